/*
 * Builds one game stage from the tables in Etap0data and runs its hero. init makes one sprite per
 * object and one tiled layer per background, all in a single LayerManager. run1 reads the key
 * flags that keyPressed and keyReleased set in the data object, then steps or stops obj[0]. paint1
 * clears to the stage colour and draws the layers. init must run before run1 or paint1, and paint1
 * reuses the size that paint0 last stored.
 */
import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Etap0 {
	// napr: the hero's last direction, 0 left, 1 right, 2 up, 3 down, as in obj_go and obj_stop.
	int etap=0,w,h,napr=3,kadr;
	Etap0data etap0data=new Etap0data();
	LayerManager lm=new LayerManager();
	TiledLayer[] fon;
	Sprite[] obj;
	void paint0(Graphics g,int w,int h){
		this.w=w;this.h=h;
		g.setColor(etap0data.col_ek1,etap0data.col_ek2,etap0data.col_ek3);
		g.fillRect(0,0,w,h);
	}
	void init(){
		Etap0data d=etap0data;
		fon=new TiledLayer[d.quanfon];
		obj=new Sprite[d.quanobj];
		try{
			// Layers appended first are painted in front, so the objects go before the backgrounds.
			for(int i=0;i<d.quanobj;i++){
				obj[i]=new Sprite(Image.createImage(d.adobj[i]),d.tileWidthob[i],d.tileHeightob[i]);
				obj[i].setPosition(d.raspxob[i],d.raspyob[i]);
				// Each object starts on its standing frame for napr, which is 3 (down) before any
				// key.
				obj[i].setFrame(d.obj_stop[napr][i][0]);
				lm.append(obj[i]);
			}
			for(int i=0;i<d.quanfon;i++){
				fon[i]=new TiledLayer(d.columns[i],d.rows[i],Image.createImage(d.adfon[i]),d.tileWidth[i],d.tileHeight[i]);
				// Only one cell is set per layer; the rest stay 0, which a TiledLayer leaves
				// empty.
				fon[i].setCell(d.fonxt[i],d.fonyt[i],d.number_fon[i]);
				lm.append(fon[i]);
			}
		}catch(IOException e){e.printStackTrace();}
	}
	void run1(){
		Etap0data d=etap0data;
		int dx=0,dy=0;
		// One direction per tick, checked in the order left, right, up, down.
		if(d.left){napr=0;dx=-d.skorobj1;}
		else if(d.right){napr=1;dx=d.skorobj1;}
		else if(d.up){napr=2;dy=-d.skorobj1;}
		else if(d.down){napr=3;dy=d.skorobj1;}
		else{
			d.dvobj1=false;
			obj[0].setFrame(d.obj_stop[napr][0][0]);
			return;
		}
		int[] go=d.obj_go[napr][0];
		// kadr cycles the walk frames: with three frames, ticks 0 to 3 show go[0], go[1], go[2],
		// go[0].
		obj[0].setFrame(go[kadr++%go.length]);
		obj[0].move(dx,dy);
		for(int i=0;i<d.quanfon;i++)
			if(d.fon_obstacle[i]&&obj[0].collidesWith(fon[i],false)){obj[0].move(-dx,-dy);break;}
	}
	void paint1(Graphics g){
		paint0(g,w,h);
		lm.paint(g,0,0);
	}
	void keyPressed(int key){etap0data.keyPressed(key);}
	void keyReleased(int key){etap0data.keyReleased(key);}
}
