/*
 * Shows a season's detail page as a stack of blocks that are built in onCreateView and then filled
 * through loadModel. The blocks are title, BAM, a three-argument episode guide, reviews, videos,
 * photos, casting and discussion. setBean hides the loading bar once a bean arrives and creates
 * the Localytics event only once. onResume reloads the episode guide on every resume after the
 * first. The share menu item opens ShareDialogFragment for season(). mShareListener sends share
 * analytics only when the share succeeds. tag sends the screen tags for the season page.
 */
package com.galbelix.androidapp.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockBAM;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.blocks.BlockPhotosHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.BlockVideosHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockCastingHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockReviewHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockReviewsHelper;
import com.galbelix.androidapp.blocks.serie.BlockEpisodeGuideHelper;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.DownScrollView;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

/**
 * Season fragment item
 */
public class SeasonFragment extends BlockBaseFragment {



	public ProgressBar progressBarLoading;
	public BlockEpisodeGuideHelper blockGuide;
	public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {

		@Override
		public void shareFinished(boolean success, boolean seeViewerPost, String customMessage, ShareActions.SHARE_TARGET target) {
			if(success) {
				((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Share")
						.label("Share_Season")
						.customDimens(GoogleAnalyticsTag.getSeasonCustomDims((Season) bean)))
						.tag();

				// The Krux share event is sent only when an id attribute name exists for the bean,
				// because that name is used as the attribute key for the bean code.
				if(KruxTagger.getKruxBeanIdAttribute(bean) != null) {
					TagManager.krux().event(KruxEvents.SHARE)
							.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
							.attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
							.tag();
				}

			}
		}
	};

	public SeasonFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the framework would not call onCreateOptionsMenu, and the share action
		// would never be added.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_share, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_season, container, false);
		progressBarLoading = (ProgressBar) view.findViewById(R.id.pg_loading_fiche);
		ViewHelper.paintProgressBar(progressBarLoading);

		// The title block is kept in a local variable because it is also registered below as the
		// scroll listener.
		BlockTitleScrollEffectHelper.BlockTitleSeason blockTitle = new BlockTitleScrollEffectHelper.BlockTitleSeason(this, view, R.id.block_title_serie);
		blocks.add(blockTitle);
		blocks.add(new BlockBAM.SeasonBlock(this, view, R.id.block_my, loader));
		// The guide is stored in a field so that onResume can trigger its reload.
		blockGuide = new BlockEpisodeGuideHelper(this, view, R.id.block_episodes, 3, loader);
		blocks.add(blockGuide);
		BlockReviewsHelper blockReviews = new BlockReviewsHelper(this, view, R.id.block_reviews);
		blocks.add(blockReviews);
		// The four review blocks are nested under blockReviews rather than added to blocks
		// directly, each with its own review type.
		blockReviews.addReview(new BlockReviewHelper(this, view, R.id.block_review_edito, ReviewQueries.REVIEW_TYPE.desk));
		blockReviews.addReview(new BlockReviewHelper(this, view, R.id.block_review_press, ReviewQueries.REVIEW_TYPE.press));
		blockReviews.addReview(new BlockReviewHelper(this, view, R.id.block_review_user, ReviewQueries.REVIEW_TYPE.public_users));
		blockReviews.addReview(new BlockReviewHelper(this, view, R.id.block_review_friends, ReviewQueries.REVIEW_TYPE.friends));
		blocks.add(new BlockVideosHelper.BlockMainDetailsVideosHelper(this, view, R.id.block_videos));
		blocks.add(new BlockPhotosHelper.BlockMainDetailsPhotosHelper(this, view, R.id.block_photos));
		blocks.add(new BlockCastingHelper(this, view, R.id.block_casting));
		blocks.add(new BlockDisqusHelper(this, view, R.id.block_disqus, loader));

		// loadModel is called only after every block has been added to blocks.
		loadModel();
		DownScrollView scrollview = (DownScrollView) view.findViewById(R.id.scrollview);
		scrollview.setScrollViewListener(blockTitle);
		// Over-scroll is allowed even when the content fits, which lets the title scroll effect
		// react to over-scroll gestures.
		scrollview.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
		return view;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share:
				FragmentManager fragmentManager = getFragmentManager();
				// mShareListener receives the outcome, so the success tags fire only after this
				// dialog completes.
				ShareActions shareActions = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, season());
				ShareDialogFragment.openMe(shareActions).show(fragmentManager, "share_fragment");
				break;
		}
		// Every menu item, including share, is also passed to the superclass.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume is skipped, and a null bean means there is nothing to load. A later
		// resume, such as returning from another screen, reloads the guide.
		if(!isFirstResume && bean != null) {
			blockGuide.startLoadData();//to force a refresh of the episode guide
		}

	}

	@Override
	public boolean useBannerMediation() {
		// A null season() disables banner mediation. It is also disabled when DataManager flags
		// the season's series.
		return (season() != null && !DataManager.get().isNetflixSerie(season().getSerie()));
	}

	@Override
	public void tag() {
		DataManager.get().getTagModel().FICHE_SERIE_undefinedFiche_saison.tag(bean);

		ACTagManager.tagScreen(
				((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Season_Page")
					.customDimens(GoogleAnalyticsTag.getSeasonCustomDims((Season) bean)))
					.build()
		);
		TagManager.krux().screen("Season_Page")
				.pageAttributes(KruxTagger.getKruxPageAttributes((Season) bean))
				.userAttributes(KruxTagger.getKruxUserAttributes())
				.tag();

		WarnerTag.tagSeason((Season) bean, getActivity());

	}

	@Override
	public void setBean(MainBean bean) {
		// Before onCreateView has run, progressBarLoading is null, so only super.setBean runs.
		if(bean != null && progressBarLoading != null) {
			progressBarLoading.setVisibility(View.GONE);
			if(lEvent == null) {
				// lEvent is created once. This requires the activity intent to carry extras, with
				// INTENT_ORIGIN holding a NavigationOrigin.
				lEvent = LocalyticsTagManager.getInstance().setSeason("Season summary", (Season) bean, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
			}
		}
		// The superclass receives the bean after the loading bar and the event have been handled.
		super.setBean(bean);
	}
}
