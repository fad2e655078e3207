/*
 * Runs an agent-based SEIR epidemic on a generated contact network, alongside a compartment model
 * held in sdModel, either once or for NumberOfReplications replications in a row. create() builds
 * the Person agents and the SDModel. startup() arms statsTimer and calls onSimulationStart, which
 * opens the output file and calls onReplicationStart to reset counters, rebuild links with
 * createNetwork and place nodes with createLayout. Each statsTimer tick copies the live counts
 * into the by-day arrays and, when the replication is over, calls onReplicationEnd, which writes
 * rows, collects peak statistics and either restarts or calls onSimulationEnd. The nested _Group
 * draws all of this by reading the same public fields on every update.
 */
package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.DataSet;
import com.xj.anylogic.Engine;
import com.xj.anylogic.Func;
import com.xj.anylogic.ReplicatedObject;
import com.xj.anylogic.SimulationExperiment;
import com.xj.anylogic.StaticTimer;
import com.xj.anylogic.VariableRefDouble;
import com.xj.anylogic.VariableRefObject;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeBounds;
import com.xj.anylogic.animation.ShapeButton;
import com.xj.anylogic.animation.ShapeCheckbox;
import com.xj.anylogic.animation.ShapeComment;
import com.xj.anylogic.animation.ShapeGroupPlaceholder;
import com.xj.anylogic.animation.ShapeGroupbox;
import com.xj.anylogic.animation.ShapeIcon;
import com.xj.anylogic.animation.ShapeLine;
import com.xj.anylogic.animation.ShapeOval;
import com.xj.anylogic.animation.ShapePoly;
import com.xj.anylogic.animation.ShapeRect;
import com.xj.anylogic.animation.ShapeText;
import com.xj.anylogic.animation.ShapeTextInput;
import com.xj.anylogic.animation.ShapeTimer;
import com.xj.anylogic.animation.ShapeVar;

import java.awt.Color;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * Root model object; the arrays it allocates in create() are sized from ReplicationTime and
 * envelopesCount as they stand at that moment, so changing either afterwards does not resize them.
 * Main is an ActiveObject whose on-screen form is the nested _Group below. The group copies Main's
 * fields into its controls in init and lays out every shape in setup.
 */
public class Main extends ActiveObject {

  /**
   * Entry point when Main runs as the root object. A failure while constructing Main is caught as
   * any Throwable, traced and handed to Engine.setError instead of escaping, so Engine.start(args)
   * is still reached and the closing message is still printed whether or not a root object was
   * set.
   */
  public static void main( String args[] ) {
    System.out.println("...started...");
    try {
      Engine.setRoot( new Main() );
    } catch ( Throwable e ) {
      Engine.traceException( e );
      Engine.setError( "Exception during model root object creation: " + e );
    }

    Engine.start(args);
    System.out.println("...finished...");
  }
  
  public void onEngineCreate() {}

  public String getType() {
    return "belvevo.Main";
  }

  /**
   * Builds the object graph once, before startup(). Each variable is registered through its _ref_
   * holder under its own name and then given a starting value. Every by-day array gets
   * ReplicationTime slots (501 by default, days 0 to 500) and the envelope tables get
   * envelopesCount rows of that length, using the values these two fields hold at this moment.
   * Persons and the SDModel are registered with start=false, so none of them is run here.
   */
  public void create() {
    replicationTimeTimer = new Timer_replicationTimeTimer( this );
    replicationTimeTimer.setName( "replicationTimeTimer" );
    statsTimer = new Timer_statsTimer( this );
    statsTimer.setName( "statsTimer" );
    _ref_Quarantine.setup( this, "Quarantine", true );
    Quarantine = false;
    _ref_scaleX.setup( this, "scaleX", true );
    scaleX = 1;
    _ref_AllLinksWeightsSum.setup( this, "AllLinksWeightsSum", true );
    _ref_RunManyScen.setup( this, "RunManyScen", true );
    RunManyScen = false;
    _ref_InitialP2.setup( this, "InitialP2", true );
    _ref_InitialP1.setup( this, "InitialP1", true );
    _ref_helpNetworkVisible.setup( this, "helpNetworkVisible", true );
    helpNetworkVisible = false;
    _ref_RecoveredRateByDay.setup( this, "RecoveredRateByDay", true );
    RecoveredRateByDay = new int[ReplicationTime];
    _ref_InfectiousRateByDay.setup( this, "InfectiousRateByDay", true );
    InfectiousRateByDay = new int[ReplicationTime];
    _ref_ExposedRateByDay.setup( this, "ExposedRateByDay", true );
    ExposedRateByDay = new int[ReplicationTime];
    _ref_maxAbsRate.setup( this, "maxAbsRate", true );
    _ref_helpControlsVisible.setup( this, "helpControlsVisible", true );
    helpControlsVisible = false;
    _ref_visibleIavg.setup( this, "visibleIavg", true );
    visibleIavg = true;
    _ref_visibleRates.setup( this, "visibleRates", true );
    visibleRates = true;
    _ref_visibleR.setup( this, "visibleR", true );
    visibleR = true;
    _ref_visibleI.setup( this, "visibleI", true );
    visibleI = true;
    _ref_visibleE.setup( this, "visibleE", true );
    visibleE = true;
    _ref_visibleS.setup( this, "visibleS", true );
    visibleS = true;
    _ref_plotHeight.setup( this, "plotHeight", true );
    plotHeight = 300;
    _ref_scaleY.setup( this, "scaleY", true );
    scaleY = 1.5;
    _ref_printWriter.setup( this, "printWriter", true );
    printWriter = null;
    _ref_fileName.setup( this, "fileName", true );
    fileName = "output.txt";
    _ref_saveToFile.setup( this, "saveToFile", true );
    saveToFile = false;
    _ref_envelopesSetting.setup( this, "envelopesSetting", true );
    envelopesSetting = false;
    _ref_envelopes.setup( this, "envelopes", true );
    // Coverage percentages of the envelope bands, widest first. calcEnvelopes reads envelopes[env]
    // for every env below envelopesCount, and startup copies entries 0, 1 and 2 into the three
    // envelope edit boxes, so this array needs at least envelopesCount entries and at least three.
    envelopes = new int[] { 95, 75, 50 };
    _ref_statsTimerOff.setup( this, "statsTimerOff", true );
    statsTimerOff = false;
    _ref_envelopeSizeInPercents.setup( this, "envelopeSizeInPercents", true );
    envelopeSizeInPercents = 95;
    _ref_InfectiousByDayLists.setup( this, "InfectiousByDayLists", true );
    // The array made here only fixes the number of days; onSimulationStart puts a new ArrayList in
    // every slot, and in many-times mode statsTimer appends one infectious count per replication
    // to the list of each day.
    InfectiousByDayLists = new List[ReplicationTime];
    _ref_SDVisible.setup( this, "SDVisible", true );
    SDVisible = true;
    _ref_replicationStartTime.setup( this, "replicationStartTime", true );
    replicationStartTime = 0;
    _ref_replicationFinished.setup( this, "replicationFinished", true );
    replicationFinished = false;
    _ref_animationVisible.setup( this, "animationVisible", true );
    animationVisible = true;
    _ref_SDInfectiousByDay.setup( this, "SDInfectiousByDay", true );
    SDInfectiousByDay = new double[ReplicationTime];
    _ref_SelectedPerson.setup( this, "SelectedPerson", true );
    _ref_DiffusionFractionDataset.setup( this, "DiffusionFractionDataset", true );
    DiffusionFractionDataset = new DataSet();
    _ref_PeakValueDataset.setup( this, "PeakValueDataset", true );
    PeakValueDataset = new DataSet();
    _ref_PeakTimeDataset.setup( this, "PeakTimeDataset", true );
    PeakTimeDataset = new DataSet();
    _ref_InfectiousMinByDay.setup( this, "InfectiousMinByDay", true );
    // Indexed as [envelope][day], so with the defaults each table is 3 rows of 501 days. Row
    // envelopeMaxIdx also carries the running extremes that statsTimer updates during a many-times
    // run.
    InfectiousMinByDay = new int[envelopesCount][ReplicationTime];
    _ref_InfectiousMaxByDay.setup( this, "InfectiousMaxByDay", true );
    InfectiousMaxByDay = new int[envelopesCount][ReplicationTime];
    _ref_InfectiousSumByDay.setup( this, "InfectiousSumByDay", true );
    InfectiousSumByDay = new int[ReplicationTime];
    _ref_InfectiousMeanByDay.setup( this, "InfectiousMeanByDay", true );
    InfectiousMeanByDay = new double[ReplicationTime];
    _ref_ReplicationNumber.setup( this, "ReplicationNumber", true );
    ReplicationNumber = 0;
    _ref_RunManyTimes.setup( this, "RunManyTimes", true );
    RunManyTimes = false;
    _ref_DiffusionFraction.setup( this, "DiffusionFraction", true );
    _ref_PeakValue.setup( this, "PeakValue", true );
    _ref_PeakTime.setup( this, "PeakTime", true );
    _ref_RecoveredByDay.setup( this, "RecoveredByDay", true );
    RecoveredByDay = new int[ReplicationTime];
    _ref_InfectiousByDay.setup( this, "InfectiousByDay", true );
    InfectiousByDay = new int[ReplicationTime];
    _ref_ExposedByDay.setup( this, "ExposedByDay", true );
    ExposedByDay = new int[ReplicationTime];
    _ref_SusceptibleByDay.setup( this, "SusceptibleByDay", true );
    SusceptibleByDay = new int[ReplicationTime];
    _ref_Heterogeneous.setup( this, "Heterogeneous", true );
    Heterogeneous = false;
    _ref_ShowLinks.setup( this, "ShowLinks", true );
    ShowLinks = true;
    _ref_LayoutType.setup( this, "LayoutType", true );
    // LayoutType is compared with the layout constants and NetworkType with the network constants;
    // both sets reuse small integers, so BAG here is 0 and RANDOM is 1.
    LayoutType = BAG;
    _ref_NetworkType.setup( this, "NetworkType", true );
    NetworkType = RANDOM;
    _ref_running.setup( this, "running", true );
    // running starts true, which keeps the parameter controls disabled in _Group.update until
    // onSimulationEnd sets it to false.
    running = true;
    _ref_nLinks.setup( this, "nLinks", true );
    _ref_nRecovered.setup( this, "nRecovered", true );
    _ref_nInfectious.setup( this, "nInfectious", true );
    _ref_nExposed.setup( this, "nExposed", true );
    _ref_nSusceptible.setup( this, "nSusceptible", true );

    // The loop is bounded by Population, so right after create() people.size() equals Population.
    // createNetwork, rewirePersons and onReplicationStart use both counts side by side and depend
    // on the two staying equal.
    for ( int i = 0; i < Population; i++ ) {
      Person person = new Person();
      person.set_ContactRate( ContactRate );
      person.set_RelativeContactRateExposed( RelativeContactRateExposed );
      person.set_RelativeContactRateInfectious( RelativeContactRateInfectious );
      person.set_InfectivityExposed( InfectivityExposed );
      person.set_InfectivityInfectious( InfectivityInfectious );
      person.set_AverageIncubationTime( AverageIncubationTime );
      person.set_AverageIllnessDuration( AverageIllnessDuration );
      // The id equals the loop index, which is also the position the person takes in people.
      // createLayout uses get_id() of a linked person as an index into its edge list and position
      // array, so ids and positions must keep matching.
      person.set_id( i );
      person.set_MinEff( MinEff );
      person.set_Treshold( Treshold );
      person.set_Slope( Slope );
      // setup_people with start=false sets the replication index to i, registers the person under
      // the name people and appends it, without calling run().
      setup_people( person, i, false );
    }

    // The compartment model receives the same parameters as the persons plus Population, and
    // setup_sdModel(..., false) stores it in sdModel without running it.
    SDModel sDModel = new SDModel();
    sDModel.set_ContactRate( ContactRate );
    sDModel.set_RelativeContactRateExposed( RelativeContactRateExposed );
    sDModel.set_RelativeContactRateInfectious( RelativeContactRateInfectious );
    sDModel.set_InfectivityExposed( InfectivityExposed );
    sDModel.set_InfectivityInfectious( InfectivityInfectious );
    sDModel.set_AverageIncubationTime( AverageIncubationTime );
    sDModel.set_AverageIllnessDuration( AverageIllnessDuration );
    sDModel.set_Population( Population );
    sDModel.set_MinEff( MinEff );
    sDModel.set_Treshold( Treshold );
    sDModel.set_Slope( Slope );
    setup_sdModel( sDModel, false );
  }

  /**
   * Tears down in roughly the reverse of create: the presentation reference is dropped first, then
   * the person collection is emptied, then dispose_sdModel sets sdModel to null and unregisters
   * the model before the superclass cleans up.
   */
  public void destroy() {
    animation = null;
    people.clear();
    dispose_sdModel( sdModel );
    super.destroy();
  }

  /**
   * Runs once after create(). onSimulationStart and the three setValue calls below dereference
   * animation, so createAnimation must already have produced the group. statsTimer.restart(1)
   * schedules the first tick one time unit from now; each tick then re-arms the timer itself.
   */
  protected void startup() {
    statsTimer.restart( 1 );
    envelopeColors = new Color[envelopesCount];
    envelopeMaxIdx = 0;
    // envelopeMaxIdx 0 names the widest band (95 percent by default) and envelopeMinIdx the
    // narrowest, 2 with three envelopes. The colours below are written into fixed slots 0 to 2, so
    // envelopesCount must be at least 3 for envelopeColors to have those slots.
    envelopeMinIdx = envelopesCount - 1;
    envelopeColors[0] = new Color( 100,160,220 );
    envelopeColors[1] = new Color( 150,210,190 );
    envelopeColors[2] = new Color( 250,250,250 );
    animation.editBoxEnvelopes0.setValue( envelopes[0] );
    animation.editBoxEnvelopes1.setValue( envelopes[1] );
    animation.editBoxEnvelopes2.setValue( envelopes[2] );
    onSimulationStart();
  }

  public void addMetricsAccessRpl() {

  }

  /**
   * Turns the per-day lists of infectious counts, one entry per replication, into band limits,
   * sums and means. Limits are read by rank, so each list must already be sorted ascending, which
   * onReplicationEnd does before it calls onSimulationEnd. For a band of p percent over n values
   * it skips (1 - p/100)*n/2 values, truncated, at each end. Example with n = 100: p = 95 gives
   * min index 2 and max index 97, p = 50 gives 25 and 74. Every row is overwritten, replacing the
   * running extremes that statsTimer kept.
   */
  public void calcEnvelopes() {
    for ( int i = 0; i < ReplicationTime; i++ ) {
      List list = InfectiousByDayLists[i];
      // The sum is rebuilt from the list instead of keeping statsTimer's running total, so the sum
      // and mean come from exactly the values that the band limits use.
      InfectiousSumByDay[i] = 0;
      if ( list.size() > 0 ) {
        for ( int env = 0; env < envelopesCount; env++ ) {
          // The cast truncates toward zero. p = 100 gives min 0 and max n - 1, the full range;
          // with an odd count such as n = 5 and p = 50, (0.5*5/2) = 1.25 truncates to 1 and max
          // becomes 3.
          int min = (int)( ( 1 - (double)envelopes[env]/ 100) * list.size() / 2 );
          int max = list.size() - 1 - min;
          // statsTimer stores Integer objects, so each element read here is cast back to Integer
          // and unboxed into the int table.
          InfectiousMinByDay[env][i] = (Integer) list.get( min );
          InfectiousMaxByDay[env][i] = (Integer) list.get( max );
        }
        for ( int j = 0; j < list.size(); j++ ) {
          InfectiousSumByDay[i] += (Integer) list.get( j );
        }
        InfectiousMeanByDay[i] = (double) InfectiousSumByDay[i] / list.size();
      }
      else {
        for ( int env = 0; env < envelopesCount; env++ ) {
          InfectiousMinByDay[env][i] = 0;
          InfectiousMaxByDay[env][i] = 0;
        }
        InfectiousMeanByDay[i] = 0;
      }
    }
    // traceln() with no argument writes an empty line to the model log once all days are
    // processed.
    traceln();
  }

  /**
   * Adds one undirected link by appending each person to the other's Links and counting it once in
   * nLinks. There is no test for an existing link or for p1 == p2, so callers check Links.contains
   * first wherever a repeat could arise; a repeat would leave two entries on both sides and count
   * the pair twice.
   */
  public void connectPersons( Person p1, Person p2 ) {
    p1.Links.add( p2 );
    p2.Links.add( p1 );
    nLinks++;
  }

