// Stand-in for Minecraft's entity renderer: rendering reads the texture of the render state from
// the class path, failing loudly when it is missing, and draws the label where method_3921 shows it.
package net.minecraft;

public abstract class class_897<T extends class_1297, S> {
    protected class_897(Context context) {
    }

    public abstract S createRenderState();

    public abstract class_2960 method_4163(S state);

    /** The plain rule: an entity's label shows when it has a custom name and is within 64 blocks. */
    protected boolean method_3921(T entity, double squaredDistance) {
        return entity.method_16914() && squaredDistance < 64 * 64;
    }

    @SuppressWarnings("unchecked")
    public void render(class_1297 entity, double squaredDistance, class_332 context) {
        class_2960 texture = method_4163(createRenderState());
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        if (getClass().getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
        String id = entity.method_5864().id().toString();
        context.print(id + " texture " + texture);
        if (method_3921((T) entity, squaredDistance)) context.print(id + " label " + entity.method_5797().getString());
    }

    /** What a renderer factory is given. */
    public static final class Context {
    }

    public interface Factory<T extends class_1297> {
        class_897<T, ?> create(Context context);
    }
}
