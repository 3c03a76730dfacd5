/*
 * Shows a bottom-sheet list of menu items and reports the chosen item's id back to a listener.
 * Builder packs the items, title, body and dialog id into the fragment's arguments. onCreate
 * unpacks them, and onCreateDialog builds the view, list and header from those values, so the
 * arguments must be set before the fragment is created. An item click stores the item's id and
 * dismisses the sheet, and onDismiss then passes that id and the dialog id to the listener.
 */
package com.jaldara.emea.ui.widgets.bottomsheetmenu

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import o.AppSheetDialogHeader
import o.BottomSheetMenuAdapter
import o.BottomSheetMenuBinding
import o.BottomSheetMenuItemListener
import o.BundleValues
import o.ClickListeners
import o.DialogHelper
import o.NullDefaults
import o.ResourceIds
import o.hide
import o.show

class BottomSheetMenu : BottomSheetDialogFragment() {

  private var menuItems: List<BottomSheetItemModel> = listOf()
  private lateinit var header: AppSheetDialogHeader
  private lateinit var binding: BottomSheetMenuBinding

  private var body: String? = null
  private var title: String? = null
  private var dialogId: Int = 0
  /**
   * Holds the clicked item's id, not its list position. It stays 0 when the sheet is dismissed
   * without a click, so the listener then receives 0.
   */
  private var selectedIndex: Int = 0
  private var listener: OnMenuItemSelectedListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments.let {
      // Missing arguments leave an empty menu instead of failing.
      menuItems = BundleValues.getValue<List<BottomSheetItemModel>>(it, KEY_MENU_ITEMS) ?: listOf()
      title = BundleValues.getValue(it, KEY_TITLE)
      body = BundleValues.getValue(it, KEY_BODY)
      dialogId = NullDefaults.orZero(BundleValues.getValue<Int>(it, KEY_DIALOG_ID))
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    binding = BottomSheetMenuBinding.inflate(LayoutInflater.from(context))
    header = AppSheetDialogHeader.bind(binding.root)

    dialog.setContentView(binding.root)

    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(this@BottomSheetMenu.context)
      adapter = BottomSheetMenuAdapter(requireContext(), menuItems, BottomSheetMenuItemListener(this@BottomSheetMenu))
    }

    header.titleView.bindText(title)
    binding.bodyView.bindText(body)

    // Tapping the header's collapsible view dismisses the sheet, which still runs onDismiss and
    // the listener callback.
    ClickListeners.setOnClickAction(header.collapsible) {
      dismiss()
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      DialogHelper.setDialogBackgroundColor(dialog, ResourceIds.Color.dialogBackground)
    }

    return dialog
  }

  /**
   * A null text hides the view instead of showing an empty label.
   */
  private fun TextView.bindText(text: String?) {
    if (text != null) {
      this.text = text
      show()
    } else {
      hide()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs on dismissal by any path, so a listener set through setListener hears of every close,
    // not only of item clicks.
    listener?.onMenuItemSelected(selectedIndex, dialogId)
  }

  fun setListener(listener: OnMenuItemSelectedListener?) {
    this.listener = listener
  }

  class Builder {

    private val menuItems: MutableList<BottomSheetItemModel> = mutableListOf()

    private var title: String? = null
    private var dialogId: Int = 0
    private var body: String? = null

    fun addItem(text: String?, id: Int) = apply {
      menuItems.add(BottomSheetItemModel(id, text, 0, 0))
    }

    fun addItem(text: String?, id: Int, iconRes: Int) = apply {
      menuItems.add(BottomSheetItemModel(id, text, iconRes, 0))
    }

    fun setTitle(title: String?) = apply {
      this.title = title
    }

    fun setDialogId(id: Int) = apply {
      dialogId = id
    }

    fun show(fragmentManager: FragmentManager) {
      val args = Bundle().apply {
        // The list is cast to ArrayList because putParcelableArrayList takes that type.
        putParcelableArrayList(KEY_MENU_ITEMS, menuItems as ArrayList<BottomSheetItemModel>)
        putString(KEY_TITLE, title)
        putInt(KEY_DIALOG_ID, dialogId)
        putString(KEY_BODY, body)
      }

      // A new fragment instance is created on each call and shown under the tag BottomSheetMenu.
      BottomSheetMenu().apply {
        arguments = args
      }.apply {
        show(fragmentManager, "BottomSheetMenu")
      }
    }
  }

  interface OnMenuItemSelectedListener {
    fun onMenuItemSelected(id: Int, dialogId: Int)
  }

  companion object {
    private const val KEY_MENU_ITEMS = "key_menuItems"
    private const val KEY_TITLE = "key_title"
    private const val KEY_BODY = "key_body"
    private const val KEY_DIALOG_ID = "key_dialogId"

    /** The item click of the menu's adapter (BottomSheetMenuItemListener). */
    @JvmStatic
    fun onItemClicked(menu: BottomSheetMenu, i: Int) {
      // Looks up the item at position i and stores its id; dismiss then leads to onDismiss, which
      // delivers that id.
      menu.selectedIndex = menu.menuItems[i].id
      menu.dismiss()
    }
  }
}
