/*
 * Runs the game loop on its own thread and passes drawing and key events to the current stage.
 * Each pass rebuilds the stage when its number changes, steps it with run1, then draws with paint1
 * and flushes.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class MyGameCanvas extends GameCanvas implements Runnable{
	Image im,im1,im2;
	int etap=0,etap_d=0;
	boolean dostup=false,running,dvbond;
	Etap0 etap0;
	boolean new1=true,perek=true;
	int prx,pry;
	boolean etap0_new1=true;
	public MyGameCanvas() {
		super(false);
	}
	public void start(){
		running=true;
		new Thread(this).start();
	}
	public void stop(){
		// The loop sees this at its next check and ends after finishing the current pass.
		running=false;
	}
	public void run(){
		Graphics g=getGraphics();
		while(running){
			// etap_d is the stage that the last run1 asked for; a change sets perek so the stage
			// is rebuilt.
			if(etap!=etap_d){
				etap=etap_d;
				perek=true;
			}
			switch(etap){
			case 0: {
				if(perek){
					etap0=new Etap0();
					// dostup must be true before init0, or paint0 would not run; paint0 runs
					// before etap0.init().
					dostup=true;
					init0(g);
					etap0.init();
				}
				etap0.run1();
				perek=false;
				etap_d=etap0.etap;
				// This keeps a press in keyCode1 for at most one run1 call.
				etap0.etap0data.keyCode1=0;
				break;
				}
			default:;
			}
			init1(g);
			try{Thread.sleep(1);}catch(InterruptedException ie){}
		}
	}
	public void init1(Graphics g){
		if(dostup){
			switch(etap){
			case 0: {etap0.paint1(g);break;}
			default:;
			}
		}
		this.flushGraphics();
	}
	public void init0(Graphics g){
		int w=g.getClipWidth(),h=g.getClipHeight();
		if(dostup){
			switch(etap){
			case 0: {etap0.paint0(g,w,h);break;}
			default:;
			}
		}
		this.flushGraphics();
	}
	protected void keyPressed(int keyCode) {
		switch(etap){
		// Until the loop creates etap0, key presses are ignored.
		case 0: {if(etap0!=null)etap0.keyPressed(keyCode);break;}
		default:;
		}
	}
	protected void keyReleased(int keyCode) {
		switch(etap){
		case 0: {if(etap0!=null)etap0.keyReleased(keyCode);break;}
		default:;
		}
	}
}
