/*
 * Dialog that shows a MoreInfosSelectorFragment for one more-info item and titles itself after
 * that item. show packs the selected item, recycler content type and filters into arguments and
 * passes them, with the model type, to the base show. getContainerFragment then copies those three
 * entries into the inner fragment, and onCreateView picks the title from the selected item.
 * SELECTED_ITEM must be in the arguments before the view is created, since getTitleId reads it.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.MoreInfosSelectorFragment;
import com.galbelix.androidsdk.utils.MetaModel;

public class MoreInfosDialogFragment extends AbsrtDialogFragment {

    @Override
    public Fragment getContainerFragment() {
        final MoreInfosSelectorFragment moreInfosFragment = new MoreInfosSelectorFragment();

        // Without arguments, the inner fragment is returned with none.
        if(this.getArguments() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SELECTED_ITEM", this.getArguments().getSerializable("SELECTED_ITEM"));
            bundle.putSerializable("CONTENT_TYPE_RECYCLER", this.getArguments().getSerializable("CONTENT_TYPE_RECYCLER"));
            bundle.putSerializable("INTENT_FILTER", this.getArguments().getSerializable("INTENT_FILTER"));
            moreInfosFragment.setArguments(bundle);
        }

        return moreInfosFragment;
    }

    public int getTitleId() {
        // Biography gets the biography title, both filmography kinds get the filmography title,
        // and every other item gets the synopsis title.
        MoreInfosActivity.MoreInfoItemType selectedItem = (MoreInfosActivity.MoreInfoItemType) this.getArguments().getSerializable("SELECTED_ITEM");
        if(selectedItem.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY)) {
            return R.string.BIOGRAPHY_title;
        }
        else if(selectedItem.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_ALL_FILMOGRAPHY) || selectedItem.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_TOP_FILMOGRAPHY)) {
            return R.string.FILMOGRAPHY_title;
        }
        else {
            return R.string.MOVIE_title_synopsis;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setTitleBarText(getString(getTitleId()));
        return view;
    }

    public  void show (FragmentManager fragmentManager, String tag,
                                        MetaModel.MODEL_TYPE modelType,
                                        MoreInfosActivity.MoreInfoItemType selectedItem,
                                        AutoReloadRecyclerAdapter.ContentType contentTypeRecycler,
                                        String ... arrayFilters) {

        Bundle arguments = new Bundle();
        arguments.putSerializable("SELECTED_ITEM", selectedItem);
        arguments.putSerializable("CONTENT_TYPE_RECYCLER", contentTypeRecycler);
        // The varargs filters are stored as a String array.
        arguments.putSerializable("INTENT_FILTER", arrayFilters);
        // The model type goes to the base show separately from the bundle.
        this.show(fragmentManager, tag, modelType, arguments);
    }
}
