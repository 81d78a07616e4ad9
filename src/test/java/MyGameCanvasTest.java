/*
 * Starts the MIDlet once in a headless emulator and drives the shared canvas through its key
 * handlers. The tests check the hero's position and frame, and the tiles. Each test starts where
 * the previous one left the hero. waitFor polls a condition, and the asserts that follow it decide
 * pass or fail.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// The tests share one started MIDlet and run in name order: the hero walks on from where the last left it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MyGameCanvasTest {
	static MyGameCanvas canvas;
	static Sprite hero;

	@BeforeClass
	public static void startMidlet() throws Exception {
		System.setProperty("java.awt.headless","true");
		// The daemon thread lets the JVM exit after the tests. The system class loader makes the
		// emulator load the same MyGameCanvas class that the casts below use.
		Thread t=new Thread(() -> Headless.main(new String[]{"--rms","memory","--appclassloader","system","MyMIDlet"}));
		t.setDaemon(true);
		t.start();
		// Polls up to 200 times, every 50 ms, for about 10 s, until the stage exists and perek is
		// false.
		for(int i=0;i<200&&hero==null;i++){
			Thread.sleep(50);
			MIDlet m=MIDletBridge.getCurrentMIDlet();
			// Display.getDisplay makes a second Display if it runs before the MIDlet's own call has set one.
			if(m==null||MIDletBridge.getMIDletAccess(m).getDisplayAccess()==null)continue;
			canvas=(MyGameCanvas)Display.getDisplay(m).getCurrent();
			if(canvas!=null&&canvas.etap0!=null&&!canvas.perek)hero=canvas.etap0.obj[0];
		}
		assertNotNull("stage 0 was not built",hero);
	}

	static void waitFor(java.util.function.BooleanSupplier c) throws InterruptedException {
		// Ends after 5 s even if the condition is still false.
		for(long end=System.currentTimeMillis()+5000;!c.getAsBoolean()&&System.currentTimeMillis()<end;)Thread.yield();
	}

	@Test
	public void t0KeyBeforeStageIsBuilt() {
		// This canvas is never started, so the test passes only if keys are handled before any
		// stage exists.
		MyGameCanvas c=new MyGameCanvas();
		c.keyPressed(Canvas.KEY_NUM6);
		c.keyReleased(Canvas.KEY_NUM6);
	}

	@Test
	public void t1StageBuilt() {
		Etap0data d=canvas.etap0.etap0data;
		assertEquals(d.raspxob[0],hero.getX());
		assertEquals(d.raspyob[0],hero.getY());
		assertEquals(d.obj_stop[3][0][0],hero.getFrame());
		assertEquals(1,canvas.etap0.fon[0].getCell(9,0));
	}

	@Test
	public void t2WalkRightThenStand() throws Exception {
		int x=hero.getX();
		canvas.keyPressed(Canvas.KEY_NUM6);
		waitFor(() -> hero.getX()>x);
		int f=hero.getFrame();
		canvas.keyReleased(Canvas.KEY_NUM6);
		assertTrue(hero.getX()>x);
		// Walking right is expected to show frames 5, 6 or 7, and standing to show frame 4.
		assertTrue("walk frame "+f,f==5||f==7||f==6);
		waitFor(() -> hero.getFrame()==4);
		assertEquals(4,hero.getFrame());
	}

	@Test
	public void t3TileBlocksAndOtherKeysDoNothing() throws Exception {
		canvas.keyPressed(Canvas.KEY_NUM2);
		// Moves up until y is below 16. Walking right from there is expected to stop at x 126
		// against a tile.
		waitFor(() -> hero.getY()<16);
		canvas.keyReleased(Canvas.KEY_NUM2);
		canvas.keyPressed(Canvas.KEY_NUM6);
		Thread.sleep(500);
		canvas.keyReleased(Canvas.KEY_NUM6);
		assertEquals(126,hero.getX());
		int y=hero.getY();
		// KEY_NUM5 is expected to leave the hero where it is.
		canvas.keyPressed(Canvas.KEY_NUM5);
		Thread.sleep(200);
		canvas.keyReleased(Canvas.KEY_NUM5);
		assertEquals(126,hero.getX());
		assertEquals(y,hero.getY());
	}
}
