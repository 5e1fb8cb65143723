	/**
	 * Ein Pfeil als Polygon aus 9 Punkten. Der Schaft hat die Breite d und
	 * beginnt bei x1; untob = 0 ergibt einen nach unten zeigenden Pfeil,
	 * untob = 1 einen nach oben zeigenden. xd bestimmt die Größe der Spitze,
	 * yd die Länge des Schafts.
	 */

public class Pfeil {
	// x-Koordinaten der für Polygon notwendigen Punkte
	int[] x = new int[9];
	// y-Koordinaten der für Polygon notwendigen Punkte
	int[] y = new int[9];
	int x1;
	int x2;
	int x3;
	int y1;

	/**
	 * If yd <= 0, or untob is neither 0 nor 1, no point is set and both arrays stay all zero.
	 */
	public Pfeil(int x1, int ys, int xd, int yd, int d, int untob) {
		if (yd > 0) {
			if (untob == 0) {
				// Example: xd = 20, d = 4 and x1 = 100 give x2 = 8 and x3 = 10. The head then
				// spans x 86 to 114 with the tip at x 100. With ys = 50 and yd = 30 the tip sits
				// at y 90.
				x2 = (xd-3)/2;
				x3 = xd/2;
				x[0] = x1 - d / 2;
				x[1] = x1 + d / 2;
				x[2] = x1 + d / 2;
				x[3] = x1 + d / 2 + x2;
				x[4] = x1 + d / 2 + d + x2;
				x[5] = x1;
				x[6] = x1 - d / 2 - d -x2;
				x[7] = x1 - d / 2 - x2;
				x[8] = x1 - d / 2;
	
				y[0] = ys;
				y[1] = ys;
				y[2] = ys + yd + x3 - d;
				y[3] = ys + yd;
				y[4] = ys + yd;
				y[5] = ys + yd + x3;
				y[6] = ys + yd;
				y[7] = ys + yd;
				y[8] = ys + yd + x3 - d;
			}
			if (untob == 1) {
				
				x2 = (xd-3)/2;
				x3 = xd/2;
				x[0] = x1 - d / 2;
				x[1] = x1 + d / 2;
				x[2] = x1 + d / 2;
				x[3] = x1 + d / 2 + x2;
				x[4] = x1 + d / 2 + d + x2;
				x[5] = x1;
				x[6] = x1 - d / 2 - d -x2;
				x[7] = x1 - d / 2 - x2;
				x[8] = x1 - d / 2;
	
				// This mirrors the downward case. With the same numbers the shaft end is at y 90,
				// the tip at y 50 and the head edge at y 60.
				y[0] = ys + yd + x3;
				y[1] = ys + yd + x3;
				y[2] = ys + d;
				y[3] = ys + x3;
				y[4] = ys + x3;
				y[5] = ys;
				y[6] = ys + x3;
				y[7] = ys + x3;
				y[8] = ys + d;	
			}
		}
	}
			/**
			 * Returns the array itself, so changes made by the caller move the arrow's points.
			 */
			public int[] getX() {
				return x;
			}

			public void setX(int[] xa) {
				this.x = xa;
			}

			public int[] getY() {
				return y;
			}

			public void setY(int[] ya) {
				this.y = ya;
			}
}
