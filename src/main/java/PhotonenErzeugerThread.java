/**
 * @see Applikationslogik 
 * @see GUI
 */
/**
 * Thread Klasse, welche für die eigentliche Erzeugung der Photonen-Objekte zuständig ist.
 */
public class PhotonenErzeugerThread implements Runnable {

	// boolean-Variable, welche festlegt,
	// ob der Thread laufen soll oder nicht.
	private boolean sollLaufen = false;

	// Referenzvariable, über welche die
	// Photonen-Objekte im Thread-Bereich erzeugt werden.
	private Applikationslogik applikationslogik = null;

	// Referenzvariable zur GUI.
	// Wird im Konstruktor gesetzt.
	private GUI gui = null;

	public PhotonenErzeugerThread(GUI gui, Applikationslogik applikationslogik) {
		this.gui = gui;
		this.applikationslogik = applikationslogik;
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

			// Erzeuge ein neues Photonen-Objekt
			// und füge es dem Vector hinzu.
			applikationslogik.getPhotonenVector().add(new Photon());

			try {
				int photonenProMinute = gui.getKonfigurationsPanel().getPhotonenProMinute();
				int geschwindigkeit = gui.getKonfigurationsPanel().getGeschwindigkeit();
				/*
				 * 400000 Millisekunden, dividiert durch die Anzahl der
				 * Photonen, die erzeugt werden sollen, und durch die
				 * eingestellte Geschwindigkeit.
				 */
				Thread.sleep(400000 / (photonenProMinute * geschwindigkeit));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Starte die Erzeugung der Photonen.
	 */
	public void starte() {
		sollLaufen = true;
	}

	/**
	 * Pausiere die Erzeugung der Photonen.
	 */
	public void pausiere() {
		sollLaufen = false;
	}

	/**
	 * Stoppe die Erzeugung der Photonen.
	 */
	public void stoppe() {
		sollLaufen = false;
	}

}
