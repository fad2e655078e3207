package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.DataSet;
import com.xj.anylogic.Engine;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Main extends ActiveObject {
	public double InfectivityInfectious=0.06;
	public double AverageIncubationTime=15.0;
	public double AverageIllnessDuration=15.0;
	public int Population=200;
	public int LinksPerNode=10;
	public double SmallWorldNeighborLinkProbability=0.95;
	public int ScaleFreeM=10;
	public int ReplicationTime=501;
	public int NumberOfReplications=100;
	public int envelopesCount=3;
	public int ScaleFreeM0=10;
	public double LowUnifBound=0.25;
	public double UpUnifBound=1.75;
	public double ContactTimeConstraint=1.0;
	public double Slope=0;
	public double Treshold=2.0;
	public double MinEff=0.15;

	public double AllLinksWeightsSum;
	public boolean RunManyScen;
	public int InitialP2;
	public int InitialP1;
	public boolean helpNetworkVisible;
	public int[] RecoveredRateByDay;
	public int[] InfectiousRateByDay;
	public int[] ExposedRateByDay;
	public double maxAbsRate;
	public double plotHeight;
	public double scaleY;
	public PrintWriter printWriter;
	public String fileName;
	public boolean saveToFile;
	public boolean statsTimerOff;
	
	public List[] InfectiousByDayLists;
	public double replicationStartTime;
	public boolean replicationFinished;
	public boolean animationVisible;
	public DataSet DiffusionFractionDataset;
	public DataSet PeakValueDataset;
	public DataSet PeakTimeDataset;
	public int[][] InfectiousMinByDay;
	public int[][] InfectiousMaxByDay;
	public int[] InfectiousSumByDay;
	public double[] InfectiousMeanByDay;
	public int ReplicationNumber;
	public boolean RunManyTimes;
	public double DiffusionFraction;
	public double PeakValue;
	public double PeakTime;
	public int[] RecoveredByDay;
	public int[] InfectiousByDay;
	public int[] ExposedByDay;
	public int[] SusceptibleByDay;
	public boolean Heterogeneous;
	public int LayoutType;
	public int NetworkType;
	public boolean running;
	public int nLinks;
	public int nRecovered;
	public int nInfectious;
	public int nExposed;
	public int nSusceptible;
	public Vector_Person people = new Vector_Person(this);
	public SDModel sdModel=null;
	Timer_replicationTimeTimer replicationTimeTimer = null;
	
	public _Group animation = null;
	int envelopeMaxIdx;

	public void createNetwork(int NetworkType) {
		//link people in a variety of ways, depending on network type
		switch (NetworkType){
		case 0://fully connected
			 for(int i = 0; i < people.size(); i++){
				 Person p=people.item(i);
				 for(int j = i+1; j < people.size(); j++){
					 connectPersons(p,people.item(j) );
				 }
			 }
			break;
			
		case 1://uniform random network approximation
			// Each pair links with probability c, giving an expected degree of c*(Population-1) =
			// LinksPerNode; 10/199 is about 0.05.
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
			
			
		case 2://Barabási-Albert  Preferential Attachments
			//a. initiate	
			int sumLinks=0;
			for (int i = 0; i <ScaleFreeM0; i++) {
				Person pers1=people.item(i);
				// Seed ring of ScaleFreeM0 nodes; the modulo closes it. Each link adds 2 to the
				// degree sum, so 10 nodes give sumLinks = 20.
				Person pers2=people.item((i+1)%ScaleFreeM0);
				connectPersons(pers1,pers2);
				sumLinks=sumLinks+2;
			}
			//b. preferential attachments
			for (int i = ScaleFreeM0; i<people.size(); i++) {
				Person personi=people.item(i);
					int newLinks=0;
					int linkToDegreeSum=0;
					// ScaleFreeM/2 link attempts per new node; with 10 that is 5.
					for (int j = 0; j < ScaleFreeM/2; j++) {
						// Roulette draw over the degree sum of nodes not yet linked to personi.
						// Degrees of targets already chosen are subtracted, so they cannot be hit
						// again.
						double sum=uniform(sumLinks-linkToDegreeSum);
						int sum2=0;
							for(int k=0;k<i;k++){
								Person personk=people.item(k);
								if(!(personi.Links.contains(personk))){
									int degreek=personk.Links.size();	
									sum2=sum2+degreek;
									// If no candidate reaches the draw, no link is made and
									// newLinks does not count it.
									if(sum<=sum2){
										//connect to personk
										connectPersons(personi,personk);
										newLinks=newLinks+1;
										linkToDegreeSum=linkToDegreeSum+degreek;
										break;
									}
								}
							}
					}
					sumLinks=sumLinks+2*newLinks;
			}
			break;

		case 3://Watts-Strogatz  small world
			// m neighbours on each side, wrapping by modulo. LinksPerNode 10 gives degree 10; an
			// odd 9 rounds down to degree 8.
			int m=(int)LinksPerNode/2;
			int sizess= people.size();
			//ring lattice - initial graph 
			for (int i = 0; i < people.size(); i++) {
				Person ppp=people.item(i);
				for(int j=i+1;j<=(i+m);j++){
					Person pppj=people.item(j%sizess);
					connectPersons(ppp,pppj);
				}
			}
			//b. rewiring
			for (int i = 0; i < people.size(); i++) {
				Person ppp=people.item(i);
				for(int j=i+1;j<=(i+m);j++){
					Person pppj=people.item((j)%sizess);
					// Each lattice link is rewired with probability 1 -
					// SmallWorldNeighborLinkProbability, 0.05 by default.
					if(randomTrue(1-SmallWorldNeighborLinkProbability)){
						rewirePersons(ppp, pppj);	
					}	
				}
			}
			break;
			
		case 4://ring lattice (for regular network)
			int m2=(int)LinksPerNode/2;
			int sizess2= people.size();
			//ring lattice
			for (int i = 0; i < people.size(); i++) {
				Person ppp=people.item(i);
				for(int j=i+1;j<=(i+m2);j++){
					Person pppj=people.item(j%sizess2);
					connectPersons(ppp,pppj);
				}
			}
			break;
		}//END switch
	
	
	
		if(Heterogeneous == true){
			// This overwrites the parameter, so pow(degree, 0) = 1 and weights ignore degree; it
			// stays 0 for every later replication.
			ContactTimeConstraint = 0.0;
		}
		
			
		//a. initialize TendencyUseLinks
		for(int i = 0;i < people.size(); i++){
			Person pp=people.item(i);
			pp.TendencyUseLinks=(double)(Heterogeneous==false?1.0:uniform(LowUnifBound,UpUnifBound));
			// LinkWeights is index-aligned with Links, so it must be allocated after the network
			// is complete.
			pp.LinkWeights=new double[pp.Links.size()];
		}		
		
		//b. calc LinkWeights
		for (int i = 0; i < people.size(); i++) {
			Person personi=people.item(i);
			for (int j = i+1; j < people.size(); j++) {
				Person personj=people.item(j);
				if(personi.Links.contains(personj)){
					// Weight of the link from i to j depends only on j: j's tendency divided by
					// j's degree raised to ContactTimeConstraint. Tendency 1.0 and degree 10 with
					// exponent 1 give 0.1.
					personi.LinkWeights[personi.Links.indexOf(personj)]=(double)(personj.TendencyUseLinks)/(pow(personj.Links.size(), ContactTimeConstraint));
					personj.LinkWeights[personj.Links.indexOf(personi)]=(double)(personi.TendencyUseLinks)/(pow(personi.Links.size(), ContactTimeConstraint));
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
			double partOfWealth;
			{	partOfWealth=(double)personi.TendencyUseLinks*personi.LinkWeightsSum/(pow(personi.Links.size(), ContactTimeConstraint));		}
			AllLinksWeightsSum=AllLinksWeightsSum+partOfWealth;
		}
		
		//e. calc MeetingRate
		for (int i = 0; i < people.size(); i++) {
			Person personi=people.item(i);
			// With ContactTimeConstraint 1, tendency 1.0 and every degree 10: weights are 0.1,
			// LinkWeightsSum is 1, AllLinksWeightsSum is 200*0.1 = 20, so MeetingRate =
			// 5*200/10*1/20 = 5, equal to ContactRate.
			personi.MeetingRate=personi.ContactRate*Population
				/(pow(personi.Links.size(), ContactTimeConstraint))
				*(personi.TendencyUseLinks)
				*personi.LinkWeightsSum/AllLinksWeightsSum;
		}	
	}

	public void matchPeopleToPopulation() {
		// Grows or shrinks from the end until the size matches; new ids equal the current size,
		// keeping ids 0..Population-1.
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

	public void onReplicationEnd() {
		//-------- Statistics ---------
		statsTimerOff = true;

		addMetricsAccessRpl();

		//------- Data output -----------
		if(replicationFinished && saveToFile){
			int nRep=RunManyTimes?ReplicationNumber:0; 
			//day 0
			printWriter.println(nRep+"\t"+0+"\t"+SusceptibleByDay[0]+"\t"+ExposedByDay[0]+"\t"
					+InfectiousByDay[0]+"\t"+RecoveredByDay[0]
					+"\t"+1+"\t"+0+"\t"+0);
			
			for (int i = 1; i < ReplicationTime; i++) {
				// s is new exposures, e is exposed leaving E (new infectious), r is new
				// recoveries. S 198->195 and E 2->4 give s=3, e=2+3-4=1.
				int s=(SusceptibleByDay[i-1]-SusceptibleByDay[i]);
				int e=(ExposedByDay[i-1]+s-ExposedByDay[i]);
				int r=(RecoveredByDay[i]-RecoveredByDay[i-1]);
				printWriter.println(nRep+"\t"+i+"\t"+SusceptibleByDay[i]+"\t"+ExposedByDay[i]+"\t"
										+InfectiousByDay[i]+"\t"+RecoveredByDay[i]
										+"\t"+s+"\t"+e+"\t"+r);
			}
		}//--------END replicationFinished && saveToFile ----------
		
		if(RunManyTimes){
			PeakTimeDataset.add(PeakTime);
			PeakValueDataset.add(PeakValue);
			DiffusionFractionDataset.add(DiffusionFraction);
			
			//dispose
			if(ReplicationNumber==0){
				dispose_sdModel(sdModel);
			}
			
			// The next replication starts directly from here, so all replications chain through
			// these two methods.
			ReplicationNumber++;
			if(ReplicationNumber < NumberOfReplications)
				onReplicationStart();
			else {
				for (int i = 0; i < InfectiousByDayLists.length; i++) {
					Collections.sort(InfectiousByDayLists[i]);
				}
				// The SD model is rebuilt only after the last replication, with the current
				// parameters copied in.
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

	public void onReplicationStart() {
		if(replicationFinished==true){
			replicationFinished=false;
		}
		replicationStartTime=getTime();
		replicationTimeTimer.restart(ReplicationTime);
		
		nExposed=2;
		nInfectious=0;
		nRecovered=0;
		nSusceptible=Population-nExposed+nInfectious+nRecovered;
		 //choose 2 random initial infected persons
		InitialP1=uniform_discr(people.size()-1);
		InitialP2=InitialP1;
		while(InitialP1==InitialP2){
			InitialP2=uniform_discr(people.size()-1);
		}
		for (int i = 0; i < people.size(); i++) {
			Person person=people.item(i);
			person.statechart.fireEvent("RESTART");
			// Links are cleared after the statechart reset and before createNetwork, which only
			// adds links.
			person.Links.clear();
			nLinks=0;
		}
		
		//create new Network configuration
		createNetwork(NetworkType);
		// Layout type 3 is redone every replication, except on the ring network or with animation
		// hidden; other layouts are built once in onSimulationStart.
		if (LayoutType == 3) {
			if ((NetworkType != 4) && (animationVisible == true)) {
			createLayout(LayoutType, NetworkType);
			}
		}
		
		//clear all replication data for any NetworkType
		for (int i = 0; i < ReplicationTime; i++) {
			SusceptibleByDay[i]=0;
			ExposedByDay[i]=0;
			InfectiousByDay[i]=0;
			RecoveredByDay[i]=0;
			
			ExposedRateByDay[i]=0;
			InfectiousRateByDay[i]=0;
			RecoveredRateByDay[i]=0;	
		}	
		ExposedByDay[0]=2;
		SusceptibleByDay[0]=Population-ExposedByDay[0]-InfectiousByDay[0]-RecoveredByDay[0];
		ExposedRateByDay[0]=0;
		maxAbsRate=2;
		PeakTime=0.0;
		PeakValue=0.0;
		DiffusionFraction=0.0;
		if (sdModel!=null){
			sdModel.Exposed=2;
			sdModel.Infectious=0;
			sdModel.Recovered=0;
			sdModel.Susceptible=Population-sdModel.Exposed-sdModel.Infectious-sdModel.Recovered;
		}
		
		statsTimerOff=false;
		// Vertical pixels per person; plotHeight 200 with 200 people gives 1.
		scaleY=(double)plotHeight/Population;
	}

	public void onSimulationEnd() {
		if(saveToFile==true){
			printWriter.println();
			printWriter.println("\"Run\"\t\"Peak Time\"\t\"Peak Value\"\t\"Diffusion Fraction\"");
			if(RunManyTimes){
				double[] peakTimesPoints=PeakTimeDataset.getSamples().getPoints();
				double[] peakValuesPoints=PeakValueDataset.getSamples().getPoints();
				double[] diffusionFractionPoints=DiffusionFractionDataset.getSamples().getPoints();
				// Only odd indices are read; index 1 is run 0, index 3 is run 1.
				for (int i = 1; i < peakTimesPoints.length; i=i+2) {
					printWriter.println((i-1)/2+"\t"+peakTimesPoints[i]+"\t"+(int)peakValuesPoints[i]+"\t"+diffusionFractionPoints[i]);
				}
				printWriter.println();
				printWriter.println("Mean\t"+PeakTimeDataset.mean()+"\t"+PeakValueDataset.mean()+"\t"+DiffusionFractionDataset.mean());
				printWriter.println("Std.dev.\t"+PeakTimeDataset.deviation()+"\t"+PeakValueDataset.deviation()+"\t"+DiffusionFractionDataset.deviation());
			}else{
				printWriter.println("0"+"\t"+PeakTime+"\t"+PeakValue+"\t"+DiffusionFraction);
			}
			
			printWriter.close();
		}//END saveToFile==true
		
		if(RunManyTimes){
			calcEnvelopes();
		}
		Engine.stop();
		running=false;
		
		if(RunManyScen){
			// Sweep order: each network type runs homogeneous, then heterogeneous, then moves to
			// the next type; it stops after type 4 heterogeneous.
			if(!(NetworkType==4 && Heterogeneous==true)){
			if(Heterogeneous==true){					NetworkType++;								}
			Heterogeneous=!Heterogeneous;
			runAllAnalysis();
			}
		}
	}

	public void onSimulationStart() {
		animation.pivotHelpNetwork.setVisible(false);
		animation.updateHelpNetworkText();
		if(saveToFile){
			try {
				// keep a backup of an existing output file
				File f=new File( fileName);
				if(f.exists()){
					// The backup name uses only the file name, without its directory, and the
					// rename result is not checked.
					f.renameTo(new File(f.getName()+".bak"));
				}
			   	printWriter=new PrintWriter(new FileWriter(fileName));
				printWriter.println("\"Run\"\t\"Day\"\t\"S\"\t\"E\"\t\"I\"\t\"R\"\t\"ER\"\t\"IR\"\t\"RR\"");
			} catch (IOException e) {
				e.printStackTrace();
				// If the file cannot be opened, output is turned off for the whole simulation.
				saveToFile=false;
			}
		}
		// The network has to exist before the layout below is built.
		onReplicationStart();
		
		if (LayoutType != 3 || NetworkType == 4) {
		createLayout(LayoutType, NetworkType);
		}
		
		//clear all replication data for any NetworkType
		for (int i = 0; i < ReplicationTime; i++) {
			// init
			InfectiousSumByDay[i]=0;
			InfectiousMeanByDay[i]=0;
			for (int j = 0; j < envelopesCount; j++) {
				InfectiousMinByDay[j][i]=0;
				InfectiousMaxByDay[j][i]=0;
			}
			// This row of the minimum starts at Population so that any observed count lowers it.
			InfectiousMinByDay[envelopeMaxIdx][i]=Population;
			// Holds one value per replication for each day.
			InfectiousByDayLists[i]=new ArrayList<Integer>(NumberOfReplications);
		}
		PeakTimeDataset.reset();
		PeakValueDataset.reset();
		DiffusionFractionDataset.reset();
	}
	
	public void rewirePersons(Person personi, Person personj) {
		personi.Links.remove(personi.Links.indexOf(personj));
		personj.Links.remove(personj.Links.indexOf(personi));
		nLinks--;
		//newRandomLink
		int flag=1;
		while(flag!=0){
			// Redraws until the target is neither personi nor already linked; personj may be
			// picked again. Never ends if personi is already linked to everyone.
			int k=uniform_discr(Population-1);
			if(people.item(k)!=personi && !(personi.Links.contains(people.item(k))))
			{
				connectPersons(personi,people.item(k));
				flag=0;
			}
		}
	}

	public void runAllAnalysis() {
		RunManyTimes=true;
		ReplicationNumber=0;
		helpNetworkVisible=false;
		onSimulationStart();
		Engine.run();
		running=true;
	}

	public void set_ContactRate(double ContactRate) {
		// The relative rates are pushed again along with ContactRate.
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
	public double ContactRate = 5.0;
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

}
