/*
 * Immutable value for one scheduling setting: a delta, a maximum allowed delay and a set of flags.
 * equals reads the other object through its getters, so it can match any ConfigValue
 * implementation with the same three values. hashCode mixes the same three fields, so equal values
 * hash alike.
 */
package app.scheduler;

import java.util.Set;

public final class ConfigValueData extends SchedulerConfigBase.ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerConfigBase.ConfigFlag> flags;

    /**
     * The flag set is stored as given; a null set makes equals and hashCode throw
     * NullPointerException.
     */
    public ConfigValueData(long delta, long maxAllowedDelay, Set<SchedulerConfigBase.ConfigFlag>flags){
        super();
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final long getDelta(){
        return this.delta;
    }

    @Override
    public final Set<SchedulerConfigBase.ConfigFlag>getFlags(){
        return this.flags;
    }

    @Override
    public final long getMaxAllowedDelay(){
        return this.maxAllowedDelay;
    }

    @Override
    public final boolean equals(Object other){
        boolean result = true;
        if(other == this) {
            return result;
        }else {
                if(other instanceof SchedulerConfigBase.ConfigValue) {
                    SchedulerConfigBase.ConfigValue value = (SchedulerConfigBase.ConfigValue)other;
                    // All three values must match; flag sets compare with Set.equals, so their
                    // order does not matter.
                    if(this.delta != value.getDelta() || this.maxAllowedDelay != value.getMaxAllowedDelay() || !this.flags.equals(value.getFlags())){
                        result = false;
                    }

                    return result;
                }else {
                        return false;
                    }
            }
    }

    @Override
    public final int hashCode(){
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves, then chained with the
        // multiplier 1000003. For delta 1 the first step is 1 ^ 1000003 = 1000002.
        return ((((int)delta ^ (int)(delta >>> 32)) ^ 1000003) * 1000003 ^ (int)(maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("ConfigValue{delta=");
        builder.append(this.delta);
        builder.append(", maxAllowedDelay=");
        builder.append(this.maxAllowedDelay);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append("}");
        return builder.toString();
    }
}
