/*
 * Drives the mod through ExampleServer, which runs each line "<player> <command>" as that player,
 * then checks a player's votable flag, vote count and last-voted name. The static block builds the
 * mod once per class load, before any server exists, so its handlers are on the bus when commands
 * are registered and players get their records. Each test gets a fresh server with Alice, Bob and
 * Carl.
 */
package mivotra;

import static org.junit.Assert.assertEquals;

import mivotra.procedures.UnvotingProcedure;
import mivotra.procedures.VotingProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.ExampleServer;

import org.junit.Test;

public class MivotraModTest {
	static {
		new MivotraMod();
	}

	private final ExampleServer server = new ExampleServer("Alice", "Bob", "Carl");

	private void assertValues(String name, boolean votable, double voteamounth, String lastvoted) {
		MivotraModVariables.PlayerVariables variables = server.variables(name);
		assertEquals(votable, variables.votable);
		// A delta of 0 demands an exact count.
		assertEquals(voteamounth, variables.voteamounth, 0);
		assertEquals(lastvoted, variables.lastvoted);
	}

	@Test
	public void playersStartWithDefaults() {
		assertValues("Alice", true, 0, "");
	}

	@Test
	public void voteCountsOnceUntilUndone() throws Exception {
		server.run("Alice vote vote Bob");
		// A second vote while Alice is locked must leave her record and Bob's count as they were
		// after the first vote.
		server.run("Alice vote vote Carl");
		assertValues("Alice", false, 0, "Bob");
		assertValues("Bob", true, 1, "");
	}

	@Test
	public void voteUnvoteUndoesOnlyTheLastVoted() throws Exception {
		server.run("Alice vote vote Bob");
		// The unvote type only undoes a vote for the name in lastvoted, so naming Carl changes
		// nothing.
		server.run("Alice vote unvote Carl");
		assertValues("Alice", false, 0, "Bob");
		server.run("Alice vote unvote Bob");
		assertValues("Alice", true, 0, "'' ''");
		assertValues("Bob", true, 0, "");
	}

	@Test
	public void otherTypeChangesNothing() throws Exception {
		// An unrecognised type word must leave the record unchanged.
		server.run("Carl vote maybe Alice");
		assertValues("Carl", true, 0, "");
	}

	@Test
	public void unvoteUndoesOnlyTheLastVotedWhileLocked() throws Exception {
		server.run("Bob vote vote Carl");
		server.run("Bob unvote Alice");
		assertValues("Alice", true, 0, "");
		server.run("Bob unvote Carl");
		// Repeating the standalone unvote must keep Carl at 0, not -1, and this command leaves
		// lastvoted as Carl.
		server.run("Bob unvote Carl");
		assertValues("Bob", true, 0, "Carl");
		assertValues("Carl", true, 0, "");
	}

	@Test
	public void missingOrNullDependencyChangesNothing() throws Exception {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", server.player("Alice"));
		// The map lacks "arguments", so neither procedure may change anything.
		VotingProcedure.executeProcedure(dependencies);
		UnvotingProcedure.executeProcedure(dependencies);
		// Nobody is not a player, so the source entity is null.
		server.run("Nobody vote vote Bob");
		server.run("Nobody unvote Bob");
		assertValues("Alice", true, 0, "");
		assertValues("Bob", true, 0, "");
	}

	@Test(expected = NullPointerException.class)
	public void votingForNobodyFails() throws Exception {
		// An unknown target name must end in a NullPointerException.
		server.run("Alice vote vote Dave");
	}
}
