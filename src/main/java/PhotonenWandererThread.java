/*
 * A Runnable whose run loop idles in 200 ms steps while sollLaufen is false, and otherwise runs
 * one tick every 1000/geschwindigkeit ms over the photon vector owned by Applikationslogik, which
 * PhotonenErzeugerThread fills concurrently. Each living photon advances along a line set by the
 * configured angle and may be turned into an electron where it reaches the plate region, whose
 * edges shift with the Koordinate of the Anzahl element at index 1. Electrons then climb through
 * four stacked fields, slowed by per-tick counters and by the per-corridor counts in zähler,
 * before moving right into the lamp and back to the anode. Results flow back through setZähler,
 * setEFeld, setPhElEn and setStrom, while starte, pausiere and stoppe only flip the flag that run
 * polls.
 */
import java.util.Random;

/**
 * @see Applikationslogik 
 * @see GUI
 */
/**
 * Thread Klasse, welche für die Bewegung bzw. die Berechnungen der Photonen-Objekte zuständig ist.
 */
public class PhotonenWandererThread implements Runnable {

	// boolean-Variable, welche festlegt,
	// ob der Thread laufen soll oder nicht.
	private boolean sollLaufen = false;

	// boolean-Variable, welche festlegt,
	// ob der Thread anhalten soll oder nicht.
	private boolean anhalten = false;

	// Referenzvariable zur GUI.
	// Wird im Konstruktor gesetzt.
	private GUI gui = null;

	// Referenzvariable zur Applikationslogik.
	// Wird im Konstruktor gesetzt.
	private Applikationslogik applikationslogik = null;

	/**
	 * Occupancy per corridor, indexed by Photon.getKorridor(): corridor 1 is the third field, and
	 * corridors 2 to 10 are the 10-unit bands of the fourth field. Index 0 also gets decremented
	 * when an electron first enters a corridor.
	 */
	int zähler[] = new int[100];
	int zähler2[] = new int[100];
	int zählerStrom;
	/**
	 * zählerlaufen, zählerlaufen2 and zählerlaufen3 count the electrons slowed in fields one to
	 * three during the current pass. zulässigerStrom is the first-field limit read from
	 * getWiderstand().
	 */
	int zählerlaufen, zählerlaufen2, zählerlaufen3, zulässigerStrom;
	/**
	 * Lifetime limits in ticks: [0] first field, [1] second, [2] third, [3] fourth field with 3 to
	 * 5 electrons in the corridor, and [4] with 6 or more.
	 */
	int lebensdauer[] = { 1300, 300, 300, 200, 100 };
	int lebensdauerHilf[] = new int[10];
	/**
	 * Incidence angle in radians, recomputed for every photon from the GUI value.
	 */
	double alpha;
	int t;

	public PhotonenWandererThread(GUI gui, Applikationslogik applikationslogik) {
		this.gui = gui;
		this.applikationslogik = applikationslogik;
		sollLaufen = false;
	}

