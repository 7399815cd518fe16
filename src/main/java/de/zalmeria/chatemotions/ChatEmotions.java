/*
 * Plugin entry point that, once enabled, reads config.yml from the plugin's data folder and binds
 * one executor to each emote command and to the reload command. Every executor is built with the
 * same Configuration object, so when ReloadCommand calls load() the new texts reach all emotes
 * without re-registering anything. Executors are only attached here; each command's own class does
 * its checks and messaging.
 */
package de.zalmeria.chatemotions;

import de.zalmeria.chatemotions.commands.BaumCommand;
import de.zalmeria.chatemotions.commands.CakeCommand;
import de.zalmeria.chatemotions.commands.CongratulateCommand;
import de.zalmeria.chatemotions.commands.CryCommand;
import de.zalmeria.chatemotions.commands.DanceCommand;
import de.zalmeria.chatemotions.commands.DepressivCommand;
import de.zalmeria.chatemotions.commands.FuckCommand;
import de.zalmeria.chatemotions.commands.HighfiveCommand;
import de.zalmeria.chatemotions.commands.HugCommand;
import de.zalmeria.chatemotions.commands.KissCommand;
import de.zalmeria.chatemotions.commands.LickCommand;
import de.zalmeria.chatemotions.commands.PissCommand;
import de.zalmeria.chatemotions.commands.PukeCommand;
import de.zalmeria.chatemotions.commands.ReloadCommand;
import de.zalmeria.chatemotions.commands.StabCommand;
import de.zalmeria.chatemotions.commands.StalkCommand;
import de.zalmeria.chatemotions.commands.StripCommand;
import de.zalmeria.chatemotions.commands.TreeCommand;
import de.zalmeria.chatemotions.commands.YellCommand;
import de.zalmeria.chatemotions.config.Configuration;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatEmotions extends JavaPlugin {
    /**
     * Single message store handed to every executor; assigning a new object to this field after
     * onEnable would not reach executors already built, since each keeps the reference it got in
     * its constructor.
     */
    private Configuration config;

    @Override
    public void onEnable() {
        // The path sits in the folder Bukkit assigns to this plugin; load() is called only after
        // the template name is set.
        config = new Configuration(new File(getDataFolder(), "config.yml"));
        config.setTemplateName("/config.yml");
        config.load();

        // Each name must be declared under commands in plugin.yml, since getCommand returns null
        // for an undeclared name and the chained setExecutor call would then fail during enable.
        getCommand("fuck").setExecutor(new FuckCommand(config));
        getCommand("lick").setExecutor(new LickCommand(config));
        getCommand("hug").setExecutor(new HugCommand(config));
        getCommand("kiss").setExecutor(new KissCommand(config));
        getCommand("piss").setExecutor(new PissCommand(config));
        getCommand("emotesreload").setExecutor(new ReloadCommand(config));
        getCommand("puke").setExecutor(new PukeCommand(config));
        getCommand("cry").setExecutor(new CryCommand(config));
        getCommand("stab").setExecutor(new StabCommand(config));
        getCommand("depressiv").setExecutor(new DepressivCommand(config));
        getCommand("strip").setExecutor(new StripCommand(config));
        getCommand("baum").setExecutor(new BaumCommand(config));
        getCommand("tree").setExecutor(new TreeCommand(config));
        getCommand("stalk").setExecutor(new StalkCommand(config));
        getCommand("congratulate").setExecutor(new CongratulateCommand(config));
        getCommand("yell").setExecutor(new YellCommand(config));
        getCommand("highfive").setExecutor(new HighfiveCommand(config));
        getCommand("cake").setExecutor(new CakeCommand(config));
        getCommand("dance").setExecutor(new DanceCommand(config));
    }

}
