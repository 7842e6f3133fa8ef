package com.galbelix.androidapp.activities.base;

import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;

/**
 * Base activity class for all the activities that display a details fragment view.
 *
 * <p>
 * This class allow to
 * <ul>
 * <li> automatically decide which model as to be loaded based on the Intent parameters.</li>
 * <li> Extract the concrete entity from the generic loaded {@link MainBean}</li>
 * </ul>
 * </p>
 *
 * <p>
 * Out of the box : the base class manage any {@link MetaModel.MODEL_TYPE} though it's not recommended.
 * If you want some type safety then override build failback method
 * </p>
 *
 * <pre>
 * <code>
 *   &#64;Override
 *   public MetaModel.MODEL_TYPE getDefaultType() {
 *       return MetaModel.MODEL_TYPE.xxx;
 *   }
 * </code>
 * </pre>
 *
 * @see MainBeanLoader
 */
public abstract class DeeperDetailsBaseActivity extends BaseActivity implements MainBeanLoader.MeanBeanLoadedView {

    /**
     * Set by the loader through setBean and null until a model is loaded. The typed accessors
     * return null before then.
     */
    public MainBean bean;

    /**
     * Built while the activity is constructed, before onCreate, and given this activity for both
     * arguments.
     */
    public MainBeanLoader loader = new MainBeanLoader(this, this);

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        // Movie is the fallback type. Subclasses override this to fix another type, as the class
        // comment shows.
        return MetaModel.MODEL_TYPE.movie;
    }

    @Override
    public void setBean(MainBean bean) {
        this.bean = bean;
    }

    public void loadModel() {
        loader.loadModel();
    }

    public String getModelId() {
        return loader.getModelId();
    }

    @Override
    public void showWaitingView(boolean show) {

    }

    public MetaModel.MODEL_TYPE getModelType() {
        return loader.getModelType();
    }


    /**
     * Convert the bean model has a {@link Movie} model.
     * This method correctness assume that the bean is from {@link MetaModel.MODEL_TYPE#movie} type.
     * Use it only after the model is loaded if you have an explicit cast like this way
     *
     *
     * <pre>
     * <code>
     *   if(getModelType() == MetaModel.MODEL_TYPE.movie){
     *      Movie m = movie();
     *   }
     * </code>
     * </pre>
     *
     * @return the model has a concrete movie
     */
    public Movie movie() {
        // Unchecked cast. It throws ClassCastException if the loaded bean is another type, so
        // check getModelType first.
        return (Movie) bean;
    }

    public News news() {
        // Same rule as movie(): it only holds when the bean is a News.
        return (News) bean;
    }

    /**
     * Same behavior as {@link #movie()}
     *
     * @return the model has a concrete series
     */
    public Series serie() {
        return (Series) bean;
    }

    /**
     * Same behavior as {@link #movie()}
     *
     * @return the model has a concrete season
     */
    public Season season() {
        return (Season) bean;
    }

    /**
     * Return the main concrete model has a {@link MainDetailsBean}
     *
     * @return the concrete entity
     */
    public MainDetailsBean detailsBean() {
        // Works for any bean type that extends MainDetailsBean, so it is less strict than the
        // concrete accessors.
        return (MainDetailsBean) bean;
    }

    public GenericMultimedia multimedia() {
        // Throws ClassCastException unless the bean is a GenericMultimedia.
        return (GenericMultimedia) bean;
    }

    /**
     * Same behavior as {@link #movie()}
     *
     * @return the model has a concrete media
     */
    public Media media() {
        return (Media) bean;
    }


    public MainBean getBean() {
        return bean;
    }
}
