import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class EinfallswinkelPanel extends JPanel {
	
	// Attribute
	   private GUI gui = null;
	   
	// Konstruktor
	   
	public EinfallswinkelPanel(GUI gui) {
		

		this.gui = gui;
		
		String currentDir = System.getProperty("user.dir");
	      if(!currentDir.endsWith("\\")) {
	         
	    	  currentDir = currentDir + "\\";
	    	  
	      }
	      Toolkit.getDefaultToolkit();

	}  
	
	
	@Override
	public void paintComponent(Graphics comp) {
		
		Graphics2D comp2D = (Graphics2D)comp;
		
		comp2D.setColor(Color.white); 
		comp2D.fillRect(0, 0, 600, 600);
		
	}

}
