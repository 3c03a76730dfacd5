/*
 * Routes store events to a PickStoreFragment: a chosen store goes to handleStoreChosen, and a
 * failure shows an alert dialog built from resource ids and the fragment's message string through
 * the hosting BaseActivity.
 */
package com.jaldara.emea.order.revieworder

import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import notifications.ChangeObserver
import notifications.ResourceIds
import notifications.StoreEvent

class StoreEventObserver(
  private val `this$0`: PickStoreFragment
) : ChangeObserver<StoreEvent> {
  override fun onChanged(event: StoreEvent) {
    // Because of the safe cast, a Failure shows nothing when the fragment's activity is null or
    // not a BaseActivity. Events of any other type are ignored.
    when (event) {
      is StoreEvent.Chosen -> `this$0`.handleStoreChosen(event.store)
      is StoreEvent.Failure -> (`this$0`.activity as? BaseActivity)?.showDialog(
          AlertDialogModel(
          ResourceIds.IdRes.title,
          ResourceIds.StringKeys.dialogLabel,
          `this$0`.getString(ResourceIds.StringKeys.message)
        ))
      else -> {
      }
    }
  }
}
