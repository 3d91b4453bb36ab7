// Stand-in for Minecraft's RegistryEntry: a holder of one registered value.
package net.minecraft;

public record class_6880<T>(T value) {
    public static <T> class_6880<T> of(T value) {
        return new class_6880<>(value);
    }
}
