/*
 * Base class of the GUI tests. @Before runs Program.main and picks out the GUI frame that did not
 * exist before the call. The helpers send clicks and slider changes through invokeAndWait, so that
 * each listener has finished before the test goes on. Sliders are found by their child index in
 * the settings panels. @After stops the simulation and disposes of the window.
 */
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

// Grundlage der Tests: startet das Programm wie Program.main und bedient es wie ein Benutzer auf dem Event-Thread

public abstract class ProgrammTest {
	
	protected GUI gui = null;
	protected Applikationslogik applikationslogik = null;
	protected KonfigurationsPanel konfigurationsPanel = null;
	
	@Before
	public void starteProgramm() {
		
		// Frames from earlier tests can still be listed by getFrames, so the snapshot makes sure
		// the newly created GUI is the one chosen.
		List<Frame> vorher = Arrays.asList(Frame.getFrames());
		Program.main(new String[0]);
		for(Frame frame : Frame.getFrames()) {
			if(frame instanceof GUI && !vorher.contains(frame)) {
				gui = (GUI)frame;
			}
		}
		applikationslogik = gui.getApplikationslogik();
		konfigurationsPanel = gui.getKonfigurationsPanel();
		
	}
	
	// alle Threads anhalten, damit die nächsten Tests nicht gebremst werden
	@After
	public void beendeProgramm() throws Exception {
		
		SwingUtilities.invokeAndWait(() -> {
			// Slow diffusion is switched off through its box, as a user would, before the end
			// procedure runs.
			if(applikationslogik.isDiffanaus()) {
				konfigurationsPanel.getDiffBox().doClick();
			}
			applikationslogik.beendeGesamtProzedere();
			gui.dispose();
		});
		
	}
	
	protected void klicke(AbstractButton knopf) throws Exception {
		
		// invokeAndWait blocks until the click is handled, so the state that the listener changes
		// can be read as soon as this returns.
		SwingUtilities.invokeAndWait(knopf::doClick);
		
	}
	
	protected void stelle(JSlider regler, int wert) throws Exception {
		
		SwingUtilities.invokeAndWait(() -> regler.setValue(wert));
		
	}
	
	// die Regler sind im KonfigurationsPanel nur lokal bekannt
	protected JSlider geschwindigkeitsRegler() {
		// The lookup depends on the order in which the components were added to the panel;
		// inserting a component before the slider breaks it.
		return (JSlider)konfigurationsPanel.getRechenEinstellungen().getComponent(1);
	}
	
	protected JSlider widerstandsRegler() {
		return (JSlider)konfigurationsPanel.getStromEinstellungen().getComponent(2);
	}
	
	protected JSlider bestrahlungsRegler() {
		return (JSlider)konfigurationsPanel.getPhotonenEinstellungen().getComponent(1);
	}
	
	protected JSlider winkelRegler() {
		return (JSlider)konfigurationsPanel.getPhotonenEinstellungen().getComponent(3);
	}
	
	protected Anzahl schicht(int i) {
		return applikationslogik.getAnzahlVector().elementAt(i);
	}
	
	// Kopie, weil der Erzeuger-Thread laufend Photonen anhängt
	protected List<Photon> photonen() {
		return new ArrayList<Photon>(applikationslogik.getPhotonenVector());
	}
	
	protected int koordinate() {
		// Layer 1 starts at 250 and its coordinate grows as the zone widens, which makes it the
		// progress measure of the tests.
		return schicht(1).getKoordinate();
	}
	
	// wartet höchstens die angegebene Zeit, bis die Bedingung erfüllt ist
	protected void warteBis(String was, int sekunden, BooleanSupplier bedingung) throws Exception {
		
		long ende = System.currentTimeMillis() + sekunden * 1000L;
		// The condition is checked before the deadline, so a condition that already holds passes
		// at once.
		while(!bedingung.getAsBoolean()) {
			if(System.currentTimeMillis() > ende) {
				fail("nach " + sekunden + " s nicht erreicht: " + was);
			}
			Thread.sleep(20);
		}
		
	}
	
	// zeichnet das Panel in ein Bild, wie es auf dem Bildschirm erschiene
	protected BufferedImage bild(JComponent panel) throws Exception {
		
		// The image takes the current size of the panel; BufferedImage throws for a width or
		// height of 0, so the panel must already be laid out.
		BufferedImage bild = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics2D g = bild.createGraphics();
			panel.paint(g);
			g.dispose();
		});
		return bild;
		
	}
	
	protected int zähle(BufferedImage bild, Color farbe) {
		
		int anzahl = 0;
		for(int x = 0; x < bild.getWidth(); x++) {
			for(int y = 0; y < bild.getHeight(); y++) {
				// A TYPE_INT_RGB image returns full alpha, like Color.getRGB for an opaque colour,
				// so the comparison is exact.
				if(bild.getRGB(x, y) == farbe.getRGB()) {
					anzahl++;
				}
			}
		}
		return anzahl;
		
	}
	
}
