// Stand-in for Fabric API's ServerWorldEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public final class ServerWorldEvents {
    /**
     * Both events are built directly, not via Fabric's EventFactory.
     */
    public static final Event<Load> LOAD = new Event<>(Load.class) {};
    public static final Event<Unload> UNLOAD = new Event<>(Unload.class) {};

    public interface Load { void onWorldLoad(MinecraftServer server, class_3218 world); }
    public interface Unload { void onWorldUnload(MinecraftServer server, class_3218 world); }
}
