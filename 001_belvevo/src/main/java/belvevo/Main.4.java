package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.Func;
import com.xj.anylogic.ReplicatedObject;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeButton;
import com.xj.anylogic.animation.ShapeCheckbox;
import com.xj.anylogic.animation.ShapeGroupPlaceholder;
import com.xj.anylogic.animation.ShapeGroupbox;
import com.xj.anylogic.animation.ShapeLine;
import com.xj.anylogic.animation.ShapeOval;
import com.xj.anylogic.animation.ShapePoly;
import com.xj.anylogic.animation.ShapeRect;
import com.xj.anylogic.animation.ShapeText;
import com.xj.anylogic.animation.ShapeTextInput;
import java.util.Vector;

public class Main extends ActiveObject {
  /* Variable definitions */
  public double ContactRate = 5.0D;
  
  public double RelativeContactRateExposed = 0.8D;
  
  public double RelativeContactRateInfectious = 0.25D;
  
  public double InfectivityExposed = 0.05D;
  
  public double InfectivityInfectious = 0.06D;
  
  public double AverageIncubationTime = 15.0D;
  
  public double AverageIllnessDuration = 15.0D;
  
  /**
   * Passed only to the SDModel, never to a Person.
   */
  public int Population = 200;
  
  public double Slope = 0.0D;
  
  public double Treshold = 2.0D;
  
  public double MinEff = 0.15D;
  
  /* Collection definitions */
  public Vector_Person people = new Vector_Person(this);
  
  /**
   * A collection of Person objects that belong to one Main. item() casts each element to Person.
   * This holds as long as only setup_people() adds to it, and setup_people() adds only Person
   * objects.
   */
  public static class Vector_Person extends ReplicatedObject {
    private final Main owner;
    
    public Vector_Person(Main owner) {
      this.owner = owner;
    }
    
    /**
     * Throws if index is outside the collection. The cast fails if a non-Person element was added
     * some other way.
     */
    public Person item(int index) {
      return (Person)elementAt(index);
    }
    
    public Person random() {
      // The upper bound passed is size() - 1, the last valid index, so every element can be drawn.
      // On an empty collection the bound is -1 and there is no element to return.
      return item(Func.uniform_discr(size() - 1));
    }
    
    /**
     * An empty collection has no index 0.
     */
    public Person first() {
      return item(0);
    }
    
    /**
     * An empty collection has index -1 here.
     */
    public Person last() {
      return item(size() - 1);
    }
  }
  
  /* Embedded object definitions */
  public SDModel sdModel = null;
  
  /* Presentation definitions */
  public _Group animation = null;
  
  /* Creates a person with the model parameters and adds it to the population without starting it. */
  protected synchronized Person create_people(int replication) {
    // Every parameter is copied from this object's field values at the moment of creation.
    // Changing a field of Main afterwards does not reach persons that already exist. Population is
    // the one field not passed to a person.
    Person p = new Person();
    p.set_ContactRate(ContactRate);
    p.set_RelativeContactRateExposed(RelativeContactRateExposed);
    p.set_RelativeContactRateInfectious(RelativeContactRateInfectious);
    p.set_InfectivityExposed(InfectivityExposed);
    p.set_InfectivityInfectious(InfectivityInfectious);
    p.set_AverageIncubationTime(AverageIncubationTime);
    p.set_AverageIllnessDuration(AverageIllnessDuration);
    // The id equals the replication number, so it follows the same numbering as the index taken
    // from people.
    p.set_id(replication);
    p.set_MinEff(MinEff);
    p.set_Treshold(Treshold);
    p.set_Slope(Slope);
    // The person is passed with start false. It is registered and added to people but not run, and
    // the caller has to run it.
    setup_people(p, replication, false);
    return p;
  }
  
