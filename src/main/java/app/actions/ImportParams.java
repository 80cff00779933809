package app.actions;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user reorder a vertical list by long-pressing a row and dragging it up or down. Each
 * step of a drag hands the two adapter positions to onMove, which must swap the items in the
 * adapter's data. Rows for which canMove answers false cannot be picked up. There is no swiping.
 */
public final class ImportParams extends ItemTouchHelper.Callback {
    /** Adapter position to Boolean: may this row be dragged. */
    public final Function1 canMove;
    /** (from position, to position): swap the two items. */
    public final Function2 onMove;

    public ImportParams(Function1 canMove, Function2 onMove) {
        Intrinsics.checkNotNullParameter(canMove, "canMove");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        this.canMove = canMove;
        this.onMove = onMove;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !Boolean.TRUE.equals(canMove.invoke(position))) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        onMove.invoke(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe directions are enabled, so nothing is ever swiped away.
    }
}
