/*
 * Shows beans in a horizontal list backed by a StickyManagedAdapter whose cell builder the
 * subclass supplies. fillBlock sets the title, showing the count unless disabled, and makes the
 * title clickable with its indicator shown only when there is more than one item. It then binds
 * the list to the shared adapter and routes clicks back to the subclass by position.
 */
package com.galbelix.androidapp.blocks.base;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;

import fr.teltaria.android.view.HorizontalListView;

import java.util.List;

public abstract class BlockLinearHelperBase<T extends MainBean, V extends MainBean> extends BlockHelperBase<V>
        implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener {


    public HorizontalListView listView;
    public StickyManagedAdapter<T> adapter;


    public BlockLinearHelperBase(Fragment bean, View view, int resource, BlockLoader blockLoader) {
        super(bean, view, resource, blockLoader);
        // getAdapterCellBuilder runs here, before the subclass's own field initializers, so it
        // must not depend on subclass fields.
        adapter = new StickyManagedAdapter<T>(null, getAdapterCellBuilder());
    }

    public abstract AcAdapterViewProvider getAdapterCellBuilder();

    public abstract List<T> getBeanList();

    public abstract void onItemClicked(T bean, int position);

    public abstract void onTitleClicked();


    @Override
    public boolean isVisible() {
        return getBeanList() != null && getBeanList().size() > 0;
    }

    public abstract int getTitleResource();

    public int getTitleCount() {
        return getBeanList().size();
    }

    public boolean showTitleCount() {
        return true;
    }

    @Override
    public void fillBlock() {
        List<T> beans = getBeanList();
        // -1 is passed when the count should not appear in the title.
        int nbItems = showTitleCount() ? getTitleCount() : -1;
        View titleView = ViewHelper.findDetailTitle(view,
                getTitleResource(), nbItems);
        titleView.setTag("Title");
        // With zero or one item the title click is cleared, so onTitleClicked is reached only for
        // two or more.
        if (getTitleCount() <= 1) {
            titleView.setOnClickListener(null);
            ViewHelper.findIndicator(view).setVisibility(View.GONE);
        } else {
            titleView.setOnClickListener(this);
            ViewHelper.findIndicator(view).setVisibility(View.VISIBLE);
        }

        listView = (HorizontalListView) view.findViewById(R.id.vertical_items);
        // The same adapter instance is reused across fills, and only its data is replaced.
        adapter.setDatas(beans);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Handler() binds to the calling thread's looper, so fillBlock must run on a looper
        // thread; the adapter is refreshed again 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 200);

    }

    @Override
    public void onClick(View v) {
        onTitleClicked();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        @SuppressWarnings("unchecked")
        T bean = (T) getBeanList().get(position);
        onItemClicked(bean, position);
    }



}
