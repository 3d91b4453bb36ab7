// Stand-in for GeckoLib's DataTicket: a key for render-state data, matched by identity.
package software.bernie.geckolib.constant.dataticket;

public final class DataTicket<D> {
    private final String id;
    private final Class<? extends D> objectType;

    private DataTicket(String id, Class<? extends D> objectType) {
        this.id = id;
        this.objectType = objectType;
    }

    public static <D> DataTicket<D> create(String id, Class<? extends D> objectType) {
        return new DataTicket<>(id, objectType);
    }

    @Override
    public String toString() {
        return "DataTicket{" + id + "}";
    }
}
