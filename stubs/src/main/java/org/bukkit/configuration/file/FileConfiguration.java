// Stand-in for the Bukkit 1.8 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Unlike Bukkit's YAML loading, each line with a colon past its start becomes a flat key and
	 * trimmed string value.
	 */
	public void load(File file) throws IOException {
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			int colon = line.indexOf(':');
			if (colon > 0)
				values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<>(values);
		if (options.copyDefaults)
			defaults.forEach(all::putIfAbsent);
		StringBuilder text = new StringBuilder();
		all.forEach((key, value) -> text.append(key).append(": ").append(value).append('\n'));
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
