// Stand-in for Fabric Loader's public API: hands the game the entry points the stand-in loader read.
package net.fabricmc.loader.api;

import java.util.List;

import net.fabricmc.loader.impl.Launcher;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** Makes one instance of each class named under the key, through the mod class loader. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return Launcher.getEntrypoints(key, type);
    }
}
