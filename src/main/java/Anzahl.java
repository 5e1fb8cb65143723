/*
 * Holds the mutable state of one simulated quantity: decimal values, their rounded integer
 * counterparts, further integer and decimal fields, and two coordinate arrays that the constructor
 * fills at random. Every field is read and written through a plain getter and setter pair, and no
 * method keeps fields in step with each other, so for example setN leaves ngerundet unchanged.
 */
import java.util.Random;

public class Anzahl {

	// Attribute der Klasse Anzahl
	
	private double n = 100;
	private double n0 = 100;
	/**
	 * Also bounds how many coordinate pairs the constructor fills; the arrays hold 400 entries, so
	 * this count must stay at most 400 wherever it limits an index.
	 */
	private int ngerundet = 300;
	/**
	 * Only the first ngerundet entries (300 at construction) receive random values; entries 300 to
	 * 399 keep the default 0.
	 */
	private int [] xkoordinate = new int [400];
	private int [] ykoordinate = new int [400];
	private int koordinate = 250;
	private int koordinate2;
	private int nSonnegerundet = 0; // Zahl der Photoen an dieser Stelle
	
	private double großN = 100;
	private int großNgerundet = 100;
	
	private int ro;
	private int E;
	private double roEcht;
	private double EEcht;
	private int j; // Teilchenstromdichte der Elektronen
	private int u; // Teilchenstromdichte der Löcher

	public Anzahl() {
		
		for (int i = 0; i< ngerundet; i++) {
			Random rand = new Random();
			// Each x lands in 0..299: nextDouble lies in [0,1), is scaled by 300 and truncated by
			// the int cast, e.g. 0.9999 gives 299.
			xkoordinate[i] = (int)(300*rand.nextDouble());
		}
		
		for(int i = 0; i< ngerundet; i++) {
			Random rande = new Random();
			// The same truncation gives each y a value in 0..4.
			ykoordinate[i] = (int)(5*rande.nextDouble());
	    }
		
	}
	
	// getter und setter der Klasse Anzahl
	
	public double getN() {
		return n;
	}
	
	public void setN(double position) {
		n = position;
	}
	
	public int getNgerundet() {
		
		return ngerundet;
	}
	
	public void setNgerundet(int position) {
		ngerundet = position;
	}	
	
	public double getN0() {
		return n0;
	}
	
	public void setN0(double position) {
		n0 = position;
	}	
	
	public int getNsonnegerundet() {
		return nSonnegerundet;
	}
	
	public void setNsonnegerundet(int position) {
		nSonnegerundet = position;
	}
	
	public int getRo() {
		return ro;
	}
	
	public void setRo(int position) {
		ro = position;
	}

	public int getE() {
		return E;
	}
	
	public void setE(int position) {
		E = position;
	}	
	
	public double getRoEcht() {
		return roEcht;
	}
	
	public void setRoEcht(double position) {
		roEcht = position;
	}	
	
	public double getEEcht() {
		return EEcht;
	}
	
	public void setEEcht(double position) {
		EEcht = position;
	}		
	
	public int getKoordinate() {
		return koordinate;
	}
	
	public void setKoordinate(int position) {
		koordinate = position;
	}

	public int getKoordinate2() {
		return koordinate2;
	}
	
	public void setKoordinate2(int position) {
		koordinate2 = position;
	}			
	
	/**
	 * Returns the array itself, so writes by the caller change this object's coordinates.
	 */
	public int [] getXkoordinate() {
		return xkoordinate;
	}
	
	public void setXkoordinate(int [] position) {
		xkoordinate = position;
	}
	
	public int [] getYkoordinate() {
		return ykoordinate;
	}
	
	public void setYkoordinate(int [] position) {
		ykoordinate = position;
	}
	
	public int getJ() {
		return j;
	}
	
	public void setJ(int ja) {
		j = ja;
	}		
	
	public int getU() {
		return u;
	}
	
	public void setU(int ue) {
		u = ue;
	}	
	
}
