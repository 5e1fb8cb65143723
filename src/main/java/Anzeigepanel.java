import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

// Anzeigebereich der GUI: links die Zeichnung der Solarzelle, rechts die Messwerte und das Diagramm

public class Anzeigepanel extends JPanel {
	
	// Attribute der Klasse Anzeigepanel
	
	private static final long serialVersionUID = 1L;
	private GUI gui = null;
	
	// Konstruktor
	
	public Anzeigepanel(GUI gui) {
		
		this.gui = gui;
		
		erstelleLayout();
		
	}
	
	// Layout stellen: das ZeichnungPanel behält seine Zeichenbreite von 600 Pixeln, das SolarPanel füllt den Rest
	private void erstelleLayout() {
		
		setLayout(new BorderLayout());
		
		gui.getZeichnungPanel().setPreferredSize(new Dimension(600, 600));
		
		add(gui.getZeichnungPanel(), "West");
		add(gui.getSolarPanel(), "Center");
		
	}
	
}
