/*
 * Coordinates a solar cell simulation. setGui creates seven runnable workers, starts each one on
 * its own thread and disables five configuration buttons. After that, button handlers such as
 * ohnePn, starteGesamtProzedere, sonnean and beendeGesamtProzedere call starte, pausiere, stoppe
 * or lösche on those workers and switch buttons on or off. The four lazily created vectors, the
 * flags, the counter array and the current value are shared state exposed through getters and
 * setters, and Anzahlerzeuger fills the count and electron vectors. setGui must run before any
 * handler, since every worker field stays null until then.
 */
import java.util.Vector;

// In dieser Klasse wird die gesamte Belegung aller Threads kontrolliert; die GUI wird über setGui übergeben.

public class Applikationslogik {
	   
	// Attribute der Klasse Applikationslogik
	   
	// Referenzen auf andere Objekte der Klasse GUI selbst, weitere Objekte und Klassen
	   
	    private GUI gui = null;
        /**
         * Holds 100 Anzahl entries, indices 0 to 99, once Anzahlerzeuger.starte has run: entries 0
         * to 49 start at the configured count and entries 50 to 99 at 1.
         */
        private Vector<Anzahl> anzahlVector = null;
	    /**
	     * Mirror of anzahlVector: entries 0 to 49 start at 1 and entries 50 to 99 at the
	     * configured count.
	     */
	    private Vector<Anzahl> protonanzahlVector = null; 
	    /**
	     * Anzahlerzeuger.starte fills it with 250 electrons, indices 0 to 249, grouped by corridor
	     * width and corridor start.
	     */
	    private Vector<Elektron> elektronVector = null;
	    /**
	     * Cleared in sonneaus and by Anzahlerzeuger.stoppe, but Anzahlerzeuger.starte does not
	     * refill it.
	     */
	    private Vector<Photon> photonenVector = null;
	    /**
	     * These worker fields all stay null until setGui, so a handler that uses them throws
	     * NullPointerException if it is called earlier.
	     */
	    private RechenThread rechenThread = null;
	    private SonneThread sonneThread = null;
	    private WandererThread wandererThread = null; 
	    private GUIZeichnerThread guiZeichnerThread = null;
	    private PhotonenErzeugerThread photonenErzeugerThread = null;
	    private PhotonenWandererThread photonenWandererThread = null;
	    /**
	     * Started as a thread in setGui like the others; diffan and diffaus switch it with starte
	     * and stoppe.
	     */
	    private UeberprueferThread überprüferThread = null;
	    private Anzahlerzeuger anzahlerzeuger = null;
	    /**
	     * While this is false, starteGesamtProzedere and beendeGesamtProzedere leave the three
	     * sun-related workers untouched.
	     */
	    private boolean sonne = false;
	    private boolean phElEn = false;
	    private boolean elektroZeichne = true;
	    private boolean elektFeld = false;
	    private boolean diffanaus = false;
	    private boolean zeichne = false;
	    private boolean negIonen = false;
	    private boolean posIonen = false;
	    private boolean diffBesch = false;
	    private boolean ohne = false;
	    private boolean einfallswinkel = false;
	    private boolean elektSolar = false;

	    /**
	     * One slot per diagram point, set to 0 in setGui; setZähler swaps in a whole array, after
	     * which getZähler's valid range follows that array's length.
	     */
	    int [] zähler = new int [100]; // Stromdiagramm
	    /**
	     * strom, korrMark and eFeld default to 0; neuStart resets only strom.
	     */
	    int strom;
	    int korrMark;
	    int eFeld;
	    
		double [] j = new double [10000];	    
		/**
		 * Defaults to 400, and ohnePn sets it back to 400.
		 */
		int pn = 400; 
		
		// Methoden der Klasse Applikationslogik (Liste)
		
