// Stands for commons-lang3's EqualsBuilder, whose result field the code reaches into; written from its callers.
package builder;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class EqualsHelper {

    /** The result so far; the callers set it to true before the first append and read it at the end. */
    public boolean equal = true;

    public EqualsHelper append(final Object lhs, final Object rhs) {
        // Once a pair has differed, later appends compare nothing and the result stays false.
        if (!equal) {
            return this;
        }
        // A fresh EqualsBuilder for each pair compares arrays element by element.
        equal = new EqualsBuilder().append(lhs, rhs).isEquals();
        return this;
    }
}
