package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeButton;
import com.xj.anylogic.animation.ShapeCheckbox;
import com.xj.anylogic.animation.ShapeGroupPlaceholder;
import com.xj.anylogic.animation.ShapeGroupbox;
import com.xj.anylogic.animation.ShapeLine;
import com.xj.anylogic.animation.ShapePoly;
import com.xj.anylogic.animation.ShapeRect;
import com.xj.anylogic.animation.ShapeText;
import com.xj.anylogic.animation.ShapeTextInput;

import java.awt.Color;

/**
 * Main is an ActiveObject whose on-screen form is the nested _Group below. The group copies Main's
 * fields into its controls in init and lays out every shape in setup.
 */
public class Main extends ActiveObject {

	/**
	 * One public field per shape or control. setup fixes the geometry and init fills in starting
	 * values. A new control that mirrors a Main field needs its own line in init, because nothing
	 * else in this class copies the field into it.
	 */
	public class _Group extends Group {
		public ShapeCheckbox checkBox4;
		public ShapeButton button5;
		public ShapeCheckbox checkBox10;
		public ShapeButton button4;
		public ShapeCheckbox checkBox9;
		public ShapeCheckbox checkBox7;
		public ShapeCheckbox checkBox8;
		public ShapeCheckbox checkBox6;
		public ShapeCheckbox checkBox5;
		public ShapeCheckbox checkBoxAnimation;
		public ShapeTextInput editBoxSmallWorldP;
		public ShapeTextInput editBoxScaleFreeM;
		public ShapeTextInput editBoxN;
		public ShapeTextInput editBoxK;
		public ShapeTextInput editBox9;
		public ShapeButton buttonHelpNetwork;
		public ShapeTextInput editBoxEnvelopes2;
		public ShapeTextInput editBoxEnvelopes1;
		public ShapeButton button3;
		public ShapeTextInput editBoxEnvelopes0;
		public ShapeCheckbox checkBox3;
		public ShapeButton button2;
		public ShapeCheckbox checkBox2;
		public ShapeTextInput editBox7;
		public ShapeTextInput editBox6;
		public ShapeTextInput editBox5;
		public ShapeTextInput editBox4;
		public ShapeTextInput editBox3;
		public ShapeTextInput editBox2;
		public ShapeTextInput editBox1;
		public ShapeTextInput editBox;
		public ShapeButton button1;
		public ShapeCheckbox checkBox1;
		public ShapeCheckbox checkBox;
		public ShapeGroupbox radioButtonsLayoutType;
		public ShapeGroupbox radioButtons;
		public ShapeButton button;
		public ShapeRect rectangle24;
		public ShapeText text72;
		public ShapeGroupPlaceholder encapsulatedAnimation;
		public Group pivotHelpControls;
		public ShapeText text74;
		public ShapeText text81;
		public ShapeRect rectangle22;
		public Group pivot10;
		public ShapeRect rectangle16;
		public ShapeText text80;
		public ShapePoly polyLine3;
		public ShapePoly polyLine10;
		public Group pivot9;
		public ShapeRect rectangle23;
		public ShapePoly polyLineER;
		public ShapePoly polyLineIR;
		public ShapePoly polyLineRR;
		public ShapeText text83;
		public ShapeLine line2;
		public ShapeText text82;
		public Group pivotHelpNetwork;
		public ShapePoly polyLine4;
		public ShapeText text86;
		public ShapeText text85;
		public ShapeText textNetworkParam1;
		public ShapeText textHelpNetworkTitle;
		public ShapeText text79;
		public ShapeText text78;
		public ShapeRect rectangle15;
		public ShapeText textHelpNetwork;
		public ShapeRect rectangle14;
		public Group pivot;
		public ShapeLine line13;
		public Group pivot8;
		public ShapePoly polyLineIavg;
		public ShapeText text77;
		public ShapeRect rectangle12;
		public ShapeText text71;
		public Group pivot7;
		public ShapeText text75;
		public ShapeRect rectangle6;
		public ShapeText text21;
		public ShapeText text24;
		public ShapeText text23;
		public ShapeText text25;
		public ShapeText text26;
		public ShapeText text2;
		public ShapePoly polyLine5;
		public ShapeText text22;
		public Group pivot6;
		public ShapeText text61;
		public Group pivot4;
		public ShapeText text59;
		public ShapeText text55;
		public ShapeText text56;
		public ShapeText text54;
		public ShapeText text53;
		public ShapeText text58;
		public ShapeRect rectangle10;
		public ShapeText text57;
		public ShapePoly polyLine9;
		public ShapeText text52;
		public ShapeText text65;
		public ShapeLine line12;
		public ShapeText text64;
		public Group pivot5;
		public ShapeLine line8;
		public ShapeLine line9;
		public ShapeLine line11;
		public ShapeLine line10;
		public ShapeRect rectangle11;
		public ShapeText text63;
		public ShapeText text38;
		public ShapeRect rectangle13;
		public ShapeText text62;
		public ShapeText text60;
		public ShapeRect rectangle9;
		public ShapeText text45;
		public ShapeText text44;
		public ShapeText text43;
		public ShapeText text42;
		public ShapeText text41;
		public ShapeText text40;
		public ShapeText text39;
		public ShapeText text27;
		public Group pivot2;
		public ShapeRect rectangle21;
		public ShapePoly polyLine2;
		public ShapeText text68;
		public ShapeText text69;
		public ShapeText text67;
		public ShapeText text66;
		public ShapeText text70;
		public ShapeText text47;
		public ShapePoly polyLine8;
		public ShapeText text46;
		public ShapeLine lineIavg;
		public ShapeText text15;
		public ShapeText text14;
		public ShapeText text12;
		public ShapeText text9;
		public ShapeText text11;
		public ShapeText text6;
		public Group pivot1;
		public ShapeRect rectangle19;
		public ShapeRect rectangle20;
		public ShapeRect rectangle18;
		public ShapeRect rectangle17;
		
