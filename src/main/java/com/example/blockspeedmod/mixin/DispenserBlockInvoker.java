/*
 * Exposes method_9588 of class_2315 as invokeScheduledTick. Code holding an instance cast to this
 * interface can then call that method directly with the same four arguments.
 */
package com.example.blockspeedmod.mixin;

import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2315.class)
public interface DispenserBlockInvoker {
    @Invoker("method_9588")
    void invokeScheduledTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random);
}
