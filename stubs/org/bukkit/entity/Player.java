// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, Set<String> permissions) {
		super(name, permissions);
	}

	public World getWorld() {
		return new World();
	}

	public Location getLocation() {
		// Holds the name, not Bukkit's world coordinates.
		return new Location(getName());
	}
}
