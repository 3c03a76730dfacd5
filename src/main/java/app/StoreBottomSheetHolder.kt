/*
 * Binds the sheet's title view and routes clicks on its store-list and document-scan buttons to
 * the supplied callbacks.
 */
package app

import android.view.View
import android.widget.TextView
import o.onClickAction

class StoreBottomSheetHolder(view: View,
                             openStoreListListener: StoreListListener,
                             openCardListener: () -> Unit) : BottomSheetHolder(view) {
    /**
     * Each !! throws during construction when the layout lacks that id.
     */
    private val titleView: TextView = view.findViewById<TextView>(R.id.bottomSheetTitle)!!

    init {
        view
            .findViewById<View>(R.id.storeListButton)!!
            .onClickAction {
                openStoreListListener.onStoreList()
            }

        view.findViewById<View>(R.id.showDocumentScanButton)!!.onClickAction {
            openCardListener()
        }
    }

}
