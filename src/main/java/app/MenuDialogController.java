/*
 * show builds an AlertDialog whose list adapter comes from a ListMenuPresenter registered on the
 * MenuBuilder, so row clicks go to performItemAction and the presenter's close callback comes back
 * here. Dismissing the dialog makes the presenter close the menu, which reaches onCloseMenu, where
 * the dialog is dismissed and dismissListener is told. Menu and back keys are tracked through the
 * decor view's dispatcher state, and all other keys go to the menu's shortcuts. dialog and menu
 * stay null until show has run.
 */
package app;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Shows a MenuBuilder as a list dialog and relays close and submenu events to dismissListener.
 */
class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    private AlertDialog dialog;
    private MenuPresenter.Callback dismissListener;
    ListMenuPresenter menu;
    private MenuBuilder owner;

    public MenuDialogController(MenuBuilder model) {
        this.owner = model;
    }

    public void show(IBinder iBinder) {
        MenuBuilder menuModel = this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(menuModel.getContext());
        // The presenter takes the builder's context, so its list rows inflate with the dialog's
        // theme.
        this.menu = new ListMenuPresenter(builder.getContext(), R.layout.abc_list_menu_item_layout);
        this.menu.setCallback(this);
        // Registering with the MenuBuilder must come before getAdapter, so the adapter is bound to
        // this menu's items.
        this.owner.addMenuPresenter(this.menu);
        builder.setAdapter(this.menu.getAdapter(), this);
        View headerView = menuModel.getHeaderView();
        if (headerView != null) {
            builder.setCustomTitle(headerView);
        } else {
            builder.setIcon(menuModel.getHeaderIcon()).setTitle(menuModel.getHeaderTitle());
        }
        builder.setOnKeyListener(this);
        AlertDialog created = builder.create();
        this.dialog = created;
        // The listener is set on the created dialog rather than on the builder, so closing by any
        // means runs onDismiss.
        created.setOnDismissListener(this);
        WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        // 1003: attached application dialog; 131072: FLAG_ALT_FOCUSABLE_IM
        attributes.type = 1003;
        // With no token, the window keeps whatever token its attributes already carry.
        if (iBinder != null) {
            attributes.token = iBinder;
        }
        attributes.flags |= 131072;
        this.dialog.show();
    }

    // Menu (82) and back (4) close the menu once the tracked key is released.
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        KeyEvent.DispatcherState keyDispatcherState2;
        // Keys other than menu and back are passed straight to the menu as shortcuts with flags 0.
        if (i != KeyEvent.KEYCODE_MENU && i != KeyEvent.KEYCODE_BACK) {
            return this.owner.performShortcut(i, keyEvent, 0);
        }
        // Only the first down press, with no repeats, starts tracking, and returning true makes
        // the matching up event arrive as tracked.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            Window window2 = this.dialog.getWindow();
            if (!(window2 == null || (decorView = window2.getDecorView()) == null || (keyDispatcherState2 = decorView.getKeyDispatcherState()) == null)) {
                keyDispatcherState2.startTracking(keyEvent, this);
                return true;
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null) {
            View decorView2 = window.getDecorView();
            if (!(decorView2 == null || (keyDispatcherState = decorView2.getKeyDispatcherState()) == null || !keyDispatcherState.isTracking(keyEvent))) {
                this.owner.close(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        return this.owner.performShortcut(i, keyEvent, 0);
    }

    public void dismiss() {
        AlertDialog alertDialogCompat = this.dialog;
        if (alertDialogCompat != null) {
            alertDialogCompat.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Closing the menu through the presenter leads back into onCloseMenu below, so dismissing
        // also notifies dismissListener.
        this.menu.onCloseMenu(this.owner, true);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The click index i is used as the adapter position, so rows must map one to one onto the
        // presenter's adapter items.
        this.owner.performItemAction((MenuItemImpl) this.menu.getAdapter().getItem(i), 0);
    }

    @Override
    public void onCloseMenu(MenuBuilder model, boolean z) {
        // The dialog is dismissed when all menus are closing or when the closed menu is this
        // dialog's own; a submenu closing on its own leaves the dialog showing.
        if (z || model == this.owner) {
            dismiss();
        }
        MenuPresenter.Callback callback = this.dismissListener;
        if (callback != null) {
            callback.onCloseMenu(model, z);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder model) {
        // With no listener set, submenu requests are declined by returning false.
        MenuPresenter.Callback callback = this.dismissListener;
        if (callback != null) {
            return callback.onOpenSubMenu(model);
        }
        return false;
    }
}
