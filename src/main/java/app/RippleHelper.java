/*
 * Builds ripple ColorStateLists from a base color list and checks state sets for ripple use.
 * createRippleColor maps selection, focus and other states to colors it reads from the input
 * through stateColor. Because isLegacy is true, the three-entry table is returned and every color
 * read has its alpha doubled. context turns a null list into a transparent one, and
 * hasEnabledInteractiveState tests whether a state set is both enabled and interactive.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public class RippleHelper {
    /**
     * Constant true, so createRippleColor always returns from its first branch and stateColor
     * always boosts alpha.
     */
    public static final boolean isLegacy = true;
    private static final int[] pressedState = {android.R.attr.state_pressed};
    private static final int[] hoveredFocusedState = {android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] focusedState = {android.R.attr.state_focused};
    private static final int[] stateSeed = {android.R.attr.state_hovered};
    private static final int[] selectedPressedState = {android.R.attr.state_selected, android.R.attr.state_pressed};
    private static final int[] selectedHoveredFocusedState = {android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] stateIndex = {android.R.attr.state_selected, android.R.attr.state_focused};
    private static final int[] selectedHoveredState = {android.R.attr.state_selected, android.R.attr.state_hovered};
    private static final int[] selectedState = {android.R.attr.state_selected};
    private static final int[] enabledPressedState = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    static final String context = "RippleUtils";

    public static ColorStateList createRippleColor(ColorStateList colorStateList) {
        // Order matters because ColorStateList uses the first matching entry: selected is checked
        // before focused, and StateSet.NOTHING matches anything left, which takes the pressed
        // color.
        if (isLegacy) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            states[0] = selectedState;
            // Selected views get the color the input gives for selected plus pressed.
            colors[0] = stateColor(colorStateList, selectedPressedState);
            int[] state = focusedState;
            states[1] = state;
            colors[1] = stateColor(colorStateList, state);
            states[2] = StateSet.NOTHING;
            colors[2] = stateColor(colorStateList, pressedState);
            return new ColorStateList(states, colors);
        }
        int[][] states = new int[10][];
        int[] colors = new int[10];
        states[0] = selectedPressedState;
        colors[0] = stateColor(colorStateList, selectedPressedState);
        states[1] = selectedHoveredFocusedState;
        colors[1] = stateColor(colorStateList, selectedHoveredFocusedState);
        states[2] = stateIndex;
        colors[2] = stateColor(colorStateList, stateIndex);
        states[3] = selectedHoveredState;
        colors[3] = stateColor(colorStateList, selectedHoveredState);
        states[4] = selectedState;
        // A selected state with no other interaction, and the final catch-all, both get color 0,
        // which is fully transparent.
        colors[4] = 0;
        states[5] = pressedState;
        colors[5] = stateColor(colorStateList, pressedState);
        states[6] = hoveredFocusedState;
        colors[6] = stateColor(colorStateList, hoveredFocusedState);
        states[7] = focusedState;
        colors[7] = stateColor(colorStateList, focusedState);
        states[8] = stateSeed;
        colors[8] = stateColor(colorStateList, stateSeed);
        states[9] = StateSet.NOTHING;
        colors[9] = 0;
        return new ColorStateList(states, colors);
    }

    public static ColorStateList context(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                // Warns only on API 27 and below, when the default color is fully transparent but
                // the enabled-pressed color is not. The list is returned unchanged either way.
                if (Color.alpha(colorStateList.getDefaultColor()) == 0) {
                    if (Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
                        Log.w(context, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                    }
                }
            }
            return colorStateList;
        }
        // A null input becomes a single-color list of 0, transparent in every state.
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the set holds state_enabled and at least one of focused, pressed or hovered.
     * For example, {enabled, pressed} gives true, while {pressed} alone or an empty set gives
     * false.
     */
    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean enabled = false;
        boolean interactive = false;
        for (int i : stateSet) {
            if (i == android.R.attr.state_enabled) {
                enabled = true;
            } else if (i == android.R.attr.state_focused || i == android.R.attr.state_pressed || i == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        return enabled && interactive;
    }

    private static int stateColor(ColorStateList colorStateList, int[] stateSet) {
        // Uses the list's default color when no entry matches, and 0 when the list is null.
        int defaultColor = colorStateList != null ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor()) : 0;
        return isLegacy ? boostAlpha(defaultColor) : defaultColor;
    }

    // Doubles the alpha, capped at fully opaque.
    private static int boostAlpha(int color) {
        // For example, alpha 64 becomes 128, while alpha 200 doubles to 400 and is capped at 255.
        // The RGB channels are kept.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }
}