		/**
		 * GUI wird übergeben, Threads werden instanziiert und gestartet, Buttons werden disabled.
		 * @param gui
		 */
			public void setGui(GUI gui) {
			
			// Each call creates fresh workers and starts seven new threads.
			this.gui = gui;	
			
			// Threads werden instanziiert 
			rechenThread = new RechenThread(gui, this);
			sonneThread = new SonneThread(gui, this);
			guiZeichnerThread = new GUIZeichnerThread(gui, this);			
			wandererThread = new WandererThread(gui, this);
			photonenErzeugerThread = new PhotonenErzeugerThread(gui, this);
			photonenWandererThread = new PhotonenWandererThread(gui, this);
			überprüferThread = new UeberprueferThread(gui, this);
	

		    // Buttons werden disabled
			gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
			gui.getKonfigurationsPanel().getEndeButton().setEnabled(false);	
			gui.getKonfigurationsPanel().getSonneausButton().setEnabled(false);
			gui.getKonfigurationsPanel().getSonneanButton().setEnabled(false);	
			gui.getKonfigurationsPanel().getOhnePnButton().setEnabled(false);

			
			// Initialisierung des Vektors, der den Strom meldet
			for(int i = 0; i < 100; i++) {
				
				zähler[i] = 0; // ... mit dem Wert 0
				
			}
					
					
			// The Thread objects are only local, so the handlers below act on the worker objects
			// through starte, pausiere, stoppe and lösche rather than on these threads.
			Thread rech = new Thread(rechenThread); 
			rech.start();
			
			Thread wand = new Thread(wandererThread); 
			wand.start();
			
			Thread gzt = new Thread(guiZeichnerThread); 
			gzt.start();

			Thread son = new Thread(sonneThread); 
			son.start();

			Thread erz = new Thread(photonenErzeugerThread); 
			erz.start();

			Thread phwand = new Thread(photonenWandererThread); 
			phwand.start();		
			
			Thread üb = new Thread(überprüferThread); 
			üb.start();
			
			}
				
				// Referenz wird übergeben, gefüllt in Anzahlerzeuger
	            public Vector<Anzahl> getAnzahlVector() {
	            	
			        // Created on the first call and returned as the same instance afterwards; the
			        // three getters below work the same way.
			        if(anzahlVector == null) {
				
			            anzahlVector = new Vector<Anzahl>();
			
		            }
			
			        return anzahlVector;		
	            }

	    // Referenz für die Protonanzahl
	            public Vector<Anzahl> getProtonAnzahlVector() {
	    	
			        if(protonanzahlVector == null) {
				
			    	 protonanzahlVector = new Vector<Anzahl>();
			
		            }
			
			        return protonanzahlVector;		
	            }

	    // Initialisierung der Elektronendaten
	            public Vector<Elektron> getElektronVector() {
		
			        if(elektronVector == null) {
				
			            elektronVector = new Vector<Elektron>();
			
		            }
			
			        return elektronVector;		
	            }	  

	    // Initialisierung der Photonendaten
	            public Vector<Photon> getPhotonenVector() {
	    	
			        if(photonenVector == null) {
				
			            photonenVector = new Vector<Photon>();
			
		            }
			
			        return photonenVector;		
	            }
			
	 // Methoden zur Behandlung aller Threads
	    
	        public void neuStart() {
	    	
	    	    // Prepares a new run: the Starte, Sonnean and OhnePn buttons are enabled, and
	    	    // Ende, Sonneaus and NeuStart are disabled.
	    	    gui.getKonfigurationsPanel().getStarteButton().setEnabled(true);
        		gui.getKonfigurationsPanel().getEndeButton().setEnabled(false);
        		gui.getKonfigurationsPanel().getSonneausButton().setEnabled(false);
        		gui.getKonfigurationsPanel().getSonneanButton().setEnabled(true);
        		gui.getKonfigurationsPanel().getOhnePnButton().setEnabled(true);
        		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(false);

	    	// Erzeuger werden resettet
    	    	gui.getAnzahlerzeuger().stoppe();
    	    	// stoppe on the line above empties all four vectors before starte refills them.
    	    	// starte inserts with add(index, ...) from index 0, so on non-empty vectors the
    	    	// new entries would go in front of the old ones and the sizes would grow beyond
    	    	// 100, 100 and 250. The photon vector stays empty.
    	    	gui.getAnzahlerzeuger().starte();
   
    	    // Threads werden resettet
        		rechenThread.lösche();
        		// Together with rechenThread.lösche above, these calls reset three workers; the
        		// wanderer, photon producer, checker and drawing workers are not reset here.
        		photonenWandererThread.lösche();
        		sonneThread.lösche();
                
        		// zeichne true and sonne false match the Sonnean button enabled and the Sonneaus
        		// button disabled above.
        		strom = 0;
        		zeichne = true;
        		sonne = false;
        	
        		gui.getSolarPanel().repaint();
        		gui.getZeichnungPanel().repaint();
	    	
            }
	    
	        /**
	         * Starts only the calculation and wanderer workers, at speed setting 100000, and sets
	         * ohne. The next starteGesamtProzedere then skips its normal start block and waits for
	         * the coordinate condition.
	         */
	        public void ohnePn() {
	    	
	        	gui.getKonfigurationsPanel().setGeschwindigkeit(100000);
	    	
	    	// Rechen- und Wanderer-Thread werden gestartet
	    	
	    	    pn = 400;
        	
        		rechenThread.starte();
        		wandererThread.starte();

        	// Buttons auf enabled bzw. disabled setzen
        	
        	    pn = 400; // Protonennummer auf 400 setzen
        	
        		gui.getKonfigurationsPanel().getOhnePnButton().setEnabled(false);
	    	
	    	// "ohne" = true wird vorgemerkt
	    	    ohne = true;
	    	   
            }
	        
