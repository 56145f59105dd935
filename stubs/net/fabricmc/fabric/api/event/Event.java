// Stand-in for Fabric API's event: keeps its callbacks and one invoker that calls them all.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> callbacks = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;
    private T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        invoker = invokerFactory.apply(List.of());
    }

    public void register(T callback) {
        callbacks.add(callback);
        invoker = invokerFactory.apply(List.copyOf(callbacks));
    }

    public T invoker() {
        return invoker;
    }
}
