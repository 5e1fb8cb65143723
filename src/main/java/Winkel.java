public class Winkel {
	double winkel;
	int t;
	int t0;
	double x;
	double y;
	int x0;
	int y0;

	
	public Winkel(double winkel, int t){
			t0 += t;
			y = Math.cos(winkel)*t0;
			x = Math.sin(winkel)*t0;
			y0 = (int)Math.rint(y);
			x0 = (int)Math.rint(x);
		
	}
	/**
	 * @return Returns the x0.
	 */
	public int getX0() {
		return x0;
	}
	/**
	 * @param x0b The x0 to set.
	 */
	public void setX0(int x0b) {
		x0 = x0b;
	}
	/**
	 * @return Returns the y0.
	 */
	public int getY0() {
		return y0;
	}
	/**
	 * @param y0b The y0 to set.
	 */
	public void setY0(int y0b) {
		y0 = y0b;
	}
}
