/*
 * Base for the titled blocks of a details screen. onInflate reads a mediaType attribute from
 * layout XML to pick the title and "next" label strings. onCreateView builds a shared container
 * showing that title and inflates the subclass layout from getLayout into it, with the whole block
 * hidden at first. bindData later stores the bean and shows the inner container. It shows the
 * block only if canBeVisible agrees, and calls updateUI while attached; title taps go to
 * onNextClick.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;

public abstract class SimpleFragment extends TagFragment {

    public ViewGroup mLayoutContainer;
    public String type;
    public int mTitleid;
    public int mNextId;
    /**
     * Set by bindData; subclass click handlers read it, so they depend on bindData having run.
     */
    public MainBean bean;
    public View mainView;

    /**
     * Needs onCreateView to have run first, since it uses mLayoutContainer and mainView.
     */
    public void bindData(final MainDetailsBean bean) {
        this.bean = bean;
        mLayoutContainer.setVisibility(View.VISIBLE);
        if (canBeVisible(bean)) {
            mainView.setVisibility(View.VISIBLE);
            // When the fragment is not added, visibility still changes but updateUI is skipped, so
            // the content is not bound.
            if (isAdded()) {
                updateUI(bean);
            }
        } else {
            mainView.setVisibility(View.GONE);
        }
    }

    public abstract boolean canBeVisible(MainDetailsBean bean);

    public abstract void updateUI(MainDetailsBean bean);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped when the fragment is not added to an activity; otherwise the block is asked to
        // lay out again for the new configuration.
        if (!isAdded()) {
            return;
        }
        mainView.requestLayout();
    }

    /**
     * Get a layout res to inflate and display.
     */
    public abstract int getLayout();

    /**
     * Title block clicked.
     */
    public abstract void onNextClick();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // mTitleid is set only in onInflate, so it has a value only for fragments inflated from
        // XML with a recognized mediaType.
        View view = inflater.inflate(R.layout.cell_movie_simple_container, container, false);

        final TextView title = ViewHelper.findTextView(view, R.id.text_title);
        title.setText(mTitleid);
        ViewHelper.setRobotoLight(title.getContext(), title);
        final TextView next = ViewHelper.findTextView(view, R.id.text_next);
        // A zero mNextId, as set for "sceances" and "facebook", hides the next label.
        if (mNextId == 0) {
            next.setVisibility(View.GONE);
        } else {
            next.setText(mNextId);
            ViewHelper.setRobotoBold(next.getContext(), next);
        }

        view.findViewById(R.id.title_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick();
            }
        });

        mLayoutContainer = ViewHelper.findLayout(view, R.id.simple_container);
        mLayoutContainer.setVisibility(View.GONE);
        // The subclass layout goes inside simple_container, which stays hidden until bindData
        // shows it.
        inflater.inflate(getLayout(), mLayoutContainer, true);
        mainView = view;
        // The whole block stays hidden until bindData decides through canBeVisible.
        mainView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onInflate(final Context context, final AttributeSet attrs, final Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        // Read with a null namespace, so the attribute is unprefixed in the XML; a missing or
        // unrecognized value leaves both ids at 0.
        type = attrs.getAttributeValue(null, "mediaType");
        if (type != null) {
            if (type.equals("person")) {
                mTitleid = R.string.PERSON_title_biography;
                mNextId = R.string.GLOBAL_pad_all_synopsis;

            } else if (type.equals("movie") || type.equals("serie")) {
                mTitleid = R.string.MOVIE_title_synopsis;
                mNextId = R.string.GLOBAL_pad_all_synopsis;

            } else if (type.equals("review")) {
                mTitleid = R.string.MOVIE_title_review;
                mNextId = R.string.GLOBAL_pad_all_reviews;
            } else if (type.equals("sceances")) {
                mTitleid = R.string.MENU_TAB_seances;
                mNextId = 0;
            } else if (type.equals("facebook")) {
                mTitleid = R.string.GLOBAL_fb_native_ad_block;
                mNextId = 0;
            }
        }
    }
}
