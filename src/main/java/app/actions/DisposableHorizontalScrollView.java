/*
 * HorizontalScrollView that owns a CompositeDisposable for subscriptions and clears it when the
 * view is detached from the window.
 */
package app.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DisposableHorizontalScrollView extends HorizontalScrollView {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DisposableHorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Children are not clipped to the padding, so content can scroll into the padded area.
        setClipToPadding(false);
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes current subscriptions but keeps the container usable for subscriptions
        // added after a reattach.
        this.compositeDisposable.clear();
    }
}
