/*
 * Inflates the broadcast layout, keeps references to its channel selector and two text views, and
 * embeds a SimpleGridFragment built from the model id, model type and content type in this
 * fragment's arguments.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.SimpleGridFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ChannelSelectorView;

public class BroadcastDetailsFragment extends Fragment {

    public TextView txtViewUpcoming;
    public TextView txtViewAlready;
    public ChannelSelectorView channelSelectorView;
    public SimpleGridFragment simpleGridFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_broadcast, container, false);
        channelSelectorView = ((ChannelSelectorView)view.findViewById(R.id.channels));
        getArguments().getInt("BUNDLE_CURRENT_MENU_INDEX");
        txtViewUpcoming = ViewHelper.findTextView(view,R.id.txtview_upcoming);
        txtViewAlready = ViewHelper.findTextView(view,R.id.txtview_already);

        // A new grid fragment is created and committed on each view creation. replace swaps out
        // any grid already in the grid_fragment container, and the child fragment manager ties the
        // grid's lifecycle to this fragment.
        simpleGridFragment = new SimpleGridFragment();
        Bundle args = new Bundle();
        // These reads rely on the creator having set arguments, as BroadcastDetailsDialogFragment
        // does.
        args.putString("INTENT_MODEL_ID", ConstantsUtils.getModelId(getArguments()));
        args.putSerializable("INTENT_MODEL_TYPE", ConstantsUtils.getModelType(getArguments()));
        args.putSerializable("CONTENT_TYPE_RECYCLER", ConstantsUtils.getContentType(getArguments()));
        simpleGridFragment.setArguments(args);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.grid_fragment, simpleGridFragment)
                .commit();

        return view;
    }


}
