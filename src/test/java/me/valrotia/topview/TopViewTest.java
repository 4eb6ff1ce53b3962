/*
 * Exercises the topview command on the stub server: entering leaves a same-named NPC at the
 * player's spot with their health, inventory and mob targets, and lifts the player 15 blocks into
 * adventure-mode flight, hidden from others. Running the command again returns the player to
 * wherever the NPC stands. The other tests feed events straight to the listeners to check what
 * gets cancelled, how a click walks the NPC, how death or quitting ends the mode, and how straying
 * too far snaps the player back. JUnit builds a new instance per test, so each test gets its own
 * server, world and players.
 */
package me.valrotia.topview;

import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.junit.*;

public class TopViewTest {

	/**
	 * Built first so that its constructor sets Bukkit.server before the players and the plugin
	 * exist.
	 */
	private Server server = new Server();
	private World world = new World();
	private Player steve = new Player("Steve", new Location(this.world, 0, 64, 0));
	/**
	 * Alex stands 9 blocks off along z and is the onlooker who should stop seeing Steve.
	 */
	private Player alex = new Player("Alex", new Location(this.world, 0, 64, 9));
	private TopView plugin;

	@Before
	public void load() throws Exception {
		this.plugin = (TopView)this.server.load();
		this.server.players.addAll(Arrays.asList(this.steve, this.alex));
	}

	private Player enter() {
		this.server.dispatchCommand(this.steve, "topview");
		return (Player)this.plugin.getRemoteEntity(this.steve).getBukkitEntity();
	}

	private boolean call(Event event, Entity entity, Entity other) throws Exception {
		event.entity = entity;
		event.other = other;
		// entity is the acting or affected entity and other is the damager or target; the result
		// tells whether any handler cancelled the event.
		return this.server.getPluginManager().callEvent(event).cancelled;
	}

	private void assertAt(Entity entity, double x, double y, double z) {
		Location location = entity.getLocation();
		assertEquals(Arrays.asList(x, y, z), Arrays.asList(location.x, location.y, location.z));
	}

	@Test
	public void enterTopView() {
		List<String> console = new ArrayList<String>();
		this.server.dispatchCommand(console::add, "topview");
		assertEquals(Arrays.asList("You must be a player"), console);
		// Low stands at y 40, below the stub world's stone surface at 63, and must be refused.
		Player low = new Player("Low", new Location(this.world, 0, 40, 0));
		this.server.dispatchCommand(low, "topview");
		assertTrue(low.messages.get(0).startsWith(ChatColor.RED + "Not enough space"));
		assertFalse(this.plugin.isInTopView(low));
		Creature zombie = new Creature(new Location(this.world, 30, 64, 0));
		zombie.setTarget(this.steve);
		this.steve.setHealth(17);
		Material[] stone = {Material.STONE}, air = {Material.AIR};
		this.steve.getInventory().setContents(stone);
		this.steve.getInventory().setArmorContents(air);
		Player npc = this.enter();
		assertEquals(GameMode.ADVENTURE, this.steve.gameMode);
		assertTrue(this.alex.hidden.contains(this.steve));
		assertEquals("Steve", npc.getName());
		assertAt(npc, 0, 64, 0);
		assertEquals(17, npc.getHealth(), 0);
		assertArrayEquals(stone, npc.getInventory().getContents());
		assertArrayEquals(air, npc.getInventory().getArmorContents());
		assertSame(npc, zombie.getTarget());
		// 15 blocks above the start: 64 + 15 = 79.
		assertAt(this.steve, 0, 79, 0);
		assertTrue(this.steve.allowFlight && this.steve.flying);
	}

	@Test
	public void leave() throws Exception {
		Player npc = this.enter();
		// Moving the NPC first shows that leaving puts Steve where the NPC now stands, not back at
		// his start.
		npc.teleport(new Location(this.world, 5, 64, 5));
		this.server.dispatchCommand(this.steve, "topview");
		assertAt(this.steve, 5, 64, 5);
		assertEquals(GameMode.SURVIVAL, this.steve.gameMode);
		assertFalse(this.steve.allowFlight || this.steve.flying);
		assertTrue(this.alex.hidden.isEmpty());
		assertFalse(this.world.entities.contains(npc));
		this.enter();
		this.call(new PlayerQuitEvent(), this.steve, null);
		assertFalse(this.plugin.isInTopView(this.steve));
	}

	@Test
	public void steer() throws Exception {
		Player npc = this.enter();
		Location location = this.steve.getLocation();
		// With yaw 0 and pitch 45 from (0, 79, 0), the stub ray moves about 0.07 down and along z
		// per step. It first meets stone, at y 63 or below, after 213 steps, at about (0, 63.94,
		// 15.06), which is block (0, 63, 15).
		location.pitch = 45;
		this.steve.teleport(location);
		assertTrue(this.call(new PlayerInteractEvent(), this.steve, null));
		assertAt(npc, 0, 63, 15);
		assertFalse(this.call(new PlayerInteractEvent(), this.alex, null));
	}

	@Test
	public void standIn() throws Exception {
		Player npc = this.enter();
		npc.setHealth(12);
		this.call(new EntityDamageEvent(), npc, null);
		assertEquals(12, this.steve.getHealth(), 0);
		PlayerDeathEvent death = new PlayerDeathEvent();
		death.drops.add(Material.STONE);
		this.call(death, npc, null);
		assertTrue(death.drops.isEmpty());
		assertFalse(this.plugin.isInTopView(this.steve));
		assertEquals(0, this.steve.getHealth(), 0);
		this.enter();
		this.call(new PlayerDeathEvent(), this.steve, null);
		assertFalse(this.plugin.isInTopView(this.steve));
	}

	@Test
	public void outOfPlay() throws Exception {
		Player npc = this.enter();
		Creature zombie = new Creature(new Location(this.world, 3, 64, 0));
		assertTrue(this.call(new EntityDamageEvent(), this.steve, null));
		// Steve is the damager here, so he may not hit mobs while in top view.
		assertTrue(this.call(new EntityDamageByEntityEvent(), zombie, this.steve));
		assertTrue(this.call(new EntityTargetEvent(), zombie, this.steve));
		assertFalse(this.call(new EntityTargetEvent(), zombie, npc));
		assertTrue(this.call(new PlayerPickupItemEvent(), this.steve, null));
		assertTrue(this.call(new VehicleEnterEvent(), this.steve, null));
	}

	@Test
	public void range() throws Exception {
		this.enter();
		// Measured from x 0, z 0, this spot is about 99.4 blocks away and is allowed, while (80,
		// 60) below is exactly 100 and trips the limit.
		this.steve.teleport(new Location(this.world, 80, 64, 59));
		this.call(new PlayerMoveEvent(), this.steve, null);
		assertTrue(this.steve.messages.isEmpty());
		this.steve.teleport(new Location(this.world, 80, 64, 60));
		this.call(new PlayerMoveEvent(), this.steve, null);
		assertAt(this.steve, 0, 79, 0);
		assertTrue(this.steve.messages.get(0).startsWith(ChatColor.RED + "Please stay within"));
	}

}
