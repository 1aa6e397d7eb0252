// Stand-in for Minecraft's MinecraftServer; ROOT is the only save path here.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_5218;

public abstract class MinecraftServer {
    private final Path saveFolder;

    protected MinecraftServer(Path saveFolder) { this.saveFolder = saveFolder; }
    public Path method_27050(class_5218 path) { return saveFolder; }
}
