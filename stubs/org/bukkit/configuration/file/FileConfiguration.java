// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values;
	Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	String header;
	boolean copyDefaults;
	
	public FileConfiguration(File file) {
		try {
			values = new Yaml().load(file.exists() ? Files.readString(file.toPath()) : "{}");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	public void header(String header) {
		this.header = header;
	}
	
	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	public String getString(String path) {
		// Paths are flat keys here, so "a.b" is one top-level key, unlike Bukkit, which splits
		// paths at dots into nested sections.
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}
	
	public void save(File file) {
		Map<String, Object> all = new LinkedHashMap<String, Object>(values);
		if(copyDefaults) {
			defaults.forEach(all::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), "# " + header + "\n" + new Yaml().dumpAsMap(all));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
}
