/*
 * Saves tickets through a MineSQL connection: each createTicket call makes sure the tickets table
 * exists, then inserts one player-and-message row numbered by the auto-increment id.
 */
package net.rentavik.ticketer;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import net.rentavik.minesql.MineSQL;

public class TicketDatabase {
	
	private MineSQL minesql;
	
	public TicketDatabase(MineSQL minesql) {
		this.minesql = minesql;
	}
	
	public void createTicket(String player, String message) {
		try {
			// This runs on every call so the insert never meets a missing table, and IF NOT EXISTS
			// makes the repeats harmless.
			minesql.getConnection().createStatement().execute("CREATE TABLE IF NOT EXISTS tickets (id INT AUTO_INCREMENT PRIMARY KEY, player VARCHAR(64), message TEXT)");
			PreparedStatement ps = minesql.getConnection().prepareStatement("INSERT INTO tickets (player, message) VALUES (?, ?)");
			ps.setString(1, player);
			ps.setString(2, message);
			ps.executeUpdate();
		} catch (SQLException e) {
			// The unchecked exception skips the ticket command's confirmation message when the
			// insert fails.
			throw new RuntimeException(e);
		}
	}
	
}
