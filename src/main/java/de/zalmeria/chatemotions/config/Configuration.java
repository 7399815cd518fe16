package de.zalmeria.chatemotions.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * The emote texts, read from a YAML file; a missing file is first filled from a bundled template.
 */
public class Configuration {
    private final File file;
    private String templateName;
    /**
     * Empty until load, so getString gives null for every key before then.
     */
    private Map<String, Object> values = Map.of();

    public Configuration(File file) {
        this.file = file;
    }

    /** Classpath name of the template that load copies when the file is missing. */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /** Rereads the file, replacing the texts of any earlier load; an existing file is kept as it is. */
    public void load() {
        try {
            // An existing file is never overwritten; with no file and no template, the read below
            // fails with UncheckedIOException.
            if (!file.exists() && templateName != null) {
                file.getParentFile().mkdirs();
                // A name without a leading slash is looked up relative to this class's package.
                try (InputStream template = Configuration.class.getResourceAsStream(templateName)) {
                    Files.copy(template, file.toPath());
                }
            }
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                Map<String, Object> read = new Yaml().load(reader);
                // SnakeYAML gives null for an empty file, which counts here as no texts.
                values = read == null ? Map.of() : read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text under key, or null when the file has none. */
    public String getString(String key) {
        Object value = values.get(key);
        // Numbers or booleans in the YAML come back in their toString form.
        return value == null ? null : value.toString();
    }
}
