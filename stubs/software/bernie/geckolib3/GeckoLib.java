// Replacement for GeckoLib 3's entry class: after initialize(), models and renderers may open the
// resources they name.
package software.bernie.geckolib3;

import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class GeckoLib {
    public static boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }

    /** Opens assets/namespace/path from the class path; throws when it is missing. */
    public static InputStream open(ResourceLocation location) {
        if (!hasInitialized) throw new IllegalStateException("GeckoLib is not initialized");
        String path = "assets/" + location.toString().replace(':', '/');
        InputStream in = GeckoLib.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing resource " + path);
        return in;
    }
}