		/**
		 * Copies each Main field into the control that shows it, one line per control.
		 * editBoxEnvelopes0..2 and the buttons get no value here. The names say little, so the
		 * bindings are: editBox is ContactRate, editBox1/editBox2 are the E/I contact multipliers,
		 * editBox3/editBox4 are the E/I infectivities, editBox5 is incubation time, editBox6 is
		 * illness duration, editBox7 is the replication count and editBox9 is the file name.
		 */
		public void init() {
			super.init();
			checkBox4.setValue(Main.this.Quarantine);
			checkBox10.setValue(Main.this.visibleRates);
			checkBox9.setValue(Main.this.visibleIavg);
			checkBox7.setValue(Main.this.visibleR);
			checkBox8.setValue(Main.this.visibleI);
			checkBox6.setValue(Main.this.visibleE);
			checkBox5.setValue(Main.this.visibleS);
			checkBoxAnimation.setValue(Main.this.animationVisible);
			editBoxSmallWorldP.setValue(Main.this.SmallWorldNeighborLinkProbability);
			editBoxScaleFreeM.setValue(Main.this.ScaleFreeM);
			editBoxN.setValue(Main.this.Population);
			editBoxK.setValue(Main.this.LinksPerNode);
			editBox9.setValue(Main.this.fileName);
			checkBox3.setValue(Main.this.SDVisible);
			checkBox2.setValue(Main.this.saveToFile);
			editBox7.setValue(Main.this.NumberOfReplications);
			editBox6.setValue(Main.this.AverageIllnessDuration);
			editBox5.setValue(Main.this.AverageIncubationTime);
			editBox4.setValue(Main.this.InfectivityInfectious);
			editBox3.setValue(Main.this.InfectivityExposed);
			editBox2.setValue(Main.this.RelativeContactRateInfectious);
			editBox1.setValue(Main.this.RelativeContactRateExposed);
			editBox.setValue(Main.this.ContactRate);
			checkBox1.setValue(Main.this.Heterogeneous);
			checkBox.setValue(Main.this.ShowLinks);
			// LayoutType must equal one of the values 0..3 registered on radioButtonsLayoutType in
			// setup, since only those values have a button. The rows read top to bottom as Random,
			// Arranged, Ring and Spring-mass, from the labels in pivot7.
			radioButtonsLayoutType.setValue(Main.this.LayoutType);
			// NetworkType must equal one of the values 0..4 registered in setup. The rows read top
			// to bottom as Connected, Random, Scale Free, Small World and Ring Lattice
			// (text16..text20).
			radioButtons.setValue(Main.this.NetworkType);
		}
		/**
		 * Builds every shape in model coordinates. setActiveObject comes before super.setup(), so
		 * the group is tied to Main before the base setup runs; keep that order.
		 */
		public void setup() {
			setActiveObject(Main.this); 
			super.setup();
			setModelXform(1.000000, 0.000000, 0.000000);
			setSize(1025.000000,680.000000);
			// Origin (-605,-70) with size 1025x680 gives a visible area of x -605..420 and y
			// -70..610. pivotHelpControls (y -420..-120), button5, pivotHelpNetwork with the
			// N/k/m/p edit boxes (y 650..920), and editBoxEnvelopes0..2 (y 620) all lie outside it
			// at the positions set here.
			setOrigin(-605.000000,-70.000000);
			setFillColor(new Color(0x000000));
			setFlippedY(false);
			
			// shapes
			pivot3.add(rectangle4); // rectangle4
			// A child's position is relative to the group it was added to. Each pivot is filled
			// first and then added and placed. For example, rectangle4 at (-1,-299) inside pivot3
			// at (-559,319) lands at (-560,20).
			rectangle4.setShapeName("rectangle4");
			rectangle4.setPos(-1.000000,-299.000000);
			rectangle4.setFillColor(new Color(0xffffff));
			rectangle4.setSize(501.000000,301.000000);
			rectangle4.setLineWidth(1.000000);
			rectangle4.setLineColor(null);
			
			
			// rectangle7 overlaps rectangle4 everywhere except the top band. Their tops are at
			// -299 and -274, so a 25 px strip of rectangle4 stays uncovered, and both end within a
			// pixel of y 2.
			pivot3.add(rectangle7); // rectangle7
			rectangle7.setShapeName("rectangle7");
			rectangle7.setPos(-1.000000,-274.000000);
			rectangle7.setFillColor(new Color(0xffffff));
			rectangle7.setSize(501.000000,275.000000);
			rectangle7.setLineWidth(1.000000);
			rectangle7.setLineColor(null);
			
			
			
			// pivot3, pivot1 and pivot5 sit at (-559,319), while pivot2, pivot8 and pivot sit at
			// (-560,320). Their contents are drawn against one plot area, so moving one of them
			// means moving the others by the same amount.
			add(pivot3); // pivot3
			pivot3.setShapeName("pivot3");
			pivot3.setPos(-559.000000,319.000000);
			pivot3.setLineWidth(2.000000);
			pivot3.setLineColor(new Color(0x0000ff));
			
			
			
			// The right-hand frame spans x -5..405 and y -5..415. The animation at (35,35) sits 40
			// px inside it.
			add(rectangle); // rectangle
			rectangle.setShapeName("rectangle");
			rectangle.setPos(-5.000000,-5.000000);
			rectangle.setFillColor(null);
			rectangle.setSize(410.000000,420.000000);
			rectangle.setLineWidth(1.000000);
			rectangle.setLineColor(new Color(0xff9900));
			
			
			add(animation); // animation
			animation.setShapeName("animation");
			animation.setPos(35.000000,35.000000);
			animation.setFillColor(new Color(0xf7aa5e));
			animation.setLineWidth(0.000000);
			animation.setLineColor(new Color(0x000000));
			animation.setNamePattern("people");
			animation.keepAspectRatio();
			
			
			
			add(text); // text
			text.setShapeName("text");
			text.setPos(-595.000000,-65.000000);
			text.setFillColor(new Color(0xffcc00));
			text.setLineWidth(0.000000);
			text.setLineColor(null);
			text.setText("Dynamics of Contagion");

			text.setFont("Tahoma", 24, 1);
			text.setFontColor(new Color(0xffcc00));
			
			
			add(text7); // text7
			text7.setShapeName("text7");
			text7.setPos(-265.000000,-65.000000);
			text7.setFillColor(new Color(0xffff99));
			text7.setLineWidth(0.000000);
			text7.setLineColor(null);
			text7.setText("AnyLogic    Agent Based SEIR Model");

			text7.setFont("Tahoma", 24, 1);
			text7.setFontColor(new Color(0xffff99));
			
			
			add(text8); // text8
			text8.setShapeName("text8");
			text8.setPos(-140.000000,-65.000000);
			text8.setFillColor(new Color(0xffff99));
			text8.setLineWidth(0.000000);
			text8.setLineColor(null);
			text8.setText("TM");

			text8.setFont("Tahoma", 11, 1);
			text8.setFontColor(new Color(0xffff99));
			
			
			add(text13); // text13
			text13.setShapeName("text13");
			text13.setPos(228.000000,-25.000000);
			text13.setFillColor(new Color(0xff9900));
			text13.setLineWidth(0.000000);
			text13.setLineColor(null);
			text13.setText("[ 200 people 678 links ]");

			text13.setFont("Tahoma", 12, 1);
			text13.setFontColor(new Color(0xff9900));
			
			
			add(text16); // text16
			text16.setShapeName("text16");
			text16.setPos(-553.000000,483.000000);
			text16.setFillColor(new Color(0xffcc00));
			text16.setLineWidth(0.000000);
			text16.setLineColor(null);
			text16.setText("Connected");

			text16.setFont("Tahoma", 11, 0);
			text16.setFontColor(new Color(0xffcc00));
			
			
			add(text17); // text17
			text17.setShapeName("text17");
			text17.setPos(-553.000000,504.000000);
			text17.setFillColor(new Color(0xffcc00));
			text17.setLineWidth(0.000000);
			text17.setLineColor(null);
			text17.setText("Random");

			text17.setFont("Tahoma", 11, 0);
			text17.setFontColor(new Color(0xffcc00));
			
			
			add(text18); // text18
			text18.setShapeName("text18");
			text18.setPos(-553.000000,525.000000);
			text18.setFillColor(new Color(0xffcc00));
			text18.setLineWidth(0.000000);
			text18.setLineColor(null);
			text18.setText("Scale Free");

			text18.setFont("Tahoma", 11, 0);
			text18.setFontColor(new Color(0xffcc00));
			
			
			add(text19); // text19
			text19.setShapeName("text19");
			text19.setPos(-553.000000,546.000000);
			text19.setFillColor(new Color(0xffcc00));
			text19.setLineWidth(0.000000);
			text19.setLineColor(null);
			text19.setText("Small World");

			text19.setFont("Tahoma", 11, 0);
			text19.setFontColor(new Color(0xffcc00));
			
			
			add(text20); // text20
			text20.setShapeName("text20");
			text20.setPos(-553.000000,567.000000);
			text20.setFillColor(new Color(0xffcc00));
			text20.setLineWidth(0.000000);
			text20.setLineColor(null);
			text20.setText("Ring Lattice");

			text20.setFont("Tahoma", 11, 0);
			text20.setFontColor(new Color(0xffcc00));
			
			
			add(text1); // text1
			text1.setShapeName("text1");
			text1.setPos(-575.000000,454.000000);
			text1.setFillColor(new Color(0xffcc00));
			text1.setLineWidth(0.000000);
			text1.setLineColor(null);
			text1.setText("Network type:");

			text1.setFont("Tahoma", 11, 0);
			text1.setFontColor(new Color(0xffcc00));
			
			
			// The left-hand frame spans x -595..-25 over the same height as the right frame,
			// leaving a 20 px gap between the two frames.
			add(rectangle1); // rectangle1
			rectangle1.setShapeName("rectangle1");
			rectangle1.setPos(-595.000000,-5.000000);
			rectangle1.setFillColor(null);
			rectangle1.setSize(570.000000,420.000000);
			rectangle1.setLineWidth(1.000000);
			rectangle1.setLineColor(new Color(0xff9900));
			
			
			add(polyLine1); // polyLine1
			// Every line and polyline in this group repeats its position as its first point. Here
			// that is (-585,435). When moving one, keep the two in step.
			polyLine1.setShapeName("polyLine1");
			polyLine1.setPos(-585.000000,435.000000);
			polyLine1.setFillColor(null);
			polyLine1.setLineWidth(1.000000);
			polyLine1.setLineColor(new Color(0xff9900));
			// The open outline starts at x -585, runs around the box and stops at x -495. That
			// leaves a 90 px gap in the top edge where text3 ("Model options:") sits at x -580.
			polyLine1.addPoint(-585.000000,435.000000);
			polyLine1.addPoint(-595.000000,435.000000);
			polyLine1.addPoint(-595.000000,600.000000);
			polyLine1.addPoint(-25.000000,600.000000);
			polyLine1.addPoint(-25.000000,435.000000);
			polyLine1.addPoint(-495.000000,435.000000);
			polyLine1.setClosed(false);
			
			
			add(text3); // text3
			text3.setShapeName("text3");
			text3.setPos(-580.000000,425.000000);
			text3.setFillColor(new Color(0xffcc00));
			text3.setLineWidth(0.000000);
			text3.setLineColor(null);
			text3.setText("Model options:");

			text3.setFont("Tahoma", 11, 0);
			text3.setFontColor(new Color(0xffcc00));
			
			
			// Each 10x10 white box in this group sits 5 px right and 5 px below a checkbox. This
			// one pairs with checkBox1 at (-450,538). The others are rectangle12/checkBox2,
			// rectangle24/checkBox4, rectangle13/checkBox3, rectangle6/checkBox,
			// rectangle16/checkBoxAnimation, rectangle17/checkBox5, rectangle18/checkBox6,
			// rectangle20/checkBox8, rectangle19/checkBox7, rectangle21/checkBox9 and
			// rectangle23/checkBox10. Moving a checkbox means moving its box too.
			add(rectangle3); // rectangle3
			rectangle3.setShapeName("rectangle3");
			rectangle3.setPos(-445.000000,543.000000);
			rectangle3.setFillColor(new Color(0xffffff));
			rectangle3.setSize(10.000000,10.000000);
			rectangle3.setLineWidth(1.000000);
			rectangle3.setLineColor(new Color(0x000000));
			
			
			add(text4); // text4
			text4.setShapeName("text4");
			text4.setPos(-425.000000,540.000000);
			text4.setFillColor(new Color(0xffcc00));
			text4.setLineWidth(0.000000);
			text4.setLineColor(null);
			text4.setText("Heterogeneous (different link weights)");

			text4.setFont("Tahoma", 11, 0);
			text4.setFontColor(new Color(0xffcc00));
			
			
			add(text34); // text34
			text34.setShapeName("text34");
			text34.setPos(-195.000000,543.000000);
			text34.setFillColor(new Color(0xffcc00));
			text34.setLineWidth(0.000000);
			text34.setLineColor(null);
			text34.setText("Status:");

			text34.setFont("Tahoma", 11, 0);
			text34.setFontColor(new Color(0xffcc00));
			
			
			add(text35); // text35
			text35.setShapeName("text35");
			text35.setPos(-150.000000,543.000000);
			text35.setFillColor(new Color(0x00ff00));
			text35.setLineWidth(0.000000);
			text35.setLineColor(null);
			text35.setText("Running...");

			text35.setFont("Tahoma", 11, 0);
			text35.setFontColor(new Color(0x00ff00));
			
			
			add(text36); // text36
			text36.setShapeName("text36");
			text36.setPos(-195.000000,563.000000);
			text36.setFillColor(new Color(0xffcc00));
			text36.setLineWidth(0.000000);
			text36.setLineColor(null);
			text36.setText("Replication:");

			text36.setFont("Tahoma", 11, 0);
			text36.setFontColor(new Color(0xffcc00));
			
			
			add(text37); // text37
			text37.setShapeName("text37");
			text37.setPos(-115.000000,563.000000);
			text37.setFillColor(new Color(0x00ccff));
			text37.setLineWidth(0.000000);
			text37.setLineColor(null);
			text37.setText("75/");

			text37.setFont("Tahoma", 11, 0);
			text37.setFontColor(new Color(0x00ccff));
			
			
			pivot1.add(rectangle2); // rectangle2
			rectangle2.setShapeName("rectangle2");
			rectangle2.setPos(-1.000000,-104.000000);
			rectangle2.setFillColor(new Color(0xa7a085));
			rectangle2.setSize(135.000000,105.000000);
			rectangle2.setLineWidth(1.000000);
			rectangle2.setLineColor(null);
			
			
			pivot1.add(oval); // oval
			oval.setShapeName("oval");
			oval.setPos(134.000000,-104.000000);
			oval.setFillColor(new Color(0xffffff));
			oval.setLineWidth(1.000000);
			oval.setLineColor(null);
			oval.setRadius(10.000000,10.000000);
			
			
			// All four SEIR curves start at (-1,1) and end at (499,1) relative to pivot1. That is
			// absolute x -560 to -60 on baseline y 320, the same 500 px span used by polyLineIavg
			// and line2.
			pivot1.add(polyLineR); // polyLineR
			polyLineR.setShapeName("polyLineR");
			polyLineR.setPos(-1.000000,1.000000);
			polyLineR.setFillColor(null);
			polyLineR.setLineWidth(2.000000);
			polyLineR.setLineColor(new Color(0x3366ff));
			polyLineR.addPoint(-1.000000,1.000000);
			polyLineR.addPoint(209.000000,-134.000000);
			polyLineR.addPoint(499.000000,1.000000);
			polyLineR.setClosed(false);
			
			
			pivot1.add(polyLineI); // polyLineI
			polyLineI.setShapeName("polyLineI");
			polyLineI.setPos(-1.000000,1.000000);
			polyLineI.setFillColor(null);
			polyLineI.setLineWidth(2.000000);
			polyLineI.setLineColor(new Color(0xff0000));
			polyLineI.addPoint(-1.000000,1.000000);
			polyLineI.addPoint(209.000000,-154.000000);
			polyLineI.addPoint(499.000000,1.000000);
			polyLineI.setClosed(false);
			
			
			pivot1.add(polyLineE); // polyLineE
			polyLineE.setShapeName("polyLineE");
			polyLineE.setPos(-1.000000,1.000000);
			polyLineE.setFillColor(null);
			polyLineE.setLineWidth(2.000000);
			polyLineE.setLineColor(new Color(0xff9900));
			polyLineE.addPoint(-1.000000,1.000000);
			polyLineE.addPoint(209.000000,-179.000000);
			polyLineE.addPoint(499.000000,1.000000);
			polyLineE.setClosed(false);
			
			
			pivot1.add(polyLineS); // polyLineS
			polyLineS.setShapeName("polyLineS");
			polyLineS.setPos(-1.000000,1.000000);
			polyLineS.setFillColor(null);
			polyLineS.setLineWidth(2.000000);
			polyLineS.setLineColor(new Color(0x008000));
			polyLineS.addPoint(-1.000000,1.000000);
			polyLineS.addPoint(209.000000,-205.000000);
			polyLineS.addPoint(499.000000,1.000000);
			polyLineS.setClosed(false);
			
			
			// A 3x300 bar from absolute y 20 to 320 at x -560 marks the left edge of the plot. It
			// is the same height as line13 in pivot.
			pivot1.add(rectangle5); // rectangle5
			rectangle5.setShapeName("rectangle5");
			rectangle5.setPos(-1.000000,-299.000000);
			rectangle5.setFillColor(new Color(0x808080));
			rectangle5.setSize(3.000000,300.000000);
			rectangle5.setLineWidth(1.000000);
			rectangle5.setLineColor(null);
			
			
			pivot1.add(text33); // text33
			text33.setShapeName("text33");
			text33.setPos(104.000000,66.000000);
			text33.setFillColor(new Color(0x00ff00));
			text33.setLineWidth(0.000000);
			text33.setLineColor(null);
			text33.setText("123");

			text33.setFont("Tahoma", 11, 0);
			text33.setFontColor(new Color(0x00ff00));
			
			
			pivot1.add(text30); // text30
			text30.setShapeName("text30");
			text30.setPos(-1.000000,66.000000);
			text30.setFillColor(new Color(0xffcc00));
			text30.setLineWidth(0.000000);
			text30.setLineColor(null);
			text30.setText("Diffusion fraction:");

			text30.setFont("Tahoma", 11, 0);
			text30.setFontColor(new Color(0xffcc00));
			
			
			pivot1.add(text32); // text32
			text32.setShapeName("text32");
			text32.setPos(69.000000,46.000000);
			text32.setFillColor(new Color(0x00ff00));
			text32.setLineWidth(0.000000);
			text32.setLineColor(null);
			text32.setText("123");

			text32.setFont("Tahoma", 11, 0);
			text32.setFontColor(new Color(0x00ff00));
			
			
			pivot1.add(text29); // text29
			text29.setShapeName("text29");
			text29.setPos(-1.000000,46.000000);
			text29.setFillColor(new Color(0xffcc00));
			text29.setLineWidth(0.000000);
			text29.setLineColor(null);
			text29.setText("Peak time:");

			text29.setFont("Tahoma", 11, 0);
			text29.setFontColor(new Color(0xffcc00));
			
			
			pivot1.add(text31); // text31
			text31.setShapeName("text31");
			text31.setPos(69.000000,26.000000);
			text31.setFillColor(new Color(0x00ff00));
			text31.setLineWidth(0.000000);
			text31.setLineColor(null);
			text31.setText("123");

			text31.setFont("Tahoma", 11, 0);
			text31.setFontColor(new Color(0x00ff00));
			
			
			pivot1.add(text28); // text28
			text28.setShapeName("text28");
			text28.setPos(-1.000000,26.000000);
			text28.setFillColor(new Color(0xffcc00));
			text28.setLineWidth(0.000000);
			text28.setLineColor(null);
			text28.setText("Peak value:");

			text28.setFont("Tahoma", 11, 0);
			text28.setFontColor(new Color(0xffcc00));
			
			
			// Legend for the single-run chart. The swatches sit in two columns 135 px apart (229
			// and 364), with rows about 20 px apart. lineS lands at absolute (-330,372), next to
			// its label text48 at (-260,365) and its toggle checkBox5 at (-285,361).
			pivot1.add(lineS); // lineS
			lineS.setShapeName("lineS");
			lineS.setPos(229.000000,53.000000);
			lineS.setLineWidth(2.000000);
			lineS.setLineColor(new Color(0x99cc00));
			lineS.setPoint1(229.000000,53.000000);
			lineS.setPoint2(269.000000,53.000000);
			
			
			pivot1.add(lineE); // lineE
			lineE.setShapeName("lineE");
			lineE.setPos(229.000000,73.000000);
			lineE.setLineWidth(2.000000);
			lineE.setLineColor(new Color(0xff9900));
			lineE.setPoint1(229.000000,73.000000);
			lineE.setPoint2(269.000000,73.000000);
			
			
			pivot1.add(text48); // text48
			text48.setShapeName("text48");
			text48.setPos(299.000000,46.000000);
			text48.setFillColor(new Color(0xffcc00));
			text48.setLineWidth(0.000000);
			text48.setLineColor(null);
			text48.setText("Susceptible");

			text48.setFont("Tahoma", 11, 0);
			text48.setFontColor(new Color(0xffcc00));
			
			
			pivot1.add(text49); // text49
			text49.setShapeName("text49");
			text49.setPos(299.000000,66.000000);
			text49.setFillColor(new Color(0xffcc00));
			text49.setLineWidth(0.000000);
			text49.setLineColor(null);
			text49.setText("Exposed");

			text49.setFont("Tahoma", 11, 0);
			text49.setFontColor(new Color(0xffcc00));
			
			
			pivot1.add(lineI); // lineI
			lineI.setShapeName("lineI");
			lineI.setPos(364.000000,51.000000);
			lineI.setLineWidth(2.000000);
			lineI.setLineColor(new Color(0xff0000));
			lineI.setPoint1(364.000000,51.000000);
			lineI.setPoint2(404.000000,51.000000);
			
			
			pivot1.add(lineR); // lineR
			lineR.setShapeName("lineR");
			lineR.setPos(364.000000,71.000000);
			lineR.setLineWidth(2.000000);
			lineR.setLineColor(new Color(0x3366ff));
			lineR.setPoint1(364.000000,71.000000);
			lineR.setPoint2(404.000000,71.000000);
			
			
			pivot1.add(text51); // text51
			text51.setShapeName("text51");
			text51.setPos(434.000000,46.000000);
			text51.setFillColor(new Color(0xffcc00));
			text51.setLineWidth(0.000000);
			text51.setLineColor(null);
			text51.setText("Infectious");

			text51.setFont("Tahoma", 11, 0);
			text51.setFontColor(new Color(0xffcc00));
			
			
			pivot1.add(text50); // text50
			text50.setShapeName("text50");
			text50.setPos(434.000000,66.000000);
			text50.setFillColor(new Color(0xffcc00));
			text50.setLineWidth(0.000000);
			text50.setLineColor(null);
			text50.setText("Recovered");

			text50.setFont("Tahoma", 11, 0);
			text50.setFontColor(new Color(0xffcc00));
			
			
			// Relative (279,47) plus pivot1 gives (-280,366), 5 px right and below checkBox5 at
			// (-285,361).
			pivot1.add(rectangle17); // rectangle17
			rectangle17.setShapeName("rectangle17");
			rectangle17.setPos(279.000000,47.000000);
			rectangle17.setFillColor(new Color(0xffffff));
			rectangle17.setSize(10.000000,10.000000);
			rectangle17.setLineWidth(1.000000);
			rectangle17.setLineColor(new Color(0x000000));
			
			
			pivot1.add(rectangle18); // rectangle18
			rectangle18.setShapeName("rectangle18");
			rectangle18.setPos(279.000000,68.000000);
			rectangle18.setFillColor(new Color(0xffffff));
			rectangle18.setSize(10.000000,10.000000);
			rectangle18.setLineWidth(1.000000);
			rectangle18.setLineColor(new Color(0x000000));
			
			
			pivot1.add(rectangle20); // rectangle20
			rectangle20.setShapeName("rectangle20");
			rectangle20.setPos(414.000000,47.000000);
			rectangle20.setFillColor(new Color(0xffffff));
			rectangle20.setSize(10.000000,10.000000);
			rectangle20.setLineWidth(1.000000);
			rectangle20.setLineColor(new Color(0x000000));
			
			
			pivot1.add(rectangle19); // rectangle19
			rectangle19.setShapeName("rectangle19");
			rectangle19.setPos(414.000000,68.000000);
			rectangle19.setFillColor(new Color(0xffffff));
			rectangle19.setSize(10.000000,10.000000);
			rectangle19.setLineWidth(1.000000);
			rectangle19.setLineColor(new Color(0x000000));
			
			
			
			// pivot1 holds the single-run chart curves, peak figures and legend. pivot2 lays its
			// legend out over the same screen slot.
			add(pivot1); // pivot1
			pivot1.setShapeName("pivot1");
			pivot1.setPos(-559.000000,319.000000);
			pivot1.setLineWidth(2.000000);
			pivot1.setLineColor(new Color(0x0000ff));
			
			
			// pivot2's content lands on the same spots as pivot1's. lineIavg at
			// (230,52)+(-560,320) = (-330,372) matches lineS, text46 matches text48, rectangle21
			// matches rectangle17 and checkBox9 matches checkBox5. Keep the two legends aligned
			// when moving either one.
			pivot2.add(text6); // text6
			text6.setShapeName("text6");
			text6.setPos(-20.000000,25.000000);
			text6.setFillColor(new Color(0xffcc00));
			text6.setLineWidth(0.000000);
			text6.setLineColor(null);
			text6.setText("Peak value:");

			text6.setFont("Tahoma", 11, 0);
			text6.setFontColor(new Color(0xffcc00));
			
			
			pivot2.add(text11); // text11
			text11.setShapeName("text11");
			text11.setPos(-20.000000,45.000000);
			text11.setFillColor(new Color(0xffcc00));
			text11.setLineWidth(0.000000);
			text11.setLineColor(null);
			text11.setText("Peak time:");

			text11.setFont("Tahoma", 11, 0);
			text11.setFontColor(new Color(0xffcc00));
			
			
			pivot2.add(text9); // text9
			text9.setShapeName("text9");
			text9.setPos(83.000000,25.000000);
			text9.setFillColor(new Color(0x00ff00));
			text9.setLineWidth(0.000000);
			text9.setLineColor(null);
			text9.setText("123");

			text9.setFont("Tahoma", 11, 0);
			text9.setFontColor(new Color(0x00ff00));
			
			
			pivot2.add(text12); // text12
			text12.setShapeName("text12");
			text12.setPos(83.000000,45.000000);
			text12.setFillColor(new Color(0x00ff00));
			text12.setLineWidth(0.000000);
			text12.setLineColor(null);
			text12.setText("123");

			text12.setFont("Tahoma", 11, 0);
			text12.setFontColor(new Color(0x00ff00));
			
			
			pivot2.add(text14); // text14
			text14.setShapeName("text14");
			text14.setPos(-20.000000,65.000000);
			text14.setFillColor(new Color(0xffcc00));
			text14.setLineWidth(0.000000);
			text14.setLineColor(null);
			text14.setText("Diffusion fraction:");

			text14.setFont("Tahoma", 11, 0);
			text14.setFontColor(new Color(0xffcc00));
			
			
			pivot2.add(text15); // text15
			text15.setShapeName("text15");
			text15.setPos(83.000000,65.000000);
			text15.setFillColor(new Color(0x00ff00));
			text15.setLineWidth(0.000000);
			text15.setLineColor(null);
			text15.setText("123");

			text15.setFont("Tahoma", 11, 0);
			text15.setFontColor(new Color(0x00ff00));
			
			
			pivot2.add(lineIavg); // lineIavg
			lineIavg.setShapeName("lineIavg");
			lineIavg.setPos(230.000000,52.000000);
			lineIavg.setLineWidth(2.000000);
			lineIavg.setLineColor(new Color(0xff0000));
			lineIavg.setPoint1(230.000000,52.000000);
			lineIavg.setPoint2(270.000000,52.000000);
			
			
			pivot2.add(text46); // text46
			text46.setShapeName("text46");
			text46.setPos(300.000000,45.000000);
			text46.setFillColor(new Color(0xffcc00));
			text46.setLineWidth(0.000000);
			text46.setLineColor(null);
			text46.setText("Daily mean infectious population");

			text46.setFont("Tahoma", 11, 0);
			text46.setFontColor(new Color(0xffcc00));
			
			
			// Closed, filled swatch in the same 230..270 column as lineIavg, beside text47's
			// "Envelopes" label. polyLine2 below fills the same column.
			pivot2.add(polyLine8); // polyLine8
			polyLine8.setShapeName("polyLine8");
			polyLine8.setPos(230.000000,77.000000);
			polyLine8.setFillColor(new Color(0xce5b5b));
			polyLine8.setLineWidth(1.000000);
			polyLine8.setLineColor(null);
			polyLine8.addPoint(230.000000,77.000000);
			polyLine8.addPoint(230.000000,67.000000);
			polyLine8.addPoint(245.000000,62.000000);
			polyLine8.addPoint(270.000000,72.000000);
			polyLine8.addPoint(270.000000,77.000000);
			polyLine8.setClosed(true);
			
			
			pivot2.add(text47); // text47
			text47.setShapeName("text47");
			text47.setPos(280.000000,65.000000);
			text47.setFillColor(new Color(0xffcc00));
			text47.setLineWidth(0.000000);
			text47.setLineColor(null);
			text47.setText("Envelopes of infectious population");

			text47.setFont("Tahoma", 11, 0);
			text47.setFontColor(new Color(0xffcc00));
			
			
			// Column headers for the replication statistics. The mean values (text9, text12,
			// text15) sit at x 83 and the standard deviations (text67, text69, text68) at x 179,
			// on rows 25, 45 and 65.
			pivot2.add(text70); // text70
			text70.setShapeName("text70");
			text70.setPos(49.000000,25.000000);
			text70.setFillColor(new Color(0x00ffff));
			text70.setLineWidth(0.000000);
			text70.setLineColor(null);
			text70.setText("Mean");

			text70.setFont("Tahoma", 11, 0);
			text70.setFontColor(new Color(0x00ffff));
			
			
			pivot2.add(text66); // text66
			text66.setShapeName("text66");
			text66.setPos(129.000000,25.000000);
			text66.setFillColor(new Color(0x00ffff));
			text66.setLineWidth(0.000000);
			text66.setLineColor(null);
			text66.setText("Std.dev.");

			text66.setFont("Tahoma", 11, 0);
			text66.setFontColor(new Color(0x00ffff));
			
			
			pivot2.add(text67); // text67
			text67.setShapeName("text67");
			text67.setPos(179.000000,25.000000);
			text67.setFillColor(new Color(0x00ff00));
			text67.setLineWidth(0.000000);
			text67.setLineColor(null);
			text67.setText("123");

			text67.setFont("Tahoma", 11, 0);
			text67.setFontColor(new Color(0x00ff00));
			
			
			pivot2.add(text69); // text69
			text69.setShapeName("text69");
			text69.setPos(179.000000,45.000000);
			text69.setFillColor(new Color(0x00ff00));
			text69.setLineWidth(0.000000);
			text69.setLineColor(null);
			text69.setText("123");

			text69.setFont("Tahoma", 11, 0);
			text69.setFontColor(new Color(0x00ff00));
			
			
			pivot2.add(text68); // text68
			text68.setShapeName("text68");
			text68.setPos(179.000000,65.000000);
			text68.setFillColor(new Color(0x00ff00));
			text68.setLineWidth(0.000000);
			text68.setLineColor(null);
			text68.setText("123");

			text68.setFont("Tahoma", 11, 0);
			text68.setFontColor(new Color(0x00ff00));
			
			
			pivot2.add(polyLine2); // polyLine2
			polyLine2.setShapeName("polyLine2");
			polyLine2.setPos(240.000000,70.000000);
			polyLine2.setFillColor(new Color(0xe09898));
			polyLine2.setLineWidth(1.000000);
			polyLine2.setLineColor(null);
			polyLine2.addPoint(240.000000,70.000000);
			polyLine2.addPoint(235.000000,75.000000);
			polyLine2.addPoint(230.000000,70.000000);
			polyLine2.addPoint(235.000000,70.000000);
			polyLine2.addPoint(245.000000,65.000000);
			polyLine2.addPoint(255.000000,75.000000);
			polyLine2.addPoint(270.000000,75.000000);
			polyLine2.addPoint(255.000000,70.000000);
			polyLine2.addPoint(250.000000,70.000000);
			polyLine2.addPoint(245.000000,75.000000);
			polyLine2.setClosed(true);
			
			
			pivot2.add(rectangle21); // rectangle21
			rectangle21.setShapeName("rectangle21");
			rectangle21.setPos(280.000000,46.000000);
			rectangle21.setFillColor(new Color(0xffffff));
			rectangle21.setSize(10.000000,10.000000);
			rectangle21.setLineWidth(1.000000);
			rectangle21.setLineColor(new Color(0x000000));
			
			
			
			add(pivot2); // pivot2
			pivot2.setShapeName("pivot2");
			pivot2.setPos(-560.000000,320.000000);
			pivot2.setLineWidth(2.000000);
			pivot2.setLineColor(new Color(0x0000ff));
			
			
			
			
			add(text27); // text27
			text27.setShapeName("text27");
			text27.setPos(-445.000000,455.000000);
			text27.setFillColor(new Color(0xffcc00));
			text27.setLineWidth(0.000000);
			text27.setLineColor(null);
			text27.setText("Contact Rate:");

			text27.setFont("Tahoma", 11, 0);
			text27.setFontColor(new Color(0xffcc00));
			
			
			add(text39); // text39
			text39.setShapeName("text39");
			text39.setPos(-270.000000,455.000000);
			text39.setFillColor(new Color(0xffcc00));
			text39.setLineWidth(0.000000);
			text39.setLineColor(null);
			text39.setText("I:");

			text39.setFont("Tahoma", 11, 0);
			text39.setFontColor(new Color(0xffcc00));
			
			
			add(text40); // text40
			text40.setShapeName("text40");
			text40.setPos(-445.000000,485.000000);
			text40.setFillColor(new Color(0xffcc00));
			text40.setLineWidth(0.000000);
			text40.setLineColor(null);
			text40.setText("Infectivity:");

			text40.setFont("Tahoma", 11, 0);
			text40.setFontColor(new Color(0xffcc00));
			
			
			add(text41); // text41
			text41.setShapeName("text41");
			text41.setPos(-325.000000,485.000000);
			text41.setFillColor(new Color(0xffcc00));
			text41.setLineWidth(0.000000);
			text41.setLineColor(null);
			text41.setText("E:");

			text41.setFont("Tahoma", 11, 0);
			text41.setFontColor(new Color(0xffcc00));
			
			
			add(text42); // text42
			text42.setShapeName("text42");
			text42.setPos(-270.000000,485.000000);
			text42.setFillColor(new Color(0xffcc00));
			text42.setLineWidth(0.000000);
			text42.setLineColor(null);
			text42.setText("I:");

			text42.setFont("Tahoma", 11, 0);
			text42.setFontColor(new Color(0xffcc00));
			
			
			add(text43); // text43
			text43.setShapeName("text43");
			text43.setPos(-445.000000,515.000000);
			text43.setFillColor(new Color(0xffcc00));
			text43.setLineWidth(0.000000);
			text43.setLineColor(null);
			text43.setText("Duration:");

			text43.setFont("Tahoma", 11, 0);
			text43.setFontColor(new Color(0xffcc00));
			
			
			add(text44); // text44
			text44.setShapeName("text44");
			text44.setPos(-385.000000,515.000000);
			text44.setFillColor(new Color(0xffcc00));
			text44.setLineWidth(0.000000);
			text44.setLineColor(null);
			text44.setText("Incub:");

			text44.setFont("Tahoma", 11, 0);
			text44.setFontColor(new Color(0xffcc00));
			
			
			add(text45); // text45
			text45.setShapeName("text45");
			text45.setPos(-305.000000,515.000000);
			text45.setFillColor(new Color(0xffcc00));
			text45.setLineWidth(0.000000);
			text45.setLineColor(null);
			text45.setText("Illness:");

			text45.setFont("Tahoma", 11, 0);
			text45.setFontColor(new Color(0xffcc00));
			
			
			// Green 20x20 outline at (25,25), inside the top-left corner of the right-hand frame.
			add(rectangle9); // rectangle9
			rectangle9.setShapeName("rectangle9");
			rectangle9.setPos(25.000000,25.000000);
			rectangle9.setFillColor(null);
			rectangle9.setSize(20.000000,20.000000);
			rectangle9.setLineWidth(2.000000);
			rectangle9.setLineColor(new Color(0x00ff00));
			
			
			add(text60); // text60
			text60.setShapeName("text60");
			text60.setPos(-595.000000,-30.000000);
			text60.setFillColor(new Color(0x00ff00));
			text60.setLineWidth(0.000000);
			text60.setLineColor(null);
			text60.setText("This AnyLogic model was developed by Example Modeling Co. for Example University. Problem definition by Jane Doe, Example Institute");

			text60.setFont("Tahoma", 11, 0);
			text60.setFontColor(new Color(0x00ff00));
			
			
			add(text62); // text62
			text62.setShapeName("text62");
			text62.setPos(295.000000,-70.000000);
			text62.setFillColor(new Color(0xffcc00));
			text62.setLineWidth(0.000000);
			text62.setLineColor(null);
			text62.setText("www.modeler.example");

			text62.setFont("Tahoma", 12, 0);
			text62.setFontColor(new Color(0xffcc00));
			
			
			add(rectangle13); // rectangle13
			rectangle13.setShapeName("rectangle13");
			rectangle13.setPos(-280.000000,345.000000);
			rectangle13.setFillColor(new Color(0xffffff));
			rectangle13.setSize(10.000000,10.000000);
			rectangle13.setLineWidth(1.000000);
			rectangle13.setLineColor(new Color(0x000000));
			
			
			// Label for checkBox3 (SDVisible), which sits 25 px to the left at (-285,340).
			add(text38); // text38
			text38.setShapeName("text38");
			text38.setPos(-260.000000,345.000000);
			text38.setFillColor(new Color(0xffcc00));
			text38.setLineWidth(0.000000);
			text38.setLineColor(null);
			text38.setText("Deterministic Compartment Model");

			text38.setFont("Tahoma", 11, 0);
			text38.setFontColor(new Color(0xffcc00));
			
			
			add(text63); // text63
			text63.setShapeName("text63");
			text63.setPos(-195.000000,580.000000);
			text63.setFillColor(new Color(0x808080));
			text63.setLineWidth(0.000000);
			text63.setLineColor(null);
			text63.setText("AB+DE");

			text63.setFont("Tahoma", 11, 0);
			text63.setFontColor(new Color(0x808080));
			
			
			// Small icon at absolute (-330,345), 40x15. It sits left of checkBox3 and text38 and
			// uses the same x span 229..269 as the legend swatches.
			pivot5.add(rectangle11); // rectangle11
			rectangle11.setShapeName("rectangle11");
			rectangle11.setPos(229.000000,26.000000);
			rectangle11.setFillColor(new Color(0xc7c4b1));
			rectangle11.setSize(40.000000,15.000000);
			rectangle11.setLineWidth(1.000000);
			rectangle11.setLineColor(new Color(0x000000));
			
			
			pivot5.add(line10); // line10
			line10.setShapeName("line10");
			line10.setPos(245.000000,31.000000);
			line10.setLineWidth(2.000000);
			line10.setLineColor(new Color(0x000000));
			line10.setPoint1(245.000000,31.000000);
			line10.setPoint2(251.000000,30.000000);
			
			
			pivot5.add(line11); // line11
			line11.setShapeName("line11");
			line11.setPos(253.000000,30.000000);
			line11.setLineWidth(2.000000);
			line11.setLineColor(new Color(0x000000));
			line11.setPoint1(253.000000,30.000000);
			line11.setPoint2(259.000000,31.000000);
			
			
			pivot5.add(line9); // line9
			line9.setShapeName("line9");
			line9.setPos(236.000000,34.000000);
			line9.setLineWidth(2.000000);
			line9.setLineColor(new Color(0x000000));
			line9.setPoint1(236.000000,34.000000);
			line9.setPoint2(242.000000,32.000000);
			
			
			pivot5.add(line8); // line8
			line8.setShapeName("line8");
			line8.setPos(229.000000,41.000000);
			line8.setLineWidth(2.000000);
			line8.setLineColor(new Color(0x000000));
			line8.setPoint1(229.000000,41.000000);
			line8.setPoint2(234.000000,36.000000);
			
			
			
			add(pivot5); // pivot5
			pivot5.setShapeName("pivot5");
			pivot5.setPos(-559.000000,319.000000);
			pivot5.setLineWidth(2.000000);
			pivot5.setLineColor(new Color(0x0000ff));
			
			
			add(text64); // text64
			text64.setShapeName("text64");
			text64.setPos(235.000000,-45.000000);
			text64.setFillColor(new Color(0xffff00));
			text64.setLineWidth(0.000000);
			text64.setLineColor(null);
			text64.setText("+ parallel SD model");

			text64.setFont("Tahoma", 11, 0);
			text64.setFontColor(new Color(0xffff00));
			
			
			add(line12); // line12
			line12.setShapeName("line12");
			line12.setPos(235.000000,-50.000000);
			line12.setLineWidth(3.000000);
			line12.setLineColor(new Color(0xc7c4b1));
			line12.setPoint1(235.000000,-50.000000);
			line12.setPoint2(385.000000,-50.000000);
			
			
			add(text65); // text65
			text65.setShapeName("text65");
			text65.setPos(-325.000000,455.000000);
			text65.setFillColor(new Color(0xffcc00));
			text65.setLineWidth(0.000000);
			text65.setLineColor(null);
			text65.setText("E:");

			text65.setFont("Tahoma", 11, 0);
			text65.setFontColor(new Color(0xffcc00));
			
			
			// Person-properties panel. The outline polyLine9 is 245x165 with a gap from x 10 to
			// 190 in its top edge for the title text52 and the number text57. rectangle10 at
			// (163,-7), 26x20, frames text57 at (165,-5).
			pivot6.add(text52); // text52
			text52.setShapeName("text52");
			text52.setPos(15.000000,-5.000000);
			text52.setFillColor(new Color(0xffcc00));
			text52.setLineWidth(0.000000);
			text52.setLineColor(null);
			text52.setText("Properties of the person #");

			text52.setFont("Tahoma", 11, 0);
			text52.setFontColor(new Color(0xffcc00));
			
			
			pivot6.add(polyLine9); // polyLine9
			polyLine9.setShapeName("polyLine9");
			polyLine9.setPos(10.000000,5.000000);
			polyLine9.setFillColor(null);
			polyLine9.setLineWidth(1.000000);
			polyLine9.setLineColor(new Color(0xff9900));
			polyLine9.addPoint(10.000000,5.000000);
			polyLine9.addPoint(0.000000,5.000000);
			polyLine9.addPoint(0.000000,170.000000);
			polyLine9.addPoint(245.000000,170.000000);
			polyLine9.addPoint(245.000000,5.000000);
			polyLine9.addPoint(190.000000,5.000000);
			polyLine9.setClosed(false);
			
			
			pivot6.add(text57); // text57
			text57.setShapeName("text57");
			text57.setPos(165.000000,-5.000000);
			text57.setFillColor(new Color(0x00ff00));
			text57.setLineWidth(0.000000);
			text57.setLineColor(null);
			text57.setText("123");

			text57.setFont("Tahoma", 11, 0);
			text57.setFontColor(new Color(0x00ff00));
			
			
			pivot6.add(rectangle10); // rectangle10
			rectangle10.setShapeName("rectangle10");
			rectangle10.setPos(163.000000,-7.000000);
			rectangle10.setFillColor(null);
			rectangle10.setSize(26.000000,20.000000);
			rectangle10.setLineWidth(2.000000);
			rectangle10.setLineColor(new Color(0x00ff00));
			
			
			pivot6.add(text58); // text58
			text58.setShapeName("text58");
			text58.setPos(15.000000,15.000000);
			text58.setFillColor(new Color(0x3366ff));
			text58.setLineWidth(0.000000);
			text58.setLineColor(null);
			text58.setText("[Click on a person to setect during run]");

			text58.setFont("Tahoma", 11, 0);
			text58.setFontColor(new Color(0x3366ff));
			
			
			pivot6.add(text53); // text53
			text53.setShapeName("text53");
			text53.setPos(25.000000,40.000000);
			text53.setFillColor(new Color(0xffcc00));
			text53.setLineWidth(0.000000);
			text53.setLineColor(null);
			text53.setText("Current state:");

			text53.setFont("Tahoma", 11, 0);
			text53.setFontColor(new Color(0xffcc00));
			
			
			pivot6.add(text54); // text54
			text54.setShapeName("text54");
			text54.setPos(110.000000,40.000000);
			text54.setFillColor(new Color(0x00ccff));
			text54.setLineWidth(0.000000);
			text54.setLineColor(null);
			text54.setText("Susceptible");

			text54.setFont("Tahoma", 11, 0);
			text54.setFontColor(new Color(0x00ccff));
			
			
			pivot6.add(text56); // text56
			text56.setShapeName("text56");
			text56.setPos(25.000000,60.000000);
			text56.setFillColor(new Color(0xffcc00));
			text56.setLineWidth(0.000000);
			text56.setLineColor(null);
			text56.setText("Number of links:");

			text56.setFont("Tahoma", 11, 0);
			text56.setFontColor(new Color(0xffcc00));
			
			
			pivot6.add(text55); // text55
			text55.setShapeName("text55");
			text55.setPos(125.000000,60.000000);
			text55.setFillColor(new Color(0x00ccff));
			text55.setLineWidth(0.000000);
			text55.setLineColor(null);
			text55.setText("10");

			text55.setFont("Tahoma", 11, 0);
			text55.setFontColor(new Color(0x00ccff));
			
			
			pivot6.add(text59); // text59
			text59.setShapeName("text59");
			text59.setPos(25.000000,80.000000);
			text59.setFillColor(new Color(0xffcc00));
			text59.setLineWidth(0.000000);
			text59.setLineColor(null);
			text59.setText("Link weights (frequency of contacts):");

			text59.setFont("Tahoma", 11, 0);
			text59.setFontColor(new Color(0xffcc00));
			
			
			// A nested pivot adds its offset to pivot6's. (33,129) plus (160,430) puts pivot4 at
			// absolute (193,559). No children are added to it in this method.
			pivot6.add(pivot4); // pivot4
			pivot4.setShapeName("pivot4");
			pivot4.setPos(33.000000,129.000000);
			pivot4.setLineWidth(2.000000);
			pivot4.setLineColor(new Color(0x0000ff));
			
			
			pivot6.add(text61); // text61
			text61.setShapeName("text61");
			text61.setPos(225.000000,120.000000);
			text61.setFillColor(new Color(0x00ccff));
			text61.setLineWidth(0.000000);
			text61.setLineColor(null);
			text61.setText("...");

			text61.setFont("Tahoma", 9, 0);
			text61.setFontColor(new Color(0x00ccff));
			
			
			add(pivot6); // pivot6
			pivot6.setShapeName("pivot6");
			pivot6.setPos(160.000000,430.000000);
			pivot6.setLineWidth(2.000000);
			pivot6.setLineColor(new Color(0x0000ff));
			
			
			// The View options panel at pivot7 (-10,430). polyLine5 leaves a gap from x 15 to 100
			// for text22. The layout labels at relative y 37, 57, 77 and 97 land at absolute
			// 467..527, beside radioButtonsLayoutType at (10,460).
			pivot7.add(text22); // text22
			text22.setShapeName("text22");
			text22.setPos(20.000000,-5.000000);
			text22.setFillColor(new Color(0xffcc00));
			text22.setLineWidth(0.000000);
			text22.setLineColor(null);
			text22.setText("View options:");

			text22.setFont("Tahoma", 11, 0);
			text22.setFontColor(new Color(0xffcc00));
			
			
			pivot7.add(polyLine5); // polyLine5
			polyLine5.setShapeName("polyLine5");
			polyLine5.setPos(15.000000,5.000000);
			polyLine5.setFillColor(null);
			polyLine5.setLineWidth(1.000000);
			polyLine5.setLineColor(new Color(0xff9900));
			polyLine5.addPoint(15.000000,5.000000);
			polyLine5.addPoint(5.000000,5.000000);
			polyLine5.addPoint(5.000000,170.000000);
			polyLine5.addPoint(150.000000,170.000000);
			polyLine5.addPoint(150.000000,5.000000);
			polyLine5.addPoint(100.000000,5.000000);
			polyLine5.setClosed(false);
			
			
			pivot7.add(text2); // text2
			text2.setShapeName("text2");
			text2.setPos(25.000000,17.000000);
			text2.setFillColor(new Color(0xffcc00));
			text2.setLineWidth(0.000000);
			text2.setLineColor(null);
			text2.setText("Layout:");

			text2.setFont("Tahoma", 11, 0);
			text2.setFontColor(new Color(0xffcc00));
			
			
			pivot7.add(text26); // text26
			text26.setShapeName("text26");
			text26.setPos(45.000000,37.000000);
			text26.setFillColor(new Color(0xffcc00));
			text26.setLineWidth(0.000000);
			text26.setLineColor(null);
			text26.setText("Random");

			text26.setFont("Tahoma", 11, 0);
			text26.setFontColor(new Color(0xffcc00));
			
			
			pivot7.add(text25); // text25
			text25.setShapeName("text25");
			text25.setPos(45.000000,57.000000);
			text25.setFillColor(new Color(0xffcc00));
			text25.setLineWidth(0.000000);
			text25.setLineColor(null);
			text25.setText("Arranged");

			text25.setFont("Tahoma", 11, 0);
			text25.setFontColor(new Color(0xffcc00));
			
			
			pivot7.add(text23); // text23
			text23.setShapeName("text23");
			text23.setPos(45.000000,122.000000);
			text23.setFillColor(new Color(0xffcc00));
			text23.setLineWidth(0.000000);
			text23.setLineColor(null);
			text23.setText("Show links");

			text23.setFont("Tahoma", 11, 0);
			text23.setFontColor(new Color(0xffcc00));
			
			
			pivot7.add(text24); // text24
			text24.setShapeName("text24");
			text24.setPos(45.000000,77.000000);
			text24.setFillColor(new Color(0xffcc00));
			text24.setLineWidth(0.000000);
			text24.setLineColor(null);
			text24.setText("Ring");

			text24.setFont("Tahoma", 11, 0);
			text24.setFontColor(new Color(0xffcc00));
			
			
			// Red note placed under "Show links", inside the same outline.
			pivot7.add(text21); // text21
			text21.setShapeName("text21");
			text21.setPos(30.000000,140.000000);
			text21.setFillColor(new Color(0xff0000));
			text21.setLineWidth(0.000000);
			text21.setLineColor(null);
			text21.setText("...Too many links!");

			text21.setFont("Tahoma", 11, 0);
			text21.setFontColor(new Color(0xff0000));
			
			
			// Relative (25,125) plus pivot7 gives (15,555), the box for checkBox at (10,550).
			pivot7.add(rectangle6); // rectangle6
			rectangle6.setShapeName("rectangle6");
			rectangle6.setPos(25.000000,125.000000);
			rectangle6.setFillColor(new Color(0xffffff));
			rectangle6.setSize(10.000000,10.000000);
			rectangle6.setLineWidth(1.000000);
			rectangle6.setLineColor(new Color(0x000000));
			
			
			pivot7.add(text75); // text75
			text75.setShapeName("text75");
			text75.setPos(45.000000,97.000000);
			text75.setFillColor(new Color(0xffcc00));
			text75.setLineWidth(0.000000);
			text75.setLineColor(null);
			text75.setText("Spring-mass");

			text75.setFont("Tahoma", 11, 0);
			text75.setFontColor(new Color(0xffcc00));
			
			
			
			add(pivot7); // pivot7
			pivot7.setShapeName("pivot7");
			pivot7.setPos(-10.000000,430.000000);
			pivot7.setLineWidth(2.000000);
			pivot7.setLineColor(new Color(0x0000ff));
			
			
			
			add(text71); // text71
			text71.setShapeName("text71");
			text71.setPos(-425.000000,582.000000);
			text71.setFillColor(new Color(0xffcc00));
			text71.setLineWidth(0.000000);
			text71.setLineColor(null);
			text71.setText("Save to file");

			text71.setFont("Tahoma", 11, 0);
			text71.setFontColor(new Color(0xffcc00));
			
			
			add(rectangle12); // rectangle12
			rectangle12.setShapeName("rectangle12");
			rectangle12.setPos(-445.000000,585.000000);
			rectangle12.setFillColor(new Color(0xffffff));
			rectangle12.setSize(10.000000,10.000000);
			rectangle12.setLineWidth(1.000000);
			rectangle12.setLineColor(new Color(0x000000));
			
			
			add(text77); // text77
			text77.setShapeName("text77");
			text77.setPos(140.000000,190.000000);
			text77.setFillColor(new Color(0xffcc00));
			text77.setLineWidth(0.000000);
			text77.setLineColor(null);
			text77.setText("Animation is turned off");

			text77.setFont("Tahoma", 11, 0);
			text77.setFontColor(new Color(0xffcc00));
			
			
			// polyLineIavg spans x 0..500 like the other curves, with its highest point at -90
			// over x 210.
			pivot8.add(polyLineIavg); // polyLineIavg
			polyLineIavg.setShapeName("polyLineIavg");
			polyLineIavg.setPos(0.000000,0.000000);
			polyLineIavg.setFillColor(null);
			polyLineIavg.setLineWidth(2.000000);
			polyLineIavg.setLineColor(new Color(0xff0000));
			polyLineIavg.addPoint(0.000000,0.000000);
			polyLineIavg.addPoint(60.000000,-25.000000);
			polyLineIavg.addPoint(140.000000,-65.000000);
			polyLineIavg.addPoint(210.000000,-90.000000);
			polyLineIavg.addPoint(330.000000,-35.000000);
			polyLineIavg.addPoint(500.000000,0.000000);
			polyLineIavg.setClosed(false);
			
			
			
			add(pivot8); // pivot8
			pivot8.setShapeName("pivot8");
			pivot8.setPos(-560.000000,320.000000);
			pivot8.setLineWidth(2.000000);
			pivot8.setLineColor(new Color(0x0000ff));
			
			
			// Vertical marker at absolute x -450, from y 320 up to 20, the full 300 px plot
			// height.
			pivot.add(line13); // line13
			line13.setShapeName("line13");
			line13.setPos(110.000000,0.000000);
			line13.setLineWidth(2.000000);
			line13.setLineColor(new Color(0x00ff00));
			line13.setPoint1(110.000000,0.000000);
			line13.setPoint2(110.000000,-300.000000);
			
			
			
			add(pivot); // pivot
			pivot.setShapeName("pivot");
			pivot.setPos(-560.000000,320.000000);
			pivot.setLineWidth(2.000000);
			pivot.setLineColor(new Color(0x0000ff));
			
			
			// Network help panel. It is 240 wide, with a 200-tall box and a 70-tall box directly
			// below it, so it spans absolute x -530..-290 and y 650..920.
			pivotHelpNetwork.add(rectangle14); // rectangle14
			rectangle14.setShapeName("rectangle14");
			rectangle14.setPos(0.000000,0.000000);
			rectangle14.setFillColor(new Color(0x000000));
			rectangle14.setSize(240.000000,200.000000);
			rectangle14.setLineWidth(1.000000);
			rectangle14.setLineColor(new Color(0xff6600));
			
			
			// No text is set here, unlike the other labels. textHelpNetworkTitle below is the
			// same.
			pivotHelpNetwork.add(textHelpNetwork); // textHelpNetwork
			textHelpNetwork.setShapeName("textHelpNetwork");
			textHelpNetwork.setPos(10.000000,30.000000);
			textHelpNetwork.setFillColor(new Color(0xffcc00));
			textHelpNetwork.setLineWidth(0.000000);
			textHelpNetwork.setLineColor(null);
			textHelpNetwork.setFont("Tahoma", 12, 0);
			textHelpNetwork.setFontColor(new Color(0xffcc00));
			
			
			pivotHelpNetwork.add(rectangle15); // rectangle15
			rectangle15.setShapeName("rectangle15");
			rectangle15.setPos(0.000000,200.000000);
			rectangle15.setFillColor(new Color(0x000000));
			rectangle15.setSize(240.000000,70.000000);
			rectangle15.setLineWidth(1.000000);
			rectangle15.setLineColor(new Color(0x00ff00));
			
			
			// "k = " lands at (-520,890). editBoxK, added to the group itself at (-490,890), sits
			// beside it.
			pivotHelpNetwork.add(text78); // text78
			text78.setShapeName("text78");
			text78.setPos(10.000000,240.000000);
			text78.setFillColor(new Color(0xffcc00));
			text78.setLineWidth(0.000000);
			text78.setLineColor(null);
			text78.setText("k = ");

			text78.setFont("Tahoma", 12, 0);
			text78.setFontColor(new Color(0xffcc00));
			
			
			// "N = " lands at (-520,860), beside editBoxN at (-490,860).
			pivotHelpNetwork.add(text79); // text79
			text79.setShapeName("text79");
			text79.setPos(10.000000,210.000000);
			text79.setFillColor(new Color(0xffcc00));
			text79.setLineWidth(0.000000);
			text79.setLineColor(null);
			text79.setText("N = ");

			text79.setFont("Tahoma", 12, 0);
			text79.setFontColor(new Color(0xffcc00));
			
			
			pivotHelpNetwork.add(textHelpNetworkTitle); // textHelpNetworkTitle
			textHelpNetworkTitle.setShapeName("textHelpNetworkTitle");
			textHelpNetworkTitle.setPos(10.000000,10.000000);
			textHelpNetworkTitle.setFillColor(new Color(0xffcc00));
			textHelpNetworkTitle.setLineWidth(0.000000);
			textHelpNetworkTitle.setLineColor(null);
			textHelpNetworkTitle.setFont("Tahoma", 12, 1);
			textHelpNetworkTitle.setFontColor(new Color(0xffcc00));
			
			
			// "m = " lands at (-370,860). editBoxScaleFreeM at (-340,840) and editBoxSmallWorldP
			// at (-340,860) are placed at the right of this cell.
			pivotHelpNetwork.add(textNetworkParam1); // textNetworkParam1
			textNetworkParam1.setShapeName("textNetworkParam1");
			textNetworkParam1.setPos(160.000000,210.000000);
			textNetworkParam1.setFillColor(new Color(0xffcc00));
			textNetworkParam1.setLineWidth(0.000000);
			textNetworkParam1.setLineColor(null);
			textNetworkParam1.setText("m = ");

			textNetworkParam1.setFont("Tahoma", 12, 0);
			textNetworkParam1.setFontColor(new Color(0xffcc00));
			
			
			pivotHelpNetwork.add(text85); // text85
			text85.setShapeName("text85");
			text85.setPos(90.000000,210.000000);
			text85.setFillColor(new Color(0xffcc00));
			text85.setLineWidth(0.000000);
			text85.setLineColor(null);
			text85.setText("persons");

			text85.setFont("Tahoma", 12, 0);
			text85.setFontColor(new Color(0xffcc00));
			
			
			pivotHelpNetwork.add(text86); // text86
			text86.setShapeName("text86");
			text86.setPos(90.000000,240.000000);
			text86.setFillColor(new Color(0xffcc00));
			text86.setLineWidth(0.000000);
			text86.setLineColor(null);
			text86.setText("links per person");

			text86.setFont("Tahoma", 12, 0);
			text86.setFontColor(new Color(0xffcc00));
			
			
			// Divides the lower box. The line runs down at x 150 from 200 to 235 and then right to
			// 240, closing off the parameter cell that holds textNetworkParam1.
			pivotHelpNetwork.add(polyLine4); // polyLine4
			polyLine4.setShapeName("polyLine4");
			polyLine4.setPos(150.000000,200.000000);
			polyLine4.setFillColor(null);
			polyLine4.setLineWidth(1.000000);
			polyLine4.setLineColor(new Color(0x00ff00));
			polyLine4.addPoint(150.000000,200.000000);
			polyLine4.addPoint(150.000000,235.000000);
			polyLine4.addPoint(240.000000,235.000000);
			polyLine4.setClosed(false);
			
			
			
			// The four network edit boxes are children of the group, not of this pivot. Moving or
			// hiding the pivot leaves them where they are.
			add(pivotHelpNetwork); // pivotHelpNetwork
			pivotHelpNetwork.setShapeName("pivotHelpNetwork");
			pivotHelpNetwork.setPos(-530.000000,650.000000);
			pivotHelpNetwork.setLineWidth(2.000000);
			pivotHelpNetwork.setLineColor(new Color(0x0000ff));
			
			
			add(text82); // text82
			text82.setShapeName("text82");
			text82.setPos(-590.000000,0.000000);
			text82.setFillColor(new Color(0xffcc00));
			text82.setLineWidth(0.000000);
			text82.setLineColor(null);
			text82.setText("Number of people");

			text82.setFont("Tahoma", 11, 0);
			text82.setFontColor(new Color(0xffcc00));
			
			
			// Rates chart. line2 at the pivot origin is the axis at absolute y 170 from x -560 to
			// -60. The three rate curves are positioned 75 px lower, starting at absolute y 245.
			pivot9.add(line2); // line2
			line2.setShapeName("line2");
			line2.setPos(0.000000,0.000000);
			line2.setLineWidth(1.000000);
			line2.setLineColor(new Color(0x000000));
			line2.setPoint1(0.000000,0.000000);
			line2.setPoint2(500.000000,0.000000);
			
			
			pivot9.add(text83); // text83
			text83.setShapeName("text83");
			text83.setPos(495.000000,-170.000000);
			text83.setFillColor(new Color(0xffcc00));
			text83.setLineWidth(0.000000);
			text83.setLineColor(null);
			text83.setText("Rates");

			text83.setFont("Tahoma", 11, 0);
			text83.setFontColor(new Color(0xffcc00));
			
			
			pivot9.add(polyLineRR); // polyLineRR
			polyLineRR.setShapeName("polyLineRR");
			polyLineRR.setPos(0.000000,75.000000);
			polyLineRR.setFillColor(null);
			polyLineRR.setLineWidth(1.000000);
			polyLineRR.setLineColor(new Color(0x3366ff));
			polyLineRR.addPoint(0.000000,75.000000);
			polyLineRR.addPoint(210.000000,-61.000000);
			polyLineRR.addPoint(500.000000,75.000000);
			polyLineRR.setClosed(false);
			
			
			pivot9.add(polyLineIR); // polyLineIR
			polyLineIR.setShapeName("polyLineIR");
			polyLineIR.setPos(0.000000,75.000000);
			polyLineIR.setFillColor(null);
			polyLineIR.setLineWidth(1.000000);
			polyLineIR.setLineColor(new Color(0xff0000));
			polyLineIR.addPoint(0.000000,75.000000);
			polyLineIR.addPoint(210.000000,-81.000000);
			polyLineIR.addPoint(500.000000,75.000000);
			polyLineIR.setClosed(false);
			
			
			pivot9.add(polyLineER); // polyLineER
			polyLineER.setShapeName("polyLineER");
			polyLineER.setPos(0.000000,75.000000);
			polyLineER.setFillColor(null);
			polyLineER.setLineWidth(1.000000);
			polyLineER.setLineColor(new Color(0xff9900));
			polyLineER.addPoint(0.000000,75.000000);
			polyLineER.addPoint(210.000000,-106.000000);
			polyLineER.addPoint(500.000000,75.000000);
			polyLineER.setClosed(false);
			
			
			// Relative (475,-168) plus (-560,170) gives (-85,2), the box for checkBox10 at
			// (-90,-3).
			pivot9.add(rectangle23); // rectangle23
			rectangle23.setShapeName("rectangle23");
			rectangle23.setPos(475.000000,-168.000000);
			rectangle23.setFillColor(new Color(0xffffff));
			rectangle23.setSize(10.000000,10.000000);
			rectangle23.setLineWidth(1.000000);
			rectangle23.setLineColor(new Color(0x000000));
			
			
			
			add(pivot9); // pivot9
			pivot9.setShapeName("pivot9");
			pivot9.setPos(-560.000000,170.000000);
			pivot9.setLineWidth(2.000000);
			pivot9.setLineColor(new Color(0x0000ff));
			
			
			// Bracket at pivot10 (-40,500). It spans absolute x -65..-40 and y 505..530, and
			// polyLine3 continues it down to y 550.
			pivot10.add(polyLine10); // polyLine10
			polyLine10.setShapeName("polyLine10");
			polyLine10.setPos(-25.000000,5.000000);
			polyLine10.setFillColor(null);
			polyLine10.setLineWidth(1.000000);
			polyLine10.setLineColor(new Color(0xff9900));
			polyLine10.addPoint(-25.000000,5.000000);
			polyLine10.addPoint(0.000000,5.000000);
			polyLine10.addPoint(0.000000,30.000000);
			polyLine10.addPoint(-25.000000,30.000000);
			polyLine10.setClosed(false);
			
			
			pivot10.add(polyLine3); // polyLine3
			polyLine3.setShapeName("polyLine3");
			polyLine3.setPos(0.000000,30.000000);
			polyLine3.setFillColor(null);
			polyLine3.setLineWidth(1.000000);
			polyLine3.setLineColor(new Color(0xff9900));
			polyLine3.addPoint(0.000000,30.000000);
			polyLine3.addPoint(0.000000,50.000000);
			polyLine3.addPoint(-10.000000,50.000000);
			polyLine3.setClosed(false);
			
			
			pivot10.add(text80); // text80
			text80.setShapeName("text80");
			text80.setPos(-82.000000,20.000000);
			text80.setFillColor(new Color(0xffcc00));
			text80.setLineWidth(0.000000);
			text80.setLineColor(null);
			text80.setText("Animation");

			text80.setFont("Tahoma", 11, 0);
			text80.setFontColor(new Color(0xffcc00));
			
			
			// Relative (-100,23) plus (-40,500) gives (-140,523), the box for checkBoxAnimation at
			// (-145,518).
			pivot10.add(rectangle16); // rectangle16
			rectangle16.setShapeName("rectangle16");
			rectangle16.setPos(-100.000000,23.000000);
			rectangle16.setFillColor(new Color(0xffffff));
			rectangle16.setSize(10.000000,10.000000);
			rectangle16.setLineWidth(1.000000);
			rectangle16.setLineColor(new Color(0x000000));
			
			
			
			add(pivot10); // pivot10
			pivot10.setShapeName("pivot10");
			pivot10.setPos(-40.000000,500.000000);
			pivot10.setLineWidth(2.000000);
			pivot10.setLineColor(new Color(0x0000ff));
			
			
			// The controls help panel is 500x300 at (-560,-420), covering y -420..-120. button5
			// ("x") at (-84,-416) falls inside its top-right corner: the panel's right edge is at
			// -60, so the button's 20 px width ends 4 px short of it. button5 belongs to the
			// group, not this pivot.
			pivotHelpControls.add(rectangle22); // rectangle22
			rectangle22.setShapeName("rectangle22");
			rectangle22.setPos(0.000000,0.000000);
			rectangle22.setFillColor(new Color(0x000000));
			rectangle22.setSize(500.000000,300.000000);
			rectangle22.setLineWidth(1.000000);
			rectangle22.setLineColor(new Color(0xff6600));
			
			
			pivotHelpControls.add(text81); // text81
			text81.setShapeName("text81");
			text81.setPos(10.000000,10.000000);
			text81.setFillColor(new Color(0xffcc00));
			text81.setLineWidth(0.000000);
			text81.setLineColor(null);
			text81.setText("?ontrols Help");

			text81.setFont("Tahoma", 12, 1);
			text81.setFontColor(new Color(0xffcc00));
			
			
			pivotHelpControls.add(text74); // text74
			text74.setShapeName("text74");
			text74.setPos(10.000000,30.000000);
			text74.setFillColor(new Color(0xffcc00));
			text74.setLineWidth(0.000000);
			text74.setLineColor(null);
			// Each entry names a caption shown elsewhere: "Run once" and "Run many times" on
			// button and button1, "Replication", "Save to file", "Heterogeneous", "Animation" and
			// the "..." on buttonHelpNetwork. Keep this text in step if those captions change.
			text74.setText("\"Network type\": defines the social network type. Press button \"...\" for\n" + 
				"     details and options (number of people, number of links etc.)\n" + 
				"\"Contact Rate\": the 'base' rate of persons' contacts with others.\n" + 
				"     \"E\": rate multiplier for Exposed people\n" + 
				"     \"I\": rate multiplier for Infectious people\n" + 
				"\"Infectivity\": the probability of infection of the contacted person by\n" + 
				"     \"E\": Exposed person;     \"I\": Infectious person.\n" + 
				"\"Duration\": average time before transitions:\n" + 
				"     \"Incub\": Exposed -> Infectious; \"Illness\": Infectious -> Recovered\n" + 
				"\"Heterogeneous\": different probabilities of contact links usage\n" + 
				"\"Save to file\": statistics are saved to tab delimited file\n" + 
				"\"Run once\": performs a single run of SD and AB models.\n" + 
				"\"Run many times\": enter the number of runs in the field \"Replication\".\n" + 
				"\"Animation\": turn off animation in the \"Run many times\" mode.\n" + 
				"     Also use checkboxes at the bottom of the plot to hide/show variables");

			text74.setFont("Tahoma", 12, 0);
			text74.setFontColor(new Color(0xffcc00));
			
			
			
			add(pivotHelpControls); // pivotHelpControls
			pivotHelpControls.setShapeName("pivotHelpControls");
			pivotHelpControls.setPos(-560.000000,-420.000000);
			pivotHelpControls.setLineWidth(2.000000);
			pivotHelpControls.setLineColor(new Color(0x0000ff));
			
			
			// Placed inside the left-hand frame (x -595..-25), 40 px below its top edge.
			add(encapsulatedAnimation); // encapsulatedAnimation
			encapsulatedAnimation.setShapeName("encapsulatedAnimation");
			encapsulatedAnimation.setPos(-250.000000,40.000000);
			encapsulatedAnimation.setFillColor(new Color(0xf7aa5e));
			encapsulatedAnimation.setLineWidth(0.000000);
			encapsulatedAnimation.setLineColor(new Color(0x000000));
			encapsulatedAnimation.setNamePattern("person");
			encapsulatedAnimation.keepAspectRatio();
			
			
			add(text72); // text72
			text72.setShapeName("text72");
			text72.setPos(-425.000000,560.000000);
			text72.setFillColor(new Color(0xffcc00));
			text72.setLineWidth(0.000000);
			text72.setLineColor(null);
			text72.setText("Quarantine");

			text72.setFont("Tahoma", 11, 0);
			text72.setFontColor(new Color(0xffcc00));
			
			
			add(rectangle24); // rectangle24
			rectangle24.setShapeName("rectangle24");
			rectangle24.setPos(-445.000000,563.000000);
			rectangle24.setFillColor(new Color(0xffffff));
			rectangle24.setSize(10.000000,10.000000);
			rectangle24.setLineWidth(1.000000);
			rectangle24.setLineColor(new Color(0x000000));
			
			
			// "Run once" and "Run many times" (button1) are both 130x25 in the same column at x
			// -195, one 35 px below the other.
			add(button); // button
			button.setShapeName("button");
			button.setPos(-195.000000,455.000000);
			button.setFillColor(new Color(0xffcc00));
			button.setSize(130.000000,25.000000);
			button.setLineWidth(1.000000);
			button.setLineColor(new Color(0x000000));
			button.setText("Run once");

			// Controls pass the two numbers in the opposite order to the ShapeText calls above.
			// Here the 12 is the size that matches the labels, so keep each form as written.
			button.setFont("Tahoma", 0, 12);
			
			
			// Five rows in a height of 102 gives about 20.4 px per row. That matches the labels
			// text16..text20 at 21 px steps from y 483, 27 px to the right.
			add(radioButtons); // radioButtons
			radioButtons.setShapeName("radioButtons");
			radioButtons.setPos(-580.000000,482.000000);
			radioButtons.setFillColor(null);
			radioButtons.setSize(30.000000,102.000000);
			radioButtons.setLineWidth(0.000000);
			radioButtons.setLineColor(null);

			radioButtons.setFont("Tahoma", 0, 11);
			radioButtons.setHorizontal(false);
			// Captions are empty because each row's label is a separate text shape. Only the row
			// order links a value to its label.
			radioButtons.addRadioButton("",0.000000);
			radioButtons.addRadioButton("",1.000000);
			radioButtons.addRadioButton("",2.000000);
			radioButtons.addRadioButton("",3.000000);
			radioButtons.addRadioButton("",4.000000);
			
			
			
			// Four rows in 87 px gives about 21.75 px each, against labels about 20 px apart
			// starting at y 467.
			add(radioButtonsLayoutType); // radioButtonsLayoutType
			radioButtonsLayoutType.setShapeName("radioButtonsLayoutType");
			radioButtonsLayoutType.setPos(10.000000,460.000000);
			radioButtonsLayoutType.setFillColor(null);
			radioButtonsLayoutType.setSize(30.000000,87.000000);
			radioButtonsLayoutType.setLineWidth(0.000000);
			radioButtonsLayoutType.setLineColor(null);

			radioButtonsLayoutType.setFont("Tahoma", 0, 11);
			radioButtonsLayoutType.setHorizontal(false);
			radioButtonsLayoutType.addRadioButton("",0.000000);
			radioButtonsLayoutType.addRadioButton("",1.000000);
			radioButtonsLayoutType.addRadioButton("",2.000000);
			radioButtonsLayoutType.addRadioButton("",3.000000);
			
			
			// Bound to ShowLinks in init. Its label is text23 in pivot7 and its box is rectangle6.
			add(checkBox); // checkBox
			checkBox.setShapeName("checkBox");
			checkBox.setPos(10.000000,550.000000);
			checkBox.setFillColor(null);
			checkBox.setSize(25.000000,20.000000);
			checkBox.setLineWidth(0.000000);
			checkBox.setLineColor(null);

			checkBox.setFont("Tahoma", 0, 12);
			
			
			// Bound to Heterogeneous, with label text4 at (-425,540).
			add(checkBox1); // checkBox1
			checkBox1.setShapeName("checkBox1");
			checkBox1.setPos(-450.000000,538.000000);
			checkBox1.setFillColor(null);
			checkBox1.setSize(25.000000,20.000000);
			checkBox1.setLineWidth(0.000000);
			checkBox1.setLineColor(null);

			checkBox1.setFont("Tahoma", 0, 12);
			
			
			add(button1); // button1
			button1.setShapeName("button1");
			button1.setPos(-195.000000,490.000000);
			button1.setFillColor(new Color(0xff0000));
			button1.setSize(130.000000,25.000000);
			button1.setLineWidth(1.000000);
			button1.setLineColor(new Color(0x000000));
			button1.setText("Run many times");

			button1.setFont("Tahoma", 0, 12);
			
			
			// The Contact Rate row. editBox is the base rate, editBox1 (beside text65 "E:") holds
			// RelativeContactRateExposed and editBox2 (beside text39 "I:") holds
			// RelativeContactRateInfectious. Each label sits 15 px left of its box.
			add(editBox); // editBox
			editBox.setShapeName("editBox");
			editBox.setPos(-365.000000,455.000000);
			editBox.setFillColor(new Color(0xffffff));
			editBox.setSize(30.000000,20.000000);
			editBox.setLineWidth(1.000000);
			editBox.setLineColor(new Color(0x000000));

			editBox.setFont("Tahoma", 0, 12);
			// Mode 5 is used on every box bound to a rate, multiplier, probability or duration
			// (editBox..editBox6, editBoxSmallWorldP). Mode 2 is used on the boxes bound to counts
			// (editBox7, editBoxN, editBoxK, editBoxScaleFreeM). Keep the mode with the kind of
			// field when rebinding a box.
			editBox.setMode(5);
			
			
			add(editBox1); // editBox1
			editBox1.setShapeName("editBox1");
			editBox1.setPos(-310.000000,455.000000);
			editBox1.setFillColor(new Color(0xffffff));
			editBox1.setSize(30.000000,20.000000);
			editBox1.setLineWidth(1.000000);
			editBox1.setLineColor(new Color(0x000000));

			editBox1.setFont("Tahoma", 0, 12);
			editBox1.setMode(5);
			
			
			add(editBox2); // editBox2
			editBox2.setShapeName("editBox2");
			editBox2.setPos(-255.000000,455.000000);
			editBox2.setFillColor(new Color(0xffffff));
			editBox2.setSize(30.000000,20.000000);
			editBox2.setLineWidth(1.000000);
			editBox2.setLineColor(new Color(0x000000));

			editBox2.setFont("Tahoma", 0, 12);
			editBox2.setMode(5);
			
			
			// Infectivity row. editBox3 holds InfectivityExposed, beside text41 "E:" at
			// (-325,485). editBox4 below holds InfectivityInfectious, beside text42.
			add(editBox3); // editBox3
			editBox3.setShapeName("editBox3");
			editBox3.setPos(-310.000000,485.000000);
			editBox3.setFillColor(new Color(0xffffff));
			editBox3.setSize(30.000000,20.000000);
			editBox3.setLineWidth(1.000000);
			editBox3.setLineColor(new Color(0x000000));

			editBox3.setFont("Tahoma", 0, 12);
			editBox3.setMode(5);
			
			
			add(editBox4); // editBox4
			editBox4.setShapeName("editBox4");
			editBox4.setPos(-255.000000,485.000000);
			editBox4.setFillColor(new Color(0xffffff));
			editBox4.setSize(30.000000,20.000000);
			editBox4.setLineWidth(1.000000);
			editBox4.setLineColor(new Color(0x000000));

			editBox4.setFont("Tahoma", 0, 12);
			editBox4.setMode(5);
			
			
			// Duration row. editBox5 holds AverageIncubationTime, right of "Incub:" at x -385.
			// editBox6 holds AverageIllnessDuration, right of "Illness:" at x -305.
			add(editBox5); // editBox5
			editBox5.setShapeName("editBox5");
			editBox5.setPos(-345.000000,515.000000);
			editBox5.setFillColor(new Color(0xffffff));
			editBox5.setSize(30.000000,20.000000);
			editBox5.setLineWidth(1.000000);
			editBox5.setLineColor(new Color(0x000000));

			editBox5.setFont("Tahoma", 0, 12);
			editBox5.setMode(5);
			
			
			add(editBox6); // editBox6
			editBox6.setShapeName("editBox6");
			editBox6.setPos(-255.000000,515.000000);
			editBox6.setFillColor(new Color(0xffffff));
			editBox6.setSize(30.000000,20.000000);
			editBox6.setLineWidth(1.000000);
			editBox6.setLineColor(new Color(0x000000));

			editBox6.setFont("Tahoma", 0, 12);
			editBox6.setMode(5);
			
			
			// Bound to NumberOfReplications. It sits on the "Replication:" row right after text37
			// at x -115.
			add(editBox7); // editBox7
			editBox7.setShapeName("editBox7");
			editBox7.setPos(-90.000000,563.000000);
			editBox7.setFillColor(new Color(0xffffff));
			editBox7.setSize(40.000000,17.000000);
			editBox7.setLineWidth(1.000000);
			editBox7.setLineColor(new Color(0x000000));

			editBox7.setFont("Tahoma", 0, 12);
			editBox7.setMode(2);
			
			
			// Bound to saveToFile. The file name box editBox9 sits on the same row at x -355.
			add(checkBox2); // checkBox2
			checkBox2.setShapeName("checkBox2");
			checkBox2.setPos(-450.000000,580.000000);
			checkBox2.setFillColor(null);
			checkBox2.setSize(25.000000,22.000000);
			checkBox2.setLineWidth(0.000000);
			checkBox2.setLineColor(null);

			checkBox2.setFont("Tahoma", 0, 12);
			
			
			add(button2); // button2
			button2.setShapeName("button2");
			button2.setPos(-90.000000,540.000000);
			button2.setFillColor(new Color(0xff0000));
			button2.setSize(40.000000,20.000000);
			button2.setLineWidth(1.000000);
			button2.setLineColor(new Color(0x000000));
			button2.setText("stop");

			button2.setFont("Tahoma", 0, 12);
			
			
			add(checkBox3); // checkBox3
			checkBox3.setShapeName("checkBox3");
			checkBox3.setPos(-285.000000,340.000000);
			checkBox3.setFillColor(null);
			checkBox3.setSize(18.000000,20.000000);
			checkBox3.setLineWidth(0.000000);
			checkBox3.setLineColor(null);

			checkBox3.setFont("Tahoma", 0, 12);
			
			
			// The three envelope boxes sit 50 px apart at x -280, -230 and -180. At y 620 they
			// fall just below the visible bottom of 610, and init gives them no value.
			add(editBoxEnvelopes0); // editBoxEnvelopes0
			editBoxEnvelopes0.setShapeName("editBoxEnvelopes0");
			editBoxEnvelopes0.setPos(-280.000000,620.000000);
			editBoxEnvelopes0.setFillColor(new Color(0xffffff));
			editBoxEnvelopes0.setSize(32.000000,20.000000);
			editBoxEnvelopes0.setLineWidth(1.000000);
			editBoxEnvelopes0.setLineColor(new Color(0x000000));

			editBoxEnvelopes0.setFont("Tahoma", 0, 12);
			
			
			add(button3); // button3
			button3.setShapeName("button3");
			button3.setPos(-80.000000,382.000000);
			button3.setFillColor(new Color(0xc0c0c0));
			button3.setSize(40.000000,20.000000);
			button3.setLineWidth(1.000000);
			button3.setLineColor(new Color(0x000000));
			button3.setText("< ...");

			button3.setFont("Tahoma", 0, 11);
			
			
			add(editBoxEnvelopes1); // editBoxEnvelopes1
			editBoxEnvelopes1.setShapeName("editBoxEnvelopes1");
			editBoxEnvelopes1.setPos(-230.000000,620.000000);
			editBoxEnvelopes1.setFillColor(new Color(0xffffff));
			editBoxEnvelopes1.setSize(32.000000,20.000000);
			editBoxEnvelopes1.setLineWidth(1.000000);
			editBoxEnvelopes1.setLineColor(new Color(0x000000));

			editBoxEnvelopes1.setFont("Tahoma", 0, 12);
			
			
			add(editBoxEnvelopes2); // editBoxEnvelopes2
			editBoxEnvelopes2.setShapeName("editBoxEnvelopes2");
			editBoxEnvelopes2.setPos(-180.000000,620.000000);
			editBoxEnvelopes2.setFillColor(new Color(0xffffff));
			editBoxEnvelopes2.setSize(32.000000,20.000000);
			editBoxEnvelopes2.setLineWidth(1.000000);
			editBoxEnvelopes2.setLineColor(new Color(0x000000));

			editBoxEnvelopes2.setFont("Tahoma", 0, 12);
			
			
			// The "..." button sits right of "Network type:" at (-575,454). The controls help text
			// says it brings up the network options.
			add(buttonHelpNetwork); // buttonHelpNetwork
			buttonHelpNetwork.setShapeName("buttonHelpNetwork");
			buttonHelpNetwork.setPos(-490.000000,454.000000);
			buttonHelpNetwork.setFillColor(new Color(0xcccccc));
			buttonHelpNetwork.setSize(30.000000,20.000000);
			buttonHelpNetwork.setLineWidth(1.000000);
			buttonHelpNetwork.setLineColor(new Color(0x000000));
			buttonHelpNetwork.setText("...");

			buttonHelpNetwork.setFont("Tahoma", 0, 12);
			
			
			add(editBox9); // editBox9
			editBox9.setShapeName("editBox9");
			editBox9.setPos(-355.000000,580.000000);
			editBox9.setFillColor(new Color(0xffffff));
			editBox9.setSize(140.000000,20.000000);
			editBox9.setLineWidth(1.000000);
			editBox9.setLineColor(new Color(0x000000));

			editBox9.setFont("Tahoma", 0, 12);
			
			
			add(editBoxK); // editBoxK
			editBoxK.setShapeName("editBoxK");
			editBoxK.setPos(-490.000000,890.000000);
			editBoxK.setFillColor(new Color(0xffffff));
			editBoxK.setSize(40.000000,20.000000);
			editBoxK.setLineWidth(1.000000);
			editBoxK.setLineColor(new Color(0x000000));

			editBoxK.setFont("Tahoma", 0, 12);
			editBoxK.setMode(2);
			
			
			add(editBoxN); // editBoxN
			editBoxN.setShapeName("editBoxN");
			editBoxN.setPos(-490.000000,860.000000);
			editBoxN.setFillColor(new Color(0xffffff));
			editBoxN.setSize(40.000000,20.000000);
			editBoxN.setLineWidth(1.000000);
			editBoxN.setLineColor(new Color(0x000000));

			editBoxN.setFont("Tahoma", 0, 12);
			editBoxN.setMode(2);
			
			
			add(editBoxScaleFreeM); // editBoxScaleFreeM
			editBoxScaleFreeM.setShapeName("editBoxScaleFreeM");
			editBoxScaleFreeM.setPos(-340.000000,840.000000);
			editBoxScaleFreeM.setFillColor(new Color(0xffffff));
			editBoxScaleFreeM.setSize(40.000000,20.000000);
			editBoxScaleFreeM.setLineWidth(1.000000);
			editBoxScaleFreeM.setLineColor(new Color(0x000000));

			editBoxScaleFreeM.setFont("Tahoma", 0, 12);
			editBoxScaleFreeM.setMode(2);
			
			
			add(editBoxSmallWorldP); // editBoxSmallWorldP
			editBoxSmallWorldP.setShapeName("editBoxSmallWorldP");
			editBoxSmallWorldP.setPos(-340.000000,860.000000);
			editBoxSmallWorldP.setFillColor(new Color(0xffffff));
			editBoxSmallWorldP.setSize(40.000000,20.000000);
			editBoxSmallWorldP.setLineWidth(1.000000);
			editBoxSmallWorldP.setLineColor(new Color(0x000000));

			editBoxSmallWorldP.setFont("Tahoma", 0, 12);
			editBoxSmallWorldP.setMode(5);
			
			
			// Bound to animationVisible. Its box and label are in pivot10.
			add(checkBoxAnimation); // checkBoxAnimation
			checkBoxAnimation.setShapeName("checkBoxAnimation");
			checkBoxAnimation.setPos(-145.000000,518.000000);
			checkBoxAnimation.setFillColor(null);
			checkBoxAnimation.setSize(23.000000,22.000000);
			checkBoxAnimation.setLineWidth(0.000000);
			checkBoxAnimation.setLineColor(null);

			checkBoxAnimation.setFont("Tahoma", 0, 12);
			
			
			// checkBox5..8 are bound to visibleS, visibleE, visibleI and visibleR. They form a
			// grid with columns at x -285 and -150 and rows at y 361 and 382, in the same order as
			// the legend: Susceptible and Exposed on the left, Infectious and Recovered on the
			// right.
			add(checkBox5); // checkBox5
			checkBox5.setShapeName("checkBox5");
			checkBox5.setPos(-285.000000,361.000000);
			checkBox5.setFillColor(null);
			checkBox5.setSize(20.000000,20.000000);
			checkBox5.setLineWidth(0.000000);
			checkBox5.setLineColor(null);

			checkBox5.setFont("Tahoma", 0, 12);
			
			
			add(checkBox6); // checkBox6
			checkBox6.setShapeName("checkBox6");
			checkBox6.setPos(-285.000000,382.000000);
			checkBox6.setFillColor(null);
			checkBox6.setSize(20.000000,20.000000);
			checkBox6.setLineWidth(0.000000);
			checkBox6.setLineColor(null);

			checkBox6.setFont("Tahoma", 0, 12);
			
			
			add(checkBox8); // checkBox8
			checkBox8.setShapeName("checkBox8");
			checkBox8.setPos(-150.000000,361.000000);
			checkBox8.setFillColor(null);
			checkBox8.setSize(20.000000,20.000000);
			checkBox8.setLineWidth(0.000000);
			checkBox8.setLineColor(null);

			checkBox8.setFont("Tahoma", 0, 12);
			
			
			add(checkBox7); // checkBox7
			checkBox7.setShapeName("checkBox7");
			checkBox7.setPos(-150.000000,382.000000);
			checkBox7.setFillColor(null);
			checkBox7.setSize(20.000000,20.000000);
			checkBox7.setLineWidth(0.000000);
			checkBox7.setLineColor(null);

			checkBox7.setFont("Tahoma", 0, 12);
			
			
			// Bound to visibleIavg. It uses checkBox5's exact position, matching the way pivot2's
			// legend overlays pivot1's.
			add(checkBox9); // checkBox9
			checkBox9.setShapeName("checkBox9");
			checkBox9.setPos(-285.000000,361.000000);
			checkBox9.setFillColor(null);
			checkBox9.setSize(20.000000,20.000000);
			checkBox9.setLineWidth(0.000000);
			checkBox9.setLineColor(null);

			checkBox9.setFont("Tahoma", 0, 12);
			
			
			// Sits at the top-right of the Model options outline, whose right edge is at x -25 and
			// top at y 435.
			add(button4); // button4
			button4.setShapeName("button4");
			button4.setPos(-50.000000,440.000000);
			button4.setFillColor(new Color(0xcccccc));
			button4.setSize(20.000000,20.000000);
			button4.setLineWidth(1.000000);
			button4.setLineColor(new Color(0x000000));
			button4.setText("?");

			button4.setFont("Tahoma", 0, 12);
			
			
			// Bound to visibleRates. It sits at the top-right of the rates chart next to the
			// "Rates" label.
			add(checkBox10); // checkBox10
			checkBox10.setShapeName("checkBox10");
			checkBox10.setPos(-90.000000,-3.000000);
			checkBox10.setFillColor(null);
			checkBox10.setSize(20.000000,20.000000);
			checkBox10.setLineWidth(0.000000);
			checkBox10.setLineColor(null);

			checkBox10.setFont("Tahoma", 0, 12);
			
			
			add(button5); // button5
			button5.setShapeName("button5");
			button5.setPos(-84.000000,-416.000000);
			button5.setFillColor(new Color(0xcccccc));
			button5.setSize(20.000000,20.000000);
			button5.setLineWidth(1.000000);
			button5.setLineColor(new Color(0x000000));
			button5.setText("x");

			button5.setFont("Tahoma", 0, 12);
			
			
			// Bound to Quarantine, with label text72 and box rectangle24 on the row at y 558..563.
			add(checkBox4); // checkBox4
			checkBox4.setShapeName("checkBox4");
			checkBox4.setPos(-450.000000,558.000000);
			checkBox4.setFillColor(null);
			checkBox4.setSize(25.000000,20.000000);
			checkBox4.setLineWidth(0.000000);
			checkBox4.setLineColor(null);

			checkBox4.setFont("Tahoma", 0, 12);
			
			// attributes
			lineS.setColor(Person.clSusceptible);
			// Colours come from Person so that the curves, legend swatches and people share one
			// palette. These calls run after every shape is built, so the Person colours are the
			// last ones applied.
			polyLineS.setColor(Person.clSusceptible);
			lineE.setColor(Person.clExposed);
			polyLineE.setColor(Person.clExposed);
			// The rate curves reuse the state colours with alpha 100 of 255, about 39% opacity, so
			// they draw fainter than the main curves in pivot1.
			polyLineER.setColor(new Color(Person.clExposed.getRed(),Person.clExposed.getGreen(),Person.clExposed.getBlue(), 100));
			lineI.setColor(Person.clInfectious);
			polyLineI.setColor(Person.clInfectious);
			polyLineIR.setColor(new Color(Person.clInfectious.getRed(),Person.clInfectious.getGreen(),Person.clInfectious.getBlue(), 100));
			lineR.setColor(Person.clRecovered);
			polyLineR.setColor(Person.clRecovered);
			polyLineRR.setColor(new Color(Person.clRecovered.getRed(),Person.clRecovered.getGreen(),Person.clRecovered.getBlue(),100));
			lineIavg.setColor(Person.clInfectious);
			polyLineIavg.setColor(Person.clInfectious);
			// The network panel starts hidden. Its N/k/m/p edit boxes are not its children, so
			// this call does not hide them.
			pivotHelpNetwork.setVisible(false);
			// Runs last, once every shape and colour is set. textHelpNetwork and
			// textHelpNetworkTitle got no text above.
			updateHelpNetworkText();
		}
	}
}
