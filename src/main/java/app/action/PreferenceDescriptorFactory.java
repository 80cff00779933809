package app.action;

import collections.ArrayLookup;
import disposables.ActionBackedDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import rxfunctions.FunctionHelpers;
import serialization.EnumDescriptor;
import serialization.EnumValueSerializer;
import serialization.GeneratedDescriptor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 returns a disposable that wraps the empty action. Any other kind builds the enum
 * serializer for FontSizePreference.
 */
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
                FunctionHelpers.NoOpAction b = FunctionHelpers.EMPTY_ACTION;
                return new ActionBackedDisposable(b);
            default:
                p9.p_2[] values = p9.p_2.values();
                // Names are matched to values by position. If values outnumber names, the
                // constant's own name() is used for the extra values.
                String[] names = new String[]{"super small", "small", "medium", "large", "super large"};
                Annotation[][] annotations = new Annotation[][]{null, null, null, null, null};
                Intrinsics.checkNotNullParameter(values, "values");
                GeneratedDescriptor descriptor = new EnumDescriptor("com.vanniktech.feature.preferences.FontSizePreference", values.length);
                int i = 0;
                for (p9.p_2 enumValue : values) {
                    int i2 = i + 1;
                    String elementName = (String) ArrayLookup.getOrNull(i, names);
                    if (elementName == null) {
                        elementName = enumValue.name();
                    }
                    descriptor.addElement(elementName, false);
                    // Each value has a null annotation slot, so no annotations are added here. A
                    // slot's list is created on first use under descriptor.addedIndex.
                    Annotation[] annotationArray = (Annotation[]) ArrayLookup.getOrNull(i, annotations);
                    if (annotationArray != null) {
                        for (Annotation it : annotationArray) {
                            Intrinsics.checkNotNullParameter(it, "annotation");
                            List<Annotation>[] listArray = descriptor.elementAnnotations;
                            int elementIndex = descriptor.addedIndex;
                            List<Annotation> annotations2 = listArray[elementIndex];
                            if (annotations2 == null) {
                                annotations2 = new ArrayList<>(1);
                                listArray[descriptor.addedIndex] = annotations2;
                            }
                            annotations2.add(it);
                        }
                    }
                    i = i2;
                }
                EnumValueSerializer enumDescriptor = new EnumValueSerializer<>("com.vanniktech.feature.preferences.FontSizePreference", values);
                // The descriptor built above replaces the one the serializer holds.
                enumDescriptor.descriptor = descriptor;
                return enumDescriptor;
        }
    }
}
