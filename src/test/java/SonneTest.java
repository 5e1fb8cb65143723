/*
 * Tests the sunlight part: SonneAn and SonneAus, resistance, angle and irradiance sliders, the box
 * for photons only on the solar cell, and the slow-diffusion box. Most tests start with sonneAn
 * and then poll copies of the photon vector, because a producer thread keeps appending to it.
 * Timing checks compare the number of photons added per second, and the diffusion checks combine
 * the KorrMark value with the pixels of the painted image.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

// SonneAn / SonneAus, die Regler der Bestrahlung, Photonen nur auf Solarzelle und Diffusion langsam

public class SonneTest extends ProgrammTest {
	
	/**
	 * The speed is set before SonneAn, so the run starts at the requested tempo.
	 */
	private void sonneAn(int geschwindigkeit) throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		stelle(geschwindigkeitsRegler(), geschwindigkeit);
		klicke(konfigurationsPanel.getSonneanButton());
		
	}
	
	@Test
	public void sonneAnLaesstStromFliessenUndSonneAusLoeschtDiePhotonen() throws Exception {
		
		sonneAn(100);
		assertFalse(konfigurationsPanel.getSonneanButton().isEnabled());
		assertTrue(konfigurationsPanel.getSonneausButton().isEnabled());
		
		// Only living photons with a non-negative start x that have fallen below y = 20 count as
		// falling.
		warteBis("Photonen fallen", 10, () -> photonen().stream()
				.anyMatch(p -> !p.gestorben && p.getXstartPosition() >= 0 && p.getYPosition() > 20));
		warteBis("Strom durch die Lampe", 60, () -> applikationslogik.getStrom() > 0);
		warteBis("Stromdichte steigt", 30, () -> schicht(0).getJ() > 0);
		
		klicke(konfigurationsPanel.getSonneausButton());
		// SonneAus empties the photon vector immediately, not at a later step.
		assertTrue(applikationslogik.getPhotonenVector().isEmpty());
		assertFalse(applikationslogik.isSonne());
		assertTrue(konfigurationsPanel.getSonneanButton().isEnabled());
		assertFalse(konfigurationsPanel.getSonneausButton().isEnabled());
		
	}
	
	@Test
	public void widerstandErzeugtSpannung() throws Exception {
		
		sonneAn(100);
		warteBis("Stromdichte steigt", 30, () -> schicht(0).getJ() > 0);
		// As long as the resistance slider has not been moved, current flows but the voltage of
		// layer 0 stays 0.
		assertEquals(0, schicht(0).getU());
		
		stelle(widerstandsRegler(), 50);
		assertEquals(50, konfigurationsPanel.getWiderstand());
		warteBis("Spannung steigt", 30, () -> schicht(0).getU() > 0);
		
	}
	
	@Test
	public void photonenFallenImEingestelltenWinkel() throws Exception {
		
		stelle(winkelRegler(), 30);
		sonneAn(100);
		// Horizontal drift is expected to be y times tan 30°; for example, at y = 100 it is about
		// 57.7 pixels, with a tolerance of 3.
		double tangens = Math.tan(Math.toRadians(30));
		
		warteBis("Photonen fallen", 10, () -> photonen().stream()
				.anyMatch(p -> !p.gestorben && p.getXstartPosition() >= 0 && p.getYPosition() > 60));
		for(Photon p : photonen()) {
			if(!p.gestorben && p.getXstartPosition() >= 0 && p.getYPosition() > 60) {
				assertEquals(p.getYPosition() * tangens, p.getXPosition() - p.getXstartPosition(), 3);
			}
		}
		
	}
	
	@Test
	public void bestrahlungsstaerkeBestimmtDiePhotonenProSekunde() throws Exception {
		
		stelle(bestrahlungsRegler(), 700);
		// Speed 10 with irradiance 700 must add at least 8 photons in one second; irradiance 20
		// must add at most 1.
		sonneAn(10);
		int anzahl = photonen().size();
		Thread.sleep(1000);
		int stark = photonen().size() - anzahl;
		
		stelle(bestrahlungsRegler(), 20);
		// The producer may still be in a pause taken at the old irradiance, so counting starts a
		// little later.
		Thread.sleep(100); // die laufende Pause des Erzeugers endet
		anzahl = photonen().size();
		Thread.sleep(1000);
		int schwach = photonen().size() - anzahl;
		
		assertTrue("stark: " + stark, stark >= 8);
		assertTrue("schwach: " + schwach, schwach <= 1);
		
	}
	
	@Test
	public void geschwindigkeitBestimmtDasTempo() throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		stelle(geschwindigkeitsRegler(), 1);
		klicke(konfigurationsPanel.getStarteButton());
		Thread.sleep(1000);
		// At speed 1 the coordinate moves at most one step from 250 within the first second.
		assertTrue(koordinate() <= 251);
		
		stelle(geschwindigkeitsRegler(), 100);
		warteBis("Raumladungszone wächst", 30, () -> koordinate() > 270);
		
	}
	
	/**
	 * Selects photons appended from index abIndex onward that start beside the cell, with a start
	 * x below 100 or above 395; Math.min keeps subList valid when fewer photons exist.
	 */
	private List<Photon> nebenDerZelle(int abIndex) {
		
		List<Photon> photonen = photonen();
		return photonen.subList(Math.min(abIndex, photonen.size()), photonen.size()).stream()
				.filter(p -> p.getXstartPosition() < 100 || p.getXstartPosition() > 395).collect(Collectors.toList());
		
	}
	
	@Test
	public void photonenNurAufSolarzelleLaesstDieAnderenSterben() throws Exception {
		
		stelle(bestrahlungsRegler(), 700);
		sonneAn(100);
		warteBis("Photonen neben der Zelle fliegen", 10, () -> nebenDerZelle(0).stream()
				.anyMatch(p -> !p.gestorben && p.getT() > 2));
		
		// After the box is clicked, new photons beside the cell have to stop with t at most 2,
		// while the earlier ones had flown past 2.
		klicke(konfigurationsPanel.getEinfallsWinkelBox());
		int anzahl = photonen().size();
		warteBis("neue Photonen neben der Zelle berechnet", 10, () -> nebenDerZelle(anzahl).stream()
				.filter(p -> p.getT() > 0).count() >= 5);
		Thread.sleep(200);
		for(Photon p : nebenDerZelle(anzahl)) {
			assertTrue(p.getT() <= 2);
		}
		
	}
	
	@Test
	public void diffusionLangsamHaeltDiePhotonenAmMarkiertenStreifen() throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		// The box is toggled on and off once before the sun starts, to show that it switches
		// isDiffanaus both ways.
		klicke(konfigurationsPanel.getDiffBox());
		assertFalse(applikationslogik.isDiffanaus());
		klicke(konfigurationsPanel.getDiffBox());
		
		stelle(bestrahlungsRegler(), 700);
		stelle(geschwindigkeitsRegler(), 100);
		klicke(konfigurationsPanel.getSonneanButton());
		klicke(konfigurationsPanel.getDiffBox());
		assertTrue(applikationslogik.isDiffanaus());
		warteBis("Streifen markiert", 60, () -> applikationslogik.getKorrMark() > 0);
		
		int streifen = applikationslogik.getKorrMark();
		assertTrue(streifen <= 9);
		Thread.sleep(300); // ein laufender Durchgang der Photonen endet noch
		List<Photon> photonen = photonen();
		int[] t = photonen.stream().mapToInt(Photon::getT).toArray();
		BufferedImage bild = bild(gui.getZeichnungPanel());
		int rot = 0;
		for(int x = 100; x < 400; x++) {
			// Each stripe is 10 pixels high from y = 360, and the middle row is tested; for
			// example, stripe 1 gives y = 365 and stripe 9 gives y = 445. More than 200 of the 300
			// pixels from x = 100 to 399 must be red.
			if(bild.getRGB(x, 360 + 10 * (streifen - 1) + 5) == Color.red.getRGB()) {
				rot++;
			}
		}
		assertTrue(rot > 200);
		Thread.sleep(500);
		// While slow diffusion is on, no photon is added and no t changes for 500 ms.
		assertEquals(photonen.size(), photonen().size());
		for(int i = 0; i < t.length; i++) {
			assertEquals(t[i], photonen.get(i).getT());
		}
		
		klicke(konfigurationsPanel.getDiffBox());
		assertFalse(applikationslogik.isDiffanaus());
		// Switching the box off lets the producer append photons again.
		warteBis("Photonen fliegen wieder", 10, () -> photonen().size() > photonen.size());
		
	}
	
	@Test
	public void diffusionLangsamMarkiertDenErstenPassendenStreifen() throws Exception {
		
		klicke(konfigurationsPanel.getNeuStartButton());
		stelle(geschwindigkeitsRegler(), 1); // die Photonen erreichen die Streifen noch lange nicht
		klicke(konfigurationsPanel.getSonneanButton());
		// die Zähler steigen zu Streifen 2 und zu Streifen 4 an
		int[] zähler = new int[100];
		// With counter values set at indexes 2 and 4, the test expects KorrMark to become 1.
		zähler[2] = 2;
		zähler[4] = 2;
		applikationslogik.setZähler(zähler);
		klicke(konfigurationsPanel.getDiffBox());
		warteBis("Streifen markiert", 10, () -> applikationslogik.getKorrMark() > 0);
		// The short pause lets a later mark replace the first one, if it would.
		Thread.sleep(100);
		assertEquals(1, applikationslogik.getKorrMark());
		
	}
	
}
