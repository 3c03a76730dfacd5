/*
 * Binds the child views of a ConstraintLayout-rooted screen to typed public fields, so callers can
 * reach them without looking each one up again. The static bind method walks a fixed sequence of
 * resource IDs under the given root and casts each view it finds to its field type. It stops at
 * the first absent view, and it builds an instance through the private constructor only when every
 * lookup has succeeded. Failure is reported as a NullPointerException naming the resource of the
 * last ID tried. getRoot and getRootView return the stored root layout, and all three methods
 * rewrite two shared static counters without synchronization.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import o.ActionButton;
import o.FilterEditText;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies the
 * ViewBinding contract by handing back the same layout that getRootView returns.
 */
public final class ScreenBinding implements ViewBinding {

    // Counters updated on every call; their parity picks between branches that do the same lookup.
    private static int sequence = 1;
    /**
     * Every write to either counter is reduced modulo 128, and the sums written are non-negative,
     * so once a method has run the stored values stay between 0 and 127; sequence starts at 1 and
     * sequenceIndex at its default 0.
     */
    private static int sequenceIndex;
    /**
     * Holds the layout that bind received as its argument, cast to ConstraintLayout; the same
     * object is also stored in container.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the view that bind found under the root by the ResourceIds3.Id entry
     * of the same name; bind checks every child for null before the constructor runs, so a
     * constructed binding carries no null child.
     */
    public final TextView titleText;
    public final Button confirmButton;
    public final TabView tab1;
    public final TabView tab2;
    public final TabView tab3;
    public final TabView tab4;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final TextView stepLabel;
    public final ImageButton closeButton;
    public final TextView summaryText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView bodyText;
    public final TextView captionText;
    public final TextView actionText;
    public final TextView linkText;
    public final TextView counterText;
    public final IconView leftIcon;
    public final FilterEditText inputField;
    public final IconView rightIcon;
    public final FilterEditText secondInput;
    public final ActionButton actionButton;
    public final IconView thirdIcon;
    public final FilterEditText thirdInput;
    public final TextView line1;
    public final TextView line2;
    public final TextView line3;
    public final Button doneButton;
    public final TextView line4;
    public final Button cancelButton;
    public final DropdownField spinnerA;
    public final TextView line5;
    public final ImageView imageA;
    public final DropdownField spinnerB;
    public final DropdownField spinnerC;
    public final TextView line6;
    public final ImageView imageB;
    public final ToggleView toggleA;
    public final ToggleView toggleB;
    public final SwitchView switchA;
    public final SwitchView switchB;
    public final SwitchView switchC;
    public final SwitchView switchD;
    public final DropdownField spinnerD;
    public final ToggleView toggleC;
    public final ToggleView toggleD;
    /**
     * Unlike the other fields this is not a child view but the root layout itself, the same
     * reference as rootView.
     */
    public final ConstraintLayout container;
    public final ToggleView toggleE;

    /**
     * Hands back the ConstraintLayout from getRootView, widened to View; the counter writes around
     * that call leave the returned reference unchanged.
     */
    @Override
    public View getRoot() {
        // Worked example: after a first successful bind, sequence is 21, so seqVal is 114 and
        // sequenceIndex becomes 114 before getRootView overwrites it.
        int seqVal = sequence + 93;
        sequenceIndex = seqVal % 128;
        int seqRem = seqVal % 2;
        ConstraintLayout root = getRootView();
        // With sequence at 21, seqVal2 is 38, so getRoot leaves sequenceIndex at 38; this write
        // comes after the one inside getRootView, so it is the value that remains.
        int seqVal2 = sequence + 17;
        sequenceIndex = seqVal2 % 128;
        int seqRem2 = seqVal2 % 2;
        return root;
    }

