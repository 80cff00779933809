package app.choosetime;

import app.actions.ItemDiffCallback;
import app.meditation.ConfigurationLambda;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Builds adapters of the choose-time sheet; kind says which. Kind 0: the frequency chips, told
 * apart by their frequency (ConfigurationLambda kind 1), shown by the sheet's frequency delegate.
 */
public final class FrequenciesAdapterProvider implements Function0 {
    public final ChooseTimeBottomSheet fragment;
    public final int kind;

    public FrequenciesAdapterProvider(ChooseTimeBottomSheet fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ItemDiffCallback diffCallback = new ItemDiffCallback(new ConfigurationLambda(1));
                AdapterDelegatesManager delegates = new AdapterDelegatesManager<>();
                delegates.addDelegate(fragment.frequenciesListAdapter);
                return new AsyncListDifferDelegationAdapter<>(diffCallback, delegates);
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
