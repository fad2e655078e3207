/*
 * Binds a Person's color field to the AnyLogic engine by name, casting each written value to
 * Color.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

import java.awt.Color;

class ColorRef extends VariableRefObject {
    private final Person owner;

    ColorRef(Person owner) {
        this.owner = owner;
    }

    public void set(Object v) {
        this.owner.color = ((Color) v);
    }

    public Object get() {
        return this.owner.color;
    }
}
