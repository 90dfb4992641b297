// Stand-in for Forge's eventbus
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
    void register(Object target);
    boolean post(Event event);
    static IEventBus create() {
        record Listener(Object target, Method method) { }
        List<Listener> listeners = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) {
                boolean isClass = target instanceof Class<?>;
                for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                        method.setAccessible(true);
                        listeners.add(new Listener(isClass ? null : target, method));
                    }
                }
            }
            public boolean post(Event event) {
                for (Listener listener : List.copyOf(listeners)) {
                    // Matches only on the raw event class and in declared-method order; Forge also
                    // filters generic events by type argument and orders by priority.
                    if (!event.isCanceled() && listener.method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            listener.method.invoke(listener.target, event);
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
                        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                    }
                }
                return event.isCanceled();
            }
        };
    }
}
