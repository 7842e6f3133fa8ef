/*
 * Gives every subclass the same "load next" cell at the end of paged lists. It leaves only the
 * content cells for subclasses to supply.
 */
package com.galbelix.androidapp.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.adapters.cells.GenericCellBuilder;

import fr.teltaria.android.list.AdapterViewProvider;

public abstract class AcAdapterViewProvider extends AdapterViewProvider
{
	@Override
	public View getLoaderCell(final int viewType, final Object data, final int position, final View convertView, final ViewGroup parent)
	{
		// The recycled convertView is passed along so that the builder can reuse it instead of
		// inflating a new cell.
		return GenericCellBuilder.buildLoadNextCell(parent.getContext(), convertView);
	}
}
