/*
 * Holds the fixed layout data for stage 0 and the live key state that the stage reads. The arrays
 * describe one 20x20 tile layer of 16x16 tiles from "/platf.png" and one 18x33 sprite sheet from
 * "/hero.png" placed at (50,34). keyPressed and keyReleased turn number-pad keys into the
 * direction and fire flags.
 */
import javax.microedition.lcdui.Canvas;

public class Etap0data {
	boolean left,right,up,down,dvfire,dvobj1;
	int porag=4,keyCode1,keyCode2,quanfon=1;
	boolean[] fon_obstacle={true};
	int kol_events=2,columns[]={20},rows[]={20},kolfon=1;
	int[] tileWidth={16},tileHeight={16};
	String[] adfon={"/platf.png"};
	int[] fonxt={9},fonyt={0};
	int quanobj=1,group_obj[]={1};
	int[] type_obj={0,3};
	String[] adobj={"/hero.png"};
	int[] tileWidthob={18},tileHeightob={33};
	String[] adline=new String[0];
	int[] Widthline=new int[0];
	int[] Heightline=new int[0];
	int[] raspxline=new int[0];
	int[] raspyline=new int[0];
	int[] line_ob=new int[0];
	String number="0";
	int col_ek1=0,col_ek2=0,col_ek3=0,quanline=0,quantext=0;
	int[] raspxtext=new int[0];
	int[] raspytext=new int[0];
	String[][] adtext=new String[0][];
	int[] text_ob=new int[0],text_p1=new int[0],text_p2=new int[0],text_p3=new int[0],text_p4=new int[0],text_p5=new int[0];
	int[][] text_color=new int[0][];
	int[] obj_t={0};
	int[][] objxt={new int[0]},objyt={new int[0]};
	int[][][] obj_tr={new int[0][]};
	int[] raspxob={50},raspyob={34};
	/**
	 * obj_go holds four entries, each one three-frame sequence; obj_stop holds one frame for each
	 * of the same four entries, and obj_dead has empty ones.
	 */
	int[][][] obj_go={{{14,13,12}},{{5,7,6}},{{11,10,9}},{{1,3,2}}},
	obj_stop={{{12}},{{4}},{{8}},{{0}}},
	obj_dead={{new int[0]},{new int[0]},{new int[0]},{new int[0]}};
	int[] number_act={2};
	int[] number_fon={1};
	int skorobj1=2,skorobj2=5,pk[]={10,10,10,10,10,10,10,10,10,10},pk2[]={5,5,5,5,5,5,5,5,5,5};
	void keyPressed(int key) {
		// keyCode1 keeps the raw code of the last press; MyGameCanvas resets it to 0 after each
		// stage step.
		keyCode1=key;
		switch(key){
		case Canvas.KEY_NUM4: {left=true;dvobj1=true;break;}
		case Canvas.KEY_NUM6: {right=true;dvobj1=true;break;}
		case Canvas.KEY_NUM2: {up=true;dvobj1=true;break;}
		case Canvas.KEY_NUM8: {down=true;dvobj1=true;break;}
		case Canvas.KEY_NUM5: {dvfire=true;break;}
		}
	}
	void keyReleased(int key) {
		// Only the four direction flags are cleared here; dvobj1 and dvfire stay set until other
		// code clears them.
		switch(key){
		case Canvas.KEY_NUM4: left=false;break;
		case Canvas.KEY_NUM6: right=false;break;
		case Canvas.KEY_NUM2: up=false;break;
		case Canvas.KEY_NUM8: down=false;break;
		}
	}

}
