/*
 * Models one individual in an agent-based epidemic spreading over links to other Person objects.
 * create() registers each state variable with a named reference object and builds the statechart,
 * and startup() then starts the statechart thread and caches the owning Main, whose shared
 * counters and settings the statechart and animation read. Type_statechart moves the person
 * through Susceptible, Exposed, Infectious and Recovered, shifting Main's counts and recoloring
 * the person on those transitions. While exposed or infectious it repeatedly fires DISEASE at a
 * link picked by chooseLink in proportion to LinkWeights. The _Group animation draws the person at
 * (x, y) with one line per link, highlighted for one time unit after a transmission recorded in
 * times.
 */
package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.Engine;
import com.xj.anylogic.Func;
import com.xj.anylogic.Statechart;
import com.xj.anylogic.VariableRefDouble;
import com.xj.anylogic.VariableRefObject;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeBounds;
import com.xj.anylogic.animation.ShapeComment;
import com.xj.anylogic.animation.ShapeLine;
import com.xj.anylogic.animation.ShapeRect;
import com.xj.anylogic.animation.ShapeStatechart;
import com.xj.anylogic.animation.ShapeVar;
import com.xj.statechart.StatechartBase;

import java.awt.Color;
import java.util.Vector;

public class Person extends ActiveObject
{   	
    /**
     * Creation errors are traced and reported to the engine, but Engine.start still runs, so the
     * engine decides how to handle the failed root.
     */
    public static void main(String[] args) {
        System.out.println("...started...");

        try {
            Engine.setRoot(new Person());
        } catch (Throwable t) {
            Engine.traceException(t);
            Engine.setError("Exception during model root object creation: " + t);
        }

        Engine.start(args);
        System.out.println("...finished...");
    }

    public void onEngineCreate() {
    }

    /*
    * Returns class name.
    */
    public String getType() {
        return "belvevo.Person";
    }



    /*
     * Sets up the variable references and creates the statechart.
     */
    public void create()
    {
        /*
         * Initializing variables.
         */
        _ref_MeetingRate.setup(this, "MeetingRate", true);
        // Each reference is registered under the same name as its field, and TendencyUseLinks
        // defaults to 1 so it leaves the contact rate unscaled.
        _ref_TendencyUseLinks.setup(this, "TendencyUseLinks", true);
        TendencyUseLinks = 1.0;
        _ref_LinkWeightsSum.setup(this, "LinkWeightsSum", true);
        _ref_LinkWeights.setup(this, "LinkWeights", true);
        _ref_times.setup(this, "times", true);
        _ref_color.setup(this, "color", true);
        _ref_y.setup(this, "y", true);
        _ref_x.setup(this, "x", true);
        // Links starts as an empty Vector so update() and the statechart's size checks work before
        // any links exist; LinkWeights and times stay null here and must be sized to Links before
        // chooseLink or update index into them.
        _ref_Links.setup(this, "Links", true);
        Links = new Vector();
        statechart = new Type_statechart(this);
    }    


    public void destroy()
    {
        // Animation and statechart references are dropped before the base class tears down the
        // object.
        animation = null;
        statechart = null;
        super.destroy();
    }


    protected void startup()
    {
        // main is assigned from getOwner() only after the statechart thread starts; the cast
        // throws if the owner is not a Main.
        startThread(statechart, "statechart");
        main = (Main) getOwner();
    }    

    public int chooseLink()
    {
        // Picks a link index with probability LinkWeights[i] / LinkWeightsSum by walking the
        // running sum until it passes a uniform draw in [0, LinkWeightsSum). Example: weights {1,
        // 2, 3}, sum 6, draw 2.5: s becomes 1 (no), then 3 (2.5 < 3), so index 1 is returned.
        double r = uniform(LinkWeightsSum);
        double s = 0.0;
        for (int i = 0; i < Links.size(); i++)
        {
            s += LinkWeights[i];
            if (r < s) return i;
        }
        // Reached when Links is empty or the weights sum to no more than the draw, so index 0 is
        // the fallback; callers check Links.size() > 0 first.
        return 0;
    }    

