// Stand-in for GeckoLib's built-in data tickets.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.constant.dataticket.DataTicket;

public final class DataTickets {
    public static final DataTicket<Boolean> IS_MOVING = DataTicket.create("is_moving", Boolean.class);
}
