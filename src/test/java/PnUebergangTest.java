/*
 * Drives the forming of the pn junction through the real GUI: the program start, NeuStart, Starte
 * and Ende, and OhnePn. Each test gets a freshly started program from ProgrammTest and clicks
 * buttons on the event thread. It then reads the state from Applikationslogik and from a painted
 * image of the ZeichnungPanel. Background progress is awaited by polling koordinate(), the
 * coordinate of layer 1, against a time limit rather than with fixed sleeps.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Vector;

import org.junit.Test;

// Start, Neustart, Starte / Ende und ohne Pn: die Bildung des pn-Übergangs

public class PnUebergangTest extends ProgrammTest {
	
	/**
	 * Counted by an exact RGB match in the painted image, so any change of this shade in the
	 * drawing makes the pixel counts below drop to zero.
	 */
	private static final Color RAUMLADUNGSZONE = new Color(255, 204, 153);
	
	@Test
	public void startZeigtFensterMitAnzeigeUndNurNeustart() {
		
		assertEquals("Solarzelle", gui.getTitle());
		assertTrue(gui.isShowing());
		assertSame(gui.getAnzeigepanel(), gui.getZeichnungPanel().getParent());
		assertSame(gui.getAnzeigepanel(), gui.getSolarPanel().getParent());
		assertTrue(gui.getZeichnungPanel().isShowing());
		assertTrue(gui.getSolarPanel().isShowing());
		// Anzeigepanel gives the ZeichnungPanel a preferred width of 600 and places it at
		// BorderLayout West, which keeps the preferred width.
		assertEquals(600, gui.getZeichnungPanel().getWidth());
		
		// Before the first NeuStart only NeuStart is usable, and every other control of the run
		// stays disabled.
		assertTrue(konfigurationsPanel.getNeuStartButton().isEnabled());
		assertFalse(konfigurationsPanel.getOhnePnButton().isEnabled());
		assertFalse(konfigurationsPanel.getStarteButton().isEnabled());
		assertFalse(konfigurationsPanel.getEndeButton().isEnabled());
		assertFalse(konfigurationsPanel.getSonneanButton().isEnabled());
		assertFalse(konfigurationsPanel.getSonneausButton().isEnabled());
		
	}
	
	@Test
	public void neustartBautDieZelleUndBeginntNachEndeVonVorn() throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		
		pruefeAnfangszustand();
		// NeuStart creates 250 electrons.
		assertEquals(250, applikationslogik.getElektronVector().size());
		assertTrue(konfigurationsPanel.getStarteButton().isEnabled());
		assertTrue(konfigurationsPanel.getOhnePnButton().isEnabled());
		assertTrue(konfigurationsPanel.getSonneanButton().isEnabled());
		assertFalse(konfigurationsPanel.getNeuStartButton().isEnabled());
		
		stelle(geschwindigkeitsRegler(), 100);
		klicke(konfigurationsPanel.getStarteButton());
		warteBis("Raumladungszone wächst", 30, () -> koordinate() > 260);
		klicke(konfigurationsPanel.getEndeButton());
		// NeuStart is disabled after NeuStart and enabled again only by Ende, so Ende must come
		// first.
		klicke(konfigurationsPanel.getNeuStartButton());
		
		pruefeAnfangszustand();
		
	}
	
	/**
	 * At the start there are 100 layers, all at coordinate 250, with the counts split at the
	 * middle. For example, layer 49 holds 300 in the Anzahl vector and 1 in the proton vector, and
	 * layer 50 holds the reverse, 1 and 300.
	 */
	private void pruefeAnfangszustand() {
		
		Vector<Anzahl> protonen = applikationslogik.getProtonAnzahlVector();
		assertEquals(100, applikationslogik.getAnzahlVector().size());
		assertEquals(100, protonen.size());
		for(int i = 0; i < 100; i++) {
			assertEquals(i < 50 ? 300 : 1, schicht(i).getNgerundet());
			assertEquals(i < 50 ? 1 : 300, protonen.elementAt(i).getNgerundet());
			assertEquals(250, schicht(i).getKoordinate());
		}
		
	}
	
	@Test
	public void starteBildetDieRaumladungszoneUndEndeHaeltAn() throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		assertEquals(0, zähle(bild(gui.getZeichnungPanel()), RAUMLADUNGSZONE));
		stelle(geschwindigkeitsRegler(), 100);
		klicke(konfigurationsPanel.getStarteButton());
		
		warteBis("Raumladungszone wächst", 30, () -> koordinate() > 270);
		// Once the coordinate passes 270, the two layers at the boundary have exchanged charge:
		// layer 49 has fallen below 300 and layer 50 has risen above 1.
		assertTrue(schicht(49).getNgerundet() < 300);
		assertTrue(schicht(50).getNgerundet() > 1);
		warteBis("eingeschaltete Elektronen wandern", 30, () -> applikationslogik.getElektronVector().stream()
				.anyMatch(e -> e.isAn() && e.getYPosition() != e.getYUrsprungsPosition()));
		// The zone is drawn as an area of more than 1000 pixels; right after NeuStart the count
		// was 0.
		assertTrue(zähle(bild(gui.getZeichnungPanel()), RAUMLADUNGSZONE) > 1000);
		
		klicke(konfigurationsPanel.getEndeButton());
		assertTrue(konfigurationsPanel.getStarteButton().isEnabled());
		assertTrue(konfigurationsPanel.getNeuStartButton().isEnabled());
		assertFalse(konfigurationsPanel.getEndeButton().isEnabled());
		// Ende only stops future steps, so the test waits for a running step to finish before
		// taking the reference values.
		Thread.sleep(300); // ein laufender Rechenschritt endet noch
		int koordinate = koordinate();
		double n = schicht(50).getN();
		Thread.sleep(700);
		assertEquals(koordinate, koordinate());
		// A delta of 0 demands an exact standstill of n over the 700 ms.
		assertEquals(n, schicht(50).getN(), 0);
		
	}
	
	@Test
	public void ohnePnBildetDenUebergangUndStarteLaeuftDannWeiter() throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		klicke(konfigurationsPanel.getOhnePnButton());
		// OhnePn sets the speed to 100000.
		assertEquals(100000, konfigurationsPanel.getGeschwindigkeit());
		assertFalse(konfigurationsPanel.getOhnePnButton().isEnabled());
		
		// vor 305 bewirkt Starte nichts
		klicke(konfigurationsPanel.getStarteButton());
		assertEquals(100000, konfigurationsPanel.getGeschwindigkeit());
		assertFalse(konfigurationsPanel.getEndeButton().isEnabled());
		
		// The condition tests for equality, so it passes only if one of the 20 ms polls sees the
		// value 305.
		warteBis("Koordinate 305", 30, () -> koordinate() == 305);
		klicke(konfigurationsPanel.getStarteButton());
		
		// Once the coordinate reaches 305, Starte switches to speed 10 and normal running.
		assertEquals(10, konfigurationsPanel.getGeschwindigkeit());
		assertTrue(konfigurationsPanel.getEndeButton().isEnabled());
		assertFalse(konfigurationsPanel.getStarteButton().isEnabled());
		
	}
	
}
