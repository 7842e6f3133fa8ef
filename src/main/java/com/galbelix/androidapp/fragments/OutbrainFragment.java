/*
 * Shows a block of Outbrain recommendations for the item bound to it, inside a screen that embeds
 * it from XML. onInflate reads the placement and grid size. onViewCreated sets up a vertical list
 * on phones or a horizontal grid on tablets and keeps the block hidden, and bindData passes the
 * data's first link to the fetch. The success callback fills the nested adapter on the first
 * response only and reveals the block, while failure, disabled recommendations or hidden ads keep
 * it gone. mRecommendations also marks that a response was already shown, so later binds do not
 * fetch again.
 */
package com.galbelix.androidapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.views.OutbrainActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.MainBean;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;
import com.gardenor.core.outbrain.delegates.EasyOutBrainDelegate;
import com.gardenor.core.outbrain.helper.OutbrainHelper;
import com.gardenor.util.screen.ScreenUtil;

import java.util.ArrayList;

public class OutbrainFragment extends Fragment implements RecommendationsListener, IPartFragment<MainBean, MainBean> {
    public static final String LOG_TAG = "OutbrainFragment";

    // Place types
    public static final int NEWS = 1;
    public static final int MOVIE = 2;

    public View mRootView;
    public TextView blockTitle;
    public RecyclerView mRecyclerView;
    /**
     * Defaults for rows and columns; onInflate replaces both from integer resources.
     */
    public int mRowsCount = 1;
    public int mColsCount = 2;
    /**
     * Holds NEWS or MOVIE from the XML attribute, or 0 when the attribute is absent.
     */
    public int mPlacement;
    public OBTextView mOBTextView;

    public EasyOutBrainDelegate mOBDelegate;
    /**
     * Null until the first successful response. Once it is set, neither the fetch nor the adapter
     * setup runs again.
     */
    public ArrayList<OBRecommendation> mRecommendations;

    @Nullable
    private String getWidgetId(Resources resources) {
        // Each placement has a phone and a tablet widget id resource. A placement other than NEWS
        // or MOVIE leaves the resource id at 0, and the result is null.
        if (resources == null) return null;
        String widgetId = null;
        int widgetIdResource = 0;
        boolean isTablet = resources.getBoolean(R.bool.isTablet);

        switch (mPlacement) {
            case NEWS:
                widgetIdResource = isTablet ? R.string.outbrain_widget_id_news_tablet
                        : R.string.outbrain_widget_id_news;
                break;

            case MOVIE:
                widgetIdResource = isTablet ? R.string.outbrain_widget_id_movie_tablet
                        : R.string.outbrain_widget_id_movie;
                break;
        }

        if (widgetIdResource != 0) widgetId = resources.getString(widgetIdResource);
        return widgetId;
    }

    @Override
    public boolean showPartFragment() {
        // The block shows only when a widget id is configured for this placement and ads are
        // allowed.
        return !TextUtils.isEmpty(getWidgetId(getResources())) && PremiumManager.showAds();
    }

    @Override
    public MainBean convert(@Nullable MainBean data) {
        return data;
    }

    @Override
    public void bindData(@Nullable MainBean data) {
        if (data == null) return;
        // Recommendations are requested for the bound item's first link.
        this.fetchForrecommandations(data.getFirstLink());
    }

    public void fetchForrecommandations(String url) {
        // When the feature flag is off or the block must not show, it is hidden and nothing is
        // fetched.
        if (!getResources().getBoolean(R.bool.outbrain_enabled) || !showPartFragment()) {
            mRootView.setVisibility(View.GONE);
            return;
        }

        if (mRecommendations == null) {
            String widgetId = getWidgetId(getResources());
            if (widgetId != null) {
                // This fragment receives the result through the RecommendationsListener callbacks.
                mOBDelegate.fetchRecommendations(url, widgetId, this);
            } else {
                Log.e(LOG_TAG, "Did not fetch outbrain recommendations: null widget ID.");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_outbrain, container, false);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OutbrainFragment);
        // Index 0 is the first attribute of the OutbrainFragment styleable. A default of 0 means
        // no placement, so getWidgetId returns null.
        mPlacement = ta.getInt(0, 0);
        // A TypedArray must be recycled after reading.
        ta.recycle();

        mRowsCount = context.getResources().getInteger(R.integer.outbrain_tablet_rows_count);
        mColsCount = context.getResources().getInteger(R.integer.outbrain_tablet_cols_count);
    }

