// Stand-in for Minecraft's World.
package net.minecraft;

public abstract class class_1937 {
    /**
     * Keys here carry no id, unlike Minecraft's.
     */
    public static final class_5321<class_1937> field_25179 = new class_5321<>();
    public static final class_5321<class_1937> field_25180 = new class_5321<>();
    private final class_5321<class_1937> key;

    protected class_1937(class_5321<class_1937> key) { this.key = key; }
    public class_5321<class_1937> method_27983() { return key; }
}
