package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.DataSet;
import com.xj.anylogic.Func;
import com.xj.anylogic.ReplicatedObject;
import com.xj.anylogic.StaticTimer;
import com.xj.anylogic.VariableRefDouble;
import com.xj.anylogic.VariableRefObject;
import java.io.PrintWriter;
import java.util.List;

public class Main extends ActiveObject {

  /**
   * This is a typed view over the replicated Person agents. The accessors assume the collection
   * holds at least one element.
   */
  public static class Vector_Person extends ReplicatedObject {
    private final Main main;
    public Vector_Person(Main main) {
      this.main = main;
    }

    public Person item(int i) {
      return (Person) elementAt(i);
    }

    /**
     * The random pick is drawn from 0 to size()-1.
     */
    public Person random() {
      return item(Func.uniform_discr(size()-1));
    }

    public Person first() {
      return item(0);
    }

    public Person last() {
      return item(size()-1);
    }
  }

  
  /**
   * The field is assigned first so that every Person and the sdModel, when present, receive the
   * new value. The change is then reported through onChangeParam. The same pattern holds for the
   * other setters that loop over people.
   */
  public void set_InfectivityInfectious(double value) {
    this.InfectivityInfectious=value;
    
    for( int i=0; i<people.size(); i++ ) { 
      Person dev = people.item(i);
      dev.set_InfectivityInfectious(InfectivityInfectious);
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
  
  public void set_AverageIncubationTime(double value) {
    this.AverageIncubationTime=value;
    
    for( int i=0; i<people.size(); i++ ) { 
      Person dev = people.item(i);
      dev.set_AverageIncubationTime(AverageIncubationTime);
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
  
  public void set_AverageIllnessDuration(double value) {
    this.AverageIllnessDuration=value;
    
    for( int i=0; i<people.size(); i++ ) { 
      Person dev = people.item(i);
      dev.set_AverageIllnessDuration(AverageIllnessDuration);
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
   * Population is forwarded only to sdModel, not to existing people. Changing it does not add or
   * remove agents here.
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
  public int Population = 200;
  
  /**
   * This setter and the ones below only store the value and report the change. Nothing already
   * built is updated.
   */
  public void set_LinksPerNode(int value) {
    this.LinksPerNode = value;
    this.onChangeParam("LinksPerNode");
    this.setModified();
  }
  
  public int get_LinksPerNode() {
    return this.LinksPerNode;
  }
  
  public int LinksPerNode = 10;
  
  public void set_SmallWorldNeighborLinkProbability(double value) {
    this.SmallWorldNeighborLinkProbability = value;
    this.onChangeParam("SmallWorldNeighborLinkProbability");
    this.setModified();
  }
  
  public double get_SmallWorldNeighborLinkProbability() {
    return this.SmallWorldNeighborLinkProbability;
  }
  
  public double SmallWorldNeighborLinkProbability = 0.95;
  
  public void set_ScaleFreeM(int value) {
    this.ScaleFreeM = value;
    this.onChangeParam("ScaleFreeM");
    this.setModified();
  }
  
  public int get_ScaleFreeM() {
    return this.ScaleFreeM;
  }
  
  public int ScaleFreeM = 10;
  
  public void set_ReplicationTime(int value) {
    this.ReplicationTime=value;
    this.onChangeParam("ReplicationTime");
    this.setModified();
  }
  
  public int get_ReplicationTime() {
    return this.ReplicationTime;
  }

  
  public int ReplicationTime=501;

  
  public void set_NumberOfReplications(int value) {
    this.NumberOfReplications=value;
    this.onChangeParam("NumberOfReplications");
    this.setModified();
  }
  
  public int get_NumberOfReplications() {
    return this.NumberOfReplications;
  }
  
  public int NumberOfReplications=100;

  
  public void set_maxVisibleLinks(int maxVisibleLinks) {
    this.maxVisibleLinks=maxVisibleLinks;
    this.onChangeParam("maxVisibleLinks");
    this.setModified();
  }
  
  public int get_maxVisibleLinks() {
    return this.maxVisibleLinks;
  }

  
  public int maxVisibleLinks=2000;

  
  public void set_envelopesCount(int envelopesCount) {
    this.envelopesCount=envelopesCount;
    this.onChangeParam("envelopesCount");
    this.setModified();
  }
  
  public int get_envelopesCount() {
    return this.envelopesCount;
  }

  
  public int envelopesCount=3;

  
  public void set_ScaleFreeM0(int value) {
    this.ScaleFreeM0=value;
    this.onChangeParam("ScaleFreeM0");
    this.setModified();
  }
  
  public int get_ScaleFreeM0() {
    return this.ScaleFreeM0;
  }
  
  public int ScaleFreeM0 = 10;

  
  public void set_LowUnifBound(double value) {
    this.LowUnifBound=value;
    this.onChangeParam("LowUnifBound");
    this.setModified();
  }
  
  public double get_LowUnifBound() {
    return this.LowUnifBound;
  }

  
  public double LowUnifBound=0.25;

  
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
    this.ContactTimeConstraint = value;
    this.onChangeParam("ContactTimeConstraint");
    this.setModified();
  }

  public double get_ContactTimeConstraint() {
    return this.ContactTimeConstraint;
  }

  public double ContactTimeConstraint = 1.;

  
  public void set_Slope(double value) {
    this.Slope=value;

    for( int i=0; i<people.size(); i++ ) {
      Person dev = people.item(i);
      dev.set_Slope(Slope);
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
  
  public void set_Treshold(double value) {
    this.Treshold=value;

    for( int i=0; i<people.size(); i++ ) {
      Person dev = people.item(i);
      dev.set_Treshold(Treshold);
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

  
  public void set_MinEff(double value) {
    this.MinEff=value;

    for( int i=0; i<people.size(); i++ ) {
      Person dev = people.item(i);
      dev.set_MinEff(MinEff);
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
   * Each setter fires its own onChangeParam and setModified, in the order listed. The propagating
   * setters also loop over all people once each.
   */
  public void setParams(double ContactRate, double RContactRateExposed, double RContactRateInfections,
      double InfectivityExposed, double InfectivityInfectious, double AverageIncubationTime,
      double AverageIllnessDuration, int Population, int LinksPerNode, double SmallWorldNeighborLinkProbability,
      int ScaleFreeM, int ReplicationTime, int NumberOfReplications, int maxVisibleLinks, int envelopesCount,
      int ScaleFreeM0, double LowUnifBound, double UpUnifBound, double ContactTimeConstraint,
      double Slope, double Treshold, double MinEff) {

    set_ContactRate(ContactRate);

    set_RelativeContactRateExposed(RContactRateExposed);

    set_RelativeContactRateInfectious(RContactRateInfections);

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
   * Booleans are exposed as doubles. Any nonzero value sets true, and get returns exactly 1.0 or
   * 0.0.
   */
  public VariableRefDouble _ref_Quarantine = new VariableRefDouble() {
    public void set(double x) { Quarantine = x!=0.0; }
    public double get() { return Quarantine ? 1.0 : 0.0; }
  };
  public double scaleX;
  public VariableRefDouble _ref_scaleX = new VariableRefDouble() {
    public void set(double x) { scaleX = x; }
    public double get() { return scaleX; }
  };
  public double AllLinksWeightsSum;
  public VariableRefDouble _ref_AllLinksWeightsSum = new VariableRefDouble() {
    public void set(double x) { AllLinksWeightsSum = x; }
    public double get() { return AllLinksWeightsSum; }
  };
  public boolean RunManyScen;
  public VariableRefDouble _ref_RunManyScen = new VariableRefDouble() {
    public void set(double x) { RunManyScen = x!=0.0; }
    public double get() { return RunManyScen ? 1.0 : 0.0; }
  };
  /**
   * The int cast truncates toward zero, so setting 2.9 stores 2 and -1.5 stores -1.
   */
  public int InitialP2;
  public VariableRefDouble _ref_InitialP2 = new VariableRefDouble() {
    public void set(double x) { InitialP2 = (int) x; }
    public double get() { return InitialP2; }
  };
  public int InitialP1;
  public VariableRefDouble _ref_InitialP1 = new VariableRefDouble() {
    public void set(double x) { InitialP1 = (int) x; }
    public double get() { return InitialP1; }
  };
  public boolean helpNetworkVisible;
  public VariableRefDouble _ref_helpNetworkVisible = new VariableRefDouble() {
    public void set(double x) { helpNetworkVisible = x!=0.0; }
    public double get() { return helpNetworkVisible ? 1.0 : 0.0; }
  };
  public int[] RecoveredRateByDay;
  public VariableRefObject _ref_RecoveredRateByDay = new VariableRefObject() {
    public void setRef(Object ref) { RecoveredRateByDay = (int[]) ref; }
    public Object getRef() { return RecoveredRateByDay; }
  };
  public int[] InfectiousRateByDay;
  public VariableRefObject _ref_InfectiousRateByDay = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousRateByDay = (int[]) ref; }
    public Object getRef() { return InfectiousRateByDay; }
  };
  public int[] ExposedRateByDay;
  public VariableRefObject _ref_ExposedRateByDay = new VariableRefObject() {
    public void setRef(Object ref) { ExposedRateByDay = (int[]) ref; }
    public Object getRef() { return ExposedRateByDay; }
  };
  public double maxAbsRate;
  public VariableRefDouble _ref_maxAbsRate = new VariableRefDouble() {
    public void set(double x) { maxAbsRate = x; }
    public double get() { return maxAbsRate; }
  };
  public boolean helpControlsVisible;
  public VariableRefDouble _ref_helpControlsVisible = new VariableRefDouble() {
    public void set(double x) { helpControlsVisible = x!=0.0; }
    public double get() { return helpControlsVisible ? 1.0 : 0.0; }
  };
  public boolean visibleIavg;
  public VariableRefDouble _ref_visibleIavg = new VariableRefDouble() {
    public void set(double x) { visibleIavg = x!=0.0; }
    public double get() { return visibleIavg ? 1.0 : 0.0; }
  };
  public boolean visibleRates;
  public VariableRefDouble _ref_visibleRates = new VariableRefDouble() {
    public void set(double x) { visibleRates = x!=0.0; }
    public double get() { return visibleRates ? 1.0 : 0.0; }
  };
  public boolean visibleR;
  public VariableRefDouble _ref_visibleR = new VariableRefDouble() {
    public void set(double x) { visibleR = x!=0.0; }
    public double get() { return visibleR ? 1.0 : 0.0; }
  };
  public boolean visibleI;
  public VariableRefDouble _ref_visibleI = new VariableRefDouble() {
    public void set(double x) { visibleI = x!=0.0; }
    public double get() { return visibleI ? 1.0 : 0.0; }
  };
  public boolean visibleE;
  public VariableRefDouble _ref_visibleE = new VariableRefDouble() {
    public void set(double x) { visibleE = x!=0.0; }
    public double get() { return visibleE ? 1.0 : 0.0; }
  };
  public boolean visibleS;
  public VariableRefDouble _ref_visibleS = new VariableRefDouble() {
    public void set(double x) { visibleS = x!=0.0; }
    public double get() { return visibleS ? 1.0 : 0.0; }
  };
  public double plotHeight;
  public VariableRefDouble _ref_plotHeight = new VariableRefDouble() {
    public void set(double x) { plotHeight = x; }
    public double get() { return plotHeight; }
  };
  public double scaleY;
  public VariableRefDouble _ref_scaleY = new VariableRefDouble() {
    public void set(double x) { scaleY = x; }
    public double get() { return scaleY; }
  };
  public PrintWriter printWriter;
  public VariableRefObject _ref_printWriter = new VariableRefObject() {
    public void setRef(Object ref) { printWriter = (PrintWriter) ref; }
    public Object getRef() { return printWriter; }
  };
  public String fileName;
  public VariableRefObject _ref_fileName = new VariableRefObject() {
    public void setRef(Object ref) { fileName = (String) ref; }
    public Object getRef() { return fileName; }
  };
  public boolean saveToFile;
  public VariableRefDouble _ref_saveToFile = new VariableRefDouble() {
    public void set(double x) { saveToFile = x!=0.0; }
    public double get() { return saveToFile ? 1.0 : 0.0; }
  };
  public boolean envelopesSetting;
  public VariableRefDouble _ref_envelopesSetting = new VariableRefDouble() {
    public void set(double x) { envelopesSetting = x!=0.0; }
    public double get() { return envelopesSetting ? 1.0 : 0.0; }
  };
  public int[] envelopes;
  public VariableRefObject _ref_envelopes = new VariableRefObject() {
    public void setRef(Object ref) { envelopes = (int[]) ref; }
    public Object getRef() { return envelopes; }
  };
  public boolean statsTimerOff;
  public VariableRefDouble _ref_statsTimerOff = new VariableRefDouble() {
    public void set(double x) { statsTimerOff = x!=0.0; }
    public double get() { return statsTimerOff ? 1.0 : 0.0; }
  };
  public int envelopeSizeInPercents;
  public VariableRefDouble _ref_envelopeSizeInPercents = new VariableRefDouble() {
    public void set(double x) { envelopeSizeInPercents = (int) x; }
    public double get() { return envelopeSizeInPercents; }
  };
  public List[] InfectiousByDayLists;
  public VariableRefObject _ref_InfectiousByDayLists = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousByDayLists = (List[]) ref; }
    public Object getRef() { return InfectiousByDayLists; }
  };
  public boolean SDVisible;
  public VariableRefDouble _ref_SDVisible = new VariableRefDouble() {
    public void set(double x) { SDVisible = x!=0.0; }
    public double get() { return SDVisible ? 1.0 : 0.0; }
  };
  public double replicationStartTime;
  public VariableRefDouble _ref_replicationStartTime = new VariableRefDouble() {
    public void set(double x) { replicationStartTime = x; }
    public double get() { return replicationStartTime; }
  };
  public boolean replicationFinished;
  public VariableRefDouble _ref_replicationFinished = new VariableRefDouble() {
    public void set(double x) { replicationFinished = x!=0.0; }
    public double get() { return replicationFinished ? 1.0 : 0.0; }
  };
  public boolean animationVisible;
  public VariableRefDouble _ref_animationVisible = new VariableRefDouble() {
    public void set(double x) { animationVisible = x!=0.0; }
    public double get() { return animationVisible ? 1.0 : 0.0; }
  };
  public double[] SDInfectiousByDay;
  public VariableRefObject _ref_SDInfectiousByDay = new VariableRefObject() {
    public void setRef(Object ref) { SDInfectiousByDay = (double[]) ref; }
    public Object getRef() { return SDInfectiousByDay; }
  };
  public int SelectedPerson;
  public VariableRefDouble _ref_SelectedPerson = new VariableRefDouble() {
    public void set(double x) { SelectedPerson = (int) x; }
    public double get() { return SelectedPerson; }
  };
  public DataSet DiffusionFractionDataset;
  public VariableRefObject _ref_DiffusionFractionDataset = new VariableRefObject() {
    public void setRef(Object ref) { DiffusionFractionDataset = (DataSet) ref; }
    public Object getRef() { return DiffusionFractionDataset; }
  };
  public DataSet PeakValueDataset;
  public VariableRefObject _ref_PeakValueDataset = new VariableRefObject() {
    public void setRef(Object ref) { PeakValueDataset = (DataSet) ref; }
    public Object getRef() { return PeakValueDataset; }
  };
  public DataSet PeakTimeDataset;
  public VariableRefObject _ref_PeakTimeDataset = new VariableRefObject() {
    public void setRef(Object ref) { PeakTimeDataset = (DataSet) ref; }
    public Object getRef() { return PeakTimeDataset; }
  };
  public int[][] InfectiousMinByDay;
  public VariableRefObject _ref_InfectiousMinByDay = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousMinByDay = (int[][]) ref; }
    public Object getRef() { return InfectiousMinByDay; }
  };
  public int[][] InfectiousMaxByDay;
  public VariableRefObject _ref_InfectiousMaxByDay = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousMaxByDay = (int[][]) ref; }
    public Object getRef() { return InfectiousMaxByDay; }
  };
  public int[] InfectiousSumByDay;
  public VariableRefObject _ref_InfectiousSumByDay = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousSumByDay = (int[]) ref; }
    public Object getRef() { return InfectiousSumByDay; }
  };
  public double[] InfectiousMeanByDay;
  public VariableRefObject _ref_InfectiousMeanByDay = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousMeanByDay = (double[]) ref; }
    public Object getRef() { return InfectiousMeanByDay; }
  };
  public int ReplicationNumber;
  public VariableRefDouble _ref_ReplicationNumber = new VariableRefDouble() {
    public void set(double x) { ReplicationNumber = (int) x; }
    public double get() { return ReplicationNumber; }
  };
  public boolean RunManyTimes;
  public VariableRefDouble _ref_RunManyTimes = new VariableRefDouble() {
    public void set(double x) { RunManyTimes = x!=0.0; }
    public double get() { return RunManyTimes ? 1.0 : 0.0; }
  };
  public double DiffusionFraction;
  public VariableRefDouble _ref_DiffusionFraction = new VariableRefDouble() {
    public void set(double x) { DiffusionFraction = x; }
    public double get() { return DiffusionFraction; }
  };
  public double PeakValue;
  public VariableRefDouble _ref_PeakValue = new VariableRefDouble() {
    public void set(double x) { PeakValue = x; }
    public double get() { return PeakValue; }
  };
  public double PeakTime;
  public VariableRefDouble _ref_PeakTime = new VariableRefDouble() {
    public void set(double x) { PeakTime = x; }
    public double get() { return PeakTime; }
  };
  public int[] RecoveredByDay;
  public VariableRefObject _ref_RecoveredByDay = new VariableRefObject() {
    public void setRef(Object ref) { RecoveredByDay = (int[]) ref; }
    public Object getRef() { return RecoveredByDay; }
  };
  public int[] InfectiousByDay;
  public VariableRefObject _ref_InfectiousByDay = new VariableRefObject() {
    public void setRef(Object ref) { InfectiousByDay = (int[]) ref; }
    public Object getRef() { return InfectiousByDay; }
  };
  public int[] ExposedByDay;
  public VariableRefObject _ref_ExposedByDay = new VariableRefObject() {
    public void setRef(Object ref) { ExposedByDay = (int[]) ref; }
    public Object getRef() { return ExposedByDay; }
  };
  public int[] SusceptibleByDay;
  public VariableRefObject _ref_SusceptibleByDay = new VariableRefObject() {
    public void setRef(Object ref) { SusceptibleByDay = (int[]) ref; }
    public Object getRef() { return SusceptibleByDay; }
  };
  public boolean Heterogeneous;
  public VariableRefDouble _ref_Heterogeneous = new VariableRefDouble() {
    public void set(double x) { Heterogeneous = x!=0.0; }
    public double get() { return Heterogeneous ? 1.0 : 0.0; }
  };
  public boolean ShowLinks;
  public VariableRefDouble _ref_ShowLinks = new VariableRefDouble() {
    public void set(double x) { ShowLinks = x!=0.0; }
    public double get() { return ShowLinks ? 1.0 : 0.0; }
  };
  public int LayoutType;
  public VariableRefDouble _ref_LayoutType = new VariableRefDouble() {
    public void set(double x) { LayoutType = (int) x; }
    public double get() { return LayoutType; }
  };
  public int NetworkType;
  public VariableRefDouble _ref_NetworkType = new VariableRefDouble() {
    public void set(double x) { NetworkType = (int) x; }
    public double get() { return NetworkType; }
  };
  public boolean running;
  public VariableRefDouble _ref_running = new VariableRefDouble() {
    public void set(double x) { running = x!=0.0; }
    public double get() { return running ? 1.0 : 0.0; }
  };
  public int nLinks;
  public VariableRefDouble _ref_nLinks = new VariableRefDouble() {
    public void set(double x) { nLinks = (int) x; }
    public double get() { return nLinks; }
  };
  public int nRecovered;
  public VariableRefDouble _ref_nRecovered = new VariableRefDouble() {
    public void set(double x) { nRecovered = (int) x; }
    public double get() { return nRecovered; }
  };
  public int nInfectious;
  public VariableRefDouble _ref_nInfectious = new VariableRefDouble() {
    public void set(double x) { nInfectious = (int) x; }
    public double get() { return nInfectious; }
  };
  public int nExposed;
  public VariableRefDouble _ref_nExposed = new VariableRefDouble() {
    public void set(double x) { nExposed = (int) x; }
    public double get() { return nExposed; }
  };
  public int nSusceptible;
  public VariableRefDouble _ref_nSusceptible = new VariableRefDouble() {
    public void set(double x) { nSusceptible = (int) x; }
    public double get() { return nSusceptible; }
  };
  public Vector_Person people = new Vector_Person(this);

