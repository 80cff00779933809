package app.action;

import functions.Mapper;
import reactive.ReactiveMaybe;
import rxfunctions.Consumer;
import rxfunctions.Function;

// Adapts a function to the reactive Function and Consumer interfaces.
public final class SwitchedSubscriber implements Function, Consumer {
    /**
     * kind does not change behaviour: every branch passes the input to function. apply casts the
     * result to ReactiveMaybe, so function must return one when used as a Function.
     */
    public final int kind;
    public final Mapper function;

    public SwitchedSubscriber(int kind, Mapper function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Mapper function = this.function;
        switch (kind) {
            case 0:
                return (ReactiveMaybe) function.invoke(o);
            case 3:
                return (ReactiveMaybe) function.invoke(o);
            default:
                return (ReactiveMaybe) function.invoke(o);
        }
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        Mapper function = this.function;
        switch (kind) {
            case 1:
                {
                    function.invoke(o);
                    return;
                }
            case 2:
                {
                    function.invoke(o);
                    return;
                }
            default:
                {
                    function.invoke(o);
                    return;
                }
        }
    }
}
