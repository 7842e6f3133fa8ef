package com.galbelix.androidapp.ads.pagerinter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;

import java.util.ArrayList;

/**
 * Pager adapter mixing content items of type T with ad slots. An entry in mDatas is a T item, an
 * EasyNativeAdMediationArgs placeholder, or a loaded native ad.
 */
public abstract class PagerMediationAdapter<T> extends FragmentStatePagerAdapter {

   public static final int PRELOAD_NATIVE_AD = 1;
   public static final int DIRECTION_LEFT = -1;
   public static final int DIRECTION_RIGHT = 1;

   public ArrayList<Object> mDatas;

   /** Set once an ad failed to load; ad slots are then removed from the data */
   public boolean mAdFailed = false;

   public PagerMediationAdapter(FragmentManager fm) {
      super(fm);
   }

   public PagerMediationAdapter(FragmentManager fm, ArrayList<Object> mDatas) {
      super(fm);
      setDatas(mDatas);
   }

   /**
    * Replaces the placeholder in place. The notify call relies on getItemPosition returning
    * POSITION_NONE so the pager rebuilds the fragment at this slot.
    */
   private void addAdvertisingToDataSet(int position, Object nativeAd) {
      mDatas.set(position, nativeAd);
      notifyDataSetChanged();
   }

   private void callNative(final int position, EasyNativeAdMediationArgs args) {
      AdManager.loadNativeAd(getContext(), args, new EasyNativeAdListener<Object>() {
         @Override
         public void onNativeAdLoaded(Object nativeAd) {
            addAdvertisingToDataSet(position, nativeAd);
         }

         @Override
         public void onNativeAdFailed(String message, Exception exception) {
            // A failure reported with the message "Smart" leaves the ad slots in place. Any other
            // failure removes every ad slot.
            if (!message.equals("Smart")) {
               onAdFailed();
            }
         }

         @Override
         public void onNoNativeToLoad() {
            onAdFailed();
         }
      });
   }

   /**
    * Keeps only entries of the data class, dropping both placeholders and loaded ads. The old list
    * is cleared first, so the list given to setDatas ends up empty.
    */
   private void cleanDatas() {
      ArrayList<Object> newArr = new ArrayList<>();
      for (Object e : mDatas) {
         if (getDataClass().isInstance(e)) {
            newArr.add(e);
         }
      }
      mDatas.clear();
      mDatas = newArr;
   }

   private void loadNativeIfNeed(final int position, final int direction) {
      // Does nothing after a failure, without mediation args, or for premium users.
      if (mAdFailed || getMediationArgs() == null) {
         return;
      }

      boolean isPremium = PremiumManager.isPremium();
      if (isPremium) {
         return;
      }

      // Only the neighbour in the swipe direction is checked. For example, newPosition 3 swiping
      // right checks 4, and swiping left checks 2.
      int positionToLoad;
      if (direction == DIRECTION_LEFT) {
         positionToLoad = position - 1;
      } else {
         positionToLoad = position + 1;
      }

      // A neighbour of -1 is never loaded, because isDataAds rejects positions at or below 0.
      if (positionToLoad < mDatas.size() && isDataAds(positionToLoad)) {
         callNative(positionToLoad, getMediationArgs());
      }
   }

   public abstract Class<T> getDataClass();

   public abstract Context getContext();

   @Override
   public int getCount() {
      return mDatas.size();
   }

   /**
    * Returns null for ad slots. Other entries are cast to News.
    */
   public News getData(int position) {
      if (isDataAds(position)) {
         return null;
      }
      return (News) mDatas.get(position);
   }

   public abstract EasyNativeAdMediationArgs getMediationArgs();

   public int getDataPositon(Object data) {
      return mDatas.indexOf(data);
   }

   @Override
   public Fragment getItem(int position) {

      // An ad slot passes either its placeholder args or the loaded ad to getAdFragment.
      if (isDataAds(position)) {
         return getAdFragment(mDatas.get(position));
      } else {
         return getFragment((T) mDatas.get(position));
      }
   }

   public abstract Fragment getAdFragment(Object nativeAd);

   public abstract Fragment getFragment(T data);

   public boolean isDataAds(int position) {
      // Position 0 is never an ad, whatever it holds. Any non-T entry at another position counts
      // as an ad.
      return (position > 0 && !getDataClass().isInstance(mDatas.get(position)));
   }

   /**
    * The flag stays set, so no ad is loaded again and all slots, including loaded ones, stay
    * removed.
    */
   public void onAdFailed() {
      this.mAdFailed = true;
      cleanDatas();
      notifyDataSetChanged();
   }

   /** Preloads the native ad next to the new position, in the swipe direction */
   public void onPageChanged(int currentItem, int newPosition) {
      // Equal positions count as a swipe to the right.
      final int direction = currentItem > newPosition ? DIRECTION_LEFT : DIRECTION_RIGHT;
      loadNativeIfNeed(newPosition, direction);
   }

   /** This indicate where you want to insert ad position */
   public abstract Integer[] getInsertNativeAds();

   /**
    * The given list is changed in place. Insert positions are 1-based, so 3 inserts at index 2.
    * Each insert shifts later entries. maxIndex is the size before any insert, so with 5 items and
    * positions {3, 6} only the first is inserted.
    */
   public void setDatas(ArrayList<Object> mDatas) {
      this.mDatas = mDatas;

      boolean isPremium = PremiumManager.isPremium();
      if (!isPremium) {
         int maxIndex = this.mDatas.size();
         if (maxIndex > 0) {
            Integer[] insertNatives = getInsertNativeAds();
            for (Integer nativePosition : insertNatives) {
               int index = nativePosition - 1;
               if (index < maxIndex && index >= 0) {
                  this.mDatas.add(index, getMediationArgs());
               }
            }
         }
      }

      notifyDataSetChanged();
   }

   @Override
   public int getItemPosition(Object object) {
      // Forces every fragment to be recreated on each notify, because slots are replaced or
      // removed in place.
      return POSITION_NONE;
   }
}
