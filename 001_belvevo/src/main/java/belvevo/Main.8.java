package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.Engine;
import com.xj.anylogic.SimulationExperiment;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeBounds;
import com.xj.anylogic.animation.ShapeComment;
import com.xj.anylogic.animation.ShapeIcon;
import com.xj.anylogic.animation.ShapeTimer;
import com.xj.anylogic.animation.ShapeVar;

import java.awt.Color;

/**
 * Main holds the model's structure group and the experiment that starts it. The network-type
 * constants (0 to 4) and layout constants (0 to 3) share the values 0 to 3, so RANDOM, ARRANGED
 * and 1 are the same int. An int alone doesn't say which set it came from; compare it only against
 * the set it was meant for.
 */
public class Main extends ActiveObject
{
	// Shapes
	// ====================
	
	public static class _StructureGroup extends Group
	{
		/**
		 * Every shape field below is read in setup() without a null check, so all of them must be
		 * assigned before setup() runs. An unset one throws NullPointerException at its first use
		 * there.
		 */
		public ShapeTimer _shape_replicationTimeTimer;
		public ShapeTimer _shape_statsTimer;
		/**
		 * Each ShapeVar gets the same fill colour and setStateVariable(true) in setup(); they
		 * differ only in position, name and name offset.
		 */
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
		/**
		 * Unlike the other shapes, the two ShapeIcon members are bound to an active object, and
		 * init() and update() call them directly.
		 */
		public ShapeIcon _shape_people;
		public ShapeIcon _shape_sdModel;
		/**
		 * Bounding frame of the Main diagram; its name label is placed at the group's top edge
		 * (see setup).
		 */
		public ShapeBounds _object_Main;
		/**
		 * Background box behind the statistics column, whose variables sit at x = 80.
		 */
		public ShapeComment _shape_textBox1_20;
		/**
		 * Background box behind the variables at x = 330, 340, 500 and 590.
		 */
		public ShapeComment _shape_textBox_8;
		
		/**
		 * Fixed at construction; setup() binds the group and both icons through it.
		 */
		private final Main owner;
		
		public _StructureGroup( Main owner )
		{
			this.owner = owner;
		}
		
