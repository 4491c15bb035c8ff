// Paper stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Villager;
import org.bukkit.event.Event;

public class VillagerCareerChangeEvent extends Event {
    Villager villager;
    /**
     * Bukkit's constructor also takes the new profession and a reason.
     */
    public VillagerCareerChangeEvent(Villager villager) { this.villager = villager; }
    public Villager getEntity() { return villager; }
}
