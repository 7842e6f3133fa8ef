package com.galbelix.androidapp.activities.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.carousel.PlaylistDetails;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.news.FeatureDetails;
import com.galbelix.androidsdk.model.news.NewsDetails;
import com.galbelix.androidsdk.model.series.EpisodeDetails;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * concerne les beans {@link MovieDetails}, {@link MainBean}, {@link TheaterDetails}, {@link PersonDetails}, {@link SeriesDetails}, {@link SeasonDetails},
 * {@link EpisodeDetails} et compagnie.
 * Class utilitaire permettant de charger un Bean si besoin et
 * de mettre à jour la vue liée.
 * <p/>
 * - Une vue will be {@link MeanBeanLoadedView} qu'il faut populate à l'aide de son {@link MetaModel} {@link MainBean} ou des données à afficher
 * - UN Bean {@link MainBean} qui contient les informations de la vue. Peut être vide si aucune données chargés à la main en amon.
 * Permet de charger un objet {@link MainBean} dans la vue du {@link MeanBeanLoadedView} en utilisant son methode remotale.
 * <p/>
 * Appeler {@link #loadModel()} au lancement de l'activity ou fragment pour déclencher le mechanisme de chargement du
 * bean.
 */
public class MainBeanLoader {
    /** recupère une saison */
    public QueryCallback<SeasonDetails> querySeasonCallback = new QueryCallback<SeasonDetails>() {
        @Override
        public void onQueryFinished(int taskId, QueryResultInfo queryResultInfo, SeasonDetails season) {
            // The query finishes after the screen may have been closed, so stop before touching
            // the view once the activity, fragment or view is gone.
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            // The waiting view is hidden on failure too; only a successful result replaces the
            // bean and triggers a full, non-preview update.
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(season.getSeason());
                parentView.updateView(false);
            }
        }
    };


    /** recupère une serie */
    public QueryCallback<SeriesDetails> querySerieCallback = new QueryCallback<SeriesDetails>() {
        @Override
        public void onQueryFinished(int taskId, QueryResultInfo queryResultInfo, SeriesDetails serieOut) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(serieOut.getTvseries());
                parentView.updateView(false);
            }
        }
    };


    /**
     * Recupère une {@link MovieDetails} et set la default {@link MainBean } et met à jour la vue associé identifié
     * par {@link #managedViewRef}
     */
    public QueryCallback<MovieDetails> queryMovieCallback = new QueryCallback<MovieDetails>() {


        @Override
        public void onQueryFinished(int tag, QueryResultInfo queryResultInfo,
                                    MovieDetails mainBean) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {

                parentView.setBean(mainBean.getMovie());
                parentView.updateView(false);
            }
        }
    };


    /**
     * Recupère une {@link TheaterDetails} et set la default {@link MainBean } et met à jour la vue associée identifié
     * par {@link #managedViewRef}
     */
    public QueryCallback<TheaterDetails> queryTheaterCallback = new QueryCallback<TheaterDetails>() {


        @Override
        public void onQueryFinished(int tag, QueryResultInfo queryResultInfo,
                                    TheaterDetails mainBean) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(mainBean.getTheater());
                parentView.updateView(false);
            }

        }
    };


    /**
     * Recupère une {@link PersonDetails} et set la default {@link MainBean } et met à jour la vue associée identifié
     * par {@link #managedViewRef}
     */
    public QueryCallback<PersonDetails> queryPersonCallback = new QueryCallback<PersonDetails>() {


        @Override
        public void onQueryFinished(int tag, QueryResultInfo queryResultInfo,
                                    PersonDetails mainBean) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(mainBean.getPerson());
                parentView.updateView(false);
            }

        }
    };

    /** episode callback from query */
    public QueryCallback<EpisodeDetails> queryEpisodeCallback = new QueryCallback<EpisodeDetails>() {
        @Override
        public void onQueryFinished(int taskId, QueryResultInfo queryResultInfo, EpisodeDetails episode) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(episode.getEpisode());
                parentView.updateView(false);
            }
        }
    };


    public QueryCallback<NewsDetails> queryNewsCallback = new QueryCallback<NewsDetails>() {


        @Override
        public void onQueryFinished(int tag, QueryResultInfo queryResultInfo,
                                    NewsDetails mainBean) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            // This callback also skips the update when the payload or its news is null, leaving
            // the preview in place.
            if (queryResultInfo.isSuccess() && mainBean != null && mainBean.getNews() != null) {
                parentView.setBean(mainBean.getNews());
                parentView.updateView(false);
            }

        }
    };


    public QueryCallback<FeatureDetails> queryFeatureCallback = new QueryCallback<FeatureDetails>() {

        @Override
        public void onQueryFinished(int tag, QueryResultInfo queryResultInfo,
                                    FeatureDetails mainBean) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(mainBean.getFeature());
                parentView.updateView(false);
            }

        }
    };

    public QueryCallback<PlaylistDetails> queryPlaylistCallback = new QueryCallback<PlaylistDetails>() {

        @Override
        public void onQueryFinished(int tag, QueryResultInfo queryResultInfo,
                                    PlaylistDetails mainBean) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                parentView.setBean(mainBean.getPlaylist());
                parentView.updateView(false);
            }

        }
    };

    public QueryCallback<FeedGeneric> mGenericQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int taskId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            if (viewIsRemoved())
                return;
            MeanBeanLoadedView parentView = managedViewRef.get();
            parentView.showWaitingView(false);
            if (queryResultInfo.isSuccess()) {
                // The festival feed's media is wrapped into a FestivalEdition so it can be handed
                // to the view as a bean.
                FestivalEdition festivalEdition = new FestivalEdition(feedGeneric.getMedia());
                parentView.setBean(festivalEdition);
                parentView.updateView(false);
            }
        }
    };

    /**
     * Held weakly so a pending query does not keep the view, activity or fragment alive; every use
     * must tolerate a cleared reference.
     */
    public WeakReference<MeanBeanLoadedView> managedViewRef;
    /**
     * When true and a bean came in the arguments, loadModel shows that bean as a preview before
     * the full load returns.
     */
    public boolean doPreview = true;
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;


    /**
     * Only activityRef is set here; fragmentRef stays null, which getArguments and viewIsRemoved
     * read as "no fragment".
     */
    public MainBeanLoader(MeanBeanLoadedView viewToLoad, Activity activity) {
        this.managedViewRef = new WeakReference<MeanBeanLoadedView>(viewToLoad);
        this.activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Only fragmentRef is set here; activityRef stays null, so arguments come from the fragment or
     * its host activity.
     */
    public MainBeanLoader(MeanBeanLoadedView viewToLoad, Fragment fragment) {
        this.managedViewRef = new WeakReference<MeanBeanLoadedView>(viewToLoad);
        this.fragmentRef = new WeakReference<Fragment>(fragment);
    }

    /**
     * Fragment arguments are used only when they hold INTENT_MODEL_TYPE; otherwise the host
     * activity's intent extras are read. An empty Bundle is returned when no activity reference
     * or no extras are available.
     */
    private Bundle getArguments() {
        Bundle args = null;
        if (fragmentRef != null && fragmentRef.get() != null) {
            // try to get arguments
            args = fragmentRef.get().getArguments();
            // A bundle without INTENT_MODEL_TYPE is treated as carrying no model, so the parent
            // activity's extras are used instead.
            if (args == null || !args.containsKey("INTENT_MODEL_TYPE")) {// try to get parent activity
                if (fragmentRef.get().getActivity() != null) {
                    Bundle extras = fragmentRef.get().getActivity().getIntent().getExtras();
                    return extras != null ? extras : new Bundle();
                }
            } else
                return args;
        }
        if (activityRef != null && activityRef.get() != null) {
            args = activityRef.get().getIntent().getExtras();
        } else
            args = new Bundle();

        return args != null ? args : new Bundle();
    }

    /**
     * Returns the bean passed under INTENT_MODEL_INSTANCE, or null when absent; a value of another
     * type fails the cast.
     */
    private MainBean getLoadBean() {
        Serializable serializable = getArguments().getSerializable("INTENT_MODEL_INSTANCE");
        return (MainBean) serializable;
    }

    /**
     * @return true si la vue est impactée n'est plus accessible ou plus attaché
     */
    private boolean viewIsRemoved() {
        // A reference that was set but is now cleared means the owner is gone; a null reference
        // only means that kind of owner is not used.
        if (activityRef != null && activityRef.get() == null)
            return true;
        // A fragment also counts as removed once it is detached from its activity.
        if (fragmentRef != null && (fragmentRef.get() == null || (fragmentRef.get() != null && fragmentRef.get().getActivity() == null)))
            return true;
        return (managedViewRef.get() == null);
    }

    /**
     * @return true si la vue est liée à {@link #getLoadBean()} doit faire un preview juste avant que le mainBean soit
     * chargé
     */
    public boolean doPreview() {
        return doPreview;
    }


    /**
     * Falls back to movie when no ad model type is passed.
     */
    public MetaModel.MODEL_TYPE getAdModelType() {
        Bundle arguments = getArguments();
        if (arguments.containsKey("INTENT_MODEL_TYPE_AD")) {
            return (MetaModel.MODEL_TYPE) arguments.getSerializable("INTENT_MODEL_TYPE_AD");
        }
        return MetaModel.MODEL_TYPE.movie;
    }


    /**
     * A passed bean's code takes precedence over INTENT_MODEL_ID.
     */
    public String getModelId() {
        MainBean mainBean = getLoadBean();
        if (mainBean != null)
            return mainBean.getCode();
        return getArguments().getString("INTENT_MODEL_ID");
    }

    /**
     * Resolution order is the passed bean, then INTENT_MODEL_TYPE from the arguments, then the
     * view's default type.
     */
    public MetaModel.MODEL_TYPE getModelType() {
        MainBean mainBean = getLoadBean();
        Bundle arguments = getArguments();
        MeanBeanLoadedView managedView = managedViewRef.get();
        MetaModel.MODEL_TYPE type = null;
        if (mainBean != null)
            type = mainBean.getModelType();
        else {
            if (arguments.containsKey("INTENT_MODEL_TYPE"))
                type = (MetaModel.MODEL_TYPE) arguments.getSerializable("INTENT_MODEL_TYPE");
            else
                type = managedView.getDefaultType();
        }
        return type;
    }

    /**
     * ###################################################################################################################
     * ###################################################################################################################
     * ############################ GESTION DE LA VUE CIBLE #############################################################
     * ###################################################################################################################
     * ###################################################################################################################
     */
    public void loadModel() {
        if (viewIsRemoved())
            return;
        // set du preview
        MainBean loadBean = getLoadBean();
        MeanBeanLoadedView managedView = managedViewRef.get();
        if (managedView == null) return;


        // The passed bean holds only partial data, so updateView gets true to mark this as a
        // preview.
        if (loadBean != null && doPreview()) {// populate la vue avec des informations partielles
            managedView.setBean(loadBean);
            managedView.updateView(true);
        }

        // telecharge le detail de l'objet associé à la vue et apelle les callbacks

        // code ou Bean c'est à dire modelType et CODE
        String modelId = getModelId();
        MetaModel.MODEL_TYPE type = getModelType();

        // verifie si le bean est fixe et préfère cette désignation à l'objet par defaut sous jacent
        if (loadBean != null) {// si on a l'objet sous jacent
            modelId = loadBean.getCode();
            type = loadBean.getModelType();
        }

        // Shown before the query starts; each callback hides it when the query completes, whatever
        // the result.
        managedView.showWaitingView(true);

        switch (type) {
            case movie:
                // Every query uses task id 0; the callbacks ignore it and are told apart by the
                // callback instance passed.
                MovieQueries.getMovie(0, modelId, queryMovieCallback);
                break;
            case theater:
                TheaterQueries.getTheater(0, modelId, queryTheaterCallback);
                break;
            case person:
                StarQueries.getStar(0, modelId, queryPersonCallback);
                break;
            case tvserie:
                SeriesQueries.getSerie(0, modelId, querySerieCallback);
                break;
            case episode:
                SeriesQueries.getEpisode(0, modelId, queryEpisodeCallback);
                break;
            case season:
                SeasonsQueries.getSeason(0, modelId, querySeasonCallback);
                break;
            case news:
                NewsQueries.getNews(0, modelId, queryNewsCallback);
                break;

            case feature:
                NewsQueries.getFeature(0, modelId, queryFeatureCallback);
                break;
            case playlist:
                NewsQueries.getPlaylist(0, modelId, queryPlaylistCallback);
                break;
            case festival:
                // Festival does not use modelId; it lists videos for a fixed program subject and
                // reports to mGenericQueryCallback.
                VideosQueries.getVideoList(0, null, new VideosQueries.Subject(VideosQueries.Subject.SubjectType.PROGRAM, "17474"), null, 1, mGenericQueryCallback);
                break;
            default:
                break;

        }


    }


    public void setDoPreview(boolean doPreview) {
        this.doPreview = doPreview;
    }

    /**
     * Implemented by the screen being filled. Each setBean here is followed by updateView, with
     * true only for the preview built from the passed bean.
     */
    public interface MeanBeanLoadedView {
        public void updateView(boolean isPreview);

        public void showWaitingView(boolean show);

        public void setBean(MainBean bean);

        public MetaModel.MODEL_TYPE getDefaultType();
    }


}
