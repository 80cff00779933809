package app.actions;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.p_2;

import app.collections.Intrinsics;
import app.functions.Mapper;

/**
 * Items are matched by the key from keyMapper, while their contents are compared with full
 * equality.
 */
public final class ItemDiffCallback extends p_2.e_2<Object> {

    public final Mapper<Object, String> keyMapper;

    public ItemDiffCallback(Mapper<Object, String> keyMapper) {
        this.keyMapper = keyMapper;
    }

    @Override
    @SuppressLint({"DiffUtilEquals"})
    public final boolean a(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        // Items with equal keys count as the same item even when their other fields differ.
        return Intrinsics.areEqual(this.keyMapper.invoke(obj), this.keyMapper.invoke(obj2));
    }
}