  /**
   * Sets person.x and person.y inside a 400 by 400 area. For SPRING_MASS it reads
   * person.LinkWeights, so createNetwork must already have built the current links. type is a
   * local copy: the no-links fallback to ARRANGED leaves LayoutType as it was, while the
   * too-many-links fallback also writes the new value into LayoutType and the radio buttons.
   */
  public void createLayout( int type, int networkType ) {
    // Grid side and spacing for ARRANGED: 200 people give sqrt 14.14, truncated to 14, side 15 and
    // step 400/15 = 26 in integer division. One is always added, so 225 people give side 16, not
    // 15.
    int side = (int)Math.sqrt( people.size() ) + 1;
    int step = 400 / side;
    SpringMassLayout.Node pos[] = null;
    // too many links for the spring-mass layout: fall back to grid
    if ( type == SPRING_MASS && nLinks >= maxVisibleLinks ) {
      // The fallback is stored back in LayoutType and shown in radioButtonsLayoutType so the
      // control and later calls agree. With the default maxVisibleLinks of 2000, a connected
      // network of 200 people (19900 links) always falls back here.
      type = ARRANGED;
      this.LayoutType = type;
      animation.radioButtonsLayoutType.setValue( LayoutType );
    }
    if ( type == SPRING_MASS ) {
      if ( nLinks > 0 ) {
        SpringMassLayout.Edge edges[] = new SpringMassLayout.Edge[nLinks];
        int edgesCnt = 0;
        // Base spring length is 200, except for ring lattices, where it shrinks with population as
        // 25/(Population/200): 200 people give 25, 1000 give 5, 20 give 250, which the next line
        // clamps to 200. The clamp keeps the length between 5 and 200.
        double l = 200;
        if ( networkType == RINGLATTICE ) {
          l = 25 / ( Population / 200.0 );
          l = Math.max( Math.min( l, 200 ), 5 );
        }
        for ( int i = 0; i < people.size(); i++ ) {
          Person person = people.item( i );
          for ( int j = 0; j < person.Links.size(); j++ ) {
            int linkedPId = ((Person)person.Links.get( j )).get_id();
            if ( linkedPId > i ) { // to prevent from duplicate adding for 2nd direction item
              // Each undirected link is visited only from its lower-index end, so edgesCnt reaches
              // nLinks when no pair is linked twice; this bound keeps any surplus from writing
              // past the array.
              if ( edgesCnt < edges.length ) {
                // Edge length grows as the link weight drops: weight 1 gives l, weight 0.25 gives
                // l*(1 + 0.5*0.75) = 1.375*l. Here i serves as the person's id, which holds
                // because ids equal positions in people.
                edges[edgesCnt++] = new SpringMassLayout.Edge( i, linkedPId, l * (1 + 0.5 * ( 1 - person.LinkWeights[j]) ) );
              }
            }
          }
        }
        traceln( "SPRING_MASS layout: edgesCnt = " + edgesCnt + "; edges.length = " + edges.length );
        // pos gets one entry per person and is indexed by position in people, which the
        // SPRING_MASS case below reads.
        pos = SpringMassLayout.arrange( people.size(), edges, 10, 10, 380, 380, 100, SpringMassLayout.LOCATION_RING );
      }
      else {
        // network without links: use grid layout
        type = ARRANGED;
      }
    }
    // A SPRING_MASS type reaches this loop only with pos filled, because the branch for a network
    // without links has already switched type to ARRANGED.
    for ( int i = 0; i < people.size(); i++ ) {
      Person person = people.item( i );
      switch ( type ) {
        case BAG:
        // uniform(400) draws each coordinate independently between 0 and 400, so BAG gives a new
        // scatter every time this method is called.
        person.x = uniform( 400 );
        person.y = uniform( 400 );
        break;
        case ARRANGED:
        // Integer arithmetic throughout: with step 26 the first cell is at 3*26/4 = 19. Person 16
        // (column 1, row 1) sits at (45, 45); person 199 (column 4, row 13) at (123, 357).
        person.x = 3 * step/4 + ( i % side ) * step;
        person.y = 3 * step/4 + ( i / side ) * step;
        break;
        case RING:
        // Persons are spaced evenly on a circle of radius 190 around (200, 200): person 0 sits at
        // (390, 200) and each next index is 2π/n further round.
        person.x = 200 + 190 * cos( i * 2 * Math.PI / people.size() );
        person.y = 200 + 190 * sin( i * 2 * Math.PI / people.size() );
        break;
        case SPRING_MASS:
        person.x = pos[i].x;
        person.y = pos[i].y;
        break;
      }
    }
  }

	/**
	 * Links the people according to NetworkType, then derives per-link weights and each person's
	 * MeetingRate from the finished links. Links are added on top of whatever the lists already
	 * hold, so onReplicationStart empties every list and zeroes nLinks first. The later steps
	 * depend on one another in order: weights need every degree final, LinkWeightsSum needs the
	 * weights, and MeetingRate needs AllLinksWeightsSum.
	 */
	public void createNetwork(int NetworkType) {
		//link people in a variety of ways, depending on network type
		switch (NetworkType){
		// Every pair is linked exactly once, n(n-1)/2 links in all: 19900 for 200 people, each
		// with degree 199.
		case CONNECTED://fully connected
			 for(int i = 0; i < people.size(); i++){
				 Person p=people.item(i);
				 for(int j = i+1; j < people.size(); j++){
					 connectPersons(p,people.item(j) );
				 }
			 }
			break;
			
		case RANDOM://uniform random network approximation
			// Each pair is linked with probability c = LinksPerNode/(Population-1), which makes
			// the expected degree LinksPerNode. With the defaults c = 10/199, about 0.0503, giving
			// roughly 1000 links among 200 people.
			double c=(double)this.LinksPerNode/(Population-1);
			 for(int i = 0; i < people.size(); i++){
				 Person p=people.item(i);
				 for(int j = i+1; j < people.size(); j++){
					 Person p2=people.item(j);
					 if(randomTrue(c)){
						 connectPersons(p,p2);
					  }
				 }
			 }	
			break;
			
			
		case SCALEFREE://Barabási-Albert  Preferential Attachments
			//a. initiate	
			int sumLinks=0;
			for (int i = 0; i <ScaleFreeM0; i++) {
				Person pers1=people.item(i);
				Person pers2=people.item((i+1)%ScaleFreeM0);
				connectPersons(pers1,pers2);
				sumLinks=sumLinks+2;
			}
			//b. preferential attachments
			for (int i = ScaleFreeM0; i<people.size(); i++) {
				Person personi=people.item(i);
					int newLinks=0;
					int linkToDegreeSum=0;
					// Each newcomer makes ScaleFreeM/2 attempts, 5 with the default 10 in integer
					// division, to link to an earlier person chosen with probability proportional
					// to that person's degree.
					for (int j = 0; j < ScaleFreeM/2; j++) {
						// The draw covers only the degrees of earlier persons not yet linked to
						// personi: sumLinks is the degree sum of persons 0 to i-1, and
						// linkToDegreeSum removes the degrees of those already chosen in this
						// round.
						double sum=uniform(sumLinks-linkToDegreeSum);
						int sum2=0;
							// Walks earlier persons in index order, skipping any already linked,
							// and stops at the first whose running degree total reaches the draw.
							// After the default seed, all ten degrees are 2 and the sum is 20: a
							// draw of 7.3 passes totals 2, 4 and 6 and stops at 8, linking person
							// 3. An attempt that reaches no one adds no link.
							for(int k=0;k<i;k++){
								Person personk=people.item(k);
								if(!(personi.Links.contains(personk))){
									int degreek=personk.Links.size();	
									sum2=sum2+degreek;
									if(sum<=sum2){
										//connect to personk
										connectPersons(personi,personk);
										newLinks=newLinks+1;
										// degreek was read before connectPersons raised personk's
										// degree, so the amount removed from the pool is the
										// degree that sumLinks counted.
										linkToDegreeSum=linkToDegreeSum+degreek;
										break;
									}
								}
							}
					}
					// Each new link raises two degrees, so the total rises by twice the links
					// made, and the newcomer's own degree joins the pool for the next person.
					// Person 10 with five links moves the sum from 20 to 30.
					sumLinks=sumLinks+2*newLinks;
			}
			break;

		case SMALLWORLD://Watts-Strogatz  small world
			// Ring lattice: each person links to the next m = LinksPerNode/2 persons with
			// wrap-around, so every degree is 2m (10 by default) and there are size*m links, 1000
			// for 200 people. m must stay below size/2, or wrapped pairs are linked twice.
			int m=LinksPerNode/2;
			int size= people.size();
			//ring lattice - initial graph 
			for (int i = 0; i < people.size(); i++) {
				Person person=people.item(i);
				for(int j=i+1;j<=(i+m);j++){
					Person neighbor=people.item(j%size);
					connectPersons(person,neighbor);
				}
			}
			//b. rewiring
			for (int i = 0; i < people.size(); i++) {
				Person person=people.item(i);
				for(int j=i+1;j<=(i+m);j++){
					Person neighbor=people.item((j)%size);
					// Rewiring revisits exactly the ring pairs and, with probability 1 -
					// SmallWorldNeighborLinkProbability (0.05 by default), moves the pair's link
					// to a random other person. About 50 of the 1000 default links are moved; the
					// link count stays the same.
					if(randomTrue(1-SmallWorldNeighborLinkProbability)){
						rewirePersons(person, neighbor);	
					}	
				}
			}
			break;
			
		case RINGLATTICE://ring lattice (for regular network)
			int m2=LinksPerNode/2;
			int size2= people.size();
			//ring lattice
			for (int i = 0; i < people.size(); i++) {
				Person person=people.item(i);
				for(int j=i+1;j<=(i+m2);j++){
					Person neighbor=people.item(j%size2);
					connectPersons(person,neighbor);
				}
			}
			break;
		}//END switch
	
	
	
		if(Heterogeneous == true){
			// This overwrites the parameter, so pow(degree, 0) = 1 and weights ignore degree; a
			// homogeneous replication gets back the value that was set.
			ContactTimeConstraint = 0.0;
		} else {
			ContactTimeConstraint = homogeneousContactTimeConstraint;
		}
		
			
		//a. initialize TendencyUseLinks
		for(int i = 0;i < people.size(); i++){
			// Homogeneous runs give every person a TendencyUseLinks of 1. Heterogeneous ones draw
			// it uniformly between LowUnifBound and UpUnifBound, 0.25 to 1.75 by default, which
			// averages 1.
			Person pp=people.item(i);
			pp.TendencyUseLinks=Heterogeneous==false?1.0:uniform(LowUnifBound,UpUnifBound);
			// LinkWeights is aligned with Links: slot k holds the weight of the link to
			// Links.get(k). Both are rebuilt together for each new network.
			pp.LinkWeights=new double[pp.Links.size()];
		}		
		
		//b. calc LinkWeights
		for (int i = 0; i < people.size(); i++) {
			Person personi=people.item(i);
			for (int j = i+1; j < people.size(); j++) {
				Person personj=people.item(j);
				if(personi.Links.contains(personj)){
					// The weight personi gives its link to personj is personj's tendency divided
					// by personj's degree raised to ContactTimeConstraint. Homogeneous with the
					// constraint 1, a neighbour with 10 links gets 1/10 = 0.1. Heterogeneous, the
					// constraint is 0, so the weight is the neighbour's tendency alone. indexOf
					// places each weight in the slot that matches the link's position in Links.
					personi.LinkWeights[personi.Links.indexOf(personj)]=personj.TendencyUseLinks/(pow(personj.Links.size(), ContactTimeConstraint));
					personj.LinkWeights[personj.Links.indexOf(personi)]=personi.TendencyUseLinks/(pow(personi.Links.size(), ContactTimeConstraint));
				}
			}
		}
		
		//c. calc LinkWeightsSum, p.times
		for (int i = 0; i < people.size(); i++) {
			Person personi=people.item(i);
			int i1=0;
			personi.LinkWeightsSum=0.0;
			while (i1<personi.LinkWeights.length) {
				personi.LinkWeightsSum=personi.LinkWeightsSum+personi.LinkWeights[i1];
				i1=i1+1;
			}
			// times gets one slot per link, and every slot starts at -1000.0 for each new network.
			personi.times=new double[personi.Links.size()];
			int i2=0;
			while (i2<personi.times.length) {
				personi.times[i2]=-1000.0;
				i2=i2+1;
			}
		}
		
		//d. AllLinksWeightsSum
		AllLinksWeightsSum=0.0;
		for (int i = 0; i < people.size(); i++) {
			Person personi=people.item(i);
			// Each person contributes tendency × LinkWeightsSum / degree^constraint. On a
			// homogeneous ring lattice with degree 10, LinkWeightsSum is 10 × 0.1 = 1, each share
			// is 1 × 1 / 10 = 0.1, and 200 people give AllLinksWeightsSum = 20.
			double partOfWealth=personi.TendencyUseLinks*personi.LinkWeightsSum/(pow(personi.Links.size(), ContactTimeConstraint));
			AllLinksWeightsSum=AllLinksWeightsSum+partOfWealth;
		}
		
		//e. calc MeetingRate
		for (int i = 0; i < people.size(); i++) {
			Person personi=people.item(i);
			// MeetingRate splits ContactRate × Population in proportion to each person's share of
			// AllLinksWeightsSum. Continuing the ring example: 5 × 200 / 10 × 1 × 1 / 20 = 5,
			// equal to ContactRate. Whenever all persons share one ContactRate, their MeetingRates
			// add up to ContactRate × Population.
			personi.MeetingRate=personi.ContactRate*Population
				/(pow(personi.Links.size(), ContactTimeConstraint))
				*(personi.TendencyUseLinks)
				*personi.LinkWeightsSum/AllLinksWeightsSum;
		}	
	}

	/**
	 * Grows or shrinks people until its size equals Population. New persons get the current
	 * parameters and id = people.size(), so ids keep matching positions, and setup_people(p)
	 * starts them. Surplus persons are removed from the end, which also keeps ids and positions
	 * matched. The Links lists of the remaining persons are not changed, so a new network has to
	 * be built afterwards.
	 */
	public void matchPeopleToPopulation() {
		while (people.size() != Population) {
			if (people.size() < Population) {
				Person p=new Person();
				//copy all parameters to P
				p.set_ContactRate(ContactRate);
				p.set_RelativeContactRateExposed(RelativeContactRateExposed);
				p.set_RelativeContactRateInfectious(RelativeContactRateInfectious);
				p.set_InfectivityExposed(InfectivityExposed);
				p.set_InfectivityInfectious(InfectivityInfectious);
				p.set_AverageIncubationTime(AverageIncubationTime);
				p.set_AverageIllnessDuration(AverageIllnessDuration);
				p.set_MinEff(MinEff);
				p.set_Treshold(Treshold);
				p.set_Slope(Slope);
				p.set_id(people.size());
				setup_people(p);
				continue;
			} else {
				dispose_people(people.item(people.size() - 1));
			}
		}
	}

	/**
	 * Closes one replication: turns statistics off, writes this replication's daily rows when the
	 * file is open, and in many-times mode records the peak statistics and then starts the next
	 * replication or finishes the run. statsTimerOff is set first, so ticks that fall before the
	 * next onReplicationStart return right after re-arming the timer.
	 */
	public void onReplicationEnd() {
		//-------- Statistics ---------
		statsTimerOff = true;

		addMetricsAccessRpl();

		//------- Data output -----------
		if(replicationFinished && saveToFile){
			// The run column is 0 for a single run and the zero-based replication number in
			// many-times mode.
			int nRep=RunManyTimes?ReplicationNumber:0; 
			//day 0
			printWriter.println(nRep+"\t"+0+"\t"+SusceptibleByDay[0]+"\t"+ExposedByDay[0]+"\t"
					+InfectiousByDay[0]+"\t"+RecoveredByDay[0]
					+"\t"+1+"\t"+0+"\t"+0);
			
			// Days from 1 on get flows derived from the change since the previous day; day 0,
			// written above, has no previous day and gets the fixed values 1, 0 and 0.
			for (int i = 1; i < ReplicationTime; i++) {
				// s is the drop in S, the newly exposed; e = E(yesterday) + s - E(today) is the
				// newly infectious; r is the rise in R. Example: S from 198 to 195 and E from 2 to
				// 4 give s = 3 and e = 2 + 3 - 4 = 1.
				int s=(SusceptibleByDay[i-1]-SusceptibleByDay[i]);
				int e=(ExposedByDay[i-1]+s-ExposedByDay[i]);
				int r=(RecoveredByDay[i]-RecoveredByDay[i-1]);
				printWriter.println(nRep+"\t"+i+"\t"+SusceptibleByDay[i]+"\t"+ExposedByDay[i]+"\t"
										+InfectiousByDay[i]+"\t"+RecoveredByDay[i]
										+"\t"+s+"\t"+e+"\t"+r);
			}
		}//--------END replicationFinished && saveToFile ----------
		
		if(RunManyTimes){
			// Each dataset gains one value per replication; onSimulationEnd reads them back for
			// the per-run table, and the presentation shows their means and deviations.
			PeakTimeDataset.add(PeakTime);
			PeakValueDataset.add(PeakValue);
			DiffusionFractionDataset.add(DiffusionFraction);
			
			//dispose
			if(ReplicationNumber==0){
				// After the first replication the compartment model is disposed, so it runs only
				// alongside replication 0, and SDInfectiousByDay keeps that first run's curve
				// while sdModel is null.
				dispose_sdModel(sdModel);
			}
			
			// ReplicationNumber counts finished replications: with 100 replications the last pass
			// raises it to 100, which fails the test below and goes to the finishing branch.
			ReplicationNumber++;
			// The next replication runs inside the same simulation; onReplicationStart resets the
			// per-replication state but leaves the across-run sums, lists and datasets growing.
			if(ReplicationNumber < NumberOfReplications)
				onReplicationStart();
			else {
				// calcEnvelopes reads band limits by rank, so each day's list is sorted ascending
				// here, before onSimulationEnd calls it.
				for (int i = 0; i < InfectiousByDayLists.length; i++) {
					Collections.sort(InfectiousByDayLists[i]);
				}
				// A new compartment model is registered and run through setup_sdModel(pp), which
				// passes start=true; its parameters are then assigned directly to its fields after
				// the start, not through its setters.
				if(sdModel==null){
					setup_sdModel(new SDModel());
					sdModel.ContactRate=ContactRate;
					sdModel.RelativeContactRateExposed=RelativeContactRateExposed;
					sdModel.RelativeContactRateInfectious=RelativeContactRateInfectious;
					sdModel.InfectivityExposed=InfectivityExposed;
					sdModel.InfectivityInfectious=InfectivityInfectious;
					sdModel.AverageIncubationTime=AverageIncubationTime;
					sdModel.AverageIllnessDuration=AverageIllnessDuration;
					sdModel.Population=Population;
					sdModel.MinEff=MinEff;
					sdModel.Treshold=Treshold;
					sdModel.Slope=Slope;
				}
				onSimulationEnd();
			}
		}//end RunManyTimes
		else {
			onSimulationEnd();
		}
	}

