// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens to the events of the type the consumer takes. */
    <T> void addListener(Consumer<T> consumer);

    void post(Object event);
}
