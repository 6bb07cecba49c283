// Stand-in for the Bukkit server API.
package org.bukkit;

/** Its own builder: each builder call is written into the effect. */
public class FireworkEffect {
	public enum Type { BURST }

	private String text = "";

	/**
	 * Unlike Bukkit's separate Builder, this returns the effect itself.
	 */
	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	public FireworkEffect withColor(Color color) {
		return add(color.toString());
	}

	public FireworkEffect withFade(Color color) {
		return add("fade " + color);
	}

	public FireworkEffect with(Type type) {
		return add(type.toString());
	}

	public FireworkEffect flicker(boolean flicker) {
		return add("flicker " + flicker);
	}

	public FireworkEffect trail(boolean trail) {
		return add("trail " + trail);
	}

	public FireworkEffect build() {
		return this;
	}

	private FireworkEffect add(String part) {
		text += text.isEmpty() ? part : ", " + part;
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