    /*
     * Method to set value of the parameter ContactRate.
     */
    public void set_ContactRate(double newValue)
    {
        // Every parameter setter follows this pattern: assign the field, notify onChangeParam with
        // the field's name, then mark the object modified.
        ContactRate = newValue;
        onChangeParam("ContactRate");
        setModified();
    }

    /*
     * Method to return the value of the parameter ContactRate.
     */
    public double get_ContactRate()
    {
        return ContactRate;
    }

    public double ContactRate = 1.0;
            // contact rate of a susceptible individual (per day)

    /*
     * Method to set value of the parameter RelativeContactRateExposed.
     */
    public void set_RelativeContactRateExposed(double newValue)
    {
        RelativeContactRateExposed = newValue;
        onChangeParam("RelativeContactRateExposed");
        setModified();
    }

    /*
     * Method to return the value of the parameter RelativeContactRateExposed.
     */
    public double get_RelativeContactRateExposed()
    {
        return RelativeContactRateExposed;
    }

    public double RelativeContactRateExposed = 0.8;
            // relative contact rate of an exposed individual

    /*
     * Method to set value of the parameter RelativeContactRateInfectious.
     */
    public void set_RelativeContactRateInfectious(double newValue)
    {
        RelativeContactRateInfectious = newValue;
        onChangeParam("RelativeContactRateInfectious");
        setModified();
    }

    /*
     * Method to return the value of the parameter RelativeContactRateInfectious.
     */
    public double get_RelativeContactRateInfectious()
    {
        return RelativeContactRateInfectious;
    }

    public double RelativeContactRateInfectious = 0.25;
            // relative contact rate of a symptomatic individual

    /*
     * Method to set value of the parameter InfectivityExposed.
     */
    public void set_InfectivityExposed(double newValue)
    {
        InfectivityExposed = newValue;
        onChangeParam("InfectivityExposed");
        setModified();
    }

    /*
     * Method to return the value of the parameter InfectivityExposed.
     */
    public double get_InfectivityExposed()
    {
        return InfectivityExposed;
    }

    public double InfectivityExposed = 0.05;
            // probability of infecting a susceptible

    /*
     * Method to set value of the parameter InfectivityInfectious.
     */
    public void set_InfectivityInfectious(double newValue)
    {
        InfectivityInfectious = newValue;
        onChangeParam("InfectivityInfectious");
        setModified();
    }

    /*
     * Method to return the value of the parameter InfectivityInfectious.
     */
    public double get_InfectivityInfectious()
    {
        return InfectivityInfectious;
    }

    public double InfectivityInfectious = 0.06;
            // probability of infecting a susceptible

    /*
     * Method to set value of the parameter AverageIncubationTime.
     */
    public void set_AverageIncubationTime(double newValue)
    {
        AverageIncubationTime = newValue;
        onChangeParam("AverageIncubationTime");
        setModified();
    }

    /*
     * Method to return the value of the parameter AverageIncubationTime.
     */
    public double get_AverageIncubationTime()
    {
        return AverageIncubationTime;
    }

    public double AverageIncubationTime = 15.0;
            // time from exposed to symptomatic (days)

    /*
     * Method to set value of the parameter AverageIllnessDuration.
     */
    public void set_AverageIllnessDuration(double newValue)
    {
        AverageIllnessDuration = newValue;
        onChangeParam("AverageIllnessDuration");
        setModified();
    }

    /*
     * Method to return the value of the parameter AverageIllnessDuration.
     */
    public double get_AverageIllnessDuration()
    {
        return AverageIllnessDuration;
    }

    public double AverageIllnessDuration = 15.0;
            // time from symptomatic to recovered (days)

    /*
     * Method to set value of the parameter id.
     */
    public void set_id(int newValue)
    {
        id = newValue;
        onChangeParam("id");
        setModified();
    }

    /*
     * Method to return the value of the parameter id.
     */
    public int get_id()
    {
        return id;
    }

    public int id = 0;
            // identifier of this person

    /*
     * Method to set value of the parameter MinEff.
     */
    public void set_MinEff(double newValue)
    {
        MinEff = newValue;
        onChangeParam("MinEff");
        setModified();
    }

