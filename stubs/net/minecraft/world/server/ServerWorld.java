// Stand-in for Minecraft's ServerWorld: the world that spawns happen in.
package net.minecraft.world.server;

import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
}
