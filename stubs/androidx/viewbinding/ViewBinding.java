// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served):
// the interface every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  /** The outermost view of the bound layout. */
  View getRoot();
}
