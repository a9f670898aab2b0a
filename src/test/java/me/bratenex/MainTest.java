/*
 * Drives the plugin through command lines as a player types them. Before each test a Server is
 * built on a fresh temporary folder and enables the plugin. run then feeds it lines and returns
 * the chat they caused, and saved reads back the config.yml the plugin wrote. op holds every
 * permission, while other players join with only the permissions a test names, which sets up the
 * refusal and kit-listing cases.
 */
package me.bratenex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Each job as a player types it on the stand-in server, which loads zFFA from plugin.yml.
public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Player op;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		op = server.join();
	}

	/**
	 * Clears the player's captured lines first, so the result holds only what these lines printed,
	 * joined by newlines.
	 */
	private String run(Player player, String... lines) {
		player.lines.clear();
		for (String line : lines) {
			server.run(player, line);
		}
		return String.join("\n", player.lines);
	}

	/**
	 * Reads the file from disk, so it sees only what the plugin saved; the path assumes plugin.yml
	 * names the plugin zFFA, since Server builds the data folder from that name.
	 */
	private FileConfiguration saved() {
		FileConfiguration config = new FileConfiguration();
		config.load(new File(folder.getRoot(), "zFFA/config.yml"));
		return config;
	}

	/**
	 * Pitch and yaw are set after /tp because teleport installs a new Location with both at 0, so
	 * setjoinspawn stores 1 2 3 with pitch 10 and yaw 20.
	 */
	private void setJoinSpawn() {
		run(op, "/tp 1 2 3");
		op.getLocation().setPitch(10);
		op.getLocation().setYaw(20);
		run(op, "/zffa setjoinspawn");
	}

	// The commands that onEnable registers are run by every other test.
	@Test
	public void startWritesDefaultConfig() {
		assertEquals("&aWelcome to the spawn!", saved().getString("Config.spawn-welcome"));
	}

	@Test
	public void zffa() {
		assertEquals("§6[§3zFFA§6]§aFor information use /zffa help", run(op, "/zffa"));
	}

	@Test
	public void help() {
		String help = run(op, "/zffa help");
		assertTrue(help.contains("/zffa setspawn") && help.contains("/savekit <name>"));
	}

	@Test
	public void wkb() {
		assertTrue(run(op, "/zffa wkb").startsWith("[a workbench opened]"));
	}

	@Test
	public void givegh() {
		assertEquals("0: {type=GOLDEN_APPLE, amount=3, name=§6Golden Head}", run(server.join("zffa.givegh"), "/zffa givegh", "/inv"));
		assertFalse(server.recipes.isEmpty());
	}

	@Test
	public void setspawn() {
		run(server.join("zffa.setspawn"), "/tp 1 2 3", "/zffa setspawn");
		assertEquals("{world=world, x=1.0, y=2.0, z=3.0}", saved().get("spawn").toString());
	}

	@Test
	public void spawn() {
		Player player = server.join("zffa.spawn");
		assertEquals("§6[§3zFFA§6]§cThe spawn was not set!", run(player, "/zffa spawn"));
		run(op, "/tp 1 2 3", "/zffa setspawn");
		assertEquals("[teleported to world 1.0 2.0 3.0 pitch 0.0 yaw 0.0]\n§6[§3zFFA§6]§aWelcome to the spawn!", run(player, "/zffa spawn"));
	}

	@Test
	public void reloadReadsSavedKitFromDisk() throws Exception {
		run(op, "/give GOLD_INGOT 5", "/savekit a");
		Path file = folder.getRoot().toPath().resolve("zFFA/config.yml");
		// Changes the saved amount from 5 to 7 on disk, so getting 7 from the kit proves reload
		// rereads the file.
		Files.write(file, new String(Files.readAllBytes(file), "UTF-8").replace("amount: 5", "amount: 7").getBytes("UTF-8"));
		run(op, "/zffa reload");
		// The listing must end with slot 0 holding 7, so the kit filled slot 0 rather than adding
		// after the earlier 5 ingots.
		assertTrue(run(op, "/kit a", "/inv").endsWith("\n0: {type=GOLD_INGOT, amount=7}"));
	}

	@Test
	public void setjoinspawn() {
		setJoinSpawn();
		assertEquals(20, saved().getDouble("yaw"), 0);
	}

	@Test
	public void join() {
		assertEquals("§6[§3zFFA§6]§cThe spawn was not set!", run(op, "/zffa join"));
		setJoinSpawn();
		run(op, "/tp 9 9 9");
		assertEquals("[teleported to world 1.0 2.0 3.0 pitch 10.0 yaw 20.0]\n§6[§3zFFA§6]§aWelcome to the arena!", run(op, "/zffa join"));
	}

	@Test
	public void savekit() {
		run(op, "/give GOLD_INGOT 5");
		assertEquals("§6[§3zFFA§6]§aYou successfully saved your inventory as kit §ba", run(op, "/savekit a", "/inv"));
		// Kits holds the kit names, and slot 0 of kit a is stored at the top-level key a0.
		assertEquals("[a] {type=GOLD_INGOT, amount=5}", saved().getStringList("Kits") + " " + saved().get("a0"));
	}

	@Test
	public void kit() {
		run(op, "/give GOLD_INGOT 5", "/savekit a");
		assertEquals("§6[§3zFFA§6]§aYou successfully recieved the kit§7: §ba\n0: {type=GOLD_INGOT, amount=5}", run(op, "/kit a", "/inv"));
	}

	@Test
	public void kitListsTheKitsThePlayerMayUse() {
		run(op, "/savekit a");
		assertTrue(run(server.join("zffa.kits.a"), "/kit").contains("\n§fa\n"));
		assertFalse(run(server.join("zffa.kits.b"), "/kit").contains("§fa"));
	}

	@Test
	public void removekit() {
		run(op, "/savekit a", "/removekit a");
		assertTrue(saved().getStringList("Kits").isEmpty());
	}

	@Test
	public void kitErrors() {
		run(op, "/savekit a");
		assertEquals("§6[§3zFFA§6]§cThat kit already exists", run(op, "/savekit a"));
		assertEquals("§6[§3zFFA§6]§cThere is no such kit.", run(op, "/kit b"));
		assertTrue(run(op, "/removekit b").matches("(?s)§9.*\n§fa\n.*Kit Not Found.*"));
		// Each of the three malformed lines prints one usage message, and splitting on three
		// occurrences gives four pieces.
		assertEquals(4, run(op, "/savekit", "/removekit", "/kit a b").split("Correct usage").length);
	}

	@Test
	public void refusals() {
		run(op, "/savekit a");
		String refused = "§6[§3zFFA§6]§cYou don't have permissions.\n";
		// Seven lines but only three refusals: the four /zffa subcommands are expected to print
		// nothing for a player lacking their permission.
		assertEquals(refused + refused + refused.trim(),
				run(server.join("zffa.givegh"), "/savekit b", "/removekit a", "/kit a", "/zffa setjoinspawn", "/zffa join", "/zffa setspawn", "/zffa spawn"));
	}
}
