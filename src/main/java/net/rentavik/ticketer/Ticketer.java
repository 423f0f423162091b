/*
 * Bungee proxy plugin that, on enable, reads database settings from a text file, opens a MineSQL
 * connection with them, wraps it in a TicketDatabase and registers the ticket command. The static
 * instance gives other code access to getDatabase. If the settings file cannot be opened or the
 * connection fails, enabling stops early, so the database stays null and no command is registered.
 */
package net.rentavik.ticketer;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.SQLException;

import net.rentavik.minesql.MineSQL;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Ticketer extends Plugin {
	
	/**
	 * Set in onEnable and cleared in onDisable, so getInstance returns null outside the enabled
	 * period.
	 */
	public static Ticketer instance;
	private TicketDatabase database;
	
	@Override
	public void onEnable() {
		instance = this;
		// Null means the file could not be opened.
		String[] dbconfig = readDatabaseConfig();
		if (dbconfig == null) {
			return;
		}
		
		String host = dbconfig[0];
		String port = dbconfig[1];
		String database = dbconfig[2];
		String user = dbconfig[3];
		String pass = dbconfig[4];
		
		MineSQL minesql = null;
		
		try {
			minesql = new MineSQL(host, port, database, user, pass);
		} catch (SQLException e) {
			e.printStackTrace();
			return;
		}
		
		this.database = new TicketDatabase(minesql);
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new TicketCommand());
	}
	
	@Override
	public void onDisable() {
		instance = null;
	}
	
	public static Ticketer getInstance() {
		return instance;
	}
	
	public TicketDatabase getDatabase() {
		return database;
	}
	
	private String[] readDatabaseConfig() {
		BufferedReader br = null;
		
		try {
			// A relative path, so it resolves against the process working directory.
			br = new BufferedReader(new FileReader("dbconfig.txt"));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}
		
		String dbconfig = null;
		
		try {
		    StringBuilder sb = new StringBuilder();
		    String line = br.readLine();
		  
		    while (line != null)
		    {
		        // Lines are joined without a separator, so "host::25565::" followed by
		        // "db::user::pw" reads as one five-field record.
		        sb.append(line);
		        line = br.readLine();
		    }
		    dbconfig = sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Fields must come in the order host::port::database::user::pass, where pass may be empty;
		// with fewer than five, onEnable indexes past the array end.
		return dbconfig.split("::", -1);
	}
	
}
