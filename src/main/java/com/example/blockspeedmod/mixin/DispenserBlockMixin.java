/*
 * Does for class_2315's method_9588 what the class_8886 mixin does, but picks the count per block:
 * getDropperAmount when the block is a class_2325, getDispenserAmount otherwise. The original body
 * is cancelled and invokeScheduledTick runs that many times, guarded by the SKIP_INJECT flag that
 * both mixins share.
 */
package com.example.blockspeedmod.mixin;

import com.example.blockspeedmod.BlockSpeedModHelper;
import com.example.blockspeedmod.config.WorldConfig;
import com.example.blockspeedmod.config.WorldConfigManager;

import net.minecraft.class_2315;
import net.minecraft.class_2325;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2315.class)
public abstract class DispenserBlockMixin {

    @Inject(method = "method_9588", at = @At("HEAD"), cancellable = true)
    private void blockspeedmod$multiDispenseOrDrop(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (BlockSpeedModHelper.SKIP_INJECT.get()) return;

        WorldConfig cfg = WorldConfigManager.getConfig();
        boolean isDropper = ((Object) this) instanceof class_2325;
        int amount = isDropper ? cfg.getDropperAmount() : cfg.getDispenserAmount();
        // Zero or negative amounts, like 1, leave the original body to run once.
        if (amount <= 1) return;

        ci.cancel();
        BlockSpeedModHelper.SKIP_INJECT.set(true);
        try {
            DispenserBlockInvoker invoker = (DispenserBlockInvoker) (Object) this;
            for (int i = 0; i < amount; i++) {
                invoker.invokeScheduledTick(state, world, pos, random);
            }
        } finally {
            // Cleared in finally so that an exception from a tick cannot leave SKIP_INJECT set,
            // which would make the injector skip later ticks.
            BlockSpeedModHelper.SKIP_INJECT.set(false);
        }
    }
}
