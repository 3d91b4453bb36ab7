// Stand-in for Fabric API's PacketSender: sends packets to one player; nothing is sent here, so it has no members.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
