// Stand-in for Forge's DeferredRegister: keeps named suppliers and, when its registry's event is
// posted, fills that registry under modId:name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    /**
     * Returns nothing and keeps accepting entries after the registry event; Forge's returns a
     * RegistryObject and throws once that event has fired.
     */
    public void register(String name, Supplier<? extends T> supplier) {
        if (entries.putIfAbsent(name, supplier) != null) throw new IllegalArgumentException("Duplicate registration " + name);
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        entries.forEach((name, supplier) -> registry.register(new ResourceLocation(modId, name), supplier.get()));
    }
}
