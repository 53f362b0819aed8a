package me.obretix.DynamicFAQ.Base;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file and its configuration. A missing file is written with the defaults, an existing one
 * is read as it stands.
 */
public abstract class Yaml {

    protected YamlConfiguration yml;
    private final File file;

    public Yaml(String path) {
        file = new File(path);
        if (file.exists()) {
            reload();
        } else {
            yml = new YamlConfiguration();
            fillDefaultConfig();
            save();
        }
    }

    public abstract void fillDefaultConfig();

    public void reload() {
        yml = YamlConfiguration.loadConfiguration(file);
    }

    public void save() {
        try {
            yml.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public YamlConfiguration getYml() {
        return yml;
    }
}
