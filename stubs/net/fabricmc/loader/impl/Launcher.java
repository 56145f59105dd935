// Stand-in for Fabric Loader's launcher: boots Mixin on the mod class loader, reads every
// fabric.mod.json on the class path, adds its mixin configs and keeps its entry points.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
    private static ModClassLoader classLoader;

    private Launcher() {
    }

    /** Boots once per JVM, on the given side, and returns the mod class loader. */
    public static synchronized ClassLoader boot(boolean client) {
        if (classLoader != null) return classLoader;
        ClassLoader parent = Launcher.class.getClassLoader();
        classLoader = new ModClassLoader(parent);
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment()
                .setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        try {
            for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = new Gson().fromJson(reader, JsonObject.class);
                    // A fabric.mod.json without a mixins array or an entrypoints object throws
                    // here, whereas Fabric Loader treats both as optional.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(config.getAsString());
                    }
                    for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
                        // Only plain strings are read; Fabric Loader also accepts objects naming
                        // an adapter and a value, which getAsString rejects.
                        for (JsonElement name : entry.getValue().getAsJsonArray()) {
                            ENTRYPOINTS.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(name.getAsString());
                        }
                    }
                }
            }
            // Mixin keeps its phase change to itself; Fabric's loader reaches it the same way.
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not boot the loader", e);
        }
        return classLoader;
    }

    static ModClassLoader classLoader() {
        return classLoader;
    }

    /** Boots on the given side and runs the game's main class through the mod class loader. */
    static void launch(String gameMain, boolean client, String[] args) throws Throwable {
        ClassLoader loader = boot(client);
        Thread.currentThread().setContextClassLoader(loader);
        try {
            Class.forName(gameMain, true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (String name : ENTRYPOINTS.getOrDefault(key, List.of())) {
            try {
                out.add(type.cast(Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not make entry point " + name, e);
            }
        }
        return out;
    }
}