	public void run() {

		while (true) {
			while (sollLaufen == false) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			int i;
			try {
				int geschwindigkeit = gui.getKonfigurationsPanel().getGeschwindigkeit();
				// One tick lasts 1000/geschwindigkeit ms, so 1 gives 1000 ms and 4 gives 250 ms. A
				// value of 0 throws ArithmeticException, which is not caught here.
				Thread.sleep(1000 / geschwindigkeit);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// Reset on each tick, so later electrons in vector order see how many earlier ones in
			// this same pass were already slowed.
			zählerlaufen = 0;
			zählerlaufen2 = 0;
			zählerlaufen3 = 0;
			// The size is re-read on each iteration, so photons appended by the generator thread
			// during a pass are still reached in that pass.
			for (i = 0; i < applikationslogik.getPhotonenVector().size(); i++) {
				Photon currentPhoton = applikationslogik.getPhotonenVector().elementAt(i);

				// With Koordinate k, the offset k-250 moves the field edges apart, giving lower
				// edge 300+(k-250) and upper edge 300-(k-250). For example, k=250 puts both edges
				// at 300.
				Anzahl Ort = gui.getApplikationslogik().getAnzahlVector().elementAt(1);

				// Falls Photon bereits gestorben ist,
				// überspringe die Verarbeitung!
				if (currentPhoton.gestorben == true)
					;

				/* Einfallsvektor START
				 * 
				 */
				else {
					// Degrees to radians as PI/180 times the angle, so 30 gives about 0.5236.
					alpha = (Math.PI * Math.pow(180, -1)) * gui.getKonfigurationsPanel().getWinkel();
					// Winkel is built with the already advanced parameter, and the same t+2 is
					// stored back, so each tick moves the photon two steps along its line.
					Winkel winkel = new Winkel(alpha, currentPhoton.getT() + 2);
					currentPhoton.setT(currentPhoton.getT() + 2);
					// A photon starting left of x=0 gets start y = |x|/tan(alpha). For example,
					// x=-100 at 45° gives y=100.
					if (currentPhoton.getXstartPosition() < 0) {
						currentPhoton.setYStartPosition(
								(int) (Math.abs(currentPhoton.getXstartPosition()) * Math.pow(Math.tan(alpha), -1)));
					}

					// Only for start x outside 100..395 is the photon killed. Its position is
					// still updated below in this tick.
					if (applikationslogik.isEinfallswinkel() == true) {
						if (currentPhoton.getXstartPosition() < 100) {
							currentPhoton.gestorben = true;
						}
						if (currentPhoton.getXstartPosition() > 395) {
							currentPhoton.gestorben = true;
						}
					}
					/*
					 * Einfallsvektor ENDE
					 */

					currentPhoton.setYPosition(currentPhoton.getYStartPosition() + winkel.getY0());

					currentPhoton.setXPosition(currentPhoton.getXstartPosition() + winkel.getX0());

					// Rand der Magnetfelder festlegen
					Random rand = new Random();
					// x is uniform in [0, (k-250)+8000), so a hit needs y > 300+x. With k=250 and
					// y=400, x must be below 100, about 1.25% per tick.
					int x = (int) ((((Ort.getKoordinate()) - 250) + 8000) * rand.nextDouble());
					if (currentPhoton.getYPosition() > (300 - ((Ort.getKoordinate()) - 250) + x) & currentPhoton.getYPosition() < 450
							& currentPhoton.getXPosition() >= 100 & currentPhoton.getXPosition() <= 400) {

						// tot
						currentPhoton.gestorben = true;

						// lebend
						currentPhoton.Elektronlebt = true;

						// vom linken Rand der Metallplatte (bei Anzahl = 1)
						// kommend?!
						if (currentPhoton.getYPosition() > (300 + ((Ort.getKoordinate()) - 250))) {
							// Variable, ob Elektron vom rechten/Normalen Rand
							// kommt oder nicht.
							// Hat Auswirkung auf Elektrisches Feld.
							// true = vom rechten/Normalen Rand (also 40.000
							// Ladungen)
							applikationslogik.setPhElEn(true);
						}

						// The electron starts at the point where the photon hit.
						currentPhoton.setXElektronPosition(currentPhoton.getXPosition());
						currentPhoton.setYElektronPosition(currentPhoton.getYPosition());
					}

					// Photons that pass y 800 without a hit stop being processed.
					if (currentPhoton.getYPosition() > 800) {
						currentPhoton.gestorben = true;
					}

				}

				/* EFeld START */
				// Erzeugung eines Elektrischen Feldes /
				// Verhaltensänderung des Elektrons

				if (currentPhoton.Elektronlebt == true) {

					// This block covers fields one and two, between y 145 and the lower edge minus
					// 5, and only for electrons not yet sent right.
					if (currentPhoton.getYElektronPosition() < (300 + ((Ort.getKoordinate()) - 250) - 5)
							& currentPhoton.getYElektronPosition() >= 145 & currentPhoton.loslaufen == false) {

						// Erstes Feld ab hier:
						if (currentPhoton.getYElektronPosition() < (300 - ((Ort.getKoordinate()) - 250))) {
							// um wieviele Elektronen werden die einzelnen
							// Photonen Autos verschoben?
							zulässigerStrom = gui.getKonfigurationsPanel().getWiderstand();
							// Only the first zulässigerStrom electrons of the pass step 1 per
							// tick, and only while above EndPosition. All later ones step 2. With
							// Widerstand 3, the fourth electron already steps 2.
							if (zählerlaufen < zulässigerStrom) {
								zählerlaufen++;
								if (currentPhoton.getYElektronPosition() > (currentPhoton.getEndPosition())) {
									currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 1 * 1);
								}
							}
							if (zählerlaufen >= zulässigerStrom) {
								currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 2 * 1);
							}

							applikationslogik.setEFeld(zählerlaufen);

							if (currentPhoton.isUnsterblich() == false) {
								// The counter stops at the limit. Reaching it removes the electron
								// and frees one slot of the per-pass count.
								if (currentPhoton.getLebensdauer1() < lebensdauer[0]) {
									currentPhoton.setLebensdauer1(currentPhoton.getLebensdauer1() + 1);
								}
								if (currentPhoton.getLebensdauer1() == lebensdauer[0]) {
									currentPhoton.setElektronlebt(false);
									zählerlaufen--;
								}
							}
						}

						// Zweites Feld ab hier:
						if (currentPhoton.getYElektronPosition() < (300 + ((Ort.getKoordinate()) - 250) - 5)
								& currentPhoton.getYElektronPosition() >= (300 - ((Ort.getKoordinate()) - 250))) {
							// um wieviele Elektronen werden die einzelnen
							// Photonen Autos verschoben?

							if (zählerlaufen < 3)
								currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 2 * 1);
							// With fewer than 3 first-field electrons the second field steps 2.
							// Otherwise up to zählerlaufen-2 electrons are slowed, so zählerlaufen
							// 5 lets three step 1.
							if (zählerlaufen >= 3) {

								if (zählerlaufen2 <= zählerlaufen - 3) {
									zählerlaufen2++;
									if (currentPhoton.getYElektronPosition() > (currentPhoton.getEndPosition2())) {
										currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 1 * 1);
									}
								}
								if (zählerlaufen2 > zählerlaufen - 3) {
									currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 2 * 1);
								}

								// Umgang mit Photonen (bei Lebensdauer)
								if (currentPhoton.isUnsterblich() == false) {
									if (currentPhoton.getLebensdauer2() < lebensdauer[1]) {
										currentPhoton.setLebensdauer2(currentPhoton.getLebensdauer2() + 1);
									}
									if (currentPhoton.getLebensdauer2() == lebensdauer[1]) {
										currentPhoton.setElektronlebt(false);
										zählerlaufen2--;
									}
								}
							}
						}

						// Elektron verlässt den Korridor 1 nach oben
						if (currentPhoton.getKorridor() == 1) {
							// Leaving corridor 1 upward frees one count in it and parks the
							// electron in corridor 0.
							zähler[1] = zähler[1] - 1;
							applikationslogik.setZähler(zähler);
							currentPhoton.setKorridor(0);
						}

					}

