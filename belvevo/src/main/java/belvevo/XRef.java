/*
 * Gives the AnyLogic engine double-typed read and write access to a Person's x coordinate.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class XRef extends VariableRefDouble {
    private final Person owner;

    XRef(Person owner) {
        this.owner = owner;
    }

    public void setDoubleValue(double v) {
        this.owner.x = v;
    }

    public double getDoubleValue() {
        return this.owner.x;
    }
}
