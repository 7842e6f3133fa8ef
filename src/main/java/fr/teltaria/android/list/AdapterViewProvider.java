/*
 * Supplies the views and view-type choices that ManagedAdapter asks for; only getCell must be
 * written, and the defaults give plain rows of type 0 with every row enabled, no header views and
 * no loader row.
 */
package fr.teltaria.android.list;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdapterViewProvider
{

    public abstract View getCell(int position, Object data, int viewType, View convertView, ViewGroup parent);

    public long getHeaderId(int position)
    {
        return 0L;
    }

    public View getHeaderView(int position, View contentView, ViewGroup parent)
    {
        return null;
    }

    public int getItemViewType(ManagedAdapter aData, int position)
    {
        return 0;
    }

    public View getLoaderCell(int position, Object data, int loaderNextCellType, View convertView, ViewGroup parent)
    {
        return null;
    }

    /**
     * ManagedAdapter passes its own view type count here, so with the default count of 2 it passes
     * 3, and top headers 0 and 1 get types 2 and 1.
     */
    public int getTopHeaderId(int position, int msgPosition)
    {
        return msgPosition - position - 1;
    }

    public View getTopHeaderView(int position, View contentView, ViewGroup parent)
    {
        return null;
    }

    public int getViewTypeCount()
    {
        return 2;
    }

    public boolean hasStableIds()
    {
        return true;
    }

    public boolean isEnabled(int position)
    {
        return true;
    }

    /**
     * Returning false keeps ManagedAdapter from ever appending its loader row.
     */
    public boolean willReachEndOfList()
    {
        return false;
    }

}