  /**
   * Creates a person numbered after the current last element. See the numbering rule below.
   */
  protected synchronized Person create_people() {
    // The new number follows the last element's getIndex(), not the element count. With indices 0,
    // 1, 4 the next person gets 5, so a gap left by a removal in the middle is never filled. If
    // the last element was removed, its number is handed out again. An empty collection starts at
    // 0.
    return create_people(people.isEmpty() ? 0 : 
        people.last().getIndex() + 1);
  }
  
  /**
   * Registers the person under "people" and appends it to the collection. The replication is set
   * first, then the person is registered, then added. run() is called only once the person is
   * already in people, and only when start is true.
   */
  protected synchronized Person setup_people(Person pp, int replication, boolean start) {
    pp.setReplication(replication);
    register(pp, "people");
    people.add(pp);
    if (start)
      pp.run(); 
    return pp;
  }
  
  protected Person setup_people(Person p) {
    // The number is derived the same way as in create_people(), but this overload also runs the
    // person.
    return setup_people(p, people.isEmpty() ? 0 : 
        people.last().getIndex() + 1, true);
  }
  
  /**
   * Takes the replication number from the caller. Nothing here checks that the number is unused,
   * so duplicates are possible.
   */
  protected Person setup_people(Person p, int replication) {
    return setup_people(p, replication, true);
  }
  
  /**
   * Removes the person from people and unregisters it. Neither step runs or stops the person.
   */
  protected synchronized void dispose_people(Person pp) {
    people.indexOf(pp);
    people.remove(pp);
    unregister(pp);
  }
  
  /**
   * Copies the same parameters as create_people(), plus Population, into a new SDModel. The model
   * is set up with start false, so it is registered but not run.
   */
  protected synchronized SDModel create_sdModel() {
    SDModel pp = new SDModel();
    pp.set_ContactRate(ContactRate);
    pp.set_RelativeContactRateExposed(RelativeContactRateExposed);
    pp.set_RelativeContactRateInfectious(RelativeContactRateInfectious);
    pp.set_InfectivityExposed(InfectivityExposed);
    pp.set_InfectivityInfectious(InfectivityInfectious);
    pp.set_AverageIncubationTime(AverageIncubationTime);
    pp.set_AverageIllnessDuration(AverageIllnessDuration);
    pp.set_Population(Population);
    pp.set_MinEff(MinEff);
    pp.set_Treshold(Treshold);
    pp.set_Slope(Slope);
    setup_sdModel(pp, false);
    return pp;
  }
  
  /**
   * Registers the model under "sdModel" and makes it the current sdModel. run() is called only
   * when start is true.
   */
  protected synchronized SDModel setup_sdModel(SDModel pp, boolean start) {
    register(pp, "sdModel");
    this.sdModel = pp;
    if (start)
      pp.run(); 
    return pp;
  }
  
  /**
   * Same as the setup above, but the model is also run.
   */
  protected SDModel setup_sdModel(SDModel pp) {
    return setup_sdModel(pp, true);
  }
  
  /**
   * Clears the sdModel field whatever pp is, even if pp is not the current model, and then
   * unregisters pp.
   */
  protected synchronized void dispose_sdModel(SDModel pp) {
    this.sdModel = null;
    unregister(pp);
  }
  
  /**
   * Holds every shape and control of this object's presentation, each kept in a public field.
   */
  public static class _Group extends Group {
    public ShapeRect rectangle4;
    
    public ShapeRect rectangle7;
    
    public Group pivot3;
    
    public ShapeRect rectangle;
    
    public ShapeGroupPlaceholder animation;
    
    public ShapeText text;
    
    public ShapeText text7;
    
    public ShapeText text8;
    
    public ShapeText text13;
    
    public ShapeText text16;
    
    public ShapeText text17;
    
    public ShapeText text18;
    
    public ShapeText text19;
    
    public ShapeText text20;
    
    public ShapeText text1;
    
    public ShapeRect rectangle1;
    
    public ShapeText text3;
    
    public ShapePoly polyLine1;
    
