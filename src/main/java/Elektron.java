/*
 * Holds one electron's position, a second random x value, a corridor start and an on/off flag; the
 * constructor draws the random values and the rest are getters and setters. Example: Elektron(30,
 * 90, false) gets x and xLoch in 0 to 289, y in 0 to 29, and corridor start 90.
 */
import java.util.Random;

public class Elektron {
	
	// Attribute der Klasse Elektron
	
	private int xPosition = 0;
	private int yPosition = 0;
	private int yUrsprungsposition = 0;
	private int xLochPosition = 0;
	private int yLochPosition = 0;
	private int startkoridor;
	boolean An;
			
	
	// Konstruktor
	
	public Elektron(int ybreite, int start, boolean anaus){
		
		// nextDouble is below 1 and the cast truncates, which bounds x below 290. For the same
		// reason a corridor width of 1 always gives y = 0.
		Random rand = new Random(); // Elektronen werden zufällig auf der x-Position angeordnet
		xPosition = (int)(290*rand.nextDouble()); //  0-290
		
		// Elektronen werden zufällig auf der y-Position angeordnet
		yPosition = (int)(ybreite*Math.random());
		
		xLochPosition = (int)(290*Math.random());

		yUrsprungsposition = yPosition;
		
		startkoridor = start;
		
		An = anaus;
		
	}
	
	// Getter- und Setter- Methoden der Klasse Elektron
	
	public int getXPosition() {
		
		return xPosition;
		
	}
	
	public void setXPosition(int position) {
		
		xPosition = position;
		
	}	
	
	public int getYPosition() {
		
		return yPosition;
		
	}
	
	public void setYPosition(int position) {
		
		yPosition = position;
		
	}	
	
	public int getYUrsprungsPosition() {
		
		return yUrsprungsposition;
		
	}
	
	public void setYUrsprungsPosition(int position) {
		
		yUrsprungsposition = position;
		
	}
	
	public int getStartkoridor() {
		
		return startkoridor;
		
	}
	
	public void setStartkoridor(int position) {
		
		startkoridor = position;
		
	}	
	
	/**
	 * This pair and getYUrsprungsPosition/setYUrsprungsPosition read and write the same field.
	 */
	public int getYUrsprungsposition() {
		return yUrsprungsposition;
	}
	public void setYUrsprungsposition(int position) {
		yUrsprungsposition = position;
	}
	public int getXLochPosition() {
		return xLochPosition;
	}
	public void setXLochPosition(int lochPosition) {
		xLochPosition = lochPosition;
	}
	public boolean isAn() {
		return An;
	}
	public void setAn(boolean an) {
		An = an;
	}		
	
	
}