					// Drittes Feld ab hier:
					if (currentPhoton.getYElektronPosition() >= (300 + ((Ort.getKoordinate()) - 250) - 5)
							& currentPhoton.getYElektronPosition() <= 360
							& currentPhoton.loslaufen == false) {

						// Entering the third field moves one count from the previous corridor into
						// corridor 1 and publishes the array.
						if (currentPhoton.getKorridor() != 1) {
							zähler[currentPhoton.getKorridor()] = zähler[currentPhoton.getKorridor()] - 1;
							currentPhoton.setKorridor(1);
							zähler[1] = zähler[1] + 1;
							applikationslogik.setZähler(zähler);
						}

						// Both branches step 1, but a slowed electron stops at EndPosition3.
						if (zählerlaufen2 < 2)
							currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 1 * 1);
						if (zählerlaufen2 >= 2) {

							if (zählerlaufen3 <= zählerlaufen2 - 2) {
								zählerlaufen3++;
								if (currentPhoton.getYElektronPosition() > (currentPhoton.getEndPosition3())) {
									currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 1);
								}
							}
							if (zählerlaufen3 > zählerlaufen2 - 2) {
								currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 1);
							}

							// Drittes Feld Lebensdauer
							if (currentPhoton.isUnsterblich() == false) {
								if (currentPhoton.getLebensdauer3() < lebensdauer[2])
									currentPhoton.setLebensdauer3(currentPhoton.getLebensdauer3() + 1);
								if (currentPhoton.getLebensdauer3() == lebensdauer[2]) {
									// Elektron löschen
									currentPhoton.setElektronlebt(false);
									zählerlaufen3--;
									// A third-field death lowers zähler[1] directly, and the
									// change is published only by a later setZähler call.
									zähler[1] = zähler[1] - 1;
								}
							}

						}
					}

					// Viertes Feld ab hier:
					if (currentPhoton.getYElektronPosition() > 360 & currentPhoton.loslaufen == false) {
						// Band j covers (360+10(j-1), 360+10j] and maps to corridor j+1, so j=1
						// covers 361..370 for corridor 2. Beyond 450 no band applies.
						for (int j = 1; j <= 9; j++) {
							if (currentPhoton.getYElektronPosition() > (360 + (j - 1) * 10)
									& currentPhoton.getYElektronPosition() <= (360 + (j) * 10)) {
								if (currentPhoton.getKorridor() != (j + 1)) {
									zähler[currentPhoton.getKorridor()] = zähler[currentPhoton.getKorridor()] - 1;
									currentPhoton.setKorridor(j + 1);
									zähler[j + 1] = zähler[j + 1] + 1;
									applikationslogik.setZähler(zähler);
								}

								// An electron rises 1 only if the band below holds fewer electrons
								// than its own band and its own band holds at least 2. For
								// example, zähler[3]=2 and zähler[2]=1 lets it move.
								if (zähler[j] < zähler[j + 1] & zähler[j + 1] >= 2) {
									currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 1);
								}

								// After rising onto the band's lower edge, the electron is counted
								// in corridor j, one band up.
								if (currentPhoton.getYElektronPosition() <= (360 + (j - 1) * 10)) {
									zähler[currentPhoton.getKorridor()] = zähler[currentPhoton.getKorridor()] - 1;
									currentPhoton.setKorridor(j);
									zähler[j] = zähler[j] + 1;
									applikationslogik.setZähler(zähler);

								}
								// Viertes Feld mit Lebensdauer
								if (currentPhoton.isUnsterblich() == false) {
									// Lifetime in the fourth field runs only in crowded corridors:
									// 200 ticks for 3 to 5 electrons and 100 for 6 or more. Both
									// use lebensdauer4.
									if (zähler[currentPhoton.getKorridor()] >= 3
											& zähler[currentPhoton.getKorridor()] < 6) {
										if (currentPhoton.getLebensdauer4() < lebensdauer[3])
											currentPhoton.setLebensdauer4(currentPhoton.getLebensdauer4() + 1);
										if (currentPhoton.getLebensdauer4() == lebensdauer[3]) {
											// Elektron löschen
											currentPhoton.setElektronlebt(false);
											zähler[currentPhoton.getKorridor()] = zähler[currentPhoton.getKorridor()] - 1;
										}

									}

									// Viertes Feld mit Lebensdauer das 2.
									if (zähler[currentPhoton.getKorridor()] >= 6) {
										if (currentPhoton.getLebensdauer4() < lebensdauer[4])
											currentPhoton.setLebensdauer4(currentPhoton.getLebensdauer4() + 1);
										if (currentPhoton.getLebensdauer4() == lebensdauer[4]) {
											// Elektron löschen
											currentPhoton.setElektronlebt(false);
											zähler[currentPhoton.getKorridor()] = zähler[currentPhoton.getKorridor()] - 1;
										}
									}
								}
							}
						}
					}

					// Hier geht es nun nach rechts

					// gehe in diese Abfrage NUR!!! wenn wir nicht gerade
					// losgelaufen sind
					if (currentPhoton.getYElektronPosition() <= 145 & currentPhoton.loslaufen == false) {
						// Read as groups of four bounds per j step of 3: in (a,b] the electron
						// moves right 2, in (b,c] it starts, in (c,d] it moves left 2. For
						// example, x=160 steps down to 148 and then starts in (145,148].
						int ko[] = { 95, 145, 148, 175, 195, 198, 225, 245, 248, 275, 295, 298, 325, 345, 348, 400 };
						// From here the lifetime checks no longer apply to this electron.
						currentPhoton.setUnsterblich(true);
						for (int j = 0; j <= 12; j += 3) {
							if (currentPhoton.getXElektronPosition() > ko[j]
									& currentPhoton.getXElektronPosition() <= ko[j + 1]) {
								currentPhoton.setXElektronPosition(currentPhoton.getXElektronPosition() + 2);
							}
							if (currentPhoton.getXElektronPosition() > ko[j + 1]
									& currentPhoton.getXElektronPosition() <= ko[j + 2]) {
								currentPhoton.loslaufen = true;
							}
							if (currentPhoton.getXElektronPosition() > ko[j + 2]
									& currentPhoton.getXElektronPosition() <= ko[j + 3]) {
								currentPhoton.setXElektronPosition(currentPhoton.getXElektronPosition() - 2);
							}
						}
					}

					// Hier wird die Fahrt nach oben gestartet!
					if (currentPhoton.loslaufen == true) {
						// The electron moves diagonally up and right until y 100, then straight
						// right until x 550.
						if (currentPhoton.getYElektronPosition() > 100 & currentPhoton.lampe == false) {
							currentPhoton.setXElektronPosition(currentPhoton.getXElektronPosition() + 2);
							currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() - 2);
						}

						if (currentPhoton.getYElektronPosition() <= 100 & currentPhoton.lampe == false)
							if (currentPhoton.getXElektronPosition() < 550)
								currentPhoton.setXElektronPosition(currentPhoton.getXElektronPosition() + 2);

						// Photon is in a lamp
						if(currentPhoton.getXElektronPosition() >= 550){
							// gezählt makes Strom rise only once per electron in the lamp. After
							// that the electron descends 2 per tick.
							if (currentPhoton.gezählt == false) {
								currentPhoton.gezählt = true;
								applikationslogik.setStrom(applikationslogik.getStrom() + 1);
							}
							currentPhoton.lampe = true;
							currentPhoton.setYElektronPosition(currentPhoton.getYElektronPosition() + 2);

						}

						// Photon arrives at positive pole (anode)
						if (currentPhoton.getYElektronPosition() >= 424) {
							// At y 424 the electron's Strom contribution is removed. It then moves
							// left 2 per tick until x is below 419, and then dies.
							if (currentPhoton.gezählt == true) {
								currentPhoton.gezählt = false;
								applikationslogik.setStrom(applikationslogik.getStrom() - 1);
							}

							if (currentPhoton.getXElektronPosition() >= 419) {
								currentPhoton.setXElektronPosition(currentPhoton.getXElektronPosition() - 2);

							} else {
								currentPhoton.Elektronlebt = false;
							}
						}
					}
				}
				/* EFeld ENDE */
			}
		}
	}

	/**
	 * Starte die Bewegung bzw. die Berechnungen der Photonen.
	 */
	public void starte() {
		sollLaufen = true;
	}

	/**
	 * Pausiere die Bewegung bzw. die Berechnungen der Photonen.
	 */
	public void pausiere() {
		sollLaufen = false;
	}

	/**
	 * Stoppe die Bewegung bzw. die Berechnungen der Photonen.
	 */
	public void stoppe() {
		// Same effect as pausiere: the counters and photons keep their state.
		sollLaufen = false;
	}

	/**
	 * Zeroes all 100 corridor counts and clears PhElEn. The zeroed array is not passed to
	 * setZähler here.
	 */
	public void lösche() {
		for (int i = 0; i < 100; i++) {
			zähler[i] = 0;
			applikationslogik.setPhElEn(false);
		}
	}
}
