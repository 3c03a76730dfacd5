package app

import android.view.View
import android.widget.TextView

class StoreBottomSheetHolder(view: View,
                             openStoreListListener: StoreListListener,
                             openCardListener: () -> Unit) : BottomSheetHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.bottomSheetTitle)

    /**
     * Both listeners run on every tap, and both button IDs must exist in this layout.
     */
    init {
        view
            .findViewById<View>(R.id.storeListButton)
            .onClick {
                openStoreListListener.onStoreList()
            }

        view.findViewById<View>(R.id.showDocumentScanButton).onClick {
            openCardListener()
        }
    }

}