	        /**
	         * Has two start paths: the normal one when ohnePn was not used, and one after ohnePn
	         * that runs only once entry 1 of anzahlVector reports coordinate 305.
	         */
	        public void starteGesamtProzedere() {
	    	    
	    	    if(ohne == false) { // für den Fall, daß "Start" vor dem Button "ohne P + N" gedrückt wird
        	
        		rechenThread.starte();
        		wandererThread.starte();
        		
        		// The sun and both photon workers start here only if the sun is already on;
        		// otherwise sonnean starts them later.
        		if(sonne == true) {
        			
        		sonneThread.starte();
        		photonenErzeugerThread.starte();
        		photonenWandererThread.starte();
        		
        		}
        		
        		guiZeichnerThread.starte();

        	// Buttons auf enabled bzw. disabled setzen
        	
        		gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
        		gui.getKonfigurationsPanel().getEndeButton().setEnabled(true);
        		
        		gui.getKonfigurationsPanel().getOhnePnButton().setEnabled(false);
        		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(false);

	    	    }	
	    	    
        	    // The single & evaluates both sides, so elementAt(1) is read on every call and
        	    // anzahlVector must hold at least two entries. Example: ohnePn sets ohne, and this
        	    // handler runs while the coordinate is 200, so nothing starts and only the last
        	    // two buttons are disabled. When it is called again at 305, ohne is cleared, the
        	    // speed drops to 10 and all the workers start.
        	    if (ohne & getAnzahlVector().elementAt(1).getKoordinate() == 305) {
	    	    	
	    	    	ohne = false;

	    	    	gui.getKonfigurationsPanel().setGeschwindigkeit(10);
	    	    	
		    	    rechenThread.starte();
	        		wandererThread.starte();
	        		
	        		if(sonne == true) {
	        			
	        		sonneThread.starte();
	        		photonenErzeugerThread.starte();
	        		photonenWandererThread.starte();
	        		
	        		}
	        		
	        		guiZeichnerThread.starte();	    	    
        		
					// Buttons auf enabled bzw. disabled setzen
	    	    	
	        		gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
	        		gui.getKonfigurationsPanel().getEndeButton().setEnabled(true);

            	}
        	    
        		gui.getKonfigurationsPanel().getOhnePnButton().setEnabled(false);
        		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(false);
	    		    
            } 
	        
	        /**
	         * Pauses the calculation and drawing workers but stops the wanderer, and stops the sun
	         * workers only if sonne is set. sonne itself is kept, so the next
	         * starteGesamtProzedere starts the sun workers again.
	         */
	        public void beendeGesamtProzedere() {
	    	
    		// alle Threads werden angehalten
    		    rechenThread.pausiere();
    		    wandererThread.stoppe();
    		    if(sonne == true) {
    		    	
    		    sonneThread.stoppe();
    		    photonenErzeugerThread.stoppe();
    		    photonenWandererThread.stoppe();
    		    
    		    }
    		    guiZeichnerThread.pausiere();
	    	
	    	// Buttons auf enabled bzw. disabled setzen
	    		    
			    gui.getKonfigurationsPanel().getEndeButton().setEnabled(false);	 	    	
			    gui.getKonfigurationsPanel().getStarteButton().setEnabled(true);
			    
			    gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(true);
	    		
            }

	    // Methode zum Einschalten der Sonne
	        
	        public void sonnean() {
	    	
	    	    // Rechen- und Wanderer-Thread werden angehalten
	        	
        		rechenThread.pausiere();
        		// Together with pausiere on the line above, the calculation and wanderer workers
        		// are halted before the sun workers start.
        		wandererThread.stoppe();
        		
        	    // Buttons auf enabled bzw. disabled setzen
	    	    
	    	        gui.getKonfigurationsPanel().getSonneanButton().setEnabled(false);
	    		    gui.getKonfigurationsPanel().getSonneausButton().setEnabled(true);
	    		    
	    		    // The solar panel switches to its sun display before the drawing, sun and both
	    		    // photon workers start; sonne becomes true only after all four have been
	    		    // started.
	    		    gui.getSolarPanel().sonneAn();
                    guiZeichnerThread.starte();
                	    sonneThread.starte();
	    		      	photonenErzeugerThread.starte();
	    		         photonenWandererThread.starte();
        		
        	    // "sonne" - Variable setzen
        		    
        	    setSonne(true);
	    		   
            } 
	            
