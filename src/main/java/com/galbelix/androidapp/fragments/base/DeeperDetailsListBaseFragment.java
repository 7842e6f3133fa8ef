/*
 * List counterpart of the detail base. It holds the same MainBean, loader and typed casts, the
 * same ";"-joined ad target, and the same once-per-resume tag() rule on top of ListBaseFragment.
 * The loader's waiting state drives the centre spinner. Unlike the non-list version, a view update
 * does not reload the banner and no tagger is involved.
 */
package com.galbelix.androidapp.fragments.base;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.activities.base.MainBeanLoader;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;

public abstract class DeeperDetailsListBaseFragment<ListT> extends ListBaseFragment<ListT> implements MainBeanLoader.MeanBeanLoadedView {
  public MainBean bean;
  public boolean toTag = true;
  public MainBeanLoader loader = new MainBeanLoader(this, this);

  public abstract void tag();

  /**
   * Casts without a check: null while bean is null, ClassCastException for another bean type.
   */
  public CastingBean castingBean() {
    return ((CastingBean) bean);
  }

  public MainDetailsBean detailsBean() {
    return ((MainDetailsBean) bean);
  }

  public PersonFull person() {
    return ((PersonFull) bean);
  }

  public FestivalEdition festivalEdition() {
    return ((FestivalEdition) bean);
  }

  public Theater theater() {
    return ((Theater) bean);
  }

  public Movie movie() {
    return ((Movie) bean);
  }

  public Series serie() {
    return ((Series) bean);
  }

  public Season season() {
    return ((Season) bean);
  }

  public Media media() {
    return ((Media) bean);
  }

  public GenericMultimedia multimedia() {
    return ((GenericMultimedia) bean);
  }

  @Nullable
  public String getAdditionnalAdTarget() {
    return bean == null ? null : bean.getAdditionalSmartAdTarget();
  }

  public String getModelId() {
    // Always returns the loader's id, even after a bean has loaded.
    return loader.getModelId();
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

  public void loadModel() {
    loader.loadModel();
  }

  @Override
  public void showWaitingView(boolean show) {
    // Does nothing until the spinner view has been bound.
    if (show) {
      showCenterWaiting();
    } else {
      hideCenterWaiting();
    }
  }

  @Override
  public void updateView(boolean isBeanPreview) {
    // Preview passes never tag; only the full bean does.
    if (!isBeanPreview) {
      tryToTag();
    }
  }

  @Override
  public String getAdTargetToLoad() {
    String additionnalTarget = getAdditionnalAdTarget();
    // Example: id "123" and target "abc" give "123;abc"; a null or empty target gives "123".
    if (!TextUtils.isEmpty(additionnalTarget) && !additionnalTarget.startsWith(";")) {
      additionnalTarget = ";" + additionnalTarget;
    }
    return getModelId() + (TextUtils.isEmpty(additionnalTarget) ? "" : additionnalTarget);
  }

  @Override
  public AdManager.SmartAdModel getAdToLoad() {
    return AdManager.get().getByModelDetail(getModelType(), getAdModelType());
  }

  @Override
  public void setBean(MainBean bean) {
    this.bean = bean;
  }

  public void tryToTag() {
    if (!toTag) {
      return;
    }
    // If the bean is still null, toTag stays true and onResume or the next full update retries.
    if (bean != null) {
      tag();
      toTag = false;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Re-arms tagging for the next resume.
    toTag = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    tryToTag();
  }
}
