// Stand-in for Minecraft's zombie renderer.
package net.minecraft;

public class class_3886 extends class_897<class_1642, class_10086> {
    public class_3886(class_897.Context context) {
        super(context);
    }

    @Override
    public class_10086 createRenderState() {
        return new class_10086();
    }

    @Override
    public class_2960 method_4163(class_10086 state) {
        return class_2960.method_60655("minecraft", "textures/entity/zombie/zombie.png");
    }
}