	    // Methoden zum stoppen der Sonne
	        
	        public void sonneaus() {
	    	
	    	    // Es müssen alle Sonnen-relevanten Threads unterbrochen werden!  
	    	    	
    			    sonneThread.stoppe();
    			    // The sun worker is reset right after it is stopped, and the photon producer
    			    // is stopped before the shared photon vector is emptied.
    			    sonneThread.lösche();
    			    photonenErzeugerThread.stoppe();

    		// Achtung! Photonendaten werden gelöscht
    		   	   	
    			    getPhotonenVector().clear();

	    	    // Buttons auf enabled bzw. disabled setzen
		    		    
				    gui.getKonfigurationsPanel().getSonneanButton().setEnabled(true);	 	    	
				    gui.getKonfigurationsPanel().getSonneausButton().setEnabled(false);
				    
					// besondere Behandlung der Variable "sonne"
					    setSonne(false);
	 
		            } 	      
		// Methode zum Stoppen der Erzeugung und Bewegung der Photonen
	        
	        public void diffussionan() {
	    	
			 // Erzeugung und Bewegung der Photonen wird gestoppt
				 photonenErzeugerThread.stoppe();
	    	     // Neither this method nor diffussionaus changes the diffanaus flag or the checker
	    	     // worker; diffan and diffaus below do.
	    	     photonenWandererThread.stoppe();
	        }     
	        public void diffussionaus() {
				    
				 // Erzeugung und Bewegung der Photonen wird gestartet
				    photonenErzeugerThread.starte();
		    	    photonenWandererThread.starte();
	        } 

	    // Methoden zum Ein- und Ausschalten der Elektronenanzeige	    
	        public void elektroZeichneaus() {
	 
	        	elektroZeichne = false;
	        	
	        }
	        
	        public void elektroZeichnean() {
		    	 
	        	elektroZeichne = true;
	        	
	        }	    


		    // Methoden zum Ein- und Ausschalten des e-feldes	    
		        public void elektFeldaus() {
		 
		        	elektFeld = false;
		        	
		        }
		        
		        public void elektFeldan() {
			    	 
		        	elektFeld = true;
		        	
		        }	

	            
			// Methoden zum Ein- und Ausschalten der Diffusion
		        public void diffaus() {
			    	
	            	// Restarts photon production and movement whether or not the sun is on.
	            	diffanaus = false;
	            	
	            	überprüferThread.stoppe();
            		       	            		
            	        photonenErzeugerThread.starte();
	                    photonenWandererThread.starte();
 
	            }          
		        
		        public void diffan() {
			    	
		        	// While the sun is off, this changes neither the flag nor the checker.
		        	if(sonne == true) {
		        		
		            	diffanaus = true;
		        	
	            	    überprüferThread.starte();
	            
		        	}
	            
	            } 
		        
		     // Methoden zum Ein- und Ausschalten der negativen Ionen	        
		        public void negIonaus() {
		        	
		        	negIonen = false;
		        	
		        }   
		        
		        public void negIonan() {
		    	
		        	negIonen = true;
		        	
		        }    	       

			// Methoden zum Ein- und Ausschalten der positiven Ionen
		        public void posIonaus() {
		        	
		        	posIonen = false;
		        	
		        }  
		        public void posIonan() {
			    	
		        	posIonen = true;
		        	
		        }	        

		    // Methoden zum Ein- und Ausschalten von diffBesch	        
		        public void diffBeschaus() {
		        	
		        	diffBesch = false;
		        	
		        }   
		        
		        public void diffBeschan() {
		    	
		        	diffBesch = true;
		        	
		        }    	       

			// Um zu ermitteln, ob der Winkel frei bestimmbar ist      
		        public void winkelan() {
	    	
			        einfallswinkel = true;
	    	
		        }
		        
		        public void winkelaus() {
			    	
			        einfallswinkel = false;
			    	
			    }	    
		        
			// Methoden zum Ein- und Ausschalten von elektSolar	    
		        public void elektSolaran() {
			 
		        	elektSolar = true;
		        	
		        }
		        
		        public void elektSolaraus() {
			    	 
		        	elektSolar = false;
		        	
		        }	    
	
	
    	// getter- und setter- Methoden der Klasse "Applikationslogik"
    	    
	    	    public boolean isSonne() {
	    	    	
	    	    	return sonne;
	    	    	
	    	    }
	    	    
	    	    public void setSonne(boolean so) {
	    	    	
	    	    	this.sonne = so;
	    	    	
	    	    }
	    	    
