// Stand-in for GeckoLib's GeoRenderState: extra render-state data keyed by data tickets.
package software.bernie.geckolib.renderer.base;

import java.util.Map;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public interface GeoRenderState {
    <D> void addGeckolibData(DataTicket<D> dataTicket, D data);

    boolean hasGeckolibData(DataTicket<?> dataTicket);

    Map<DataTicket<?>, Object> getDataMap();

    @SuppressWarnings("unchecked")
    default <D> D getGeckolibData(DataTicket<D> dataTicket) {
        return (D) getDataMap().get(dataTicket);
    }

    default <D> D getOrDefaultGeckolibData(DataTicket<D> dataTicket, D defaultValue) {
        D data = getGeckolibData(dataTicket);
        return data == null ? defaultValue : data;
    }
}
