/*
 * Finds the views of the list-screen layout by id and keeps them in final fields. inflate builds
 * the layout with no parent and passes it to bind. bind looks up the required views in a fixed
 * order and fails on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.RecyclerView;
import com.vanniktech.ui.Toolbar;

/**
 * View binding of {@code R.layout.list_screen}, the calendar screen: the calendar list and a bottom
 * sheet ({@link #bottomSheet}) whose {@link #title} names the picked day and whose
 * {@link #bottomContainer} holds that day's meditations.
 */
public final class ListScreenBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;
  public final LinearLayout bottomContainer;
  public final LinearLayout bottomSheet;
  public final RecyclerView recyclerView;
  public final PrimaryTextView title;
  public final Toolbar toolbar;
  public final LinearLayout topContainer;

  private ListScreenBinding(CoordinatorLayout rootView, LinearLayout bottomContainer,
      LinearLayout bottomSheet, RecyclerView recyclerView, PrimaryTextView title, Toolbar toolbar,
      LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomSheet = bottomSheet;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller has to add getRoot() to its own
    // container.
    return bind(inflater.inflate(R.layout.list_screen, null, false));
  }

  /** Throws a NullPointerException naming the first view the layout lacks. */
  public static ListScreenBinding bind(View rootView) {
    // id always holds the id last looked up, so when the nested checks fall through it names the
    // view that was not found. The order is bottomContainer, bottomSheet, recyclerView, title,
    // toolbar, topContainer; if title is missing, id is R.id.title.
    int id = R.id.bottomContainer;
    LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
    if (bottomContainer != null) {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          id = R.id.title;
          PrimaryTextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
              id = R.id.topContainer;
              LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
              if (topContainer != null) {
                // All six views were found; a root that is not a CoordinatorLayout fails here with
                // a ClassCastException.
                return new ListScreenBinding((CoordinatorLayout) rootView, bottomContainer,
                    bottomSheet, recyclerView, title, toolbar, topContainer);
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full "package:id/name" form, so the message names the missing view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