    /*
     * Method to return the value of the parameter MinEff.
     */
    public double get_MinEff()
    {
        return MinEff;
    }

    /**
     * MinEff, Treshold and Slope form the statechart's contact efficiency min(1, max(MinEff, 1 -
     * (nInfectious + nRecovered - Treshold) * Slope)). With Slope 0 it is always 1; with Slope
     * 0.01, Treshold 2 and 52 cases it is 0.5, and from 102 cases it bottoms out at 0.15.
     */
    public double MinEff = 0.15;
            // Minimal Efficiency

    /*
     * Method to set value of the parameter Treshold.
     */
    public void set_Treshold(double newValue)
    {
        Treshold = newValue;
        onChangeParam("Treshold");
        setModified();
    }

    /*
     * Method to return the value of the parameter Treshold.
     */
    public double get_Treshold()
    {
        return Treshold;
    }

    public double Treshold = 2.0;
            // Treshold for Linear Efficiency Function

    /*
     * Method to set value of the parameter Slope.
     */
    public void set_Slope(double newValue)
    {
        Slope = newValue;
        onChangeParam("Slope");
        setModified();
    }

    /*
     * Method to return the value of the parameter Slope.
     */
    public double get_Slope()
    {
        return Slope;
    }

    public double Slope = 0.0;
            // Slope for Linear Efficiency Function

    /*
     * Method to set all parameters.
     *
     * @param	ContactRate : contact rate of a susceptible individual (per day)
     * @param	RelativeContactRateExposed : relative contact rate of an exposed individual
     * @param	RelativeContactRateInfectious : relative contact rate of a symptomatic individual
     * @param	InfectivityExposed : probability of infecting a susceptible
     * @param	InfectivityInfectious : probability of infecting a susceptible
     * @param	AverageIncubationTime : time from exposed to symptomatic (days)
     * @param	AverageIllnessDuration : time from symptomatic to recovered (days)
     * @param	id : identifier of this person
     * @param	MinEff : Minimal Efficiency
     * @param	Treshold : Treshold for Linear Efficiency Function
     * @param	Slope : Slope for Linear Efficiency Function
     */
    public void setParams(double newContactRate,double newRelativeContactRateExposed,double newRelativeContactRateInfectious,double newInfectivityExposed,double newInfectivityInfectious,double newAverageIncubationTime,double newAverageIllnessDuration,int newid,double newMinEff,double newTreshold,double newSlope)
    {
        // Goes through the individual setters in declaration order, so each of the eleven
        // parameters gets its own change notification.
        set_ContactRate(newContactRate);
        set_RelativeContactRateExposed(newRelativeContactRateExposed);
        set_RelativeContactRateInfectious(newRelativeContactRateInfectious);
        set_InfectivityExposed(newInfectivityExposed);
        set_InfectivityInfectious(newInfectivityInfectious);
        set_AverageIncubationTime(newAverageIncubationTime);
        set_AverageIllnessDuration(newAverageIllnessDuration);
        set_id(newid);
        set_MinEff(newMinEff);
        set_Treshold(newTreshold);
        set_Slope(newSlope);
    }
    /**
     * Each state variable sits beside its reference object, which create() registers under the
     * field's name so the engine can read and write it.
     */
    public double MeetingRate;
    public VariableRefDouble _ref_MeetingRate = new MeetingRateRef(this);
    public double TendencyUseLinks;
    public VariableRefDouble _ref_TendencyUseLinks = new TendencyUseLinksRef(this);
    public double LinkWeightsSum;
    public VariableRefDouble _ref_LinkWeightsSum = new LinkWeightsSumRef(this);
    /**
     * Indexed in step with Links; chooseLink expects LinkWeightsSum to equal the sum of these
     * entries.
     */
    public double[] LinkWeights;
    public VariableRefObject _ref_LinkWeights = new LinkWeightsRef(this);
    /**
     * Per-link time of the last transmission to a susceptible contact, indexed like Links and read
     * by the animation.
     */
    public double[] times;
    public VariableRefObject _ref_times = new TimesRef(this);
    public Color color;
    public VariableRefObject _ref_color = new ColorRef(this);
    public double y;
    public VariableRefDouble _ref_y = new YRef(this);
    public double x;
    public VariableRefDouble _ref_x = new XRef(this);
    public Vector Links;
    public VariableRefObject _ref_Links = new LinksRef(this);

