package app.meditation.preferences;

import functional.Function;

import functions.Mapper;

/**
 * Both tag values apply the function to the value and discard its result.
 */
public final class CallbackConsumer implements Function {
    public final int tag;
    public final Mapper function;

    public CallbackConsumer(int tag, Mapper function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The tag does not change the behaviour here.
        switch(this.tag) {
            case 0: {
                Mapper function = this.function;
                function.apply(obj);
                return;
            }
            default: {
                Mapper function = this.function;
                function.apply(obj);
                return;
            }
        }
    }
}
