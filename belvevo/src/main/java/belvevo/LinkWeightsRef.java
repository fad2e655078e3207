/*
 * Lets the AnyLogic engine read and replace a Person's LinkWeights array by name, casting assigned
 * values to double[].
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class LinkWeightsRef extends VariableRefObject {
    private final Person owner;

    LinkWeightsRef(Person owner) {
        this.owner = owner;
    }

    public void set(Object v) {
        this.owner.LinkWeights = ((double[]) v);
    }

    public Object get() {
        return this.owner.LinkWeights;
    }
}
