/*
 * Immutable pairing of a clock with a per-priority map of ConfigValue settings, with value
 * equality against any SchedulerConfigBase. Both arguments are rejected when null at construction,
 * so equals, hashCode and toString can use both fields without checks.
 */
package app.scheduler;

import events.Priority;

import time.Clock;

import java.util.Map;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock clock;
    public final Map<Priority, SchedulerConfigBase.ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<Priority, SchedulerConfigBase.ConfigValue>values){
        // The clock is checked first, so when both arguments are null the message is "Null clock".
        if(clock == null) {
            throw new NullPointerException("Null clock");
        }else {
                this.clock = clock;
                if(values == null) {
                    throw new NullPointerException("Null values");
                }else {
                        this.values = values;
                    }
            }
    }

    @Override
    public final Clock getClock(){
        return this.clock;
    }

    @Override
    public final Map<Priority, ConfigValue>getValues(){
        return this.values;
    }

    @Override
    public final boolean equals(Object other){
        boolean result = true;
        if(other == this) {
            return result;
        }else {
                if(other instanceof SchedulerConfigBase) {
                    SchedulerConfigBase config = (SchedulerConfigBase)other;
                    other = config.getClock();
                    // The clock is compared with Clock.equals and the map with Map.equals, which
                    // in turn compares each ConfigValue through its own equals.
                    if(!this.clock.equals(other) || !this.values.equals(config.getValues())){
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
        // Uses the same mixing as ConfigValueData: the clock hash xor 1000003, times 1000003, xor
        // the map's hash.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
