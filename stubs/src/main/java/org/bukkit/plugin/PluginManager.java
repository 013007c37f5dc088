// Bukkit API stand-in: loads the one plug-in on the classpath and hands it events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private JavaPlugin plugin;

    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        String main = new PluginDescriptionFile().getProperty("main");
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        return plugin;
    }

    /**
     * The plugin argument is ignored here, while Bukkit ties each handler to the plugin
     * registering it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    /**
     * Handler exceptions propagate here, whereas Bukkit logs them.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }

    public boolean isPluginEnabled(String name) {
        return plugin != null && plugin.getName().equals(name) && plugin.isEnabled();
    }
}
