/*
 * Builds the titled Outbrain recommendations block. build stores the recommendation list and the
 * title, showRecommendations passes only for a non-empty list, and getRecommendations inflates one
 * cell_binding_outbrain view per recommendation, each bound to its own OubtrainItemVM. The title
 * model is built from the title alone, and onClickSupport opens the Outbrain about page.
 */
package com.galbelix.androidapp.ui.news.viewmodel.outbrain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.CellBindingOutbrainBinding;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleBaseViewModel;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Outbrain;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding for outbrain recommendations :
 * A list of outbrain items
 */
public class OutbrainVM extends TitleBaseViewModel {

    public List<OBRecommendation> mRecommendations;

    public OutbrainVM(Context context) {
        super(context);
    }

    public static OutbrainVM build(Context context, List<OBRecommendation> recommendations, String title) {
        OutbrainVM viewModel = new OutbrainVM(context);
        viewModel.mRecommendations = recommendations;
        viewModel.mTitle = title;
        return viewModel;
    }

    @Override
    public int getTotal() {
        return 0;
    }

    public boolean showRecommendations() {
        return (mRecommendations != null && !IterUtil.isEmpty(mRecommendations));
    }

    public List<View> getRecommendations() {
        List<View> result = new ArrayList<>();
        if (showRecommendations()) {

            OubtrainItemVM oubtrainItemVM;
            CellBindingOutbrainBinding cellBindingPlaylist;

            for (OBRecommendation oBRecommendation : mRecommendations) {
                // Inflated with a null parent and attachToRoot false, so the caller must add each
                // root view to a container; the cells follow the order of the recommendation list.
                cellBindingPlaylist = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cell_binding_outbrain, null, false);
                oubtrainItemVM = OubtrainItemVM.build(getContext(), oBRecommendation);
                cellBindingPlaylist.setViewModel(oubtrainItemVM);
                result.add(cellBindingPlaylist.getRoot());
            }
        }
        return result;
    }

    @Override
    public TitleVM getTitleViewModel() {
        // Overrides the base title model, building it from the title alone with 0 and null for the
        // remaining arguments, since build sets no click handler here.
        return TitleVM.build(getContext(), mTitle, 0, null);
    }

    public void onClickSupport() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Outbrain.getOutbrainAboutURL()));
        getContext().startActivity(intent);
    }


}