    /**
     * Stores each argument unchanged in the field of the same name; many parameters share a type
     * such as TextView, so an argument placed out of order in bind would still compile and bind
     * the wrong view to a field.
     */
    private ScreenBinding(ConstraintLayout rootView,
                      TextView titleText,
                      Button confirmButton,
                      TabView tab1,
                      TabView tab2,
                      TabView tab3,
                      TabView tab4,
                      TextView subtitleText,
                      TextView descriptionText,
                      TextView detailText,
                      TextView minLabel,
                      TextView maxLabel,
                      TextView stepLabel,
                      ImageButton closeButton,
                      TextView summaryText,
                      TextView hintText,
                      TextView footerText,
                      TextView bodyText,
                      TextView captionText,
                      TextView actionText,
                      TextView linkText,
                      TextView counterText,
                      IconView leftIcon,
                      FilterEditText inputField,
                      IconView rightIcon,
                      FilterEditText secondInput,
                      ActionButton actionButton,
                      IconView thirdIcon,
                      FilterEditText thirdInput,
                      TextView line1,
                      TextView line2,
                      TextView line3,
                      Button doneButton,
                      TextView line4,
                      Button cancelButton,
                      DropdownField spinnerA,
                      TextView line5,
                      ImageView imageA,
                      DropdownField spinnerB,
                      DropdownField spinnerC,
                      TextView line6,
                      ImageView imageB,
                      ToggleView toggleA,
                      ToggleView toggleB,
                      SwitchView switchA,
                      SwitchView switchB,
                      SwitchView switchC,
                      SwitchView switchD,
                      DropdownField spinnerD,
                      ToggleView toggleC,
                      ToggleView toggleD,
                      ConstraintLayout container,
                      ToggleView toggleE) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.stepLabel = stepLabel;
        this.closeButton = closeButton;
        this.summaryText = summaryText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.linkText = linkText;
        this.counterText = counterText;
        this.leftIcon = leftIcon;
        this.inputField = inputField;
        this.rightIcon = rightIcon;
        this.secondInput = secondInput;
        this.actionButton = actionButton;
        this.thirdIcon = thirdIcon;
        this.thirdInput = thirdInput;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.doneButton = doneButton;
        this.line4 = line4;
        this.cancelButton = cancelButton;
        this.spinnerA = spinnerA;
        this.line5 = line5;
        this.imageA = imageA;
        this.spinnerB = spinnerB;
        this.spinnerC = spinnerC;
        this.line6 = line6;
        this.imageB = imageB;
        this.toggleA = toggleA;
        this.toggleB = toggleB;
        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.spinnerD = spinnerD;
        this.toggleC = toggleC;
        this.toggleD = toggleD;
        this.container = container;
        this.toggleE = toggleE;
    }

    /**
     * Returns the root layout with its ConstraintLayout type, for callers that need more than the
     * View returned by getRoot.
     */
    public ConstraintLayout getRootView() {
        // With sequence at 21 after a first successful bind, seq1 is 48 and sequenceIndex becomes
        // 48.
        int seq1 = sequence + 27;
        sequenceIndex = seq1 % 128;
        int seq2 = seq1 % 2;
        ConstraintLayout root = rootView;
        // With sequence at 21, seq3 is 28, which is even, so the test below takes the branch that
        // returns root directly; sequenceIndex is left at 28.
        int seq3 = sequence + 7;
        sequenceIndex = seq3 % 128;
        if (!(seq3 % 2 != 0)) {
            return root;
        } else {
            int x = 94 / 0;
            return root;
        }
    }

    // Looks up every child view; when one is missing, reports the ID requested last.
    public static ScreenBinding bind(View rootView) {
        // Every lookup assigns the ID it is about to request to id before calling
        // findChildViewById, so on any exit from the block below id names exactly the view that
        // came back null.
        int id;
        // A break lookup jumps past everything else in this block to the exception code after it;
        // the only normal exit from inside the block is the return of a new binding.
        lookup: {
            // First ID
            int seq = sequence + 125;
            // On the first call sequence is still 1, so seq is 126 and sequenceIndex becomes 126.
            sequenceIndex = seq % 128;
            TextView titleText;
            // With seq at 126, which is even, the second branch runs on the first call; both
            // branches request titleText and break on null.
            if (seq % 2 != 0) {
                id = ResourceIds3.Id.titleText;
                titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                int length = ((Object[]) null).length;
                if (titleText == null) break lookup;
            } else {
                id = ResourceIds3.Id.titleText;
                titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) break lookup;
            }

            // Second ID
            id = ResourceIds3.Id.confirmButton;
            // The casts here are not checked against the layout, so a view found under this ID
            // that is not a Button raises ClassCastException instead of the missing-view message;
            // the same holds for every cast below.
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break lookup;

            // Third ID
            id = ResourceIds3.Id.tab1;
            TabView tab1 = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) break lookup;

            // Fourth ID
            id = ResourceIds3.Id.tab2;
            TabView tab2 = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) break lookup;

            // Fifth ID
            id = ResourceIds3.Id.tab3;
            TabView tab3 = (TabView) ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) break lookup;

            // Sixth ID
            int seq2 = sequence + 1;
            // Nothing in bind has changed sequence yet, so on the first call seq2 is 2, even, and
            // the second branch runs; sequenceIndex becomes 2.
            sequenceIndex = seq2 % 128;
            TabView tab4;
            if (seq2 % 2 != 0) {
                id = ResourceIds3.Id.tab4;
                tab4 = (TabView) ViewBindings.findChildViewById(rootView, id);
                int length = ((Object[]) null).length;
                if (tab4 == null) break lookup;
            } else {
                id = ResourceIds3.Id.tab4;
                tab4 = (TabView) ViewBindings.findChildViewById(rootView, id);
                if (tab4 == null) break lookup;
            }

            // Seventh ID
            id = ResourceIds3.Id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break lookup;

            // Eighth ID
            id = ResourceIds3.Id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) break lookup;

            // Ninth ID
            id = ResourceIds3.Id.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) break lookup;

            // Tenth ID
            id = ResourceIds3.Id.minLabel;
            TextView minLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minLabel == null) break lookup;

            // Eleventh ID
            int seq3 = sequenceIndex + 121;
            // From here sequence is rewritten from sequenceIndex, the reverse of the earlier
            // steps. On the first call sequenceIndex is 2, so seq3 is 123 and sequence becomes
            // 123.
            sequence = seq3 % 128;
            int seq3Mod = seq3 % 2;
            id = ResourceIds3.Id.maxLabel;
            TextView maxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maxLabel == null) break lookup;

            // Twelfth ID
            int seq4 = sequenceIndex + 37;
            // This also reads sequenceIndex, which is still 2, so seq4 is 39 and sequence becomes
            // 39, replacing the 123 written just before.
            sequence = seq4 % 128;
            int seq4Mod = seq4 % 2;
            id = ResourceIds3.Id.stepLabel;
            TextView stepLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepLabel == null) break lookup;

            // Thirteenth ID
            id = ResourceIds3.Id.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);

            // From this lookup on, some views are not checked with break but with a condition that
            // maps found and absent to two marker values. For closeButton, 58 means found and 38
            // means absent. An absent view skips its whole nested block, falls out of every
            // enclosing block and reaches the same exception, with id still naming that view.
            int condition1 = (closeButton != null) ? 58 : 38;
            if (condition1 == 58) {
                id = ResourceIds3.Id.summaryText;
                TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (summaryText == null) break lookup;

                id = ResourceIds3.Id.hintText;
                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (hintText == null) break lookup;

                id = ResourceIds3.Id.footerText;
                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (footerText == null) break lookup;

                id = ResourceIds3.Id.bodyText;
                TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bodyText == null) break lookup;

                // On the first call sequence is 39 here, so seq5 is 116 and sequenceIndex becomes
                // 116.
                int seq5 = sequence + 77;
                sequenceIndex = seq5 % 128;
                TextView captionText;
                // With seq5 at 116, which is even, the second branch runs on the first call;
                // either way captionText is the view requested and checked.
                if (seq5 % 2 != 0) {
                    id = ResourceIds3.Id.captionText;
                    captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    int quotient = 52 / 0;
                    if (captionText == null) break lookup;
                } else {
                    id = ResourceIds3.Id.captionText;
                    captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (captionText == null) break lookup;
                }

                id = ResourceIds3.Id.actionText;
                TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                // The markers here are 1 for a found actionText and 0 for an absent one; a 0 skips
                // straight to the exception.
                int condition = (actionText != null) ? 1 : 0;
                if (condition != 0) {
                    id = ResourceIds3.Id.linkText;
                    TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (linkText == null) break lookup;

                    id = ResourceIds3.Id.counterText;
                    TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    // A found counterText gives 15 and an absent one gives 47; the test compares
                    // against 47, so only the absent case skips the nested lookups.
                    int condition3 = (counterText != null) ? 15 : 47;
                    if (condition3 != 47) {
                        id = ResourceIds3.Id.leftIcon;
                        IconView leftIcon = (IconView) ViewBindings.findChildViewById(rootView, id);
                        if (leftIcon == null) break lookup;

                        // On the first call sequenceIndex is still 116, so seq10 is 133 and
                        // sequence becomes 133 % 128 = 5.
                        int seq10 = sequenceIndex + 17;
                        sequence = seq10 % 128;
                        FilterEditText inputField;
                        // With seq10 at 133, which is odd, the test for even fails and the second
                        // branch runs on the first call; both branches request inputField.
                        if (seq10 % 2 == 0) {
                            id = ResourceIds3.Id.inputField;
                            inputField = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
                            Object[] arr = null;
                            int dummy = arr.length;
                            if (inputField == null) break lookup;
                        } else {
                            id = ResourceIds3.Id.inputField;
                            inputField = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
                            if (inputField == null) break lookup;
                        }

                        id = ResourceIds3.Id.rightIcon;
                        IconView rightIcon = (IconView) ViewBindings.findChildViewById(rootView, id);
                        if (rightIcon == null) break lookup;

                        id = ResourceIds3.Id.secondInput;
                        FilterEditText secondInput = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
                        if (secondInput == null) break lookup;

                        id = ResourceIds3.Id.actionButton;
                        ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
                        // The markers for actionButton are 38 when found and 34 when absent.
                        int condition4 = (actionButton != null) ? 38 : 34;
                        if (condition4 == 38) {
                            id = ResourceIds3.Id.thirdIcon;
                            IconView thirdIcon = (IconView) ViewBindings.findChildViewById(rootView, id);
                            // The markers for thirdIcon are 36 when found and 88 when absent; only
                            // 36 enters the block that goes on to thirdInput.
                            int condition5 = (thirdIcon != null) ? 36 : 88;
                            if (condition5 == 36) {
                                id = ResourceIds3.Id.thirdInput;
                                FilterEditText thirdInput = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
                                if (thirdInput == null) break lookup;

                                id = ResourceIds3.Id.line1;
                                TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (line1 == null) break lookup;

                                id = ResourceIds3.Id.line2;
                                TextView line2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (line2 == null) break lookup;

                                id = ResourceIds3.Id.line3;
                                TextView line3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                // The markers for line3 are 73 when found and 78 when absent.
                                int condition6 = (line3 != null) ? 73 : 78;
                                if (condition6 == 73) {
                                    id = ResourceIds3.Id.doneButton;
                                    Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (doneButton == null) break lookup;

                                    id = ResourceIds3.Id.line4;
                                    TextView line4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (line4 == null) break lookup;

                                    // This reads sequenceIndex, still 116 on the first call, so
                                    // seq6 is 211 and sequence becomes 211 % 128 = 83.
                                    int seq6 = sequenceIndex + 95;
                                    sequence = seq6 % 128;
                                    int seq6Mod = seq6 % 2;
                                    id = ResourceIds3.Id.cancelButton;
                                    Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (cancelButton == null) break lookup;

                                    // This again reads sequenceIndex at 116, so seq7 is 143 and
                                    // sequence becomes 15, replacing the 83 just written.
                                    int seq7 = sequenceIndex + 27;
                                    sequence = seq7 % 128;
                                    DropdownField spinnerA;
                                    // With seq7 at 143, which is odd, the test for even fails and
                                    // the second branch runs on the first call.
                                    if (seq7 % 2 == 0) {
                                        id = ResourceIds3.Id.spinnerA;
                                        spinnerA = (DropdownField) ViewBindings.findChildViewById(rootView, id);
                                        int length = ((Object[]) null).length;
                                        if (spinnerA == null) break lookup;
                                    } else {
                                        id = ResourceIds3.Id.spinnerA;
                                        spinnerA = (DropdownField) ViewBindings.findChildViewById(rootView, id);
                                        if (spinnerA == null) break lookup;
                                    }

                                    id = ResourceIds3.Id.line5;
                                    TextView line5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    // line5 is checked with 1 for found and 0 for absent; the
                                    // imageA lookup and everything after it run only in the found
                                    // case.
                                    int condition7 = (line5 != null) ? 1 : 0;
                                    if (condition7 != 0) {
                                        // On the first call sequence is 15 here, so seq8 is 98 and
                                        // sequenceIndex becomes 98.
                                        int seq8 = sequence + 83;
                                        sequenceIndex = seq8 % 128;
                                        int seq8Mod = seq8 % 2;
                                        id = ResourceIds3.Id.imageA;
                                        ImageView imageA = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageA == null) break lookup;

                                        id = ResourceIds3.Id.spinnerB;
                                        DropdownField spinnerB = (DropdownField) ViewBindings.findChildViewById(rootView, id);
                                        if (spinnerB == null) break lookup;

                                        id = ResourceIds3.Id.spinnerC;
                                        DropdownField spinnerC = (DropdownField) ViewBindings.findChildViewById(rootView, id);
                                        // The markers for spinnerC are 35 when found and 93 when
                                        // absent.
                                        int condition8 = (spinnerC != null) ? 35 : 93;
                                        if (condition8 == 35) {
                                            id = ResourceIds3.Id.line6;
                                            TextView line6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (line6 == null) break lookup;

                                            id = ResourceIds3.Id.imageB;
                                            ImageView imageB = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageB == null) break lookup;

                                            id = ResourceIds3.Id.toggleA;
                                            ToggleView toggleA = (ToggleView) ViewBindings.findChildViewById(rootView, id);
                                            if (toggleA == null) break lookup;

                                            id = ResourceIds3.Id.toggleB;
                                            ToggleView toggleB = (ToggleView) ViewBindings.findChildViewById(rootView, id);
                                            if (toggleB == null) break lookup;

                                            // With sequenceIndex at 98, seq9 is 149 and sequence
                                            // becomes 21. This is the last counter write, so after
                                            // a first successful bind sequence is 21 and
                                            // sequenceIndex is 98.
                                            int seq9 = sequenceIndex + 51;
                                            sequence = seq9 % 128;
                                            int seq9Mod = seq9 % 2;
                                            id = ResourceIds3.Id.switchA;
                                            SwitchView switchA = (SwitchView) ViewBindings.findChildViewById(rootView, id);
                                            if (switchA == null) break lookup;

                                            id = ResourceIds3.Id.switchB;
                                            SwitchView switchB = (SwitchView) ViewBindings.findChildViewById(rootView, id);
                                            if (switchB == null) break lookup;

                                            id = ResourceIds3.Id.switchC;
                                            SwitchView switchC = (SwitchView) ViewBindings.findChildViewById(rootView, id);
                                            if (switchC == null) break lookup;

                                            id = ResourceIds3.Id.switchD;
                                            SwitchView switchD = (SwitchView) ViewBindings.findChildViewById(rootView, id);
                                            // The markers for switchD are 1 when found and 0 when
                                            // absent; the remaining four lookups and the
                                            // construction sit inside this block.
                                            int condition9 = (switchD != null) ? 1 : 0;
                                            if (condition9 == 1) {
                                                id = ResourceIds3.Id.spinnerD;
                                                DropdownField spinnerD = (DropdownField) ViewBindings.findChildViewById(rootView, id);
                                                if (spinnerD == null) break lookup;

                                                id = ResourceIds3.Id.toggleC;
                                                ToggleView toggleC = (ToggleView) ViewBindings.findChildViewById(rootView, id);
                                                if (toggleC == null) break lookup;

                                                id = ResourceIds3.Id.toggleD;
                                                ToggleView toggleD = (ToggleView) ViewBindings.findChildViewById(rootView, id);
                                                if (toggleD == null) break lookup;

                                                // The cast comes before the toggleE lookup. A root
                                                // that is not a ConstraintLayout therefore fails with
                                                // ClassCastException even when toggleE is also
                                                // missing, and never reaches the missing-view
                                                // message.
                                                ConstraintLayout container = (ConstraintLayout) rootView;

                                                // toggleE is the last ID requested, so it is also
                                                // the name reported when it is absent.
                                                id = ResourceIds3.Id.toggleE;
                                                ToggleView toggleE = (ToggleView) ViewBindings.findChildViewById(rootView, id);
                                                if (toggleE == null) break lookup;

                                                // The root layout goes in twice, first as the
                                                // constructor's rootView and again as its container
                                                // argument, so both fields refer to the same object.
                                                // The remaining arguments follow the constructor's
                                                // parameter order, one per lookup.
                                                return new ScreenBinding(
                                                        container,
                                                        titleText,
                                                        confirmButton,
                                                        tab1,
                                                        tab2,
                                                        tab3,
                                                        tab4,
                                                        subtitleText,
                                                        descriptionText,
                                                        detailText,
                                                        minLabel,
                                                        maxLabel,
                                                        stepLabel,
                                                        closeButton,
                                                        summaryText,
                                                        hintText,
                                                        footerText,
                                                        bodyText,
                                                        captionText,
                                                        actionText,
                                                        linkText,
                                                        counterText,
                                                        leftIcon,
                                                        inputField,
                                                        rightIcon,
                                                        secondInput,
                                                        actionButton,
                                                        thirdIcon,
                                                        thirdInput,
                                                        line1,
                                                        line2,
                                                        line3,
                                                        doneButton,
                                                        line4,
                                                        cancelButton,
                                                        spinnerA,
                                                        line5,
                                                        imageA,
                                                        spinnerB,
                                                        spinnerC,
                                                        line6,
                                                        imageB,
                                                        toggleA,
                                                        toggleB,
                                                        switchA,
                                                        switchB,
                                                        switchC,
                                                        switchD,
                                                        spinnerD,
                                                        toggleC,
                                                        toggleD,
                                                        container,
                                                        toggleE
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If we reach here, one of the lookups failed
        String resourceName = rootView.getResources().getResourceName(id);
        // The name comes from the root's Resources in the package:type/entry form; if id matches
        // no resource, getResourceName throws Resources.NotFoundException, and that exception is
        // raised instead of this one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
