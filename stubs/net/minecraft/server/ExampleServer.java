// The example, standing in for the game server: runs each line "<player> <command>" as that player's command.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class ExampleServer {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final Map<String, PlayerEntity> players = new LinkedHashMap<>();

	public ExampleServer(String... names) {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		for (String name : names)
			players.put(name, new PlayerEntity(name));
	}

	public PlayerEntity player(String name) {
		return players.get(name);
	}

	public MivotraModVariables.PlayerVariables variables(String name) {
		return player(name).getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ", 2);
		dispatcher.execute(words[1], new CommandSource(player(words[0]), players.values()));
	}

	public static void main(String[] args) {
		Configurator.setRootLevel(Level.WARN);
		new MivotraMod();
		ExampleServer server = new ExampleServer(args);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			try {
				server.run(input.nextLine());
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
			for (String name : args) {
				MivotraModVariables.PlayerVariables variables = server.variables(name);
				System.out.println(name + " " + variables.votable + " " + variables.voteamounth + " " + variables.lastvoted);
			}
		}
	}
}
