public class Anzahlerzeuger {
	
	// Attribute der Klasse Anzahlerzeuger
	
	private boolean sollLaufen = false;
	private Applikationslogik applikationslogik = null;
	private GUI gui = null;
    /**
     * v is the highest index, so each count list gets v+1 = 100 entries (0..99). The halves split
     * at (v-1)/2 = 49 and (v+1)/2 = 50, giving 50 entries on each side.
     */
    private int v = 99;
	
	// Konstruktor
	
	public Anzahlerzeuger(GUI gui, Applikationslogik applikationslogik) {
		
		this.gui = gui;
	    this.applikationslogik = applikationslogik;
        
	}
	
	// Methoden der Klasse Anzahlerzeuger
	
	public void starte() {
		
		// Erzeugung der Anzahl-Objekte der p-dev. HL
        for(int i = 0; i <= v; i++) {
        	
        	// add(i, ...) inserts at index i, so the list must hold exactly i elements beforehand.
        	// On an empty list this appends in order. If the list is already filled, the new
        	// objects go in front of the old ones and the list doubles, so stoppe has to run
        	// first.
        	applikationslogik.getAnzahlVector().add(i, new Anzahl());
        	
        }	
        
        
		// Erzeugung der n-dev. HL auf der anderen Seite der Solarzelle
        for(int i = 0; i <= v; i++) {
        	
        	applikationslogik.getProtonAnzahlVector().add(i, new Anzahl());
        	
        }	        
	        
	    // Erzeugung von Elektronen 
	        
		// Zone I
	        
	    for(int i = 0; i < 150; i++) { // "Zone I"
	        	
	      // Electron indices must stay contiguous from 0 to 249. A gap in the ranges makes add(i,
	      // ...) throw ArrayIndexOutOfBoundsException.
	      gui.getApplikationslogik().getElektronVector().add(i, new Elektron(90, 0, false));
		// Parameter 90 = Größe Koridor,  0 = Anfangsposition-Koridor
	        
	    }               
	
		// Zone II

		for(int i = 150; i < 175; i++) { // "Zone II"
		        	
	      gui.getApplikationslogik().getElektronVector().add(i, new Elektron(30, 90, false));
	      // Parameter 30 = Größe Koridor, 90 = Anfangsposition-Koridor
	        
		}
		        
		for(int i = 175; i < 200; i++) { // "Zone II"  

			gui.getApplikationslogik().getElektronVector().add(i, new Elektron(30, 90, true));
		    // Parameter 30 = Größe Koridor, 90 = Anfangsposition-Koridor
		        
		}
		        
	    // Zone III
		        
		for(int i = 200; i < 225; i++) { // "Zone III"
		        	
			gui.getApplikationslogik().getElektronVector().add(i, new Elektron(25, 120, false));
		    // Parameter 25 = Größe Koridor, 120 = Anfangsposition-Koridor
			        
		}
		        
	    for(int i = 225; i < 245; i++) { // "Zone III"  

			gui.getApplikationslogik().getElektronVector().add(i, new Elektron(25, 120, true));
		    // Parameter 25 = Größe Koridor, 120 = Anfangsposition-Koridor
			        
	    }
		    
		// Einzelne Elektronen mit Koridorbreite 1
			    
	    gui.getApplikationslogik().getElektronVector().add(245, new Elektron(1, 130, true));
	    gui.getApplikationslogik().getElektronVector().add(246, new Elektron(1, 130, true));
	    gui.getApplikationslogik().getElektronVector().add(247, new Elektron(1, 135, true));
	    gui.getApplikationslogik().getElektronVector().add(248, new Elektron(1, 135, true));
	    gui.getApplikationslogik().getElektronVector().add(249, new Elektron(1, 145, true));
	
	    // Initialisierung der n-Schichten
	    
	    for(int i = 0;i <= (v-1)/2; i++) {
        	
        	// elementAt needs the fill loops above to have run; on a shorter list it throws.
        	Anzahl currentAnzahl = applikationslogik.getProtonAnzahlVector().elementAt(i);
        	currentAnzahl.setN(1); // wegen n0 = 1
        	currentAnzahl.setNgerundet(1); // wegen n0 = 1
        	currentAnzahl.setN0(1); // wegen n0 = 1
        	
        }
        // p-Schichten
        for(int i = 0;i <= (v-1)/2; i++) {
        	
        	Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
        	// The two lists are filled as mirror images. Indices 0..49 get the configured count in
        	// the Anzahl list and 1 in the Proton list; indices 50..99 get the reverse.
        	currentAnzahl.setN(gui.getKonfigurationsPanel().getAnzahlN());
        	currentAnzahl.setNgerundet(gui.getKonfigurationsPanel().getAnzahlN());
        	currentAnzahl.setN0(gui.getKonfigurationsPanel().getAnzahlN());
        	
        }
        // n-Schichten
        for(int i = (v+1)/2;i <= v; i++) {
        	
        	Anzahl currentAnzahl = applikationslogik.getProtonAnzahlVector().elementAt(i);
        	currentAnzahl.setN(gui.getKonfigurationsPanel().getAnzahlN());
        	currentAnzahl.setNgerundet(gui.getKonfigurationsPanel().getAnzahlN());
        	currentAnzahl.setN0(gui.getKonfigurationsPanel().getAnzahlN());
        	
        }
        // p-Schichten
        for(int i = (v+1)/2;i <= v; i++) {
        	
        	Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
        	currentAnzahl.setN(1); // wegen p0 = 1
        	currentAnzahl.setNgerundet(1); // wegen p0 = 1
        	currentAnzahl.setN0(1); // wegen p0 = 1
        	
        }        
        
	}
		
	/**
	 * Clears all four lists, including photons. starte relies on this, since it inserts by index
	 * into empty lists.
	 */
	public void stoppe() {
		
		applikationslogik.getAnzahlVector().clear();
		applikationslogik.getProtonAnzahlVector().clear();
		applikationslogik.getElektronVector().clear();
		applikationslogik.getPhotonenVector().clear();
		
	}

}
