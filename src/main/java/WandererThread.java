/**
 * Thread für Elektronen Wanderung.
 *
 */
public class WandererThread implements Runnable{
	/**
	 * Boolsche Variable, ob der Thread laufen soll.
	 */
	private boolean sollLaufen = false;
	/**
	 * Referenz auf GUI.
	 */
	private GUI gui = null;
	/**
	 * Referenz auf Applikationslogik.
	 */
	private Applikationslogik applikationslogik = null;
	/**
	 * Konstruktor der Klasse <code>WandererThread</code>
	 * 
	 * @param gui Referenz auf das <code>GUI</code>
	 * @param applikationslogik Referenz auf die <code>Applikationslogik</code>
	 */
	public WandererThread(GUI gui, Applikationslogik applikationslogik){
		this.gui = gui;
		this.applikationslogik = applikationslogik;
		sollLaufen = false;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run(){
		while(true){
			// While paused, the loop sleeps for getPn() milliseconds from the application logic.
			if(sollLaufen == false){
				try {
					Thread.sleep(gui.getApplikationslogik().getPn());
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if(sollLaufen == true){
				
				// Geschwindigkeit der Simulation kann über das Konfigurationspanel verändert werden.
				try {
					int geschwindigkeit = gui.getKonfigurationsPanel().getGeschwindigkeit();
					// Integer division: a speed of 10 gives 100 ms per step.
					Thread.sleep(1000/geschwindigkeit);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
					
				}
				// Each step, every active electron moves down by at most one pixel.
				for(int i=0;i<applikationslogik.getElektronVector().size();i++){
					Elektron currentElektron = applikationslogik.getElektronVector().elementAt(i);
					// The boundary position is read from entry 1; the calculation thread writes
					// the same koordinate into every entry.
					Anzahl currentAnzahl = gui.getApplikationslogik().getAnzahlVector().elementAt(1);
					if(currentElektron.isAn()){
						// An electron's screen y is 150 + YPosition + Startkoridor, and it moves
						// only inside a band around 300 that widens as koordinate grows. With
						// koordinate 260, y must lie strictly between 290 and 305, and koordinate
						// must stay below 305.
						if((300+(currentAnzahl.getKoordinate()-250)-5 > 150+currentElektron.getYPosition()+currentElektron.getStartkoridor())&(currentAnzahl.getKoordinate()<305))
				if((300-(currentAnzahl.getKoordinate()-250) < (150+currentElektron.getStartkoridor())+currentElektron.getYPosition()) ){
				// The index range sets where movement stops: the first 225 electrons stop at 300,
				// indices 225 to 244 stop at the smaller of 542-i and 340 (i = 230 gives 312), 245
				// to 248 stop at 340, and 249 stops at 342.
				if((i<225)&(150+currentElektron.getYPosition()+currentElektron.getStartkoridor()<300)){
							currentElektron.setYPosition(currentElektron.getYPosition()+1);
						}
				if((i>=225)&(i<245))
					if((150+currentElektron.getYPosition()+currentElektron.getStartkoridor()<542-i)&(150+currentElektron.getYPosition()+currentElektron.getStartkoridor()<340))
							currentElektron.setYPosition(currentElektron.getYPosition()+1);	
				if((i>=245)&(i<249))
					if((150+currentElektron.getYPosition()+currentElektron.getStartkoridor()<340))
							currentElektron.setYPosition(currentElektron.getYPosition()+1);
				if(i==249)
					if((150+currentElektron.getStartkoridor()+currentElektron.getYPosition()<342))
						currentElektron.setYPosition(currentElektron.getYPosition()+1);
						}}}
			}
		}
	}
	/**
	 * Startmethode.
	 *
	 */
	public void starte(){
		sollLaufen = true;
	}
	/**
	 * Pausenmethode.
	 *
	 */
	public void pausiere(){
		sollLaufen = false;
	}
	/**
	 * Stoppmethode.
	 *
	 */
	public void stoppe(){
		sollLaufen = false;
	}
}
