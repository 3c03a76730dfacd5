package o

import android.view.View

/** Material's side sheet behaviour over the sheet's view. */
typealias SideSheetBehavior = com.google.android.material.sidesheet.SideSheetBehavior<View>
