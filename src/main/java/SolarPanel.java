/*
 * Draws the solar cell view on each repaint from data held elsewhere, keeping no simulation state
 * of its own. It paints a white background and then, when the Anzahl vector exists and is not
 * empty, shows current, voltage, irradiance and angle, taken from the first Anzahl entry and from
 * the configuration panel. It then plots the rounded free electron count per cell in red and,
 * while the application logic reports the sun on, the illuminated counts in green. Axes and labels
 * are drawn last, on top of the plot.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panel für die Darstellung der Solarzelle.
 *
 */
public class SolarPanel extends JPanel{
	/**
	 * Referenz auf <code>GUI</code>.
	 */
	private GUI gui = null;
	/**
	 * Photon-Bild.
	 */
	private Image photonImage = null;
	/**
	 * Elektron-Bild.
	 */
	private Image elektronImage = null;
	/**
	 * Proton-Bild.
	 */
	private Image protonImage = null;
	/**
	 * Hintergrundbild.
	 */
	private Image backgroundImage = null;
	/**
	 * Boolsche Variable, ob die Sonne an ist.
	 */
	private boolean sonne = false;
	/**
	 * Schriftgröße der aktuellen Schrift.
	 */
	private int size;
	/**
	 * Konstruktor der Klasse <code>SolarPanel</code>
	 * 
	 * @param gui Referenz auf das <code>GUI</code>
	 */	
	public SolarPanel(GUI gui){
		this.gui = gui;
	}
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	@Override
	public void paintComponent(Graphics comp){
		int i;
		Graphics2D comp2D = (Graphics2D)comp;
		comp2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		// Graphen Halbleiter
		size = (int) comp2D.getFont().getSize2D();
		comp2D.setColor(Color.white);
		comp2D.fillRect(0, 0, 500, 600);
		comp2D.drawString("Zeit",10,10);
		comp2D.setColor(Color.black);

	// Readouts are skipped while the Anzahl vector is null, and the inner size check keeps
	// elementAt(0) from failing on an empty vector.
	if(gui.getApplikationslogik().getAnzahlVector()!=null){	
	Font font = new Font("Times New Roman", Font.PLAIN, (int)(size * 1.5));
	
	if(gui.getApplikationslogik().getAnzahlVector().size()>0){
		Anzahl currentAnzahl2 = gui.getApplikationslogik().getAnzahlVector().elementAt(0);
		comp2D.setFont(font);
		comp2D.drawString("Strom:",10,15);
		comp2D.drawString("Spannung:",10,40);
		// Current in mA is getJ() times 3000/225, truncated to an int; for example, getJ() of 3
		// shows 40.
		comp2D.drawString((int)(currentAnzahl2.getJ()*Math.pow(15,-2)*3*1000)+"",220,15);
		comp2D.drawString("mA",260,15);
		comp2D.drawString("mV",260,40);
		comp2D.drawString("W/m^2",260,65);
		// Voltage in mV is getU() times 350/200, truncated; getU() of 4 shows 7.
		comp2D.drawString((int) (currentAnzahl2.getU()*Math.pow(200, -1)*350)+"",220,40);
		comp2D.drawString("Bestrahlungsstärke:",10,65);
		// Irradiance is shown as photons per minute times 5, so 20 shows 100 W/m^2.
		comp2D.drawString((gui.getKonfigurationsPanel().getPhotonenProMinute()*5)+"",220,65);
		comp2D.drawString("Einfallswinkel:",10,90);
		comp2D.drawString((gui.getKonfigurationsPanel().getWinkel())+"°",220,90);
		
	}}
		comp2D.setColor(Color.blue);
		// Diagramschleife
		if(gui.getApplikationslogik().getAnzahlVector()!=null){
		// Plotting starts at cell 20, which i = j - 20 moves to the left edge, and stops at size-2
		// because each segment joins cell j to cell j+1.
		for(int j=20;j<gui.getApplikationslogik().getAnzahlVector().size()-1;j++){
			Anzahl currentAnzahl = gui.getApplikationslogik().getAnzahlVector().elementAt(j);
			Anzahl currentAnzahl1 = gui.getApplikationslogik().getAnzahlVector().elementAt(j+1);		
				i=j-20;
				comp2D.setColor(Color.red);
				// Pixels per cell come from integer division: 100 cells give 5, and more than 500
				// cells give 0, which stacks every segment at x = 10.
				int a=500/gui.getApplikationslogik().getAnzahlVector().size();
				// Heights count up from the axis at y = 550, so a rounded count of 80 is drawn at
				// y = 470.
				comp2D.drawLine(10+i*a, 550-currentAnzahl.getNgerundet(),10+(i+1)*a , 550- currentAnzahl1.getNgerundet());
				comp2D.setColor(Color.green);
				// The green curve depends on isSonne() of the application logic, not on this
				// panel's sonne field.
				if(gui.getApplikationslogik().isSonne()){
					comp2D.drawLine(10+i*a, 550-currentAnzahl.getNsonnegerundet(), 10+(i+1)*a, 550- currentAnzahl1.getNsonnegerundet());
						comp2D.setColor(Color.red);
				}
			comp2D.setColor(Color.black);
		}
		}
		comp2D.setColor(Color.black);
		comp2D.drawLine(10, 170, 10, 550);
		comp2D.fillRect(0, 165, 500 , 3);
		comp2D.drawLine(10, 550, 490, 550);
		Font font = new Font("Serif",Font.PLAIN,20);
		comp2D.setFont(font);
	comp2D.drawString("Anzahl freier Elektronen", 10, 200);
	comp2D.drawString("Ort",350,520);
	comp2D.drawString("n-Gebiet",20,230);
	comp2D.drawString("p-Gebiet",320,230);
	
}
	
	public void sonneAn(){
		sonne=true;
	}
}
