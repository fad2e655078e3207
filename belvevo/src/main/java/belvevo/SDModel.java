/*
 * Runs a compartment model of an outbreak as system dynamics on the AnyLogic engine: four stocks
 * (Susceptible, Exposed, Infectious, Recovered) are linked by three flows, InfectionRate,
 * EmergenceRate and RecoveryRate. getEquations registers the flow formulas, the derivative of each
 * stock and the initial value of Susceptible. Each equation is bound to its field through a
 * VariableRefDouble adapter, while create names those adapters and seeds Exposed, Infectious and
 * Recovered. Public parameter fields feed the formulas, and each has a setter that reports the
 * change. Two animation groups, built lazily, draw an icon and a stock-and-flow diagram of the
 * same variables.
 */
package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.DoubleFunction;
import com.xj.anylogic.Engine;
import com.xj.anylogic.Func;
import com.xj.anylogic.VariableRef;
import com.xj.anylogic.VariableRefDouble;
import com.xj.anylogic.animation.Group;

public class SDModel extends ActiveObject {
	/**
	 * The root object is built inside the try, so a constructor failure is traced and recorded as
	 * an engine error instead of propagating out of main; Engine.start is reached on both paths.
	 */
	public static void main(String[] args) {
		System.out.println("...started...");
		try {
			Engine.setRoot(new SDModel());
		} catch (Throwable e) {
			Engine.traceException(e);
			Engine.setError("Exception during model root object creation: " + e);
		}
		Engine.start(args);
		System.out.println("...finished...");
	}

	public void onEngineCreate() {
	}

	public String getType() {
		return "belvevo.SDModel";
	}

	/**
	 * Registers every equation the engine evaluates: each DoubleFunction's value() reads the
	 * current fields, toString() returns the same formula as text, and the VariableRef array names
	 * the stocks a formula reads. The four derivatives cancel (−IR, IR−ER, ER−RR, RR), so in the
	 * equations the total of the four stocks never changes from its starting value of Population.
	 */
	protected void getEquations() {
		// Outflow of Infectious at Infectious / AverageIllnessDuration; with 30 infectious and the
		// default duration of 15 it is 2 per time unit.
		addFE(_ref_RecoveryRate, new DoubleFunction() {
			public double value() {
				return  Func.todouble(Infectious / AverageIllnessDuration);
			}

			public String toString() {
				return  "RecoveryRate = Infectious / AverageIllnessDuration";
			}
		}, false, new VariableRef[]{_ref_Infectious});
		// Moves Exposed on to Infectious over the mean incubation time; at start, 2 exposed / 15
		// gives about 0.133 per time unit.
		addFE(_ref_EmergenceRate, new DoubleFunction() {
			public double value() {
				return  Func.todouble(Exposed / AverageIncubationTime);
			}

			public String toString() {
				return  "EmergenceRate = Exposed / AverageIncubationTime";
			}
		}, false, new VariableRef[]{_ref_Exposed});
		// Susceptible share times ContactRate, times a factor that is
		// 1−(Infectious+Recovered−Treshold)*Slope raised to at least MinEff and capped at 1, times
		// the weighted infectivity of Exposed and Infectious. With the defaults at start:
		// 198/200*5 = 4.95; Slope 0 makes the factor 1; 2*0.8*0.05 + 0*0.25*0.06 = 0.08; so
		// InfectionRate = 0.396. With Slope 0.1 and Infectious+Recovered = 7 the factor becomes
		// 1−(7−2)*0.1 = 0.5.
		addFE(_ref_InfectionRate, new DoubleFunction() {
			public double value() {
				return  Func.todouble(Func.mul(Func.mul (Susceptible / Population * ContactRate , Func.min(1,Func.max(MinEff,1-(Infectious + Recovered-Treshold)*Slope))), Exposed * RelativeContactRateExposed * InfectivityExposed + Infectious * RelativeContactRateInfectious * InfectivityInfectious));
			}

			public String toString() {
				return  "InfectionRate = Susceptible / Population * ContactRate * min(1,max(MinEff,1-(Infectious+Recovered-Treshold)*Slope))*" + " ( Exposed * RelativeContactRateExposed * InfectivityExposed + Infectious * RelativeContactRateInfectious * InfectivityInfectious )";
			}
		}, false, new VariableRef[]{_ref_Susceptible, _ref_Infectious, _ref_Recovered, _ref_Exposed, _ref_Infectious});
		addDE(_ref_Recovered, new DoubleFunction() {
			public double value() {
				return  Func.todouble(RecoveryRate);
			}

			public String toString() {
				return  "d(Recovered)/dt = + RecoveryRate";
			}
		});
		addDE(_ref_Infectious, new DoubleFunction() {
			public double value() {
				return  Func.todouble(EmergenceRate - RecoveryRate);
			}

			public String toString() {
				return  "d(Infectious)/dt = + EmergenceRate - RecoveryRate";
			}
		});
		addDE(_ref_Exposed, new DoubleFunction() {
			public double value() {
				return  Func.todouble(InfectionRate - EmergenceRate);
			}

			public String toString() {
				return  "d(Exposed)/dt = + InfectionRate - EmergenceRate";
			}
		});
		addDE(_ref_Susceptible, new DoubleFunction() {
			public double value() {
				return  Func.todouble(Func.neg(InfectionRate));
			}

			public String toString() {
				return  "d(Susceptible)/dt = - InfectionRate";
			}
		});
		// Susceptible starts with whatever part of Population is not in the other three stocks, so
		// the defaults give 200 − 2 − 0 − 0 = 198; it depends on Exposed, Infectious and
		// Recovered, which create assigns.
		addIE(_ref_Susceptible, new DoubleFunction() {
			public double value() {
				return  Func.todouble(Population - Exposed - Infectious - Recovered);
			}

			public String toString() {
				return  "Susceptible(0) = Population - Exposed-Infectious-Recovered";
			}
		}, new VariableRef[]{_ref_Exposed, _ref_Infectious, _ref_Recovered});
	}

