/*
 * Gives a RecyclerView overscroll edge effects tinted with one fixed color.
 */
package app.actions;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class ColoredEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final int color;

    public ColoredEdgeEffectFactory(int i) {
        this.color = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.EdgeEffectFactory
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // A new EdgeEffect is made on each call, and direction is ignored, so all four edges share
        // the color.
        EdgeEffect edgeEffect = new EdgeEffect(view.getContext());
        edgeEffect.setColor(this.color);
        return edgeEffect;
    }
}
