/*
 * Gives the AnyLogic engine double-typed read and write access to a Person's LinkWeightsSum field,
 * with no conversion or checks.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class LinkWeightsSumRef extends VariableRefDouble {
    private final Person owner;

    LinkWeightsSumRef(Person owner) {
        this.owner = owner;
    }

    public void setDoubleValue(double v) {
        this.owner.LinkWeightsSum = v;
    }

    public double getDoubleValue() {
        return this.owner.LinkWeightsSum;
    }
}
