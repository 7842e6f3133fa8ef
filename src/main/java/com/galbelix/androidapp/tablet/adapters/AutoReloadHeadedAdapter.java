/*
 * Extends the auto-reloading grid adapter with an optional header view at adapter position 0,
 * titled section rows, and native ads spliced into the data list. Adapter positions and data
 * indices differ by the header and by every section row before them; getPositionWithExtraView maps
 * a data index to an adapter position and getRealignedPosition maps back, and the item type, bind
 * and count methods rely on both. Binding a row also asks requestNativeAdsIfNeeded whether an ad
 * should be loaded, and a loaded ad is inserted into mDataset and announced at its adapter
 * position. Every constructor starts mSections as an empty map.
 */
package com.galbelix.androidapp.tablet.adapters;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.EventTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.archibien.base.ads.AdsManager;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.application.DeviceData;

import java.util.ArrayList;
import java.util.List;

public class AutoReloadHeadedAdapter extends AutoReloadRecyclerAdapter {
    public View mHeaderView;
    /**
     * Selected row, counted as adapter position minus the header; -1 leaves the selected state of
     * bound rows untouched.
     */
    public int mPosition = -1;
    // Mapping based on the precedent position
    public SparseArray<String> mSections;
    /**
     * Name of a field of AdManager.SmartAdPages, read by reflection; null or empty turns native
     * ads off.
     */
    public String mAdId;
    public String mTarget;
    public EasyMediationNativeAdAdapter mEasyAdMobNativeAdAdapter;
    /**
     * Data indices where an ad load was already started, so each slot is requested once.
     */
    public List<Integer> mNativeAdsPosition = new ArrayList();
    public EventTagger mTagger;
    /**
     * Set when tag() is called before a tagger exists, so setTagger fires the event once later.
     */
    public boolean mTaggingRequested = false;

