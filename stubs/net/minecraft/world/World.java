// Stand-in for Minecraft's World: the level an entity lives in.
package net.minecraft.world;

public class World {
}
