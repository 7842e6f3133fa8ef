/*
 * Loads up to two native ads for a page and places them into a RecyclerView's collection or a
 * ViewPager's dataset at fixed indexes. The constructor picks the host view and builds the
 * targeting string. loadAds looks up the page's ad model and requests each configured slot through
 * the mediation adapter. Each listener callback then either inserts the loaded object
 * (injectNativeAd, then updateCollectionWithNativeAd) or takes the slot's holder out again
 * (removeNativeAd). The two ObjectBean holders live as long as the manager, so every later insert
 * or removal finds the same objects in the dataset; addNativeAdsToCollection splices ads that are
 * already loaded into a newly fetched first page.
 */
package com.galbelix.androidapp.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.HomeCarouselRowFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.archibien.base.ads.AdsManager;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import java.lang.ref.WeakReference;
import java.util.List;

public class NativeAdManager {


    // Data
    public String pubId;

    /**
     * Targeting string sent with each request: the caller's target, then each comma-separated
     * segment from the tag manager, all joined with Constants.SMART_PATERN.
     */
    public String target;

    /**
     * Holders for the first and second slot; a load only swaps the wrapped object, so the same
     * holder is found, removed and reinserted in the dataset.
     */
    public ObjectBean mNativeAd1 = new ObjectBean();
    public ObjectBean mNativeAd2 = new ObjectBean();

    /**
     * Dataset indexes of the two slots, also used as the slot ids passed to loadNativeAd; if both
     * were equal, every callback would resolve to the first slot.
     */
    public int FIRST_AD_ID = 1;
    public int SECOND_AD_ID = 12;

    public EasyMediationNativeAdAdapter mEasyAdMobNativeAdAdapter;
    public WeakReference<Activity> ctx;
    public RecyclerView recyclerView;
    public ViewPager mViewPager;

    /**
     * Set only by the ViewPager constructor; called with the current item so the page is rebuilt
     * after the pager dataset changes.
     */
    public onNativeLoaded onFinished;
    /**
     * Set by addNativeAdsToCollection from its hasHeader argument and read by
     * getPositionNativeAd1.
     */
    public boolean hasEmergence = false;
    public interface onNativeLoaded {
        void reloadPage(int position);
    }

    /**
     * RecyclerView host: its adapter is cast to AutoReloadRecyclerAdapter, whose collection
     * receives the ads.
     */
    public NativeAdManager(RecyclerView recyclerView, Activity ctx, String pubId, int position1, int position2, String target, String zoneKeyword) {

        this.recyclerView = recyclerView;
        init(ctx, pubId, position1, position2,target, zoneKeyword);
    }

    /**
     * ViewPager host: its adapter is cast to HomeCarouselRowFragment.CarrouselViewPagerAdapter,
     * and onFinished is asked to reload after ads are added or removed.
     */
    public NativeAdManager(ViewPager mViewPager, Activity ctx, String pubId, int position1, int position2, onNativeLoaded onFinished, String target, String zoneKeyword) {

        this.mViewPager = mViewPager;
        this.onFinished = onFinished;
        init(ctx, pubId, position1, position2, target, zoneKeyword);
    }

    private void init(Activity ctx, String pubId, int position1, int position2, String target, String zoneKeyword) {


        // Only a weak reference to the activity is held; the load, AdMob-argument and
        // UI-notification paths each check ctx.get() for null before using it.
        this.ctx = new WeakReference<>(ctx);
        this.FIRST_AD_ID = position1;
        this.SECOND_AD_ID = position2;
        this.pubId = pubId;
        this.target = TextUtils.isEmpty(target) ? "" : target;
        if (!TextUtils.isEmpty(TagManager.krux().getSegments())) {
            // Example: target "a" and segments "x,y" give "a", separator, "x", separator, "y";
            // with an empty target the leading separator is left out.
            this.target += (TextUtils.isEmpty(this.target) ? "" : Constants.SMART_PATERN) + TextUtils.join(Constants.SMART_PATERN, TagManager.krux().getSegments().split(","));
        }

        this.mEasyAdMobNativeAdAdapter = new EasyMediationNativeAdAdapter(ctx);
    }