    /**
     * Runtime animation of one person: a small square at the person's position plus a pool of
     * lines, one per link, rebuilt on each update.
     */
    static public class _Group extends Group
    {
        private final Person owner;
        public Vector line;
        public ShapeRect rectangle1;
        public _Group(Person owner)
        {
            this.owner = owner;
            line = new Vector();
            rectangle1 = new ShapeRect();
        }
        
        /**
         * The 20 by 20 group is centered on its position by the -10 origin, and the 6 by 6 square
         * is centered on the same point.
         */
        public void setup()
        {
            setActiveObject(owner);
            super.setup();
            setModelXform(1.0, 0.0, 0.0);
            setSize(20.0, 20.0);
            setOrigin(-10.0, -10.0);
            setFillColor(null);
            setFlippedY(false);
            add(rectangle1);
            rectangle1.setShapeName("rectangle1");
            rectangle1.setPos(-3.0, -3.0);
            rectangle1.setFillColor(new Color(16711680));
            rectangle1.setSize(6.0, 6.0);
            rectangle1.setLineWidth(1.0);
            rectangle1.setLineColor(null);
        }
        
        public void init()
        {
            super.init();
        }
        
        public void update()
        {
            // The group follows the person's model coordinates, so the lines, whose first point is
            // the group origin, start at the person.
            super.update();
            setX(m2a_x(owner.x));
            setY(m2a_y(owner.y));
            int n = owner.Links.size();
            // Trims surplus lines from the end, removing each from both the drawn group and the
            // pool so the two stay in step.
            while (line.size() > n && line.size() > 0)
            {
                remove((ShapeLine) line.get(line.size() - 1));
                line.remove(line.size() - 1);
            }
            
            while (line.size() < n)
            {
                // Grows the pool with default grey lines; their placeholder end point is replaced
                // in the loop below whenever links are shown.
                ShapeLine _p = new ShapeLine();
                add(_p);
                _p.setShapeName("_temp_line");
                _p.setPos(0.0, 0.0);
                _p.setLineWidth(1.0);
                _p.setLineColor(new Color(12632256));
                _p.setPoint1(0.0, 0.0);
                _p.setPoint2(140.0, 90.0);
                line.add(_p);
            }
            
            for (int i = 0; i < line.size(); i++)
            {
                ShapeLine _p = (ShapeLine) line.get(i);
                // All lines are hidden unless Main enables links and its nLinks is below
                // maxVisibleLinks.
                if (owner.main.ShowLinks && owner.main.nLinks < owner.main.maxVisibleLinks)
                {
                    _p.setVisible(true);
                    // A line is active until one time unit after times[i]: with times[i] = 10 it
                    // is yellow and width 3 at time 10.5, then grey and width 0.3 from time 11.
                    _p.setLineColor(Func.getTime() < owner.times[i] + 1.0 ? Person.clLinkActive : Person.clLinkPassive);
                    _p.setLineWidth(m2a_s(Func.getTime() < owner.times[i] + 1.0 ? 3.0 : 0.3));
                    // The end point is the linked person's position minus this person's, because
                    // the line is drawn relative to this group's origin.
                    _p.setPoint2X(m2a_x(((Person) owner.Links.get(i)).x - owner.x));
                    _p.setPoint2Y(m2a_y(((Person) owner.Links.get(i)).y - owner.y));
                }
                else
                {
                    _p.setVisible(false);
                }
            }
            
            // The square takes the color the statechart last assigned on entering a state.
            rectangle1.setFillColor(owner.color);
        }
        
    }
    
    public _Group animation = null;
            // Animation context.

    public Group createAnimation()
    {
        // Built lazily once and reused; destroy() clears it so a later call builds a fresh group.
        _Group _p = animation;
        if (_p != null)
        {
            return _p;
        }
        animation = _p = new _Group(this);
        return _p;
    }
    