    public ShapeRect rectangle3;
    
    public ShapeText text4;
    
    public ShapeText text34;
    
    public ShapeText text35;
    
    public ShapeText text36;
    
    public ShapeText text37;
    
    public ShapeRect rectangle2;
    
    public ShapeOval oval;
    
    public ShapePoly polyLineR;
    
    public ShapePoly polyLineI;
    
    public ShapePoly polyLineE;
    
    public ShapePoly polyLineS;
    
    public ShapeRect rectangle5;
    
    public ShapeText text33;
    
    public ShapeText text30;
    
    public ShapeText text32;
    
    public ShapeText text29;
    
    public ShapeText text31;
    
    public ShapeText text28;
    
    public ShapeLine lineS;
    
    public ShapeLine lineE;
    
    public ShapeText text48;
    
    public ShapeText text49;
    
    public ShapeLine lineI;
    
    public ShapeLine lineR;
    
    public ShapeText text51;
    
    public ShapeText text50;
    
    public ShapeRect rectangle17;
    
    public ShapeRect rectangle18;
    
    public ShapeRect rectangle20;
    
    public ShapeRect rectangle19;
    
    public Group pivot1;
    
    public ShapeText text6;
    
    public ShapeText text11;
    
    public ShapeText text9;
    
    public ShapeText text12;
    
    public ShapeText text14;
    
    public ShapeText text15;
    
    public ShapeLine lineIavg;
    
    public ShapeText text46;
    
    public ShapePoly polyLine8;
    
    public ShapeText text47;
    
    public ShapeText text70;
    
    public ShapeText text66;
    
    public ShapeText text67;
    
    public ShapeText text69;
    
    public ShapeText text68;
    
    public Vector polyLine;
    
    public ShapePoly polyLine2;
    
    public ShapeRect rectangle21;
    
    public Group pivot2;
    
    public ShapeText text27;
    
    public ShapeText text39;
    
    public ShapeText text40;
    
    public ShapeText text41;
    
    public ShapeText text42;
    
    public ShapeText text43;
    
    public ShapeText text44;
    
    public ShapeText text45;
    
    public ShapeRect rectangle9;
    
    public ShapeText text60;
    
    public ShapeText text62;
    
    public ShapeRect rectangle13;
    
    public ShapeText text38;
    
    public ShapeRect rectangle11;
    
    public ShapeText text63;
    
    public Vector line7;
    
    public ShapeLine line10;
    
    public ShapeLine line11;
    
    public ShapeLine line9;
    
    public ShapeLine line8;
    
    public Group pivot5;
    
    public ShapeText text64;
    
    public ShapeLine line12;
    
    public ShapeText text65;
    
    public ShapeText text52;
    
    public ShapePoly polyLine9;
    
    public ShapeText text57;
    
    public ShapeRect rectangle10;
    
    public ShapeText text58;
    
    public ShapeText text53;
    
    public ShapeText text54;
    
    public ShapeText text56;
    
    public ShapeText text55;
    
    public ShapeText text59;
    
    public Vector rectangle8;
    
    public Group pivot4;
    
    public ShapeText text61;
    
    public Group pivot6;
    
    public ShapeText text22;
    
    public ShapePoly polyLine5;
    
    public ShapeText text2;
    
    public ShapeText text26;
    
    public ShapeText text25;
    
    public ShapeText text23;
    
    public ShapeText text24;
    
    public ShapeText text21;
    
    public ShapeRect rectangle6;
    
    public ShapeText text75;
    
    public Group pivot7;
    
    public ShapeText text71;
    
    public ShapeRect rectangle12;
    
    public ShapeText text77;
    
    public ShapePoly polyLineIavg;
    
    public Group pivot8;
    
    public Vector text5;
    
    public Vector line;
    
    public Vector text10;
    
    public Vector line1;
    
    public ShapeLine line13;
    
    public Group pivot;
    
    public ShapeRect rectangle14;
    