    /**
     * Requests the first slot when the model has a Native entry and the second when it has
     * Native2. A pubId with no matching field, or a null model, throws; the exception is only
     * printed, so nothing loads.
     */
    public void loadAds() {

        try {
            // The ad model is looked up by the field of SmartAdPages named after pubId
            AdManager.SmartAdModel model = (AdManager.SmartAdModel) AdManager.SmartAdPages.class.getDeclaredField(pubId).get(AdManager.get().getSmartAdsData());
            if (model.Native != null) {
                loadNativeAd(FIRST_AD_ID, model);
            }

            if (model.Native2 != null) {
                loadNativeAd(SECOND_AD_ID, model);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when ads are not wanted. For a pager both holders are first taken out of its
     * dataset. On the recycler path the old entries stay, and updateCollectionWithNativeAd
     * replaces them when the new ads arrive.
     */
    public void reloadAds() {


        if(!hasAds()) {
            return;
        }

        if (mViewPager != null) {
            removeAdsForViewPager();
        }
        loadAds();
    }




    public boolean isSlave(int id) {

        // Slave for the second slot of "home" or of any pubId starting with "ListeNews", and for
        // both slots of "home_carrousel"; getEasySmartArgs passes the negation as the master flag.
        // Example: pubId "ListeNews_12" with SECOND_AD_ID is a slave.
        return ((pubId != null && pubId.equals("home")) && id == SECOND_AD_ID) || pubId.equals("home_carrousel") || (pubId.startsWith("ListeNews") && id == SECOND_AD_ID);

    }

    /**
     * Requests one slot. The listener routes by id: a loaded object goes to injectNativeAd, and a
     * failure or an empty answer removes that slot's holder from the host. Exceptions thrown while
     * starting the request are recorded to Crashlytics.
     */
    public void loadNativeAd(final int id, AdManager.SmartAdModel model) {
        if (ctx == null || ctx.get() == null) {
            return;
        }

        try {

            if(mEasyAdMobNativeAdAdapter != null) {
                mEasyAdMobNativeAdAdapter.loadNativeAd(getNativeArgs(id, model, target), new EasyNativeAdListener<Object>() {
                    @Override
                    public void onNativeAdLoaded(Object bean) {
                        injectNativeAd(id, bean);
                    }

                    @Override
                    public void onNativeAdFailed(String callId, Exception e) {
                        removeNativeAd(id);
                    }

                    @Override
                    public void onNoNativeToLoad() {
                        removeNativeAd(id);
                    }
                });


            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Maps a slot id to its holder and to the pager or recycler removal; any id other than
     * FIRST_AD_ID is treated as the second slot.
     */
    private void removeNativeAd(int id) {

        if(id == FIRST_AD_ID) {
            if (mViewPager != null) {
                removeNativeAdPager(mNativeAd1);
            } else {

                removeNativeAd(mNativeAd1);
            }
        } else {
            if(mViewPager != null) {
                removeNativeAdPager(mNativeAd2);
            } else {
                removeNativeAd(mNativeAd2);
            }
        }
    }

    /**
     * Destroys the wrapped object when it is a Facebook Audience Network Ad, then removes the
     * holder from the recycler collection. The index is read before removal because
     * notifyItemRemoved needs the old position, shifted by getPositionWithExtraView. An absent
     * holder makes remove return false, and the adapter is not notified.
     */
    public void removeNativeAd(ObjectBean mNativeAd) {

        if(mNativeAd == null) {
            return;
        }

        if(mNativeAd.getObject() instanceof Ad) {
            Ad nativeAd = (Ad) mNativeAd.getObject();
            nativeAd.destroy();
        }

        if (recyclerView != null && recyclerView.getAdapter() != null) {
            int position = ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getCollection().indexOf(mNativeAd);{
                if (((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getCollection().remove(mNativeAd)) {

                    recyclerView.getAdapter().notifyItemRemoved(((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getPositionWithExtraView(position));
                }
            }
        }
    }

    public void removeNativeAdPager(ObjectBean ad) {


        if(mViewPager == null || mViewPager.getAdapter() == null) return;

        // Captured before the removal and passed to reloadPage.
        int actualPosition = mViewPager.getCurrentItem();

        // Only ad is removed. The page reloads when it was in the list.
        boolean remove = ((HomeCarouselRowFragment.CarrouselViewPagerAdapter)mViewPager.getAdapter()).getDataset().remove(ad);

        if(remove) {
            if (onFinished != null) {
                onFinished.reloadPage(actualPosition);
            }
        }
    }

    /**
     * Combines the Smart request for the slot with AdMob arguments, which getEasyAdMobArgs may
     * return as null.
     */
    private EasyNativeAdMediationArgs getNativeArgs(int id,  AdManager.SmartAdModel model, String target) {
        return new EasyNativeAdMediationArgs(getEasySmartArgs(id, model, target),getEasyAdMobArgs());
    }

    private EasySmartArgs getEasySmartArgs(int id,  AdManager.SmartAdModel model, String target) {

        // Each slot uses the pageId and formatId of its own model entry, and its own master flag.
        EasySmartArgs.Builder builder = id == FIRST_AD_ID
                ? EasySmartArgs.Builder.with(model.Native.pageId, model.Native.formatId).master(!isSlave(id))
                : EasySmartArgs.Builder.with(model.Native2.pageId, model.Native2.formatId).master(!isSlave(id));
        builder.target(target);
        return builder.build();
    }

    private EasyAdMobNativeArgs getEasyAdMobArgs() {

        EasyAdMobNativeArgs args = null;

        // Returns null for "home_carrousel" or once the activity is gone, so those requests carry
        // no AdMob arguments.
        if(ctx == null || ctx.get() == null || pubId.equals("home_carrousel")) {
            return args;
        }

        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setImageOrientation(2);
        // Asks AdMob to return image asset URLs instead of loaded images.
        builder.setReturnUrlsForImageAssets(true);

        // Uses the list native ad unit string resource and the shared request builder from
        // AdsManager.
        args = new EasyAdMobNativeArgs(ctx.get().getResources().getString(R.string.admob_native_list), AdsManager.getAdRequestBuilder(ctx.get()), builder.build());


        return args;
    }



    /**
     * Fills the existing holder instead of creating a new one, so a reload replaces the entry
     * already in the dataset.
     */
    private void injectNativeAd(int id, Object bean) {

        if(id == FIRST_AD_ID ) {

            mNativeAd1.setObject(bean);
            updateCollectionWithNativeAd(mNativeAd1);

        } else {

            mNativeAd2.setObject(bean);

            updateCollectionWithNativeAd(mNativeAd2);
        }

    }

    /**
     * Skipped when the holder is empty or the dataset is smaller than the slot index. Example:
     * SECOND_AD_ID 12 with a 12-item dataset passes, because 12 < 12 is false, and add(12, …)
     * appends at the end. Any earlier entry is removed, then the holder is inserted at its slot or
     * appended when that index is past the end.
     */
    public void updateCollectionWithNativeAd(ObjectBean adToAdd) {

        if(adToAdd == null || adToAdd.getObject() == null) {
            return;
        }

        // Anything other than mNativeAd1 takes SECOND_AD_ID.
        int adPosition = adToAdd.equals(mNativeAd1) ? FIRST_AD_ID : SECOND_AD_ID;

        List<MainBean> dataset = null;
        int actualPosition = 0;
        int indexFromSDK = -1;
        if(mViewPager != null) {

            if(mViewPager.getAdapter() == null || ((HomeCarouselRowFragment.CarrouselViewPagerAdapter)mViewPager.getAdapter()).getDataset().size() < adPosition) {
                return;
            }

            //First we try to remove the Native
            boolean remove = ((HomeCarouselRowFragment.CarrouselViewPagerAdapter)mViewPager.getAdapter()).getDataset().remove(adToAdd);

            // For a pager the holder was just removed here, so indexFromSDK below is always -1 on
            // this path; the adapter is refreshed only while the pager has a parent.
            if (remove && mViewPager.getParent() != null) {
                mViewPager.getAdapter().notifyDataSetChanged();
            }

            dataset = ((HomeCarouselRowFragment.CarrouselViewPagerAdapter)mViewPager.getAdapter()).getDataset();
            actualPosition = mViewPager.getCurrentItem();

        } else {

            if(recyclerView == null || recyclerView.getAdapter() == null || ((AutoReloadRecyclerAdapter)recyclerView.getAdapter()).getCollection().size() < adPosition) {
                return;
            }

            dataset = ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getCollection();
        }



        if(dataset == null) {
            return;
        }

        //First we try to remove the Native
        indexFromSDK = dataset.indexOf(adToAdd);
        // Records whether the holder was already present; the UI step below uses it to choose
        // between notifyItemChanged and notifyItemInserted.
        if(indexFromSDK != -1) {
            dataset.remove(adToAdd);
        }

        if(adToAdd.equals(mNativeAd1)) {

            try {
                dataset.add(getPositionNativeAd1(), adToAdd);
            } catch (IndexOutOfBoundsException e) {
                dataset.add(adToAdd);
            }

        } else if(adToAdd.equals(mNativeAd2)) {

            try {
                dataset.add(SECOND_AD_ID, adToAdd);
            } catch (IndexOutOfBoundsException e) {
                dataset.add(adToAdd);
            }
        }

        //Find the index of native ad
        final int positionNativeAd = dataset.indexOf(adToAdd);
        final int index = indexFromSDK;
        if(recyclerView != null && ctx != null && ctx.get()!= null) {

            // Posted to the activity's UI thread, with the position translated through
            // getPositionWithExtraView.
            ctx.get().runOnUiThread(new Runnable() {
                public void run() {
                    if(index != -1) {
                        recyclerView.getAdapter().notifyItemChanged(((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getPositionWithExtraView(positionNativeAd));
                    } else {
                        recyclerView.getAdapter().notifyItemInserted(((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getPositionWithExtraView(positionNativeAd));
                    }

                }
            });
        } else {
            // Pager host: the page is reloaded at the item that was current before the insert.
            if(mViewPager != null) {
                if(onFinished != null) {
                    onFinished.reloadPage(actualPosition);
                }
            }
        }
    }

    public void removeAdsForViewPager() {

        // Removes both holders from the pager dataset. onFinished is called only when the first
        // holder was present.
        if (mViewPager ==null|| mViewPager.getAdapter() == null || ((HomeCarouselRowFragment.CarrouselViewPagerAdapter) mViewPager.getAdapter()).getDataset() == null) {
            return;
        }

        int actualPosition = mViewPager.getCurrentItem();

        boolean remove = ((HomeCarouselRowFragment.CarrouselViewPagerAdapter) mViewPager.getAdapter()).getDataset().remove(mNativeAd1);
        ((HomeCarouselRowFragment.CarrouselViewPagerAdapter) mViewPager.getAdapter()).getDataset().remove(mNativeAd2);

        if (remove) {
            if (onFinished != null) {
                onFinished.reloadPage(actualPosition);
            }
        }
    }

    /**
     * Both slots go through the recycler removal, which also destroys Audience Network ads; a
     * pager dataset is left as it is.
     */
    public void destroy() {

        removeNativeAd(mNativeAd1);
        removeNativeAd(mNativeAd2);

    }

    public boolean hasAds() {

        // Ads are wanted only for a non-empty pubId and when PremiumManager allows them.
        return pubId != null && !pubId.equals("") && PremiumManager.showAds();
    }


    public int getPositionNativeAd1() {

        // With a header on "home_carrousel", the first slot is placed at position 1. FIRST_AD_ID
        // itself is kept, so the id of the first slot does not change.
        if(hasEmergence && pubId.equals("home_carrousel")) {
            return 1;
        }
        return FIRST_AD_ID;
    }

    /**
     * Only page 1 gets ads, and only holders that already have a loaded object. Each slot needs
     * the list to be longer than its index. The first insert shifts later items, so the second
     * check sees the grown list. Example: 20 items with slots 1 and 12 put ad1 at index 1 (21
     * items), then ad2 at index 12.
     */
    public List<MainBean> addNativeAdsToCollection(int page, List<MainBean> dataset, boolean hasHeader) {


        if (PremiumManager.hideAds()) {
            return dataset;
        }

        // Stored before the first insert so that getPositionNativeAd1 uses this call's header
        // state.
        hasEmergence = hasHeader;
        //Add first Native
        if(page == 1 && dataset.size() > FIRST_AD_ID) {
            if(mNativeAd1.getObject() != null) {
                try{
                    dataset.add(getPositionNativeAd1(),mNativeAd1);
                    Log.d("AdapterDebug", "addNativeAdsToCollection FIRST_AD_ID try");
                } catch (IndexOutOfBoundsException e) {
                    dataset.add(mNativeAd1);
                    Log.d("AdapterDebug", "addNativeAdsToCollection FIRST_AD_ID catch");
                }
            }
        }

        //Add second Native
        if(page == 1 && dataset.size() > SECOND_AD_ID) {
            if (mNativeAd2.getObject() != null) {
                try{
                    dataset.add(SECOND_AD_ID, mNativeAd2);
                    Log.d("AdapterDebug", "addNativeAdsToCollection SECOND_AD_ID try");
                } catch (IndexOutOfBoundsException e) {
                    dataset.add(mNativeAd2);
                    Log.d("AdapterDebug", "addNativeAdsToCollection SECOND_AD_ID catch");
                }
            }
        }

        return dataset;
    }


}
