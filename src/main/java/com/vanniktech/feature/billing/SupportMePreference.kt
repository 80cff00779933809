/*
 * A settings row that stores nothing and starts a purchase when the user picks a bottom-sheet
 * action. onAttached must run first: it builds the BillingConnection that onActionSelected reads
 * from the lateinit rxBilling and sets the click listener from the host activity. onActionSelected
 * builds a BillingRepository for the chosen action's sku, observes its purchase result on the main
 * thread and keeps the observer in disposables. ActionSupportMe carries sku and description
 * through a Parcel.
 */
package com.vanniktech.feature.billing

import android.app.Application
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import app.action.BillingLogger
import app.action.BillingStateHandler
import app.action.PurchaseHistoryHandler
import app.action.SwitchedSubscriber
import app.actions.BottomSheetAction
import app.actions.BottomSheetActionListener
import app.actions.findActivity
import app.billing.BillingConnection
import app.callbacks.ErrorSupplier
import app.callbacks.UiCallback
import app.common.barStyle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.kotlin.plusAssign
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.meditationtimer.R

public class SupportMePreference @JvmOverloads public constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : VanniktechPreference(context, attrs), BottomSheetActionListener {

  init {
    key = "preferenceSupportMe"
    // With persistence off, no value is ever saved under the fixed key.
    isPersistent = false
    title = context.getString(R.string.support_me)
  }

  lateinit var rxBilling: BillingConnection

  override fun onActionSelected(action: BottomSheetAction) {
    // Throws ClassCastException if any other BottomSheetAction type is delivered here.
    action as ActionSupportMe

    // Purchase state is delivered on the main thread.
    val purchaseState = SingleObserveOn(
      BillingRepository(context.applicationContext as Application, rxBilling, action.sku, null).purchase(true),
      AndroidSchedulers.mainThread(),
    )
    // The observer is both subscribed and kept in disposables, so it can be cancelled together
    // with the other subscriptions held there.
    val observer = ConsumerSingleObserver(
      SwitchedSubscriber(1, BillingStateHandler(0, this)),
      ErrorSupplier(3, UiCallback(this, 1, action)),
    )
    purchaseState.subscribe(observer)
    disposables += observer
  }

  override fun onAttached() {
    super.onAttached()

    val activity = context.findActivity()

    // Each attach makes a new connection and replaces the one from an earlier attach.
    rxBilling = BillingConnection(activity, BillingLogger(activity.barStyle.errorLogger))

    onPreferenceClickListener = PurchaseHistoryHandler(this, activity)
  }

  /**
   * The branch of each billing result in BillingStateHandler's `when`, by ordinal:
   * 1 BILLING_NOT_SUPPORTED, 2 PURCHASED, 3 USER_CANCELED.
   */
  public object BillingStateSwitchMap {
    /**
     * The array has one slot per BillingResult value, and any result not set below keeps the
     * default 0. For example, the slot at PURCHASED.ordinal holds 2.
     */
    @JvmField
    public val `$SwitchMap$com$vanniktech$feature$billing$PurchaseInteractor$BillingResult`: IntArray =
      IntArray(PurchaseInteractor.BillingResult.values().size).also {
        it[PurchaseInteractor.BillingResult.BILLING_NOT_SUPPORTED.ordinal] = 1
        it[PurchaseInteractor.BillingResult.PURCHASED.ordinal] = 2
        it[PurchaseInteractor.BillingResult.USER_CANCELED.ordinal] = 3
      }
  }

  public data class ActionSupportMe(val sku: String, val description: String): BottomSheetAction {

    override fun getIconRes(): Int =
      0

    public override fun getTitle(context: Context): String {
      return description
    }

    public override fun describeContents(): Int = 0

    /**
     * Fields are written as sku then description, and createFromParcel reads them back in that
     * same order.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(sku)
      dest.writeString(description)
    }

    public companion object {
      @JvmField public val CREATOR: Parcelable.Creator<ActionSupportMe> = SupportMeActionCreator()
    }

    public class SupportMeActionCreator : Parcelable.Creator<ActionSupportMe> {
      /**
       * A null string in the parcel makes `!!` throw NullPointerException.
       */
      override fun createFromParcel(parcel: Parcel): ActionSupportMe = ActionSupportMe(parcel.readString()!!, parcel.readString()!!)

      override fun newArray(size: Int): Array<ActionSupportMe?> = arrayOfNulls<ActionSupportMe?>(size)
    }

  }
}
