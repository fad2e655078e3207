/*
 * Gives the AnyLogic engine double-typed read and write access to a Person's y coordinate.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class YRef extends VariableRefDouble {
    private final Person owner;

    YRef(Person owner) {
        this.owner = owner;
    }

    public void setDoubleValue(double v) {
        this.owner.y = v;
    }

    public double getDoubleValue() {
        return this.owner.y;
    }
}
