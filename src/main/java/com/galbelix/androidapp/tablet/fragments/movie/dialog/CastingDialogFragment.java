/*
 * Picks the dialog's casting screen from the model type in its arguments: a movie, series or
 * season casting fragment, or an empty Fragment for any other type. The dialog is then titled with
 * the casting label.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.movie.CastingFragment;
import com.galbelix.androidapp.fragments.serie.SerieCastingFragment;
import com.galbelix.androidapp.tablet.fragments.serie.SeasonCastingFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidsdk.utils.MetaModel;

/**
 * This class initialise the casting fragment matching the model type
 */
public class CastingDialogFragment extends AbsrtDialogFragment {
    @Override
    public Fragment getContainerFragment() {
        Fragment containerFragment;
        // Each branch calls equals on the enum constant, so a missing model type falls through to
        // the empty Fragment rather than throwing.
        if (MetaModel.MODEL_TYPE.movie.equals(ConstantsUtils.getModelType(getArguments()))) {
            containerFragment = new CastingFragment();
        } else if (MetaModel.MODEL_TYPE.tvserie.equals(ConstantsUtils.getModelType(getArguments()))) {
            containerFragment = new SerieCastingFragment();
        } else if (MetaModel.MODEL_TYPE.season.equals(ConstantsUtils.getModelType(getArguments()))) {
            // The season fragment gets only CURRENT_INDEX set to 4 and none of this dialog's
            // arguments, and the movie and series fragments get no arguments at all.
            containerFragment = new SeasonCastingFragment();
            Bundle args = new Bundle();
            args.putInt("CURRENT_INDEX", 4);
            containerFragment.setArguments(args);
        } else {
            containerFragment = new Fragment();
        }
        return containerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base dialog view is built first, then the casting title is set on its title bar.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setTitleBarText(getString(R.string.MOVIE_title_casting));
        return view;
    }
}
