/*
 * Three unrelated callbacks share this class, chosen by kind. Kind 0 writes a year into a list
 * cell. Kind 1 opens a number-entry dialog for a ChooseTimeBottomSheet's frequency and returns its
 * mapped result. Any other kind launches an export on the activity's lifecycle scope. source and
 * host hold two captured objects whose types depend on kind, so a mismatched pair fails with a
 * ClassCastException on the first call.
 */
package app.calendar;

import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import backup.ExportTask;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ResultMapper;
import kotlin.Unit;
import dialogs.SingleLineEditTextDialog;
import app.action.FunctionConsumerAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import holders.TaggedBinding;
import app.meditation.MeditationTimerExport;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import app.actions.HostActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import shared.InputKind;
import app.actions.LoadingDialog;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.SingleSubject;

public final class DialogDelegate implements Function1 {
    public final int kind;
    public final Object source;
    public final Object host;

    /**
     * The constructor takes source, kind and host, in that order.
     */
    public DialogDelegate(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.host = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        HostActivity hostActivity;
        switch (this.kind) {
            case 0:
                TaggedBinding binding = (TaggedBinding) this.source;
                AdapterDelegateViewHolder adapterDelegate2 = (AdapterDelegateViewHolder) this.host;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(adapterDelegate2, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(list, "it");
                ((PrimaryTextView) binding.content).setText(String.valueOf(((CalendarEntryYear)adapterDelegate2.getItem()).localDate.getYear()));
                return Unit.INSTANCE;
            case 1:
                hostActivity = (HostActivity) this.source;
                Unit unit = (Unit) obj;
                ChooseTimeBottomSheet chooseTimeBottomSheet2 = (ChooseTimeBottomSheet) this.host;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                Intrinsics.checkNotNullParameter(chooseTimeBottomSheet2, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                // The same string resource serves as both the title and the hint.
                String string = hostActivity.getString(R.string.meditation_timer_frequency);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = hostActivity.getString(R.string.meditation_timer_frequency);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Prefills the sheet's current frequency; for example, a frequency of 5 appears as
                // "5".
                String valueOf = String.valueOf(chooseTimeBottomSheet2.selectedFrequency);
                InputKind inputKind = InputKind.NUMBER_UNSIGNED;
                String string3 = hostActivity.getString(R.string.save);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                SingleLineEditTextDialog dialog = new SingleLineEditTextDialog();
                // The dialog is shown first; its fields are assigned afterwards on the same
                // instance.
                dialog.show(hostActivity.getSupportFragmentManager(), "SingleLineEditTextDialog");
                dialog.title = string;
                dialog.text = valueOf;
                dialog.hint = string2;
                // Input is limited to unsigned numbers with a maxLength of 2, and allowEmpty is
                // turned off.
                dialog.maxLength = 2;
                dialog.allowEmpty = false;
                dialog.inputKind = inputKind;
                dialog.positiveButtonText = string3;
                SingleSubject results = dialog.results;
                results.getClass();
                // hide() exposes the subject only as a Single, so receivers cannot push results
                // into it.
                Single mapElements = results.hide();
                ResultMapper resultMapper = new ResultMapper(0);
                // Returns the Single mapped through ResultMapper, not Unit. The value arrives only
                // once the dialog delivers a result.
                return mapElements.map(new FunctionConsumerAdapter(1, resultMapper));
            default:
                hostActivity = (HostActivity) this.source;
                LoadingDialog loadingDialog = (LoadingDialog) this.host;
                MeditationTimerExport meditationTimerExport = (MeditationTimerExport) obj;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                Intrinsics.checkNotNullParameter(loadingDialog, "$dialog");
                // Launches ExportTask on the activity's lifecycle scope with the default start, so
                // the coroutine is cancelled when that lifecycle is destroyed. The loading dialog
                // is handed to the task.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportTask(hostActivity, meditationTimerExport, loadingDialog, null));
                return Unit.INSTANCE;
        }
    }
}
