package com.galbelix.androidapp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.ImageViewAc;

/**
 * This class is a helper for the plus line adaptation in many ways
 */
public final class PlusLineViewUtils {

    /**
     * Inflate a plus item and returns the plusItemView with image and text at the specified resId
     *
     * @param context  the activity context
     * @param root     the parent viewGroup
     * @param textId   the text to display on the plus item
     * @param imageId  the image to display on the plus item
     * @param listener the click listener set on the plus item
     * @return the plusItemView with image and text at the specified resId
     */
    public static View inflateItem(Context context, ViewGroup root, @StringRes int textId, @DrawableRes int imageId, View.OnClickListener listener) {
        // Get base layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, root only supplies layout params. The caller must add the
        // returned view itself.
        View view = inflater.inflate(R.layout.plus_item, root, false);

        //get the textView, setText
        TextView textView = (TextView) view.findViewById(R.id.plus_item_text);
        // textId must be a string resource, and imageId on the next line must be a drawable
        // resource.
        textView.setText(textId);

        //get the imageView, setImageResource
        ImageView imageViewId = (ImageView) view.findViewById(R.id.plus_item_img);
        imageViewId.setImageResource(imageId);

        //set click listener
        view.setOnClickListener(listener);

        // return
        return view;
    }

    /**
     * Inflate a plus title and returns the plusTitleView with text at the specified resId
     *
     * @param context the activity context
     * @param root    the parent viewGroup
     * @param rsrcId  the text to display on the plus title
     * @return the plusTitleView with text at the specified resId
     */
    public static View inflateTitle(Context context, ViewGroup root, @StringRes int rsrcId) {
        // Resolves the string resource, then delegates to the String overload.
        return inflateTitle(context, root, context.getString(rsrcId));
    }

    /**
     * Inflate a plus title and returns the plusTitleView with text
     *
     * @param context  the activity context
     * @param root     the parent viewGroup
     * @param rsrcText the text to display on the plus title
     * @return the plusTitleView with text
     */
    public static View inflateTitle(Context context, ViewGroup root, String rsrcText) {
        // Get base layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Not attached to root, so the caller adds the returned view itself.
        View view = inflater.inflate(R.layout.plus_title, root, false);

        //get the textView, setText
        TextView textView = (TextView) view.findViewById(R.id.plus_title_text);
        textView.setText(rsrcText);

        // return
        return view;
    }

    /**
     * Uses the plus_item_pave layout, whose plus_item_img must be an ImageViewAc for the cast
     * below. The image is loaded from imagePath rather than from a resource.
     */
    public static View inflateItem(Context context, ViewGroup root, String text, String imagePath, View.OnClickListener listener){
        // return result
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.plus_item_pave, root, false);
        ((TextView) view.findViewById(R.id.plus_item_text)).setText(text);
        ((ImageViewAc)view.findViewById(R.id.plus_item_img)).loadImage(imagePath, context, true);
        // The listener is set on the whole item view, not on the text or the image alone.
        view.setOnClickListener(listener);
        return view;
    }
}
