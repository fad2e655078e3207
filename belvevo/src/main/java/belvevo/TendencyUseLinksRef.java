/*
 * Gives the AnyLogic engine double-typed read and write access to a Person's TendencyUseLinks
 * field, passing values straight through.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class TendencyUseLinksRef extends VariableRefDouble {
    private final Person owner;

    TendencyUseLinksRef(Person owner) {
        this.owner = owner;
    }

    public void setDoubleValue(double v) {
        this.owner.TendencyUseLinks = v;
    }

    public double getDoubleValue() {
        return this.owner.TendencyUseLinks;
    }
}
