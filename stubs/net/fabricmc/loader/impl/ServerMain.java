// Stand-in for Fabric Loader's server launch: boots as the server and starts the game's server main.
package net.fabricmc.loader.impl;

public final class ServerMain {
    private ServerMain() {
    }

    public static void main(String[] args) throws Throwable {
        Launcher.launch("net.minecraft.server.Main", false, args);
    }
}
