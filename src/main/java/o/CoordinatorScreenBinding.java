/*
 * Binds one coordinator-layout screen. bind looks up each required child view by ID under the
 * given root, in a fixed order, and stops at the first one that is absent, throwing
 * NullPointerException with that ID's resource name; when all are found it builds an instance
 * holding them in public final fields. The root view is cast to CoordinatorLayout and stored
 * twice, as the private rootLayout and as the public coordinatorLayout, and getRoot reaches it
 * through getRootLayout. The static counters tempIndex and sequence are shared by getRoot,
 * getRootLayout and bind, so whether a call throws instead of returning depends on which calls ran
 * before it.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.OptionView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class CoordinatorScreenBinding implements ViewBinding {
    // Counters stepped on every call; some parities take a branch that throws on purpose.
    private static int tempIndex;
    /**
     * Starts at 1, so if getRoot is the first call it computes 30, an even value, and returns
     * normally.
     */
    private static int sequence = 1;
    /**
     * Always the same object as coordinatorLayout, because bind passes the cast root view for both
     * parameters.
     */
    private final CoordinatorLayout rootLayout;
    public final TextView titleText;
    public final AppBarLayout appBarLayout;
    public final Button closeButton;
    public final Button helpButton;
    public final TextView headerText;
    public final Button menuButton;
    public final Button shareButton;
    public final ButtonGroup topButtons;
    public final Button saveButton;
    public final Button nextButton;
    public final TextView contentText;
    public final Button backButton;
    public final Button confirmButton;
    public final TextView secondaryText;
    public final Button cancelButton;
    public final ButtonGroup rowButtons;
    public final Button retryButton;
    public final Button editButton;
    public final Button deleteButton;
    public final Button addButton;
    public final View divider;
    public final TextView captionText;
    public final Button settingsButton;
    public final ButtonGroup bottomButtons;
    public final Button infoButton;
    public final Button fabButton;
    public final TextView footerText;
    public final OptionView primaryOption;
    public final OptionView secondaryOption;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView bottomText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final IndicatorView indicator;
    public final TextView labelText;

    @Override
    public View getRoot() {
        // Example from the initial state: sequence 1 gives next 30, tempIndex becomes 30, and the
        // even branch is taken.
        int next = sequence + 29;
        tempIndex = next % 128;
        CoordinatorLayout layout;
        // Because 128 is even, testing next rather than next % 128 gives the same parity as the
        // stored tempIndex. On an odd value the layout is fetched and then the null dereference
        // throws NullPointerException, so nothing is returned.
        if (next % 2 != 0) {
            layout = getRootLayout();
            ((Object) null).hashCode();
        } else {
            layout = getRootLayout();
        }
        // getRootLayout has already written sequence, and this write replaces that value.
        // Continuing the example, tempIndex 30 gives after 45, so sequence becomes 45.
        int after = tempIndex + 15;
        sequence = after % 128;
        return layout;
    }

    /**
     * Private, so instances come only from bind, which passes non-null views only; the constructor
     * itself stores each argument without checks.
     */
    private CoordinatorScreenBinding(CoordinatorLayout rootLayout, TextView titleText, AppBarLayout appBarLayout,
            Button closeButton, Button helpButton, TextView headerText, Button menuButton, Button shareButton,
            ButtonGroup topButtons, Button saveButton, Button nextButton,
            TextView contentText, Button backButton, Button confirmButton, TextView secondaryText,
            Button cancelButton, ButtonGroup rowButtons, Button retryButton,
            Button editButton, Button deleteButton, Button addButton, View divider, TextView captionText,
            Button settingsButton, ButtonGroup bottomButtons, Button infoButton, Button fabButton,
            TextView footerText, OptionView primaryOption, OptionView secondaryOption,
            CoordinatorLayout coordinatorLayout, TextView bottomText, androidx.appcompat.widget.Toolbar toolbar,
            IndicatorView indicator, TextView labelText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.headerText = headerText;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.topButtons = topButtons;
        this.saveButton = saveButton;
        this.nextButton = nextButton;
        this.contentText = contentText;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.secondaryText = secondaryText;
        this.cancelButton = cancelButton;
        this.rowButtons = rowButtons;
        this.retryButton = retryButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.addButton = addButton;
        this.divider = divider;
        this.captionText = captionText;
        this.settingsButton = settingsButton;
        this.bottomButtons = bottomButtons;
        this.infoButton = infoButton;
        this.fabButton = fabButton;
        this.footerText = footerText;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
        this.indicator = indicator;
        this.labelText = labelText;
    }

    public CoordinatorLayout getRootLayout() {
        // The first write to sequence is overwritten two lines later, so only (tempIndex + 105) %
        // 128 remains, and tempIndex is only read. With tempIndex 30, sequence ends as 135 % 128 =
        // 7.
        int next = tempIndex + 107;
        sequence = next % 128;
        CoordinatorLayout layout = rootLayout;
        int after = tempIndex + 105;
        sequence = after % 128;
        return layout;
    }

    /**
     * id always holds the ID of the lookup in progress, so when a lookup fails, the code after the
     * labeled block can name the view that was missing. Because the lookups run in a fixed order,
     * only the first missing ID is reported, even if several are absent.
     */
    public static CoordinatorScreenBinding bind(View view) {
        int id = R.id.title_text;
        // Any break leaves this block and goes straight to the exception at the end; the only
        // normal exit is the return that builds the binding.
        missingView: {
            // Each cast assumes the view found under that ID has the expected class; if it does
            // not, a ClassCastException is thrown instead of the missing-view error.
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingView;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingView;
            }
            id = R.id.close_button;
            Button closeButton = (Button) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingView;
            }
            id = R.id.help_button;
            Button helpButton = (Button) ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingView;
            }
            // From the initial state (sequence 1), bind steps tempIndex to 62 here, to 100 at the
            // next step, and never throws: the checked values are 100, 111, 154, 75 and 96, and
            // none has the parity that throws.
            int step = sequence + 61;
            tempIndex = step % 128;
            id = R.id.header_text;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingView;
            }
            step = sequence + 99;
            tempIndex = step % 128;
            id = R.id.menu_button;
            Button menuButton = (Button) ViewBindings.findChildViewById(view, id);
            // The parity check runs after the lookup but before the null test. On an odd step it
            // throws NullPointerException even when the menu button was found, and the message is
            // not the missing-view one.
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (menuButton == null) {
                break missingView;
            }
            id = R.id.share_button;
            Button shareButton = (Button) ViewBindings.findChildViewById(view, id);
            if (shareButton == null) {
                break missingView;
            }
            id = R.id.top_buttons;
            ButtonGroup topButtons = (ButtonGroup) ViewBindings.findChildViewById(view, id);
            if (topButtons == null) {
                break missingView;
            }
            id = R.id.save_button;
            Button saveButton = (Button) ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingView;
            }
            // Writes sequence from tempIndex, the reverse of the step before it. Example:
            // tempIndex 100 gives 215 % 128 = 87.
            step = tempIndex + 115;
            sequence = step % 128;
            id = R.id.next_button;
            Button nextButton = (Button) ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingView;
            }
            id = R.id.content_text;
            TextView contentText = (TextView) ViewBindings.findChildViewById(view, id);
            if (contentText == null) {
                break missingView;
            }
            id = R.id.back_button;
            Button backButton = (Button) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingView;
            }
            id = R.id.confirm_button;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingView;
            }
            id = R.id.secondary_text;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingView;
            }
            step = tempIndex + 11;
            sequence = step % 128;
            id = R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
            // This branch throws on an even step, while the checks around it throw on an odd one.
            // Example: tempIndex 100 gives 111, which is odd, so this branch is skipped.
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (cancelButton == null) {
                break missingView;
            }
            id = R.id.row_buttons;
            ButtonGroup rowButtons = (ButtonGroup) ViewBindings.findChildViewById(view, id);
            if (rowButtons == null) {
                break missingView;
            }
            step = tempIndex + 13;
            sequence = step % 128;
            id = R.id.retry_button;
            Button retryButton = (Button) ViewBindings.findChildViewById(view, id);
            if (retryButton == null) {
                break missingView;
            }
            id = R.id.edit_button;
            Button editButton = (Button) ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break missingView;
            }
            id = R.id.delete_button;
            Button deleteButton = (Button) ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) {
                break missingView;
            }
            id = R.id.add_button;
            Button addButton = (Button) ViewBindings.findChildViewById(view, id);
            if (addButton == null) {
                break missingView;
            }
            // Example: sequence 113 gives 154; tempIndex becomes 26, and the even value skips the
            // division that follows.
            step = sequence + 41;
            tempIndex = step % 128;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (step % 2 != 0) {
                // Integer division by zero throws ArithmeticException when the step is odd, before
                // the divider is checked.
                int quotient = 94 / 0;
            }
            if (divider == null) {
                break missingView;
            }
            id = R.id.caption_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (captionText == null) {
                break missingView;
            }
            id = R.id.settings_button;
            Button settingsButton = (Button) ViewBindings.findChildViewById(view, id);
            if (settingsButton == null) {
                break missingView;
            }
            step = tempIndex + 49;
            sequence = step % 128;
            id = R.id.bottom_buttons;
            ButtonGroup bottomButtons = (ButtonGroup) ViewBindings.findChildViewById(view, id);
            // Throws NullPointerException on an even step. Example: tempIndex 26 gives 75, which
            // is odd, so bind continues.
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (bottomButtons == null) {
                break missingView;
            }
            id = R.id.info_button;
            Button infoButton = (Button) ViewBindings.findChildViewById(view, id);
            if (infoButton == null) {
                break missingView;
            }
            id = R.id.fab_button;
            Button fabButton = (Button) ViewBindings.findChildViewById(view, id);
            if (fabButton == null) {
                break missingView;
            }
            id = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingView;
            }
            id = R.id.primary_option;
            OptionView primaryOption = (OptionView) ViewBindings.findChildViewById(view, id);
            if (primaryOption == null) {
                break missingView;
            }
            id = R.id.secondary_option;
            OptionView secondaryOption = (OptionView) ViewBindings.findChildViewById(view, id);
            if (secondaryOption == null) {
                break missingView;
            }
            // The root itself is cast, not looked up, so a root that is not a CoordinatorLayout
            // fails with ClassCastException, and only after every earlier lookup has succeeded.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = R.id.bottom_text;
            TextView bottomText = (TextView) ViewBindings.findChildViewById(view, id);
            if (bottomText == null) {
                break missingView;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingView;
            }
            id = R.id.indicator;
            IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(view, id);
            if (indicator == null) {
                break missingView;
            }
            // Example: sequence 75 gives 96, an even value, so the check on the label lookup does
            // not throw.
            step = sequence + 21;
            tempIndex = step % 128;
            id = R.id.label_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (labelText == null) {
                break missingView;
            }
            // coordinatorLayout appears twice because the same cast root fills both the private
            // root field and the public coordinatorLayout field.
            return new CoordinatorScreenBinding(coordinatorLayout, titleText, appBarLayout, closeButton,
                    helpButton, headerText, menuButton, shareButton, topButtons,
                    saveButton, nextButton, contentText, backButton,
                    confirmButton, secondaryText, cancelButton, rowButtons,
                    retryButton, editButton, deleteButton, addButton,
                    divider, captionText, settingsButton, bottomButtons,
                    infoButton, fabButton, footerText, primaryOption,
                    secondaryOption, coordinatorLayout, bottomText, toolbar,
                    indicator, labelText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, which makes
        // the error readable.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException is used to report a layout that lacks a required view, so callers
        // that catch it cannot tell it apart from the NullPointerExceptions thrown by the counter
        // checks unless they inspect the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
