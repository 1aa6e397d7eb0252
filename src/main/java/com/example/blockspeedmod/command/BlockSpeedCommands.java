/*
 * Registers three Brigadier commands that each take one integer and store it in the shared world
 * config. Each handler fetches the live config from WorldConfigManager, calls its setter and saves
 * at once through the command source's server. It then replies with the value read back from the
 * config. The argument type rejects values below 1 and the setters clamp to at least 1, so the
 * reported value always matches the input.
 */
package com.example.blockspeedmod.command;

import com.example.blockspeedmod.config.WorldConfig;
import com.example.blockspeedmod.config.WorldConfigManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class BlockSpeedCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Each command is gated by the source.method_9259(2) check and accepts only integers of 1
        // or more, so an input of 0 fails parsing before any handler runs.
        dispatcher.register(
                class_2170.method_9247("dropperAmount").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1))
                                .executes(ctx -> setDropperAmount(ctx, IntegerArgumentType.getInteger(ctx, "amount")))
                        )
        );

        dispatcher.register(
                class_2170.method_9247("dispenserAmount").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1))
                                .executes(ctx -> setDispenserAmount(ctx, IntegerArgumentType.getInteger(ctx, "amount")))
                        )
        );

        dispatcher.register(
                class_2170.method_9247("autocrafterAmount").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1))
                                .executes(ctx -> setAutocrafterAmount(ctx, IntegerArgumentType.getInteger(ctx, "amount")))
                        )
        );
    }

    /**
     * Saving right after the set means the file holds the new value without waiting for the world
     * to unload. A failed save is only logged, so the command still reports success.
     */
    private static int setDropperAmount(CommandContext<class_2168> ctx, int amount) {
        WorldConfig config = WorldConfigManager.getConfig();
        config.setDropperAmount(amount);
        WorldConfigManager.saveConfig(ctx.getSource().method_9211());
        ctx.getSource().method_9226(() -> class_2561.method_43470("§aDropper items per tick set to: §e" + config.getDropperAmount()), true);
        // The requested amount becomes the command result, so dropperAmount 8 stores 8 and returns
        // 8.
        return amount;
    }

    private static int setDispenserAmount(CommandContext<class_2168> ctx, int amount) {
        WorldConfig config = WorldConfigManager.getConfig();
        config.setDispenserAmount(amount);
        WorldConfigManager.saveConfig(ctx.getSource().method_9211());
        ctx.getSource().method_9226(() -> class_2561.method_43470("§aDispenser items per pulse set to: §e" + config.getDispenserAmount()), true);
        return amount;
    }

    private static int setAutocrafterAmount(CommandContext<class_2168> ctx, int amount) {
        WorldConfig config = WorldConfigManager.getConfig();
        config.setAutocrafterAmount(amount);
        WorldConfigManager.saveConfig(ctx.getSource().method_9211());
        ctx.getSource().method_9226(() -> class_2561.method_43470("§aAutocrafter crafts per tick set to: §e" + config.getAutocrafterAmount()), true);
        return amount;
    }
}
