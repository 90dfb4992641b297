// Stand-in for Forge's LazyOptional
package net.minecraftforge.common.util;

import java.util.function.*;

public final class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(() -> null);
    private final Supplier<T> supplier;
    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    /**
     * Runs the supplier on every query; Forge resolves once and caches the value.
     */
    public boolean isPresent() { return supplier.get() != null; }
    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) { consumer.accept(supplier.get()); }
    }
    public T orElse(T other) { return isPresent() ? supplier.get() : other; }
}
