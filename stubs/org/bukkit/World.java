// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	/**
	 * Any type but Firework throws ClassCastException here.
	 */
	public <T> T spawn(Location location, Class<T> type) {
		return type.cast(new Firework(location));
	}
}
