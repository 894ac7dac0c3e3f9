// Stand-in for Bukkit's org.bukkit.command.PluginCommand: a command of plugin.yml and its executor.
package org.bukkit.command;

public final class PluginCommand extends Command {
	/** The usage line of plugin.yml, or null; read by StandInServer. */
	public final String usage;
	public CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