    public ShapeText textHelpNetwork;
    
    public ShapeRect rectangle15;
    
    public ShapeText text78;
    
    public ShapeText text79;
    
    public ShapeText textHelpNetworkTitle;
    
    public ShapeText textNetworkParam1;
    
    public ShapeText text85;
    
    public ShapeText text86;
    
    public ShapePoly polyLine4;
    
    public Group pivotHelpNetwork;
    
    public ShapeText text82;
    
    public ShapeLine line2;
    
    public Vector text84;
    
    public ShapeText text83;
    
    public ShapePoly polyLineRR;
    
    public ShapePoly polyLineIR;
    
    public ShapePoly polyLineER;
    
    public ShapeRect rectangle23;
    
    public Group pivot9;
    
    public ShapePoly polyLine10;
    
    public ShapePoly polyLine3;
    
    public ShapeText text80;
    
    public ShapeRect rectangle16;
    
    public Group pivot10;
    
    public ShapeRect rectangle22;
    
    public ShapeText text81;
    
    public ShapeText text74;
    
    public Group pivotHelpControls;
    
    public ShapeGroupPlaceholder encapsulatedAnimation;
    
    public ShapeText text72;
    
    public ShapeRect rectangle24;
    
    public ShapeButton button;
    
    public ShapeGroupbox radioButtons;
    
    public ShapeGroupbox radioButtonsLayoutType;
    
    public ShapeCheckbox checkBox;
    
    public ShapeCheckbox checkBox1;
    
    public ShapeButton button1;
    
    public ShapeTextInput editBox;
    
    public ShapeTextInput editBox1;
    
    public ShapeTextInput editBox2;
    
    public ShapeTextInput editBox3;
    
    public ShapeTextInput editBox4;
    
    public ShapeTextInput editBox5;
    
    public ShapeTextInput editBox6;
    
    public ShapeTextInput editBox7;
    
    public ShapeCheckbox checkBox2;
    
    public ShapeButton button2;
    
    public ShapeCheckbox checkBox3;
    
    public ShapeTextInput editBoxEnvelopes0;
    
    public ShapeButton button3;
    
    public ShapeTextInput editBoxEnvelopes1;
    
    public ShapeTextInput editBoxEnvelopes2;
    
    public ShapeButton buttonHelpNetwork;
    
    public ShapeTextInput editBox9;
    
    public ShapeTextInput editBoxK;
    
    public ShapeTextInput editBoxN;
    
    public ShapeTextInput editBoxScaleFreeM;
    
    public ShapeTextInput editBoxSmallWorldP;
    
    public ShapeCheckbox checkBoxAnimation;
    
    public ShapeCheckbox checkBox5;
    
    public ShapeCheckbox checkBox6;
    
    public ShapeCheckbox checkBox8;
    
    public ShapeCheckbox checkBox7;
    
    public ShapeCheckbox checkBox9;
    
    public ShapeButton button4;
    
    public ShapeCheckbox checkBox10;
    
    public ShapeButton button5;
    
    public ShapeCheckbox checkBox4;
    
    final Main owner;
    
