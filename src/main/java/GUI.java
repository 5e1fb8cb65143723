/*
 * Builds the fixed-size main window, centres it on the screen, and puts the display panel in the
 * centre and the configuration panel at the bottom of a BorderLayout. The panels are created
 * lazily by their getters, each receiving this window, and cached so repeated calls share one
 * instance. The application logic is not created here but must be passed in through
 * setApplikationslogik, which also builds the Anzahlerzeuger; until then both of their getters
 * return null.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class GUI extends JFrame {
	
	   // Attribute der Klasse GUI
	
       private static final long serialVersionUID = 1L;
       private KonfigurationsPanel konfigurationsPanel = null;
       private SolarPanel solarPanel = null;
	   private ZeichnungPanel zeichnungPanel = null;
	   private Applikationslogik applikationslogik = null;
	   private Anzeigepanel anzeigepanel = null;
	   private Anzahlerzeuger anzahlerzeuger = null;
	   
	   // Konstruktor
	   
	   public GUI() {
		   
		  setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	      
		  setTitle("Solarzelle");
	      setSize(1000, 750);
	      
	      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	      // Centring: on a 1920x1080 screen the window's corner lands at (460, 165).
	      setLocation((d.width - getSize().width) / 2, (d.height - getSize().height) / 2);
	      
   	      // The layout is built before setVisible so the panels are present when the window first
   	      // shows.
   	      erstelleLayout();
	  	  setResizable(false);
	      setVisible(true);
		   
	   }
	   
	// Methoden der Klasser GUI
		  
       public void setApplikationslogik(Applikationslogik applikationslogik) {
	  	  
	      this.applikationslogik = applikationslogik;
	      
	      // Each call replaces any earlier Anzahlerzeuger with a new one tied to the given logic.
	      anzahlerzeuger = new Anzahlerzeuger(this, applikationslogik);
		    
	   }
	       
	    // Layout stellen (das BorderLayout wird zugewiesen)
	   private void erstelleLayout() {
		   
		   setLayout(new BorderLayout());
	      
	       add(getAnzeigepanel(), "Center");
	       add(getKonfigurationsPanel(), "South");
	      
	   }
		  
	    // Instanziieren ("lazy way") und damit gleich Referenz auf das Objekt liefern
	   public KonfigurationsPanel getKonfigurationsPanel() {
			   
	       if(konfigurationsPanel == null) {
			   
	          konfigurationsPanel = new KonfigurationsPanel(this);
			   
	       }
			   
	       return konfigurationsPanel;
			   
	   }
		  
       public Anzeigepanel getAnzeigepanel() {
		  
	      if(anzeigepanel == null) {
			  
		      anzeigepanel = new Anzeigepanel(this);
			  
	      }
			  
	      return anzeigepanel;	  
		  
       }
		  
       public ZeichnungPanel getZeichnungPanel() {
			   
	      // This panel and the SolarPanel are not placed by erstelleLayout; they are only created
	      // on first request.
	      if(zeichnungPanel == null) {
			   
	          zeichnungPanel = new ZeichnungPanel(this);
			   
	      }
			   
	      return zeichnungPanel; 
			   
       }
		
	   public SolarPanel getSolarPanel() {
			   
          if(solarPanel == null) {
			   
	          solarPanel = new SolarPanel(this);
			   
	      }
			   
	      return solarPanel; 
			   
	   }    
	  		  
	// Getter- Methoden der Klasse GUI
		  
       public Applikationslogik getApplikationslogik() {
		  
		   return applikationslogik;
		  
       }
		  
       public Anzahlerzeuger getAnzahlerzeuger() {
		  
		   return anzahlerzeuger;
		   
       }	  
	   

}
