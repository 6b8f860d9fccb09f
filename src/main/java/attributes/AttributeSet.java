/*
 * Holds a creation timestamp and four typed attribute groups (flags, metrics, properties, dates),
 * each built from a caller collection at construction. Equality compares the timestamp and all
 * four groups. The hash uses the same fields and is computed lazily, then cached.
 */
package attributes;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.DateAttribute;
import com.tealium.collect.attribute.FlagAttribute;
import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.collect.attribute.PropertyAttribute;

import java.util.Collection;

public abstract class AttributeSet {
    public final long creationTimestamp;
    public final AttributeGroup<FlagAttribute> flags;
    public final AttributeGroup<MetricAttribute> metrics;
    public final AttributeGroup<PropertyAttribute> properties;
    public final AttributeGroup<DateAttribute> dates;
    /**
     * Zero means not yet computed, so a real hash of 0 is simply recomputed on each call and gives
     * the same value. Volatile so a value cached by one thread is seen by others.
     */
    public volatile int cachedHash;

    public AttributeSet(long creationTimestamp, Collection<DateAttribute> dates, Collection<FlagAttribute> flags, Collection<MetricAttribute> metrics, Collection<PropertyAttribute> properties) {
        this.creationTimestamp = creationTimestamp;
        this.flags = new AttributeGroup<FlagAttribute>(flags);
        this.metrics = new AttributeGroup<MetricAttribute>(metrics);
        this.properties = new AttributeGroup<PropertyAttribute>(properties);
        this.dates = new AttributeGroup<DateAttribute>(dates);
    }

    public final long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    public AttributeGroup<FlagAttribute> getFlags() {
        return this.flags;
    }

    public AttributeGroup<MetricAttribute> getMetrics() {
        return this.metrics;
    }

    public AttributeGroup<PropertyAttribute> getProperties() {
        return this.properties;
    }

    public AttributeGroup<DateAttribute> getDates() {
        return this.dates;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        check: {
            // Because of instanceof, instances of different subclasses compare equal when all five
            // fields match.
            if (o != null && o instanceof AttributeSet) {
                AttributeSet that = (AttributeSet)o;
                if (this.creationTimestamp == that.creationTimestamp && this.flags.equals(that.flags) && this.metrics.equals(that.metrics) && this.properties.equals(that.properties) && this.dates.equals(that.dates)) {
                    equal = true;
                    break check;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.cachedHash;
        if (result == 0) {
            result = 17;
            // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, because
            // >>> binds tighter than ^. For example, timestamp 2^32+1 gives 1 for the high half,
            // and the XOR's low 32 bits are 0.
            result = 31 * result + (int)(this.creationTimestamp ^ this.creationTimestamp >>> 32);
            result = 31 * result + this.dates.hashCode();
            result = 31 * result + this.flags.hashCode();
            result = 31 * result + this.metrics.hashCode();
            result = 31 * result + this.properties.hashCode();
            // No lock is needed, because concurrent callers compute the same value and write it.
            this.cachedHash = result;
        }

        return result;
    }
}
