package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.DataSet;
import com.xj.anylogic.Engine;
import com.xj.anylogic.VariableRefDouble;
import com.xj.anylogic.VariableRefObject;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.List;

/**
 * Root model object; the arrays it allocates in create() are sized from ReplicationTime and
 * envelopesCount as they stand at that moment, so changing either afterwards does not resize them.
 */
public class Main extends ActiveObject {

  public double ContactRate = 5;
  public double RelativeContactRateExposed = 0.8;
  public double RelativeContactRateInfectious = 0.25;
  public double InfectivityExposed = 0.05;
  public double InfectivityInfectious = 0.06;
  public double AverageIncubationTime = 15;
  public double AverageIllnessDuration = 15;
  public int Population = 200;
  /**
   * Every per-day array gets this many slots, so with 501 the valid indexes are 0 through 500.
   */
  public int ReplicationTime = 501;
  /**
   * startup() fills exactly three colors and reads envelopes[0..2], and calcEnvelopes() indexes
   * envelopes by this count, so a value other than 3 fails there.
   */
  public int envelopesCount = 3;
  public double Slope = 0;
  public double Treshold = 2;
  public double MinEff = 0.15;
  public boolean Quarantine;
  /**
   * Booleans are exposed as doubles: true reads as 1, and any nonzero value written sets true.
   */
  public VariableRefDouble _ref_Quarantine = new VariableRefDouble() {
    public double getValue() { return Quarantine ? 1 : 0; }
    public void setValue( double value ) { Quarantine = value != 0; }
  };
  public double scaleX;
  public VariableRefDouble _ref_scaleX = new VariableRefDouble() {
    public double getValue() { return scaleX; }
    public void setValue( double value ) { scaleX = value; }
  };
  public VariableRefDouble _ref_AllLinksWeightsSum = new VariableRefDouble() {
    public double getValue() { return AllLinksWeightsSum; }
    public void setValue( double value ) { AllLinksWeightsSum = value; }
  };
  public boolean RunManyScen;
  public VariableRefDouble _ref_RunManyScen = new VariableRefDouble() {
    public double getValue() { return RunManyScen ? 1 : 0; }
    public void setValue( double value ) { RunManyScen = value != 0; }
  };
  public VariableRefDouble _ref_InitialP2 = new VariableRefDouble() {
    public double getValue() { return InitialP2; }
    public void setValue( double value ) { InitialP2 = value; }
  };
  public VariableRefDouble _ref_InitialP1 = new VariableRefDouble() {
    public double getValue() { return InitialP1; }
    public void setValue( double value ) { InitialP1 = value; }
  };
  public boolean helpNetworkVisible;
  public VariableRefDouble _ref_helpNetworkVisible = new VariableRefDouble() {
    public double getValue() { return helpNetworkVisible ? 1 : 0; }
    public void setValue( double value ) { helpNetworkVisible = value != 0; }
  };
  public int RecoveredRateByDay[];
  public VariableRefObject _ref_RecoveredRateByDay = new VariableRefObject() {
    public Object getValue() { return RecoveredRateByDay; }
    public void setValue( Object value ) { RecoveredRateByDay = (int[]) value; }
  };
  public int InfectiousRateByDay[];
  public VariableRefObject _ref_InfectiousRateByDay = new VariableRefObject() {
    public Object getValue() { return InfectiousRateByDay; }
    public void setValue( Object value ) { InfectiousRateByDay = (int[]) value; }
  };
  public int ExposedRateByDay[];
  public VariableRefObject _ref_ExposedRateByDay = new VariableRefObject() {
    public Object getValue() { return ExposedRateByDay; }
    public void setValue( Object value ) { ExposedRateByDay = (int[]) value; }
  };
  public VariableRefDouble _ref_maxAbsRate = new VariableRefDouble() {
    public double getValue() { return maxAbsRate; }
    public void setValue( double value ) { maxAbsRate = value; }
  };
  public boolean helpControlsVisible;
  public VariableRefDouble _ref_helpControlsVisible = new VariableRefDouble() {
    public double getValue() { return helpControlsVisible ? 1 : 0; }
    public void setValue( double value ) { helpControlsVisible = value != 0; }
  };
  public boolean visibleIavg;
  public VariableRefDouble _ref_visibleIavg = new VariableRefDouble() {
    public double getValue() { return visibleIavg ? 1 : 0; }
    public void setValue( double value ) { visibleIavg = value != 0; }
  };
  public boolean visibleRates;
  public VariableRefDouble _ref_visibleRates = new VariableRefDouble() {
    public double getValue() { return visibleRates ? 1 : 0; }
    public void setValue( double value ) { visibleRates = value != 0; }
  };
  public boolean visibleR;
  public VariableRefDouble _ref_visibleR = new VariableRefDouble() {
    public double getValue() { return visibleR ? 1 : 0; }
    public void setValue( double value ) { visibleR = value != 0; }
  };
  public boolean visibleI;
  public VariableRefDouble _ref_visibleI = new VariableRefDouble() {
    public double getValue() { return visibleI ? 1 : 0; }
    public void setValue( double value ) { visibleI = value != 0; }
  };
  public boolean visibleE;
  public VariableRefDouble _ref_visibleE = new VariableRefDouble() {
    public double getValue() { return visibleE ? 1 : 0; }
    public void setValue( double value ) { visibleE = value != 0; }
  };
  public boolean visibleS;
  public VariableRefDouble _ref_visibleS = new VariableRefDouble() {
    public double getValue() { return visibleS ? 1 : 0; }
    public void setValue( double value ) { visibleS = value != 0; }
  };
  public double plotHeight;
  public VariableRefDouble _ref_plotHeight = new VariableRefDouble() {
    public double getValue() { return plotHeight; }
    public void setValue( double value ) { plotHeight = value; }
  };
  public double scaleY;
  public VariableRefDouble _ref_scaleY = new VariableRefDouble() {
    public double getValue() { return scaleY; }
    public void setValue( double value ) { scaleY = value; }
  };
  public PrintWriter printWriter;
  public VariableRefObject _ref_printWriter = new VariableRefObject() {
    public Object getValue() { return printWriter; }
    public void setValue( Object value ) { printWriter = (PrintWriter) value; }
  };
  public String fileName;
  public VariableRefObject _ref_fileName = new VariableRefObject() {
    public Object getValue() { return fileName; }
    public void setValue( Object value ) { fileName = (String) value; }
  };
  public boolean saveToFile;
  public VariableRefDouble _ref_saveToFile = new VariableRefDouble() {
    public double getValue() { return saveToFile ? 1 : 0; }
    public void setValue( double value ) { saveToFile = value != 0; }
  };
  public boolean envelopesSetting;
  public VariableRefDouble _ref_envelopesSetting = new VariableRefDouble() {
    public double getValue() { return envelopesSetting ? 1 : 0; }
    public void setValue( double value ) { envelopesSetting = value != 0; }
  };
  public int envelopes[];
  public VariableRefObject _ref_envelopes = new VariableRefObject() {
    public Object getValue() { return envelopes; }
    public void setValue( Object value ) { envelopes = (int[]) value; }
  };
  public boolean statsTimerOff;
  public VariableRefDouble _ref_statsTimerOff = new VariableRefDouble() {
    public double getValue() { return statsTimerOff ? 1 : 0; }
    public void setValue( double value ) { statsTimerOff = value != 0; }
  };
  public int envelopeSizeInPercents;
  public VariableRefDouble _ref_envelopeSizeInPercents = new VariableRefDouble() {
    public double getValue() { return envelopeSizeInPercents; }
    // The write truncates toward zero, so 94.9 is stored as 94.
    public void setValue( double value ) { envelopeSizeInPercents = (int) value; }
  };
  public List InfectiousByDayLists[];
  public VariableRefObject _ref_InfectiousByDayLists = new VariableRefObject() {
    public Object getValue() { return InfectiousByDayLists; }
    public void setValue( Object value ) { InfectiousByDayLists = (List[]) value; }
  };
  public boolean SDVisible;
  public VariableRefDouble _ref_SDVisible = new VariableRefDouble() {
    public double getValue() { return SDVisible ? 1 : 0; }
    public void setValue( double value ) { SDVisible = value != 0; }
  };
  public double replicationStartTime;
  public VariableRefDouble _ref_replicationStartTime = new VariableRefDouble() {
    public double getValue() { return replicationStartTime; }
    public void setValue( double value ) { replicationStartTime = value; }
  };
  public boolean replicationFinished;
  public VariableRefDouble _ref_replicationFinished = new VariableRefDouble() {
    public double getValue() { return replicationFinished ? 1 : 0; }
    public void setValue( double value ) { replicationFinished = value != 0; }
  };
  public boolean animationVisible;
  public VariableRefDouble _ref_animationVisible = new VariableRefDouble() {
    public double getValue() { return animationVisible ? 1 : 0; }
    public void setValue( double value ) { animationVisible = value != 0; }
  };
  public double SDInfectiousByDay[];
  public VariableRefObject _ref_SDInfectiousByDay = new VariableRefObject() {
    public Object getValue() { return SDInfectiousByDay; }
    public void setValue( Object value ) { SDInfectiousByDay = (double[]) value; }
  };
  public VariableRefDouble _ref_SelectedPerson = new VariableRefDouble() {
    public double getValue() { return SelectedPerson; }
    public void setValue( double value ) { SelectedPerson = value; }
  };
  public DataSet DiffusionFractionDataset;
  public VariableRefObject _ref_DiffusionFractionDataset = new VariableRefObject() {
    public Object getValue() { return DiffusionFractionDataset; }
    public void setValue( Object value ) { DiffusionFractionDataset = (DataSet) value; }
  };
  public DataSet PeakValueDataset;
  public VariableRefObject _ref_PeakValueDataset = new VariableRefObject() {
    public Object getValue() { return PeakValueDataset; }
    public void setValue( Object value ) { PeakValueDataset = (DataSet) value; }
  };
  public DataSet PeakTimeDataset;
  public VariableRefObject _ref_PeakTimeDataset = new VariableRefObject() {
    public Object getValue() { return PeakTimeDataset; }
    public void setValue( Object value ) { PeakTimeDataset = (DataSet) value; }
  };
  public int InfectiousMinByDay[][];
  public VariableRefObject _ref_InfectiousMinByDay = new VariableRefObject() {
    public Object getValue() { return InfectiousMinByDay; }
    public void setValue( Object value ) { InfectiousMinByDay = (int[][]) value; }
  };
  public int InfectiousMaxByDay[][];
  public VariableRefObject _ref_InfectiousMaxByDay = new VariableRefObject() {
    public Object getValue() { return InfectiousMaxByDay; }
    public void setValue( Object value ) { InfectiousMaxByDay = (int[][]) value; }
  };
  public int InfectiousSumByDay[];
  public VariableRefObject _ref_InfectiousSumByDay = new VariableRefObject() {
    public Object getValue() { return InfectiousSumByDay; }
    public void setValue( Object value ) { InfectiousSumByDay = (int[]) value; }
  };
  public double InfectiousMeanByDay[];
  public VariableRefObject _ref_InfectiousMeanByDay = new VariableRefObject() {
    public Object getValue() { return InfectiousMeanByDay; }
    public void setValue( Object value ) { InfectiousMeanByDay = (double[]) value; }
  };
  public int ReplicationNumber;
  public int LayoutType;
  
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
    // Widest envelope first; startup() relies on index 0 being the outer band when it sets
    // envelopeMaxIdx.
    envelopes = new int[] { 95, 75, 50 };
    _ref_statsTimerOff.setup( this, "statsTimerOff", true );
    statsTimerOff = false;
    _ref_envelopeSizeInPercents.setup( this, "envelopeSizeInPercents", true );
    envelopeSizeInPercents = 95;
    _ref_InfectiousByDayLists.setup( this, "InfectiousByDayLists", true );
    // The array holds only nulls here; calcEnvelopes() needs every slot filled with a list before
    // it is called.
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
    LayoutType = 0;
    _ref_NetworkType.setup( this, "NetworkType", true );
    NetworkType = 1;
    _ref_running.setup( this, "running", true );
    running = true;
    _ref_nLinks.setup( this, "nLinks", true );
    _ref_nRecovered.setup( this, "nRecovered", true );
    _ref_nInfectious.setup( this, "nInfectious", true );
    _ref_nExposed.setup( this, "nExposed", true );
    _ref_nSusceptible.setup( this, "nSusceptible", true );

