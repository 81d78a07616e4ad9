/*
 * Builds, shows and starts the game canvas on the first startApp only, so a resume keeps it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MyMIDlet extends MIDlet {
	MyGameCanvas canvas;
	protected void startApp() {
		if(canvas==null){
			canvas=new MyGameCanvas();
			Display.getDisplay(this).setCurrent(canvas);
			canvas.start();
		}
	}
	protected void pauseApp() {}
	protected void destroyApp(boolean unconditional) {
		canvas.stop();
	}
}
