/*
 * Maps button states to Android state attribute arrays for building state lists. A negative
 * attribute, as in DISABLED, matches when that state is absent.
 */
package com.gardenor.webediads.player.util;

public enum ButtonState
{
    NORMAL(new int[]{0}),
    ENABLED(new int[]{android.R.attr.state_enabled}),
    DISABLED(new int[]{-android.R.attr.state_enabled}),
    CHECKED(new int[]{android.R.attr.state_checked}),
    PRESSED(new int[]{android.R.attr.state_pressed}),
    SELECTED(new int[]{android.R.attr.state_selected}),
    CHECKABLE(new int[]{android.R.attr.state_checkable});

    public int[] states;

    ButtonState(int[] state)
    {
        this.states = state;
    }

    public int[] getStates()
    {
        return states;
    }

    public static int[] mergeStates(ButtonState... states)
    {
        int[] array = new int[states.length];
        for (int i = 0; i < states.length; i++)
        {
            // Only the first entry of each state's array is taken. For example,
            // mergeStates(ENABLED, PRESSED) gives {state_enabled, state_pressed}.
            array[i] = states[i].getStates()[0];
        }
        return array;
    }
}