    @Override
    public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse obRecommendationsResponse) {
        if (!isAdded()) return;

        // If ads became hidden after the request, the response is discarded and the block is
        // hidden through the failure path.
        if (PremiumManager.hideAds()) {
            this.onOutbrainRecommendationsFailure(new Exception());
            return;
        }

        // A null response leaves the block in its current state, which is hidden until a first
        // success.
        if (obRecommendationsResponse == null) return;

        if (mRecommendations == null) {
            ACTagManager.tagOutbrainAdLoaded();
            mRecommendations = obRecommendationsResponse.getAll();
            OutbrainAdapter outbrainAdapter = new OutbrainAdapter(mRecommendations);
            Resources resources = getResources();
            if (resources.getBoolean(R.bool.isTablet)) {
                // Column width splits the screen width and the cell margin evenly using integer
                // division, e.g. a 1200 px width, 2 columns and a 16 px margin give 600 - 8 = 592
                // px.
                outbrainAdapter.setColSize(ScreenUtil.getScreenWidth(getContext()) / mColsCount - resources.getDimensionPixelSize(R.dimen.cell_home_margin) / mColsCount);
            }
            mRecyclerView.setAdapter(outbrainAdapter);
            // Registers the Outbrain label with the request that produced these recommendations.
            OutbrainHelper.registerOBTextView(mOBTextView, obRecommendationsResponse.getObRequest());
        }
        // Shown on every success, including repeats after the adapter already exists.
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOutbrainRecommendationsFailure(Exception e) {
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.mRootView = rootView;
        // The root is stored first so the fetch and the callbacks can hide or show it even when
        // setup stops here.
        if (!showPartFragment()) {
            mRootView.setVisibility(View.GONE);
            return;
        }

        blockTitle = (TextView) rootView.findViewById(R.id.text_title);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager;
        if (!getResources().getBoolean(R.bool.isTablet)) {
            linearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            TextView title = (TextView) rootView.findViewById(R.id.text_title);
            title.setText(R.string.NEWS_outbrain_section_title);
        } else {
            // In a horizontal GridLayoutManager the span count is the number of rows, so
            // mRowsCount rows scroll sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(rootView.getContext(), mRowsCount, GridLayoutManager.HORIZONTAL, false);
            gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            TextView title = (TextView) rootView.findViewById(R.id.text_title);
            title.setText(R.string.NEWS_pad_outbrain_section_title);
        }

        rootView.findViewById(R.id.image_indicator).setVisibility(View.GONE);

        // Kept hidden until a successful response, so an empty block is never shown.
        mRootView.setVisibility(View.GONE);
        // The label view and the delegate built from it are only set up past the showPartFragment
        // check, and fetching uses that delegate.
        mOBTextView = (OBTextView) rootView.findViewById(R.id.links_outbrain_pub);

        // Create Outbrain delegate object
        mOBDelegate = new EasyOutBrainDelegate(mOBTextView);

        // Tapping the Outbrain label opens the support page through OutbrainActivity.
        mOBTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutbrainHelper.openSupport(OutbrainActivity.class, v.getContext());
            }
        });
    }

    /**
     * Adapter over the recommendation list. Each cell's root view, and the disclosure icon when
     * shown, carries its OBRecommendation as a tag, so one click listener serves every item.
     */
    static public class OutbrainAdapter extends RecyclerView.Adapter<OutbrainAdapter.ViewHolder> implements View.OnClickListener {
        public ArrayList<OBRecommendation> mRecommendations;
        /**
         * Cell width in px. A value of 0 keeps the layout's own width, and only tablets set it.
         */
        public int mColSize = 0;

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ImageViewAc mImageView;
            public ImageViewAc mDisclosureImageView;
            public TextView mtitle;
            public TextView mSubTitle;
            public View mRootView;

            public ViewHolder(View rootview) {
                super(rootview);
                this.mRootView = rootview;
                mtitle = (TextView) rootview.findViewById(R.id.text_title);
                mSubTitle = (TextView) rootview.findViewById(R.id.text_date_type);
                mImageView = (ImageViewAc) rootview.findViewById(R.id.image_poster);
                mDisclosureImageView = (ImageViewAc) rootview.findViewById(R.id.outbrain_rec_disclosure_image_view);
            }
        }

        public OutbrainAdapter(ArrayList<OBRecommendation> OBRecommendations) {
            mRecommendations = OBRecommendations;
        }

        public void setColSize(int colSize) {
            mColSize = colSize;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            OBRecommendation recommendation = mRecommendations.get(position);

            // Build the item title.
            holder.mtitle.setText(recommendation.getContent());
            holder.mSubTitle.setText(recommendation.getSourceName());
            holder.mImageView.loadImage(recommendation.getThumbnail().getUrl(), holder.mImageView.getContext(), true);
            // The tag lets onClick find the recommendation without a position lookup.
            holder.mRootView.setTag(recommendation);
            holder.mRootView.setOnClickListener(this);

            // Paid items that ask for it get a disclosure icon. Otherwise the icon, image and
            // listener are cleared, because recycled holders may still carry them from an earlier
            // item.
            if (recommendation.isPaid() && recommendation.shouldDisplayDisclosureIcon()) {
                holder.mDisclosureImageView.setVisibility(View.VISIBLE);
                holder.mDisclosureImageView.setTag(recommendation);
                holder.mDisclosureImageView.loadImage(recommendation.getDisclosure().getIconUrl(), holder.mDisclosureImageView.getContext(), true);
                holder.mDisclosureImageView.setOnClickListener(this);
            } else {
                holder.mDisclosureImageView.setVisibility(View.GONE);
                holder.mDisclosureImageView.setImageBitmap(null);
                holder.mDisclosureImageView.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v) {
            OBRecommendation recommendation = (OBRecommendation) v.getTag();

            // Clicks are told apart by view id. The disclosure icon opens its click URL in an
            // ACTION_VIEW intent; any other view opens the recommendation through the helper and,
            // on tablets, also tags the click.
            if (v.getId() == R.id.outbrain_rec_disclosure_image_view) {
                String clickUrl = recommendation.getDisclosure().getClickUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(clickUrl));
                v.getContext().startActivity(i);
            } else {
                OutbrainHelper.handleClickOnRecommendation(OutbrainActivity.class, v.getContext(), recommendation);

                if (v.getContext().getResources().getBoolean(R.bool.isTablet)) {
                    ACTagManager.tagFicheNews(ACTagManager.TagInterface.Action.OUTBRAIN_CLICK);
                }
            }
        }

        @Override
        public OutbrainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_outbrain, parent, false);
            // Overrides the inflated width so tablet columns match the size computed in the
            // success callback.
            if (mColSize > 0) {
                rootView.getLayoutParams().width = mColSize;
            }
            return new ViewHolder(rootView);
        }

        @Override
        public int getItemCount() {
            return mRecommendations.size();
        }
    }
}