	/**
	 * Binds each adapter to this object under its variable name and assigns starting stock values;
	 * Susceptible gets no value here because its addIE equation supplies it.
	 */
	public void create() {
	//region create RecoveryRate
			_ref_RecoveryRate.setup(this, "RecoveryRate", true);
	//endregion;
	//region create EmergenceRate
			_ref_EmergenceRate.setup(this, "EmergenceRate", true);
	//endregion;
	//region create InfectionRate
			_ref_InfectionRate.setup(this, "InfectionRate", true);
	//endregion;
	//region create Recovered
			_ref_Recovered.setup(this, "Recovered", true);
				Recovered = 0  ;
	//endregion;
	//region create Infectious
			_ref_Infectious.setup(this, "Infectious", true);
				Infectious = 0  ;
	//endregion;
	//region create Exposed
			_ref_Exposed.setup(this, "Exposed", true);
				// The InitialExposed parameter sets the starting Exposed count. The addIE equation
				// reads it to size Susceptible.
				Exposed = InitialExposed  ;
	//endregion;
	//region create Susceptible
			_ref_Susceptible.setup(this, "Susceptible", true);
	//endregion;
	}

	public void destroy() {
		super.destroy();
	}

	protected void startup() {
	}

	/**
	 * Every parameter setter follows this pattern: store the value, pass the parameter's name to
	 * onChangeParam, then call setModified, so a change made through a setter or setParams always
	 * goes through the same notification.
	 */
	public void set_ContactRate(double value) {
		ContactRate = value;
		onChangeParam("ContactRate");
		setModified();
	}

	public double get_ContactRate() {
		return ContactRate;
	}

	public double ContactRate = 5.0;
	public void set_RelativeContactRateExposed(double value) {
		RelativeContactRateExposed = value;
		onChangeParam("RelativeContactRateExposed");
		setModified();
	}

	public double get_RelativeContactRateExposed() {
		return RelativeContactRateExposed;
	}

	public double RelativeContactRateExposed = 0.8;
	public void set_RelativeContactRateInfectious(double value) {
		RelativeContactRateInfectious = value;
		onChangeParam("RelativeContactRateInfectious");
		setModified();
	}

	public double get_RelativeContactRateInfectious() {
		return RelativeContactRateInfectious;
	}

	public double RelativeContactRateInfectious = 0.25;
	public void set_InfectivityExposed(double value) {
		InfectivityExposed = value;
		onChangeParam("InfectivityExposed");
		setModified();
	}

