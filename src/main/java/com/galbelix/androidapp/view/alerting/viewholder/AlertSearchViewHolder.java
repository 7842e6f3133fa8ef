/*
 * Holds the poster image and title views of one search suggestion row and fills them from an
 * AutoCompleteItem.
 */
package com.galbelix.androidapp.view.alerting.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.AutoCompleteItem;

public class AlertSearchViewHolder extends RecyclerView.ViewHolder {
    public ImageViewAc mImg;
    public TextView mTxtTitle;

    public AlertSearchViewHolder(View itemView) {
        super(itemView);

        mImg = itemView.findViewById(R.id.image_poster);
        mTxtTitle = itemView.findViewById(R.id.text_title);
    }

    public void bind(AutoCompleteItem suggestion, View.OnClickListener clickListener) {
        mImg.loadImage(suggestion.getPoster(), itemView.getContext());
        mTxtTitle.setText(suggestion.getTitle());
        // The suggestion is stored as the row's tag so a shared click listener can read it back
        // from the clicked view.
        itemView.setTag(suggestion);
        itemView.setOnClickListener(clickListener);
    }
}
