/**
 * Threadklasse für die Rechnung bei Sonneneinstrahlung.
 *
 */
public class SonneThread implements Runnable{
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
	 * Anzahl Elektronen.
	 */
	double[] n = new double [10000];
	/**
	 * Gleichgewichtsanzahl von Elektronen.
	 */
	double [] n0 = new double [10000];
	/**
	 * Gleichgewichtsanzahl von Elektronen.
	 */
	double [] n00 = new double [10000];
	/**
	 * Anzahl Protonen.
	 */
	double [] p = new double [10000];
	/**
	 * Gleichgewichtsanzahl Protonen.
	 */
	double [] p0=new double [10000];
	/**
	 * Anzahländerung Elektronen.
	 */
	double [] dn = new double[10000];
	double [] dn0 = new double[10000];
	double [] dnN = new double[10000];
	double j, jrück;
	double U, R;
	double [] j0 = new double[10000];
	double jh;
	boolean an = true;
	double [] dp = new double[10000];
	double [] dp0 = new double[10000];
	double [] dnP = new double[10000];
	double [] G = new double[10000];
	double [] G0 = new double[10000];
	double [] ro =  new double [10000];
	double  [] dE = new double[10000];
	double  [] E = new double[10000];
	double [] Ea = new double [10000];
	double dx;
	double dt;
	double hilf;
	int zähler;
	int x;
	
