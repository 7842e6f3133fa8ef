/*
 * Shows a vertical list of either broadcast entries or cast members for one episode, sized so
 * every row is laid out at once. The static factory packs the content type, the model and a
 * selected index into the arguments. onCreateView builds the RecyclerView and adapter from those
 * arguments, then calls bindData with the packed model. The content type can also come from a
 * mediaType XML attribute read in onInflate, which runs before onCreateView, so a type in the
 * arguments wins. bindData needs recyclerView, finishedAdapter and contentType set, so it must run
 * after onCreateView.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.adapters.FinishedAdapter;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.series.Episode;

public class FinishedListFragment extends Fragment {

    public RecyclerView recyclerView;

    public FinishedAdapter.ContentType contentType;

    public FinishedAdapter finishedAdapter;

    /**
     * The arguments are the only channel to onCreateView. The model goes in through
     * putSerializable. SELECTED_ITEM is stored, but nothing in this class reads it.
     */
    public static FinishedListFragment getInstance(FinishedAdapter.ContentType contentType, MainBean dataBinded, int selectedItem) {
        FinishedListFragment finishedListFragment = new FinishedListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CONTENT_TYPE_RECYCLER", contentType);
        bundle.putSerializable("INTENT_MODEL_INSTANCE", dataBinded);
        bundle.putInt("SELECTED_ITEM", selectedItem);
        finishedListFragment.setArguments(bundle);
        finishedListFragment.setRetainInstance(false);
        return finishedListFragment;
    }

    /**
     * A null model is ignored. A null contentType makes the equals calls throw. A type other than
     * the two handled leaves the list empty.
     */
    public void bindData(MainBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (contentType.equals(FinishedAdapter.ContentType.BROADCAST_TV)) {
            Episode episode = (Episode) mainBean;
            if (episode.getBroadcast() == null) {
                return;
            }

            // Builds one throwaway row holder and measures it with MeasureSpec 0, which is
            // unspecified mode with no size limit, to get its natural height. The list height is
            // that height times the item count: 120 px rows × 5 broadcasts = 600 px, so all rows
            // fit without the list scrolling itself.
            ViewHolder viewHolder = FinishedAdapter.getViewHolder(recyclerView, 0, contentType);
            viewHolder.mainView.measure(0, 0);

            recyclerView.getLayoutParams().height = viewHolder.mainView.getMeasuredHeight() * episode.getBroadcast().size();

            // The parent episode is handed to the adapter before its broadcast rows are appended.
            finishedAdapter.setParentItems(episode);
            finishedAdapter.append(episode.getBroadcast());
        } else if (contentType.equals(FinishedAdapter.ContentType.EPISODE_CASTING)) {
            CastingBean casting = (Episode) mainBean;

            if (casting.getCastMember() == null) {
                return;
            }

            ViewHolder viewHolder = FinishedAdapter.getViewHolder(recyclerView, 0, contentType);
            viewHolder.mainView.measure(0, 0);

            recyclerView.getLayoutParams().height = viewHolder.mainView.getMeasuredHeight() * casting.getCastMember().size();

            finishedAdapter.append(casting.getCastMember());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout, container, false);

        recyclerView = (RecyclerView) view
                .findViewById(R.id.recycler_view_list);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // This overwrites any type already set from XML in onInflate. With neither source,
        // contentType stays null and the adapter is built with null.
        if (getArguments() != null && getArguments().containsKey("CONTENT_TYPE_RECYCLER")) {
            contentType = (FinishedAdapter.ContentType) getArguments().get("CONTENT_TYPE_RECYCLER");
        }

        finishedAdapter = new FinishedAdapter<>(contentType);
        recyclerView.setAdapter(finishedAdapter);

        // Binding happens only here, after the adapter exists, because bindData appends into
        // finishedAdapter.
        if (getArguments() != null && getArguments().containsKey("INTENT_MODEL_INSTANCE")) {
            bindData((MainBean) getArguments().get("INTENT_MODEL_INSTANCE"));
        }

        return view;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        // The attribute is read with no namespace. Values other than the two below leave
        // contentType unchanged.
        String mediaType = attrs.getAttributeValue(null, "mediaType");
        if (mediaType != null) {
            if (mediaType.equals("broadcast_tv")) {
                contentType = FinishedAdapter.ContentType.BROADCAST_TV;
            } else if (mediaType.equals("episode_casting")) {
                contentType = FinishedAdapter.ContentType.EPISODE_CASTING;
            }
        }
    }
}