	/**
	 * Resets one replication. replicationTimeTimer is restarted with ReplicationTime, so with the
	 * default 501 it fires 501 time units after replicationStartTime and sets replicationFinished.
	 * statsTimer measures days from the same start time.
	 */
	public void onReplicationStart() {
		if(replicationFinished==true){
			replicationFinished=false;
		}
		replicationStartTime=getTime();
		replicationTimeTimer.restart(ReplicationTime);
		
		nExposed=2;
		nInfectious=0;
		nRecovered=0;
		// With nExposed 2 and the other two counts 0, this evaluates to Population - 2, 198 for
		// 200 people.
		nSusceptible=Population-nExposed+nInfectious+nRecovered;
		 //choose 2 random initial infected persons
		InitialP1=uniform_discr(people.size()-1);
		InitialP2=InitialP1;
		while(InitialP1==InitialP2){
			InitialP2=uniform_discr(people.size()-1);
		}
		// Every person receives the RESTART event and loses its links, clearing the old network
		// before createNetwork adds new links. nLinks is zeroed on every pass; only its value
		// after the loop matters.
		for (int i = 0; i < people.size(); i++) {
			Person person=people.item(i);
			person.statechart.fireEvent("RESTART");
			person.Links.clear();
			nLinks=0;
		}
		
		//create new Network configuration
		createNetwork(NetworkType);
		// Only spring-mass layouts depend on the links, so only they are recomputed for each new
		// network. Ring lattices are skipped because their links come out the same every time and
		// onSimulationStart already placed them; with animation off nothing is drawn, so placement
		// is skipped too.
		if (LayoutType == SPRING_MASS) {
			if ((NetworkType != RINGLATTICE) && (animationVisible == true)) {
			createLayout(LayoutType, NetworkType);
			}
		}
		
		//clear all replication data for any NetworkType
		for (int i = 0; i < ReplicationTime; i++) {
			// The per-replication series are cleared for every replication, while the across-run
			// sums, extremes and lists are cleared only in onSimulationStart.
			SusceptibleByDay[i]=0;
			ExposedByDay[i]=0;
			InfectiousByDay[i]=0;
			RecoveredByDay[i]=0;
			
			ExposedRateByDay[i]=0;
			InfectiousRateByDay[i]=0;
			RecoveredRateByDay[i]=0;	
		}	
		// Day 0 starts with the two exposed persons and everyone else susceptible, matching the
		// counts set above.
		ExposedByDay[0]=2;
		SusceptibleByDay[0]=Population-ExposedByDay[0]-InfectiousByDay[0]-RecoveredByDay[0];
		ExposedRateByDay[0]=0;
		// maxAbsRate starts at 2 and only grows, so the rate curves in update, which divide by it,
		// always have a non-zero scale.
		maxAbsRate=2;
		PeakTime=0.0;
		PeakValue=0.0;
		DiffusionFraction=0.0;
		// In many-times mode the compartment model exists only during the first replication, so
		// its starting stocks are set only while it is present.
		if (sdModel!=null){
			sdModel.Exposed=2;
			sdModel.Infectious=0;
			sdModel.Recovered=0;
			sdModel.Susceptible=Population-sdModel.Exposed-sdModel.Infectious-sdModel.Recovered;
		}
		
		statsTimerOff=false;
		// plotHeight is a double, so this is real division: 300/200 = 1.5, mapping the whole
		// population onto the 300-unit plot height.
		scaleY=plotHeight/Population;
	}

	/**
	 * Finishes a run: writes the summary table and closes the file, computes envelopes in
	 * many-times mode, stops the engine and clears running. With RunManyScen it moves to the next
	 * scenario and starts it through runAllAnalysis.
	 */
	public void onSimulationEnd() {
		if(saveToFile==true){
			printWriter.println();
			printWriter.println("\"Run\"\t\"Peak Time\"\t\"Peak Value\"\t\"Diffusion Fraction\"");
			if(RunManyTimes){
				double[] peakTimesPoints=PeakTimeDataset.getSamples().getPoints();
				double[] peakValuesPoints=PeakValueDataset.getSamples().getPoints();
				double[] diffusionFractionPoints=DiffusionFractionDataset.getSamples().getPoints();
				// The loop reads every second entry from index 1 and numbers the rows (i-1)/2,
				// treating the points array as x,y pairs: index 1 is run 0, index 3 is run 1.
				for (int i = 1; i < peakTimesPoints.length; i=i+2) {
					// Peak value is cast to int for the table; peak time and diffusion fraction
					// are printed as doubles.
					printWriter.println((i-1)/2+"\t"+peakTimesPoints[i]+"\t"+(int)peakValuesPoints[i]+"\t"+diffusionFractionPoints[i]);
				}
				printWriter.println();
				printWriter.println("Mean\t"+PeakTimeDataset.mean()+"\t"+PeakValueDataset.mean()+"\t"+DiffusionFractionDataset.mean());
				printWriter.println("Std.dev.\t"+PeakTimeDataset.deviation()+"\t"+PeakValueDataset.deviation()+"\t"+DiffusionFractionDataset.deviation());
			}else{
				printWriter.println("0"+"\t"+PeakTime+"\t"+PeakValue+"\t"+DiffusionFraction);
			}
			
			// The writer is closed after the summary, so nothing may print to it until
			// onSimulationStart opens a new one.
			printWriter.close();
		}//END saveToFile==true
		
		if(RunManyTimes){
			// Only many-times runs have per-day lists to reduce, so envelopes are computed only
			// then.
			calcEnvelopes();
		}
		Engine.stop();
		// running is cleared after Engine.stop; the presentation uses it to re-enable the
		// parameter controls and to show Ready as the status.
		running=false;
		
		// Scenario sequence: each finished run flips Heterogeneous, and NetworkType advances only
		// after a heterogeneous run. Starting from CONNECTED homogeneous, the order is CONNECTED
		// heterogeneous, RANDOM homogeneous, RANDOM heterogeneous, and so on up to RINGLATTICE
		// heterogeneous, where the chain stops. Each scenario reopens fileName in
		// onSimulationStart, which moves the previous scenario's file to the .bak name.
		if(RunManyScen){
			if(!(NetworkType==RINGLATTICE && Heterogeneous==true)){
			if(Heterogeneous==true){					NetworkType++;								}
			Heterogeneous=!Heterogeneous;
			runAllAnalysis();
			}
		}
	}

