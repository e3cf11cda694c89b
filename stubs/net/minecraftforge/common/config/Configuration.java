// Stand-in for Forge's Configuration: only what WTap Coach calls, to let the mod build and run here.
// It reads and writes a plain text format of its own: "[category]", "# comment" and "key=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        // No file yet is no error: every key then gets its default.
        if (!file.exists()) {
            return;
        }
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    category = line.substring(1, line.length() - 1);
                } else if (category != null && equals > 0 && !line.startsWith("#")) {
                    category(category).put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            lines.add("[" + category.getKey() + "]");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                if (entry.getValue().comment != null) {
                    lines.add("# " + entry.getValue().comment);
                }
                lines.add(entry.getKey() + "=" + entry.getValue().value);
            }
            lines.add("");
        }
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    /**
     * Only keys added with their defaults make this true here, since Property.set does not mark a
     * change; in Forge a property whose value is set also counts.
     */
    public boolean hasChanged() {
        return changed;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        // The comment is kept exactly as given; Forge adds the default value to it.
        property.comment = comment;
        if ("true".equalsIgnoreCase(property.value) || "false".equalsIgnoreCase(property.value)) {
            return Boolean.parseBoolean(property.value);
        }
        return defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        Property property = get(category, name, defaultValue);
        // The comment is kept exactly as given; Forge adds the range and the default to it.
        property.comment = comment;
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(property.value.trim())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
        Property property = get(category, name, Float.toString(defaultValue));
        property.comment = comment;
        try {
            return Math.max(min, Math.min(max, Float.parseFloat(property.value.trim())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment;
        return property.value;
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    // A missing key is added with its default, which counts as a change.
    public Property get(String category, String key, String defaultValue) {
        Property property = category(category).get(key);
        if (property == null) {
            property = new Property(defaultValue);
            category(category).put(key, property);
            changed = true;
        }
        return property;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null) {
            category = new LinkedHashMap<String, Property>();
            categories.put(name, category);
        }
        return category;
    }
}
