/*
 * Base for detail screens showing one MainBean. A MainBeanLoader is built with this fragment as
 * its view and reaches it through the interface methods setBean, updateView, showWaitingView and
 * getDefaultType. Typed accessors cast the shared bean. Ad targeting combines the model id with
 * the bean's extra target, and the analytics tag() fires at most once per resume cycle, as soon as
 * a bean is present.
 */
package com.galbelix.androidapp.fragments.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.activities.base.MainBeanLoader;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ga.GAContentTaggerDelegate;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.utils.MetaModel;

public abstract class DeeperDetailsBaseFragment extends BaseFragment implements MainBeanLoader.MeanBeanLoadedView {

    public boolean isBeanPreview;
    public MainBean bean;
    public GAContentTaggerDelegate mGATagger;
    public boolean toTag = true;
    public MainBeanLoader loader = new MainBeanLoader(this, this);

    public abstract void tag();

    /**
     * Each accessor casts without checking: it returns null while bean is null and throws
     * ClassCastException if the bean is of another type.
     */
    public MainDetailsBean detailsBean() {
        return ((MainDetailsBean) bean);
    }

    public News news() {
        return ((News) bean);
    }

    public PersonFull person() {
        return ((PersonFull) bean);
    }

    public Movie movie() {
        return ((Movie) bean);
    }

    public Product product() { return (Product) bean; }

    public Series serie() {
        return ((Series) bean);
    }

    public Season season() {
        return ((Season) bean);
    }

    public Episode episode() {
        return ((Episode) bean);
    }

    public Media media() {
        return ((Media) bean);
    }

    public GenericMultimedia multimedia() {
        return ((GenericMultimedia) bean);
    }

    public Feature feature() {
        return ((Feature) bean);
    }

    public FestivalEdition festivalEdition() {
        return ((FestivalEdition) bean);
    }

    public Playlist playlist() {
        return ((Playlist) bean);
    }

    @Nullable
    public String getAdditionnalAdTarget() {
        return bean == null ? null : bean.getAdditionalSmartAdTarget();
    }

    public MainBeanLoader getModelLoader() {
        return loader;
    }

    public String getModelId() {
        // Uses the loaded bean's code when there is one, and falls back to the id the loader was
        // started with.
        return bean != null ? bean.getCode() : loader.getModelId();
    }

    public MetaModel.MODEL_TYPE getModelType() {
        return loader.getModelType();
    }

    public MetaModel.MODEL_TYPE getAdModelType() {
        return loader.getAdModelType();
    }

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.movie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGATagger = new GAContentTaggerDelegate();
        // getActivity() must be non-null here, because the tagger reads the activity's intent.
        mGATagger.onCreate(getActivity().getIntent());
    }

    public void loadModel() {
        loader.loadModel();
    }

    @Override
    public void updateView(boolean isBeanPreview) {
        this.isBeanPreview = isBeanPreview;

        if (!isBeanPreview) {
            tryToTag();
            // Loading again on the full bean lets loadBanner() pass a content URL taken from the
            // bean.
            if (canLoadAdOnResume())
                loadBanner();
        }
    }

    @Override
    public String getAdTargetToLoad() {
        String additionnalTarget = getAdditionnalAdTarget();
        // Prefixes the extra target with ";" when it is missing. For example, id "123" and target
        // "abc" give "123;abc", ";abc" stays as is, and a null or empty target gives "123".
        if (!TextUtils.isEmpty(additionnalTarget) && !additionnalTarget.startsWith(";"))
            additionnalTarget = ";" + additionnalTarget;
        return getModelId() + (TextUtils.isEmpty(additionnalTarget) ? "" : additionnalTarget);
    }

    @Override
    public void loadBanner() {
        // Overrides the no-arg form, so BaseFragment.onResume also uses a content URL from the
        // bean, which may still be null on the first resume.
        loadBanner(AdManager.getContentUrlFromBean(bean));
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return AdManager.get().getByModelDetail(getModelType(), getAdModelType());
    }

    @Override
    public void showWaitingView(boolean show) {
    }

    @Override
    public void setBean(MainBean bean) {
        this.bean = bean;
        // Keeps the tagger's bean in step with the fragment's bean.
        mGATagger.setBean(bean);
    }

    /**
     * Subclasses may tag from a different bean; tryToTag waits until this returns non-null.
     */
    public MainBean getBeanUsedForTagging() {
        return bean;
    }

    public void tryToTag() {
        // When no bean is available yet, toTag stays true, so the tag is retried on the next
        // updateView or onResume.
        if (!toTag) {
            return;
        }
        if (getBeanUsedForTagging() != null) {
            tag();
            toTag = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms tagging so that each return to the foreground tags once more.
        toTag = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryToTag();
    }
}
