/**
 * Drives the animation: run loops forever, repainting the solar and drawing panels about every 100
 * ms while the flag is set, and otherwise only checking the flag every 200 ms. starte, pausiere
 * and stoppe just set that flag, so the loop never ends and both pausing and stopping leave it
 * idle.
 */
public class GUIZeichnerThread implements Runnable{ 
	
	// Attribute der GUIzeichnerThread-Klasse
	
	private boolean sollLaufen = false;
    private Applikationslogik applikationslogik = null;
    private GUI gui = null;
    		
	// Konstruktor der Klasse GUIZeichnerThread	    
	
    public GUIZeichnerThread(GUI gui, Applikationslogik applikationslogik) {
	       
	       this.gui = gui;
	       this.applikationslogik = applikationslogik;
	   
	}	
	
    // Methoden der Klasse GUIZeichnerThread
    
	public void run() {
		
		// Interruptions are printed and swallowed, so the loop keeps going after one.
		while(true) {
			
			   if(sollLaufen == false) {
					
					// wenn die Threads unterbrochen worden sind   
					
					try {
						
		                    Thread.sleep(200); 
		                    
		                } 
						
						catch(InterruptedException e) {
							
		                    e.printStackTrace();
		                    
		                }	 
					
				}
				
				else {
				
					gui.getSolarPanel().repaint();
					gui.getZeichnungPanel().repaint();

		            try {
		    	   
		                   Thread.sleep(100); // .. dies wirkt auf die Anzeigegeschwindigkeit
		                   
		               } 
				
		                catch(InterruptedException e) {
			
		                   e.printStackTrace();
		               }
			
		            }
	       }
		
	}
	
	public void starte() {
		
	       sollLaufen = true;
	   
	}	
	
	public void pausiere() {
		
	       sollLaufen = false;
	       
	}
	
	public void stoppe() {
		
	       sollLaufen = false;
	       
	}	
	
	
}
