/*
 * Shows the casting screen of a movie or TV series as eight grid blocks (directors, actors,
 * production, synopsis, technical crew, distribution, companies and other), each bound to a
 * container id in fragment_casting. onCreateView adds the blocks to the inherited blocks list and
 * then calls loadModel; a configuration change asks every listed block to update. tag sends Google
 * and Krux screen names and a Warner tag by model type, then a tablet tag or a phone tag-model
 * event.
 */
package com.galbelix.androidapp.fragments.movie;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.blocks.multimedia.BlockCastingGridHelper;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.warner.WarnerTag;
import com.gardenor.analytics.TagManager;

/**
 * Fragment displaying the casting blocks of a movie or a series.
 */
public class CastingFragment extends BlockBaseFragment {
    //region LOG_TAG
    /**
     * Class simple name for log
     */
	public static final String LOG_TAG = "CastingFragment";
    //endregion

    //region Constructor
    public CastingFragment() {}
    //endregion

    //region Lifecycle
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each block in the list redraws itself for the new configuration.
        for (BlockHelperBase blockHelperBase : blocks) {
            blockHelperBase.updateBlock();
        }
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title is set in onCreate, before any view exists.
		setTitleBar(R.string.MOVIE_casting_title);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The order of the adds below fixes the order in which the blocks are updated on
		// configuration change.
		final View v = inflater.inflate(R.layout.fragment_casting, container, false);
        blocks.add(new BlockCastingGridHelper.BlockCastingDirectorGrid(this, v, R.id.block_directors));
        blocks.add(new BlockCastingGridHelper.BlockCastingActorGrid(this, v, R.id.block_actors));
        blocks.add(new BlockCastingGridHelper.BlockCastingProductionGrid(this, v, R.id.block_production));
        blocks.add(new BlockCastingGridHelper.BlockCastingSynopsisGrid(this, v, R.id.block_synopsis));
        blocks.add(new BlockCastingGridHelper.BlockCastingTechnicalCrewGrid(this, v, R.id.block_technical_crew));
        blocks.add(new BlockCastingGridHelper.BlockCastingDistributionGrid(this, v, R.id.block_distribution));
        blocks.add(new BlockCastingGridHelper.BlockCastingCompaniesGrid(this, v, R.id.block_companies));
        blocks.add(new BlockCastingGridHelper.BlockCastingOtherGrid(this, v, R.id.block_other));
        // Loading starts only after all eight blocks are registered.
        loadModel();
		return v;
	}
    //endregion

    //region Tracking
    @Override
    public void tag() {
        // Model types other than movie and tvserie send no screen tags here, but still reach the
        // device switch below, which logs an error for them.
        switch (bean.getModelType()) {
            case movie:
                //Google
                ACTagManager.tagScreen(TagManager.ga().screen("Movie_Cast").
                        customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())).
                        build());
                //Krux
                TagManager.krux().screen("Movie_Cast").
                        userAttributes(KruxTagger.getKruxUserAttributes()).
                        pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();

                WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_CASTING, getActivity());
                break;
            case tvserie:
                //Google
                ACTagManager.tagScreen(TagManager.ga().screen("TVSeries_Cast").
                        customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())).
                        build());
                //Krux
                TagManager.krux().screen("TVSeries_Cast").
                        userAttributes(KruxTagger.getKruxUserAttributes()).
                        pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();

                WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_CASTING, getActivity());
                break;
        }

        // R.bool.isTablet chooses between the tablet CLICK_MORE tag and the phone tag-model event,
        // both chosen by the same model type.
        if (getResources().getBoolean(R.bool.isTablet)) {
            switch (bean.getModelType()) {
                case tvserie:
                    ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.CLICK_MORE, AutoReloadRecyclerAdapter.ContentType.CASTING);
                    break;
                case movie:
                    ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.CLICK_MORE, AutoReloadRecyclerAdapter.ContentType.CASTING);
                    break;
                default: {
                    Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                    break;
                }
            }
        } else {
            switch (bean.getModelType()) {
                case tvserie:
                    DataManager.get().getTagModel().FICHE_SERIE_Casting_saison_main_page.tag(bean);
                    break;
                case movie:
                    DataManager.get().getTagModel().FICHE_FILM_Casting.tag(bean);
                    break;
                default: {
                    Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                    break;
                }
            }
        }
    }
    //endregion
}
