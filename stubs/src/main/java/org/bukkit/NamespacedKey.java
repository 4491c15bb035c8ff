// Paper stand-in.
package org.bukkit;

/**
 * No validation, unlike Paper.
 */
public record NamespacedKey(String namespace, String key) {
}
