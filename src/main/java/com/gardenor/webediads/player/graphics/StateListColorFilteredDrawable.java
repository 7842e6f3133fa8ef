package com.gardenor.webediads.player.graphics;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State list drawable that applies a color filter depending on the current state.
 */
public class StateListColorFilteredDrawable extends StateListDrawable {

    /**
     * Insertion order is the match order: the first added state set that matches wins. Keys are
     * arrays compared by identity, so adding equal contents twice makes separate entries.
     */
    public LinkedHashMap<int[], ColorFilter> mStateColorFilter = new LinkedHashMap<int[], ColorFilter>();

    /**
     * Add a new state with the color filter to apply when it matches.
     * @param stateSet the state set to match
     * @param drawable the drawable for this state
     * @param colorFilter the color filter for this state
     */
    public void addState(int[] stateSet, Drawable drawable, ColorFilter colorFilter)  {
        mStateColorFilter.put(stateSet,colorFilter);
        addState(stateSet, drawable);
    }

    /**
     * Applies the color filter of the first matching state, or clears it when none matches.
     * @param state
     *            Non-null array of states.
     */
    @Override
    public boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        if (mStateColorFilter != null) {

            // Add specific state sets before general ones, or the general filter shadows them.
            for (Map.Entry<int[], ColorFilter> entry : mStateColorFilter.entrySet()) {
                if (StateSet.stateSetMatches(entry.getKey(), state)) {
                    setColorFilter(entry.getValue());
                    return changed;
                }
            }
            // No match clears any filter set by an earlier state.
            setColorFilter(null);
        } else {
            setColorFilter(null);
        }
        return changed;
    }
}
