/*
 * Tests Conector: the file check must reject directories and absent names, and getConector must
 * fail with a wrong password, then connect and return one shared instance.
 */
package cr.ac.ucenfotec.sistemajudicial.accesodb;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;

import org.junit.Test;

public class ConectorTest {

	@Test
	public void checkFileExistence() {
		assertTrue(Conector.CheckFileExistence("connection.ini"));
		assertFalse(Conector.CheckFileExistence("src"));
		assertFalse(Conector.CheckFileExistence("missing.ini"));
	}

	@Test
	public void getConectorConnectsOnceAndReusesIt() throws Exception {
		String projectDirectory = System.getProperty("user.dir");
		Path folder = Files.createTempDirectory("accesodb");
		// Copies the real connection.ini with the password replaced, so connecting is expected to
		// fail.
		Files.writeString(folder.resolve("connection.ini"), Files.readString(Path.of("connection.ini")).replaceAll("pass = .*", "pass = wrong"));
		System.setProperty("user.dir", folder.toString());
		try {
			assertThrows(SQLException.class, Conector::getConector);
		} finally {
			// Restored in finally so that the next call reads the project's real file.
			System.setProperty("user.dir", projectDirectory);
		}
		AccesoBD conector = Conector.getConector();
		assertNotNull(conector);
		assertSame(conector, Conector.getConector());
	}
}
