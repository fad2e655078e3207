package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeBounds;
import com.xj.anylogic.animation.ShapeComment;
import com.xj.anylogic.animation.ShapeIcon;
import com.xj.anylogic.animation.ShapeRect;
import com.xj.anylogic.animation.ShapeText;
import com.xj.anylogic.animation.ShapeTimer;
import com.xj.anylogic.animation.ShapeVar;

public class Main extends ActiveObject {

	public class _Group extends Group {
		public ShapeText textHelpNetworkTitle;
		public ShapeText textHelpNetwork;

		public _Group(Main main) {
			// The main argument is not stored; fields such as people and NetworkType are reached
			// through the enclosing Main instance.
			super();
		}

		/**
		 * Selects the person whose node lies within 5 units of the clicked point.
		 */
		protected void onMousePressed(final java.awt.Point point) {
			// Clicks outside the 400 by 400 square that starts at the origin are ignored, and
			// SelectedPerson keeps its previous value.
			if(point.getX()<0 || point.getX()>400 || point.getY()<0 || point.getY()>400)
			return;
			// People are checked in list order, so where hit boxes overlap the lowest index wins.
			// If no node is hit, SelectedPerson is left unchanged.
			for (int i=0;i<people.size();i++) {
			Person per = (Person)people.item(i);
			double x = 0;
			double y = 0;
			x = point.getX();
			y = point.getY();
			// The hit box is a square reaching 5 units each way, with strict bounds. For a node at
			// (100,100), a click at (104,96) selects it but a click at (105,100) does not.
			if(x>per.x-5 && x<per.x+5 &&  y>per.y-5 && y<per.y+5 )
			{
			// This stores an index into people, not the Person itself, so it stays valid only
			// while the list order does.
			SelectedPerson=i;
			return;
			}
			}

		}

		/*
		NetworkType=0 - fully connected
		NetworkType=1 - random network
		NetworkType=2 - scale free
		NetworkType=3 - small world
		NetworkType=4 - ring lattice*/
		final void updateHelpNetworkText(){
			String title = "";
			String text = "";
			// A NetworkType outside 0 to 4 matches no case, so both texts are set to empty and the
			// help box is cleared.
			switch (NetworkType) {
				case 0: title = "CONNECTED Network";
					text = "Every node is connected to every\nother node.";
					break;
				case 1: title = "Random Network";
					// For example, k=4 and N=101 give p=4/100=0.04, so the expected number of
					// links per person is p*(N-1)=k.
					text = "The probability of a connection\nbetween nodes i and j is fixed,\np=k/(N-1), where k is the average\nnumber of links per person";
					break;
				case 2: title = "Scale Free Network";
					text = "Barabasi and Albert's algorithm,\nstarts with m0=m initial nodes and\nadds new nodes one at a time.\nThe new node is connected to\nthe previous nodes through m\nnew links, where the probability\neach existing node j receives one\nof the new links is K[j]/sum{K[j]}\nwhere K[j] is the number of links\nof node j.";
					break;
				case 3: title = "Small World Network";
					// The remote probability keeps the average degree at k. For example, p=0.8,
					// k=4 and N=105 give p'=0.2*4/100=0.008, and 4*0.8 + 0.008*100 = 4.
					text = "All individuals are ordered into a\none-dimensional ring lattice.\nMost links are with near neighbors.\nThe probability a link exists between\neach node and the k/2 nearest\nneighbors on each side is set to p.\nThe probability of connection to\nremote nodes\n(all non-neighbor nodes) is \np’ = (1-p)*k/(N-k-1).";
					break;
				case 4: title = "Ring Lattice Network";
					text = "In the ring lattice each node is\nlinked to the k/2 nearest neighbors\non each side of the node\n(equivalent to the small world case\nwith zero probability of long-range\nlinks, i.e. with parameter p=1 ).";
					break;
			}

			// Both text shapes must already be assigned when this runs, because it dereferences
			// them without a null check.
			this.textHelpNetworkTitle.setText(title);
			this.textHelpNetwork.setText(text);
		}
	}//~_Group

	/**
	 * Returns the animation group. If this group doesn't exist, this method creates it.
	 */
	public Group createAnimation() {
		// The group is created once; later calls return the same instance, so its shapes are
		// shared by every caller.
		if(animation != null) {
			return animation;
		} else {
			animation = new _Group(this);
		}
		return animation;
	}
	public _Group animation = null;


	public class _IconGroup extends Group {
		private final Main main;

		public _IconGroup(Main main) {
			super();
			// Kept so that setup can attach the group to this Main.
			this.main = main;
			_shape_rectangle = new ShapeRect();
			_shape_ = new ShapeRect();
		}

