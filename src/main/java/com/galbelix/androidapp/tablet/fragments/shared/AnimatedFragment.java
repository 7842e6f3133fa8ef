/*
 * Keeps a child fragment visible while its parent fragment is being removed. When the child exits
 * because the parent is removing, it plays an alpha animation that changes nothing but lasts as
 * long as the parent's pending animation, which is read by reflection, so the child does not
 * disappear before the parent's transition ends.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.content.res.Resources;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

public class AnimatedFragment extends Fragment {

    public static final int DEFAULT_CHILD_ANIMATION_DURATION = 250;

    public static long getNextAnimationDuration(Fragment fragment, long defValue) {
        long duration = defValue;
        try {
            // Reads the fragment's private next-animation resource id. If the field is absent, the
            // id does not resolve to an animation, or it is 0, the caught exception leaves
            // defValue as the result.
            Field f = Fragment.class.getDeclaredField("mNextAnim");
            f.setAccessible(true);
            int nextAnim = f.getInt(fragment);
            Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnim);
            if(anim != null){
                duration = anim.getDuration();
            }
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ignored) {
        }
        return duration;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        if (!enter && parent != null && parent.isRemoving()) {

            // Alpha stays at 1.0 from start to end, so the animation only holds the child on
            // screen for the parent's duration.
            final Animation anim = new AlphaAnimation(1.0f, 1.0f);
            anim.setDuration(getNextAnimationDuration(parent, DEFAULT_CHILD_ANIMATION_DURATION));
            return anim;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }
}