    /**
     * Static icon of two overlapping rectangles; its update adds nothing to the base behavior.
     */
    static public class _IconGroup extends Group
    {
        private final Person owner;
        public ShapeRect _shape_rectangle;
        public ShapeRect _shape_;
        public _IconGroup(Person owner)
        {
            this.owner = owner;
            _shape_rectangle = new ShapeRect();
            _shape_ = new ShapeRect();
        }
        
        public void setup()
        {
            setActiveObject(owner);
            super.setup();
            setSize(62.0, 42.0);
            setOrigin(-30.0, -20.0);
            add(_shape_);
            _shape_.setShapeName("_shape_");
            _shape_.setPos(-27.0, -17.0);
            _shape_.setFillColor(new Color(12632256));
            _shape_.setSize(60.0, 40.0);
            _shape_.setLineWidth(0.0);
            _shape_.setLineColor(null);
            add(_shape_rectangle);
            _shape_rectangle.setShapeName("_shape_rectangle");
            _shape_rectangle.setPos(-30.0, -20.0);
            _shape_rectangle.setFillColor(new Color(16231006));
            _shape_rectangle.setSize(60.0, 40.0);
            _shape_rectangle.setLineWidth(1.0);
            _shape_rectangle.setLineColor(new Color(16093485));
        }
        
        public void init()
        {
            super.init();
        }
        
        public void update()
        {
            super.update();
        }
        
    }
    
    public _IconGroup icon = null;

    public Group createIcon()
    {
        _IconGroup _p = icon;
        if (_p != null)
        {
            return _p;
        }
        icon = _p = new _IconGroup(this);
        return _p;
    }
    
    /**
     * Structure view at 0.8 scale showing the statechart and each state variable as labelled
     * markers inside a bounding box; it holds no live values of its own.
     */
    static public class _StructureGroup extends Group
    {
        private final Person owner;
        public ShapeVar _shape_MeetingRate;
        public ShapeVar _shape_TendencyUseLinks;
        public ShapeVar _shape_LinkWeightsSum;
        public ShapeVar _shape_LinkWeights;
        public ShapeVar _shape_times;
        public ShapeVar _shape_color;
        public ShapeVar _shape_y;
        public ShapeVar _shape_x;
        public ShapeVar _shape_Links;
        public ShapeStatechart _shape_statechart;
        public ShapeBounds _object_Person;
        public ShapeComment _shape_textBox_8;
        public _StructureGroup(Person owner)
        {
            this.owner = owner;
            _shape_MeetingRate = new ShapeVar();
            _shape_TendencyUseLinks = new ShapeVar();
            _shape_LinkWeightsSum = new ShapeVar();
            _shape_LinkWeights = new ShapeVar();
            _shape_times = new ShapeVar();
            _shape_color = new ShapeVar();
            _shape_y = new ShapeVar();
            _shape_x = new ShapeVar();
            _shape_Links = new ShapeVar();
            _shape_statechart = new ShapeStatechart();
            _object_Person = new ShapeBounds();
            _shape_textBox_8 = new ShapeComment();
        }
        
