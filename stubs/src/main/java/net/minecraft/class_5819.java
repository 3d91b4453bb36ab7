// Stand-in for Minecraft's Random: java.util.Random behind the game's random interface.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819() { random = new Random(); }
    public class_5819(long seed) { random = new Random(seed); }

    public void setSeed(long seed) { random.setSeed(seed); }
    public int method_43048(int bound) { return random.nextInt(bound); }
    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
    public double method_43059() { return random.nextGaussian(); }
}
