// Stand-in for Minecraft's chunk region: the chunk being generated and those the world already holds.
package net.minecraft;

import java.util.Map;

public class class_3233 {
    private final Map<Long, class_2791> chunks;

    public class_3233(Map<Long, class_2791> chunks) {
        this.chunks = chunks;
    }

    /** The chunk at these chunk coordinates, or null when the region holds none. */
    public class_2791 method_8392(int chunkX, int chunkZ) {
        return chunks.get(class_1923.method_8331(chunkX, chunkZ));
    }
}
