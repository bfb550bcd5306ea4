// Stand-in for Forge's EventBus: hands a posted event to each listener of its type.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        // Throws IllegalArgumentException here; Forge's bus throws IllegalStateException when the
        // event type cannot be resolved.
        if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot find the event type of " + consumer);
        listeners.add(event -> {
            if (type.isInstance(event)) consumer.accept((T) event);
        });
    }

    @Override
    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
