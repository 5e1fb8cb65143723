/*
 * Paints a fixed 600-pixel scene: a blue lower block and a red upper block, each with slanted
 * faces for depth, hatching, a wire loop with a ring, and two region labels. When the logic's
 * drawing flag is set, it also draws a middle zone, photon count, lamp glow, ions, electrons,
 * photons, arrows and strip counters. It reads every value from the logic object reached through
 * gui on each repaint. Only eFeldWert and size are kept in fields between paints.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class ZeichnungPanel extends JPanel{
	private GUI gui = null;
	
	/**
	 * Only updated when the field value is positive, so a later zero or negative field still draws
	 * the arrows from the last positive value.
	 */
	private int eFeldWert = 0;
	private int[] zWerte = new int[100];
	private int zähler;
	private int size;
	
	public ZeichnungPanel(GUI gui){
		
		
		this.gui = gui;
    
    
		
	
	}
	
	
	
	public void paintComponent (Graphics comp) {
		Graphics2D comp2D = (Graphics2D) comp;
		
    // Captured before any setFont in this method; the labels at the end use twice this size and
    // this size.
    size = (int)comp2D.getFont().getSize2D();
    comp2D.setColor(Color.white);
    comp2D.fillRect(0, 0, 600, 600);
    comp2D.setColor(Color.black);
    comp2D.fillRect(590, 0, 5, 600);
    
    Color colpgebiet = new Color (102,51,255 );  
    comp2D.setColor(colpgebiet);
    // Lower block spans x 100 to 400 and y 300 to 450; the polygon below adds a face shifted 50
    // right and 50 up for depth.
    comp2D.fillRect(100, 300, 300, 150);
    
    int[] x5 = {400, 450, 450, 400};
    int[] y5 = {450, 400, 250, 300};
    comp2D.fillPolygon(x5, y5, 4);
          
    comp2D.setColor(Color.black);
    comp2D.drawRect(100, 300, 300, 150);
    comp2D.drawPolygon(x5,y5,4);
  
    
    Color col2 = new Color(255 , 102, 102);    
  	comp2D.setColor(col2);
    // Upper block spans y 150 to 300; x1/y1 form its top face and x2/y2 its right face, both using
    // the same 50-pixel slant.
    comp2D.fillRect(100, 150, 300, 150);
    
    int[] x1 = {100, 400, 450, 150};
    int[] y1 = {150, 150, 100, 100};
    comp2D.fillPolygon(x1, y1, 4);
    
    int[] x2 = {400, 450, 450, 400};
    int[] y2 = {300, 250, 100, 150};
    comp2D.fillPolygon(x2, y2, 4);
        
    comp2D.setColor(Color.black);
    comp2D.drawRect(100, 150, 300, 150);
    comp2D.drawPolygon(x1, y1, 4);
    comp2D.drawPolygon(x2, y2, 4);
    
    //schraffur
  
    int[] x6 = {145, 155, 205, 195};
    // Each stripe is the previous one shifted 50 px right, running from x 145 to 155 at y 150 up
    // to x 195 to 205 at y 100.
    int[] y6 = {150, 150, 100, 100};
    comp2D.fillPolygon(x6, y6, 4);
    
    int[] x7 = {195, 205, 255, 245};
    int[] y7 = {150, 150, 100, 100};
    comp2D.fillPolygon(x7, y7, 4);
    
    int[] x8 = {245, 255, 305, 295};
    int[] y8 = {150, 150, 100, 100};
    comp2D.fillPolygon(x8, y8, 4);
    
    int[] x9 = {295, 305, 355, 345};
    int[] y9 = {150, 150, 100, 100};
    comp2D.fillPolygon(x9, y9, 4);
    
    int[] x10 = {345, 355, 405, 395};
    int[] y10 = {150, 150, 100, 100};
    comp2D.fillPolygon(x10, y10, 4); 
    
    int[] x11 = {140, 440, 450, 150};
    int[] y11 = {110, 110, 100, 100};
    comp2D.fillPolygon(x11, y11, 4); 
    
    
    ////////////
    //Rechteck
    
    int[] x12 = {400, 550, 550, 400};
    // Wire bars: right along y 100 to 110 to x 550, down to y 270, then from y 298 down to 425 and
    // back left to x 414.
    int[] y12 = {100, 100, 110, 110};
    comp2D.fillPolygon(x12, y12, 4);
    
    int[] x13 = {550, 560, 560, 550};
    int[] y13 = {100, 100, 270, 270};
    comp2D.fillPolygon(x13, y13, 4);
    
    // The ring's center is (555, 283), the same center the lamp glow uses below.
    comp2D.drawOval(540, 268, 30, 30);

    int[] x14 = {550, 560, 560, 550};
    int[] y14 = {298, 298, 425, 425};
    comp2D.fillPolygon(x14, y14, 4);
    
    int[] x15 = {560, 560, 414, 424};
    int[] y15 = {425, 434, 434, 425};
    comp2D.fillPolygon(x15, y15, 4);
    
    if(gui.getApplikationslogik().isZeichne()){
      //Raumladungszone zeichnen
      Anzahl Ort = gui.getApplikationslogik().getAnzahlVector().elementAt(1);
    
      Color colrauml = new Color(255, 204, 153);    
  	  comp2D.setColor(colrauml);
      // Upper half runs from 300 - d to 300; the lower rectangle below mirrors it from 300 to 300
      // + d, and x3/x4 add the matching slanted faces.
      comp2D.fillRect(100, 300-(Ort.getKoordinate()-250), 300, (Ort.getKoordinate()-250));
    
      int[] x3 = {400, 450, 450, 400};
      int[] y3 = {300, 250, 250-(Ort.getKoordinate()-250), 300-(Ort.getKoordinate()-250)};
      comp2D.fillPolygon(x3, y3, 4);
    
      comp2D.fillRect(100, 300, 300, (Ort.getKoordinate()-250));
    
      int[] x4 = {400, 450, 450, 400};
      int[] y4 = {300, 250, 250+(Ort.getKoordinate()-250), 300+(Ort.getKoordinate()-250)};
      comp2D.fillPolygon(x4, y4, 4);
    
      comp2D.setColor(Color.black);
      comp2D.drawRect(100, 300-(Ort.getKoordinate()-250), 300, (Ort.getKoordinate()-250));
      comp2D.drawRect(100, 300, 300, (Ort.getKoordinate()-250));
      comp2D.drawPolygon(x3,y3,4);
      comp2D.drawPolygon(x4,y4,4);
    
      comp2D.drawString("Anzahl der Photonen:  " + gui.getApplikationslogik().getStrom(), 440, 80);
      comp2D.setColor(Color.yellow);

      // Lampe: Größe wächst mit der Photonenanzahl bis maximal 20
      if(gui.getApplikationslogik().getStrom() <= 20){
        // Radius equals the photon count, centered at (555, 283); a count of 5 gives fillOval(550,
        // 278, 10, 10). Above 20 the fixed 40-pixel oval keeps the radius-20 size.
        comp2D.fillOval(555 - gui.getApplikationslogik().getStrom()*1, 283 - gui.getApplikationslogik().getStrom()*1, 
            gui.getApplikationslogik().getStrom()*2, gui.getApplikationslogik().getStrom()*2);
      }
      if(gui.getApplikationslogik().getStrom() > 20){
        comp2D.fillOval(535, 263, 40, 40);
      }
      // Below this size nothing is drawn; otherwise the loop visits indices 0 to 249.
      if(gui.getApplikationslogik().getElektronVector().size() > 10){
  	
   		  for(int i=0; i < 250; i++){
          Elektron currentElektron = gui.getApplikationslogik().getElektronVector().elementAt(i);   	
   		  
          // Ions appear only for electrons that have left their origin row. A plus sits at the
          // origin spot, and a minus is mirrored to 595 minus that y at the hole's x. A corridor
          // plus origin of 20 puts the plus at y 170 and the minus at y 425.
          if(currentElektron.getYPosition() != currentElektron.getYUrsprungsPosition() ){            
            if(gui.getApplikationslogik().isPosIonen()){
      
                comp2D.setColor(Color.red);                               
                comp2D.fillRect(100 + currentElektron.getXPosition(), 150 + currentElektron.getStartkoridor() + currentElektron.getYUrsprungsPosition(), 10,10);                                     
                comp2D.setColor(Color.black);
                comp2D.drawString("+", 100 + currentElektron.getXPosition() + 2, 150 + currentElektron.getStartkoridor() + currentElektron.getYUrsprungsPosition()+10);
                                          
            }
            if(gui.getApplikationslogik().isNegIonen()){
              comp2D.setColor(Color.blue);
              comp2D.fillRect(100 + currentElektron.getXLochPosition(), 595 - (150 + currentElektron.getStartkoridor() + currentElektron.getYUrsprungsPosition()), 10,10);                
              comp2D.setColor(Color.black);
              comp2D.drawString("-", 100 + currentElektron.getXLochPosition() + 2, 595 - (150 + currentElektron.getStartkoridor() + currentElektron.getYUrsprungsPosition())+10);
            }
          }  	    
          if(gui.getApplikationslogik().isElektroZeichne()){
            
  		      Color colelek = new Color(204, 102, 102);
            comp2D.setColor(colelek);
            comp2D.fillOval(100 + currentElektron.getXPosition(), 150 + currentElektron.getStartkoridor() + currentElektron.getYPosition(), 10, 10);
            
           
            Color colschreib = new Color(211, 158, 107);    
            comp2D.setColor(colschreib);                                    
            // The offsets of 3 and 9 center the minus sign inside the 10-pixel dot drawn above.
            comp2D.drawString("-", 100 + currentElektron.getXPosition()+3, 150 + currentElektron.getStartkoridor() + currentElektron.getYPosition() + 9);
            
          }	
        }
      }
     
      if(gui.getApplikationslogik().isSonne()){
        comp2D.setColor(Color.yellow);
        comp2D.fillOval(150, 1, 50, 50);
        comp2D.setColor(Color.black);
      }
      
      
      if(gui.getApplikationslogik().isSonne() && gui.getApplikationslogik().getPhotonenVector() != null){
        // Band y is 360 + 10 * (korrMark - 1), which lands on the strip lines drawn for the
        // counters; mark 3 gives y 380.
        if(gui.getApplikationslogik().isDiffanaus()){
          
          comp2D.setColor(Color.red);                               
          comp2D.fillRect(100, 360+10*(gui.getApplikationslogik().getKorrMark()-1), 300, 10);  
          
        }
        
        for(int i=0; i < gui.getApplikationslogik().getPhotonenVector().size(); i++){
  		    
          comp2D.setColor(Color.yellow);
          Photon currentPhoton = gui.getApplikationslogik().getPhotonenVector().elementAt(i);
          // A photon and its electron are drawn independently, so an electron can still show after
          // its photon has died.
          if(currentPhoton.gestorben != true){
            comp2D.fillOval(currentPhoton.getXPosition(), currentPhoton.getYPosition(), 10, 10);
          }
          if(currentPhoton.Elektronlebt == true){
            Color colphelek = new Color(204, 0, 51);
            comp2D.setColor(colphelek);
            comp2D.fillOval(currentPhoton.getXElektronPosition(), currentPhoton.getYElektronPosition(), 10, 10);
            
          }	
  		  }
      }
      
      if(gui.getApplikationslogik().isElektFeld()){
        
        comp2D.setColor(Color.red);
      
        // Arguments derive from d: the fourth is 2d, the zone's full height, and the last two
        // arrows start 100 px lower.
        Pfeil pfeil1 = new Pfeil(160, 300-(Ort.getKoordinate()-250), 20, (Ort.getKoordinate()-250)*2, 8, 0);  
        Pfeil pfeil2 = new Pfeil(220, 300-(Ort.getKoordinate()-250), 20, (Ort.getKoordinate()-250)*2, 8, 0);  
        Pfeil pfeil3 = new Pfeil(280, 400-(Ort.getKoordinate()-250), 20, (Ort.getKoordinate()-250)*2, 8, 0);  
        Pfeil pfeil4 = new Pfeil(340, 400-(Ort.getKoordinate()-250), 20, (Ort.getKoordinate()-250)*2, 8, 0);  
        comp2D.fillPolygon(pfeil1.getX(), pfeil1.getY(), 9);
        comp2D.fillPolygon(pfeil2.getX(), pfeil1.getY(), 9);
        comp2D.fillPolygon(pfeil3.getX(), pfeil1.getY(), 9);
        comp2D.fillPolygon(pfeil4.getX(), pfeil1.getY(), 9);                
        Font font = new Font("Serif", Font.PLAIN, 15);
        comp2D.setFont(font);
        comp2D.drawString("Elektrisches Feld", 0,350);
        comp2D.setColor(Color.black);
      }
      
      if(gui.getApplikationslogik().isElektSolar()){
        
        comp2D.setColor(Color.orange);
        
        if(gui.getApplikationslogik().getEFeld()>0){
          // Halves the field and truncates; a field of 7 gives 3.5 and then eFeldWert 3.
          eFeldWert = (int)(gui.getApplikationslogik().getEFeld() * Math.pow(2, -1));
        }
        
        if(eFeldWert > 0){
          // Arrows use eFeldWert in both their third and fifth arguments, so a stronger field
          // draws larger shapes.
          Pfeil pfeil5 = new Pfeil(160, 155, 20+eFeldWert, 280, eFeldWert, 1);  
          Pfeil pfeil6 = new Pfeil(220, 155, 20+eFeldWert, 280, eFeldWert, 1);  
          Pfeil pfeil7 = new Pfeil(280, 155, 20+eFeldWert, 280, eFeldWert, 1);  
          Pfeil pfeil8 = new Pfeil(340, 155, 20+eFeldWert, 280, eFeldWert, 1);          
  
          
          
          
          comp2D.fillPolygon(pfeil5.getX(), pfeil5.getY(), 9);
          comp2D.fillPolygon(pfeil6.getX(), pfeil6.getY(), 9);
          comp2D.fillPolygon(pfeil7.getX(), pfeil7.getY(), 9);
          comp2D.fillPolygon(pfeil8.getX(), pfeil8.getY(), 9);                
        }
        comp2D.setColor(Color.black);
      }
      
      if(gui.getApplikationslogik().isDiffBesch()){
          
        comp2D.setColor(Color.red);                               
        comp2D.drawLine(100, 360, 400, 360);
      
        // Label i shows the counter of strip i + 1 at y 320 + 20i, and a leader joins it to that
        // strip's right edge at y 355 + 10i.
        for(int i=0; i<=9; i++){
          Font font = new Font("Serif", Font.PLAIN, 15);
          comp2D.setFont(font);
          comp2D.drawString("" + gui.getApplikationslogik().getZähler(i+1), 430, 320 + 20 * i); 
          comp2D.drawLine(400, 360 + 10 * i - 5, 430, 320 + 20 * i);
          comp2D.drawLine(100, 360 + 10 * i, 400, 360 + 10 * i);
        }                
      }    
      
    comp2D.setColor(Color.black);
    // Region labels use twice the font size captured at the start of the paint.
    Font font = new Font("Serif", Font.PLAIN, size*2);
    comp2D.setFont(font);
    comp2D.drawString("n-Gebiet", 10, 180);
    comp2D.drawString("p-Gebiet", 10, 400);
    // A coordinate of 250 means d = 0, so the zone has no height and its label is skipped.
    if(Ort.getKoordinate()!=250){
      Font font1 = new Font("Serif", Font.PLAIN, size);
      comp2D.setFont(font1);
      comp2D.drawString("Raumladungszone", 10, 300);
    }
      
      
    }
	}

}