	/**
	 * Prepares a whole run: hides the network help, opens the output file if requested, starts the
	 * first replication, places the nodes and clears the across-run statistics. The statistics are
	 * cleared after onReplicationStart, which does not touch them.
	 */
	public void onSimulationStart() {
		animation.pivotHelpNetwork.setVisible(false);
		animation.updateHelpNetworkText();
		if(saveToFile){
			try {
				// keep a backup of an existing output file
				File f=new File( fileName);
				if(f.exists()){
					// The backup stays in the file's folder; if it cannot be made, nothing is written.
					Files.move(f.toPath(), new File(fileName+".bak").toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			   	// FileWriter truncates any file left at fileName; the earlier move has already put
			   	// an existing file aside under the .bak name.
			   	printWriter=new PrintWriter(new FileWriter(fileName));
				// The header names the nine tab-separated columns that onReplicationEnd writes,
				// one row per day.
				printWriter.println("\"Run\"\t\"Day\"\t\"S\"\t\"E\"\t\"I\"\t\"R\"\t\"ER\"\t\"IR\"\t\"RR\"");
			} catch (IOException e) {
				e.printStackTrace();
				// An IOException while moving or opening is printed and turns saveToFile off, so
				// the later writes in onReplicationEnd and onSimulationEnd, which test saveToFile,
				// are skipped.
				saveToFile=false;
			}
		}
		// The first replication starts here, which also builds the first network that the layout
		// below may need.
		onReplicationStart();
		
		// Layouts that do not depend on the links are placed once per run here. Spring-mass
		// layouts are placed per replication by onReplicationStart, except for ring lattices,
		// which are placed here from the links onReplicationStart has just built.
		if (LayoutType != SPRING_MASS || NetworkType == RINGLATTICE) {
		createLayout(LayoutType, NetworkType);
		}
		
		//clear all replication data for any NetworkType
		for (int i = 0; i < ReplicationTime; i++) {
			// init
			InfectiousSumByDay[i]=0;
			// Sums and means are cleared here because they accumulate over all replications of the
			// run.
			InfectiousMeanByDay[i]=0;
			for (int j = 0; j < envelopesCount; j++) {
				InfectiousMinByDay[j][i]=0;
				InfectiousMaxByDay[j][i]=0;
			}
			// The running minimum of the widest band starts at Population, so the first
			// replication's value replaces it; the running maximum starts at 0.
			InfectiousMinByDay[envelopeMaxIdx][i]=Population;
			// Each day's list is sized for one value per replication.
			InfectiousByDayLists[i]=new ArrayList<Integer>(NumberOfReplications);
		}
		// The datasets collect one value per replication and are emptied only when a new run
		// starts.
		PeakTimeDataset.reset();
		PeakValueDataset.reset();
		DiffusionFractionDataset.reset();
	}
	
	/**
	 * Moves one link: removes the personi–personj link from both sides and links personi to a
	 * random person who is neither personi nor already a neighbour. The link must exist, because
	 * indexOf returns -1 otherwise and remove(int) would fail. nLinks drops by one and
	 * connectPersons adds it back, so the total is unchanged. personj can be drawn again, since it
	 * is no longer a neighbour.
	 */
	public void rewirePersons(Person personi, Person personj) {
		personi.Links.remove(personi.Links.indexOf(personj));
		personj.Links.remove(personj.Links.indexOf(personi));
		nLinks--;
		//newRandomLink
		int flag=1;
		while(flag!=0){
			// Draws a person index between 0 and Population-1 and repeats until the candidate
			// qualifies; after the removal personj always qualifies, so some candidate exists.
			int k=uniform_discr(Population-1);
			if(people.item(k)!=personi && !(personi.Links.contains(people.item(k))))
			{
				connectPersons(personi,people.item(k));
				flag=0;
			}
		}
	}

	/**
	 * Starts a many-times run: RunManyTimes and the replication counter are set before
	 * onSimulationStart, so the first replication already gathers across-run statistics, then the
	 * engine resumes with Engine.run and the model is marked running.
	 */
	public void runAllAnalysis() {
		RunManyTimes=true;
		ReplicationNumber=0;
		helpNetworkVisible=false;
		onSimulationStart();
		Engine.run();
		running=true;
	}

	/**
	 * Stores the value and pushes it to every person and to sdModel when present. It also pushes
	 * the current relative contact rates, so persons and sdModel receive those again even if they
	 * did not change. onChangeParam then reports the change by name and setModified marks the
	 * model changed.
	 */
	public void set_ContactRate(double ContactRate) {
		this.ContactRate = ContactRate;
		for(int i = 0; i < people.size(); i++){
			people.item(i).set_ContactRate(ContactRate);
		}
		for(int i = 0; i < people.size(); i++){
			people.item(i).set_RelativeContactRateExposed(RelativeContactRateExposed);
		}
		for(int i = 0; i < people.size(); i++){
			people.item(i).set_RelativeContactRateInfectious(RelativeContactRateInfectious);
		}
		if (sdModel != null) { sdModel.set_ContactRate(ContactRate); }
		if (sdModel != null) { sdModel.set_RelativeContactRateExposed(RelativeContactRateExposed); }
		if (sdModel != null) { sdModel.set_RelativeContactRateInfectious(RelativeContactRateInfectious); }
		onChangeParam("ContactRate");
		setModified();
	}

	public double get_ContactRate() {
		return ContactRate;
	}
	/**
	 * Base contact rate; createNetwork scales it by each person's link share into MeetingRate.
	 */
	public double ContactRate = 5.0;
	/**
	 * Pushes the multiplier to every person and to sdModel when present, then reports it.
	 * set_ContactRate also pushes this value, so the two setters overlap.
	 */
	public void set_RelativeContactRateExposed(
			double RelativeContactRateExposed) {
		this.RelativeContactRateExposed = RelativeContactRateExposed;
		for(int i = 0; i < people.size(); i++){
			people.item(i).set_RelativeContactRateExposed(RelativeContactRateExposed);
		}
		if (sdModel != null) { sdModel.set_RelativeContactRateExposed(RelativeContactRateExposed); }
		onChangeParam("RelativeContactRateExposed");
		setModified();
	}

	public double get_RelativeContactRateExposed() {
		return RelativeContactRateExposed;
	}
	public double RelativeContactRateExposed = 0.8;
	/**
	 * Same steps as the exposed multiplier: store, push to persons and sdModel if present, report.
	 */
	public void set_RelativeContactRateInfectious(
			double RelativeContactRateInfectious) {
		this.RelativeContactRateInfectious = RelativeContactRateInfectious;
		for(int i = 0; i < people.size(); i++){
			people.item(i).set_RelativeContactRateInfectious(RelativeContactRateInfectious);
		}
		if (sdModel != null) { sdModel.set_RelativeContactRateInfectious(RelativeContactRateInfectious); }
		onChangeParam("RelativeContactRateInfectious");
		setModified();
	}

	public double get_RelativeContactRateInfectious() {
		return RelativeContactRateInfectious;
	}
	public double RelativeContactRateInfectious = 0.25;
	/**
	 * Stores the value, pushes it to each person and to sdModel when present, then reports the
	 * change by name.
	 */
	public void set_InfectivityExposed(double InfectivityExposed) {
		this.InfectivityExposed = InfectivityExposed;
		for(int i = 0; i < people.size(); i++){
			people.item(i).set_InfectivityExposed(InfectivityExposed);
		}
		if (sdModel != null) { sdModel.set_InfectivityExposed(InfectivityExposed); }
		onChangeParam("InfectivityExposed");
		setModified();
	}

	public double get_InfectivityExposed() {
		return InfectivityExposed;
	}
	public double InfectivityExposed = 0.05;

  /**
   * Each person receives the stored field, not the parameter, so persons and this object always
   * hold the same value after the call.
   */
  public void set_InfectivityInfectious(double value) {
    this.InfectivityInfectious=value;
    
    for( int i=0; i<people.size(); i++ ) { 
      people.item(i).set_InfectivityInfectious(InfectivityInfectious);
    }
    
    if(this.sdModel!=null) {
      this.sdModel.set_InfectivityInfectious(InfectivityInfectious);
    }
    this.onChangeParam("InfectivityInfectious");
    this.setModified();
  }
  public double get_InfectivityInfectious() {
    return this.InfectivityInfectious;
  }
  public double InfectivityInfectious = 0.06;
  
  /**
   * Pushes the value to persons and sdModel; existing persons take it immediately rather than at
   * the next replication.
   */
  public void set_AverageIncubationTime(double value) {
    this.AverageIncubationTime=value;
    
    for( int i=0; i<people.size(); i++ ) { 
      people.item(i).set_AverageIncubationTime(AverageIncubationTime);
    }
    
    if(this.sdModel!=null) {
      this.sdModel.set_AverageIncubationTime(AverageIncubationTime);
    }
    this.onChangeParam("AverageIncubationTime");
    this.setModified();
  }
  public double get_AverageIncubationTime() {
    return this.AverageIncubationTime;
  }
  public double AverageIncubationTime = 15.;
  
  /**
   * Same push-and-report sequence as the incubation time setter.
   */
  public void set_AverageIllnessDuration(double value) {
    this.AverageIllnessDuration=value;
    
    for( int i=0; i<people.size(); i++ ) { 
      people.item(i).set_AverageIllnessDuration(AverageIllnessDuration);
    }
    
    if(this.sdModel!=null) {
      this.sdModel.set_AverageIllnessDuration(AverageIllnessDuration);
    }
    this.onChangeParam("AverageIllnessDuration");
    this.setModified();
  }
  public double get_AverageIllnessDuration() {
    return this.AverageIllnessDuration;
  }
  public double AverageIllnessDuration = 15.;
  
  /**
   * Only sdModel receives the new value; the number of persons in people does not change here.
   * matchPeopleToPopulation is what brings people.size() back in line, and the network code
   * depends on the two agreeing.
   */
  public void set_Population(int value) {
    this.Population=value;
    
    if(this.sdModel!=null) {
      this.sdModel.set_Population(Population);
    }
    this.onChangeParam("Population");
    this.setModified();
  }
  public int get_Population() {
    return this.Population;
  }
  /**
   * Also sets the y scale: onReplicationStart divides plotHeight by it, and the axis labels in
   * update use it.
   */
  public int Population = 200;
  
  /**
   * Only stored and reported; RANDOM, SMALLWORLD and RINGLATTICE networks read it the next time
   * createNetwork runs.
   */
  public void set_LinksPerNode(int value) {
    this.LinksPerNode = value;
    this.onChangeParam("LinksPerNode");
    this.setModified();
  }
  
  public int get_LinksPerNode() {
    return this.LinksPerNode;
  }
  
  /**
   * Average degree for random networks and 2m for the lattice-based ones; an odd value loses one
   * in the LinksPerNode/2 division.
   */
  public int LinksPerNode = 10;
  
  /**
   * Read only while building a small-world network; with 0.95, one ring link in twenty is moved on
   * average.
   */
  public void set_SmallWorldNeighborLinkProbability(double value) {
    this.SmallWorldNeighborLinkProbability = value;
    this.onChangeParam("SmallWorldNeighborLinkProbability");
    this.setModified();
  }
  
  public double get_SmallWorldNeighborLinkProbability() {
    return this.SmallWorldNeighborLinkProbability;
  }
  
  public double SmallWorldNeighborLinkProbability = 0.95;
  
  /**
   * Read by the scale-free branch, which makes ScaleFreeM/2 link attempts per newcomer.
   */
  public void set_ScaleFreeM(int value) {
    this.ScaleFreeM = value;
    this.onChangeParam("ScaleFreeM");
    this.setModified();
  }
  
  public int get_ScaleFreeM() {
    return this.ScaleFreeM;
  }
  
  public int ScaleFreeM = 10;
  
  /**
   * The by-day arrays keep the length they got in create(), and statsTimer writes indices up to
   * ReplicationTime-1, so this must not exceed that length.
   */
  public void set_ReplicationTime(int value) {
    this.ReplicationTime=value;
    this.onChangeParam("ReplicationTime");
    this.setModified();
  }
  
  public int get_ReplicationTime() {
    return this.ReplicationTime;
  }

  
  /**
   * Days per replication; 501 covers days 0 to 500.
   */
  public int ReplicationTime=501;

  
  /**
   * Compared with ReplicationNumber at the end of each many-times replication, and used as the
   * starting capacity of each day's list.
   */
  public void set_NumberOfReplications(int value) {
    this.NumberOfReplications=value;
    this.onChangeParam("NumberOfReplications");
    this.setModified();
  }
  
  public int get_NumberOfReplications() {
    return this.NumberOfReplications;
  }
  
  public int NumberOfReplications=100;

  
  /**
   * createLayout compares nLinks with this before trying a spring-mass layout, and update shows a
   * warning once nLinks reaches it.
   */
  public void set_maxVisibleLinks(int maxVisibleLinks) {
    this.maxVisibleLinks=maxVisibleLinks;
    this.onChangeParam("maxVisibleLinks");
    this.setModified();
  }
  
  public int get_maxVisibleLinks() {
    return this.maxVisibleLinks;
  }

  
  public int maxVisibleLinks=2000;

  
  /**
   * The envelope tables keep the row count they got in create(), so the value must stay within
   * that count and within the envelopes array.
   */
  public void set_envelopesCount(int envelopesCount) {
    this.envelopesCount=envelopesCount;
    this.onChangeParam("envelopesCount");
    this.setModified();
  }
  
  public int get_envelopesCount() {
    return this.envelopesCount;
  }

  
  public int envelopesCount=3;

  
  /**
   * Size of the seed ring for scale-free networks; at least 3 avoids linking the same pair twice.
   */
  public void set_ScaleFreeM0(int value) {
    this.ScaleFreeM0=value;
    this.onChangeParam("ScaleFreeM0");
    this.setModified();
  }
  
  public int get_ScaleFreeM0() {
    return this.ScaleFreeM0;
  }
  
  public int ScaleFreeM0 = 10;

  
  /**
   * Lower end of the uniform draw for TendencyUseLinks in heterogeneous runs; it should not exceed
   * UpUnifBound.
   */
  public void set_LowUnifBound(double value) {
    this.LowUnifBound=value;
    this.onChangeParam("LowUnifBound");
    this.setModified();
  }
  
  public double get_LowUnifBound() {
    return this.LowUnifBound;
  }

  
  public double LowUnifBound=0.25;

  
  /**
   * Upper end of that draw; with 0.25 and 1.75 the tendencies average 1.
   */
  public void set_UpUnifBound(double value) {
    this.UpUnifBound=value;
    this.onChangeParam("UpUnifBound");
    this.setModified();
  }
  
  public double get_UpUnifBound() {
    return this.UpUnifBound;
  }

  
  public double UpUnifBound=1.75;

  
  public void set_ContactTimeConstraint(double value) {
    // Writes both fields, because createNetwork sets ContactTimeConstraint to 0 for heterogeneous
    // runs and restores it from homogeneousContactTimeConstraint for homogeneous ones.
    this.ContactTimeConstraint = this.homogeneousContactTimeConstraint = value;
    this.onChangeParam("ContactTimeConstraint");
    this.setModified();
  }

  public double get_ContactTimeConstraint() {
    return this.ContactTimeConstraint;
  }

  /**
   * Exponent applied to degree in createNetwork: 1 divides weights by degree, 0 makes degree
   * irrelevant.
   */
  public double ContactTimeConstraint = 1.;
  /**
   * Copy of the user's value that survives createNetwork zeroing ContactTimeConstraint for
   * heterogeneous runs.
   */
  private double homogeneousContactTimeConstraint = 1.;

  
  /**
   * Pushes the value to every person and to sdModel when present, then reports it by name.
   */
  public void set_Slope(double value) {
    this.Slope=value;

    for( int i=0; i<people.size(); i++ ) {
      people.item(i).set_Slope(Slope);
    }

    if(this.sdModel!=null) {
      this.sdModel.set_Slope(Slope);
    }
    this.onChangeParam("Slope");
    this.setModified();
  }
  
  public double get_Slope() {
    return this.Slope;
  }

  public double Slope=0.;
  
  /**
   * Same push-and-report sequence as set_Slope.
   */
  public void set_Treshold(double value) {
    this.Treshold=value;

    for( int i=0; i<people.size(); i++ ) {
      people.item(i).set_Treshold(Treshold);
    }

    if(this.sdModel!=null) {
      this.sdModel.set_Treshold(Treshold);
    }
    this.onChangeParam("Treshold");
    this.setModified();
  }
  
  public double get_Treshold() {
    return this.Treshold;
  }

  public double Treshold=2.;

  
  /**
   * Same push-and-report sequence as set_Slope and set_Treshold.
   */
  public void set_MinEff(double value) {
    this.MinEff=value;

    for( int i=0; i<people.size(); i++ ) {
      people.item(i).set_MinEff(MinEff);
    }

    if(this.sdModel!=null) {
      this.sdModel.set_MinEff(MinEff);
    }
    this.onChangeParam("MinEff");
    this.setModified();
  }
  
  public double get_MinEff() {
    return this.MinEff;
  }

  public double MinEff = 0.15;

  public boolean Quarantine;

  /**
   * Applies every parameter through its setter in declaration order, so each one is pushed to
   * persons and sdModel and reported separately. Nothing here resizes arrays, rebuilds the network
   * or changes the number of persons.
   */
  public void setParams(double ContactRate, double RelativeContactRateExposed, double RelativeContactRateInfectious,
      double InfectivityExposed, double InfectivityInfectious, double AverageIncubationTime,
      double AverageIllnessDuration, int Population, int LinksPerNode, double SmallWorldNeighborLinkProbability,
      int ScaleFreeM, int ReplicationTime, int NumberOfReplications, int maxVisibleLinks, int envelopesCount,
      int ScaleFreeM0, double LowUnifBound, double UpUnifBound, double ContactTimeConstraint,
      double Slope, double Treshold, double MinEff) {

    set_ContactRate(ContactRate);

    set_RelativeContactRateExposed(RelativeContactRateExposed);

    set_RelativeContactRateInfectious(RelativeContactRateInfectious);

    set_InfectivityExposed(InfectivityExposed);

    set_InfectivityInfectious(InfectivityInfectious);

    set_AverageIncubationTime(AverageIncubationTime);

    set_AverageIllnessDuration(AverageIllnessDuration);

    set_Population(Population);

    set_LinksPerNode(LinksPerNode);

    set_SmallWorldNeighborLinkProbability(SmallWorldNeighborLinkProbability);

    set_ScaleFreeM(ScaleFreeM);

    set_ReplicationTime(ReplicationTime);

    set_NumberOfReplications(NumberOfReplications);

    set_maxVisibleLinks(maxVisibleLinks);

    set_envelopesCount(envelopesCount);

    set_ScaleFreeM0(ScaleFreeM0);

    set_LowUnifBound(LowUnifBound);

    set_UpUnifBound(UpUnifBound);

    set_ContactTimeConstraint(ContactTimeConstraint);

    set_Slope(Slope);

    set_Treshold(Treshold);

    set_MinEff(MinEff);
  }


  /**
   * Each _ref_ holder is built with this object here, and create() later calls setup on it with
   * the variable's name.
   */
  public VariableRefDouble _ref_Quarantine = new QuarantineRef(this);
  public double scaleX;
  public VariableRefDouble _ref_scaleX = new ScaleXRef(this);
  /**
   * Computed in createNetwork and used there as the common denominator of every MeetingRate.
   */
  public double AllLinksWeightsSum;
  public VariableRefDouble _ref_AllLinksWeightsSum = new AllLinksWeightsSumRef(this);
  public boolean RunManyScen;
  public VariableRefDouble _ref_RunManyScen = new RunManyScenRef(this);
  /**
   * Second initially exposed index, drawn in onReplicationStart until it differs from InitialP1.
   */
  public int InitialP2;
  public VariableRefDouble _ref_InitialP2 = new InitialP2Ref(this);
  public int InitialP1;
  public VariableRefDouble _ref_InitialP1 = new InitialP1Ref(this);
  /**
   * Drives the network help panel and its edit boxes in update; runAllAnalysis and
   * onSimulationStart hide it.
   */
  public boolean helpNetworkVisible;
  public VariableRefDouble _ref_helpNetworkVisible = new HelpNetworkVisibleRef(this);
  /**
   * Daily flows computed by statsTimer from day-to-day stock changes and drawn as the rate curves.
   */
  public int[] RecoveredRateByDay;
  public VariableRefObject _ref_RecoveredRateByDay = new RecoveredRateByDayRef(this);
  public int[] InfectiousRateByDay;
  public VariableRefObject _ref_InfectiousRateByDay = new InfectiousRateByDayRef(this);
  public int[] ExposedRateByDay;
  public VariableRefObject _ref_ExposedRateByDay = new ExposedRateByDayRef(this);
  /**
   * Largest daily flow seen in this replication, at least 2; the rate curves use it as 150 plot
   * units.
   */
  public double maxAbsRate;
  public VariableRefDouble _ref_maxAbsRate = new MaxAbsRateRef(this);
  public boolean helpControlsVisible;
  public VariableRefDouble _ref_helpControlsVisible = new HelpControlsVisibleRef(this);
  public boolean visibleIavg;
  public VariableRefDouble _ref_visibleIavg = new VisibleIavgRef(this);
  public boolean visibleRates;
  public VariableRefDouble _ref_visibleRates = new VisibleRatesRef(this);
  public boolean visibleR;
  public VariableRefDouble _ref_visibleR = new VisibleRRef(this);
  public boolean visibleI;
  public VariableRefDouble _ref_visibleI = new VisibleIRef(this);
  public boolean visibleE;
  public VariableRefDouble _ref_visibleE = new VisibleERef(this);
  public boolean visibleS;
  public VariableRefDouble _ref_visibleS = new VisibleSRef(this);
  /**
   * Height of the chart in plot units; rectangle7 and scaleY are derived from it.
   */
  public double plotHeight;
  public VariableRefDouble _ref_plotHeight = new PlotHeightRef(this);
  /**
   * Plot units per person, set to plotHeight/Population at each replication start.
   */
  public double scaleY;
  public VariableRefDouble _ref_scaleY = new ScaleYRef(this);
  /**
   * Opened in onSimulationStart and closed in onSimulationEnd; written only while saveToFile is
   * true.
   */
  public PrintWriter printWriter;
  public VariableRefObject _ref_printWriter = new PrintWriterRef(this);
  public String fileName;
  public VariableRefObject _ref_fileName = new FileNameRef(this);
  /**
   * When an open or backup fails, onSimulationStart turns this off so that no later write is
   * attempted.
   */
  public boolean saveToFile;
  public VariableRefDouble _ref_saveToFile = new SaveToFileRef(this);
  public boolean envelopesSetting;
  public VariableRefDouble _ref_envelopesSetting = new EnvelopesSettingRef(this);
  public int[] envelopes;
  public VariableRefObject _ref_envelopes = new EnvelopesRef(this);
  /**
   * When true, statsTimer ticks only re-arm and return; set in onReplicationEnd and cleared in
   * onReplicationStart.
   */
  public boolean statsTimerOff;
  public VariableRefDouble _ref_statsTimerOff = new StatsTimerOffRef(this);
  public int envelopeSizeInPercents;
  public VariableRefDouble _ref_envelopeSizeInPercents = new EnvelopeSizeInPercentsRef(this);
  /**
   * Raw list type holding Integer values, one list per day.
   */
  public List[] InfectiousByDayLists;
  public VariableRefObject _ref_InfectiousByDayLists = new InfectiousByDayListsRef(this);
  public boolean SDVisible;
  public VariableRefDouble _ref_SDVisible = new SDVisibleRef(this);
  /**
   * Simulation time at which the current replication began; day indices and plotted point counts
   * are measured from it.
   */
  public double replicationStartTime;
  public VariableRefDouble _ref_replicationStartTime = new ReplicationStartTimeRef(this);
  /**
   * Set by replicationTimeTimer, by statsTimer when the day count runs out or a later many-times
   * replication dies out, and cleared by onReplicationStart.
   */
  public boolean replicationFinished;
  public VariableRefDouble _ref_replicationFinished = new ReplicationFinishedRef(this);
  public boolean animationVisible;
  public VariableRefDouble _ref_animationVisible = new AnimationVisibleRef(this);
  /**
   * Infectious stock of the compartment model per day, filled only while sdModel exists.
   */
  public double[] SDInfectiousByDay;
  public VariableRefObject _ref_SDInfectiousByDay = new SDInfectiousByDayRef(this);
  /**
   * Index into people of the person shown in the properties panel; it must stay below
   * people.size().
   */
  public int SelectedPerson;
  public VariableRefDouble _ref_SelectedPerson = new SelectedPersonRef(this);
  public DataSet DiffusionFractionDataset;
  public VariableRefObject _ref_DiffusionFractionDataset = new DiffusionFractionDatasetRef(this);
  public DataSet PeakValueDataset;
  public VariableRefObject _ref_PeakValueDataset = new PeakValueDatasetRef(this);
  public DataSet PeakTimeDataset;
  public VariableRefObject _ref_PeakTimeDataset = new PeakTimeDatasetRef(this);
  public int[][] InfectiousMinByDay;
  public VariableRefObject _ref_InfectiousMinByDay = new InfectiousMinByDayRef(this);
  public int[][] InfectiousMaxByDay;
  public VariableRefObject _ref_InfectiousMaxByDay = new InfectiousMaxByDayRef(this);
  public int[] InfectiousSumByDay;
  public VariableRefObject _ref_InfectiousSumByDay = new InfectiousSumByDayRef(this);
  public double[] InfectiousMeanByDay;
  public VariableRefObject _ref_InfectiousMeanByDay = new InfectiousMeanByDayRef(this);
  /**
   * Number of finished replications in the current many-times run.
   */
  public int ReplicationNumber;
  public VariableRefDouble _ref_ReplicationNumber = new ReplicationNumberRef(this);
  public boolean RunManyTimes;
  public VariableRefDouble _ref_RunManyTimes = new RunManyTimesRef(this);
  /**
   * Share of people who have ever left Susceptible, recomputed on every tick.
   */
  public double DiffusionFraction;
  public VariableRefDouble _ref_DiffusionFraction = new DiffusionFractionRef(this);
  public double PeakValue;
  public VariableRefDouble _ref_PeakValue = new PeakValueRef(this);
  /**
   * Day of the first maximum of nInfectious in the current replication.
   */
  public double PeakTime;
  public VariableRefDouble _ref_PeakTime = new PeakTimeRef(this);
  public int[] RecoveredByDay;
  public VariableRefObject _ref_RecoveredByDay = new RecoveredByDayRef(this);
  public int[] InfectiousByDay;
  public VariableRefObject _ref_InfectiousByDay = new InfectiousByDayRef(this);
  public int[] ExposedByDay;
  public VariableRefObject _ref_ExposedByDay = new ExposedByDayRef(this);
  public int[] SusceptibleByDay;
  public VariableRefObject _ref_SusceptibleByDay = new SusceptibleByDayRef(this);
  public boolean Heterogeneous;
  public VariableRefDouble _ref_Heterogeneous = new HeterogeneousRef(this);
  public boolean ShowLinks;
  public VariableRefDouble _ref_ShowLinks = new ShowLinksRef(this);
  public int LayoutType;
  public VariableRefDouble _ref_LayoutType = new LayoutTypeRef(this);
  public int NetworkType;
  public VariableRefDouble _ref_NetworkType = new NetworkTypeRef(this);
  public boolean running;
  public VariableRefDouble _ref_running = new RunningRef(this);
  /**
   * Number of undirected links, kept by connectPersons and rewirePersons.
   */
  public int nLinks;
  public VariableRefDouble _ref_nLinks = new NLinksRef(this);
  /**
   * statsTimer reads these counts each day; this file sets them only in onReplicationStart.
   */
  public int nRecovered;
  public VariableRefDouble _ref_nRecovered = new NRecoveredRef(this);
  public int nInfectious;
  public VariableRefDouble _ref_nInfectious = new NInfectiousRef(this);
  public int nExposed;
  public VariableRefDouble _ref_nExposed = new NExposedRef(this);
  public int nSusceptible;
  public VariableRefDouble _ref_nSusceptible = new NSusceptibleRef(this);

  /* Collection definitions */
  public Vector_Person people = new Vector_Person(this);
  
  /**
   * Typed view of the replicated people collection: item casts elementAt to Person, and random,
   * first and last all go through item, so first and last need a non-empty collection.
   */
  public static class Vector_Person extends ReplicatedObject {
    private final Main owner;
    
    public Vector_Person(Main owner) {
      this.owner = owner;
    }
    
    public Person item(int index) {
      return (Person)elementAt(index);
    }
    
    /**
     * Picks a uniformly random position between 0 and size()-1.
     */
    public Person random() {
      return item(Func.uniform_discr(size() - 1));
    }
    
    public Person first() {
      return item(0);
    }
    
    public Person last() {
      return item(size() - 1);
    }
  }
  
  /* Embedded object definitions */
  /**
   * This may stay null; code that reads the SD model's values checks it first.
   */
  public SDModel sdModel = null;

  /**
   * Fires once per replication, ReplicationTime units after onReplicationStart restarts it.
   */
  Timer_replicationTimeTimer replicationTimeTimer = null;

  /**
   * Timer bound to its Main so that action() can reach the model's fields.
   */
  static class Timer_replicationTimeTimer extends StaticTimer {
    private final Main main;
    Timer_replicationTimeTimer(Main main) {
      super(main);
      this.main = main;
    }

    /**
     * Only raises the flag; the next statsTimer tick sees it, fills the rest of the days and calls
     * onReplicationEnd.
     */
    public void action() {
      main.replicationFinished=true;
    }

  }

  /**
   * One-unit sampling timer, first armed by startup() and re-armed by its own action.
   */
  Timer_statsTimer statsTimer = null;

  /**
   * Daily sampler that records stocks, flows, peaks and across-run statistics.
   */
  static class Timer_statsTimer extends StaticTimer {
    private final Main main;
    Timer_statsTimer(Main main) {
      super(main);
      this.main = main;
    }

    public void action() {
      // Re-armed first, so the one-unit cycle keeps going even while statistics are off or the
      // replication has ended.
      main.statsTimer.restart(1.0);
      if (main.statsTimerOff) {
        return;
      }

      // day index within the current replication
      int tD = (int) (Func.getTime() - main.replicationStartTime); 

      // tD is the whole number of units since replicationStartTime: a tick at 537.0 after a start
      // at 501.0 is day 36. Reaching ReplicationTime ends the replication without recording, since
      // the arrays stop at index ReplicationTime-1.
      if (tD>=main.ReplicationTime) {
        main.replicationFinished = true;
        main.onReplicationEnd();
        return;
      }

      // collect charts, statistics data
      main.SusceptibleByDay[tD] = main.nSusceptible;
      main.ExposedByDay[tD] = main.nExposed;
      main.InfectiousByDay[tD] = main.nInfectious;
      main.RecoveredByDay[tD] = main.nRecovered;

      // Day 0 has no previous day, so the exposed rate is fixed at 1 and the other two at 0.
      if (tD==0) {
        main.ExposedRateByDay[tD]= 1;
        main.InfectiousRateByDay[tD]= 0;
        main.RecoveredRateByDay[tD]= 0;
      } else {
        // Flows from yesterday's stocks: S from 190 to 186 gives an exposed rate of 4; with E from
        // 10 to 12 the infectious rate is 10 + 4 - 12 = 2; the recovered rate is the rise in R.
        main.ExposedRateByDay[tD] = main.SusceptibleByDay[tD-1]-main.SusceptibleByDay[tD];
        main.InfectiousRateByDay[tD] = main.ExposedByDay[tD-1]+main.ExposedRateByDay[tD]
            -main.ExposedByDay[tD];
        main.RecoveredRateByDay[tD] = main.RecoveredByDay[tD]-main.RecoveredByDay[tD-1];
      }

      // The rate-plot scale only grows; the exposed and infectious rates enter as absolute values,
      // the recovered rate as it is.
      main.maxAbsRate = Math.max(main.maxAbsRate,Math.max(Math.abs(main.ExposedRateByDay[tD]),
          Math.max(Math.abs(main.InfectiousRateByDay[tD]),main.RecoveredRateByDay[tD]))); 

      // The compartment model is present in single runs and during the first many-times
      // replication, so only those days get an SD value.
      if (main.sdModel != null) {
        main.SDInfectiousByDay[tD]=main.sdModel.Infectious;
      }

      // Strictly greater, so the first day that reaches the maximum keeps the peak time; with 40
      // infectious on days 60 and 65, PeakTime stays 60.
      if (main.nInfectious>main.PeakValue)
      {
        main.PeakValue=main.nInfectious;
        // tD is already below ReplicationTime here, so the modulo leaves the day unchanged and
        // PeakTime equals tD.
        main.PeakTime = (int)(Func.getTime()-main.replicationStartTime)%main.ReplicationTime;
      }

      main.DiffusionFraction = (double)(main.nExposed + main.nInfectious + main.nRecovered) / main.Population;

      if(main.RunManyTimes){

        // The running sum divided by ReplicationNumber+1 is the mean over the replications so far:
        // on the third replication (number 2) a day's sum is divided by 3.
        main.InfectiousSumByDay[tD]+=main.nInfectious;
        main.InfectiousMeanByDay[tD]=(double)main.InfectiousSumByDay[tD]/(main.ReplicationNumber+1);
        // Running extremes are kept only for the widest band; calcEnvelopes later replaces every
        // row from the sorted lists.
        if(main.nInfectious>main.InfectiousMaxByDay[main.envelopeMaxIdx][tD]) {
          main.InfectiousMaxByDay[main.envelopeMaxIdx][tD]=main.nInfectious;
        }
        if(main.nInfectious<main.InfectiousMinByDay[main.envelopeMaxIdx][tD]) {
          main.InfectiousMinByDay[main.envelopeMaxIdx][tD]=main.nInfectious;
        }
        // One value per replication per day; the lists are sorted only after the last replication.
        main.InfectiousByDayLists[tD].add(new Integer(main.nInfectious));
      }

      // From the second replication on, a many-times replication ends as soon as no one is exposed
      // or infectious. The first one always runs to the end, which keeps the compartment-model
      // curve recorded for every day while sdModel exists.
      if (main.nExposed+main.nInfectious==0 && main.RunManyTimes && main.ReplicationNumber>0){
        main.replicationFinished = true;
      }
      // Once finished, the remaining days get today's stocks and zero flows, so every array covers
      // all ReplicationTime days and the plotted curves stay flat to the end.
      if (main.replicationFinished){
        int ii = main.nInfectious;

        // fill the rest of the replication with the last values
        for (int tDl=tD+1; tDl < main.ReplicationTime; tDl++){
          main.SusceptibleByDay[tDl] = main.SusceptibleByDay[tD];
          main.ExposedByDay[tDl] = main.ExposedByDay[tD];
          main.InfectiousByDay[tDl] = main.InfectiousByDay[tD];
          main.RecoveredByDay[tDl] = main.RecoveredByDay[tD];

          main.ExposedRateByDay[tDl] = 0;
          main.InfectiousRateByDay[tDl] = 0;
          main.RecoveredRateByDay[tDl] = 0;

        }
        // In many-times mode today's infectious count also stands in for every remaining day in
        // the sums, means, extremes and lists, so each day keeps exactly one value per
        // replication.
        if(main.RunManyTimes){
          for (int tDl=tD+1; tDl < main.ReplicationTime; tDl++){
            main.InfectiousSumByDay[tDl] += ii;
            main.InfectiousMeanByDay[tDl] = (double)main.InfectiousSumByDay[tDl]/(main.ReplicationNumber+1);

            if(ii > main.InfectiousMaxByDay[main.envelopeMaxIdx][tDl]) {
              main.InfectiousMaxByDay[main.envelopeMaxIdx][tDl] = ii;
            }
            if(ii < main.InfectiousMinByDay[main.envelopeMaxIdx][tDl]) {
              main.InfectiousMinByDay[main.envelopeMaxIdx][tDl] = ii;
            }

            main.InfectiousByDayLists[tDl].add(new Integer(ii));
          }
        }

        // onReplicationEnd sets statsTimerOff, so later ticks return early until the next
        // replication starts.
        main.onReplicationEnd();
      }
    }

  }

  /* Creates a person with the model parameters and adds it to the population without starting it. */
  protected synchronized Person create_people(int replication) {
    Person p = new Person();
    p.set_ContactRate(ContactRate);
    p.set_RelativeContactRateExposed(RelativeContactRateExposed);
    p.set_RelativeContactRateInfectious(RelativeContactRateInfectious);
    p.set_InfectivityExposed(InfectivityExposed);
    p.set_InfectivityInfectious(InfectivityInfectious);
    p.set_AverageIncubationTime(AverageIncubationTime);
    p.set_AverageIllnessDuration(AverageIllnessDuration);
    // The replication index also becomes the id, so ids match positions in people only when the
    // index passed is the next free position.
    p.set_id(replication);
    p.set_MinEff(MinEff);
    p.set_Treshold(Treshold);
    p.set_Slope(Slope);
    setup_people(p, replication, false);
    return p;
  }
  
  /**
   * Appends a person with the next replication index: one past the last person's index, or 0 when
   * people is empty.
   */
  protected synchronized Person create_people() {
    return create_people(people.isEmpty() ? 0 : 
        people.last().getIndex() + 1);
  }
  
  /**
   * Common step for all person creation: sets the replication index, registers the person under
   * the name people, appends it, and runs it only when start is true. It is synchronized on this
   * object, like the other create, setup and dispose methods, so two of them never change the
   * collection at once.
   */
  protected synchronized Person setup_people(Person pp, int replication, boolean start) {
    pp.setReplication(replication);
    register(pp, "people");
    people.add(pp);
    if (start)
      pp.run(); 
    return pp;
  }
  
  /**
   * Uses the next replication index and starts the person; matchPeopleToPopulation adds persons
   * through this overload.
   */
  protected Person setup_people(Person p) {
    return setup_people(p, people.isEmpty() ? 0 : 
        people.last().getIndex() + 1, true);
  }
  
  /**
   * Starts the person under a caller-chosen replication index.
   */
  protected Person setup_people(Person p, int replication) {
    return setup_people(p, replication, true);
  }
  
  /**
   * Removes the person from the collection and unregisters it; entries for it in other persons'
   * Links lists are left in place.
   */
  protected synchronized void dispose_people(Person pp) {
    people.remove(pp);
    unregister(pp);
  }
  
  /**
   * Builds a compartment model with the current parameters and registers it as sdModel without
   * running it.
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
   * Registers pp, makes it the single sdModel and runs it when start is true; any earlier sdModel
   * is simply replaced in the field.
   */
  protected synchronized SDModel setup_sdModel(SDModel pp, boolean start) {
    register(pp, "sdModel");
    this.sdModel = pp;
    if (start)
      pp.run(); 
    return pp;
  }
  
  /**
   * Registers and starts pp; onReplicationEnd uses this form to bring the model back after the
   * last replication.
   */
  protected SDModel setup_sdModel(SDModel pp) {
    return setup_sdModel(pp, true);
  }
  
  /**
   * The field is cleared before unregistering, so every check of sdModel != null sees the model
   * gone from here on.
   */
  protected synchronized void dispose_sdModel(SDModel pp) {
    this.sdModel = null;
    unregister(pp);
  }
  
  /**
   * Holds every shape and control of this object's presentation, each kept in a public field.
   * setup fixes the geometry and init fills in starting values. A new control that mirrors a Main
   * field needs its own line in init, because nothing else in this class copies the field into it.
   * update() rederives their visibility, position, size and text from Main's state on each call.
   * Nothing here keeps state between calls except the Vectors of shape copies.
   */
  public class _Group extends Group {
    public ShapeRect rectangle4;
    
    public ShapeRect rectangle7;
    
    public Group pivot3;
    
    public ShapeRect rectangle;
    
    /**
     * Shows the people agents inside the 400 by 400 node area, matched by the name pattern people
     * and placed at (35, 35).
     */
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
    
    /**
     * The Vector fields hold shapes that update creates and removes; setup only creates the empty
     * Vectors.
     */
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

    /**
     * Kept from the constructor; the methods reach Main's fields through Main.this instead.
     */
    final Main main;

    /**
     * Each control is its own subclass, built with this group so it can reach the group and,
     * through it, main. All controls are created before any plain shape.
     */
    public _Group(final Main main) {
      this.main = main;
      this.checkBox4 = new QuarantineCheckBox(this);
      this.button5 = new HelpCloseButton(this);
      this.checkBox10 = new VisibleRatesCheckBox(this);
      this.button4 = new HelpToggleButton(this);
      this.checkBox9 = new VisibleIavgCheckBox(this);
      this.checkBox7 = new VisibleRCheckBox(this);
      this.checkBox8 = new VisibleICheckBox(this);
      this.checkBox6 = new VisibleECheckBox(this);
      this.checkBox5 = new VisibleSCheckBox(this);
      this.checkBoxAnimation = new AnimationCheckBox(this);
      this.editBoxSmallWorldP = new SmallWorldPInput(this);
      this.editBoxScaleFreeM = new ScaleFreeMInput(this);
      this.editBoxN = new PopulationInput(this);
      this.editBoxK = new LinksPerNodeInput(this);
      this.editBox9 = new FileNameInput(this);
      this.buttonHelpNetwork = new HelpNetworkButton(this);
      this.editBoxEnvelopes2 = new EnvelopeInput2(this);
      this.editBoxEnvelopes1 = new EnvelopeInput1(this);
      this.button3 = new EnvelopesSettingButton(this);
      this.editBoxEnvelopes0 = new EnvelopeInput0(this);
      this.checkBox3 = new SDVisibleCheckBox(this);
      this.button2 = new ReplicationButton(this);
      this.checkBox2 = new SaveToFileCheckBox(this);
      this.editBox7 = new ReplicationsInput(this);
      this.editBox6 = new IllnessDurationInput(this);
      this.editBox5 = new IncubationTimeInput(this);
      this.editBox4 = new InfectivityInfectiousInput(this);
      this.editBox3 = new InfectivityExposedInput(this);
      this.editBox2 = new ContactRateInfectiousInput(this);
      this.editBox1 = new ContactRateExposedInput(this);
      this.editBox = new ContactRateInput(this);
      this.button1 = new ManyTimesButton(this);
      this.checkBox1 = new HeterogeneousCheckBox(this);
      this.checkBox = new ShowLinksCheckBox(this);
      this.radioButtonsLayoutType = new LayoutTypeGroupBox(this);
      this.radioButtons = new NetworkTypeGroupBox(this);
      this.button = new SingleRunButton(this);
      // Plain shapes are only constructed here; setup later attaches each to the group or to a
      // pivot sub-group and sets its geometry.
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

		/**
		 * Copies Main's current values into the controls so they open showing the model state. The
		 * envelope boxes are not set here; startup() writes them from envelopes.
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
			// Radio values are the layout constants 0 to 3 and the network constants 0 to 4, the
			// same values passed to addRadioButton in setup.
			radioButtonsLayoutType.setValue(Main.this.LayoutType);
			radioButtons.setValue(Main.this.NetworkType);
		}
		/**
		 * Places every static shape at fixed coordinates and attaches it to the group or one of
		 * its pivot sub-groups, whose children use coordinates relative to the pivot's position.
		 * Curves get two or three initial points here that update replaces with one point per day.
		 */
		public void setup() {
			setActiveObject(Main.this); 
			super.setup();
			setModelXform(1.000000, 0.000000, 0.000000);
			setSize(1025.000000,680.000000);
			// With size 1025 by 680 and this origin, the visible area spans x from -605 to 420 and
			// y from -70 to 610; shapes placed outside it, such as the network help boxes, are
			// moved in by update.
			setOrigin(-605.000000,-70.000000);
			setFillColor(new Color(0x000000));
			setFlippedY(false);
			
			// shapes
			pivot3.add(rectangle4); // rectangle4
			// pivot3 holds two white backgrounds behind the chart: rectangle4 covers the whole
			// 300-unit plot and rectangle7 is resized by update to the diffusion-fraction height.
			rectangle4.setShapeName("rectangle4");
			rectangle4.setPos(-1.000000,-299.000000);
			rectangle4.setFillColor(new Color(0xffffff));
			rectangle4.setSize(501.000000,301.000000);
			rectangle4.setLineWidth(1.000000);
			rectangle4.setLineColor(null);
			
			
			pivot3.add(rectangle7); // rectangle7
			rectangle7.setShapeName("rectangle7");
			rectangle7.setPos(-1.000000,-274.000000);
			rectangle7.setFillColor(new Color(0xffffff));
			rectangle7.setSize(501.000000,275.000000);
			rectangle7.setLineWidth(1.000000);
			rectangle7.setLineColor(null);
			
			
			
			// pivot3, pivot1 and pivot5 sit at (-559, 319) and pivot2, pivot8 and pivot at (-560,
			// 320), so the day-0 zero-count corner of every chart layer falls at nearly the same
			// point. y grows downward, which is why positive counts are drawn with negative y.
			add(pivot3); // pivot3
			pivot3.setShapeName("pivot3");
			pivot3.setPos(-559.000000,319.000000);
			pivot3.setLineWidth(2.000000);
			pivot3.setLineColor(new Color(0x0000ff));
			
			
			
			add(rectangle); // rectangle
			rectangle.setShapeName("rectangle");
			rectangle.setPos(-5.000000,-5.000000);
			rectangle.setFillColor(null);
			rectangle.setSize(410.000000,420.000000);
			rectangle.setLineWidth(1.000000);
			rectangle.setLineColor(new Color(0xff9900));
			
			
			// The placeholder is drawn with setNamePattern, so the people collection supplies what
			// it shows; keepAspectRatio stops it from being stretched.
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
			// update rewrites this text from Population and nLinks on every call, so the text set
			// here is what shows before the first update.
			text13.setText("[ 200 people 678 links ]");

			text13.setFont("Tahoma", 12, 1);
			text13.setFontColor(new Color(0xff9900));
			
			
			add(text16); // text16
			text16.setShapeName("text16");
			text16.setPos(-553.000000,483.000000);
			text16.setFillColor(new Color(0xffcc00));
			text16.setLineWidth(0.000000);
			text16.setLineColor(null);
			// Labels for the network radio buttons, 21 units apart from y 483, in the order of the
			// constants CONNECTED to RINGLATTICE.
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
			
			
			add(rectangle1); // rectangle1
			rectangle1.setShapeName("rectangle1");
			rectangle1.setPos(-595.000000,-5.000000);
			rectangle1.setFillColor(null);
			rectangle1.setSize(570.000000,420.000000);
			rectangle1.setLineWidth(1.000000);
			rectangle1.setLineColor(new Color(0xff9900));
			
			
			add(polyLine1); // polyLine1
			polyLine1.setShapeName("polyLine1");
			polyLine1.setPos(-585.000000,435.000000);
			polyLine1.setFillColor(null);
			polyLine1.setLineWidth(1.000000);
			polyLine1.setLineColor(new Color(0xff9900));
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
			// update replaces this with Running... or Ready depending on running.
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
			// update writes the finished replication count followed by a slash here; editBox7 to
			// its right shows NumberOfReplications.
			text37.setText("75/");

			text37.setFont("Tahoma", 11, 0);
			text37.setFontColor(new Color(0x00ccff));
			
			
			// pivot1 is the single-run chart: rectangle2 shades the area up to the peak, oval
			// marks the peak, polyLineS/E/I/R carry the daily stocks, rectangle5 is a 3-unit-wide
			// vertical axis 300 tall, and the legend lines and texts sit below the zero line.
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
			// Radius 10; update moves the oval to the peak day and height.
			oval.setRadius(10.000000,10.000000);
			
			
			pivot1.add(polyLineR); // polyLineR
			polyLineR.setShapeName("polyLineR");
			polyLineR.setPos(-1.000000,1.000000);
			polyLineR.setFillColor(null);
			polyLineR.setLineWidth(2.000000);
			polyLineR.setLineColor(new Color(0x3366ff));
			// These three points are only what shows before the first update; update then sets one
			// point per recorded day.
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
			// update overwrites this with DiffusionFraction whenever the single-run chart is
			// shown; text32 and text31 below get PeakTime and PeakValue the same way.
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
			
			
			
			// pivot1 is attached after its children, at the same origin as the background group.
			add(pivot1); // pivot1
			pivot1.setShapeName("pivot1");
			pivot1.setPos(-559.000000,319.000000);
			pivot1.setLineWidth(2.000000);
			pivot1.setLineColor(new Color(0x0000ff));
			
			
			// pivot2 is the many-times legend and statistics block: text9, text12 and text15 show
			// the dataset means, text67, text69 and text68 the deviations, and update shows the
			// block only in many-times mode.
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
			
			
			// Filled swatches for the envelope legend; their shapes are fixed and update only
			// shows or hides them.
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
			
			
			
			// pivot2 sits one unit left and down from pivot1, at the same origin as pivot8 and
			// pivot.
			add(pivot2); // pivot2
			pivot2.setShapeName("pivot2");
			pivot2.setPos(-560.000000,320.000000);
			pivot2.setLineWidth(2.000000);
			pivot2.setLineColor(new Color(0x0000ff));
			
			
			
			
			// Labels for the parameter edit boxes, in three rows at y 455, 485 and 515 that match
			// the boxes' positions.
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
			
			
			// 20 by 20 frame; update moves it so it centres on the selected person.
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
			
			
			// White box and label next to checkBox3, the switch for the compartment-model curve.
			add(rectangle13); // rectangle13
			rectangle13.setShapeName("rectangle13");
			rectangle13.setPos(-280.000000,345.000000);
			rectangle13.setFillColor(new Color(0xffffff));
			rectangle13.setSize(10.000000,10.000000);
			rectangle13.setLineWidth(1.000000);
			rectangle13.setLineColor(new Color(0x000000));
			
			
			add(text38); // text38
			text38.setShapeName("text38");
			text38.setPos(-260.000000,345.000000);
			text38.setFillColor(new Color(0xffcc00));
			text38.setLineWidth(0.000000);
			text38.setLineColor(null);
			text38.setText("Deterministic Compartment Model");

			text38.setFont("Tahoma", 11, 0);
			text38.setFontColor(new Color(0xffcc00));
			
			
			// update sets this to AB while sdModel is null and AB+DE while it exists.
			add(text63); // text63
			text63.setShapeName("text63");
			text63.setPos(-195.000000,580.000000);
			text63.setFillColor(new Color(0x808080));
			text63.setLineWidth(0.000000);
			text63.setLineColor(null);
			text63.setText("AB+DE");

			text63.setFont("Tahoma", 11, 0);
			text63.setFontColor(new Color(0x808080));
			
			
			// pivot5 holds the compartment-model curve, whose segments update adds to line7, plus
			// a small legend of four short black lines over rectangle11.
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
			
			
			
			// At the same origin as pivot1, so the compartment-model curve overlays the single-run
			// chart.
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
			
			
			// Decorative bar under the title area; nothing in update touches it.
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
			
			
			// pivot6 is the selected-person panel: text57 shows the index, text54 the state name,
			// text55 the link count, pivot4 a bar per link weight, and text61 appears beyond 20
			// links.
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
			
			
			// pivot4 is the origin of the link-weight bars that update adds to rectangle8, 10
			// units apart.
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
			
			
			// pivot7 holds the view-option labels; update shows the whole group only while
			// animation is on.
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
			
			
			// Label for layout value 0, which is the BAG constant, a uniform random scatter.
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
			
			
			// Shown by update only when links are on and nLinks has reached maxVisibleLinks.
			pivot7.add(text21); // text21
			text21.setShapeName("text21");
			text21.setPos(30.000000,140.000000);
			text21.setFillColor(new Color(0xff0000));
			text21.setLineWidth(0.000000);
			text21.setLineColor(null);
			text21.setText("...Too many links!");

			text21.setFont("Tahoma", 11, 0);
			text21.setFontColor(new Color(0xff0000));
			
			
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
			
			
			// Shown in the node area when animationVisible is false.
			add(text77); // text77
			text77.setShapeName("text77");
			text77.setPos(140.000000,190.000000);
			text77.setFillColor(new Color(0xffcc00));
			text77.setLineWidth(0.000000);
			text77.setLineColor(null);
			text77.setText("Animation is turned off");

			text77.setFont("Tahoma", 11, 0);
			text77.setFontColor(new Color(0xffcc00));
			
			
			// The six points set here only show before the first update, which gives the curve one
			// point per day.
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
			
			
			// Vertical marker 300 units tall that update moves to the current day; its x in
			// pivot's coordinates is the day number.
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
			
			
			// pivotHelpNetwork is the network help panel: a 240 by 200 text area and a 240 by 70
			// parameter area, filled by updateHelpNetworkText and moved into view by update.
			pivotHelpNetwork.add(rectangle14); // rectangle14
			rectangle14.setShapeName("rectangle14");
			rectangle14.setPos(0.000000,0.000000);
			rectangle14.setFillColor(new Color(0x000000));
			rectangle14.setSize(240.000000,200.000000);
			rectangle14.setLineWidth(1.000000);
			rectangle14.setLineColor(new Color(0xff6600));
			
			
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
			
			
			pivotHelpNetwork.add(text78); // text78
			text78.setShapeName("text78");
			text78.setPos(10.000000,240.000000);
			text78.setFillColor(new Color(0xffcc00));
			text78.setLineWidth(0.000000);
			text78.setLineColor(null);
			text78.setText("k = ");

			text78.setFont("Tahoma", 12, 0);
			text78.setFontColor(new Color(0xffcc00));
			
			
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
			
			
			// update sets this to m = for scale-free and p = for small-world networks.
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
			
			
			
			// Its starting y of 650 is outside the visible area; update moves it in while the help
			// is shown.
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
			
			
			// pivot9 is the rate chart: line2 is its 500-unit zero line at y 170, and the rate
			// curves reach 150 units above it at maxAbsRate.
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
			
			
			// The initial points only show before the first update, which recomputes them each
			// call.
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
			
			
			// Frame around the animation switch, shown only while a many-times run is going.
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
			
			
			// pivotHelpControls is a 500 by 300 panel of control help, shown while
			// helpControlsVisible is true.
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
			
			
			// Bound by the name pattern person and kept in proportion, like the animation
			// placeholder.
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
			
			
			// Run once button, disabled by update while the model runs.
			add(button); // button
			button.setShapeName("button");
			button.setPos(-195.000000,455.000000);
			button.setFillColor(new Color(0xffcc00));
			button.setSize(130.000000,25.000000);
			button.setLineWidth(1.000000);
			button.setLineColor(new Color(0x000000));
			button.setText("Run once");

			button.setFont("Tahoma", 0, 12);
			
			
			// Five vertical buttons valued 0 to 4, the network constants. Their own labels are
			// empty; the text shapes text16 to text20 label them.
			add(radioButtons); // radioButtons
			radioButtons.setShapeName("radioButtons");
			radioButtons.setPos(-580.000000,482.000000);
			radioButtons.setFillColor(null);
			radioButtons.setSize(30.000000,102.000000);
			radioButtons.setLineWidth(0.000000);
			radioButtons.setLineColor(null);

			radioButtons.setFont("Tahoma", 0, 11);
			radioButtons.setHorizontal(false);
			radioButtons.addRadioButton("",0.000000);
			radioButtons.addRadioButton("",1.000000);
			radioButtons.addRadioButton("",2.000000);
			radioButtons.addRadioButton("",3.000000);
			radioButtons.addRadioButton("",4.000000);
			
			
			
			// Four vertical buttons valued 0 to 3, the layout constants, labelled by the texts in
			// pivot7.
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
			
			
			add(checkBox); // checkBox
			checkBox.setShapeName("checkBox");
			checkBox.setPos(10.000000,550.000000);
			checkBox.setFillColor(null);
			checkBox.setSize(25.000000,20.000000);
			checkBox.setLineWidth(0.000000);
			checkBox.setLineColor(null);

			checkBox.setFont("Tahoma", 0, 12);
			
			
			add(checkBox1); // checkBox1
			checkBox1.setShapeName("checkBox1");
			checkBox1.setPos(-450.000000,538.000000);
			checkBox1.setFillColor(null);
			checkBox1.setSize(25.000000,20.000000);
			checkBox1.setLineWidth(0.000000);
			checkBox1.setLineColor(null);

			checkBox1.setFont("Tahoma", 0, 12);
			
			
			// Run many times button; update disables it while the model runs.
			add(button1); // button1
			button1.setShapeName("button1");
			button1.setPos(-195.000000,490.000000);
			button1.setFillColor(new Color(0xff0000));
			button1.setSize(130.000000,25.000000);
			button1.setLineWidth(1.000000);
			button1.setLineColor(new Color(0x000000));
			button1.setText("Run many times");

			button1.setFont("Tahoma", 0, 12);
			
			
			add(editBox); // editBox
			editBox.setShapeName("editBox");
			editBox.setPos(-365.000000,455.000000);
			editBox.setFillColor(new Color(0xffffff));
			editBox.setSize(30.000000,20.000000);
			editBox.setLineWidth(1.000000);
			editBox.setLineColor(new Color(0x000000));

			editBox.setFont("Tahoma", 0, 12);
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
			
			
			// Number of replications; editBox7 sits next to text37's count so the two read as
			// done/total.
			add(editBox7); // editBox7
			editBox7.setShapeName("editBox7");
			editBox7.setPos(-90.000000,563.000000);
			editBox7.setFillColor(new Color(0xffffff));
			editBox7.setSize(40.000000,17.000000);
			editBox7.setLineWidth(1.000000);
			editBox7.setLineColor(new Color(0x000000));

			editBox7.setFont("Tahoma", 0, 12);
			editBox7.setMode(2);
			
			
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
			
			
			// Envelope boxes start at y 620; update moves all three to the same row and colours
			// them with envelopeColors.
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
			
			
			// Toggles the network help panel; update colours it green while the help is shown and
			// disables it while running.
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
			
			
			// editBoxK and editBoxN start at y 890 and 860, outside the visible area; update moves
			// them into the help panel when it opens.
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
			
			
			add(checkBoxAnimation); // checkBoxAnimation
			checkBoxAnimation.setShapeName("checkBoxAnimation");
			checkBoxAnimation.setPos(-145.000000,518.000000);
			checkBoxAnimation.setFillColor(null);
			checkBoxAnimation.setSize(23.000000,22.000000);
			checkBoxAnimation.setLineWidth(0.000000);
			checkBoxAnimation.setLineColor(null);

			checkBoxAnimation.setFont("Tahoma", 0, 12);
			
			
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
			
			
			// Same position as checkBox5; update shows checkBox5 only in single runs and checkBox9
			// only in many-times runs, so they never appear together.
			add(checkBox9); // checkBox9
			checkBox9.setShapeName("checkBox9");
			checkBox9.setPos(-285.000000,361.000000);
			checkBox9.setFillColor(null);
			checkBox9.setSize(20.000000,20.000000);
			checkBox9.setLineWidth(0.000000);
			checkBox9.setLineColor(null);

			checkBox9.setFont("Tahoma", 0, 12);
			
			
			// Opens the control help; button5, placed inside the help panel, closes it.
			add(button4); // button4
			button4.setShapeName("button4");
			button4.setPos(-50.000000,440.000000);
			button4.setFillColor(new Color(0xcccccc));
			button4.setSize(20.000000,20.000000);
			button4.setLineWidth(1.000000);
			button4.setLineColor(new Color(0x000000));
			button4.setText("?");

			button4.setFont("Tahoma", 0, 12);
			
			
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
			// Curve and legend colours come from Person's state colours, replacing the line
			// colours set above, so chart and agents use the same colours.
			polyLineS.setColor(Person.clSusceptible);
			lineE.setColor(Person.clExposed);
			polyLineE.setColor(Person.clExposed);
			// The rate curves use the state colours with alpha 100 of 255, drawing them
			// translucent over the grid.
			polyLineER.setColor(new Color(Person.clExposed.getRed(),Person.clExposed.getGreen(),Person.clExposed.getBlue(), 100));
			lineI.setColor(Person.clInfectious);
			polyLineI.setColor(Person.clInfectious);
			polyLineIR.setColor(new Color(Person.clInfectious.getRed(),Person.clInfectious.getGreen(),Person.clInfectious.getBlue(), 100));
			lineR.setColor(Person.clRecovered);
			polyLineR.setColor(Person.clRecovered);
			polyLineRR.setColor(new Color(Person.clRecovered.getRed(),Person.clRecovered.getGreen(),Person.clRecovered.getBlue(),100));
			lineIavg.setColor(Person.clInfectious);
			polyLineIavg.setColor(Person.clInfectious);
			// The network help starts hidden and its text is filled once here; onSimulationStart
			// refills it for the current NetworkType.
			pivotHelpNetwork.setVisible(false);
			updateHelpNetworkText();
		}

    // Sets the visibility, enabled state, position and data of each shape from the model state.
    public void update()
    {
      super.update();
      // Parameter controls follow running: enabled only when no run is going.
      checkBox4.enable(!running);
      if (helpControlsVisible)
        {
          button5.setVisible(true);
          button5.setY(m2a_y(24.0));
        }
      else
        {
          button5.setVisible(false);
        }
      // Single runs show the S, E, I, R and rates checkboxes; many-times runs show only the
      // mean-curve checkbox in the same place.
      if (!RunManyTimes)
        checkBox10.setVisible(true);
      else
        checkBox10.setVisible(false);
      if (RunManyTimes)
        checkBox9.setVisible(true);
      else
        checkBox9.setVisible(false);
      if (!RunManyTimes)
        checkBox7.setVisible(true);
      else
        checkBox7.setVisible(false);
      if (!RunManyTimes)
        checkBox8.setVisible(true);
      else
        checkBox8.setVisible(false);
      if (!RunManyTimes)
        checkBox6.setVisible(true);
      else
        checkBox6.setVisible(false);
      if (!RunManyTimes)
        checkBox5.setVisible(true);
      else
        checkBox5.setVisible(false);
      // The animation switch appears only during a many-times run.
      if (running && RunManyTimes)
        checkBoxAnimation.setVisible(true);
      else
        checkBoxAnimation.setVisible(false);
      // Each network parameter box appears with the help panel only for the network types that use
      // it: p for small-world, m for scale-free, k for every type but scale-free, N always.
      if (helpNetworkVisible && NetworkType == SMALLWORLD)
        {
          editBoxSmallWorldP.setVisible(true);
          editBoxSmallWorldP.setY(m2a_y(390.0));
        }
      else
        {
          editBoxSmallWorldP.setVisible(false);
        }
      if (helpNetworkVisible && NetworkType == SCALEFREE)
        {
          editBoxScaleFreeM.setVisible(true);
          editBoxScaleFreeM.setY(m2a_y(390.0));
        }
      else
        {
          editBoxScaleFreeM.setVisible(false);
        }
      if (helpNetworkVisible)
        {
          editBoxN.setVisible(true);
          editBoxN.setY(m2a_y(390.0));
        }
      else
        {
          editBoxN.setVisible(false);
        }
      if (helpNetworkVisible && NetworkType != SCALEFREE)
        {
          editBoxK.setVisible(true);
          editBoxK.setY(m2a_y(420.0));
        }
      else
        {
          editBoxK.setVisible(false);
        }
      // The file name box shows while saving is on and can be edited only when no run is going.
      if (saveToFile)
        {
          editBox9.setVisible(true);
          editBox9.enable(!running);
        }
      else
        {
          editBox9.setVisible(false);
        }
      buttonHelpNetwork.setFillColor(helpNetworkVisible?Color.green:Color.lightGray);
      buttonHelpNetwork.enable(!running);
      // The envelope boxes appear together in many-times mode with the settings toggle on, each
      // filled with its band's colour.
      if (RunManyTimes && envelopesSetting)
        {
          editBoxEnvelopes2.setVisible(true);
          editBoxEnvelopes2.setX(m2a_x(-200.0));
          editBoxEnvelopes2.setY(m2a_y(383.0));
          editBoxEnvelopes2.setFillColor(envelopeColors[2]);
        }
      else
        {
          editBoxEnvelopes2.setVisible(false);
        }
      if (RunManyTimes && envelopesSetting)
        {
          editBoxEnvelopes1.setVisible(true);
          editBoxEnvelopes1.setX(m2a_x(-240.0));
          editBoxEnvelopes1.setY(m2a_y(383.0));
          editBoxEnvelopes1.setFillColor(envelopeColors[1]);
        }
      else
        {
          editBoxEnvelopes1.setVisible(false);
        }
      if (RunManyTimes)
        {
          button3.setVisible(true);
          button3.setFillColor(envelopesSetting?Color.green:Color.lightGray);
          button3.enable(!running);
        }
      else
        {
          button3.setVisible(false);
        }
      if (RunManyTimes && envelopesSetting)
        {
          editBoxEnvelopes0.setVisible(true);
          editBoxEnvelopes0.setX(m2a_x(-280.0));
          editBoxEnvelopes0.setY(m2a_y(383.0));
          editBoxEnvelopes0.setFillColor(envelopeColors[0]);
          // The widest band's box stays disabled, so its percentage is only shown.
          editBoxEnvelopes0.enable(false);
        }
      else
        {
          editBoxEnvelopes0.setVisible(false);
        }
      // The stop button appears during many-times runs and becomes usable once one replication has
      // finished.
      if (running && RunManyTimes)
        {
          button2.setVisible(true);
          button2.enable(ReplicationNumber > 0);
        }
      else
        {
          button2.setVisible(false);
        }
      // Every parameter input and run button is disabled while running and enabled when the run
      // ends.
      checkBox2.enable(!running);
      editBox7.enable(!running);
      editBox6.enable(!running);
      editBox5.enable(!running);
      editBox4.enable(!running);
      editBox3.enable(!running);
      editBox2.enable(!running);
      editBox1.enable(!running);
      editBox.enable(!running);
      button1.enable(!running);
      checkBox1.enable(!running);
      // Layout choice and link display show only while the animation is on.
      if (animationVisible)
        checkBox.setVisible(true);
      else
        checkBox.setVisible(false);
      if (animationVisible)
        radioButtonsLayoutType.setVisible(true);
      else
        radioButtonsLayoutType.setVisible(false);
      radioButtons.enable(!running);
      button.enable(!running);
      // The help panel and its three parts are shown and hidden together.
      if (helpControlsVisible)
        {
          pivotHelpControls.setVisible(true);
          pivotHelpControls.setY(m2a_y(20.0));
        }
      else
        {
          pivotHelpControls.setVisible(false);
        }
      if (helpControlsVisible)
        text74.setVisible(true);
      else
        text74.setVisible(false);
      if (helpControlsVisible)
        text81.setVisible(true);
      else
        text81.setVisible(false);
      if (helpControlsVisible)
        rectangle22.setVisible(true);
      else
        rectangle22.setVisible(false);
      // The animation-switch frame and its label show only during a many-times run.
      if (running && RunManyTimes)
        pivot10.setVisible(true);
      else
        pivot10.setVisible(false);
      if (running && RunManyTimes)
        rectangle16.setVisible(true);
      else
        rectangle16.setVisible(false);
      if (running && RunManyTimes)
        text80.setVisible(true);
      else
        text80.setVisible(false);
      if (running && RunManyTimes)
        polyLine3.setVisible(true);
      else
        polyLine3.setVisible(false);
      if (running && RunManyTimes)
        polyLine10.setVisible(true);
      else
        polyLine10.setVisible(false);
      // The rate chart and its axis are shown only in single runs.
      if (!RunManyTimes)
        pivot9.setVisible(true);
      else
        pivot9.setVisible(false);
      if (!RunManyTimes)
        rectangle23.setVisible(true);
      else
        rectangle23.setVisible(false);
      // Each rate curve is shown when its state and the rates are both switched on in a single
      // run.
      if (!RunManyTimes&&visibleE&&visibleRates)
        {
          polyLineER.setVisible(true);
          // Number of days to draw: all of them once finished, otherwise the whole days since
          // replicationStartTime. Start 1002 and time 1039.4 give 37 points, days 0 to 36; an
          // elapsed time that is a multiple of ReplicationTime, including 0, draws all days.
          polyLineER.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i = 0;i < polyLineER.getPoints();i++)
            {
              int i1 = i;
              polyLineER.setPointX(i,m2a_x(i1));
              // maxAbsRate maps to 150 units above the zero line: a rate of 6 with a maximum of 12
              // is drawn 75 units up.
              polyLineER.setPointY(i,m2a_y(-ExposedRateByDay[i1] * 150 / maxAbsRate));
            }
        }
      else
        {
          polyLineER.setVisible(false);
        }
      if (!RunManyTimes&&visibleI&&visibleRates)
        {
          polyLineIR.setVisible(true);
          polyLineIR.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i = 0;i < polyLineIR.getPoints();i++)
            {
              int i1 = i;
              polyLineIR.setPointX(i,m2a_x(i1));
              polyLineIR.setPointY(i,m2a_y(-InfectiousRateByDay[i1] * 150 / maxAbsRate));
            }
        }
      else
        {
          polyLineIR.setVisible(false);
        }
      if (!RunManyTimes&&visibleR&&visibleRates)
        {
          polyLineRR.setVisible(true);
          polyLineRR.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i = 0;i < polyLineRR.getPoints();i++)
            {
              int i1 = i;
              polyLineRR.setPointX(i,m2a_x(i1));
              polyLineRR.setPointY(i,m2a_y(-RecoveredRateByDay[i1] * 150 / maxAbsRate));
            }
        }
      else
        {
          polyLineRR.setVisible(false);
        }
      if (!RunManyTimes)
        text83.setVisible(true);
      else
        text83.setVisible(false);
      // Replicated shapes: remove from the end until there are at most i, add new ones until there
      // are i, then set each one's position and text. The same pattern follows for line1, text10,
      // line, text5, rectangle8, line7 and polyLine.
      int i = 3;
      while(text84.size() > i && text84.size() > 0)
          {
            pivot9.remove((ShapeText)text84.get(text84.size() - 1));
            text84.remove(text84.size() - 1);
          }
      while(text84.size() < i )
          {
            ShapeText text = new ShapeText();
            pivot9.add(text);
            text.setShapeName("_temp_text84");
            text.setPos(505.0,-10.0);
            text.setFillColor(new java.awt.Color(0xffcc00));
            text.setLineWidth(0.0);
            text.setLineColor(null);
            text.setText("0");
            text.setFont("Tahoma",11,0);
            text.setFontColor(new java.awt.Color(0xffcc00));
            text84.add(text);
          }
      for (int i1 = 0;i1 < text84.size();i1++)
        {
          ShapeText text = (ShapeText)text84.get(i1);
          if (!RunManyTimes && visibleRates)
            {
              text.setVisible(true);
              text.setY(m2a_y(-75 * i1));
              // Three labels at heights 0, 75 and 150 show 0, half of maxAbsRate and maxAbsRate,
              // matching the rate scaling.
              text.setText(maxAbsRate * 0.5 * i1);
            }
          else
            {
              text.setVisible(false);
            }
        }
      if (!RunManyTimes && visibleRates)
        line2.setVisible(true);
      else
        line2.setVisible(false);
      // The help panel is moved into view only while it is shown.
      if (helpNetworkVisible)
        {
          pivotHelpNetwork.setVisible(true);
          pivotHelpNetwork.setY(m2a_y(180.0));
        }
      else
        {
          pivotHelpNetwork.setVisible(false);
        }
      if (helpNetworkVisible&&(NetworkType == SCALEFREE||NetworkType == SMALLWORLD))
        polyLine4.setVisible(true);
      else
        polyLine4.setVisible(false);
      if (helpNetworkVisible&&NetworkType != SCALEFREE)
        text86.setVisible(true);
      else
        text86.setVisible(false);
      if (helpNetworkVisible)
        text85.setVisible(true);
      else
        text85.setVisible(false);
      if (helpNetworkVisible&&(NetworkType == SCALEFREE||NetworkType == SMALLWORLD))
        {
          textNetworkParam1.setVisible(true);
          // Only scale-free and small-world networks get a third parameter, so any other type
          // leaves the text empty, though this branch shows only for those two types.
          textNetworkParam1.setText(NetworkType == SCALEFREE?"m = ":NetworkType == SMALLWORLD?"p = ":"");
        }
      else
        {
          textNetworkParam1.setVisible(false);
        }
      if (helpNetworkVisible)
        textHelpNetworkTitle.setVisible(true);
      else
        textHelpNetworkTitle.setVisible(false);
      if (helpNetworkVisible)
        text79.setVisible(true);
      else
        text79.setVisible(false);
      if (helpNetworkVisible&&NetworkType != SCALEFREE)
        text78.setVisible(true);
      else
        text78.setVisible(false);
      if (helpNetworkVisible)
        rectangle15.setVisible(true);
      else
        rectangle15.setVisible(false);
      if (helpNetworkVisible)
        textHelpNetwork.setVisible(true);
      else
        textHelpNetwork.setVisible(false);
      if (helpNetworkVisible)
        rectangle14.setVisible(true);
      else
        rectangle14.setVisible(false);
      // The day marker moves with the same day count the curves use and is hidden when no run is
      // going.
      if (running)
        {
          line13.setVisible(true);
          line13.setX(m2a_x(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime));
        }
      else
        {
          line13.setVisible(false);
        }
      // Six vertical grid lines at x = 0, 112.5, 225, 337.5, 450 and 562.5.
      int i1 = 6;
      while(line1.size() > i1 && line1.size() > 0)
          {
            pivot.remove((ShapeLine)line1.get(line1.size() - 1));
            line1.remove(line1.size() - 1);
          }
      while(line1.size() < i1 )
          {
            ShapeLine line = new ShapeLine();
            pivot.add(line);
            line.setShapeName("_temp_line1");
            line.setPos(0.0,-1.0);
            line.setLineWidth(1.0);
            line.setLineColor(new java.awt.Color(0x808080));
            line.setPoint1(0.0,-1.0);
            line.setPoint2(0.0,-300.0);
            line1.add(line);
          }
      for (int i2 = 0;i2 < line1.size();i2++)
        {
          ((ShapeLine)line1.get(i2)).setX(m2a_x(i2 * 112.5));
        }
      // Six day labels at x = -10 + k*100*scaleX showing 0, 100, ... 500.
      int i2 = 6;
      while(text10.size() > i2 && text10.size() > 0)
          {
            pivot.remove((ShapeText)text10.get(text10.size() - 1));
            text10.remove(text10.size() - 1);
          }
      while(text10.size() < i2 )
          {
            ShapeText text = new ShapeText();
            pivot.add(text);
            text.setShapeName("_temp_text10");
            text.setPos(-5.0,5.0);
            text.setFillColor(new java.awt.Color(0xffcc00));
            text.setLineWidth(0.0);
            text.setLineColor(null);
            text.setText("0");
            text.setFont("Tahoma",11,0);
            text.setFontColor(new java.awt.Color(0xffcc00));
            text10.add(text);
          }
      for (int i3 = 0;i3 < text10.size();i3++)
        {
          ShapeText text = (ShapeText)text10.get(i3);
          text.setX(m2a_x(-10.0 + i3 * 100 * scaleX));
          text.setText(i3 * 100);
        }
      // Five horizontal grid lines at y = 0, -75, ... -300, quarters of the 300-unit plot height.
      int i3 = 5;
      while(line.size() > i3 && line.size() > 0)
          {
            pivot.remove((ShapeLine)line.get(line.size() - 1));
            line.remove(line.size() - 1);
          }
      while(line.size() < i3 )
          {
            ShapeLine line = new ShapeLine();
            pivot.add(line);
            line.setShapeName("_temp_line");
            line.setPos(0.0,-1.0);
            line.setLineWidth(1.0);
            line.setLineColor(new java.awt.Color(0x808080));
            line.setPoint1(0.0,-1.0);
            line.setPoint2(500.0,-1.0);
            this.line.add(line);
          }
      for (int i4 = 0;i4 < line.size();i4++)
        {
          ((ShapeLine)line.get(i4)).setY(m2a_y(-i4 * 75));
        }
      // Five count labels, Population*k/4 in integer arithmetic: 200 people give 0, 50, 100, 150,
      // 200. They line up with counts drawn at count*scaleY only while plotHeight is 300.
      int i4 = 5;
      while(text5.size() > i4 && text5.size() > 0)
          {
            pivot.remove((ShapeText)text5.get(text5.size() - 1));
            text5.remove(text5.size() - 1);
          }
      while(text5.size() < i4 )
          {
            ShapeText text = new ShapeText();
            pivot.add(text);
            text.setShapeName("_temp_text5");
            text.setPos(-25.0,-10.0);
            text.setFillColor(new java.awt.Color(0xffcc00));
            text.setLineWidth(0.0);
            text.setLineColor(null);
            text.setText("0");
            text.setFont("Tahoma",11,0);
            text.setFontColor(new java.awt.Color(0xffcc00));
            text5.add(text);
          }
      for (int i5 = 0;i5 < text5.size();i5++)
        {
          ShapeText text = (ShapeText)text5.get(i5);
          text.setY(m2a_y(-i5 * 75 - 10));
          text.setText(Population * i5 / 4);
        }
      // The mean infectious curve covers all days of the run, since the means are filled for every
      // day as replications finish.
      if (RunManyTimes&&visibleIavg)
        {
          polyLineIavg.setVisible(true);
          polyLineIavg.setPoints(ReplicationTime);
          for (int i5 = 0;i5 < polyLineIavg.getPoints();i5++)
            {
              int i6 = i5;
              polyLineIavg.setPointX(i5,m2a_x(i6 * scaleX));
              polyLineIavg.setPointY(i5,m2a_y(-InfectiousMeanByDay[i6] * scaleY));
            }
        }
      else
        {
          polyLineIavg.setVisible(false);
        }
      if (!animationVisible)
        text77.setVisible(true);
      else
        text77.setVisible(false);
      if (animationVisible)
        pivot7.setVisible(true);
      else
        pivot7.setVisible(false);
      if (animationVisible)
        text75.setVisible(true);
      else
        text75.setVisible(false);
      if (animationVisible)
        rectangle6.setVisible(true);
      else
        rectangle6.setVisible(false);
      // The warning appears when links are on and nLinks has reached maxVisibleLinks.
      if (animationVisible&&ShowLinks == true&&nLinks >= maxVisibleLinks)
        text21.setVisible(true);
      else
        text21.setVisible(false);
      if (animationVisible)
        text24.setVisible(true);
      else
        text24.setVisible(false);
      if (animationVisible)
        text23.setVisible(true);
      else
        text23.setVisible(false);
      if (animationVisible)
        text25.setVisible(true);
      else
        text25.setVisible(false);
      if (animationVisible)
        text26.setVisible(true);
      else
        text26.setVisible(false);
      if (animationVisible)
        text2.setVisible(true);
      else
        text2.setVisible(false);
      if (animationVisible)
        polyLine5.setVisible(true);
      else
        polyLine5.setVisible(false);
      if (animationVisible)
        text22.setVisible(true);
      else
        text22.setVisible(false);
      if (animationVisible)
        pivot6.setVisible(true);
      else
        pivot6.setVisible(false);
      // A person with more than 20 links gets the ellipsis text, since only 20 bars are drawn.
      // SelectedPerson must index an existing person, or these reads fail.
      if (animationVisible&&people.item(SelectedPerson).Links.size() > 20)
        text61.setVisible(true);
      else
        text61.setVisible(false);
      if (animationVisible)
        pivot4.setVisible(true);
      else
        pivot4.setVisible(false);
      // One bar per link, capped at 20 by limitMax.
      int i6 = (int)Func.limitMax(people.item(SelectedPerson).Links.size(),20.0);
      while(rectangle8.size() > i6 && rectangle8.size() > 0)
          {
            pivot4.remove((ShapeRect)rectangle8.get(rectangle8.size() - 1));
            rectangle8.remove(rectangle8.size() - 1);
          }
      while(rectangle8.size() < i6 )
          {
            ShapeRect rect = new ShapeRect();
            pivot4.add(rect);
            rect.setShapeName("_temp_rectangle8");
            rect.setPos(0.0,1.0);
            rect.setFillColor(new java.awt.Color(0x00ccff));
            // The rotation of π turns each bar over, so its size grows away from the pivot origin
            // in the other direction.
            rect.setRotation(3.14159265359);
            rect.setSize(8.0,25.0);
            rect.setLineWidth(1.0);
            rect.setLineColor(null);
            rectangle8.add(rect);
          }
      for (int i7 = 0;i7 < rectangle8.size();i7++)
        {
          ShapeRect rect = (ShapeRect)rectangle8.get(i7);
          if (animationVisible)
            {
              rect.setVisible(true);
              rect.setX(m2a_x(i7 * 10));
              // Bar height is 20 units per unit of weight: a homogeneous neighbour with 10 links
              // (weight 0.1) draws 2 units high.
              rect.setSize(8.0,m2a_s(people.item(SelectedPerson).LinkWeights[i7] * 20.0));
            }
          else
            {
              rect.setVisible(false);
            }
        }
      if (animationVisible)
        text59.setVisible(true);
      else
        text59.setVisible(false);
      if (animationVisible)
        {
          text55.setVisible(true);
          text55.setText(people.item(SelectedPerson).Links.size());
        }
      else
        {
          text55.setVisible(false);
        }
      if (animationVisible)
        text56.setVisible(true);
      else
        text56.setVisible(false);
      if (animationVisible)
        {
          text54.setVisible(true);
          // Shows the name of the selected person's current statechart node.
          text54.setText(people.item(SelectedPerson).statechart.getNodeName(people.item(SelectedPerson).statechart.getCurrentState()));
        }
      else
        {
          text54.setVisible(false);
        }
      if (animationVisible)
        text53.setVisible(true);
      else
        text53.setVisible(false);
      if (animationVisible)
        text58.setVisible(true);
      else
        text58.setVisible(false);
      if (animationVisible)
        rectangle10.setVisible(true);
      else
        rectangle10.setVisible(false);
      if (animationVisible)
        {
          text57.setVisible(true);
          text57.setText(SelectedPerson);
        }
      else
        {
          text57.setVisible(false);
        }
      if (animationVisible)
        polyLine9.setVisible(true);
      else
        polyLine9.setVisible(false);
      if (animationVisible)
        text52.setVisible(true);
      else
        text52.setVisible(false);
      // The compartment-model layer and its legend follow SDVisible together.
      if (SDVisible)
        pivot5.setVisible(true);
      else
        pivot5.setVisible(false);
      if (SDVisible)
        line8.setVisible(true);
      else
        line8.setVisible(false);
      if (SDVisible)
        line9.setVisible(true);
      else
        line9.setVisible(false);
      if (SDVisible)
        line11.setVisible(true);
      else
        line11.setVisible(false);
      if (SDVisible)
        line10.setVisible(true);
      else
        line10.setVisible(false);
      // One segment fewer than days: 501 days give 500 segments.
      int i8 = ReplicationTime - 1;
      while(line7.size() > i8 && line7.size() > 0)
          {
            pivot5.remove((ShapeLine)line7.get(line7.size() - 1));
            line7.remove(line7.size() - 1);
          }
      while(line7.size() < i8 )
          {
            ShapeLine line = new ShapeLine();
            pivot5.add(line);
            line.setShapeName("_temp_line7");
            line.setPos(29.0,-109.0);
            line.setLineWidth(2.0);
            line.setLineColor(new java.awt.Color(0x333333));
            line.setPoint1(29.0,-109.0);
            line.setPoint2(39.0,-119.0);
            line7.add(line);
          }
      for (int i9 = 0;i9 < line7.size();i9++)
        {
          ShapeLine line = (ShapeLine)line7.get(i9);
          if (SDVisible)
            {
              line.setVisible(true);
              line.setPoint1X(m2a_x(i9 * scaleX));
              // Segment i joins day i to day i+1, so the last one reads day ReplicationTime-1.
              line.setPoint1Y(m2a_y(-SDInfectiousByDay[i9] * scaleY));
              line.setPoint2X(m2a_x((i9 + 1) * scaleX));
              line.setPoint2Y(m2a_y(-SDInfectiousByDay[i9 + 1] * scaleY));
            }
          else
            {
              line.setVisible(false);
            }
        }
      if (SDVisible)
        rectangle11.setVisible(true);
      else
        rectangle11.setVisible(false);
      // The label tells whether the compartment model is present at this moment.
      text63.setText(sdModel == null ? "AB":"AB+DE");
      if (animationVisible)
        {
          rectangle9.setVisible(true);
          // The frame's corner sits 10 units up and left of the person, centring the 20 by 20
          // frame on it.
          rectangle9.setX(m2a_x(people.item(SelectedPerson).x - 10.0));
          rectangle9.setY(m2a_y(people.item(SelectedPerson).y - 10.0));
        }
      else
        {
          rectangle9.setVisible(false);
        }
      // The many-times legend and statistics show only in many-times mode.
      if (RunManyTimes)
        pivot2.setVisible(true);
      else
        pivot2.setVisible(false);
      if (RunManyTimes)
        rectangle21.setVisible(true);
      else
        rectangle21.setVisible(false);
      if (RunManyTimes)
        polyLine2.setVisible(true);
      else
        polyLine2.setVisible(false);
      // One band polygon per envelope, filled with envelopeColors[i10].
      int i9 = envelopesCount;
      while(polyLine.size() > i9 && polyLine.size() > 0)
          {
            pivot2.remove((ShapePoly)polyLine.get(polyLine.size() - 1));
            polyLine.remove(polyLine.size() - 1);
          }
      while(polyLine.size() < i9 )
          {
            ShapePoly poly = new ShapePoly();
            pivot2.add(poly);
            poly.setShapeName("_temp_polyLine");
            poly.setPos(0.0,-15.0);
            poly.setFillColor(new java.awt.Color(0xe09898));
            poly.setLineWidth(1.0);
            poly.setLineColor(null);
            poly.addPoint(0.0,-15.0);
            poly.addPoint(130.0,-90.0);
            poly.addPoint(210.0,-115.0);
            poly.addPoint(340.0,-55.0);
            poly.addPoint(500.0,-15.0);
            poly.addPoint(500.0,0.0);
            poly.addPoint(0.0,0.0);
            poly.setClosed(true);
            polyLine.add(poly);
          }
      for (int i10 = 0;i10 < polyLine.size();i10++)
        {
          ShapePoly poly = (ShapePoly)polyLine.get(i10);
          if (RunManyTimes&&ReplicationNumber > 0)
            {
              poly.setVisible(true);
              poly.setFillColor(envelopeColors[i10]);
              // Each band is a closed polygon of 2*ReplicationTime points: it runs forward along
              // the maximum from day 0, then back along the minimum. With 501 days, point 501 is
              // day 500 on the minimum side and point 1001 is day 0.
              poly.setPoints(2 * ReplicationTime);
              for (int i11 = 0;i11 < poly.getPoints();i11++)
                {
                  poly.setPointX(i11,m2a_x((i11 < ReplicationTime ? i11 * scaleX : (2 * ReplicationTime - i11 - 1) * scaleX)));
                  poly.setPointY(i11,m2a_y((i11 < ReplicationTime ? -InfectiousMaxByDay[i10][i11] * scaleY : -InfectiousMinByDay[i10][2 * ReplicationTime - i11 - 1] * scaleY)));
                }
            }
          else
            {
              poly.setVisible(false);
            }
        }
      // Dataset deviations and means are shown only in many-times mode.
      if (RunManyTimes)
        {
          text68.setVisible(true);
          text68.setText(DiffusionFractionDataset.deviation());
        }
      else
        {
          text68.setVisible(false);
        }
      if (RunManyTimes)
        {
          text69.setVisible(true);
          text69.setText(PeakTimeDataset.deviation());
        }
      else
        {
          text69.setVisible(false);
        }
      if (RunManyTimes)
        {
          text67.setVisible(true);
          text67.setText(PeakValueDataset.deviation());
        }
      else
        {
          text67.setVisible(false);
        }
      if (RunManyTimes)
        text66.setVisible(true);
      else
        text66.setVisible(false);
      if (RunManyTimes)
        text70.setVisible(true);
      else
        text70.setVisible(false);
      // The envelope legend text is hidden while the envelope settings are open.
      if (RunManyTimes&&!envelopesSetting)
        text47.setVisible(true);
      else
        text47.setVisible(false);
      if (RunManyTimes)
        polyLine8.setVisible(true);
      else
        polyLine8.setVisible(false);
      if (RunManyTimes)
        text46.setVisible(true);
      else
        text46.setVisible(false);
      if (RunManyTimes)
        lineIavg.setVisible(true);
      else
        lineIavg.setVisible(false);
      if (RunManyTimes)
        {
          text15.setVisible(true);
          text15.setText(DiffusionFractionDataset.mean());
        }
      else
        {
          text15.setVisible(false);
        }
      if (RunManyTimes)
        text14.setVisible(true);
      else
        text14.setVisible(false);
      if (RunManyTimes)
        {
          text12.setVisible(true);
          text12.setText(PeakTimeDataset.mean());
        }
      else
        {
          text12.setVisible(false);
        }
      if (RunManyTimes)
        {
          text9.setVisible(true);
          text9.setText(PeakValueDataset.mean());
        }
      else
        {
          text9.setVisible(false);
        }
      if (RunManyTimes)
        text11.setVisible(true);
      else
        text11.setVisible(false);
      if (RunManyTimes)
        text6.setVisible(true);
      else
        text6.setVisible(false);
      // The single-run chart and its legend show only outside many-times mode.
      if (!RunManyTimes)
        pivot1.setVisible(true);
      else
        pivot1.setVisible(false);
      if (!RunManyTimes)
        rectangle19.setVisible(true);
      else
        rectangle19.setVisible(false);
      if (!RunManyTimes)
        rectangle20.setVisible(true);
      else
        rectangle20.setVisible(false);
      if (!RunManyTimes)
        rectangle18.setVisible(true);
      else
        rectangle18.setVisible(false);
      if (!RunManyTimes)
        rectangle17.setVisible(true);
      else
        rectangle17.setVisible(false);
      if (!RunManyTimes)
        text50.setVisible(true);
      else
        text50.setVisible(false);
      if (!RunManyTimes)
        text51.setVisible(true);
      else
        text51.setVisible(false);
      if (!RunManyTimes)
        lineR.setVisible(true);
      else
        lineR.setVisible(false);
      if (!RunManyTimes)
        lineI.setVisible(true);
      else
        lineI.setVisible(false);
      if (!RunManyTimes)
        text49.setVisible(true);
      else
        text49.setVisible(false);
      if (!RunManyTimes)
        text48.setVisible(true);
      else
        text48.setVisible(false);
      if (!RunManyTimes)
        lineE.setVisible(true);
      else
        lineE.setVisible(false);
      if (!RunManyTimes)
        lineS.setVisible(true);
      else
        lineS.setVisible(false);
      if (!RunManyTimes)
        text28.setVisible(true);
      else
        text28.setVisible(false);
      if (!RunManyTimes)
        {
          text31.setVisible(true);
          // Peak, time and diffusion values are written fresh on each update.
          text31.setText(PeakValue);
        }
      else
        {
          text31.setVisible(false);
        }
      if (!RunManyTimes)
        text29.setVisible(true);
      else
        text29.setVisible(false);
      if (!RunManyTimes)
        {
          text32.setVisible(true);
          text32.setText(PeakTime);
        }
      else
        {
          text32.setVisible(false);
        }
      if (!RunManyTimes)
        text30.setVisible(true);
      else
        text30.setVisible(false);
      if (!RunManyTimes)
        {
          text33.setVisible(true);
          text33.setText(DiffusionFraction);
        }
      else
        {
          text33.setVisible(false);
        }
      if (!RunManyTimes)
        rectangle5.setVisible(true);
      else
        rectangle5.setVisible(false);
      // Each stock curve shows in single runs when its checkbox is on, with one point per recorded
      // day.
      if (!RunManyTimes&&visibleS)
        {
          polyLineS.setVisible(true);
          polyLineS.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineS.getPoints();i10++)
            {
              int i11 = i10;
              polyLineS.setPointX(i10,m2a_x(i11));
              polyLineS.setPointY(i10,m2a_y(-SusceptibleByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineS.setVisible(false);
        }
      if (!RunManyTimes&&visibleE)
        {
          polyLineE.setVisible(true);
          polyLineE.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineE.getPoints();i10++)
            {
              int i11 = i10;
              polyLineE.setPointX(i10,m2a_x(i11));
              polyLineE.setPointY(i10,m2a_y(-ExposedByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineE.setVisible(false);
        }
      if (!RunManyTimes&&visibleI)
        {
          polyLineI.setVisible(true);
          polyLineI.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineI.getPoints();i10++)
            {
              int i11 = i10;
              polyLineI.setPointX(i10,m2a_x(i11));
              polyLineI.setPointY(i10,m2a_y(-InfectiousByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineI.setVisible(false);
        }
      if (!RunManyTimes&&visibleR)
        {
          polyLineR.setVisible(true);
          polyLineR.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineR.getPoints();i10++)
            {
              int i11 = i10;
              polyLineR.setPointX(i10,m2a_x(i11));
              polyLineR.setPointY(i10,m2a_y(-RecoveredByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineR.setVisible(false);
        }
      if (!RunManyTimes)
        {
          oval.setVisible(true);
          // The peak marker sits at day PeakTime and height PeakValue*scaleY.
          oval.setX(m2a_x(PeakTime));
          oval.setY(m2a_y(-PeakValue * scaleY));
        }
      else
        {
          oval.setVisible(false);
        }
      if (!RunManyTimes)
        {
          rectangle2.setVisible(true);
          rectangle2.setY(m2a_y(-PeakValue * scaleY));
          // The shaded rectangle spans from day 0 to the peak day and from zero up to the peak
          // height.
          rectangle2.setSize(m2a_s(PeakTime),m2a_s(PeakValue * scaleY));
        }
      else
        {
          rectangle2.setVisible(false);
        }
      // The progress count shows only during a many-times run.
      if (running && RunManyTimes)
        {
          text37.setVisible(true);
          text37.setText(""+ReplicationNumber+"/");
        }
      else
        {
          text37.setVisible(false);
        }
      text35.setText(running?"Running...":"Ready");
      // Counts shown are Population and nLinks as they stand on this update.
      text13.setText("[ "+Population+" people "+nLinks+" links ]");
      if (animationVisible)
        animation.setVisible(true);
      else
        animation.setVisible(false);
      // The white band's height is the diffusion fraction times plotHeight: 0.6 gives 180 units.
      // In many-times mode the dataset mean is used instead.
      rectangle7.setY(m2a_y((RunManyTimes ? -DiffusionFractionDataset.mean(): -DiffusionFraction)*plotHeight));
      rectangle7.setSize(501.0,m2a_s((RunManyTimes ? DiffusionFractionDataset.mean(): DiffusionFraction)*plotHeight));
    }

		/**
		 * Selects the person whose node lies within 5 units of the clicked point.
		 */
		protected void onMousePressed(final java.awt.Point point) {
			// Clicks outside the 400 by 400 node area are ignored. Persons are tested in index
			// order and the first one whose position lies within 5 units on both axes wins; a
			// click that hits no one keeps the current selection.
			if(point.getX()<0 || point.getX()>400 || point.getY()<0 || point.getY()>400)
			return;
			for (int i=0;i<people.size();i++) {
			Person per = people.item(i);
			double x = point.getX();
			double y = point.getY();
			if(x>per.x-5 && x<per.x+5 &&  y>per.y-5 && y<per.y+5 )
			{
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
			// Picks the title and text for NetworkType; a value outside 0 to 4 leaves both empty.
			// Called from setup and from onSimulationStart.
			String title = "";
			String text = "";
			switch (NetworkType) {
				case CONNECTED: title = "CONNECTED Network";
					text = "Every node is connected to every\nother node.";
					break;
				case RANDOM: title = "Random Network";
					text = "The probability of a connection\nbetween nodes i and j is fixed,\np=k/(N-1), where k is the average\nnumber of links per person";
					break;
				case SCALEFREE: title = "Scale Free Network";
					text = "Barabasi and Albert's algorithm,\nstarts with m0=m initial nodes and\nadds new nodes one at a time.\nThe new node is connected to\nthe previous nodes through m\nnew links, where the probability\neach existing node j receives one\nof the new links is K[j]/sum{K[j]}\nwhere K[j] is the number of links\nof node j.";
					break;
				case SMALLWORLD: title = "Small World Network";
					text = "All individuals are ordered into a\none-dimensional ring lattice.\nMost links are with near neighbors.\nThe probability a link exists between\neach node and the k/2 nearest\nneighbors on each side is set to p.\nThe probability of connection to\nremote nodes\n(all non-neighbor nodes) is \np’ = (1-p)*k/(N-k-1).";
					break;
				case RINGLATTICE: title = "Ring Lattice Network";
					text = "In the ring lattice each node is\nlinked to the k/2 nearest neighbors\non each side of the node\n(equivalent to the small world case\nwith zero probability of long-range\nlinks, i.e. with parameter p=1 ).";
					break;
			}

			this.textHelpNetworkTitle.setText(title);
			this.textHelpNetwork.setText(text);
		}
	}//~_Group

	/**
	 * Returns the animation group. If this group doesn't exist, this method creates it.
	 */
	public Group createAnimation() {
		// Creates the presentation group on first call and returns the same instance afterwards.
		if(animation != null) {
			return animation;
		} else {
			animation = new _Group(this);
		}
		return animation;
	}
	/**
	 * startup() and onSimulationStart read this field, so it must hold the group before the
	 * simulation starts.
	 */
	public _Group animation = null;


	/**
	 * A 60 by 40 icon made of two rectangles; the first one added is offset 3 units right and down
	 * from the second.
	 */
	public class _IconGroup extends Group {
		private final Main main;

		public _IconGroup(Main main) {
			super();
			this.main = main;
			_shape_rectangle = new ShapeRect();
			_shape_ = new ShapeRect();
		}

		/**
		 * Create static shapes.
		 */
		public void setup() {
			// The active object is set before super.setup(), as in the other groups.
			setActiveObject(main);

			super.setup();
			{
				setSize(62,42);
				setOrigin(-30,-20);
			}

			add(_shape_);
			_shape_.setShapeName("_shape_");
			_shape_.setPos(-27,-17);
			_shape_.setFillColor(new java.awt.Color(12632256));
			_shape_.setSize(60,40);
			_shape_.setLineWidth(0);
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
		// Creates the icon group on first call and returns the same instance afterwards.
		if(icon != null) {
			return icon;
		} else {
			icon = new _IconGroup(this);
		}
		return icon;
	}
	public _IconGroup icon = null;

	// Shapes
	// ====================
	
	public static class _StructureGroup extends Group
	{
		/**
		 * Diagram of Main's structure at 0.8 scale: one marker per variable and timer, icons for
		 * people and sdModel, two comment boxes, and a frame named Main.
		 */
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
		
		private final Main owner;
		
		/**
		 * Only constructs the shapes; setup attaches them and sets their positions.
		 */
		public _StructureGroup( Main owner )
		{
			this.owner = owner;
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
		
		public void setup()
		{
			setScale( 0.8 );
			setActiveObject( owner );
			super.setup();
			setSize( 992.0D, 841.0D );
			setOrigin( -221.0D, -270.0D );
			add( _shape_textBox_8 );
			_shape_textBox_8.setShapeName( "_shape_textBox_8" );
			_shape_textBox_8.setPos( 300.0D, -110.0D );
			_shape_textBox_8.setFillColor( new Color( 16777152 ) );
			_shape_textBox_8.setSize( 460.0D, 390.0D );
			_shape_textBox_8.setFontColor( new Color( 0 ) );
			_shape_textBox_8.setText( "This is just for animation" );
			add( _shape_textBox1_20 );
			_shape_textBox1_20.setShapeName( "_shape_textBox1_20" );
			_shape_textBox1_20.setPos( 60.0D, -110.0D );
			_shape_textBox1_20.setFillColor( new Color( 16777152 ) );
			_shape_textBox1_20.setSize( 220.0D, 660.0D );
			_shape_textBox1_20.setFontColor( new Color( 0 ) );
			_shape_textBox1_20.setText( "Statistics" );
			add( _object_Main );
			_object_Main.setShapeName( "_object_Main" );
			_object_Main.setPos( -220.0D, -250.0D );
			_object_Main.setSize( 990.0D, 820.0D );
			_object_Main.setName( "Main" );
			_object_Main.setNameOffset( 0, -20 );
			add( _shape_sdModel );
			_shape_sdModel.setShapeName( "_shape_sdModel" );
			_shape_sdModel.setPos( -180.0D, 180.0D );
			_shape_sdModel.setName( "sdModel" );
			_shape_sdModel.setNameOffset( -31, -23 );
			// Receives the object sdModel holds when setup runs; a later replacement of sdModel is
			// not passed to this icon here.
			_shape_sdModel.setActiveObject( owner.sdModel );
			_shape_sdModel.setup();
			add( _shape_people );
			_shape_people.setShapeName( "_shape_people" );
			_shape_people.setPos( -180.0D, -60.0D );
			_shape_people.setName( "people" );
			_shape_people.setNameOffset( -31, -22 );
			_shape_people.setActiveObject( owner.people );
			_shape_people.setup();
			add( _shape_nSusceptible );
			_shape_nSusceptible.setShapeName( "_shape_nSusceptible" );
			_shape_nSusceptible.setPos( 80.0D, -20.0D );
			_shape_nSusceptible.setFillColor( new Color( 10526975 ) );
			// Every variable marker is flagged the same way and differs only in position and name.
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
		 * The two icons are set up separately, so their init and update are forwarded from here.
		 */
		public void init()
		{
			super.init();
			_shape_people.init();
			_shape_sdModel.init();
		}
		
		public void update()
		{
			super.update();
			_shape_people.update();
			_shape_sdModel.update();
		}
	}
	
	public _StructureGroup structure = null;
	
	/**
	 * Creates the structure group on first call and returns the same instance afterwards.
	 */
	public Group createStructure()
	{
		if ( structure != null ) return structure;
		structure = new _StructureGroup(this);
		return structure;
	}
	
	// Constants
	// ====================
	/*
	 * The network-type constants (0 to 4) and layout constants (0 to 3) share the values 0 to 3, so
	 * RANDOM, ARRANGED and 1 are the same int. An int alone doesn't say which set it came from;
	 * compare it only against the set it was meant for.
	 */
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
	 * This is the envelope row that the running statistics write into. Paired with
	 * envelopeMinIdx; startup() sets both.
	 */
	int envelopeMaxIdx;
	
	/** colors used to colorcode the envelopes */
	Color[] envelopeColors;
	
	
	// Root
	// ====================
	
	public static class Simulation extends SimulationExperiment
	{
		public void runModel( Main model )
		{
			super.runModel( model );
		}
		
		/**
		 * Configures the engine before running a new Main: numerical methods by name for ODE, NAE
		 * and DAE, then a real-time scale of 256 with real-time mode off.
		 */
		public void runExperiment()
		{
			com.xj.anylogic.Engine.setNumericalMethod("ODE.Euler");
			com.xj.anylogic.Engine.setNumericalMethod("NAE.NewtonF");
			com.xj.anylogic.Engine.setNumericalMethod("DAE.Euler+Newton");
	
			com.xj.anylogic.Engine.setRealTimeScale( 256.0 );
			com.xj.anylogic.Engine.setRealTimeMode( false );
	
			runModel( new Main() );
		}
		
		public void setParameters( ActiveObject ao )
		{
			Main model = (Main) ao;
			Engine.getReplication();
		}
		
		// Main method
		// ========================================================
		public static void main( String[] args )
		{
			// Second entry point that runs the model through this experiment wrapper instead of
			// Main.main.
			System.out.println( "Started..." );
			new Simulation().run( args );
			System.out.println( "Finished..." );
		}
	}
}
