/*
 * Keeps one list that holds, in order, topHeaderCount null header rows, the data items, and at
 * most one loader sentinel at the end, and serves it to a list view through an
 * AdapterViewProvider. Positions below topHeaderCount go to the provider's header views, the
 * sentinel goes to its loader cell, and the rest go to getCell. When rendering nears the end of
 * the loaded items, or the scroll-end listener fires, the sentinel is appended so a loading row
 * shows; adding data removes it again. The methods that change the list call notifyDataSetChanged
 * themselves.
 */
package fr.teltaria.android.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ManagedAdapter<T> extends BaseAdapter
{

	/**
	 * View type reported for the loader row; getView compares against it to route that row to
	 * getLoaderCell.
	 */
	public static int LOADER_NEXT_CELL_TYPE = -10;
	/** if the pagination is need: minimum size for apply pagination **/
	public static final int MIN_SIZE_PAGINATION = 10;
	public AdapterViewProvider cellBuilder;
	public PoolCellCommunicator cellCommunicator;
	/**
	 * Item count recorded at the last pagination trigger, so the trigger fires once per distinct
	 * count.
	 */
	public int countLastNextItem;
	public List<T> mObjects;
	public int topHeaderCount;
	public int totalResults;

	/** used for load next **/
	public Object loadNext = new String("");

	//active if the adapter of the list dispose of the total results
	public boolean canDetectListEnd = true;

	public ManagedAdapter(List<T> objects)
	{
		this(objects, null);
	}
	
	public ManagedAdapter()
	{
		this(null);
	}

	public ManagedAdapter(List<T> objects, AdapterViewProvider paramCellProvider)
	{
		if (objects == null)
		{
			mObjects = new ArrayList<T>();
			
		}
		else
		{
			// The copy means later changes made through this adapter do not touch the caller's
			// list.
			mObjects = new ArrayList<T>(objects);
			// topHeaderCount is still 0 during construction, so no header rows are added here;
			// they come from setTopHeaderCount.
			addHeaderToDatas();
		}
		cellBuilder = paramCellProvider;
	}
	
	private void addHeaderToDatas()
	{
		for (int i = 0; i < topHeaderCount; i++)
		{
			mObjects.add(0, null);
		}
		notifyDataSetChanged();
	}

	public void addData(T paramObject)
	{
		mObjects.add(paramObject);
		displayNextWaitingLoader(false);
		notifyDataSetChanged();
	}

	public void addDatas(List<T> datas)
	{
		displayNextWaitingLoader(false);
		if (datas != null)
			mObjects.addAll(datas);
		notifyDataSetChanged();
	}

	public void cleanAll()
	{
		mObjects = new ArrayList<T>();
		addHeaderToDatas();

		displayNextWaitingLoader(false);
		notifyDataSetChanged();
	}

	public void displayNextWaitingLoader(boolean display)
	{
		// Searches from the end and removes only the first match, found by ==, so a data item
		// merely equal to the sentinel stays.
		for (int i = mObjects.size() - 1; i >= 0; i--)
		{
			if (mObjects.get(i) == loadNext)
			{
				mObjects.remove(i);
				break;
			}
		}
		if (display)
		{
			// The unchecked cast passes at run time because T is erased; getTypedItem keeps the
			// sentinel from reaching callers that expect a T.
			mObjects.add((T) loadNext);
		}
		notifyDataSetChanged();
	}

	public PoolCellCommunicator getCellCommunicator()
	{
		if (cellCommunicator == null)
			cellCommunicator = new PoolCellCommunicator();
		return cellCommunicator;
	}

	public int getCount()
	{
		return mObjects.size();
	}

	public List<T> getData()
	{
		return mObjects;
	}

	/**
	 * With 2 headers, position 5 maps to data index 3.
	 */
	public int getDataPosition(int position)
	{
		return position - topHeaderCount;
	}

	public Object getItem(int paramInt)
	{
		return mObjects.get(paramInt);
	}

	public long getItemId(int paramInt)
	{
		return paramInt;
	}

	/**
	 * The loader check runs before the header check, and header types come from the provider's
	 * getTopHeaderId using this adapter's type count as the base.
	 */
	public int getItemViewType(int paramInt)
	{
		if (cellBuilder == null)
		{
			return super.getItemViewType(paramInt);
		}
		else if (isItemLoadNext(paramInt))
			return LOADER_NEXT_CELL_TYPE;
		else if (paramInt < topHeaderCount)
			return cellBuilder.getTopHeaderId(paramInt, getViewTypeCount());

		return cellBuilder.getItemViewType(this, paramInt);
	}

	public int getItemsCount()
	{
		// With 2 headers, 20 items and the loader showing: 23 - 1 - 2 = 20.
		// Identity check: the sentinel is always last, and an equal data item is not the loader.
		boolean loader = !mObjects.isEmpty() && mObjects.get(mObjects.size() - 1) == loadNext;
		return mObjects.size() - (loader ? 1 : 0) - topHeaderCount;
	}

	public ScrollEndListener getScrollEndListener(boolean paramBoolean)
	{
		// Passing true turns off the position-based trigger in getView, leaving the returned
		// listener as the way to ask for more.
		canDetectListEnd = (!paramBoolean);

		return scrollEndListener;
	}

	public T getTypedItem(int paramInt)
	{
		// Header rows also come back null, since they hold null.
		return mObjects.get(paramInt) == loadNext ? null : mObjects.get(paramInt);
	}

	public View getView(int paramInt, View convertview, ViewGroup paramViewGroup)
	{
		// The trigger fires when the row at max(10, itemsCount - 5) is drawn, once per item count:
		// with 20 items that is position 15, with 12 items position 10; the loader is then added
		// only if the provider wants more and fewer than totalResults items are loaded.
		if (cellBuilder == null)
			return null;
		else if (canDetectListEnd
				&& countLastNextItem != this.getItemsCount()
				&& paramInt == Math.max(MIN_SIZE_PAGINATION, this.getItemsCount() - 5) && this.getItemsCount() > 5)
		{
			countLastNextItem = this.getItemsCount();
			if (cellBuilder.willReachEndOfList() && countLastNextItem < totalResults)
			{
				displayNextWaitingLoader(true);
			}
		}

		if (paramInt < topHeaderCount)
			return cellBuilder.getTopHeaderView(paramInt, convertview, paramViewGroup);
		else if (getItemViewType(paramInt) == LOADER_NEXT_CELL_TYPE)
		{
			return cellBuilder.getLoaderCell(paramInt, getItem(paramInt), getItemViewType(paramInt), convertview, paramViewGroup);
		}

		return cellBuilder.getCell(paramInt, getItem(paramInt), getItemViewType(paramInt), convertview, paramViewGroup);
	}

	public int getViewTypeCount()
	{
		if (cellBuilder == null)
			return 1;

		// One type is added on top of the provider's count.
		return cellBuilder.getViewTypeCount() + 1;
	}

	public boolean hasStableIds()
	{
		// getItemId returns the position, so ids are never stable whatever the provider reports.
		return false;
	}

	public boolean isEnabled(int paramInt)
	{
		if (cellBuilder == null)
			return true;

		return cellBuilder.isEnabled(paramInt);
	}

	public boolean isItemLoadNext(int paramInt)
	{
		// Only checked once rows exist beyond the headers, so a list holding just header rows
		// never reports a loader.
		if (mObjects.size() > topHeaderCount && mObjects.get(paramInt) == loadNext)
			return true;

		return false;
	}

	public void setCountLastNextItem(int paramInt)
	{
		countLastNextItem = paramInt;
	}

	public void setDatas(List<T> paramList)
	{
		// Rebuilds from scratch: header rows first, then the new items after any loader is
		// dropped.
		mObjects.clear();
		addHeaderToDatas();
		addDatas(paramList);

		displayNextWaitingLoader(false);
	}

	public void setListCellBuilder(AdapterViewProvider paramListCellBuilder)
	{
		cellBuilder = paramListCellBuilder;
	}

	public void setTopHeaderCount(int topHeaderCnt)
	{
		// Removes the previous header rows from the front before inserting the new number, so the
		// data items keep their order after them.
		for (int i = 0; i < topHeaderCount; i++)
		{
			mObjects.remove(0);
		}
		topHeaderCount = topHeaderCnt;
		addHeaderToDatas();
		notifyDataSetChanged();
	}

	public void setTotalResults(int mTotalResults)
	{
		this.totalResults = mTotalResults;
	}

	public ScrollEndListener scrollEndListener = new ScrollEndListener()
	{
		public void scrollEnded()
		{
			// Unlike the getView trigger, this path ignores totalResults and row position, and it
			// needs cellBuilder to be set.
			if (countLastNextItem != getItemsCount() && getItemsCount() > 5)
			{
				countLastNextItem = getItemsCount();
				if (cellBuilder.willReachEndOfList())
					displayNextWaitingLoader(true);
			}
		}

	};

}
