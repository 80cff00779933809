package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of {@code R.layout.adapter_item_languages_language_entry}, whose root
 * ({@link #view}, a LocaleEntryView) is the whole row.
 */
public final class LocaleEntryBinding implements ViewBinding {
  public final View view;

  public LocaleEntryBinding(View view) {
    this.view = view;
  }

  @Override
  public View getRoot() {
    return view;
  }
}
