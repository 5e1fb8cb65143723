/*
 * Builds the configuration strip of a simulation window: five titled sub-panels in one row, each
 * built lazily by its getter the first time it is called. Buttons and checkboxes pass each click
 * straight to gui.getApplikationslogik(). The sliders do not notify anyone; they only update their
 * own label and an int field, which other code reads through the getters at the bottom. The
 * constructor has to build the layout before it ticks the electrons box, because that box exists
 * only after its getter has run.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KonfigurationsPanel extends JPanel {
	/**
	 * The owning GUI. Every listener calls getApplikationslogik() on it when an event arrives, so
	 * the logic object is looked up on each click rather than stored here.
	 */
	private GUI gui = null;
	private JButton neuStartButton = null;
	private JButton starteButton = null;
	private JButton endeButton = null;
	private JButton sonneanButton = null;
	private JButton sonneausButton = null;
	private JButton ohnePnButton = null;
	/**
	 * The components stay null until their getter runs. Each getter creates and wires its
	 * component only once, so calling it again returns the same instance without adding a second
	 * listener.
	 */
	private JCheckBox elektroZeichneBox = null;
	private JCheckBox elektFeldBox = null;
	private JCheckBox diffBox = null;
	private JButton diffButton = null;
	private JCheckBox negIonBox = null;
	private JCheckBox posIonBox = null;
	private JCheckBox diffBeschBox = null;
	private JCheckBox einfallsWinkelBox = null;
	private JCheckBox elektSolarBox = null;

	private JPanel programmSteuerung = null;
	private JPanel rechenEinstellungen = null;
	private JPanel photonenEinstellungen = null;
	private JPanel anzeigeEinstellungen = null;
	private JPanel stromEinstellungen = null;
	private JPanel anausEinstellungen = null;
	private JPanel anzeigePanel1 = null;
	private JPanel anzeigePanel2 = null;

	private JPanel anfangsWerte = null;

	/**
	 * The starting values lie inside their slider ranges: speed 10 in 1..100, photons 100 in
	 * 20..700, and angle 0 in -90..90. anzahlN has no slider and no setter, so it stays 300.
	 */
	private int geschwindigkeit = 10;
	/**
	 * widerstand has no initializer, so it starts at 0, which is exactly the resistance slider's
	 * minimum.
	 */
	private int widerstand;
	private int anzahlN = 300;
	private int photonenProMinute = 100;
	private int winkel = 0;

	public KonfigurationsPanel(GUI gui) {
		this.gui = gui;
		erstelleLayout();
		// setSelected fires no ActionEvent, so the logic object is not told about this initial
		// tick; only later user clicks reach elektroZeichnean or elektroZeichneaus.
		elektroZeichneBox.setSelected(true);

	}

	/**
	 * setPreferredSize is what a parent layout manager uses; setSize alone would be replaced the
	 * next time the parent lays out its children.
	 */
	private void erstelleLayout() {
		this.setSize(800, 150);
		this.setPreferredSize(new Dimension(800, 150));
		this.setBorder(new TitledBorder("Konfigurationsbereich"));
		// A single row with five columns, filled in the order of the add calls: control, display,
		// resistance, speed, irradiation.
		this.setLayout(new GridLayout(1, 5));
		this.add(getProgrammSteuerung());
		this.add(getAnzeigeEinstellungen());
		this.add(getStromEinstellungen());
		this.add(getRechenEinstellungen());
		this.add(getPhotonenEinstellungen());
	}

	/**
	 * Four stacked buttons; their order here sets the order they appear on screen.
	 */
	public JPanel getProgrammSteuerung() {
		if (programmSteuerung == null) {
			programmSteuerung = new JPanel();
			programmSteuerung.setBorder(new TitledBorder("Programmsteuerung"));
			programmSteuerung.setLayout(new GridLayout(4, 1));
			programmSteuerung.add(getNeuStartButton());
			programmSteuerung.add(getOhnePnButton());
			programmSteuerung.add(getStarteButton());
			programmSteuerung.add(getEndeButton());
		}
		return programmSteuerung;
	}

	/**
	 * Each control button has no state of its own: a click only forwards to the matching method on
	 * the logic object.
	 */
	public JButton getNeuStartButton() {
		if (neuStartButton == null) {
			neuStartButton = new JButton("Neustart");
			neuStartButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					gui.getApplikationslogik().neuStart();
				}
			});
		}
		return neuStartButton;
	}

	public JButton getOhnePnButton() {
		if (ohnePnButton == null) {
			ohnePnButton = new JButton("ohne Pn");
			ohnePnButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					gui.getApplikationslogik().ohnePn();
				}
			});
		}
		return ohnePnButton;
	}

	public JButton getStarteButton() {
		if (starteButton == null) {
			starteButton = new JButton("Starte");
			starteButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					gui.getApplikationslogik().starteGesamtProzedere();
				}
			});
		}
		return starteButton;
	}

	public JButton getEndeButton() {
		if (endeButton == null) {
			endeButton = new JButton("Ende");
			endeButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					gui.getApplikationslogik().beendeGesamtProzedere();
				}
			});
		}
		return endeButton;
	}

	/**
	 * The two sun buttons are not added in erstelleLayout; they reach the screen through
	 * getanausEinstellungen, which sits inside the irradiation panel.
	 */
	public JButton getSonneanButton() {
		if (sonneanButton == null) {
			sonneanButton = new JButton("SonneAn");
			sonneanButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					gui.getApplikationslogik().sonnean();
				}
			});
		}
		return sonneanButton;
	}

	public JButton getSonneausButton() {
		if (sonneausButton == null) {
			sonneausButton = new JButton("SonneAus");
			sonneausButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					gui.getApplikationslogik().sonneaus();
				}
			});
		}
		return sonneausButton;
	}

	public JPanel getRechenEinstellungen() {
		if (rechenEinstellungen == null) {
			rechenEinstellungen = new JPanel();
			rechenEinstellungen.setBorder(new TitledBorder("Geschwindigkeit"));
			// With a nonzero row count, GridLayout works out the columns from the number of
			// components. Two components in two rows give (2+2-1)/2 = 1 column, so the label sits
			// above the slider.
			rechenEinstellungen.setLayout(new GridLayout(2, 2));

			// The label and slider are final so the anonymous listener can capture them. This
			// listener is the only reference kept to them; the class has no field for either.
			final JLabel geschwindigkeitLabel = new JLabel("Geschwindigkeit: "
					+ geschwindigkeit);
			final JSlider geschwindigkeitSlider = new JSlider();
			// The range must be set before setValue, because setValue clamps to the current range.
			// Ticks start at the minimum, so they fall at 1, 6, 11, ..., 96.
			geschwindigkeitSlider.setMinimum(1);
			geschwindigkeitSlider.setMaximum(100);
			geschwindigkeitSlider.setMajorTickSpacing(5);
			geschwindigkeitSlider.setPaintTicks(true);
			geschwindigkeitSlider.setValue(geschwindigkeit);
			geschwindigkeitSlider.addChangeListener(new ChangeListener() {

				public void stateChanged(ChangeEvent e) {
					// stateChanged also fires while the knob is being dragged, so the field
					// follows every intermediate value, not just the value where the user lets go.
					geschwindigkeitLabel.setText("Geschwindigkeit: "
							+ geschwindigkeitSlider.getValue());
					geschwindigkeit = geschwindigkeitSlider.getValue();
				}
			});
			rechenEinstellungen.add(geschwindigkeitLabel);
			rechenEinstellungen.add(geschwindigkeitSlider);
		}
		return rechenEinstellungen;
	}

	public JPanel getStromEinstellungen() {
		if (stromEinstellungen == null) {
			stromEinstellungen = new JPanel();
			stromEinstellungen.setBorder(new TitledBorder("Widerstand"));
			// Three components in three rows give (3+3-1)/3 = 1 column, so the checkbox, label and
			// slider stack vertically.
			stromEinstellungen.setLayout(new GridLayout(3, 2));

			final JLabel widerstandLabel = new JLabel("Widerstand: " + widerstand);
			final JSlider widerstandSlider = new JSlider();
			widerstandSlider.setMinimum(0);
			widerstandSlider.setMaximum(100);
			widerstandSlider.setMajorTickSpacing(5);
			widerstandSlider.setPaintTicks(true);
			widerstandSlider.setValue(widerstand);
			widerstandSlider.addChangeListener(new ChangeListener() {

				public void stateChanged(ChangeEvent e) {
					widerstandLabel.setText("Widerstand:  " + widerstandSlider.getValue());
					widerstand = widerstandSlider.getValue();
				}
			});
			stromEinstellungen.add(getElektSolarBox());
			stromEinstellungen.add(widerstandLabel);
			stromEinstellungen.add(widerstandSlider);
		}
		return stromEinstellungen;
	}

	public JPanel getPhotonenEinstellungen() {
		if (photonenEinstellungen == null) {
			photonenEinstellungen = new JPanel();
			photonenEinstellungen.setBorder(new TitledBorder("Bestrahlung"));
			photonenEinstellungen.setLayout(new GridLayout(5, 1));

			final JLabel photonenAnzahlLabel = new JLabel("Bestrahlungsstärke: " + photonenProMinute);
			final JSlider photonenAnzahlSlider = new JSlider();
			// The default slider maximum is 100, so the maximum is raised to 700 before setValue.
			// A larger value set earlier would have been clamped to 100. Ticks run 20, 40, ...,
			// 700.
			photonenAnzahlSlider.setMinimum(20);
			photonenAnzahlSlider.setMaximum(700);
			photonenAnzahlSlider.setMajorTickSpacing(20);
			photonenAnzahlSlider.setPaintTicks(true);
			photonenAnzahlSlider.setValue(photonenProMinute);
			photonenAnzahlSlider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					photonenAnzahlLabel.setText("Bestrahlungsstärke: " + photonenAnzahlSlider.getValue());
					photonenProMinute = photonenAnzahlSlider.getValue();
				}
			});

			final JLabel photonenWinkelLabel = new JLabel("Einfallswinkel: " + winkel);
			final JSlider photonenWinkelSlider = new JSlider();
			// Ticks start at -90 and step by 20, so the last one, -90 + 9*20, lands exactly on 90.
			// That gives ten ticks, and 0 falls between two of them.
			photonenWinkelSlider.setMinimum(-90);
			photonenWinkelSlider.setMaximum(90);
			photonenWinkelSlider.setMajorTickSpacing(20);
			photonenWinkelSlider.setPaintTicks(true);
			photonenWinkelSlider.setValue(winkel);
			photonenWinkelSlider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					photonenWinkelLabel.setText("Einfallswinkel: " + photonenWinkelSlider.getValue());
					winkel = photonenWinkelSlider.getValue();
				}
			});
			photonenEinstellungen.add(photonenAnzahlLabel);
			photonenEinstellungen.add(photonenAnzahlSlider);
			photonenEinstellungen.add(photonenWinkelLabel);
			photonenEinstellungen.add(photonenWinkelSlider);
			// The sun on/off pair fills the fifth row of the 5x1 grid.
			photonenEinstellungen.add(getanausEinstellungen());
		}
		return photonenEinstellungen;
	}

	public JPanel getanausEinstellungen() {
		if (anausEinstellungen == null) {
			anausEinstellungen = new JPanel();
			anausEinstellungen.setLayout(new GridLayout(1, 2));

			anausEinstellungen.add(getSonneanButton());
			anausEinstellungen.add(getSonneausButton());
		}
		return anausEinstellungen;
	}

	public JPanel getAnzeigeEinstellungen() {
		if (anzeigeEinstellungen == null) {
			anzeigeEinstellungen = new JPanel();
			anzeigeEinstellungen.setBorder(new TitledBorder("Anzeige"));
			// Seven rows match the seven checkboxes added below, one per row.
			anzeigeEinstellungen.setLayout(new GridLayout(7, 1));
			anzeigeEinstellungen.add(getElektFeldBox());
			anzeigeEinstellungen.add(getElektroZeichneBox());
			anzeigeEinstellungen.add(getDiffBox());
			anzeigeEinstellungen.add(getNegIonBox());
			anzeigeEinstellungen.add(getPosIonBox());
			anzeigeEinstellungen.add(getdiffBeschBox());
			anzeigeEinstellungen.add(getEinfallsWinkelBox());
		}
		return anzeigeEinstellungen;
	}

	/**
	 * Both anzeige panels get a 2x1 grid but no children and no border; they exist only when
	 * someone calls their getter.
	 */
	public JPanel getAnzeigePanel1() {
		if (anzeigePanel1 == null) {
			anzeigePanel1 = new JPanel();
			anzeigePanel1.setLayout(new GridLayout(2, 1));
		}
		return anzeigePanel1;
	}

	public JPanel getAnzeigePanel2() {
		if (anzeigePanel2 == null) {
			anzeigePanel2 = new JPanel();
			anzeigePanel2.setLayout(new GridLayout(2, 1));
		}
		return anzeigePanel2;
	}

	/**
	 * The listener runs after Swing has toggled the box, so isSelected already reports the new
	 * state when it is read.
	 */
	public JCheckBox getElektroZeichneBox() {
		if (elektroZeichneBox == null) {
			elektroZeichneBox = new JCheckBox("Elektronen anzeigen");
			elektroZeichneBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (elektroZeichneBox.isSelected()) {
						gui.getApplikationslogik().elektroZeichnean();
					} else {
						gui.getApplikationslogik().elektroZeichneaus();
					}
				}
			});
		}
		return elektroZeichneBox;
	}

	public JCheckBox getElektFeldBox() {
		if (elektFeldBox == null) {
			elektFeldBox = new JCheckBox("E-Feld pn-Übergang");
			elektFeldBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					// isSelected cannot change between the two checks, so each click makes exactly
					// one of the two calls.
					if (elektFeldBox.isSelected()) {
						gui.getApplikationslogik().elektFeldan();
					}
					if (!elektFeldBox.isSelected()) {
						gui.getApplikationslogik().elektFeldaus();
					}
				}
			});
		}
		return elektFeldBox;
	}

	public JCheckBox getDiffBox() {
		if (diffBox == null) {
			diffBox = new JCheckBox("Diffussion langsam");
			diffBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					// Unlike the other boxes, this one ignores its own tick: the logic object's
					// isDiffanaus flag alone decides whether diffan or diffaus is called.
					if (!gui.getApplikationslogik().isDiffanaus()) {
						gui.getApplikationslogik().diffan();
					} else {
						gui.getApplikationslogik().diffaus();
					}
				}
			});
		}
		return diffBox;
	}

	public JCheckBox getNegIonBox() {
		if (negIonBox == null) {
			negIonBox = new JCheckBox("negative Ionen anzeigen");
			negIonBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (negIonBox.isSelected()) {
						gui.getApplikationslogik().negIonan();
					} else {
						gui.getApplikationslogik().negIonaus();
					}
				}
			});
		}
		return negIonBox;
	}

	public JCheckBox getPosIonBox() {
		if (posIonBox == null) {
			posIonBox = new JCheckBox("positive Ionen anzeigen");
			posIonBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (posIonBox.isSelected()) {
						gui.getApplikationslogik().posIonan();
					} else {
						gui.getApplikationslogik().posIonaus();
					}
				}
			});
		}
		return posIonBox;
	}

	public JCheckBox getdiffBeschBox() {
		if (diffBeschBox == null) {
			diffBeschBox = new JCheckBox("Beschriftung p Gebiet ");
			diffBeschBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (diffBeschBox.isSelected()) {
						gui.getApplikationslogik().diffBeschan();
					} else {
						gui.getApplikationslogik().diffBeschaus();
					}
				}
			});
		}
		return diffBeschBox;
	}

	/**
	 * This box switches the logic object's winkelan/winkelaus mode; it does not read or change the
	 * angle slider value.
	 */
	public JCheckBox getEinfallsWinkelBox() {
		if (einfallsWinkelBox == null) {
			einfallsWinkelBox = new JCheckBox("Photonen nur auf Solarzelle");
			einfallsWinkelBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (einfallsWinkelBox.isSelected()) {
						gui.getApplikationslogik().winkelan();
					} else {
						gui.getApplikationslogik().winkelaus();
					}
				}
			});
		}
		return einfallsWinkelBox;
	}

	/**
	 * This box sits in the resistance panel, not in the display column, and is added above the
	 * resistance label.
	 */
	public JCheckBox getElektSolarBox() {
		if (elektSolarBox == null) {
			elektSolarBox = new JCheckBox("E-Feld Solarspannung");
			elektSolarBox.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (elektSolarBox.isSelected()) {
						gui.getApplikationslogik().elektSolaran();
					} else {
						gui.getApplikationslogik().elektSolaraus();
					}
				}
			});
		}
		return elektSolarBox;
	}

	/**
	 * The getters return the last value a slider wrote, or the field's starting value if it was
	 * never moved.
	 */
	public int getGeschwindigkeit() {
		return geschwindigkeit;
	}

	/**
	 * The setters write only the field. The slider position and its label keep showing the old
	 * value until the user moves the slider, which then overwrites the field again.
	 */
	public void setGeschwindigkeit(int gesch) {
		geschwindigkeit = gesch;
	}

	public int getWiderstand() {
		return widerstand;
	}

	public void setWiderstand(int wid) {
		widerstand = wid;
	}

	/**
	 * The value is fixed at 300, because nothing in this class changes it after initialization.
	 */
	public int getAnzahlN() {
		return anzahlN;
	}

	public int getPhotonenProMinute() {
		return photonenProMinute;
	}

	public int getWinkel() {
		return winkel;
	}

	public void setWinkel(int winkeli) {
		winkel = winkeli;
	}

}
