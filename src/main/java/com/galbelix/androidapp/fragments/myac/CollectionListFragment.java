/*
 * Shows the items a user has rated for one model type, optionally filtered by opinion value.
 * onCreateView reads the type and filter from the arguments, then tag() records the analytics
 * screen and event and also sends the first opinions query for the user id from the activity's
 * intent. Results pass through filterData, which sorts them by date and drops User entries. Later
 * resumes reset paging, clear the adapter and call tag() again to reload. More pages come from
 * nextPageUrl as the end of the list nears, and the empty state and cell taps depend on the model
 * type.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ProfileCellHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment to display the Movies/Series/Stars a user has rated
 */
public class CollectionListFragment extends ListBaseFragment<SocialBean> {
	/**
	 * Set in onCreateView and read by every switch below, so those switches can only run after the
	 * view is created.
	 */
	public MetaModel.MODEL_TYPE modelType;
	/**
	 * A null value means no filter; it is tagged as "all" and passed to the query as null.
	 */
	public Opinion.OpinionValue opinionType;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_profile_grid;
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);

		// Set cells click listener
		setCellClickListener(cellClickListener);

		// Get modes/filter to display
		Bundle bundle = getArguments();
		modelType = (MetaModel.MODEL_TYPE) bundle.getSerializable("INTENT_TAB_TYPE");
		opinionType = (Opinion.OpinionValue) bundle.getSerializable("INTENT_FILTER");

        // Sets top padding
        getListView().setPadding(
                getListView().getPaddingLeft(),
                getResources().getDimensionPixelSize(R.dimen.small_space),
                getListView().getPaddingRight(),
                getListView().getPaddingBottom());

		tag();

		return v;
	}

	@Override
	public void onResume() {
		// The first resume skips this because onCreateView's tag() has already requested page one;
		// later resumes reset to page 1 and clear the list before requesting it again.
		if (!isFirstResume) {
			// reload everything
			pageCount = 1;
			showCenterWaiting();
			adapter.cleanAll();

			tag();
		}
		super.onResume();
	}

    @Override
    public boolean hasStickyHeaders() {
        return true;
    }

    @Override
    public int getEmptyImageMessage() {
        switch (modelType) {
        case movie:
            return R.drawable.vue_vide_inception;
        case tvserie:
            return R.drawable.vue_vide_got;
        case person:
            return R.drawable.vue_vide_jason;
        default:
            return super.getEmptyImageMessage();
        }
    }

    @Override
    public String getEmptyTextMessage() {
        String userLabel = "";
        // When the fragment_friends container does not hold a MyCollectionFragment, the title is
        // formatted with an empty user label.
        Fragment myCollectionFragment = getFragmentManager().findFragmentById(R.id.fragment_friends);
        if (myCollectionFragment != null && myCollectionFragment instanceof MyCollectionFragment) {
            userLabel = ((MyCollectionFragment)myCollectionFragment).getUserLabel();
        }

        switch (modelType) {
        case movie:
            return getString(R.string.GLOBAL_collection_my_films_title,  userLabel);
        case tvserie:
            return getString(R.string.GLOBAL_collection_my_series_title, userLabel);
        case person:
            return getString(R.string.GLOBAL_collection_my_stars_title, userLabel);
        default:
            return super.getEmptyTextMessage();
        }
    }

    @Override
    public String getEmptyTextMessageSub() {
        switch (modelType) {
        case movie:
            return getString(R.string.GLOBAL_collection_my_films_subtitle);
        case tvserie:
            return getString(R.string.GLOBAL_collection_my_series_subtitle);
        case person:
            return getString(R.string.GLOBAL_collection_my_stars_subtitle);
        default:
            return super.getEmptyTextMessageSub();
        }
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
			// Positions that have no typed item are ignored.
			if (adapter.getTypedItem(pos) == null) {
				// no item at this position, no click
				return;
			}

			ActivityOpener.openFiche(
				getActivity(),
				adapter.getTypedItem(pos).getCode(),
				adapter.getTypedItem(pos).getModelType(),
				ConstantsUtils.getNavigationFromModelTypeAndActivity(adapter.getTypedItem(pos).getModelType(), getActivity())
			);
		}
	};

	@Override
	public AcAdapterViewProvider getAdapterCellBuilder() {
		return new AcAdapterViewProvider() {
			@Override
			public View getCell(int position, Object item, int viewType, View convertView, ViewGroup parent) {
				return ProfileCellHelper.getSocialBeanCell(getActivity(), convertView, parent, position, (SocialBean) item);
			}

			@Override
			public boolean willReachEndOfList() {
				// getPageCount(true) runs before the check and its result is discarded; the method
				// returns true only when another page query was sent, and false once there is no
				// next URL.
				getPageCount(true);
				if (nextPageUrl != null) {
					ProfileQueries.getFriendReviewsFromUrl(useQueryId(), nextPageUrl, queryListCallback);
					return true;
				}
				return false;
			}

            @Override
            public int getViewTypeCount()
            {
                // Two view types are declared, but every position reports type 0.
                return 2;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position)
            {
                return 0;
            }
        };
	}

	@Override
	public List<SocialBean> filterData(List<SocialBean> output, boolean fromCache) {
		// The list is sorted in place and User instances are removed through the iterator, so the
		// caller's own list is changed and then returned.
		Collections.sort(output, SocialBean.dateSorter);
		Iterator<SocialBean> iterator = output.iterator();
		while (iterator.hasNext()) {
			SocialBean bean = (SocialBean) iterator.next();
			if (bean instanceof User) {
				iterator.remove();
			}
		}
		return output;
	}

	/**
	 * Tags and loads at once: each call records the screen and sends the opinions query through
	 * queryListCallback.
	 */
	private void tag() {
        String screenName = null;

		switch (modelType) {
			case person: {
				screenName = "My_Collection_Celebrities";
                DataManager.get().getTagModel().MAC_Stars.tag();
                break;
			}
			case movie: {
                screenName = "My_Collection_Films";
                if (opinionType == null)
                    DataManager.get().getTagModel().MAC_Films_avec_filtres.tag(new SuperAnyMainBean.Filter("all"));
                else
                {
                    String tag = ProfileGridFragment.opinionToTag(opinionType);
                    DataManager.get().getTagModel().MAC_Films_avec_filtres.tag(new SuperAnyMainBean.Filter(tag));
                }
				break;
			}
			case tvserie: {
				screenName = "My_Collection_TVSeries";
                if (opinionType == null)
                    DataManager.get().getTagModel().MAC_Series_avec_filtres.tag(new SuperAnyMainBean.Filter("all"));
                else
                    DataManager.get().getTagModel().MAC_Series_avec_filtres.tag(new SuperAnyMainBean.Filter(ProfileGridFragment.opinionToTag(opinionType)));
				break;
			}
			default: {
				// The default case reuses the celebrities screen name but sends no tag-model
				// event.
				screenName = "My_Collection_Celebrities";
				break;
			}
		}

		ACTagManager.tagScreen(TagManager.ga().screen(screenName).build());

		// The user whose collection is shown comes from the hosting activity's "INTENT_MODEL_ID"
		// extra, not from the fragment arguments.
		String user_Id = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");
		OpinionsQueries.getOpinionsOfModelType(useQueryId(), user_Id, modelType, opinionType, queryListCallback);
	}

	/**
	 * Both ad hooks return null for this list.
	 */
	@Override
	public String getAdTargetToLoad() {
		return null;
	}

	@Override
	public AdManager.SmartAdModel getAdToLoad() {
		return null;
	}
}
