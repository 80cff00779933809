/*
 * DiffUtil callback where item identity is the String key produced by keyMapper and content
 * equality is equals().
 */
package app.actions;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    public final Function1<Object, String> keyMapper;

    public ItemDiffCallback(Function1<Object, String> keyMapper) {
        this.keyMapper = keyMapper;
    }

    @Override
    @SuppressLint({"DiffUtilEquals"})
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Items with equal keys count as the same item even if other fields differ.
        // areContentsTheSame then decides whether the item is rebound.
        return Intrinsics.areEqual(this.keyMapper.invoke(obj), this.keyMapper.invoke(obj2));
    }
}
