/*
 * Click handler base that carries a row's data item plus weak references to a context and to the
 * PoolCellCommunicator shared by a list's cells, so a listener held by a view does not by itself
 * keep the Activity or the pool alive.
 */
package fr.teltaria.android.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class CellObjectClickListener<T> implements View.OnClickListener
{

	public T data;
	public WeakReference<Context> refContext;
	public WeakReference<PoolCellCommunicator> refCommunicator;

	public Activity getActivity()
	{
		// Casts whatever context was stored, so it expects an Activity; setActivity and setContext
		// write the same reference and the last call wins.
		return refContext == null ? null : ((Activity) refContext.get());
	}

	public PoolCellCommunicator getCommunicator()
	{
		return (PoolCellCommunicator) refCommunicator.get();
	}

	public Context getContext()
	{
		return refContext == null ? null : (Context) refContext.get();

	}

	public void setActivity(Activity activity)
	{
		refContext = new WeakReference<Context>(activity);
	}

	public void setCommunicator(PoolCellCommunicator paramPoolCellCommunicator)
	{
		refCommunicator = new WeakReference<PoolCellCommunicator>(paramPoolCellCommunicator);
	}

	public void setContext(Context context)
	{
		refContext = new WeakReference<Context>(context);
	}

	public void setData(T paramT)
	{
		data = paramT;
	}

}
