/*
 * Builds one shared database access object from a connection.ini file in the working directory.
 * getConector reads the driver, URL parts and credentials through ini4j preferences and creates
 * the AccesoBD on the first successful call only. If the file is absent, it shows an error dialog
 * and returns whatever instance already exists, or null if none.
 */
package cr.ac.ucenfotec.sistemajudicial.accesodb;

import java.io.File;
import java.sql.SQLException;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;

import org.ini4j.Ini;
import org.ini4j.IniPreferences;

public class Conector {

	/**
	 * Shared by all callers; once set, it is never replaced.
	 */
	private static AccesoBD conectorBD = null;
	
	public static boolean CheckFileExistence(String pPath) { //Check if the path exists and is a file, not a directory
		boolean res = false;
		File file = new File(pPath);
		if (file.exists() && !file.isDirectory()) {
			res = true;
		}
		return res;
	}
	
	public static AccesoBD getConector()throws SQLException,Exception{
		String connectionINIPath = System.getProperty("user.dir")+File.separator+"connection.ini";
		if(CheckFileExistence(connectionINIPath)) {
			Ini connectionINI = new Ini(new File(connectionINIPath));
			Preferences connectionDBData = new IniPreferences(connectionINI);
			String pDriver = connectionDBData.node("driver").get("driver", null);
			// The server and database values are joined with nothing between them, so the server
			// value must already end where the database name starts.
			String pServer= connectionDBData.node("connection").get("server", "")+connectionDBData.node("connection").get("database", "")+"?autoReconnect=true&useSSL=false";
			String pUser = connectionDBData.node("credentials").get("user", null);
			String pPass = connectionDBData.node("credentials").get("pass", null);
			
			// The file is reread on every call, but its values are used only when no instance
			// exists yet.
			if(conectorBD == null) {
				conectorBD = new AccesoBD(pDriver, pServer, pUser, pPass);
			}
		}else {
			JOptionPane.showMessageDialog(null, "Error. The file connection.ini was not found (Cannot obtain the connection String)", "DataBase Connection Error", 0);
		}
		return conectorBD;
	}
}
