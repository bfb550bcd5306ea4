// Stand-in for Forge's FMLCommonSetupEvent: collects work that the host runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Called by the host once the event has been posted. */
    public void runQueuedWork() {
        work.forEach(Runnable::run);
    }
}
