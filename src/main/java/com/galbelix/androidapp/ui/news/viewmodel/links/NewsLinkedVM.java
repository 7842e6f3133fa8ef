/*
 * Supplies a titled block of linked elements. build stores the item list, the title and the title
 * click handler. showLinked passes only for a non-empty list, and getLinks turns that list into
 * views through BlockLinkedElements, using the activity found from the context.
 */
package com.galbelix.androidapp.ui.news.viewmodel.links;

import android.content.Context;
import android.view.View;

import com.galbelix.androidapp.blocks.news.BlockLinkedElements;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleBaseViewModel;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.context.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding for the elements linked to a news item.
 */
public class NewsLinkedVM extends TitleBaseViewModel {

    public List<AnyMainBean> mLinks;

    public NewsLinkedVM(Context context) {
        super(context);
    }

    public static NewsLinkedVM build(Context context, List<AnyMainBean> items, String title, TitleVM.TitleClickInterface clickInterface) {
        NewsLinkedVM viewModel = new NewsLinkedVM(context);
        viewModel.mLinks = items;
        viewModel.mTitle = title;
        viewModel.mTitleClickInterface = clickInterface;
        return viewModel;
    }

    @Override
    public int getTotal() {
        return 0;
    }

    public List<View> getLinks() {
        List<View> result = new ArrayList<>();
        // Returns an empty list rather than null when there is nothing to show, so callers can add
        // the result directly.
        if (!showLinked()) {
            return result;
        }
        // The views are built against the activity scanned from the context, not the raw context
        // that was passed to build.
        result = BlockLinkedElements.getLinkedViewElements(ContextUtil.scanForActivity(getContext()), mLinks);
        return result;
    }

    public boolean showLinked() {
        return (mLinks != null && !IterUtil.isEmpty(mLinks));
    }

}
