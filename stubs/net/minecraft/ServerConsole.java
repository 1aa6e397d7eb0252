// Stand-in for the dedicated server's console; "pulse" is one redstone pulse on the three blocks.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Path;
import java.util.*;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.server.MinecraftServer;

public class ServerConsole {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(Path.of(args[0])) {};
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Passes a null registry access, where Minecraft passes a real one.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.field_25421);
        class_3218 overworld = new class_3218(class_1937.field_25179);
        List<class_3218> worlds = List.of(overworld, new class_3218(class_1937.field_25180));
        worlds.forEach(world -> ServerWorldEvents.LOAD.invoker().onWorldLoad(server, world));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            try {
                if (line.equals("pulse")) {
                    // State, pos and random are null here; Minecraft's scheduled ticks pass real
                    // ones.
                    new class_2325().method_9588(null, overworld, null, null);
                    new class_2315().method_9588(null, overworld, null, null);
                    new class_8886().method_9588(null, overworld, null, null);
                } else {
                    dispatcher.execute(line, new class_2168(server));
                }
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
        worlds.forEach(world -> ServerWorldEvents.UNLOAD.invoker().onWorldUnload(server, world));
    }
}
