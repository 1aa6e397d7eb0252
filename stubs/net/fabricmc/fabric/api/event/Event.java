// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public abstract class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    protected Event(Class<T> type) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Listener exceptions arrive wrapped in UndeclaredThrowableException; Fabric's
            // invokers pass them through.
            for (T listener : listeners) method.invoke(listener, args);
            return null;
        });
    }

    public void register(T listener) { listeners.add(listener); }
    public final T invoker() { return invoker; }
}
