/*
 * Wraps one JDBC connection, opened in the constructor and held privately.
 */
package cr.ac.ucenfotec.sistemajudicial.accesodb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class AccesoBD {

	private Connection conn;
	
	public AccesoBD(String pDriver, String pServer, String pUser, String pPass) throws SQLException,Exception{
		// Loads the driver class by name before connecting; an unknown name throws.
		Class.forName(pDriver);
		conn = DriverManager.getConnection(pServer, pUser, pPass);
	}
}
