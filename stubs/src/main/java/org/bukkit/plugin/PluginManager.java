// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {

	private List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listeners.add(listener);
	}

	/**
	 * Returns the event, unlike Bukkit's void callEvent, and ignores priorities.
	 */
	public <T extends Event> T callEvent(T event) throws Exception {
		for(Listener listener : this.listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
			}
		}
		return event;
	}

}
