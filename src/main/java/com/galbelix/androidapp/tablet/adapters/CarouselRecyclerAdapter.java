/*
 * Shows carousel slides in an endlessly scrolling RecyclerView: the item count is effectively
 * unbounded and each adapter position is folded onto the dataset by modulo. Binding stores the
 * folded index as the tag of the cell's main view, and the shared click listener reads that tag
 * back to pick which bean to open.
 */
package com.galbelix.androidapp.tablet.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

public class CarouselRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {
    public List<MainBean> mDataset;

    public CarouselRecyclerAdapter(List<MainBean> dataset) {
        mDataset = dataset;
    }

    public static ViewHolder getViewHolder(ViewGroup viewGroup) {
        // Every cell is a full-size image news cell; onBindViewHolder casts holders back to the
        // helper's ViewHolder type.
        return NewsCellBuilderHelper.onCreateViewHolder(viewGroup, NewsCellBuilderHelper.TypeNews.image_full_size, true, 0);
    }

    public void onClick(View v) {
        // The tag is the dataset index stored at bind time; a media bean opens the player, a slide
        // opens its linked item, and anything else opens the bean's own fiche.
        AnyMainBean bean = (AnyMainBean) mDataset.get((Integer) v.getTag());
        // If it's a carousel video
        if (bean.getMedia() != null) {
            VideoPlayerActivity.openMe(v.getContext(), bean.getMedia().getCode(), NavigationOrigin.HOMEPAGE_CARROUSEL);
        } else if (bean.getSlide() != null) {
            CarouselDetails.Slide slide = bean.getSlide();
            MetaModel.MODEL_TYPE type = slide.getLinkedModelType();
            // Slides without a linked type, or linking to a feature, do nothing on click.
            if (type == null || type == MetaModel.MODEL_TYPE.feature) {
                return;
            }
            if (type == MetaModel.MODEL_TYPE.media) {
                VideoPlayerActivity.openMe(v.getContext(), slide.getLinkedCode(), NavigationOrigin.HOMEPAGE_CARROUSEL);
            } else {
                ActivityOpener.openFiche(v.getContext(), slide.getLinkedCode(), type, NavigationOrigin.HOMEPAGE_CARROUSEL);
            }
        } else {
            ActivityOpener.openFiche(v.getContext(), bean.getBean().getCode(), bean.getBean().getModelType(), NavigationOrigin.HOMEPAGE_CARROUSEL);
        }
    }

    /**
     * Endless carousel: positions wrap around the dataset.
     */
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation keeps a recycled cell from carrying a running animation into its
        // next position.
        if (holder.getViewToAnimate().getAnimation() != null)
            holder.getViewToAnimate().getAnimation().cancel();
        holder.getViewToAnimate().setAnimation(null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The dataset must not be empty, as the index is taken modulo its size; with 5 slides,
        // position 12 binds slide 2.
        AnyMainBean bean = (AnyMainBean) mDataset.get(position % mDataset.size());
        CarouselDetails.Slide slide = bean.getSlide();

        NewsCellBuilderHelper.onBindNewsCell((NewsCellBuilderHelper.ViewHolder) holder, slide);
        holder.mainView.setTag(position % mDataset.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder t = getViewHolder(parent);
        t.mainView.setOnClickListener(this);
        return t;
    }
}
