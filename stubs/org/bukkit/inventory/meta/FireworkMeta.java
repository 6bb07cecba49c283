// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	private String text = "";

	public void addEffect(FireworkEffect effect) {
		text += "[" + effect + "] ";
	}

	public void setPower(int power) {
		// Appends, where Bukkit replaces and range-checks it.
		text += "power " + power;
	}

	@Override
	public String toString() {
		return text;
	}
}
