// Stand-in for Minecraft's ServerCommandSource: the console.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;

    public class_2168(MinecraftServer server) { this.server = server; }
    public MinecraftServer method_9211() { return server; }
    public boolean method_9259(int level) { return level <= 4; }
    /**
     * Prints to stdout without § codes and ignores broadcastToOps.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { System.out.println(feedback.get().getString().replaceAll("§.", "")); }
}
