// Stand-in for Fabric Loader's class loader: defines the game, Fabric API, mod and test classes
// itself, each passed through Mixin's transformer, and leaves the libraries and the loader to its parent.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

final class ModClassLoader extends ClassLoader {
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.",
            "org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader.");

    ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (PARENT_FIRST.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = MixinServiceStandIn.transformer().transformClassBytes(name, name, read(name));
                if (bytes == null) throw new ClassNotFoundException(name);
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    /** The class file's bytes from the parent's class path, or null. */
    byte[] read(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + name, e);
        }
    }
}