    // Each id equals the person's index in creation order; createLayout() uses the id directly as
    // an index into people and into the layout positions.
    for ( int i = 0; i < Population; i++ ) {
      Person person = new Person();
      person.set_ContactRate( ContactRate );
      person.set_RelativeContactRateExposed( RelativeContactRateExposed );
      person.set_RelativeContactRateInfectious( RelativeContactRateInfectious );
      person.set_InfectivityExposed( InfectivityExposed );
      person.set_InfectivityInfectious( InfectivityInfectious );
      person.set_AverageIncubationTime( AverageIncubationTime );
      person.set_AverageIllnessDuration( AverageIllnessDuration );
      person.set_id( i );
      person.set_MinEff( MinEff );
      person.set_Treshold( Treshold );
      person.set_Slope( Slope );
      setup_people( person, i, false );
    }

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

  public void destroy() {
    // The animation reference is dropped before the people are cleared, and the SD model is
    // disposed before the base class tears down.
    animation = null;
    people.clear();
    dispose_sdModel( sdModel );
    super.destroy();
  }

  protected void startup() {
    // The stats timer first fires one model time unit after start.
    statsTimer.restart( 1 );
    envelopeColors = new Color[envelopesCount];
    // Index 0 is the outermost envelope and envelopesCount - 1 the innermost.
    envelopeMaxIdx = 0;
    envelopeMinIdx = envelopesCount - 1;
    envelopeColors[0] = new Color( 100,160,220 );
    envelopeColors[1] = new Color( 150,210,190 );
    envelopeColors[2] = new Color( 250,250,250 );
    animation.editBoxEnvelopes0.setValue( envelopes[0] );
    animation.editBoxEnvelopes1.setValue( envelopes[1] );
    animation.editBoxEnvelopes2.setValue( envelopes[2] );
    // Runs last so the user start code already sees the colors and the envelope edit boxes set.
    onSimulationStart();
  }

