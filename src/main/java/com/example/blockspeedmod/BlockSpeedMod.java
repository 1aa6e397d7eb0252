/*
 * Wires the mod into the Fabric lifecycle. On initialization it registers the three amount
 * commands and ties the shared config to the loading and unloading of one world. Only the world
 * whose key is class_1937.field_25179 triggers a load or save, so other worlds leave the config
 * untouched. Until that world loads, callers see the default config already held by
 * WorldConfigManager.
 */
package com.example.blockspeedmod;

import com.example.blockspeedmod.command.BlockSpeedCommands;
import com.example.blockspeedmod.config.WorldConfigManager;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockSpeedMod implements ModInitializer {
    public static final String MOD_ID = "blockspeedmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("BlockSpeedMod initializing...");

        // The callback supplies the dispatcher, and the commands are added to it. The
        // registry-access and environment arguments are ignored.
        CommandRegistrationCallback.EVENT.register((CommandDispatcher<class_2168> dispatcher,
                                                    class_7157 registryAccess,
                                                    class_2170.class_5364 environment) ->
                BlockSpeedCommands.register(dispatcher));

        ServerWorldEvents.LOAD.register((server, world) -> {
            if (world.method_27983() == class_1937.field_25179) {
                WorldConfigManager.loadConfig(server);
            }
        });

        ServerWorldEvents.UNLOAD.register((server, world) -> {
            if (world.method_27983() == class_1937.field_25179) {
                WorldConfigManager.saveConfig(server);
            }
        });

        LOGGER.info("BlockSpeedMod initialized.");
    }
}
