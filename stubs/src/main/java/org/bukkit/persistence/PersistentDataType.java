// Paper stand-in.
package org.bukkit.persistence;

public record PersistentDataType<C>(Class<C> type) {
    public static final PersistentDataType<Boolean> BOOLEAN = new PersistentDataType<>(Boolean.class);
}