    /**
     * Each control is its own subclass, built with this group so it can reach the group and,
     * through it, owner. All controls are created before any plain shape.
     */
    public _Group(final Main owner) {
      this.owner = owner;
      this.checkBox4 = new Main$61(this);
      this.button5 = new Main$62(this);
      this.checkBox10 = new Main$63(this);
      this.button4 = new Main$64(this);
      this.checkBox9 = new Main$65(this);
      this.checkBox7 = new Main$66(this);
      this.checkBox8 = new Main$67(this);
      this.checkBox6 = new Main$68(this);
      this.checkBox5 = new Main$69(this);
      this.checkBoxAnimation = new Main$70(this);
      this.editBoxSmallWorldP = new Main$71(this);
      this.editBoxScaleFreeM = new Main$72(this);
      this.editBoxN = new Main$73(this);
      this.editBoxK = new Main$74(this);
      this.editBox9 = new Main$75(this);
      this.buttonHelpNetwork = new Main$76(this);
      this.editBoxEnvelopes2 = new Main$77(this);
      this.editBoxEnvelopes1 = new Main$78(this);
      this.button3 = new Main$79(this);
      this.editBoxEnvelopes0 = new Main$80(this);
      this.checkBox3 = new Main$81(this);
      this.button2 = new Main$82(this);
      this.checkBox2 = new Main$83(this);
      this.editBox7 = new Main$84(this);
      this.editBox6 = new Main$85(this);
      this.editBox5 = new Main$86(this);
      this.editBox4 = new Main$87(this);
      this.editBox3 = new Main$88(this);
      this.editBox2 = new Main$89(this);
      this.editBox1 = new Main$90(this);
      this.editBox = new Main$91(this);
      this.button1 = new Main$92(this);
      this.checkBox1 = new Main$93(this);
      this.checkBox = new Main$94(this);
      this.radioButtonsLayoutType = new Main$95(this);
      this.radioButtons = new Main$96(this);
      this.button = new Main$97(this);
      this.rectangle24 = new ShapeRect();
      this.text72 = new ShapeText();
      this.encapsulatedAnimation = new ShapeGroupPlaceholder();
      this.pivotHelpControls = new Group();
      this.text74 = new ShapeText();
      this.text81 = new ShapeText();
      this.rectangle22 = new ShapeRect();
      this.pivot10 = new Group();
      this.rectangle16 = new ShapeRect();
      this.text80 = new ShapeText();
      this.polyLine3 = new ShapePoly();
      this.polyLine10 = new ShapePoly();
      this.pivot9 = new Group();
      this.rectangle23 = new ShapeRect();
      this.polyLineER = new ShapePoly();
      this.polyLineIR = new ShapePoly();
      this.polyLineRR = new ShapePoly();
      this.text83 = new ShapeText();
      // The fields typed as Vector hold groups of shapes. They are created empty here.
      this.text84 = new Vector();
      this.line2 = new ShapeLine();
      this.text82 = new ShapeText();
      this.pivotHelpNetwork = new Group();
      this.polyLine4 = new ShapePoly();
      this.text86 = new ShapeText();
      this.text85 = new ShapeText();
      this.textNetworkParam1 = new ShapeText();
      this.textHelpNetworkTitle = new ShapeText();
      this.text79 = new ShapeText();
      this.text78 = new ShapeText();
      this.rectangle15 = new ShapeRect();
      this.textHelpNetwork = new ShapeText();
      this.rectangle14 = new ShapeRect();
      this.pivot = new Group();
      this.line13 = new ShapeLine();
      this.line1 = new Vector();
      this.text10 = new Vector();
      this.line = new Vector();
      this.text5 = new Vector();
      this.pivot8 = new Group();
      this.polyLineIavg = new ShapePoly();
      this.text77 = new ShapeText();
      this.rectangle12 = new ShapeRect();
      this.text71 = new ShapeText();
      this.pivot7 = new Group();
      this.text75 = new ShapeText();
      this.rectangle6 = new ShapeRect();
      this.text21 = new ShapeText();
      this.text24 = new ShapeText();
      this.text23 = new ShapeText();
      this.text25 = new ShapeText();
      this.text26 = new ShapeText();
      this.text2 = new ShapeText();
      this.polyLine5 = new ShapePoly();
      this.text22 = new ShapeText();
      this.pivot6 = new Group();
      this.text61 = new ShapeText();
      this.pivot4 = new Group();
      this.rectangle8 = new Vector();
      this.text59 = new ShapeText();
      this.text55 = new ShapeText();
      this.text56 = new ShapeText();
      this.text54 = new ShapeText();
      this.text53 = new ShapeText();
      this.text58 = new ShapeText();
      this.rectangle10 = new ShapeRect();
      this.text57 = new ShapeText();
      this.polyLine9 = new ShapePoly();
      this.text52 = new ShapeText();
      this.text65 = new ShapeText();
      this.line12 = new ShapeLine();
      this.text64 = new ShapeText();
      this.pivot5 = new Group();
      this.line8 = new ShapeLine();
      this.line9 = new ShapeLine();
      this.line11 = new ShapeLine();
      this.line10 = new ShapeLine();
      this.line7 = new Vector();
      this.rectangle11 = new ShapeRect();
      this.text63 = new ShapeText();
      this.text38 = new ShapeText();
      this.rectangle13 = new ShapeRect();
      this.text62 = new ShapeText();
      this.text60 = new ShapeText();
      this.rectangle9 = new ShapeRect();
      this.text45 = new ShapeText();
      this.text44 = new ShapeText();
      this.text43 = new ShapeText();
      this.text42 = new ShapeText();
      this.text41 = new ShapeText();
      this.text40 = new ShapeText();
      this.text39 = new ShapeText();
      this.text27 = new ShapeText();
      this.pivot2 = new Group();
      this.rectangle21 = new ShapeRect();
      this.polyLine2 = new ShapePoly();
      this.polyLine = new Vector();
      this.text68 = new ShapeText();
      this.text69 = new ShapeText();
      this.text67 = new ShapeText();
      this.text66 = new ShapeText();
      this.text70 = new ShapeText();
      this.text47 = new ShapeText();
      this.polyLine8 = new ShapePoly();
      this.text46 = new ShapeText();
      this.lineIavg = new ShapeLine();
      this.text15 = new ShapeText();
      this.text14 = new ShapeText();
      this.text12 = new ShapeText();
      this.text9 = new ShapeText();
      this.text11 = new ShapeText();
      this.text6 = new ShapeText();
      this.pivot1 = new Group();
      this.rectangle19 = new ShapeRect();
      this.rectangle20 = new ShapeRect();
      this.rectangle18 = new ShapeRect();
      this.rectangle17 = new ShapeRect();
      this.text50 = new ShapeText();
      this.text51 = new ShapeText();
      this.lineR = new ShapeLine();
      this.lineI = new ShapeLine();
      this.text49 = new ShapeText();
      this.text48 = new ShapeText();
      this.lineE = new ShapeLine();
      this.lineS = new ShapeLine();
      this.text28 = new ShapeText();
      this.text31 = new ShapeText();
      this.text29 = new ShapeText();
      this.text32 = new ShapeText();
      this.text30 = new ShapeText();
      this.text33 = new ShapeText();
      this.rectangle5 = new ShapeRect();
      this.polyLineS = new ShapePoly();
      this.polyLineE = new ShapePoly();
      this.polyLineI = new ShapePoly();
      this.polyLineR = new ShapePoly();
      this.oval = new ShapeOval();
      this.rectangle2 = new ShapeRect();
      this.text37 = new ShapeText();
      this.text36 = new ShapeText();
      this.text35 = new ShapeText();
      this.text34 = new ShapeText();
      this.text4 = new ShapeText();
      this.rectangle3 = new ShapeRect();
      this.text3 = new ShapeText();
      this.polyLine1 = new ShapePoly();
      this.rectangle1 = new ShapeRect();
      this.text1 = new ShapeText();
      this.text20 = new ShapeText();
      this.text19 = new ShapeText();
      this.text18 = new ShapeText();
      this.text17 = new ShapeText();
      this.text16 = new ShapeText();
      this.text13 = new ShapeText();
      this.text8 = new ShapeText();
      this.text7 = new ShapeText();
      this.text = new ShapeText();
      this.animation = new ShapeGroupPlaceholder();
      this.rectangle = new ShapeRect();
      this.pivot3 = new Group();
      this.rectangle7 = new ShapeRect();
      this.rectangle4 = new ShapeRect();
    }
  }
}
