package com.galbelix.androidapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.gardenor.util.view.ViewUtil;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Class to help handling toolbar / action bar colors
 */
public class ToolbarColorHandler {

    public static final String LOG_TAG = ToolbarColorHandler.class.getSimpleName();
    /**
     * Cache keyed by drawable resource id. Only colorToolbar fills it, a repeated id replaces the
     * old entry, and only clear() empties it.
     */
    public static SparseArray<Drawable> drawables = new SparseArray<>();

    /**
     * Given a color, adjust color to add alpha
     *
     * @param color  the base color
     * @param factor factor applied to the alpha of the color
     * @return the color with its alpha multiplied by factor
     */
    public static int adjustAlpha(int color, float factor) {
        // Factor is expected between 0 and 1 so the alpha stays within 0..255. For example, 0.5 on
        // an opaque color gives round(127.5), which is 128.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }


    /**
     * Color search widget text
     *
     * @param searchViewWidget The text widget that needs to be colored
     * @param color The color to apply
     */
    public static void colorSearchWidget(final TextView searchViewWidget, final int color) {
        if (searchViewWidget == null) return;

        // set text color
        searchViewWidget.setTextColor(color);
        // set highlight text color
        searchViewWidget.setHighlightColor(adjustAlpha(color, 0.1f));
        searchViewWidget.setLinkTextColor(color);

        // set hint color
        searchViewWidget.setHintTextColor(adjustAlpha(color, 0.66f));

        // reset the cursor drawable through reflection
        try {
            // Sets a private field by name. 0 drops the cursor drawable resource. If the field is
            // missing or locked, the failure is only logged and the colors set above still apply.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchViewWidget, 0);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Color generic toolbar items with a color
     *
     * @param context               context used to load the drawables
     * @param toolbar               toolbar to color
     * @param actionBarDrawerToggle drawer toggle whose burger icon is tinted
     * @param backgroundColor       background color of the toolbar
     * @param color                 color of the title and icons
     * @param resources             resources
     * @param resIds                drawable ids to tint and cache
     */
    public static void colorToolbar(Context context, @Nullable final Toolbar toolbar, @Nullable final ActionBarDrawerToggle actionBarDrawerToggle, final int backgroundColor, final int color, @NonNull Resources resources, @Nullable int... resIds) {
        if (toolbar != null) {
            // set title text color
            toolbar.setTitleTextColor(color);

            //set background color
            toolbar.setBackgroundColor(backgroundColor);

            // recolor navigation icon
            Drawable drawable = toolbar.getNavigationIcon();
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }

        }
        if (toolbar != null) {
            // Menu item views can be created after this call, so icons are recolored before every
            // draw rather than once. Returning true lets each draw go ahead.
            toolbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    List<ActionMenuView> actionMenuViews = ViewUtil.findViews(toolbar, ActionMenuView.class);
                    for (final ActionMenuView actionMenuView : actionMenuViews) {
                        List<ActionMenuItemView> actionMenuItemViews = ViewUtil.findViews(actionMenuView, ActionMenuItemView.class);
                        for (final ActionMenuItemView actionMenuItemView : actionMenuItemViews) {
                            final MenuItem itemData = actionMenuItemView.getItemData();
                            if (itemData == null || itemData.getIcon() == null) continue;
                            // mutate() keeps the color filter off the icon's shared drawable
                            // state, so other users of the same icon keep their own color.
                            Drawable icon = itemData.getIcon().mutate();
                            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                            actionMenuItemView.setIcon(icon);
                        }
                        // Plain ImageViews in the menu view, such as the overflow button, are
                        // tinted too.
                        for (ImageView imageView : ViewUtil.findViews(actionMenuView, ImageView.class)) {
                            imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                        }
                    }
                    return true;
                }
            });
        }


        // Tint the burger icon in the drawer toggle
        if (actionBarDrawerToggle != null) {
            // HACK : get inner stuff because there is no other solution, /!\ fragile to name of field modifications
            try {
                // Reads the private fields mSlider and mPaint by name. If either is missing, the
                // exception is logged and the burger icon keeps its color.
                Field fSlider = ActionBarDrawerToggle.class.getDeclaredField("mSlider");
                fSlider.setAccessible(true);
                Object dad = fSlider.get(actionBarDrawerToggle);

                Field f = DrawerArrowDrawable.class.getDeclaredField("mPaint");
                f.setAccessible(true);
                Paint p = (Paint) f.get(dad);
                p.setColor(color);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // These drawables are tinted premium white or black, depending on premium state, never
        // with the color parameter.
        if (resIds != null) {
            for (int i : resIds) {
                Drawable d = ContextCompat.getDrawable(context, i);
                if (PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn()) {
                    d.setColorFilter(context.getResources().getColor(R.color.premium_white), PorterDuff.Mode.SRC_IN);
                } else {
                    d.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                }
                drawables.put(i, d);
            }
        }
    }

    public static void clear() {
        drawables.clear();
    }

    public static int getHomeIcon(final Context context) {
        // The D-Day operation's icon takes priority while it is activated.
        if (DDayOpe.get().isActivated(context)) {
            return DDayOpe.get().getHomeIcon();
        }
        return R.drawable.ic_person;
    }
}
