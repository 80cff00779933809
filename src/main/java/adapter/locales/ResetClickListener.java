/*
 * On each click, calls b5.b_2.o with a null argument.
 */
package adapter.locales;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        b5.b_2.o(null);
    }
}
