/**
 * Builds the application logic and GUI, then links each to the other.
 */
public class Program {

	public static void main(String[] args) {
		Applikationslogik applikationslogik = new Applikationslogik();
		
		GUI gui = new GUI();
		gui.setApplikationslogik(applikationslogik);
		
		applikationslogik.setGui(gui);
	}
}
