package tasks;

import java.util.List;

import app.action.ColorViewBinder;
import app.action.ForwardingConsumer;
import com.vanniktech.feature.billing.BillingState;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged function of the billing state. kind 1: keeps, of the owned purchases the store
 * reported, those whose response code says owned (ColorViewBinder kind 0), as a Single of the list.
 */
public final class TaskFunction implements Function1 {
    public final int kind;
    public final BillingState state;

    public TaskFunction(int kind, BillingState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        List owned = (List) value;
        return Observable.fromIterable(owned).filter(new ForwardingConsumer(1, new ColorViewBinder(0, state))).toList();
    }
}
