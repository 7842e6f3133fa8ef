package com.gardenor.slideshow.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gardenor.slideshow.fragments.InterstitialFragment;
import com.gardenor.slideshow.fragments.PagedFragment;
import com.gardenor.slideshow.fragments.SlideshowFragment;
import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;
import com.gardenor.slideshow.models.SlideshowEvent;
import com.gardenor.slideshow.models.SlideshowEventParams;
import com.gardenor.util.collection.IterUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The specialized {@link FragmentStatePagerAdapter} adapter for manage which fragment to return
 * and in which order (normal content and interstitials.
 */
public class SlideShowFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The interface providing content and information to this class.
     */
    public SlideshowFragmentInterface mInterface;

    /**
     * The ordered list defining the content and the type for a given position of this adapter
     */
    public ArrayList<ItemType> mContents = new ArrayList<>();

    /**
     * Weak references to the currently instantiated fragments, keyed by adapter position.
     */
    public SparseArray<WeakReference<Fragment>> mFragments;

    /**
     * mInterface must be set before processContent, which reads the item count and the ad settings
     * from it.
     */
    public SlideShowFragmentPagerAdapter(FragmentManager fm, SlideshowFragmentInterface slideshowFragmentInterface){
        super(fm);
        mInterface = slideshowFragmentInterface;

        // Fill out our ordered content list with the initial data
        processContent(0, mInterface.getItemCount());

        mFragments = new SparseArray<>();
    }

    /**
     * Append sequentially to the list previously defined {@link #mContents} for amount of data
     * after the already loaded one and try to insert properly ad position in the list.
     *
     * @param start The property index for which to start inserting in the list
     * @param length The amount of data to process
     */
    private void processContent(int start, int length) {
        int adInsertOffset = mInterface.getAdInsertionInitialOffset();
        int adInsertFrequency = mInterface.getAdInsertionFrequency();
        // Entries of pages loaded earlier are never shifted by an ad of this page.
        int loaded = mContents.size();

        // Ads already in the list are counted so that ad numbering continues across loaded pages.
        int adCounter = 0;

        if (!IterUtil.isEmpty(mContents)) {
            for (ItemType itemType: mContents) {
                if (itemType.getType() == ContentType.AD) {
                    adCounter++;
                }
            }
        }

        // An ad is inserted at the initial offset, then periodically according to the frequency
        for (int i = start; i < start + length; i++) {
            mContents.add(new ItemType(ContentType.NORMAL, i));
            // A frequency of 0 gives only the ad at the offset. With offset 2 and frequency 3,
            // indices 2, 3, 7 and 11 all trigger an ad.
            if (i == adInsertOffset || (adInsertFrequency != 0
                    && i > adInsertOffset && (i-adInsertFrequency) % (adInsertFrequency+1) == 0)) {
                // adCounter becomes the ad's position, which getRealignedPosition later passes to
                // InterstitialFragment.
                mContents.add(Math.max(i, loaded), new ItemType(ContentType.AD, adCounter++));
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry keeps getFragment and enableInterPhoto from reaching a destroyed
        // page.
        if (mFragments.get(position) != null) {
            mFragments.get(position).clear();
            mFragments.delete(position);
        }

        if (object instanceof Fragment) {
            // The interface is notified before super.destroyItem removes the fragment.
            mInterface.onEvent(new SlideshowEvent(6,
                    new SlideshowEventParams((Fragment)object)));
        }

        super.destroyItem(container, position, object);
    }

    /**
     * Only interstitials that exist now are updated. Ones created later read the target through
     * getCurrentInterstitialTarget in getItem.
     */
    public void enableInterPhoto(String target) {
        for(int i = 0; i < mFragments.size(); i++) {
            int position = mFragments.keyAt(i);

            if (mContents.get(position).getType() == ContentType.AD) {
                WeakReference<Fragment> reference = mFragments.get(position);

                // The weak reference may already have been cleared by garbage collection.
                if (reference.get() != null && reference.get() instanceof InterstitialFragment) {
                    ((InterstitialFragment)reference.get()).setTarget(target);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mContents.size();
    }

    @Nullable
    public Fragment getFragment(int position) {
        // Null when the position was never instantiated, was destroyed, or its fragment was
        // collected.
        if (mFragments.get(position) != null) {
            return mFragments.get(position).get();
        }

        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // And either proxy to interface or create
        // InterstitialFragment
        PagedFragment fragment;
        if (mContents.get(position).getType() == ContentType.NORMAL) {
            fragment = mInterface.getItem(getRealignedPosition(position));
        } else {
            // Ad pages require mInterface to be a SlideshowFragment, otherwise this cast throws
            // ClassCastException.
            String target = ((SlideshowFragment)mInterface).getCurrentInterstitialTarget();
            if (target == null) {
                fragment = InterstitialFragment.getInstance(getRealignedPosition(position));
            } else {
                fragment =
                        InterstitialFragment.getInstance(getRealignedPosition(position), target);
            }
        }

        fragment.setType(mContents.get(position));
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, because
        // inserting or removing ads shifts positions.
        return POSITION_NONE;
    }

    public ItemType getItemType(int position) {
        return mContents.get(position);
    }

    /**
     * Maps an interface index to an adapter position. Falls back to 0 when that index is not
     * loaded.
     */
    public int getNewPosition(int oldPosition) {
        for(int i = 0; i < mContents.size(); i++) {
            ItemType type = mContents.get(i);

            if (type.getType() == ContentType.NORMAL && type.getPosition() == oldPosition) {
                return i;
            }
        }

        return 0;
    }

    public int getRealignedPosition(int position) {
        return mContents.get(position).getPosition();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);

        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            // super may return a fragment that already exists, so the reference is refreshed on
            // every call.
            mFragments.put(position, new WeakReference<>(fragment));

            mInterface.onEvent(new SlideshowEvent(3,
                    new SlideshowEventParams(fragment)));
        }

        return object;
    }

    public void onDestroy() {
        for(int i = 0; i < getCount(); i++) {
            if (mFragments.get(i) != null) {
                Fragment fragment = mFragments.get(i).get();

                if (fragment != null) {
                    mInterface.onEvent(new SlideshowEvent(6,
                            new SlideshowEventParams(fragment)));
                }

                mFragments.get(i).clear();
                mFragments.delete(i);
            }
        }
    }

    /**
     * Run at dinamy page loading (endless slideshow) or after user has completely
     * reset the data of the adapter.
     *
     * @param amount the amount of new data we should add to existing data
     */
    public void onNewDataLoaded(int amount) {
        // Only NORMAL items are counted. With 10 normal items and 3 ads, loading 5 more processes
        // indices 10 to 14.
        int normalItemCount = 0;

        for(ItemType itemType: mContents) {
            if (itemType.getType() == ContentType.NORMAL) {
                normalItemCount++;
            }
        }

        processContent(normalItemCount , amount);
        notifyDataSetChanged();
    }

    public void removeAllAds() {
        boolean dirtyFlag = false;

        // Iterating backwards means a removal never shifts an index that has not been visited yet.
        for(int i = mContents.size(); --i >= 0;) {
            if (mContents.get(i).getType() == ContentType.AD) {
                mContents.remove(i);
                dirtyFlag = true;
            }
        }

        // Notifying only on change avoids a full page rebuild when there were no ads.
        if (dirtyFlag) {
            notifyDataSetChanged();
        }
    }

    /**
     * For NORMAL entries, position is the interface's item index. For AD entries, it is the ad's
     * ordinal.
     */
    public class ItemType {
        public int type;
        public int position;

        public ItemType(@ContentType int type, int position) {
            this.type = type;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public int getType() {
            return type;
        }
    }

    @IntDef({ContentType.NORMAL, ContentType.AD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentType {
        int AD = 1;
        int NORMAL = 0;
    }
}
