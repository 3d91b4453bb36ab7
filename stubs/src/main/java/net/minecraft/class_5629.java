// Stand-in for Minecraft's PlayerAssociatedNetworkHandler: a connection that belongs to one player.
package net.minecraft;

public interface class_5629 {
    class_3222 method_32311();
}