		/**
		 * Lays out every shape of the diagram. Scale and owner are set before super.setup(), and
		 * size, origin and all children after it; keep that order when adding shapes.
		 */
		public void setup()
		{
			setScale( 0.8 );
			setActiveObject( owner );
			super.setup();
			// The group spans x -221 to 771 (-221 + 992) and y -270 to 571 (-270 + 841). That is
			// one unit wider than the Main frame on each side and 20 units taller above it,
			// leaving room for the frame's label.
			setSize( 992.0D, 841.0D );
			setOrigin( -221.0D, -270.0D );
			add( _shape_textBox_8 );
			_shape_textBox_8.setShapeName( "_shape_textBox_8" );
			_shape_textBox_8.setPos( 300.0D, -110.0D );
			_shape_textBox_8.setFillColor( new Color( 16777152 ) );
			// Spans x 300 to 760 and y -110 to 280, inside the frame's right edge at 770 (-220 +
			// 990).
			_shape_textBox_8.setSize( 460.0D, 390.0D );
			_shape_textBox_8.setFontColor( new Color( 0 ) );
			_shape_textBox_8.setText( "This is just for animation" );
			add( _shape_textBox1_20 );
			_shape_textBox1_20.setShapeName( "_shape_textBox1_20" );
			_shape_textBox1_20.setPos( 60.0D, -110.0D );
			_shape_textBox1_20.setFillColor( new Color( 16777152 ) );
			// Spans x 60 to 280 and y -110 to 550. It ends 20 units left of the other box, which
			// starts at 300. Statistics variables at x = 80 fall inside it as long as their y
			// stays below 550; the lowest now is at 520.
			_shape_textBox1_20.setSize( 220.0D, 660.0D );
			_shape_textBox1_20.setFontColor( new Color( 0 ) );
			_shape_textBox1_20.setText( "Statistics" );
			add( _object_Main );
			_object_Main.setShapeName( "_object_Main" );
			_object_Main.setPos( -220.0D, -250.0D );
			_object_Main.setSize( 990.0D, 820.0D );
			_object_Main.setName( "Main" );
			// An offset of -20 puts the label at y = -270 (-250 - 20), the group's top edge from
			// setOrigin.
			_object_Main.setNameOffset( 0, -20 );
			add( _shape_sdModel );
			_shape_sdModel.setShapeName( "_shape_sdModel" );
			_shape_sdModel.setPos( -180.0D, 180.0D );
			_shape_sdModel.setName( "sdModel" );
			_shape_sdModel.setNameOffset( -31, -23 );
			// The icon is bound to owner.sdModel before its own setup() call, so owner.sdModel
			// must already exist when the structure is set up.
			_shape_sdModel.setActiveObject( owner.sdModel );
			_shape_sdModel.setup();
			add( _shape_people );
			_shape_people.setShapeName( "_shape_people" );
			_shape_people.setPos( -180.0D, -60.0D );
			_shape_people.setName( "people" );
			_shape_people.setNameOffset( -31, -22 );
			// Same order as for sdModel: bind owner.people first, then call setup().
			_shape_people.setActiveObject( owner.people );
			_shape_people.setup();
			add( _shape_nSusceptible );
			_shape_nSusceptible.setShapeName( "_shape_nSusceptible" );
			// Variables in this column are spaced 20 units apart in y, with 30-unit gaps between
			// groups. The counts run from -20 to 40, the per-day series from 70 to 130, the peak
			// and fraction values from 160 to 200, and so on down to 520.
			_shape_nSusceptible.setPos( 80.0D, -20.0D );
			_shape_nSusceptible.setFillColor( new Color( 10526975 ) );
			_shape_nSusceptible.setStateVariable( true );
			_shape_nSusceptible.setName( "nSusceptible" );
			_shape_nSusceptible.setNameOffset( 20, 8 );
			add( _shape_nExposed );
			_shape_nExposed.setShapeName( "_shape_nExposed" );
			_shape_nExposed.setPos( 80.0D, 0.0D );
			_shape_nExposed.setFillColor( new Color( 10526975 ) );
			_shape_nExposed.setStateVariable( true );
			_shape_nExposed.setName( "nExposed" );
			_shape_nExposed.setNameOffset( 20, 8 );
			add( _shape_nInfectious );
			_shape_nInfectious.setShapeName( "_shape_nInfectious" );
			_shape_nInfectious.setPos( 80.0D, 20.0D );
			_shape_nInfectious.setFillColor( new Color( 10526975 ) );
			_shape_nInfectious.setStateVariable( true );
			_shape_nInfectious.setName( "nInfectious" );
			_shape_nInfectious.setNameOffset( 20, 8 );
			add( _shape_nRecovered );
			_shape_nRecovered.setShapeName( "_shape_nRecovered" );
			_shape_nRecovered.setPos( 80.0D, 40.0D );
			_shape_nRecovered.setFillColor( new Color( 10526975 ) );
			_shape_nRecovered.setStateVariable( true );
			_shape_nRecovered.setName( "nRecovered" );
			_shape_nRecovered.setNameOffset( 20, 8 );
			add( _shape_nLinks );
			_shape_nLinks.setShapeName( "_shape_nLinks" );
			_shape_nLinks.setPos( 330.0D, -20.0D );
			_shape_nLinks.setFillColor( new Color( 10526975 ) );
			_shape_nLinks.setStateVariable( true );
			_shape_nLinks.setName( "nLinks" );
			_shape_nLinks.setNameOffset( 20, -1 );
			add( _shape_running );
			_shape_running.setShapeName( "_shape_running" );
			_shape_running.setPos( 330.0D, -50.0D );
			_shape_running.setFillColor( new Color( 10526975 ) );
			_shape_running.setStateVariable( true );
			_shape_running.setName( "running" );
			_shape_running.setNameOffset( 20, -1 );
			add( _shape_NetworkType );
			_shape_NetworkType.setShapeName( "_shape_NetworkType" );
			// The x = -110 column holds the run settings. Its rows are not evenly spaced: -130 is
			// followed by -60, -30, 0, 30, 60, 90, 130, 150, 170, 190, 220, 250 and 280.
			_shape_NetworkType.setPos( -110.0D, -60.0D );
			_shape_NetworkType.setFillColor( new Color( 10526975 ) );
			_shape_NetworkType.setStateVariable( true );
			_shape_NetworkType.setName( "NetworkType" );
			_shape_NetworkType.setNameOffset( 20, 8 );
			add( _shape_LayoutType );
			_shape_LayoutType.setShapeName( "_shape_LayoutType" );
			_shape_LayoutType.setPos( 330.0D, 10.0D );
			_shape_LayoutType.setFillColor( new Color( 10526975 ) );
			_shape_LayoutType.setStateVariable( true );
			_shape_LayoutType.setName( "LayoutType" );
			_shape_LayoutType.setNameOffset( 20, -1 );
			add( _shape_ShowLinks );
			_shape_ShowLinks.setShapeName( "_shape_ShowLinks" );
			_shape_ShowLinks.setPos( 330.0D, 30.0D );
			_shape_ShowLinks.setFillColor( new Color( 10526975 ) );
			_shape_ShowLinks.setStateVariable( true );
			_shape_ShowLinks.setName( "ShowLinks" );
			_shape_ShowLinks.setNameOffset( 20, -1 );
			add( _shape_Heterogeneous );
			_shape_Heterogeneous.setShapeName( "_shape_Heterogeneous" );
			_shape_Heterogeneous.setPos( -110.0D, -30.0D );
			_shape_Heterogeneous.setFillColor( new Color( 10526975 ) );
			_shape_Heterogeneous.setStateVariable( true );
			_shape_Heterogeneous.setName( "Heterogeneous" );
			_shape_Heterogeneous.setNameOffset( 20, 8 );
			add( _shape_SusceptibleByDay );
			_shape_SusceptibleByDay.setShapeName( "_shape_SusceptibleByDay" );
			_shape_SusceptibleByDay.setPos( 80.0D, 70.0D );
			_shape_SusceptibleByDay.setFillColor( new Color( 10526975 ) );
			_shape_SusceptibleByDay.setStateVariable( true );
			_shape_SusceptibleByDay.setName( "SusceptibleByDay" );
			_shape_SusceptibleByDay.setNameOffset( 20, 8 );
			add( _shape_ExposedByDay );
			_shape_ExposedByDay.setShapeName( "_shape_ExposedByDay" );
			_shape_ExposedByDay.setPos( 80.0D, 90.0D );
			_shape_ExposedByDay.setFillColor( new Color( 10526975 ) );
			_shape_ExposedByDay.setStateVariable( true );
			_shape_ExposedByDay.setName( "ExposedByDay" );
			_shape_ExposedByDay.setNameOffset( 20, 8 );
			add( _shape_InfectiousByDay );
			_shape_InfectiousByDay.setShapeName( "_shape_InfectiousByDay" );
			_shape_InfectiousByDay.setPos( 80.0D, 110.0D );
			_shape_InfectiousByDay.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousByDay.setStateVariable( true );
			_shape_InfectiousByDay.setName( "InfectiousByDay" );
			_shape_InfectiousByDay.setNameOffset( 20, 8 );
			add( _shape_RecoveredByDay );
			_shape_RecoveredByDay.setShapeName( "_shape_RecoveredByDay" );
			_shape_RecoveredByDay.setPos( 80.0D, 130.0D );
			_shape_RecoveredByDay.setFillColor( new Color( 10526975 ) );
			_shape_RecoveredByDay.setStateVariable( true );
			_shape_RecoveredByDay.setName( "RecoveredByDay" );
			_shape_RecoveredByDay.setNameOffset( 20, 8 );
			add( _shape_PeakTime );
			_shape_PeakTime.setShapeName( "_shape_PeakTime" );
			_shape_PeakTime.setPos( 80.0D, 160.0D );
			_shape_PeakTime.setFillColor( new Color( 10526975 ) );
			_shape_PeakTime.setStateVariable( true );
			_shape_PeakTime.setName( "PeakTime" );
			_shape_PeakTime.setNameOffset( 20, 8 );
			add( _shape_PeakValue );
			_shape_PeakValue.setShapeName( "_shape_PeakValue" );
			_shape_PeakValue.setPos( 80.0D, 180.0D );
			_shape_PeakValue.setFillColor( new Color( 10526975 ) );
			_shape_PeakValue.setStateVariable( true );
			_shape_PeakValue.setName( "PeakValue" );
			_shape_PeakValue.setNameOffset( 20, 8 );
			add( _shape_DiffusionFraction );
			_shape_DiffusionFraction.setShapeName( "_shape_DiffusionFraction" );
			_shape_DiffusionFraction.setPos( 80.0D, 200.0D );
			_shape_DiffusionFraction.setFillColor( new Color( 10526975 ) );
			_shape_DiffusionFraction.setStateVariable( true );
			_shape_DiffusionFraction.setName( "DiffusionFraction" );
			_shape_DiffusionFraction.setNameOffset( 20, 8 );
			add( _shape_RunManyTimes );
			_shape_RunManyTimes.setShapeName( "_shape_RunManyTimes" );
			_shape_RunManyTimes.setPos( -110.0D, 0.0D );
			_shape_RunManyTimes.setFillColor( new Color( 10526975 ) );
			_shape_RunManyTimes.setStateVariable( true );
			_shape_RunManyTimes.setName( "RunManyTimes" );
			_shape_RunManyTimes.setNameOffset( 20, 8 );
			add( _shape_ReplicationNumber );
			_shape_ReplicationNumber.setShapeName( "_shape_ReplicationNumber" );
			_shape_ReplicationNumber.setPos( -110.0D, 30.0D );
			_shape_ReplicationNumber.setFillColor( new Color( 10526975 ) );
			_shape_ReplicationNumber.setStateVariable( true );
			_shape_ReplicationNumber.setName( "ReplicationNumber" );
			_shape_ReplicationNumber.setNameOffset( 20, 8 );
			add( _shape_InfectiousMeanByDay );
			_shape_InfectiousMeanByDay.setShapeName( "_shape_InfectiousMeanByDay" );
			_shape_InfectiousMeanByDay.setPos( 80.0D, 250.0D );
			_shape_InfectiousMeanByDay.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousMeanByDay.setStateVariable( true );
			_shape_InfectiousMeanByDay.setName( "InfectiousMeanByDay" );
			_shape_InfectiousMeanByDay.setNameOffset( 20, 8 );
			add( _shape_InfectiousSumByDay );
			_shape_InfectiousSumByDay.setShapeName( "_shape_InfectiousSumByDay" );
			_shape_InfectiousSumByDay.setPos( 80.0D, 230.0D );
			_shape_InfectiousSumByDay.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousSumByDay.setStateVariable( true );
			_shape_InfectiousSumByDay.setName( "InfectiousSumByDay" );
			_shape_InfectiousSumByDay.setNameOffset( 20, 8 );
			add( _shape_InfectiousMaxByDay );
			_shape_InfectiousMaxByDay.setShapeName( "_shape_InfectiousMaxByDay" );
			_shape_InfectiousMaxByDay.setPos( 80.0D, 290.0D );
			_shape_InfectiousMaxByDay.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousMaxByDay.setStateVariable( true );
			_shape_InfectiousMaxByDay.setName( "InfectiousMaxByDay" );
			_shape_InfectiousMaxByDay.setNameOffset( 20, 8 );
			add( _shape_InfectiousMinByDay );
			_shape_InfectiousMinByDay.setShapeName( "_shape_InfectiousMinByDay" );
			_shape_InfectiousMinByDay.setPos( 80.0D, 270.0D );
			_shape_InfectiousMinByDay.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousMinByDay.setStateVariable( true );
			_shape_InfectiousMinByDay.setName( "InfectiousMinByDay" );
			_shape_InfectiousMinByDay.setNameOffset( 20, 8 );
			add( _shape_PeakTimeDataset );
			_shape_PeakTimeDataset.setShapeName( "_shape_PeakTimeDataset" );
			_shape_PeakTimeDataset.setPos( 80.0D, 340.0D );
			_shape_PeakTimeDataset.setFillColor( new Color( 10526975 ) );
			_shape_PeakTimeDataset.setStateVariable( true );
			_shape_PeakTimeDataset.setName( "PeakTimeDataset" );
			_shape_PeakTimeDataset.setNameOffset( 20, 8 );
			add( _shape_PeakValueDataset );
			_shape_PeakValueDataset.setShapeName( "_shape_PeakValueDataset" );
			_shape_PeakValueDataset.setPos( 80.0D, 360.0D );
			_shape_PeakValueDataset.setFillColor( new Color( 10526975 ) );
			_shape_PeakValueDataset.setStateVariable( true );
			_shape_PeakValueDataset.setName( "PeakValueDataset" );
			_shape_PeakValueDataset.setNameOffset( 20, 8 );
			add( _shape_DiffusionFractionDataset );
			_shape_DiffusionFractionDataset.setShapeName( "_shape_DiffusionFractionDataset" );
			_shape_DiffusionFractionDataset.setPos( 80.0D, 380.0D );
			_shape_DiffusionFractionDataset.setFillColor( new Color( 10526975 ) );
			_shape_DiffusionFractionDataset.setStateVariable( true );
			_shape_DiffusionFractionDataset.setName( "DiffusionFractionDataset" );
			_shape_DiffusionFractionDataset.setNameOffset( 20, 8 );
			add( _shape_SelectedPerson );
			_shape_SelectedPerson.setShapeName( "_shape_SelectedPerson" );
			_shape_SelectedPerson.setPos( 330.0D, 70.0D );
			_shape_SelectedPerson.setFillColor( new Color( 10526975 ) );
			_shape_SelectedPerson.setStateVariable( true );
			_shape_SelectedPerson.setName( "SelectedPerson" );
			_shape_SelectedPerson.setNameOffset( 20, -1 );
			add( _shape_SDInfectiousByDay );
			_shape_SDInfectiousByDay.setShapeName( "_shape_SDInfectiousByDay" );
			_shape_SDInfectiousByDay.setPos( 80.0D, 420.0D );
			_shape_SDInfectiousByDay.setFillColor( new Color( 10526975 ) );
			_shape_SDInfectiousByDay.setStateVariable( true );
			_shape_SDInfectiousByDay.setName( "SDInfectiousByDay" );
			_shape_SDInfectiousByDay.setNameOffset( 20, 8 );
			add( _shape_animationVisible );
			_shape_animationVisible.setShapeName( "_shape_animationVisible" );
			_shape_animationVisible.setPos( 330.0D, 110.0D );
			_shape_animationVisible.setFillColor( new Color( 10526975 ) );
			_shape_animationVisible.setStateVariable( true );
			_shape_animationVisible.setName( "animationVisible" );
			_shape_animationVisible.setNameOffset( 20, 0 );
			add( _shape_replicationFinished );
			_shape_replicationFinished.setShapeName( "_shape_replicationFinished" );
			// Replication bookkeeping sits in its own column at x = -200, from -230 to -170. That
			// places it left of the settings column and inside the Main frame, which starts at x =
			// -220.
			_shape_replicationFinished.setPos( -200.0D, -200.0D );
			_shape_replicationFinished.setFillColor( new Color( 10526975 ) );
			_shape_replicationFinished.setStateVariable( true );
			_shape_replicationFinished.setName( "replicationFinished" );
			_shape_replicationFinished.setNameOffset( 20, 0 );
			add( _shape_replicationStartTime );
			_shape_replicationStartTime.setShapeName( "_shape_replicationStartTime" );
			_shape_replicationStartTime.setPos( -200.0D, -230.0D );
			_shape_replicationStartTime.setFillColor( new Color( 10526975 ) );
			_shape_replicationStartTime.setStateVariable( true );
			_shape_replicationStartTime.setName( "replicationStartTime" );
			_shape_replicationStartTime.setNameOffset( 20, -1 );
			add( _shape_SDVisible );
			_shape_SDVisible.setShapeName( "_shape_SDVisible" );
			_shape_SDVisible.setPos( 330.0D, 140.0D );
			_shape_SDVisible.setFillColor( new Color( 10526975 ) );
			_shape_SDVisible.setStateVariable( true );
			_shape_SDVisible.setName( "SDVisible" );
			_shape_SDVisible.setNameOffset( 20, -1 );
			add( _shape_InfectiousByDayLists );
			_shape_InfectiousByDayLists.setShapeName( "_shape_InfectiousByDayLists" );
			_shape_InfectiousByDayLists.setPos( 80.0D, 310.0D );
			_shape_InfectiousByDayLists.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousByDayLists.setStateVariable( true );
			_shape_InfectiousByDayLists.setName( "InfectiousByDayLists" );
			_shape_InfectiousByDayLists.setNameOffset( 20, 8 );
			add( _shape_envelopeSizeInPercents );
			_shape_envelopeSizeInPercents.setShapeName( "_shape_envelopeSizeInPercents" );
			_shape_envelopeSizeInPercents.setPos( -110.0D, -130.0D );
			_shape_envelopeSizeInPercents.setFillColor( new Color( 10526975 ) );
			_shape_envelopeSizeInPercents.setStateVariable( true );
			_shape_envelopeSizeInPercents.setName( "envelopeSizeInPercents" );
			_shape_envelopeSizeInPercents.setNameOffset( 20, 0 );
			add( _shape_statsTimerOff );
			_shape_statsTimerOff.setShapeName( "_shape_statsTimerOff" );
			_shape_statsTimerOff.setPos( 150.0D, -60.0D );
			_shape_statsTimerOff.setFillColor( new Color( 10526975 ) );
			_shape_statsTimerOff.setStateVariable( true );
			_shape_statsTimerOff.setName( "statsTimerOff" );
			_shape_statsTimerOff.setNameOffset( 10, 0 );
			add( _shape_envelopes );
			_shape_envelopes.setShapeName( "_shape_envelopes" );
			_shape_envelopes.setPos( -110.0D, 90.0D );
			_shape_envelopes.setFillColor( new Color( 10526975 ) );
			_shape_envelopes.setStateVariable( true );
			_shape_envelopes.setName( "envelopes" );
			_shape_envelopes.setNameOffset( 20, 0 );
			add( _shape_envelopesSetting );
			_shape_envelopesSetting.setShapeName( "_shape_envelopesSetting" );
			_shape_envelopesSetting.setPos( 330.0D, 170.0D );
			_shape_envelopesSetting.setFillColor( new Color( 10526975 ) );
			_shape_envelopesSetting.setStateVariable( true );
			_shape_envelopesSetting.setName( "envelopesSetting" );
			_shape_envelopesSetting.setNameOffset( 20, 0 );
			add( _shape_saveToFile );
			_shape_saveToFile.setShapeName( "_shape_saveToFile" );
			_shape_saveToFile.setPos( -110.0D, 150.0D );
			_shape_saveToFile.setFillColor( new Color( 10526975 ) );
			_shape_saveToFile.setStateVariable( true );
			_shape_saveToFile.setName( "saveToFile" );
			_shape_saveToFile.setNameOffset( 20, 0 );
			add( _shape_fileName );
			_shape_fileName.setShapeName( "_shape_fileName" );
			_shape_fileName.setPos( -110.0D, 170.0D );
			_shape_fileName.setFillColor( new Color( 10526975 ) );
			_shape_fileName.setStateVariable( true );
			_shape_fileName.setName( "fileName" );
			_shape_fileName.setNameOffset( 20, 0 );
			add( _shape_printWriter );
			_shape_printWriter.setShapeName( "_shape_printWriter" );
			_shape_printWriter.setPos( -110.0D, 190.0D );
			_shape_printWriter.setFillColor( new Color( 10526975 ) );
			_shape_printWriter.setStateVariable( true );
			_shape_printWriter.setName( "printWriter" );
			_shape_printWriter.setNameOffset( 20, 0 );
			add( _shape_scaleY );
			_shape_scaleY.setShapeName( "_shape_scaleY" );
			// This one is at x = 340 while its neighbours are at 330; only the position differs.
			_shape_scaleY.setPos( 340.0D, 200.0D );
			_shape_scaleY.setFillColor( new Color( 10526975 ) );
			_shape_scaleY.setStateVariable( true );
			_shape_scaleY.setName( "scaleY" );
			_shape_scaleY.setNameOffset( 20, 0 );
			add( _shape_plotHeight );
			_shape_plotHeight.setShapeName( "_shape_plotHeight" );
			_shape_plotHeight.setPos( 330.0D, 220.0D );
			_shape_plotHeight.setFillColor( new Color( 10526975 ) );
			_shape_plotHeight.setStateVariable( true );
			_shape_plotHeight.setName( "plotHeight" );
			_shape_plotHeight.setNameOffset( 20, 0 );
			add( _shape_visibleS );
			_shape_visibleS.setShapeName( "_shape_visibleS" );
			_shape_visibleS.setPos( 500.0D, -50.0D );
			_shape_visibleS.setFillColor( new Color( 10526975 ) );
			_shape_visibleS.setStateVariable( true );
			_shape_visibleS.setName( "visibleS" );
			_shape_visibleS.setNameOffset( 20, -1 );
			add( _shape_visibleE );
			_shape_visibleE.setShapeName( "_shape_visibleE" );
			_shape_visibleE.setPos( 500.0D, -30.0D );
			_shape_visibleE.setFillColor( new Color( 10526975 ) );
			_shape_visibleE.setStateVariable( true );
			_shape_visibleE.setName( "visibleE" );
			_shape_visibleE.setNameOffset( 20, -1 );
			add( _shape_visibleI );
			_shape_visibleI.setShapeName( "_shape_visibleI" );
			_shape_visibleI.setPos( 500.0D, -10.0D );
			_shape_visibleI.setFillColor( new Color( 10526975 ) );
			_shape_visibleI.setStateVariable( true );
			_shape_visibleI.setName( "visibleI" );
			_shape_visibleI.setNameOffset( 20, -1 );
			add( _shape_visibleR );
			_shape_visibleR.setShapeName( "_shape_visibleR" );
			_shape_visibleR.setPos( 500.0D, 10.0D );
			_shape_visibleR.setFillColor( new Color( 10526975 ) );
			_shape_visibleR.setStateVariable( true );
			_shape_visibleR.setName( "visibleR" );
			_shape_visibleR.setNameOffset( 20, -1 );
			add( _shape_visibleRates );
			_shape_visibleRates.setShapeName( "_shape_visibleRates" );
			_shape_visibleRates.setPos( 590.0D, -30.0D );
			_shape_visibleRates.setFillColor( new Color( 10526975 ) );
			_shape_visibleRates.setStateVariable( true );
			_shape_visibleRates.setName( "visibleRates" );
			_shape_visibleRates.setNameOffset( 20, -1 );
			add( _shape_visibleIavg );
			_shape_visibleIavg.setShapeName( "_shape_visibleIavg" );
			_shape_visibleIavg.setPos( 500.0D, 60.0D );
			_shape_visibleIavg.setFillColor( new Color( 10526975 ) );
			_shape_visibleIavg.setStateVariable( true );
			_shape_visibleIavg.setName( "visibleIavg" );
			_shape_visibleIavg.setNameOffset( 20, -1 );
			add( _shape_helpControlsVisible );
			_shape_helpControlsVisible.setShapeName( "_shape_helpControlsVisible" );
			_shape_helpControlsVisible.setPos( 500.0D, 110.0D );
			_shape_helpControlsVisible.setFillColor( new Color( 10526975 ) );
			_shape_helpControlsVisible.setStateVariable( true );
			_shape_helpControlsVisible.setName( "helpControlsVisible" );
			_shape_helpControlsVisible.setNameOffset( 10, 0 );
			add( _shape_maxAbsRate );
			_shape_maxAbsRate.setShapeName( "_shape_maxAbsRate" );
			_shape_maxAbsRate.setPos( 500.0D, 150.0D );
			_shape_maxAbsRate.setFillColor( new Color( 10526975 ) );
			_shape_maxAbsRate.setStateVariable( true );
			_shape_maxAbsRate.setName( "maxAbsRate" );
			_shape_maxAbsRate.setNameOffset( 10, 0 );
			add( _shape_ExposedRateByDay );
			_shape_ExposedRateByDay.setShapeName( "_shape_ExposedRateByDay" );
			_shape_ExposedRateByDay.setPos( 80.0D, 480.0D );
			_shape_ExposedRateByDay.setFillColor( new Color( 10526975 ) );
			_shape_ExposedRateByDay.setStateVariable( true );
			_shape_ExposedRateByDay.setName( "ExposedRateByDay" );
			_shape_ExposedRateByDay.setNameOffset( 20, 8 );
			add( _shape_InfectiousRateByDay );
			_shape_InfectiousRateByDay.setShapeName( "_shape_InfectiousRateByDay" );
			_shape_InfectiousRateByDay.setPos( 80.0D, 500.0D );
			_shape_InfectiousRateByDay.setFillColor( new Color( 10526975 ) );
			_shape_InfectiousRateByDay.setStateVariable( true );
			_shape_InfectiousRateByDay.setName( "InfectiousRateByDay" );
			_shape_InfectiousRateByDay.setNameOffset( 20, 8 );
			add( _shape_RecoveredRateByDay );
			_shape_RecoveredRateByDay.setShapeName( "_shape_RecoveredRateByDay" );
			_shape_RecoveredRateByDay.setPos( 80.0D, 520.0D );
			_shape_RecoveredRateByDay.setFillColor( new Color( 10526975 ) );
			_shape_RecoveredRateByDay.setStateVariable( true );
			_shape_RecoveredRateByDay.setName( "RecoveredRateByDay" );
			_shape_RecoveredRateByDay.setNameOffset( 20, 8 );
			add( _shape_helpNetworkVisible );
			_shape_helpNetworkVisible.setShapeName( "_shape_helpNetworkVisible" );
			_shape_helpNetworkVisible.setPos( 500.0D, 90.0D );
			_shape_helpNetworkVisible.setFillColor( new Color( 10526975 ) );
			_shape_helpNetworkVisible.setStateVariable( true );
			_shape_helpNetworkVisible.setName( "helpNetworkVisible" );
			_shape_helpNetworkVisible.setNameOffset( 10, 0 );
			add( _shape_InitialP1 );
			_shape_InitialP1.setShapeName( "_shape_InitialP1" );
			_shape_InitialP1.setPos( -110.0D, 220.0D );
			_shape_InitialP1.setFillColor( new Color( 10526975 ) );
			_shape_InitialP1.setStateVariable( true );
			_shape_InitialP1.setName( "InitialP1" );
			_shape_InitialP1.setNameOffset( 10, 0 );
			add( _shape_InitialP2 );
			_shape_InitialP2.setShapeName( "_shape_InitialP2" );
			_shape_InitialP2.setPos( -110.0D, 250.0D );
			_shape_InitialP2.setFillColor( new Color( 10526975 ) );
			_shape_InitialP2.setStateVariable( true );
			_shape_InitialP2.setName( "InitialP2" );
			_shape_InitialP2.setNameOffset( 10, 0 );
			add( _shape_RunManyScen );
			_shape_RunManyScen.setShapeName( "_shape_RunManyScen" );
			_shape_RunManyScen.setPos( -110.0D, 60.0D );
			_shape_RunManyScen.setFillColor( new Color( 10526975 ) );
			_shape_RunManyScen.setStateVariable( true );
			_shape_RunManyScen.setName( "RunManyScen" );
			_shape_RunManyScen.setNameOffset( 10, 0 );
			add( _shape_AllLinksWeightsSum );
			_shape_AllLinksWeightsSum.setShapeName( "_shape_AllLinksWeightsSum" );
			_shape_AllLinksWeightsSum.setPos( -110.0D, 280.0D );
			_shape_AllLinksWeightsSum.setFillColor( new Color( 10526975 ) );
			_shape_AllLinksWeightsSum.setStateVariable( true );
			_shape_AllLinksWeightsSum.setName( "AllLinksWeightsSum" );
			_shape_AllLinksWeightsSum.setNameOffset( 10, 0 );
			add( _shape_scaleX );
			_shape_scaleX.setShapeName( "_shape_scaleX" );
			_shape_scaleX.setPos( 330.0D, 250.0D );
			_shape_scaleX.setFillColor( new Color( 10526975 ) );
			_shape_scaleX.setStateVariable( true );
			_shape_scaleX.setName( "scaleX" );
			_shape_scaleX.setNameOffset( 10, 0 );
			add( _shape_Quarantine );
			_shape_Quarantine.setShapeName( "_shape_Quarantine" );
			_shape_Quarantine.setPos( -110.0D, 130.0D );
			_shape_Quarantine.setFillColor( new Color( 10526975 ) );
			_shape_Quarantine.setStateVariable( true );
			_shape_Quarantine.setName( "Quarantine" );
			_shape_Quarantine.setNameOffset( 10, 0 );
			// Timers get no fill colour and no setStateVariable call, unlike the ShapeVar members.
			add( _shape_statsTimer );
			_shape_statsTimer.setShapeName( "_shape_statsTimer" );
			_shape_statsTimer.setPos( 80.0D, -50.0D );
			_shape_statsTimer.setName( "statsTimer" );
			_shape_statsTimer.setNameOffset( 20, 8 );
			add( _shape_replicationTimeTimer );
			_shape_replicationTimeTimer.setShapeName( "_shape_replicationTimeTimer" );
			_shape_replicationTimeTimer.setPos( -200.0D, -170.0D );
			_shape_replicationTimeTimer.setName( "replicationTimeTimer" );
			_shape_replicationTimeTimer.setNameOffset( 20, 8 );
		}
		