        public void setup()
        {
            setScale(0.800000);
            setActiveObject(owner);
            super.setup();
            setSize(402.0, 202.0);
            setOrigin(-1.0, -1.0);
            add(_shape_textBox_8);
            _shape_textBox_8.setShapeName("_shape_textBox_8");
            _shape_textBox_8.setPos(210.0, 0.0);
            _shape_textBox_8.setFillColor(new Color(16777152));
            _shape_textBox_8.setSize(190.0, 200.0);
            _shape_textBox_8.setFontColor(new Color(0));
            _shape_textBox_8.setText("This is just for animation");
            add(_object_Person);
            _object_Person.setShapeName("_object_Person");
            _object_Person.setPos(0.0, 0.0);
            _object_Person.setSize(400.0, 200.0);
            _object_Person.setName("Person");
            _object_Person.setNameOffset(10, 10);
            add(_shape_statechart);
            _shape_statechart.setShapeName("_shape_statechart");
            _shape_statechart.setPos(40.0, 60.0);
            _shape_statechart.setName("statechart");
            _shape_statechart.setNameOffset(20, 0);
            add(_shape_Links);
            _shape_Links.setShapeName("_shape_Links");
            _shape_Links.setPos(40.0, 100.0);
            _shape_Links.setFillColor(new Color(10526975));
            _shape_Links.setStateVariable(true);
            _shape_Links.setName("Links");
            _shape_Links.setNameOffset(20, 0);
            add(_shape_x);
            _shape_x.setShapeName("_shape_x");
            _shape_x.setPos(240.0, 50.0);
            _shape_x.setFillColor(new Color(10526975));
            _shape_x.setStateVariable(true);
            _shape_x.setName("x");
            _shape_x.setNameOffset(20, 0);
            add(_shape_y);
            _shape_y.setShapeName("_shape_y");
            _shape_y.setPos(240.0, 80.0);
            _shape_y.setFillColor(new Color(10526975));
            _shape_y.setStateVariable(true);
            _shape_y.setName("y");
            _shape_y.setNameOffset(20, 0);
            add(_shape_color);
            _shape_color.setShapeName("_shape_color");
            _shape_color.setPos(240.0, 110.0);
            _shape_color.setFillColor(new Color(10526975));
            _shape_color.setStateVariable(true);
            _shape_color.setName("color");
            _shape_color.setNameOffset(20, 0);
            add(_shape_times);
            _shape_times.setShapeName("_shape_times");
            _shape_times.setPos(240.0, 140.0);
            _shape_times.setFillColor(new Color(10526975));
            _shape_times.setStateVariable(true);
            _shape_times.setName("times");
            _shape_times.setNameOffset(20, 0);
            add(_shape_LinkWeights);
            _shape_LinkWeights.setShapeName("_shape_LinkWeights");
            _shape_LinkWeights.setPos(40.0, 140.0);
            _shape_LinkWeights.setFillColor(new Color(10526975));
            _shape_LinkWeights.setStateVariable(true);
            _shape_LinkWeights.setName("LinkWeights");
            _shape_LinkWeights.setNameOffset(20, 0);
            add(_shape_LinkWeightsSum);
            _shape_LinkWeightsSum.setShapeName("_shape_LinkWeightsSum");
            _shape_LinkWeightsSum.setPos(40.0, 160.0);
            _shape_LinkWeightsSum.setFillColor(new Color(10526975));
            _shape_LinkWeightsSum.setStateVariable(true);
            _shape_LinkWeightsSum.setName("LinkWeightsSum");
            _shape_LinkWeightsSum.setNameOffset(20, 0);
            add(_shape_TendencyUseLinks);
            _shape_TendencyUseLinks.setShapeName("_shape_TendencyUseLinks");
            _shape_TendencyUseLinks.setPos(40.0, 190.0);
            _shape_TendencyUseLinks.setFillColor(new Color(10526975));
            _shape_TendencyUseLinks.setStateVariable(true);
            _shape_TendencyUseLinks.setName("TendencyUseLinks");
            _shape_TendencyUseLinks.setNameOffset(10, 0);
            add(_shape_MeetingRate);
            _shape_MeetingRate.setShapeName("_shape_MeetingRate");
            _shape_MeetingRate.setPos(40.0, 120.0);
            _shape_MeetingRate.setFillColor(new Color(10526975));
            _shape_MeetingRate.setStateVariable(true);
            _shape_MeetingRate.setName("MeetingRate");
            _shape_MeetingRate.setNameOffset(10, 0);
        }
        
        public void init()
        {
            super.init();
        }
        
        public void update()
        {
            super.update();
        }
        
    }
    
    /**
     * Created lazily and cached like the animation and icon groups.
     */
    public _StructureGroup structure = null;

    public Group createStructure()
    {
        _StructureGroup _p = structure;
        if (_p != null)
        {
            return _p;
        }
        structure = _p = new _StructureGroup(this);
        return _p;
    }
    Main main;

    /**
     * Link colors for the animation; clSusceptible is derived as a darker shade of the passive
     * link grey.
     */
    public static final Color clLinkActive = Color.yellow;

    public static final Color clLinkPassive = new Color(128, 128, 128);