  /**
   * This may stay null. Every use in this class checks it first.
   */
  public SDModel sdModel = null;
  Timer_replicationTimeTimer replicationTimeTimer = null;

  static class Timer_replicationTimeTimer extends StaticTimer {
    private final Main main;
    Timer_replicationTimeTimer(Main main) {
      super(main);
      this.main = main;
    }

    /**
     * This timer only raises the flag. The data fill and onReplicationEnd happen on the next stats
     * tick.
     */
    public void action() {
      main.replicationFinished=true;
    }

  }

  Timer_statsTimer statsTimer = null;
  /**
   * This is the envelope row that the running statistics write into.
   */
  int envelopeMaxIdx;

  static class Timer_statsTimer extends StaticTimer {
    private final Main main;
    Timer_statsTimer(Main main) {
      super(main);
      this.main = main;
    }

    /**
     * Runs once per model time unit. It records the day's S/E/I/R counts and derived rates. When
     * RunManyTimes is on, it also builds statistics across replications, and it ends the
     * replication at ReplicationTime or when the flag is raised.
     */
    public void action() {
      // The timer is re-armed before any early return, so the daily tick keeps running even while
      // statsTimerOff is set or after a replication ends.
      main.statsTimer.restart(1.0);
      if (main.statsTimerOff) {
        return;
      }

      // day index within the current replication
      int tD = (int) (Func.getTime() - main.replicationStartTime); 

      // tD truncates elapsed time, so a tick at 3.7 units writes day 3. Every per-day array must
      // hold at least ReplicationTime entries; with the default 501, days 0..500 are written and
      // the tick at day 501 ends the replication instead.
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

      // Day 0 has no previous day to difference against, so the rates are set to fixed values
      // there.
      if (tD==0) {
        main.ExposedRateByDay[tD]= 1;
        main.InfectiousRateByDay[tD]= 0;
        main.RecoveredRateByDay[tD]= 0;
      } else {
        // New exposures are the drop in susceptibles. With S going 190 to 185 and E going 5 to 7,
        // this gives 5.
        main.ExposedRateByDay[tD] = main.SusceptibleByDay[tD-1]-main.SusceptibleByDay[tD];
        // People who left Exposed are yesterday's E plus today's new exposures minus today's E.
        // With the numbers above, 5 + 5 - 7 = 3 became infectious.
        main.InfectiousRateByDay[tD] = main.ExposedByDay[tD-1]+main.ExposedRateByDay[tD]
            -main.ExposedByDay[tD];
        main.RecoveredRateByDay[tD] = main.RecoveredByDay[tD]-main.RecoveredByDay[tD-1];
      }

      // maxAbsRate only grows here, so it keeps the largest rate seen since whatever code last
      // reset it.
      main.maxAbsRate = Math.max(main.maxAbsRate,Math.max(Math.abs(main.ExposedRateByDay[tD]),
          Math.max(Math.abs(main.InfectiousRateByDay[tD]),main.RecoveredRateByDay[tD]))); 

      // The SD series is filled only when an sdModel exists. Otherwise the entry for this day is
      // not written.
      if (main.sdModel != null) {
        main.SDInfectiousByDay[tD]=main.sdModel.Infectious;
      }

      // The comparison is strict, so on equal counts the earliest day keeps the peak.
      if (main.nInfectious>main.PeakValue)
      {
        main.PeakValue=main.nInfectious;
        // Here the elapsed time is below ReplicationTime, so the modulo leaves it unchanged and
        // PeakTime equals tD.
        main.PeakTime = (int)(Func.getTime()-main.replicationStartTime)%main.ReplicationTime;
      }

      // This is the share of the population that has left Susceptible. For example, E=3, I=5, R=12
      // with Population 200 gives 0.1. A Population of 0 makes this a double division and yields
      // NaN or Infinity rather than an exception.
      main.DiffusionFraction = (double)(main.nExposed + main.nInfectious + main.nRecovered) / main.Population;

      // These statistics accumulate across replications. They are only correct if the arrays are
      // reset at the start of a series, not of each replication.
      if(main.RunManyTimes){

        main.InfectiousSumByDay[tD]+=main.nInfectious;
        // ReplicationNumber counts from zero, so the sum is divided by the number of replications
        // so far. A sum of 30 during the third replication gives 10.
        main.InfectiousMeanByDay[tD]=(double)main.InfectiousSumByDay[tD]/(main.ReplicationNumber+1);
        // Max and min are kept per envelope row, selected by envelopeMaxIdx.
        if(main.nInfectious>main.InfectiousMaxByDay[main.envelopeMaxIdx][tD]) {
          main.InfectiousMaxByDay[main.envelopeMaxIdx][tD]=main.nInfectious;
        }
        // This check can only lower the stored value. The row must start no lower than any
        // possible count, or the minimum is never recorded.
        if(main.nInfectious<main.InfectiousMinByDay[main.envelopeMaxIdx][tD]) {
          main.InfectiousMinByDay[main.envelopeMaxIdx][tD]=main.nInfectious;
        }
        // Each day's list must already exist. One value is appended per replication, so list size
        // equals the replications that reached or were filled past this day.
        main.InfectiousByDayLists[tD].add(new Integer(main.nInfectious));
      }

      // With nobody exposed or infectious, the counts can no longer change, so the replication
      // stops early. This applies only in multi-run mode and never on the first replication, which
      // always runs to ReplicationTime.
      if (main.nExposed+main.nInfectious==0 && main.RunManyTimes && main.ReplicationNumber>0){
        main.replicationFinished = true;
      }
      // This also picks up a flag raised by replicationTimeTimer or by the early stop just above,
      // so any ending is handled at the next daily tick.
      if (main.replicationFinished){
        // This is today's infectious count, which is carried into every remaining day.
        int ii = main.nInfectious;

        // fill the rest of the replication with the last values
        for (int tDl=tD+1; tDl < main.ReplicationTime; tDl++){
          main.SusceptibleByDay[tDl] = main.SusceptibleByDay[tD];
          main.ExposedByDay[tDl] = main.ExposedByDay[tD];
          main.InfectiousByDay[tDl] = main.InfectiousByDay[tD];
          main.RecoveredByDay[tDl] = main.RecoveredByDay[tD];

          // Nothing changes after the end, so the carried-over days get zero rates.
          main.ExposedRateByDay[tDl] = 0;
          main.InfectiousRateByDay[tDl] = 0;
          main.RecoveredRateByDay[tDl] = 0;

        }
        // Filling the remaining days with the final count keeps sums, means, min/max and the
        // per-day lists covering every replication. Without it, shorter replications would drop
        // out of later days and the means would be skewed.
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

        // This runs once per ending, after the arrays are complete up to ReplicationTime - 1.
        main.onReplicationEnd();
      }
    }

  }

}
