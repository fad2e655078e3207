/*
 * Lets the AnyLogic engine read and replace a Person's times array by name, casting assigned
 * values to double[].
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class TimesRef extends VariableRefObject {
    private final Person owner;

    TimesRef(Person owner) {
        this.owner = owner;
    }

    public void set(Object v) {
        this.owner.times = ((double[]) v);
    }

    public Object get() {
        return this.owner.times;
    }
}
