/*
 * Lets the AnyLogic engine read and replace a Person's Links vector by name, casting any assigned
 * object to Vector.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

import java.util.Vector;

class LinksRef extends VariableRefObject {
    private final Person owner;

    LinksRef(Person owner) {
        this.owner = owner;
    }

    public void set(Object v) {
        this.owner.Links = ((Vector) v);
    }

    public Object get() {
        return this.owner.Links;
    }
}
