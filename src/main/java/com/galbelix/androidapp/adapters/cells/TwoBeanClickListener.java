package com.galbelix.androidapp.adapters.cells;

import fr.teltaria.android.list.CellObjectClickListener;

/**
 * This allows us to pass 2 objects to the viewonclick
 */

public abstract class TwoBeanClickListener<T, V> extends CellObjectClickListener<T> {

    /**
     * Second object handed to the click handler, next to the cell's own object.
     */
    public V data2;

    public void setData2(V data2) {
        this.data2 = data2;
    }

}