  public void addMetricsAccessRpl() {

  }

  /**
   * Builds, for each day, the bands that hold the central envelopes[env] percent of the collected
   * values, plus their mean. The band bounds are read by position, so each list has to be sorted
   * ascending and hold only Integer values.
   */
  public void calcEnvelopes() {
    for ( int i = 0; i < ReplicationTime; i++ ) {
      List list = InfectiousByDayLists[i];
      InfectiousSumByDay[i] = 0;
      // An empty list gives zero bounds and a zero mean. A null slot throws here.
      if ( list.size() > 0 ) {
        for ( int env = 0; env < envelopesCount; env++ ) {
          // This counts how many values are cut off from each tail. For 95 percent and 100 values
          // it is (0.05 * 100) / 2 = 2.5, truncated to 2, so max becomes 97. A 100 percent
          // envelope spans the whole list, and 0 percent narrows the band to the middle element or
          // the middle pair.
          int min = (int)( ( (double) ( 1 - (double)envelopes[env]/ (double)100) * (double)list.size() ) / (double)2 );
          int max = list.size() - 1 - min;
          InfectiousMinByDay[env][i] = (Integer) list.get( min );
          InfectiousMaxByDay[env][i] = (Integer) list.get( max );
        }
        for ( int j = 0; j < list.size(); j++ ) {
          // The sum is kept as an int and reset above on every pass, so repeated calls do not
          // accumulate.
          InfectiousSumByDay[i] += (Integer) list.get( j );
        }
        InfectiousMeanByDay[i] = (double) InfectiousSumByDay[i] / (double) list.size();
      }
      else {
        for ( int env = 0; env < envelopesCount; env++ ) {
          InfectiousMinByDay[env][i] = 0;
          InfectiousMaxByDay[env][i] = 0;
        }
        InfectiousMeanByDay[i] = 0;
      }
    }
    traceln();
  }

