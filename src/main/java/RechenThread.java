/**
 * Threadklasse, die die ganze Rechnung übernimmt
 *
 */
public class RechenThread implements Runnable{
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
	 * Gleichgewichtsanzahl von Elektronen
	 */
	double [] großN = new double [10000];
	/**
	 * Anzahl Protonen.
	 */
	double [] p = new double [10000];
	/**
	 * Gleichgewichtsanzahl Protonen.
	 */
	double [] p0=new double [10000];
	/**
	 * Gleichgewichtsanzahl Protonen.
	 */
	double [] großP =new double [10000];
	/**
	 * Anzahländerung Elektronen.
	 */
	double [] dn = new double[10000];
	double [] dn0 = new double[10000];
	double [] dnN = new double[10000];
	double [] dgroßN = new double[10000];
	double [] dp = new double[10000];
	double [] dp0 = new double[10000];
	double [] dnP = new double[10000];
	double [] dgroßP = new double[10000];
	double [] ro = new double [10000];
	double [] ros =  new double [10000];
	double [] rose =  new double [10000];
	double  [] dE = new double[10000];
	double  [] E = new double[10000];
	double [] Ea = new double [10000];
	double dx;
	double dt;
	/**
	 * Anzahl Kästchen.
	 */
	int size;
	/**
	 * Koordinate von der x-Achse.
	 */
	int koordinate = 250;
	/**
	 * Koordinate von der y-Achse.
	 */
	int koordinate2;
	/**
	 * Koordinate von der x-Achse.
	 */
	double koordinate3 = 250;
	/**
	 * Konstruktor der Klasse <code>RechenThread</code>
	 * 
	 * @param gui Referenz auf das <code>GUI</code>
	 * @param applikationslogik Referenz auf die <code>Applikationslogik</code>
	 */
	public RechenThread(GUI gui, Applikationslogik applikationslogik){
		this.gui = gui;
		this.applikationslogik = applikationslogik;
		sollLaufen = false;
		// The arrays hold 10000 cells. The clamping loops below read index size inclusive, so the
		// Anzahl vectors must stay below 10000 entries.
		for(int i=0;i<=9999;i++){
		dE[i]=0;
		E[i]=0;
		ro[i]=0;}
		// Cell width and time step start at 5 and 0.1. setDx and setDt only accept whole numbers.
		dx=5;
		dt = .1;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run(){
		while(true){
			if(sollLaufen==false){
				try {
					Thread.sleep(gui.getApplikationslogik().getPn());
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if(sollLaufen==true){
				// Geschwindigkeit der Simulation kann über das Konfigurationspanel verändert werden.
				try {
					 int geschwindigkeit = gui.getKonfigurationsPanel().getGeschwindigkeit();
					 // Zero speed throws an uncaught ArithmeticException, which ends run().
					 // Example: speed 4 gives 25 ms; any speed above 100 gives 0 ms.
					 Thread.sleep(100/geschwindigkeit);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
					
				}
				for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
					Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
					// Anzahl stores counts scaled by 1e-16, so they are scaled back up here. For
					// example, 3.0 becomes 3e16.
					n[i]=currentAnzahl.getN()*Math.pow(10,16);
					n0[i]=currentAnzahl.getN0()*Math.pow(10,16);
				}
				for(int i=0;i<applikationslogik.getProtonAnzahlVector().size();i++){
					Anzahl currentAnzahl = applikationslogik.getProtonAnzahlVector().elementAt(i);
					p[i]=currentAnzahl.getN()*Math.pow(10,16);
					p0[i]=currentAnzahl.getN0()*Math.pow(10,16);
				}
				// Wanderung der freien Elektronen
				for(int i=0;i<applikationslogik.getAnzahlVector().size()-1;i++){
						// This is a forward difference between neighbouring cells, used as the
						// diffusion term.
						dn[i]=n[i+1]-n[i];	//	(dn/dx*dx -> dn)
					if(i==0){
						dn0[i]= (((n[i]* (E[i] +E[i+1]) /2*Math.pow(10,-14)))-(dn[i] / dx*Math.pow(10,0)))*dt;	
					}
					if(i>0){
						dn0[i]= ((n[i]* E[i-1] /2*Math.pow(10,-13))-(dn[i] / dx*Math.pow(10,0)))*dt;	
					}
				}
				// Only the left half is advanced by the flux. Cell 0 only loses its own outflow.
				for(int i=1;i<=applikationslogik.getAnzahlVector().size()/2-1;i++){
					n[i]=n[i]-dn0[i]+dn0[i-1];}
					n[0]=n[0]-dn0[0];
				for(int i=applikationslogik.getAnzahlVector().size()/2;i<=applikationslogik.getAnzahlVector().size()-1;i++){
					// The right half mirrors the left half so that n[i] + n[size-1-i] = n0[0] +
					// 3e16. Example: n0[0]=1e16 and n[1]=1.5e16 give 2.5e16 at the mirror cell.
					n[i]=n0[0]+3*Math.pow(10,16)-n[applikationslogik.getAnzahlVector().size()-1-i];
				}
				n[applikationslogik.getAnzahlVector().size()-1]=n0[0]+3*Math.pow(10,16)-n[0];
			
			
				// Bewegung der Proton
				
				for(int i=1;i<=applikationslogik.getProtonAnzahlVector().size()-1;i++){
					// p is n read backwards, indexed by the proton vector's size.
					p[i]=n[applikationslogik.getProtonAnzahlVector().size()-1-i];
				}
				p[0]=n[applikationslogik.getProtonAnzahlVector().size()-1];
				// Negative counts are clamped to zero from cell 1 up to index size.
				for(int i=1;i<=applikationslogik.getAnzahlVector().size();i++){
					if(n[i]<=0)
						n[i]=0;}
				for(int i=1;i<=applikationslogik.getAnzahlVector().size();i++){
					if(p[i]<=0)
						p[i]=0;}
					//	ro Berechnung
					for(int i=1;i<=applikationslogik.getAnzahlVector().size()/2-1;i++){
						// 1e-19/1e-12 = 1e-7, so ro = -(n-n0)*1e-7. An excess of 1e16 gives ro =
						// -1e9.
						ro[i] =((Math.pow(10,-19))/(Math.pow(10,-12))*-(n[i]-n0[i]));}
							
				
					// The right half of ro is the negated mirror of the left half.
					for(int i=applikationslogik.getAnzahlVector().size()/2;i<applikationslogik.getAnzahlVector().size();i++){
						ro[i] =-1*ro[applikationslogik.getAnzahlVector().size()-1-i];
						}
						
					// E Bestimmung
					for(int i=0;i<=applikationslogik.getProtonAnzahlVector().size()-2;i++){
					if(i==0)
						E[i]=0;
					if(i>0)
						E[i] =E[i-1]+ ro[i]* dx ; 
					
				}
	//			 E Bestimmung 
					for(int i=0;i<=applikationslogik.getProtonAnzahlVector().size()-2;i++){
					if(i==0)
						E[i]=0;
					if(i>0)
						E[i] =-E[i]  ; 
					
				}
					// koordinate2 ends as the last right-half index whose rounded scaled p is not
					// 300.
					for(int i=applikationslogik.getProtonAnzahlVector().size()/2;i<=applikationslogik.getProtonAnzahlVector().size()-1;i++){
						if(300!=Math.rint(p[i]*Math.pow(10,-16))){
						koordinate2=i;
						}
						
				}
					if(koordinate==koordinate2*5){
					koordinate=koordinate2*5;
					}
					// koordinate3 moves up by 0.1 per step, so 10 steps move koordinate one pixel.
					// koordinate never moves back down toward koordinate2*5.
					if(koordinate< koordinate2*5){
					koordinate3+=0.1;
					koordinate=(int)Math.rint(koordinate3);
					}
					
					// Values are written back scaled by 1e-16. ro and E are rounded after scaling
					// by 1e-8 and 1e-9 for display, and also stored unscaled.
					for(int i=0;i<applikationslogik.getAnzahlVector().size();i++){
						Anzahl currentAnzahl = applikationslogik.getAnzahlVector().elementAt(i);
						currentAnzahl.setN(n[i]*Math.pow(10,-16));
						currentAnzahl.setNgerundet((int)Math.rint(n[i]*Math.pow(10,-16)));
						currentAnzahl.setKoordinate(koordinate);
						currentAnzahl.setKoordinate2(koordinate2);
						currentAnzahl.setRo((int)Math.rint(ro[i]*Math.pow(10,-8)));
						currentAnzahl.setE((int)Math.rint(E[i]*Math.pow(10,-9)));
						currentAnzahl.setRoEcht(ro[i]);
						currentAnzahl.setEEcht(E[i]);
					}
					for(int i=0;i<applikationslogik.getProtonAnzahlVector().size();i++){
						Anzahl currentAnzahl = applikationslogik.getProtonAnzahlVector().elementAt(i);
						currentAnzahl.setN(p[i]*Math.pow(10,-16));
						currentAnzahl.setNgerundet((int)Math.rint(p[i]*Math.pow(10,-16)));
					}
						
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
	/**
	 * Löschmethode.
	 *
	 */
	public void lösche(){
		// Resets the front position to the starting value 250.
		koordinate=250;
		koordinate3=250;
	}
	/**
	 * Getter für das Attribut n, die Anzahl der Elektronen.
	 * 
	 * @return Die Anzahl der Elektronen.
	 */
	public double[] getN() {
		return n;
	}
	/**
	 * Setter für das Attribut <code>n</code>, die Anzahl der Elektronen.
	 * 
	 * @param n Die Anzahl der Elektronen
	 */
	public void setN(double[] n) {
		this.n = n;
	}
	/**
	 * @return Returns the dn.
	 */
	public double[] getDn() {
		return dn;
	}
	/**
	 * @param dn The dn to set.
	 */
	public void setDn(double[] dn) {
		this.dn = dn;
	}
	/**
	 * @return Returns the dn0.
	 */
	public double[] getDn0() {
		return dn0;
	}
	/**
	 * @param dn0 The dn0 to set.
	 */
	public void setDn0(double[] dn0) {
		this.dn0 = dn0;
	}
	/**
	 * @return Returns the dx.
	 */
	public double getDx() {
		return dx;
	}
	/**
	 * @param dx The dx to set.
	 */
	public void setDx(int dx) {
		this.dx = dx;
	}
	/**
	 * @return Returns the dt.
	 */
	public double getDt() {
		return dt;
	}
	/**
	 * @param dt The dt to set.
	 */
	public void setDt(int dt) {
		this.dt = dt;
	}
	/**
	 * @return Returns the koordinate.
	 */
	public int getKoordinate() {
		return koordinate;
	}
	/**
	 * @return Returns the koordinate2.
	 */
	public int getKoordinate2() {
		return koordinate2;
	}
	
	
}
