// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	/**
	 * Paths are flat keys here, so dots make no nested YAML sections, unlike Bukkit, which splits
	 * paths on dots.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) try (Reader in = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) values.putAll(read);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public void save() {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