		/**
		 * Create static shapes.
		 */
		public void setup() {
			setActiveObject(main);

			super.setup();
			{
				setSize(62,42);
				setOrigin(-30,-20);
			}

			// This shape is added before the rectangle, so it is drawn underneath it. It is
			// shifted by (3,3) from the rectangle, so only its right and bottom edges show.
			add(_shape_);
			_shape_.setShapeName("_shape_");
			_shape_.setPos(-27,-17);
			_shape_.setFillColor(new java.awt.Color(12632256));
			_shape_.setSize(60,40);
			_shape_.setLineWidth(0);
			// A null line color together with zero width leaves this shape without an outline.
			_shape_.setLineColor(null);

			add(_shape_rectangle);
			_shape_rectangle.setShapeName("_shape_rectangle");
			_shape_rectangle.setPos(-30,-20);
			_shape_rectangle.setFillColor(new java.awt.Color(16231006));
			_shape_rectangle.setSize(60,40);
			_shape_rectangle.setLineWidth(1);
			_shape_rectangle.setLineColor(new java.awt.Color(16093485));
		}

		/**
		 * Initialize the components of the group.
		 */
		public void init() {
			// Group components' initialization:
			super.init();
		}

		/**
		 * Update the components of the group.
		 */
		public void update() {
			// Group components' update:
			super.update();
		}

		public ShapeRect _shape_rectangle;
		public ShapeRect _shape_;

	}//~_IconGroup

	/**
	 * Returns the icon group. If this group doesn't exist, this method creates it.
	 */
	public Group createIcon() {
		if(icon != null) {
			return icon;
		} else {
			icon = new _IconGroup(this);
		}
		return icon;
	}
	public _IconGroup icon = null;

	/**
	 * The constructor creates one placeholder shape for each timer, variable and embedded object
	 * of Main. Any element added to Main needs a matching field here.
	 */
	public class _StructureGroup extends Group {
		public _StructureGroup(Main main) {
			_shape_replicationTimeTimer = new ShapeTimer();
			_shape_statsTimer = new ShapeTimer();
			_shape_Quarantine = new ShapeVar();
			_shape_scaleX = new ShapeVar();
			_shape_AllLinksWeightsSum = new ShapeVar();
			_shape_RunManyScen = new ShapeVar();
			_shape_InitialP2 = new ShapeVar();
			_shape_InitialP1 = new ShapeVar();
			_shape_helpNetworkVisible = new ShapeVar();
			_shape_RecoveredRateByDay = new ShapeVar();
			_shape_InfectiousRateByDay = new ShapeVar();
			_shape_ExposedRateByDay = new ShapeVar();
			_shape_maxAbsRate = new ShapeVar();
			_shape_helpControlsVisible = new ShapeVar();
			_shape_visibleIavg = new ShapeVar();
			_shape_visibleRates = new ShapeVar();
			_shape_visibleR = new ShapeVar();
			_shape_visibleI = new ShapeVar();
			_shape_visibleE = new ShapeVar();
			_shape_visibleS = new ShapeVar();
			_shape_plotHeight = new ShapeVar();
			_shape_scaleY = new ShapeVar();
			_shape_printWriter = new ShapeVar();
			_shape_fileName = new ShapeVar();
			_shape_saveToFile = new ShapeVar();
			_shape_envelopesSetting = new ShapeVar();
			_shape_envelopes = new ShapeVar();
			_shape_statsTimerOff = new ShapeVar();
			_shape_envelopeSizeInPercents = new ShapeVar();
			_shape_InfectiousByDayLists = new ShapeVar();
			_shape_SDVisible = new ShapeVar();
			_shape_replicationStartTime = new ShapeVar();
			_shape_replicationFinished = new ShapeVar();
			_shape_animationVisible = new ShapeVar();
			_shape_SDInfectiousByDay = new ShapeVar();
			_shape_SelectedPerson = new ShapeVar();
			_shape_DiffusionFractionDataset = new ShapeVar();
			_shape_PeakValueDataset = new ShapeVar();
			_shape_PeakTimeDataset = new ShapeVar();
			_shape_InfectiousMinByDay = new ShapeVar();
			_shape_InfectiousMaxByDay = new ShapeVar();
			_shape_InfectiousSumByDay = new ShapeVar();
			_shape_InfectiousMeanByDay = new ShapeVar();
			_shape_ReplicationNumber = new ShapeVar();
			_shape_RunManyTimes = new ShapeVar();
			_shape_DiffusionFraction = new ShapeVar();
			_shape_PeakValue = new ShapeVar();
			_shape_PeakTime = new ShapeVar();
			_shape_RecoveredByDay = new ShapeVar();
			_shape_InfectiousByDay = new ShapeVar();
			_shape_ExposedByDay = new ShapeVar();
			_shape_SusceptibleByDay = new ShapeVar();
			_shape_Heterogeneous = new ShapeVar();
			_shape_ShowLinks = new ShapeVar();
			_shape_LayoutType = new ShapeVar();
			_shape_NetworkType = new ShapeVar();
			_shape_running = new ShapeVar();
			_shape_nLinks = new ShapeVar();
			_shape_nRecovered = new ShapeVar();
			_shape_nInfectious = new ShapeVar();
			_shape_nExposed = new ShapeVar();
			_shape_nSusceptible = new ShapeVar();
			_shape_people = new ShapeIcon();
			_shape_sdModel = new ShapeIcon();
			_object_Main = new ShapeBounds();
			_shape_textBox1_20 = new ShapeComment();
			_shape_textBox_8 = new ShapeComment();
		}

