// Stand-in of Forge's LazyOptional: it resolves its supplier once and holds nothing once invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> pSupplier) {
        supplier = pSupplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> pSupplier) {
        return new LazyOptional<>(pSupplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public Optional<T> resolve() {
        // A null from the supplier gives empty and a retry here; Forge's throws instead.
        if (value == null && supplier != null) {
            value = supplier.get();
        }
        return Optional.ofNullable(value);
    }

    public void invalidate() {
        supplier = null;
        value = null;
    }
}
