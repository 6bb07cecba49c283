// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object defaults, values;
	private boolean copyDefaults;

	public FileConfiguration(Object defaults, File file) {
		this.defaults = defaults;
		try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
			values = in == null ? new HashMap<>() : read(in);
		} catch (IOException e) {
			// A read failure throws here, whereas Bukkit's loadConfiguration logs it and returns
			// an empty configuration.
			throw new UncheckedIOException(e);
		}
	}

	public static Map<String, Object> read(InputStream in) {
		return new Yaml().load(in);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String path) {
		Object value = merge(defaults, values);
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(copyDefaults ? merge(defaults, values) : values, out);
		}
	}

	private static Object merge(Object defaults, Object values) {
		if (!(defaults instanceof Map && values instanceof Map)) {
			return values == null ? defaults : values;
		}
		Map<Object, Object> merged = new LinkedHashMap<>((Map<?, ?>) defaults);
		((Map<?, ?>) values).forEach((key, value) -> merged.put(key, merge(merged.get(key), value)));
		return merged;
	}
}