    @Override
    public int getPositionWithExtraView(int position) {
        int positionWithExtraView = position;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.keyAt(i) <= positionWithExtraView) {
                positionWithExtraView++;
            }
        }
        if (mHeaderView != null) {
            positionWithExtraView++;
        }
        return positionWithExtraView;
    }

    /**
     * Inverse of getPositionWithExtraView for a non-section row: drop the header, then subtract
     * one per section key strictly below the position. Example with sections at 0 and 4, no
     * header: adapter position 5 gives data index 3.
     */
    private int getRealignedPosition(int position) {
        if (mHeaderView != null) {
            position--;
        }
        int realignedPosition = position;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.keyAt(i) < position) {
                realignedPosition--;
            }
        }
        return realignedPosition;
    }

    public void initNativeAdapter(Context context) {
        mEasyAdMobNativeAdAdapter = new EasyMediationNativeAdAdapter(context);
    }

    private void setTagger(EventTagger tagger) {
        mTagger = tagger;
        if (mTaggingRequested) {
            mTagger.tag();
            mTaggingRequested = false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header and section rows are checked first, a section key being looked up against the
        // position after the header; other rows take the parent's type for their data index.
        if (mHeaderView != null && position == 0) {
            // header
            return 4;
        } else if (mSections.get(mHeaderView == null ? position : position - 1) != null) {
            return 3;
        } else {
            return super.getItemViewType(getRealignedPosition(position));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Receives the adapter position, not a data index, so the ad schedule counts header and
        // section rows too.
        requestNativeAdsIfNeeded(position);
        int adapterPosition = position;

        int type = getItemViewType(position);
        if (type == 3) {
            HeaderViewHolder headerholder = (HeaderViewHolder) holder;
            if (mHeaderView != null) {
                position--;
            }
            headerholder.title.setText(mSections.get(position));

            // Margin
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mainView.getLayoutParams();
            // Only the section at key 0 gets no top margin; holders are reused, so the margin is
            // set on both branches.
            if (position != 0) {
                layoutParams.topMargin = holder.mainView.getContext().getResources().getDimensionPixelSize(R.dimen.cell_grid_header_margin_top);
            } else {
                layoutParams.topMargin = 0;
            }
        } else if (type != 4) {
            super.onBindViewHolder(holder, getRealignedPosition(position));
        } else {
            // header
            if (type == 4) {
                // The header holder always wraps the same view, so binding only asks it to lay out
                // and redraw again.
                holder.mainView.requestLayout();
                holder.mainView.invalidate();
            }
        }
        if (mPosition != -1) {
            // Compared with the adapter position minus the header, so section rows count towards
            // mPosition.
            if (mPosition == (adapterPosition - (mHeaderView == null ? 0 : 1))) {
                holder.mainView.setSelected(true);
            } else {
                holder.mainView.setSelected(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_gird_section, parent, false);
            return new HeaderViewHolder(view);
        }
        if (viewType == 4) {
            // The header holder wraps the single mHeaderView instance rather than inflating a new
            // view.
            return new SimpleViewHolder(mHeaderView);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + mSections.size() + (mHeaderView != null ? 1 : 0);
    }

    public void clean() {
        // The count is taken before clearing so the removal notice covers every row after the
        // header; the header row stays.
        int prevSize = getItemCount();
        mDataset.clear();
        mSections.clear();
        notifyItemRangeRemoved(mHeaderView != null ? 1 : 0, prevSize - (mHeaderView != null ? 1 : 0));
    }

    public void setSections(SparseArray<String> sections) {
        // Keys are positions counted after the header; replacing the map sends no change
        // notification.
        mSections = sections;
    }

    public void tag() {
        // Without a tagger the request is remembered in mTaggingRequested and fired by setTagger.
        if (mTagger == null) {
            mTaggingRequested = true;
        } else {
            mTagger.tag();
        }
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, NavigationOrigin originFrom) {
        this(context, value, contentType, gridMode, navig, originFrom);
        mHeaderView = header;
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, int initialPosition, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, NavigationOrigin originFrom) {
        this(context, value, contentType, gridMode, navig, originFrom);
        mHeaderView = header;
        mPosition = initialPosition;
    }

    private EasyAdMobNativeArgs getEasyAdMobArgs() {
        EasyAdMobNativeArgs easyAdMobNativeArgs = null;

        // Only news, small news, related news and trailer lists get AdMob arguments, asking for
        // landscape images with image URLs; other content types pass null inside the mediation
        // arguments.
        if (mContentType == ContentType.NEWS || mContentType == ContentType.SMALL_NEWS || mContentType == ContentType.RELATED_NEWS || mContentType == ContentType.TRAILER) {

            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            builder.setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE);
            builder.setReturnUrlsForImageAssets(true);

            easyAdMobNativeArgs = new EasyAdMobNativeArgs(DeviceData.get().getDefaultContext().getResources().getString(R.string.admob_native_list),
                    AdsManager.getAdRequestBuilder(DeviceData.get().getDefaultContext()),
                    builder.build());
        }

        return easyAdMobNativeArgs;
    }

    private EasySmartArgs getEasySmartArgs(AdManager.SmartAdModel incomingObject, String target) {
        // Uses the page and format ids of the model's Native entry, with master off and the given
        // target.
        EasySmartArgs.Builder builder = EasySmartArgs.Builder.with(incomingObject.Native.pageId, incomingObject.Native.formatId)
                .master(false);
        builder.target(target);
        return builder.build();
    }

    private EasyNativeAdMediationArgs getNativeArgs(AdManager.SmartAdModel incomingObject, String target) {
        return new EasyNativeAdMediationArgs(getEasySmartArgs(incomingObject, target), getEasyAdMobArgs());
    }

    public static class SimpleViewHolder extends ViewHolder {
        public SimpleViewHolder(View v) {
            super(v);
        }

        @Override
        public void onViewRecycled() {
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public TextView title;

        public HeaderViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.title);
            ViewHelper.setRobotoMedium(title.getContext(), title);
        }

        @Override
        public void onViewRecycled() {

        }
    }

    public void requestNativeAdsIfNeeded(final int dataPosition) {
        if (mAdId != null && !mAdId.equals("")) {
            //if not a premuim user and is not a tablet
            if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet) && !PremiumManager.hideAds()) {
                // The frequency is of an integer type, as its product with an int is stored in an
                // int, so this is integer division.
                double newsPosition = Math.ceil(dataPosition / DataManager.get().getNativeAdFrequency());
                // The first slot sits one before the frequency, later slots at whole multiples of
                // it.
                int injectAt = DataManager.get().getNativeAdFrequency() * ((int) newsPosition) + (newsPosition == 1 ? -1 : 0);
                // Example with a frequency of 10: position 16 gives 16 / 10 = 1 and 16 % 8 == 0,
                // so the ad goes at index 10 - 1 = 9; position 24 gives index 20; position 8 gives
                // 0 and is skipped; positions 40 and 48 both give index 40, so the second is
                // dropped as a duplicate.
                if (newsPosition > 0 && (dataPosition % (DataManager.get().getNativeAdFrequency() - 2)) == 0) {
                    // The slot is left unrecorded here, so a later bind can request it once the
                    // list has grown.
                    if (injectAt > (mDataset.size() - 1)) { //not enough data so exit
                        return;
                    }

                    //already loaded, dont reload
                    if (mNativeAdsPosition.contains(injectAt)) {
                        return;
                    } else {
                        // The slot is recorded before the load starts, so binds arriving meanwhile
                        // do not request it again.
                        mNativeAdsPosition.add(injectAt);
                    }

                    try {
                        // Reads the SmartAdPages field named by mAdId from the loaded smart ads
                        // data; any failure here, such as an unknown name, ends in the empty catch
                        // below with the slot still recorded.
                        AdManager.SmartAdModel model = (AdManager.SmartAdModel) AdManager.SmartAdPages.class.getDeclaredField(mAdId).get(AdManager.get().getSmartAdsData());
                        if (mEasyAdMobNativeAdAdapter != null) {
                            EasyNativeAdListener<Object> smartAdCallback = new EasyNativeAdListener<Object>() {
                                @Override
                                public void onNativeAdLoaded(Object bean) {
                                    ObjectBean objectBean = new ObjectBean();
                                    objectBean.setObject(bean);
                                    int insertedAt = injectAt;
                                    try {
                                        // List.add throws IndexOutOfBoundsException when injectAt
                                        // exceeds the current size, for example after clean(); the
                                        // ad is then appended instead.
                                        mDataset.add(injectAt, objectBean);
                                        Log.d("AdapterDebug", "smartAdCallback try");

                                    } catch (IndexOutOfBoundsException e) {
                                        mDataset.add(objectBean);
                                        insertedAt = mDataset.size() - 1;
                                        Log.d("AdapterDebug", "smartAdCallback catch");
                                    }
                                    // The data index is turned into an adapter position so the
                                    // insert notice accounts for the header and sections.
                                    notifyItemInserted(getPositionWithExtraView(insertedAt));
                                }

                                // A failed load keeps the slot recorded, so it is not requested
                                // again.
                                @Override
                                public void onNativeAdFailed(String reason, Exception exception) {
                                }

                                // Freeing the slot lets a later bind request it again;
                                // Integer.valueOf selects remove(Object) rather than remove(int
                                // index).
                                @Override
                                public void onNoNativeToLoad() {
                                    //not ok to inject remove index from list
                                    if (!IterUtil.isEmpty(mNativeAdsPosition) && mNativeAdsPosition.contains(injectAt))
                                        mNativeAdsPosition.remove(Integer.valueOf(injectAt));
                                }
                            };

                            mEasyAdMobNativeAdAdapter.loadNativeAd(getNativeArgs(model, mTarget), smartAdCallback);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, NavigationOrigin originFrom) {
        super(context, value, contentType, gridMode, navig, originFrom);
        // Item counts and types read mSections unconditionally, so it starts as an empty map.
        mSections = new SparseArray<>(0);
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, boolean smallView, NavigationOrigin originFrom) {
        super(context, value, contentType, gridMode, navig, smallView, originFrom);
        mSections = new SparseArray<>(0);
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, boolean smallView, NavigationOrigin originFrom) {
        super(context, value, contentType, gridMode, navig, smallView, originFrom);
        mSections = new SparseArray<>(0);
        mHeaderView = header;
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, boolean smallView, boolean detachActivities, NavigationOrigin originFrom) {
        super(context, value, contentType, gridMode, navig, smallView, originFrom);
        doAnimation = detachActivities;
        mSections = new SparseArray<>(0);
        mHeaderView = header;
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, NavigationOrigin originFrom, String adId, String target) {
        this(context, value, contentType, gridMode, navig, originFrom);
        mHeaderView = header;
        mAdId = adId;
        mTarget = target;
        // Only the constructors taking an ad id create the mediation adapter; with the others,
        // requestNativeAdsIfNeeded loads nothing.
        initNativeAdapter(context);
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, boolean smallView, NavigationOrigin originFrom, String adId, String target) {
        super(context, value, contentType, gridMode, navig, smallView, originFrom);
        mSections = new SparseArray<>(0);
        mHeaderView = header;
        mAdId = adId;
        mTarget = target;
        initNativeAdapter(context);
    }

    public AutoReloadHeadedAdapter(Context context, List<MainBean> value, ContentType contentType, GridMode gridMode, NavigationN1 navig, View header, boolean smallView, boolean detachActivities, NavigationOrigin originFrom, String adId, String target) {
        super(context, value, contentType, gridMode, navig, smallView, originFrom);
        doAnimation = detachActivities;
        mSections = new SparseArray<>(0);
        mHeaderView = header;
        mAdId = adId;
        mTarget = target;
        initNativeAdapter(context);
    }
}
