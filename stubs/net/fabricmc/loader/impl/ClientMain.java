// Stand-in for Fabric Loader's client launch: boots as the client and starts the game's client main.
package net.fabricmc.loader.impl;

public final class ClientMain {
    private ClientMain() {
    }

    public static void main(String[] args) throws Throwable {
        Launcher.launch("net.minecraft.client.main.Main", true, args);
    }
}
