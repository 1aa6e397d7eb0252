// Stand-in for Minecraft's DispenserBlock.
package net.minecraft;

public class class_2315 {
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Ignores its arguments and only prints.
        System.out.println(this instanceof class_2325 ? "Dropper dropped an item" : "Dispenser dispensed an item");
    }
}
