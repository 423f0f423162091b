// Stand-in for the BungeeCord proxy, which no registry has.
import static org.mockito.Mockito.*;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.PluginManager;
import net.rentavik.ticketer.Ticketer;

public class Proxy {
	
	public static void main(String[] args) {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		PluginManager manager = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(manager);
		ProxyServer.setInstance(proxy);
		Ticketer plugin = mock(Ticketer.class, CALLS_REAL_METHODS);
		plugin.onEnable();
		// Calls other than getName, such as sendMessage, print their first argument and return
		// null.
		CommandSender console = mock(CommandSender.class, i -> {
			if (i.getMethod().getName().equals("getName")) {
				return "CONSOLE";
			}
			System.out.println(i.getArguments()[0]);
			return null;
		});
		for (String command : args) {
			manager.dispatchCommand(console, command);
		}
		plugin.onDisable();
	}
	
}