	/**
	 * Konstruktor der Klasse <code>SonneThread</code>
	 * 
	 * @param gui Referenz auf das <code>GUI</code>
	 * @param applikationslogik Referenz auf die <code>Applikationslogik</code>
	 */
	public SonneThread(GUI gui, Applikationslogik applikationslogik){
		this.gui = gui;
		this.applikationslogik = applikationslogik;
		sollLaufen = false;

		dx=10;
		dt = .0001;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run(){
		// Sonnenschleife
		while(true){
			// While paused, the loop only polls the flag every 200 ms.
			if(sollLaufen==false){
				try {
					Thread.sleep(200);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if(sollLaufen==true){
			
				// Geschwindigkeit der Simulation kann über das Konfigurationspanel verändert werden.
				try {
					 int geschwindigkeit = gui.getKonfigurationsPanel().getGeschwindigkeit();
					 // Integer division: a speed of 10 gives 100 ms per step, and any speed above
					 // 1000 gives no pause at all.
					 Thread.sleep(1000/geschwindigkeit);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
					
				}
				// Erzeugung durch Photonen abhängig von Einfallswinkel und Bestrahlung
				if(applikationslogik.isPhElEn()){
					for(int i=1;i<applikationslogik.getProtonAnzahlVector().size();i++){
						// Angle factor is 1 - |winkel|/90: 0 degrees gives 1, 45 gives 0.5 and 90
						// gives 0.
						hilf=1-Math.abs(gui.getKonfigurationsPanel().getWinkel())*Math.pow(90,-1);
						// Source per cell is 1e16 times photons per minute over 100, times the
						// angle factor; 100 photons at 0 degrees give 1e16.
						G0[i]=10*Math.pow(10,15)*gui.getKonfigurationsPanel().getPhotonenProMinute()/100*hilf;
					// G += G0 - G/10 relaxes toward the fixed point G = 10*G0, so a constant
					// source of 1e16 settles G near 1e17.
					G[i] = G[i]+G0[i]-G[i]/10;
					
					}
				
				// dn is the difference in G to the next cell; dn0 and j0 are updated only where
				// the field E[i] is at most zero.
				for(int i=1;i<applikationslogik.getAnzahlVector().size()-1;i++){
						dn[i]=G[i+1]-G[i];
					if(E[i]<=0){
					if(i==0){
						dn0[i]= (G[i]* (E[i] +E[i+1]) /2)*Math.pow(10,-14);	
					}
					if(i>0){
						dn0[i]= ((n[i]+n[i+1])/2*E[i]*Math.pow(10,-8))-(dn[i] / dx*Math.pow(10,.71));	
					}j0[i]=dn[i];
					}
				}
						R = gui.getKonfigurationsPanel().getWiderstand();
						// The current is read from the single cell index 61 of j0.
						j = j0[61];
						// U is 10*j scaled by (exp((R-70)/20) - exp(-3.5)) / (exp(1.5) -
						// exp(-3.5)): R = 100 gives a factor of 1, so U = 10*j, and R = 0 gives U
						// = 0.
						U = (Math.exp((R-70)*Math.pow(20, -1)) -Math.exp(-70*Math.pow(20, -1)))*(Math.pow(Math.exp((30)*Math.pow(20, -1)) - Math.exp(-70*Math.pow(20, -1)),-1))*10*j;
						// jrück moves by 0.1*U - 0.01*jrück each step, so for a constant U it
						// approaches 10*U.
						jrück = jrück + 1*Math.pow(10, -1)*U-jrück*0.01;
						
						// From the middle cell onward, G changes by the dn0 difference between
						// neighbours; i starts at size/2, so dn0[i-1] stays in range.
						for(int i=applikationslogik.getAnzahlVector().size()/2;i<applikationslogik.getAnzahlVector().size();i++){
							G[i]=G[i]-dn0[i]+dn0[i-1];
						}
						// Erzeugung am Übergang
						for(int i=applikationslogik.getAnzahlVector().size()/2-10;i<62;i++){
							G[i]= jrück;
						}
						for(int i=applikationslogik.getAnzahlVector().size()/2;i<applikationslogik.getAnzahlVector().size()	;i++){
							n[i]=n0[i]+G[i];
						}
						// Over the ten cells left of the middle, x runs from 0 to 9 and G is
						// weighted by 1 - exp(-x^3/800): 0 at x = 0 and about 0.6 at x = 9.
						for(int i=applikationslogik.getAnzahlVector().size()/2-10;i<applikationslogik.getAnzahlVector().size()/2;i++){
							x = i-(applikationslogik.getAnzahlVector().size()/2-10);
							n[i]=n0[i]+G[i]*(1-Math.exp(-Math.pow(800, -1)*Math.pow(x, 3)));
						}
			
				for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
					Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
					// Counts are scaled by 1e-16 and rounded for display; the same J (scaled by
					// 1e-15) and U (scaled by 1e-14) are written into every entry.
					currentAnzahl.setNsonnegerundet((int)Math.rint(n[i]*Math.pow(10,-16)));
					currentAnzahl.setJ((int)Math.rint(j*Math.pow(10,-15)));
					currentAnzahl.setU((int)Math.rint(U*Math.pow(10, -14)));
				}
				for(int i=0;i<applikationslogik.getProtonAnzahlVector().size();i++){
					Anzahl currentAnzahl = applikationslogik.getProtonAnzahlVector().elementAt(i);
					currentAnzahl.setNsonnegerundet((int)Math.rint(p[i]*Math.pow(10,-16)));
				}
				}
			}
		}
	}
	/**
	 * Startmethode.
	 *
	 */
	public void starte(){
		// The start values come from the entries' current state: n0 from getN(), n00 from getN0()
		// and E from getEEcht().
		for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
			Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
			n0[i]=currentAnzahl.getN()*Math.pow(10,16);
			n00[i]=currentAnzahl.getN0()*Math.pow(10,16);
			E[i]=currentAnzahl.getEEcht();
		}
			for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
			E[i]=0*E[i]/i;
			}
			for(int i=0;i<applikationslogik.getProtonAnzahlVector().size();i++){
				Anzahl currentAnzahl = applikationslogik.getProtonAnzahlVector().elementAt(i);
				p0[i]=currentAnzahl.getN()*Math.pow(10,16);
			}
			// n starts equal to n0, so cells this step does not write keep their starting value.
			for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
				n[i]=n0[i];
			}
		// The flag is set only after all arrays are filled, so the run loop never steps with
		// unfilled values.
		sollLaufen = true;
	}
	/**
	 * Stoppmethode.
	 *
	 */
	public void stoppe(){
		sollLaufen = false;
	}
	/**
	 * Löschmethode.
	 *
	 */
	public void lösche(){
		// Clears the generation G and zeroes the displayed illuminated count, J and U for each
		// cell; jrück and the running flag are left unchanged.
		for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
					Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
					G[i]=0;
					currentAnzahl.setNsonnegerundet(0);
					currentAnzahl.setJ(0);
					currentAnzahl.setU(0);
				}
	}
}
