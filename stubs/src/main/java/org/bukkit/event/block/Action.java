// Paper stand-in.
package org.bukkit.event.block;

public enum Action {
    /**
     * Bukkit also has LEFT_CLICK_AIR, RIGHT_CLICK_AIR and PHYSICAL.
     */
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK;
    public boolean isLeftClick() { return this == LEFT_CLICK_BLOCK; }
    public boolean isRightClick() { return this == RIGHT_CLICK_BLOCK; }
}