		/**
		 * Only the two icons are initialised here explicitly; every other shape gets nothing
		 * beyond super.init().
		 */
		public void init()
		{
			super.init();
			_shape_people.init();
			_shape_sdModel.init();
		}
		
		/**
		 * Refreshes the group first and then the two bound icons, in the same order as init().
		 */
		public void update()
		{
			super.update();
			_shape_people.update();
			_shape_sdModel.update();
		}
	}
	
	/**
	 * Stays null until createStructure() is first called.
	 */
	public _StructureGroup structure = null;
	
	/**
	 * Builds the group at most once per Main and returns the same instance on every later call.
	 * setup() is not called here, so the caller must run it before the group is drawn.
	 */
	public Group createStructure()
	{
		// A second call returns the existing group, so shapes assigned into it earlier are kept.
		if ( structure != null ) return structure;
		structure = new _StructureGroup(this);
		return structure;
	}
	
	// Constants
	// ====================
	/** graph type connected = 0 */
	final int CONNECTED = 0;
	/** = 1 */
	final int RANDOM = 1;
	/** = 2 */
	final int SCALEFREE = 2;
	/** = 3 */
	final int SMALLWORLD = 3;
	/** = 4 */
	final int RINGLATTICE = 4;
	/** layout bag = 0 */
	final int BAG = 0;
	/** = 1 */
	final int ARRANGED = 1;
	/** = 2 */
	final int RING = 2;
	/** = 3 */
	final int SPRING_MASS = 3;
	
	
	// Variables
	// ====================
	
