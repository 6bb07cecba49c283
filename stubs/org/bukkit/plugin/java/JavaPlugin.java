// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
	private final Map<String, Object> description = describe();
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	protected JavaPlugin() {
		plugins.put(getClass(), this);
		((Map<?, ?>) description.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command((String) name, this)));
	}

	/** Creates the plug-in class that plugin.yml names, as a server does. */
	public static JavaPlugin load() throws ReflectiveOperationException {
		return (JavaPlugin) Class.forName((String) describe().get("main")).getDeclaredConstructor().newInstance();
	}

	private static Map<String, Object> describe() {
		return FileConfiguration.read(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		// Gives null for a class with no instance, where Bukkit throws.
		return type.cast(plugins.get(type));
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	@Override
	public void reloadConfig() {
		config = new FileConfiguration(FileConfiguration.read(getClass().getResourceAsStream("/config.yml")), configFile);
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
