package app.meditation;

import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.FrequencySelectable;
import app.collections.Intrinsics;
import app.core.Unit;
import app.functions.Mapper;
import app.json.JsonConfigBuilder;
import app.json.JsonFormat;
import com.vanniktech.feature.notifications.LocalNotificationsJson;

/**
 * One mapper serving three unrelated lambdas, picked by variant: 0 emits the configuration key, 1
 * formats a frequency as text, any other value configures a JSON builder.
 */
public final class ConfigurationLambda implements Mapper {
    public final int variant;

    public ConfigurationLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Mapper mapper = (Mapper) obj;
                Intrinsics.checkNotNullParameter(mapper, "emit");
                mapper.invoke("meditationConfiguration");
                return Unit.INSTANCE;
            case 1:
                FrequencySelectable frequencySelectable = (FrequencySelectable) obj;
                int i = ChooseTimeBottomSheet.MARKER;
                return String.valueOf(frequencySelectable.frequency);
            default:
                JsonConfigBuilder builder = (JsonConfigBuilder) obj;
                JsonFormat json = LocalNotificationsJson.json;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Defaults are left out of output. Input with unknown keys or loosely formatted
                // values still decodes.
                builder.encodeDefaults = false;
                builder.ignoreUnknownKeys = true;
                builder.isLenient = true;
                builder.allowStructuredMapKeys = false;
                builder.prettyPrint = false;
                return Unit.INSTANCE;
        }
    }
}