	int envelopeMinIdx;
	/**
	 * Paired with envelopeMinIdx; neither is assigned in this class.
	 */
	int envelopeMaxIdx;
	
	/** colors used to colorcode the envelopes */
	Color[] envelopeColors;
	
	
	// Root
	// ====================
	
	public static class Simulation extends SimulationExperiment
	{
		/**
		 * Delegates unchanged; exists so the run takes a Main rather than any ActiveObject.
		 */
		public void runModel( Main model )
		{
			super.runModel( model );
		}
		
		/**
		 * Sets the numerical methods and timing before the model is created, then runs a fresh
		 * Main.
		 */
		public void runExperiment()
		{
			// Each string has a different prefix (ODE, NAE, DAE), so the three calls configure
			// separate kinds of equations rather than overriding one another.
			com.xj.anylogic.Engine.setNumericalMethod("ODE.Euler");
			com.xj.anylogic.Engine.setNumericalMethod("NAE.NewtonF");
			com.xj.anylogic.Engine.setNumericalMethod("DAE.Euler+Newton");
	
			// The scale is set even though the next line turns real-time mode off. Real-time mode
			// is off, so the run is not paced by the 256 set here.
			com.xj.anylogic.Engine.setRealTimeScale( 256.0 );
			com.xj.anylogic.Engine.setRealTimeMode( false );
	
			// A new Main is built on every call, so no state from an earlier run carries over
			// through this path.
			runModel( new Main() );
		}
		
		/**
		 * The cast means passing any ActiveObject that is not a Main throws ClassCastException.
		 */
		public void setParameters( ActiveObject ao )
		{
			Main model = (Main) ao;
			Engine.getReplication();
		}
		
		// Main method
		// ========================================================
		public static void main( String[] args )
		{
			// Printed before the experiment starts; "Finished..." below prints only after
			// run(args) returns.
			System.out.println( "Started..." );
			// Command-line arguments are passed through to the experiment without being read here.
			new Simulation().run( args );
			System.out.println( "Finished..." );
		}
	}
}
