import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JCheckBox;

import org.junit.Test;

// Die Kästchen der Anzeige ändern, was das ZeichnungPanel zeichnet

public class AnzeigeTest extends ProgrammTest {
	
	/**
	 * Pixels are counted by exact RGB, so this colour must match the drawing exactly.
	 */
	private static final Color ELEKTRON = new Color(204, 102, 102);
	
	private BufferedImage vorher = null;
	
	@Test
	public void jedesKaestchenAendertDieZeichnung() throws Exception {
		
		// pn-Übergang bilden, dann mit Widerstand bestrahlen, bis die Solarspannung ein Feld hat, und alles anhalten
		klicke(konfigurationsPanel.getNeuStartButton());
		stelle(geschwindigkeitsRegler(), 100);
		klicke(konfigurationsPanel.getStarteButton());
		warteBis("Raumladungszone wächst", 30, () -> koordinate() > 280);
		stelle(widerstandsRegler(), 50);
		stelle(bestrahlungsRegler(), 700);
		klicke(konfigurationsPanel.getSonneanButton());
		warteBis("Feld der Solarspannung", 60, () -> applikationslogik.getEFeld() >= 4);
		klicke(konfigurationsPanel.getEndeButton());
		Thread.sleep(300); // laufende Durchgänge enden noch
		// Every check compares against this picture, so each box must leave the drawing as it
		// found it.
		vorher = bild(gui.getZeichnungPanel());
		
		pruefe(konfigurationsPanel.getElektFeldBox(), Color.red, true);
		pruefe(konfigurationsPanel.getElektSolarBox(), Color.orange, true);
		// The electron box is the only one expected to lower the count of its colour.
		pruefe(konfigurationsPanel.getElektroZeichneBox(), ELEKTRON, false);
		pruefe(konfigurationsPanel.getNegIonBox(), Color.blue, true);
		pruefe(konfigurationsPanel.getPosIonBox(), Color.red, true);
		pruefe(konfigurationsPanel.getdiffBeschBox(), Color.red, true);
		
	}
	
	// das Kästchen ändert die Farbe in der Zeichnung, ein zweiter Klick stellt sie wieder her
	private void pruefe(JCheckBox kästchen, Color farbe, boolean mehr) throws Exception {
		
		klicke(kästchen);
		int davor = zähle(vorher, farbe);
		int danach = zähle(bild(gui.getZeichnungPanel()), farbe);
		// With mehr true the colour must gain pixels, otherwise it must lose some.
		assertTrue(kästchen.getText() + ": " + davor + " -> " + danach, mehr ? danach > davor : danach < davor);
		
		klicke(kästchen);
		BufferedImage wieder = bild(gui.getZeichnungPanel());
		// The comparison is pixel for pixel, so even one changed pixel spoils the checks of the
		// boxes that follow.
		assertArrayEquals(kästchen.getText(), pixel(vorher), pixel(wieder));
		
	}
	
	private int[] pixel(BufferedImage bild) {
		// Returns the whole image row by row in one array, which getRGB allocates because null is
		// passed.
		return bild.getRGB(0, 0, bild.getWidth(), bild.getHeight(), null, 0, bild.getWidth());
	}
	
}
