package adapter.locales;

import actions.ClickHandler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.PrimaryTextView;

import design.BaseActivity;

import java.util.concurrent.TimeUnit;

import ka.k_2;

import timer.DurationDialog;

import ub.l_2;

import app.collections.j_2;

import xa.x_2;

/**
 * Function object that carries one captured object. Kind 0 expects a LocalesActivity as the
 * capture; any other kind expects a DurationDialog.
 */
public final class LocalesDelegateBinder implements l_2 {
    public final int kind;
    public final Object capture;

    public LocalesDelegateBinder(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object m(Object o) {
        int kind = this.kind;
        Object capture = this.capture;
        switch (kind) {
            case 0:
                {
                    BaseActivity activity = (LocalesActivity) capture;
                    RecyclerView.ViewHolder holder = (q8.a_2) o;
                    j_2.e(activity, "this$0");
                    j_2.e(holder, "$this$adapterDelegate");
                    View root = holder.itemView;
                    // missingId is moved forward before each lookup, so the exception at the end
                    // names the first required view that was not found.
                    int missingId = com.vanniktech.meditationtimer.R.id.contribute;
                    PrimaryTextView contribute = (PrimaryTextView) f9.b_2.c(root, com.vanniktech.meditationtimer.R.id.contribute);
                    if (contribute != null) {
                        missingId = com.vanniktech.meditationtimer.R.id.contributeButton;
                        Button contributeButton = (Button) f9.b_2.c(root, com.vanniktech.meditationtimer.R.id.contributeButton);
                        if (contributeButton != null) {
                            missingId = com.vanniktech.meditationtimer.R.id.resetButton;
                            View resetButton = (OutlineButton) f9.b_2.c(root, com.vanniktech.meditationtimer.R.id.resetButton);
                            if (resetButton != null) {
                                // The row's root must be a LinearLayout, or this cast throws.
                                LinearLayout layout = (LinearLayout) root;
                                // Clicks on the text and on the button are merged into one stream,
                                // so a tap on either falls in the same one-second window.
                                ka.f_2 clicks = ka.f_2.g(new t8.a_2(contribute), new t8.a_2(contributeButton));
                                TimeUnit unit = TimeUnit.SECONDS;
                                clicks.getClass();
                                k_2 scheduler = eb.a_2.b;
                                if (unit == null) {
                                    throw new NullPointerException("unit is null");
                                }
                                if (scheduler == null) {
                                    throw new NullPointerException("scheduler is null");
                                }
                                // Only the first click within a second is handled.
                                ta.e_2 disposable = b1.b_2.g(new x_2<>(clicks, 1L, unit, scheduler).h(ma.a_2.a()), new ClickHandler(2, activity));
                                // The subscription is kept with the activity's disposables instead
                                // of being dropped.
                                b1.b_2.b(activity.disposables, disposable);
                                resetButton.setOnClickListener(new ResetClickListener());
                                return hb.x_2.a;
                            }
                        }
                    }
                    // Reached only when one of the three views is missing. The id is turned into
                    // its resource name for the message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    DurationDialog dialog = (DurationDialog) capture;
                    cc.a_2 duration = (cc.a_2) o;
                    j_2.e(dialog, "this$0");
                    // Stores the duration's w value before refresh, so the dialog redraws with the
                    // new value.
                    dialog.duration = duration.w;
                    dialog.refresh();
                    return hb.x_2.a;
                }
        }
    }
}
