/*
 * Lets the cells of one list message each other: cells register with addCellToPool, and
 * sendMessageToCell hands an int code and arguments to every registered cell except the sender.
 * Keys are held weakly, so a cell drops out of the pool once nothing else references it.
 */
package fr.teltaria.android.list;

import java.util.Iterator;
import java.util.WeakHashMap;

public class PoolCellCommunicator
{

	public WeakHashMap<CellPooled, PoolCellCommunicator> pool;

	public PoolCellCommunicator()
	{
		pool = new WeakHashMap<CellPooled, PoolCellCommunicator>(15);
	}

	public void addCellToPool(CellPooled paramCellPooled)
	{
		// The map serves as a weak set; the stored value is only a placeholder.
		pool.put(paramCellPooled, this);
	}

	public void sendMessageToCell(CellPooled paramCellPooled, int paramInt, Object... paramArrayOfObject)
	{
		Iterator<CellPooled> localIterator = pool.keySet().iterator();

		do
		{
			if (!localIterator.hasNext())
				break;
			CellPooled localCellPooled = (CellPooled) localIterator.next();
			// The sender itself is skipped by identity; passing null as the sender reaches every
			// registered cell.
			if (localCellPooled == null)
				localIterator.remove();
			else if (paramCellPooled != localCellPooled)
				localCellPooled.onCellMessage(paramInt, paramArrayOfObject);

		}
		while (true);
	}

	public static abstract class CellPooledClick<T, V> extends CellObjectClickListener<T>
	{

		public V holder;

		public void setCellHolder(V paramV)
		{
			holder = paramV;
		}

	}

	public static abstract class CellPooledHolded<T> implements CellPooled
	{

		public T data;

		public void setData(T paramT)
		{
			data = paramT;
		}

	}

	public static abstract interface CellPooled
	{
		public abstract void onCellMessage(int paramInt, Object... paramArrayOfObject);
	}
}
