/*
 * Gives the AnyLogic engine double-typed read and write access to a Person's MeetingRate field,
 * passing values straight through.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class MeetingRateRef extends VariableRefDouble {
    private final Person owner;

    MeetingRateRef(Person owner) {
        this.owner = owner;
    }

    public void setDoubleValue(double v) {
        this.owner.MeetingRate = v;
    }

    public double getDoubleValue() {
        return this.owner.MeetingRate;
    }
}
