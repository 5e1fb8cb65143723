/*
 * Holds the mutable state of one moving object: its own x/y position, a separate electron x/y
 * pair, two corridor values, three end positions, four lifetime counters and a set of boolean
 * flags. The constructor picks a random horizontal start and random end positions. Everything else
 * is changed only by callers through plain getters and setters, so the class itself never moves
 * anything or enforces any order of calls.
 */
import java.util.Date;
import java.util.Random;

public class Photon {
  
  	/**
  	 * Current horizontal position; it starts equal to xStartPosition, and setXPosition changes
  	 * only this field.
  	 */
  	private int xPosition =0;
  	private int xStartPosition =0;
  	private int yPosition =0;
  	/**
  	 * Stays 0 until setYStartPosition is called; unlike the x start, the constructor does not set
  	 * it.
  	 */
  	private int yStartPosition=0;
  	private int xElektronPosition =0;
  	private int yElektronPosition =0;
  	/**
  	 * Kept apart from yElektronPosition; nothing in this class links the two values.
  	 */
  	private int yRechenElektronPosition=0;
  	private int korridor=0;
  	private int korridor2 = 0;
  	/**
  	 * The three end positions get random values in the constructor; the four lifetime counters
  	 * stay 0 until their setters run.
  	 */
  	private int endPosition;
  	private int endPosition2;
  	private int endPosition3;
  	private int lebensdauer1;
  	private int lebensdauer2;
  	private int lebensdauer3;
  	private int lebensdauer4;
  	private Date geborenZeit = null;
  	private Date gestorbenZeit = null;
  	/**
  	 * The boolean flags and t have no access modifier, so code in the same package can read and
  	 * write them directly, bypassing any setter.
  	 */
  	boolean gestorben = false;
  	boolean Elektronlebt = false;
  	boolean loslaufen = false;
  	boolean lampe = false;
  	boolean elektronzeichnen = false;
  	boolean laufen= false;
  	/**
  	 * Has no initializer, so it defaults to false like the other flags.
  	 */
  	boolean gezählt;
  	boolean unsterblich = false;
  	boolean stromgezählt = false;
  	/**
  	 * The only flag that starts true.
  	 */
  	boolean stromlaufen = true;
  	int t;
  	
   /**
    * Einfacher Konstruktor
    */
  public Photon() {
	  
	  Random rand = new Random();
	  // Random x in [-600, 1600), truncated toward zero by the cast; for example, nextDouble 0.5
	  // gives 2200*0.5-600 = 500.
	  int x = (int) ((2200)*rand.nextDouble() - 600);
	  setXPosition(x);
	  // Keeps the first x value, because later setXPosition calls overwrite xPosition; there is no
	  // setter for this field.
	  xStartPosition = x;
	  // Integer in 145..254, because 110*[0,1) + 145 is truncated by the cast.
	  endPosition = (int)(110*Math.random()+145);
	  // Integer in 350..359.
	  endPosition3 = (int)(10*Math.random()+350);
	  // Integer in 245..349, so it lies between the ranges of endPosition and endPosition3.
	  endPosition2 = (int)(105*Math.random()+245);
	 //gibt ein zufälliges x aus (-600 bis 1600)
  }
  
  public int getXPosition() {
    return xPosition;
  }
  
  public int getXstartPosition() {
	    return xStartPosition;
	  }

  /**
   * Setzt den Wert für die horizontale Position
   * 
   * @param position
   *            horizontale Position
   */
  public void setXPosition(int position) {
    xPosition = position;
  }
  
  public int getYPosition() {
	    return yPosition;
	  }

	  /**
	   * Setzt den Wert für die vertikale Position
	   * 
	   * @param position
	   *            vertikale Position
	   */
	  public void setYPosition(int position) {
	    yPosition = position;
	  }

  public int getXElektronPosition() {
	    return xElektronPosition;
	  }

	  /**
	   * Setzt den Wert für die horizontale Elektron Position
	   * 
	   * @param position
	   *            horizontale Elektron Position
	   */
	  public void setXElektronPosition(int position) {
		  xElektronPosition = position;
	  }
	  
	  public int getYElektronPosition() {
		    return yElektronPosition;
		  }

		  /**
		   * Setzt den Wert für die vertikale Elektron Position
		   * 
		   * @param position
		   *            vertikale Elektron Position
		   */
		  public void setYElektronPosition(int position) {
			  yElektronPosition = position;
		  }
		  
		  public int getYRechenElektronPosition() {
			    return yRechenElektronPosition;
			  }

			  /**
			   * Setzt den Wert für die vertikale Rechen-Elektron Position
			   * 
			   * @param position
			   *            vertikale Rechen-Elektron Position
			   */
			  public void setYRechenElektronPosition(int position) {
				  yRechenElektronPosition = position;
			  }
			  
			public int getKorridor() {
				return korridor;
			}

			public void setKorridor(int korr) {
				this.korridor = korr;
			}

			public int getT() {
				return t;
			}

			public void setT(int to) {
				this.t = to;
			}

			public boolean isStromgezählt() {
				return stromgezählt;
			}

			public void setStromgezählt(boolean stromgezählti) {
				this.stromgezählt = stromgezählti;
			}

			public boolean isStromlaufen() {
				return stromlaufen;
			}

			public void setStromlaufen(boolean stromlaufeni) {
				this.stromlaufen = stromlaufeni;
			}

			public int getKorridor2() {
				return korridor2;
			}

			public void setKorridor2(int korridor2a) {
				this.korridor2 = korridor2a;
			}

			public int getEndPosition() {
				return endPosition;
			}

			/**
			 * No range check, so any value replaces the constructor's random one, and the end
			 * positions can then fall outside their initial order.
			 */
			public void setEndPosition(int endPositioni) {
				this.endPosition = endPositioni;
			}

			public int getEndPosition2() {
				return endPosition2;
			}

			public void setEndPosition2(int endPosition2i) {
				this.endPosition2 = endPosition2i;
			}

			public boolean isElektronlebt() {
				return Elektronlebt;
			}

			public void setElektronlebt(boolean elektronlebti) {
				this.Elektronlebt = elektronlebti;
			}

			public boolean isUnsterblich() {
				return unsterblich;
			}

			public void setUnsterblich(boolean unsterblichi) {
				this.unsterblich = unsterblichi;
			}

			public int getLebensdauer1() {
				return lebensdauer1;
			}

			public void setLebensdauer1(int lebensdauer1i) {
				this.lebensdauer1 = lebensdauer1i;
			}

			public int getEndPosition3() {
				return endPosition3;
			}

			public void setEndPosition3(int endPosition3i) {
				this.endPosition3 = endPosition3i;
			}

			public int getLebensdauer2() {
				return lebensdauer2;
			}

			public void setLebensdauer2(int lebensdauer2i) {
				this.lebensdauer2 = lebensdauer2i;
			}

			public int getLebensdauer3() {
				return lebensdauer3;
			}

			public void setLebensdauer3(int lebensdauer3i) {
				this.lebensdauer3 = lebensdauer3i;
			}

			public int getLebensdauer4() {
				return lebensdauer4;
			}

			public void setLebensdauer4(int lebensdauer4i) {
				this.lebensdauer4 = lebensdauer4i;
			}

			public int getYStartPosition() {
				return yStartPosition;
			}

			public void setYStartPosition(int startPositioni) {
				this.yStartPosition = startPositioni;
			}

			}
