/**
 * Runs a polling loop that, while started, scans the counters of strips 1 to 9 against the strip
 * after each one. On the first strip whose next counter is both larger and at least 2, it marks
 * that strip, switches diffusion on and stops itself. While stopped it sleeps 200 ms per turn.
 * Other threads call starte and stoppe, which write the volatile flag.
 */
public class UeberprueferThread implements Runnable {
	
	
	private volatile boolean sollLaufen = false;
	private boolean anhalten = false;
	private GUI gui = null;
	private Applikationslogik applikationslogik = null;
  private int[] zWerte = new int[100];
	
  public UeberprueferThread(GUI gui, Applikationslogik applikationslogik){
   	
  	
    this.gui = gui;
    this.applikationslogik = applikationslogik;
    sollLaufen = false;
  }
 

  public void run() {
  	
  	while(true){
  	 	
  		if(!sollLaufen){
  		  try{
          Thread.sleep(200);
        }catch (InterruptedException ie){
        	ie.printStackTrace();
        }
  		  continue;  
      }
  		
  		if(applikationslogik.isDiffanaus()){
  				
        for(int j=1; j <= 9; j++){
          // Zähler steigt zum nächsten Streifen an, der mindestens 2 erreicht
          boolean e1 = (( applikationslogik.getZähler(j) < applikationslogik.getZähler(j+1) ) & ( applikationslogik.getZähler(j+1) >= 2 ));
          
  				// Example: counters 1 at strip 3 and 2 at strip 4 give e1 true, so strip 3 is
  				// marked, not strip 4.
  				if(e1){
  					applikationslogik.setKorrMark(j);
  					applikationslogik.diffussionan();
  					System.out.println("ende");
  					// Clearing the flag gives one mark per start; the loop falls back to sleeping
  					// until starte is called again.
  					sollLaufen =false;
  					break;

            
  				}
  				
  			}
  		}
  	}
  	
  }
  
  public void stoppe(){
  	sollLaufen = false;
  }
  public void starte(){
  	sollLaufen = true;
  }
  
  
}