	public double get_InfectivityExposed() {
		return InfectivityExposed;
	}

	public double InfectivityExposed = 0.05;
	public void set_InfectivityInfectious(double value) {
		InfectivityInfectious = value;
		onChangeParam("InfectivityInfectious");
		setModified();
	}

	public double get_InfectivityInfectious() {
		return InfectivityInfectious;
	}

	public double InfectivityInfectious = 0.06;
	public void set_AverageIncubationTime(double value) {
		AverageIncubationTime = value;
		onChangeParam("AverageIncubationTime");
		setModified();
	}

	public double get_AverageIncubationTime() {
		return AverageIncubationTime;
	}

	public double AverageIncubationTime = 15.0;
	public void set_AverageIllnessDuration(double value) {
		AverageIllnessDuration = value;
		onChangeParam("AverageIllnessDuration");
		setModified();
	}

	public double get_AverageIllnessDuration() {
		return AverageIllnessDuration;
	}

	public double AverageIllnessDuration = 15.0;
	public void set_Population(int value) {
		Population = value;
		onChangeParam("Population");
		setModified();
	}

	public int get_Population() {
		return Population;
	}

	/**
	 * Population is an int, but the formulas divide the double Susceptible by it, so the quotient
	 * is not truncated.
	 */
	public int Population = 200;
	public void set_InitialExposed(int value) {
		InitialExposed = value;
		onChangeParam("InitialExposed");
		setModified();
	}

	public int get_InitialExposed() {
		return InitialExposed;
	}

	public int InitialExposed = 2;
	public void set_MinEff(double value) {
		MinEff = value;
		onChangeParam("MinEff");
		setModified();
	}

	public double get_MinEff() {
		return MinEff;
	}

	/**
	 * Lower bound of the InfectionRate factor; with the default 0.15 the factor never drops below
	 * 0.15 however large Slope makes the subtracted term.
	 */
	public double MinEff = 0.15;
	public void set_Treshold(double value) {
		Treshold = value;
		onChangeParam("Treshold");
		setModified();
	}

	public double get_Treshold() {
		return Treshold;
	}

	public double Treshold = 2;
	public void set_Slope(double value) {
		Slope = value;
		onChangeParam("Slope");
		setModified();
	}

	public double get_Slope() {
		return Slope;
	}

	/**
	 * At the default 0, the term (Infectious+Recovered−Treshold)*Slope is zero whatever Treshold
	 * is, so the InfectionRate factor stays at 1 as long as MinEff is at most 1.
	 */
	public double Slope = 0;
	public double RecoveryRate;

	/**
	 * Applies all twelve parameters in a fixed order, one setter each, so onChangeParam fires once
	 * per parameter; Population and InitialExposed arrive as ints.
	 */
	public void setParams(double ContactRate, double RelativeContactRateExposed, double RelativeContactRateInfectious, double InfectivityExposed,
			double InfectivityInfectious, double AverageIncubationTime,
			double AverageIllnessDuration, int Population,
			int InitialExposed, double MinEff, double Treshold, double Slope) {
		set_ContactRate(ContactRate);
		set_RelativeContactRateExposed(RelativeContactRateExposed);
		set_RelativeContactRateInfectious(RelativeContactRateInfectious);
		set_InfectivityExposed(InfectivityExposed);
		set_InfectivityInfectious(InfectivityInfectious);
		set_AverageIncubationTime(AverageIncubationTime);
		set_AverageIllnessDuration(AverageIllnessDuration);
		set_Population(Population);
		set_InitialExposed(InitialExposed);
		set_MinEff(MinEff);
		set_Treshold(Treshold);
		set_Slope(Slope);

	}