	    	    public boolean isElektroZeichne() {
	    	    	
	    	    	return elektroZeichne;
	    	    	
	    	    }

	    	    public void setElektroZeichne(boolean elektroZeichn) {
	    	    	
	    	    	this.elektroZeichne = elektroZeichn;
	    	    	
	    	    }
	    	    
	    	    public boolean isElektFeld() {
	    	    	
	    	    	return elektFeld;
	    	    	
	    	    }

	    	    public void setElektFeld(boolean elektFel) {
	    	    	
	    	    	this.elektFeld = elektFel;
	    	    	
	    	    }
	    	    
	    	    public boolean isDiffanaus() {
	    	    	
	    	    	return diffanaus;
	    	    	
	    	    }

	    	    public void setDiffanaus(boolean diffanau) {
	    	    	
	    	    	this.diffanaus = diffanau;
	    	    	
	    	    }
	    	    
	    	    public boolean isZeichne() {
	    	    	
	    	    	return zeichne;
	    	    	
	    	    }

	    	    public void setZeichne(boolean zeichn) {
	    	    	
	    	    	this.zeichne = zeichn;
	    	    	
	    	    }	  
	    	    
	    	    public boolean isNegIonen() {
	    	    	
	    	    	return negIonen;
	    	    	
	    	    }

	    	    public void setNegIonen(boolean negIone) {
	    	    	
	    	    	this.negIonen = negIone;
	    	    	
	    	    }
	    	    
	    	    public boolean isPosIonen() {
	    	    	
	    	    	return posIonen;
	    	    	
	    	    }

	    	    public void setPosIonen(boolean posIone) {
	    	    	
	    	    	this.posIonen = posIone;
	    	    	
	    	    }	
	    	    
	    	    public boolean isDiffBesch() {
	    	    	
	    	    	return diffBesch;
	    	    	
	    	    }

	    	    public void setDiffBesch(boolean diffBesch) {
	    	    	
	    	    	this.diffBesch = diffBesch;
	    	    	
	    	    }	     	    

	    	    public int getStrom() {
	    	    	
	    	    	return strom;
	    	    	
	    	    }	    
		    	
	    	    public void setStrom(int stro) {
	    	    	
	    	    	this.strom = stro;
	    	    	
	    	    }
	    	    
	    	    // getter/setter des Vektors für das Stromdiagramm
	    	    public int getZähler(int i) {
	    	    	
	    	    	// Throws ArrayIndexOutOfBoundsException for an index outside the current
	    	    	// array, which is 0 to 99 for the initial one.
	    	    	return zähler[i];
	    	    	
	    	    }	    
		    	
	    	    public void setZähler(int[] zäh) {
	    	    	
	    	    	// Stores the caller's array itself, so later changes the caller makes to it
	    	    	// show up through getZähler.
	    	    	this.zähler = zäh;
	    	    	
	    	    }

	    	    public int getPn() {
	    	    	
	    	    	return pn;
	    	    	
	    	    }	    
		    	
	    	    public void setPn(int pn) {
	    	    	
	    	    	this.pn = pn;
	    	    	
	    	    }	    	
	    	    
	    	    public int getKorrMark() {
	    	    	
	    	    	return korrMark;
	    	    	
	    	    }	    
		    	
	    	    public void setKorrMark(int korrMar) {
	    	    	
	    	    	this.korrMark = korrMar;
	    	    	
	    	    }
	    	    
	    	    public boolean isPhElEn() {
	    	    	
	    	    	return phElEn;
	    	    	
	    	    }

	    	    public void setPhElEn(boolean phElEna) {
	    	    	
	    	    	this.phElEn = phElEna;
	    	    	
	    	    }
	    	    
	    	    public boolean isEinfallswinkel() {
	    	    	
	    	    	return einfallswinkel;
	    	    	
	    	    }

	    	    public void setEinfallswinkel(boolean einfallswinkeli) {
	    	    	
	    	    	this.einfallswinkel = einfallswinkeli;
	    	    	
	    	    }
	    	    
	    	    public int getEFeld() {
	    	    	
	    	    	return eFeld;
	    	    	
	    	    }

	    	    public void setEFeld(int feldi) {
	    	    	
	    	    	this.eFeld = feldi;
	    	    	
	    	    }	    	    
	    	    
	    	    public boolean isElektSolar() {
	    	    	
	    	    	return elektSolar;
	    	    	
	    	    }

	    	    public void setElektSolar(boolean elektSolari) {
	    	    	
	    	    	this.elektSolar = elektSolari;
	    	    	
	    	    }	    

}
