package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;

/**
 * Defines the cells used in the application
 * Each application model may have an associated cell defined below
 */
public class CellBuilderHelper {

    /**
     * Choice cell with a selection indicator
     */
    public static View buildChoiceCell(Context context, View cell, Object data, int position, boolean isSelected){

        // Create layout
        if (cell ==  null){
            // Inflated without a parent, so layout params declared on the root of the XML are not
            // applied.
            cell = LayoutInflater.from(context).inflate(R.layout.cell_filter_term_choice, null);
        }

        // Find necessary views
        TextView title = ViewHelper.findTitle(cell);
        ImageView image = (ImageView) cell.findViewById(R.id.image_indicator);

        // Fill views with content
        title.setText(data.toString());
        // The tag holds the data itself, while buildSimpleTermChoiceCell tags the same layout with
        // a view holder. A view built by one of these must not be recycled into the other.
        cell.setTag(data);

        // Both views get the selected state so that their selectors show the chosen row.
        title.setSelected(isSelected);
        image.setSelected(isSelected);

        return cell;
    }

    /**
     * id is an image resource and resTitle a string resource. The title is shown in upper case.
     */
    public static View buildLeftMenuCell(Context context, View cell, int id, int resTitle, int color) {
        // Create layout
        if (cell == null){
            cell = LayoutInflater.from(context).inflate(R.layout.cell_drawer_left, null);
        }

        // Find necessary views
        ImageView image = ViewHelper.findImageView(cell, R.id.image_logo);
        TextView title = ViewHelper.findTitle(cell);

        // Fill views with content
        image.setImageResource(id);
        title.setText(context.getResources().getString(resTitle).toUpperCase());
        // The text color is set on every bind, in both branches, so a recycled cell never keeps
        // the red color from another row.
        if (resTitle == R.string.MENU_netflix) {
            // In case we have Netflix, we force the color of the text to be in red
            title.setTextColor(ContextCompat.getColor(context, R.color.netflix_color));
        } else {
            // In other cases, we let the selector defining the correct colors
            title.setTextColor(ContextCompat.getColorStateList(context, R.drawable.selector_cell_left_drawer_title));
        }
        // The font is applied on every bind, including recycled cells.
        ViewHelper.setRobotoMedium(title.getContext(), title);

        return cell;
    }

    /**
     * Cell used for a simple term choice
     * @param context App or activity context
     * @param cellView View recycled by ListView
     * @param parent ListView parent used by LayoutInflater for cell creation if needed
     * @param data Data used to fill cell
     * @param isSelected True if the cell must be selected
     * @return Cell ready to be used
     */
    public static View buildSimpleTermChoiceCell(Context context, View cellView,
                                                 ViewGroup parent, Object data, boolean isSelected) {
        SimpleChoiceViewHolder cellHolder;
        // Only a freshly inflated view gets a holder. A recycled cellView must have come from this
        // builder or the cast below fails.
        if (cellView ==  null){
            // The parent is passed with attachToRoot false, so root layout params apply but the
            // view is not added to the list here.
            cellView = LayoutInflater.from(context).inflate(
                    R.layout.cell_filter_term_choice, parent, false);

            cellHolder = new SimpleChoiceViewHolder(cellView);

            cellView.setTag(cellHolder);
        }
        else {
            cellHolder = (SimpleChoiceViewHolder) cellView.getTag();
        }

        customizeSimpleChoiceCell(context, cellHolder, data, isSelected);

        return cellView;
    }

    /**
     * Customize SimpleChoiceCell view with data
     * @param context App or activity context
     * @param cellHolder Cell holder associated to view to customize
     * @param data Data used to fill cell
     * @param isSelected True if the cell must be selected
     */
    public static void customizeSimpleChoiceCell(Context context,
            SimpleChoiceViewHolder cellHolder, Object data, boolean isSelected) {

        int colorRes = R.color.color_bg_pop_up;

        // The background is reset on each bind because the view may be recycled.
        cellHolder.itemView.setBackgroundColor(context.getResources().getColor(colorRes));

        // Fill views with content
        cellHolder.title.setText(data.toString());

        cellHolder.title.setSelected(isSelected);
        cellHolder.indicator.setSelected(isSelected);
    }

    public static void setMovieOrSeriesPosterBadge(ImageView imageView, MainBean bean) {
        if (imageView != null) {
            // The badge decision is delegated to DataManager. Only the image view is null-checked,
            // not the bean.
            boolean isNetflix = DataManager.get().isNetflixMovieOrSerie(bean);

            setProductionPosterBadge(imageView, isNetflix);
        }
    }

    public static void setMoviePosterBadge(ImageView imageView, Movie movie) {
        if (imageView != null){
            boolean isNetflix = DataManager.get().isNetflixMovie(movie);

            setProductionPosterBadge(imageView, isNetflix);
        }
    }

    /**
     * Resource 0 clears the image, so a recycled poster view drops a badge set for a previous
     * item.
     */
    public static void setProductionPosterBadge(@NonNull ImageView imageView, boolean isNetflix){
        if (isNetflix){
            imageView.setImageResource(R.drawable.img_logo_netflix_n);
        }
        else {
            imageView.setImageResource(0);
        }
    }

    public static void setSeriesPosterBadge(ImageView imageView, Series serie) {
        if (imageView != null) {
            boolean isNetflix = DataManager.get().isNetflixSerie(serie);

            setProductionPosterBadge(imageView, isNetflix);
        }
    }

    /**
     * multimedia must be non-null because its code is read without a check.
     */
    public static void setMovieOrSeriesPosterBadge(ImageView imageView, GenericMultimedia multimedia) {
        if (imageView != null) {
            boolean isNetflix = DataManager.get().isNetflixMovieOrSerie(multimedia.getCode());

            setProductionPosterBadge(imageView, isNetflix);
        }
    }

    public static void setMoviePosterBadge(ImageView imageView, String code) {
        if (imageView != null){
            boolean isNetflix = DataManager.get().isNetflixMovie(code);

            setProductionPosterBadge(imageView, isNetflix);
        }
    }

    /**
     * Left menu ad cell built from ad data
     */
    public static View buildLeftMenuCell(Context context, View cell, ViewGroup parent, SmartAdAnswer.SmartAdData data){
        // The ad data must be non-null. Only its image URL and article title are used.
        return buildLeftMenuCell(context, cell, parent, data.getImage(), data.getArticleTitle());
    }

    /**
     * Ad cell used in the left menu
     */
    public static View buildLeftMenuCell(Context context, View cell, ViewGroup parent, String imageUrl, String articleTitle){
        // Reuses the given cell as is. It is expected to come from the ad layout, since the image
        // view is cast to ImageViewAc.
        if (cell == null){
            // Create layout
            cell = LayoutInflater.from(context).inflate(
                    R.layout.cell_drawer_left_ad, parent, false);
        }

        // Find necessary views
        ImageViewAc image = (ImageViewAc) ViewHelper.findImageView(cell, R.id.image_logo);

        // We want transparent background
        image.setTransparent(true);
        image.loadImage(imageUrl, context, true);

        TextView title = ViewHelper.findTitle(cell);

        // Fill views with content
        title.setText(articleTitle);
        ViewHelper.setRobotoMedium(title.getContext(), title);

        return cell;
    }

    /**
     * Used as a view tag for list recycling. It keeps the title and indicator lookups out of every
     * bind.
     */
    public static class SimpleChoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView indicator;


        public SimpleChoiceViewHolder(View cellView) {
            super(cellView);

            title = ViewHelper.findTitle(cellView);
            indicator = (ImageView) cellView.findViewById(R.id.image_indicator);
        }
    }

}