  /**
   * Links are stored in both directions but counted once. Nothing checks for duplicates, so
   * connecting the same pair twice adds two entries on each side and counts 2.
   */
  public void connectPersons( Person p1, Person p2 ) {
    p1.Links.add( p2 );
    p2.Links.add( p1 );
    nLinks++;
  }

  public void createLayout( int type, int synthLinksType ) {
    // The grid side is one more than the floor of the square root, so every person gets a cell.
    // For 200 people: 14 + 1 = 15 columns and a step of 400 / 15 = 26.
    int side = (int)Math.sqrt( people.size() ) + 1;
    int step = (int)( 400 / side );
    SpringMassLayout.Node pos[] = null;
    // too many links for the spring-mass layout: fall back to grid
    if ( type == 3 && nLinks >= maxVisibleLinks ) {
      type = 1;
      this.LayoutType = type;
      animation.radioButtonsLayoutType.setValue( LayoutType );
    }
    if ( type == 3 ) {
      if ( nLinks > 0 ) {
        // Sized by the link counter. If nLinks undercounts, the guard below drops the extra edges;
        // if it overcounts, the trailing slots stay null.
        SpringMassLayout.Edge edges[] = new SpringMassLayout.Edge[nLinks];
        int edgesCnt = 0;
        double l = 200;
        if ( synthLinksType == 4 ) {
          // The natural edge length shrinks as the population grows and is clamped to [5, 200].
          // For 200 people it is 25; for 1000 people it is 5. The 200.0 keeps the division in
          // floating point.
          l = 25 / ( Population / 200.0 );
          l = Math.max( Math.min( l, 200 ), 5 );
        }
        for ( int i = 0; i < people.size(); i++ ) {
          Person person = people.item( i );
          for ( int j = 0; j < person.Links.size(); j++ ) {
            int linkedPId = ((Person)person.Links.get( j )).get_id();
            // Relies on ids matching indexes in people, as set up in create().
            if ( linkedPId > i ) { // to prevent from duplicate adding for 2nd direction item
              if ( edgesCnt < edges.length ) {
                // Lower weights give longer springs. Weight 1 gives l, and weight 0 gives 1.5 * l.
                // LinkWeights[j] must line up with Links.get(j).
                edges[edgesCnt++] = new SpringMassLayout.Edge( i, linkedPId, l * (1 + 0.5 * ( 1 - person.LinkWeights[j]) ) );
              }
            }
          }
        }
        traceln( "SPRING_MASS layout: edgesCnt = " + edgesCnt + "; edges.length = " + edges.length );
        // Positions are computed inside the 10..390 square, one Node per person, indexed like
        // people.
        pos = SpringMassLayout.arrange( people.size(), edges, 10, 10, 380, 380, 100, 1 );
      }
      else {
        // network without links: use grid layout
        type = 1;
      }
    }
    for ( int i = 0; i < people.size(); i++ ) {
      Person person = people.item( i );
      // A type outside 0..3 leaves every person's coordinates untouched.
      switch ( type ) {
        case 0:
        person.x = uniform( 400 );
        person.y = uniform( 400 );
        break;
        case 1:
        // Integer arithmetic. With step 26 the offset is 78 / 4 = 19, so the last column sits at
        // 19 + 14 * 26 = 383, inside the 400 area.
        person.x = 3 * step/4 + ( i % side ) * step;
        person.y = 3 * step/4 + ( i / side ) * step;
        break;
        case 2:
        // Evenly spaced on a circle of radius 190 centred at (200, 200).
        person.x = 200 + 190 * cos( i * 2 * Math.PI / people.size() );
        person.y = 200 + 190 * sin( i * 2 * Math.PI / people.size() );
        break;
        case 3:
        // pos is non-null only when type is still 3, which requires nLinks > 0 and the spring-mass
        // branch above.
        person.x = pos[i].x;
        person.y = pos[i].y;
        break;
      }
    }
  }

}