	/**
	 * Anonymous adapter that lets the engine read and write the RecoveryRate field; the same
	 * pattern repeats for every flow and stock below, and these refs are what getEquations and
	 * create hand to the engine.
	 */
	public VariableRefDouble _ref_RecoveryRate = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			RecoveryRate = value;
		}

		public double getDoubleValue() {
			return RecoveryRate;
		}

	};

	public double EmergenceRate;
	public VariableRefDouble _ref_EmergenceRate = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			EmergenceRate = value;
		}

		public double getDoubleValue() {
			return EmergenceRate;
		}

	};

	public double InfectionRate;
	public VariableRefDouble _ref_InfectionRate = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			InfectionRate = value;
		}

		public double getDoubleValue() {
			return InfectionRate;
		}

	};

	/**
	 * create seeds Recovered and Infectious with 0 and Exposed with InitialExposed; from then on
	 * the engine advances these stock fields from the addDE derivatives.
	 */
	public double Recovered;
	public VariableRefDouble _ref_Recovered = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			Recovered = value;
		}

		public double getDoubleValue() {
			return Recovered;
		}

	};

	public double Infectious;
	public VariableRefDouble _ref_Infectious = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			Infectious = value;
		}

		public double getDoubleValue() {
			return Infectious;
		}

	};

	public double Exposed;
	public VariableRefDouble _ref_Exposed = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			Exposed = value;
		}

		public double getDoubleValue() {
			return Exposed;
		}

	};

	public double Susceptible;
	public VariableRefDouble _ref_Susceptible = new VariableRefDouble() {
		public void setDoubleValue(double value) {
			Susceptible = value;
		}

		public double getDoubleValue() {
			return Susceptible;
		}

	};

	/**
	 * Icon of two 60×40 rectangles: _shape_ is added first, has no outline and sits 3 units right
	 * and down from _shape_rectangle, which has a 1-unit outline.
	 */
	public static class _IconGroup extends com.xj.anylogic.animation.Group {
	public com.xj.anylogic.animation.ShapeRect _shape_rectangle;
	public com.xj.anylogic.animation.ShapeRect _shape_;
	private final SDModel model;
		public _IconGroup(SDModel model) {
			super();
				this.model = model;
			_shape_rectangle = new com.xj.anylogic.animation.ShapeRect();
			_shape_ = new com.xj.anylogic.animation.ShapeRect();
		}

	public void setup() {
		setActiveObject(model);
		 super.setup();
		setSize(62.0, 42.0);
		setOrigin(-30.0, -20.0);
		//region create _shape_
				add(_shape_);
				_shape_.setShapeName("_shape_");
				_shape_.setPos(-27.0, -17.0);
				_shape_.setFillColor(new java.awt.Color(0x00c0c0c0));
				_shape_.setSize(60.0, 40.0);
				_shape_.setLineWidth(0.0);
				_shape_.setLineColor(null);
		//endregion

		//region create rectangle
				add(_shape_rectangle);
				_shape_rectangle.setShapeName("_shape_rectangle");
				_shape_rectangle.setPos(-30.0, -20.0);
				_shape_rectangle.setFillColor(new java.awt.Color(0x00f7aa5e));
				_shape_rectangle.setSize(60.0, 40.0);
				_shape_rectangle.setLineWidth(1.0);
				_shape_rectangle.setLineColor(new java.awt.Color(0x00f5912d));
		//endregion

	}

	public void init() {
		super.init();
	}

	public void update() {
		super.update();
	}

	} //_IconGroup

	public _IconGroup icon = null;

	/**
	 * Builds the icon group on the first call and caches it in icon; later calls return that same
	 * instance.
	 */
	public Group createIcon() {
		_IconGroup g;
		if (icon != null) {
			g = icon;
		} else {
			icon = g = new _IconGroup(this);
		}
		return g;
	}

	/**
	 * Diagram of the seven variables as ShapeVar items: the stocks in a row at y=10, 130 units
	 * apart, and the flows at y=60 between neighbouring stocks, each marked as a state variable
	 * and labelled with its variable name. setup scales the group to 0.8 before calling
	 * super.setup().
	 */
	public static class _StructureGroup extends com.xj.anylogic.animation.Group {
	public com.xj.anylogic.animation.ShapeVar _shape_RecoveryRate;
	public com.xj.anylogic.animation.ShapeVar _shape_EmergenceRate;
	public com.xj.anylogic.animation.ShapeVar _shape_InfectionRate;
	public com.xj.anylogic.animation.ShapeVar _shape_Recovered;
	public com.xj.anylogic.animation.ShapeVar _shape_Infectious;
	public com.xj.anylogic.animation.ShapeVar _shape_Exposed;
	public com.xj.anylogic.animation.ShapeVar _shape_Susceptible;
	private final SDModel model;
		public _StructureGroup(SDModel model) {
			super();
				this.model = model;
			_shape_RecoveryRate = new com.xj.anylogic.animation.ShapeVar();
			_shape_EmergenceRate = new com.xj.anylogic.animation.ShapeVar();
			_shape_InfectionRate = new com.xj.anylogic.animation.ShapeVar();
			_shape_Recovered = new com.xj.anylogic.animation.ShapeVar();
			_shape_Infectious = new com.xj.anylogic.animation.ShapeVar();
			_shape_Exposed = new com.xj.anylogic.animation.ShapeVar();
			_shape_Susceptible = new com.xj.anylogic.animation.ShapeVar();
		}

	public void setup() {
		setScale(0.8);
		setActiveObject(model);
		 super.setup();
		setSize(456.0, 105.0);
		setOrigin(20.0, -8.0);
		//region create _shape_Susceptible
				add(_shape_Susceptible);
				_shape_Susceptible.setShapeName("_shape_Susceptible");
				_shape_Susceptible.setPos(30.0, 10.0);
				_shape_Susceptible.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_Susceptible.setStateVariable(true);
				_shape_Susceptible.setName("Susceptible");
				_shape_Susceptible.setNameOffset(-10 , -10);
		//endregion

		//region create _shape_Exposed
				add(_shape_Exposed);
				_shape_Exposed.setShapeName("_shape_Exposed");
				_shape_Exposed.setPos(160.0, 10.0);
				_shape_Exposed.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_Exposed.setStateVariable(true);
				_shape_Exposed.setName("Exposed");
				_shape_Exposed.setNameOffset(-10 , -10);
		//endregion

		//region create _shape_Infectious
				add(_shape_Infectious);
				_shape_Infectious.setShapeName("_shape_Infectious");
				_shape_Infectious.setPos(290.0, 10.0);
				_shape_Infectious.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_Infectious.setStateVariable(true);
				_shape_Infectious.setName("Infectious");
				_shape_Infectious.setNameOffset(-10 , -10);
		//endregion

		//region create _shape_Recovered
				add(_shape_Recovered);
				_shape_Recovered.setShapeName("_shape_Recovered");
				_shape_Recovered.setPos(420.0, 10.0);
				_shape_Recovered.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_Recovered.setStateVariable(true);
				_shape_Recovered.setName("Recovered");
				_shape_Recovered.setNameOffset(-10 , -10);
		//endregion

		//region create _shape_InfectionRate
				add(_shape_InfectionRate);
				_shape_InfectionRate.setShapeName("_shape_InfectionRate");
				_shape_InfectionRate.setPos(100.0, 60.0);
				_shape_InfectionRate.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_InfectionRate.setStateVariable(true);
				_shape_InfectionRate.setName("InfectionRate");
				_shape_InfectionRate.setNameOffset(-10 , 28);
		//endregion

		//region create _shape_EmergenceRate
				add(_shape_EmergenceRate);
				_shape_EmergenceRate.setShapeName("_shape_EmergenceRate");
				_shape_EmergenceRate.setPos(230.0, 60.0);
				_shape_EmergenceRate.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_EmergenceRate.setStateVariable(true);
				_shape_EmergenceRate.setName("EmergenceRate");
				_shape_EmergenceRate.setNameOffset(-10 , 28);
		//endregion

		//region create _shape_RecoveryRate
				add(_shape_RecoveryRate);
				_shape_RecoveryRate.setShapeName("_shape_RecoveryRate");
				_shape_RecoveryRate.setPos(360.0, 60.0);
				_shape_RecoveryRate.setFillColor(new java.awt.Color(0x00a0a0ff));
				_shape_RecoveryRate.setStateVariable(true);
				_shape_RecoveryRate.setName("RecoveryRate");
				_shape_RecoveryRate.setNameOffset(-10 , 28);
		//endregion

	}

	public void init() {
		super.init();
	}

	public void update() {
		super.update();
	}

	} //_StructureGroup

	public _StructureGroup structure = null;

	/**
	 * Same lazy creation and caching as createIcon, held in structure.
	 */
	public Group createStructure() {
		_StructureGroup g;
		if (structure != null) {
			g = structure;
		} else {
			structure = g = new _StructureGroup(this);
		}
		return g;
	}

}
