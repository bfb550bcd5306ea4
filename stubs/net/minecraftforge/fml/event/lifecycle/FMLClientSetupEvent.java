// Stand-in for Forge's FMLClientSetupEvent, posted only on the client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
