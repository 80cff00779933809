/*
 * Nested scroll view that owns a CompositeDisposable for subscriptions tied to the view and clears
 * it when the view leaves the window.
 */
package app.actions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DisposableScrollView extends NestedScrollView {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets content scroll into the padding area instead of being cut off at it.
        setClipToPadding(false);
    }

    public final CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    @Override // androidx.core.widget.NestedScrollView
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear rather than dispose keeps the container usable, so subscriptions added after a
        // reattach are still accepted.
        disposables.clear();
    }
}
