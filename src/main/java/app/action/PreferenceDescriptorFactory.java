/*
 * Two factories share one Function0, and kind picks which one runs. Kind 0 returns a Disposable
 * whose dispose action does nothing. Any other kind builds a kotlinx.serialization enum serializer
 * for the FontSize values, using the serial names listed here in place of the constant names.
 */
package app.action;

import kotlin.collections.ArraysKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class PreferenceDescriptorFactory implements Function0 {

    public final int kind;

    public PreferenceDescriptorFactory(int kind) {
        super();
        this.kind = kind;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Action b = Functions.EMPTY_ACTION;
                return Disposable.fromAction(b);
            default:
                com.vanniktech.feature.preferences.FontSize[] values = com.vanniktech.feature.preferences.FontSize.values();
                // Serial names are assigned by position: the first FontSize constant is written as
                // "super small", the second as "small", and so on. A constant beyond the fifth
                // falls back to its own name() via getOrNull.
                String[] names = new String[]{"super small", "small", "medium", "large", "super large"};
                // Every slot is null, so no annotations are pushed; getOrNull also yields null
                // past the end of the array.
                Annotation[][] annotations = new Annotation[][]{null, null, null, null, null};
                Intrinsics.checkNotNullParameter(values, "values");
                PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor("com.vanniktech.feature.preferences.FontSizePreference", values.length);
                // i is the element index that keeps names and annotations aligned with the enum's
                // declaration order.
                int i = 0;
                for (com.vanniktech.feature.preferences.FontSize enumValue : values) {
                    int i2 = i + 1;
                    String elementName = (String) ArraysKt.getOrNull(names, i);
                    if (elementName == null) {
                        elementName = enumValue.name();
                    }
                    // false marks the element as not optional.
                    descriptor.addElement(elementName, false);
                    Annotation[] annotationArray = (Annotation[]) ArraysKt.getOrNull(annotations, i);
                    if (annotationArray != null) {
                        for (Annotation it : annotationArray) {
                            Intrinsics.checkNotNullParameter(it, "annotation");
                            descriptor.pushAnnotation(it);
                        }
                    }
                    i = i2;
                }
                // The descriptor and the serializer get the same serial name, and values must stay
                // in the order that the names array assumes.
                EnumSerializer enumDescriptor = new EnumSerializer<>("com.vanniktech.feature.preferences.FontSizePreference", values, descriptor);
                return enumDescriptor;
        }
    }
}
