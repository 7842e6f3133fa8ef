package com.galbelix.androidapp.activities.base;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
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
public abstract class DeeperDetailsBaseTabbedActivity extends TabbedActivity implements MainBeanLoader.MeanBeanLoadedView {

    /**
     * Set by the loader through setBean and null until loading is done. Until then every accessor
     * below returns null.
     */
    public MainBean bean;

    /**
     * Built at construction, before onCreate, with this activity passed twice.
     */
    public MainBeanLoader loader = new MainBeanLoader(this, this);

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        // Movie is the fallback type; subclasses override it to fix another type.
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
        // Unchecked cast that throws ClassCastException for any other bean type. Compare
        // getModelType first.
        return (Movie) bean;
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
     * @return the model has a concrete media
     */
    public Media media() {
        return (Media) bean;
    }

    /**
     * Same behavior as {@link #movie()}
     *
     * @return the model has a concrete theater
     */
    public Theater theater() {
        // Holds only when the loaded bean is a Theater.
        return (Theater) bean;
    }

    public PersonFull person() {
        // Holds only when the loaded bean is a PersonFull.
        return (PersonFull) bean;
    }
}
