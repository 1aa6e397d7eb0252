// Stand-in for Minecraft's CrafterBlock.
package net.minecraft;

public class class_8886 {
    /**
     * Ignores its arguments and only prints.
     */
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { System.out.println("Crafter crafted an item"); }
}