    public static final Color clSusceptible = clLinkPassive.darker();

    public static final Color clExposed = new Color(16750848);

    public static final Color clInfectious = new Color(16711680);

    public static final Color clRecovered = new Color(3368703);
    /**
     * The constants equal the positions of their nodes in the getNodes array, and calculate
     * switches on them; the integers after each name refer to other entries by position, e.g.
     * infection names 14 (Susceptible) and 13 (Exposed).
     */
    static class Type_statechart extends Statechart
    {
        private final Person owner;
        public static final short restart = 3;

        public static final short patient_0 = 4;

        public static final short all_others = 5;

        public static final short contactI = 6;

        public static final short contactE = 7;

        public static final short recovery = 8;

        public static final short emergence = 9;

        public static final short infection = 10;

        public static final short Recovered = 11;

        public static final short Infectious = 12;

        public static final short Exposed = 13;

        public static final short Susceptible = 14;

        public static final short state = 15;
        
        Type_statechart(Person owner)
        {
            this.owner = owner;
        }        
        
        protected StatechartBase.Node[] getNodes()
        {
            return new StatechartBase.Node[]{
                new StatechartBase.Node(19, 0, "pointer1", -1, -1, 15),
                new StatechartBase.Node(4, 0, "pointer", 15, -1, 2),
                new StatechartBase.Node(14, 5, "branch", 15),
                new StatechartBase.Node(20, 2, "restart", -1, 15, 15),
                new StatechartBase.Node(16, 2, "patient 0", 15, 2, 13),
                new StatechartBase.Node(15, 1, "all others", 15, 2, 14),
                new StatechartBase.Node(13, 2, "contactI", 12, 12, 12),
                new StatechartBase.Node(12, 2, "contactE", 13, 13, 13),
                new StatechartBase.Node(11, 2, "recovery", 15, 12, 11),
                new StatechartBase.Node(10, 2, "emergence", 15, 13, 12),
                new StatechartBase.Node(9, 2, "infection", 15, 14, 13),
                new StatechartBase.Node(8, 3, "Recovered", 15),
                new StatechartBase.Node(7, 3, "Infectious", 15),
                new StatechartBase.Node(6, 3, "Exposed", 15),
                new StatechartBase.Node(2, 3, "Susceptible", 15),
                new StatechartBase.Node(18, 3, "state", -1)
            };
        }
        
