/*
 * Holds one MySQL JDBC connection, opened at construction and shared by every caller of
 * getConnection; a failed connection throws from the constructor.
 */
package net.rentavik.minesql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MineSQL {
	
	private Connection connection;
	
	public MineSQL(String host, String port, String database, String user, String pass) throws SQLException {
		connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, pass);
	}
	
	public Connection getConnection() {
		return connection;
	}
	
}