		public ShapeTimer _shape_replicationTimeTimer;
		public ShapeTimer _shape_statsTimer;
		public ShapeVar _shape_Quarantine;
		public ShapeVar _shape_scaleX;
		public ShapeVar _shape_AllLinksWeightsSum;
		public ShapeVar _shape_RunManyScen;
		public ShapeVar _shape_InitialP2;
		public ShapeVar _shape_InitialP1;
		public ShapeVar _shape_helpNetworkVisible;
		public ShapeVar _shape_RecoveredRateByDay;
		public ShapeVar _shape_InfectiousRateByDay;
		public ShapeVar _shape_ExposedRateByDay;
		public ShapeVar _shape_maxAbsRate;
		public ShapeVar _shape_helpControlsVisible;
		public ShapeVar _shape_visibleIavg;
		public ShapeVar _shape_visibleRates;
		public ShapeVar _shape_visibleR;
		public ShapeVar _shape_visibleI;
		public ShapeVar _shape_visibleE;
		public ShapeVar _shape_visibleS;
		public ShapeVar _shape_plotHeight;
		public ShapeVar _shape_scaleY;
		public ShapeVar _shape_printWriter;
		public ShapeVar _shape_fileName;
		public ShapeVar _shape_saveToFile;
		public ShapeVar _shape_envelopesSetting;
		public ShapeVar _shape_envelopes;
		public ShapeVar _shape_statsTimerOff;
		public ShapeVar _shape_envelopeSizeInPercents;
		public ShapeVar _shape_InfectiousByDayLists;
		public ShapeVar _shape_SDVisible;
		public ShapeVar _shape_replicationStartTime;
		public ShapeVar _shape_replicationFinished;
		public ShapeVar _shape_animationVisible;
		public ShapeVar _shape_SDInfectiousByDay;
		public ShapeVar _shape_SelectedPerson;
		public ShapeVar _shape_DiffusionFractionDataset;
		public ShapeVar _shape_PeakValueDataset;
		public ShapeVar _shape_PeakTimeDataset;
		public ShapeVar _shape_InfectiousMinByDay;
		public ShapeVar _shape_InfectiousMaxByDay;
		public ShapeVar _shape_InfectiousSumByDay;
		public ShapeVar _shape_InfectiousMeanByDay;
		public ShapeVar _shape_ReplicationNumber;
		public ShapeVar _shape_RunManyTimes;
		public ShapeVar _shape_DiffusionFraction;
		public ShapeVar _shape_PeakValue;
		public ShapeVar _shape_PeakTime;
		public ShapeVar _shape_RecoveredByDay;
		public ShapeVar _shape_InfectiousByDay;
		public ShapeVar _shape_ExposedByDay;
		public ShapeVar _shape_SusceptibleByDay;
		public ShapeVar _shape_Heterogeneous;
		public ShapeVar _shape_ShowLinks;
		public ShapeVar _shape_LayoutType;
		public ShapeVar _shape_NetworkType;
		public ShapeVar _shape_running;
		public ShapeVar _shape_nLinks;
		public ShapeVar _shape_nRecovered;
		public ShapeVar _shape_nInfectious;
		public ShapeVar _shape_nExposed;
		public ShapeVar _shape_nSusceptible;
		public ShapeIcon _shape_people;
		public ShapeIcon _shape_sdModel;
		public ShapeBounds _object_Main;
		public ShapeComment _shape_textBox1_20;
		public ShapeComment _shape_textBox_8;
	}//~_StructureGroup

}
