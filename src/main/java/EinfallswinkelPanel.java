/*
 * Swing panel that keeps a GUI reference and paints only a white 600 by 600 square from its
 * top-left corner.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class EinfallswinkelPanel extends JPanel {
	
	// Attribute
	   private GUI gui = null;
	   
	// Konstruktor
	   
	public EinfallswinkelPanel(GUI gui) {
		

		this.gui = gui;

	}  
	
	
	@Override
	public void paintComponent(Graphics comp) {
		
		Graphics2D comp2D = (Graphics2D)comp;
		
		comp2D.setColor(Color.white); 
		comp2D.fillRect(0, 0, 600, 600);
		
	}

}
