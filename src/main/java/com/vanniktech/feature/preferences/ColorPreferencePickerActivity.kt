/*
 * Builds a color picker screen from an inflated layout, with a toolbar and a recycler view that
 * shows two rows. The first row is a grid of colors taken from the intent extra "arg-colors", with
 * the column count worked out from the screen width. The second row is a custom entry. Each row
 * type is rendered by its own adapter delegate, chosen by the matching predicate object. Both the
 * reset menu item and color picks go through dispatchColorAction, which hands the index to the
 * application context and keeps the returned disposable in compositeDisposable.
 */
package com.vanniktech.feature.preferences

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.k_2
import app.actions.HostActivity
import app.actions.ItemDiffCallback
import app.actions.ActivityHelpersKt.getNavigationIcon
import app.actions.ActivityHelpersKt.getNavigationTitleRes
import app.actions.ActivityHelpersKt.getScreenWidth
import app.meditation.SwitchMapper
import com.google.android.gms.internal.measurement.x8_2
import com.vanniktech.meditationtimer.R
import com.vanniktech.ui.RecyclerView
import com.vanniktech.ui.Toolbar
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.math.floor
import app.action.ClickLambda
import app.action.ColorViewBinder
import app.action.SkuOrColorPickerLambda
import app.common.BarStyleFactory
import styling.setUpWindowBars
import app.theme.ThemeColors
import app.io.AppUtils
import feedback.settings.GridPreference as ColorsItem

class ColorPreferencePickerActivity : HostActivity() {
  lateinit var theming: ThemeColors

  /**
   * Delegate for single ColorOption items, inflated from adapter_item_color and bound by
   * ColorViewBinder.
   */
  @JvmField
  val adapter =
    adapterDelegate<Any, Any>(
      R.layout.adapter_item_color,
      ColorItemPredicate,
      block = ColorViewBinder(1, this),
      layoutInflater = ColorViewCreator,
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val root = layoutInflater.inflate(R.layout.activity_color_picker, null, false)

    // Id of the view that is reported when it can't be found.
    var missingId = R.id.recyclerView
    val recyclerView = AppUtils.findViewByIdRecursive(root, R.id.recyclerView) as RecyclerView?
    if (recyclerView != null) {
      // Once the recycler view is found, a failure after this point can only come from the
      // toolbar.
      missingId = R.id.toolbar
      val toolbar = AppUtils.findViewByIdRecursive(root, R.id.toolbar) as Toolbar?
      if (toolbar != null) {
        // The layout root must be a LinearLayout; any other root throws ClassCastException here.
        val linearLayout = root as LinearLayout

        // theming is lateinit, so reading it before this assignment throws.
        theming = BarStyleFactory.get(this).resolveBarStyle(this)
        linearLayout.setBackgroundColor(theming.primaryColor)
        setContentView(linearLayout)

        setSupportActionBar(toolbar)
        supportActionBar?.let { k_2.y(it, getString(R.string.color)) }
        supportActionBar?.setHomeAsUpIndicator(getNavigationIcon(this))
        supportActionBar?.setHomeActionContentDescription(getNavigationTitleRes(this))
        setUpWindowBars(this)

        // Rows are compared by the string key that SwitchMapper(1) produces, which lets the async
        // differ match rows across updates.
        @Suppress("UNCHECKED_CAST") val colorDiffer = ItemDiffCallback(SwitchMapper(1) as (Any) -> String)

        // ColorsItem rows go to the colors grid layout and CustomItem rows to the custom layout,
        // each chosen by its predicate.
        val adapter =
          AsyncListDifferDelegationAdapter(
            colorDiffer,
            adapterDelegate<Any, Any>(
              R.layout.adapter_item_color_picker_colors,
              ColorsItemPredicate,
              block = SkuOrColorPickerLambda(1, this),
              layoutInflater = ColorsViewCreator,
            ),
            adapterDelegate<Any, Any>(
              R.layout.adapter_item_color_picker_custom,
              CustomItemPredicate,
              block = ClickLambda(3, this),
              layoutInflater = CustomViewCreator,
            ),
          )
        recyclerView.adapter = adapter

        // Number of color views that fit into one row.
        val result =
          (
            getScreenWidth(this) -
              resources.getDimension(R.dimen.preferences_color_picker_margin) * 2
            ) /
            (
              resources.getDimension(R.dimen.preferences_color_view_size) +
                resources.getDimension(R.dimen.preferences_color_view_margin)
              )

        // A null intent or a missing extra leaves the grid with an empty color list.
        adapter.setItems(
          listOf(
            ColorsItem(floor(result).toInt(), intent?.getParcelableArrayListExtra("arg-colors") ?: emptyList()),
            CustomItem
          )
        )
        // Returning here skips the throw below, which is reached only when one of the two views is
        // missing.
        return
      }
    }
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
  }

  /**
   * Handled items return true; anything else falls through to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    R.id.menuColorPickerActivityReset -> {
      // Reset selects index 0 through the same path as a normal pick.
      dispatchColorAction(DEFAULT_INDEX)
      true
    }
    android.R.id.home -> {
      finish()
      true
    }
    else -> {
      super.onOptionsItemSelected(item)
    }
  }

  fun dispatchColorAction(index: Int) {
    val activity = this@ColorPreferencePickerActivity
    // The application class must implement ColorPreferencePickerDelegate; otherwise this cast
    // throws ClassCastException.
    val action = applicationContext as ColorPreferencePickerDelegate
    val disposable = action.selectColor(activity, index)
    // The subscription is tied to the activity's compositeDisposable rather than being dropped.
    compositeDisposable += disposable
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_color_picker_activity, menu)
    x8_2.h(menu, this)
    return super.onCreateOptionsMenu(menu)
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
