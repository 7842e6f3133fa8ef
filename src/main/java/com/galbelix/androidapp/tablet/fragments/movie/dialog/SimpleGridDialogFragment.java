/*
 * Shows a SimpleGridFragment inside a dialog. The content type given in "CONTENT_TYPE_RECYCLER" is
 * switched to its dialog variant before it reaches the grid. On each resume, analytics are sent
 * according to that type and to whether the screen's model is a movie or a series. Once the view
 * exists, the grid scrolls to the bean given in "BUNDLE_INDEX". containerFragment is set in
 * getContainerFragment and read in onViewCreated, so that call has to come first.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.SimpleGridFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class SimpleGridDialogFragment extends AbsrtDialogFragment {

    public SimpleGridFragment containerFragment;

    @Override
    public Fragment getContainerFragment() {

        containerFragment = new SimpleGridFragment();

        Bundle args = new Bundle();
        // Only the mapped type is handed on, and the grid gets no other arguments; this dialog's
        // arguments must be present, since getArguments() is used without a check.
        args.putSerializable("CONTENT_TYPE_RECYCLER", getPopupContentType((AutoReloadRecyclerAdapter.ContentType) getArguments().getSerializable("CONTENT_TYPE_RECYCLER")));
        containerFragment.setArguments(args);

        return  containerFragment;
    }


    /**
     * return the ContentType correct for the popup
     */
    private AutoReloadRecyclerAdapter.ContentType getPopupContentType(AutoReloadRecyclerAdapter.ContentType type) {

        // Example: LIST_SEASONS becomes LIST_SEASONS_DIALOG and SMALL_TRIVIA becomes the full
        // TRIVIA type; anything else, null included, passes through unchanged.
        if(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS.equals(type)){
            return AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG;
        } else if(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR.equals(type)){
            return AutoReloadRecyclerAdapter.ContentType.RELATED_STAR_DIALOG;
        } else if(AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA.equals(type)){
            return AutoReloadRecyclerAdapter.ContentType.TRIVIA;
        } else {
            return type;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The unmapped type is read again from this dialog's arguments, which is why both the
        // original and the dialog variants are tested below.
        AutoReloadRecyclerAdapter.ContentType contentType = (AutoReloadRecyclerAdapter.ContentType) getArguments().getSerializable("CONTENT_TYPE_RECYCLER");

        if(contentType != null && (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRIVIA)
                || contentType.equals(AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA) ) ){

            // The model type comes from the hosting activity's intent extras; a model type other
            // than movie or tvserie sends no trivia tag.
            MetaModel.MODEL_TYPE modelType = ConstantsUtils.getModelType(getActivity().getIntent().getExtras());

            switch (modelType){
                case movie:
                    ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.TRIVIA);
                    break;
                case tvserie:
                    ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.TRIVIA);
                    break;
            }

        } else if (contentType != null && ( contentType.equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG) ) ) {
            // Either season type, original or dialog variant, tags the series-seasons view.
            DataManager.get().getTagModel().FICHE_Serie_Seasons_view_serie_seasons.tag();
        }
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // "BUNDLE_INDEX" is optional; when a bean is present, the grid built in
        // getContainerFragment is scrolled to it.
        MainBean bean = (MainBean) getArguments().getSerializable("BUNDLE_INDEX");

        if(bean!=null){
            containerFragment.scrollTo(bean);
        }

    }
}