        /**
         * Dispatches on node id and event code: code 2 branches set a transition's trigger, code 4
         * branches run side effects, and code 1 evaluates a guard.
         */
        protected void calculate(int fromId, int eventId)
        {
            switch(fromId)
            {
            case restart:
                switch(eventId)
                {
                case 2:
                    // The restart node refers to the enclosing state (15) at both ends and is
                    // triggered by a RESTART signal.
                    nodeTriggerSignalEvent("RESTART");
                        return;
                default:
                    return;
                }
                
            case patient_0:
                switch(eventId)
                {
                case 1:
                    // Only the persons whose id equals Main's InitialP1 or InitialP2 pass this
                    // guard.
                    nodeGuard(owner.get_id() == owner.main.InitialP1 || owner.get_id() == owner.main.InitialP2);
                        return;
                default:
                    return;
                }
                
            case contactI:
                switch(eventId)
                {
                case 4:
                    // A contact needs at least one link and a success with probability
                    // InfectivityInfectious; DISEASE goes to the chosen contact in any state, but
                    // times is stamped only when it was Susceptible, so only those links light up.
                    if(owner.Links.size() > 0 && Func.randomTrue(owner.InfectivityInfectious))
                    {
                        int j = owner.chooseLink();
                        Person contact = (Person) owner.Links.get(j);
                        if(contact.statechart.isStateActive(Susceptible))
                            owner.times[j] = getTime();
                        contact.statechart.fireEvent("DISEASE");
                    }
                    return;
                case 2:
                    // Exponential delay with rate ContactRate * efficiency *
                    // RelativeContactRateInfectious * Population /
                    // Links.size()^ContactTimeConstraint * TendencyUseLinks * LinkWeightsSum /
                    // AllLinksWeightsSum. Example: 1 * 1 * 0.25 * 1000 / 4^1 * 1 * 4 / 4000 =
                    // 0.0625 per day, a mean of 16 days.
                    nodeTriggerDelay(Func.exponential(owner.ContactRate * Func.min(1.0, Func.max(owner.MinEff, 1.0 - (owner.main.nInfectious + owner.main.nRecovered - owner.Treshold) * owner.Slope)) * owner.RelativeContactRateInfectious * owner.main.Population / Func.pow(owner.Links.size(), owner.main.ContactTimeConstraint) * owner.TendencyUseLinks * owner.LinkWeightsSum / owner.main.AllLinksWeightsSum));
                        return;
                default:
                    return;
                }
                
            case contactE:
                switch(eventId)
                {
                case 4:
                    // Same contact step as the infectious case, using InfectivityExposed as the
                    // success probability.
                    if(owner.Links.size() > 0 && Func.randomTrue(owner.InfectivityExposed))
                    {
                        int k = owner.chooseLink();
                        Person contact = (Person) owner.Links.get(k);
                        if(contact.statechart.isStateActive(Susceptible))
                            owner.times[k] = getTime();
                        contact.statechart.fireEvent("DISEASE");
                    }
                    return;
                case 2:
                    // Same rate as the infectious case except that RelativeContactRateExposed
                    // scales it.
                    nodeTriggerDelay(Func.exponential(owner.ContactRate * Func.min(1.0, Func.max(owner.MinEff, 1.0 - (owner.main.nInfectious + owner.main.nRecovered - owner.Treshold) * owner.Slope)) * owner.RelativeContactRateExposed * owner.main.Population / Func.pow(owner.Links.size(), owner.main.ContactTimeConstraint) * owner.TendencyUseLinks * owner.LinkWeightsSum / owner.main.AllLinksWeightsSum));
                        return;
                default:
                    return;
                }
                
            case recovery:
                switch(eventId)
                {
                case 2:
                    // Rate is the inverse of AverageIllnessDuration, so the mean time before this
                    // transition fires equals that duration (15 days by default).
                    nodeTriggerDelay(Func.exponential(1.0 / owner.AverageIllnessDuration));
                        return;
                case 4:
                    // Moves one person from Main's infectious count to its recovered count, which
                    // also feeds the efficiency factor in the contact rates.
                    owner.main.nInfectious--;
                    owner.main.nRecovered++;
                        return;
                default:
                    return;
                }
                
            case emergence:
                switch(eventId)
                {
                case 2:
                    // Rate is the inverse of AverageIncubationTime, giving a mean of that many
                    // days before the transition fires.
                    nodeTriggerDelay(Func.exponential(1.0 / owner.AverageIncubationTime));
                        return;
                case 4:
                    owner.main.nExposed--;
                    owner.main.nInfectious++;
                        return;
                default:
                    return;
                }
                
            case infection:
                switch(eventId)
                {
                case 2:
                    // Triggered by the DISEASE signal that other persons' contact steps fire at
                    // this one.
                    nodeTriggerSignalEvent("DISEASE");
                        return;
                case 4:
                    // Main's counters are shifted one step along the chain on each transition, so
                    // their total stays fixed.
                    owner.main.nSusceptible--;
                    owner.main.nExposed++;
                        return;
                default:
                    return;
                }
                
            // Entering each of the four disease states sets owner.color, which the animation's
            // update copies onto the square.
            case Recovered:
                switch(eventId)
                {
                case 4:
                    owner.color = Person.clRecovered;
                        return;
                default:
                    return;
                }
                
            case Infectious:
                switch(eventId)
                {
                case 4:
                    owner.color = Person.clInfectious;
                        return;
                default:
                    return;
                }
                
            case Exposed:
                switch(eventId)
                {
                case 4:
                    owner.color = Person.clExposed;
                        return;
                default:
                    return;
                }
                
            case Susceptible:
                switch(eventId)
                {
                case 4:
                    owner.color = Person.clSusceptible;
                        return;
                default:
                    return;
                }
                
            default:
                return;
            }
        }
    }
    public Type_statechart statechart;
    
}
