// Stand-in for Fabric API's event factory.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.Function;

public class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        List<T> listeners = new ArrayList<>();
        return new Event<>() {
            // Builds a fresh invoker on each call; Fabric API rebuilds it only on register.
            public T invoker() { return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
            public void register(T listener) { listeners.add(listener); }
        };
    }
}
