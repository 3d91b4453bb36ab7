// Stand-in for Minecraft's ItemUsageContext: who uses which hand's stack on which block (its top face).
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_2338 pos;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    // getWorld
    public class_1937 method_8045() {
        return world;
    }

    // getPlayer
    public class_1657 method_8036() {
        return player;
    }

    // getBlockPos: the block clicked
    public class_2338 method_8037() {
        return pos;
    }

    // getStack: the stack in the used hand
    public class_1799 method_8041() {
        return player.getStackInHand(hand);
    }
}
