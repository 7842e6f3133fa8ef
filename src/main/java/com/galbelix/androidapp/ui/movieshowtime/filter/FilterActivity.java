/*
 * Lets the user pick a version, format and member card for showtimes, and saves them to the shared
 * filter manager only when the apply button is pressed. openMe starts the screen with the list of
 * filter groups to show. onCreate wires each option view to onClick, checks the options that match
 * the manager's current values, and hides the groups that were not requested. A click on an option
 * only changes one of the activity's three pending fields. The apply button copies those fields
 * into the manager, sends a local broadcast with the filter action, and closes the screen.
 */
package com.galbelix.androidapp.ui.movieshowtime.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.utils.Features;
import com.gardenor.util.context.ContextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key for the list of FilterType values that openMe passes in and onCreate reads back.
     */
    public final static String EXTRA_FILTERS = "filters";
    /**
     * Filter groups to display, read from the intent in onCreate; the group methods query this
     * list with contains.
     */
    public List<Integer> mFilters;

    /**
     * Pending selections, seeded from the manager in onCreate and changed by onClick; the manager
     * sees them only after apply.
     */
    public String mCard;
    public String mFormat;
    public String mVersion;

    /**
     * Varargs become an ArrayList because Intent only carries integer lists as ArrayList. For
     * example, openMe(ctx, FilterType.VERSIONS, FilterType.CARDS) shows only the version and card
     * groups.
     */
    public static void openMe(final Context context, Integer ... filters) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putIntegerArrayListExtra(EXTRA_FILTERS, new ArrayList<>(Arrays.asList(filters)));
        context.startActivity(intent);

        // The slide-up transition needs an Activity; when the context wraps none, the screen opens
        // with the default animation.
        Activity activity = ContextUtil.scanForActivity(context);
        if (activity != null) {
            activity.overridePendingTransition(R.anim.move_up, android.R.anim.fade_out);
        }
    }

    /**
     * Overload by parameter type: this one answers whether a group was requested, and the
     * three-int one toggles views.
     */
    private boolean showFilter(@FilterType int filterType) {
        return mFilters.contains(filterType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_showtime_filter);

        // Every selectable option, whether a radio-style "all" entry or a specific value; each is
        // routed to onClick.
        final int[] ids = {
                R.id.version_all, R.id.version_vo, R.id.version_vf,
                R.id.format_all, R.id.format_numeric, R.id.format_3d, R.id.format_imax, R.id.format_imax_3d, R.id.format_analog,
                R.id.card_all, R.id.card_le_pass, R.id.card_ugc, R.id.card_cine_cheque};

        for (final int id : ids) {
            final View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
            // Restores the checked state from the manager so the screen reopens showing the filter
            // that is already in effect.
            applyDefaultState(view);
        }

        mCard = MovieShowtimeFilterManager.get().getCard();
        mVersion = MovieShowtimeFilterManager.get().getVersion();
        mFormat = MovieShowtimeFilterManager.get().getFormat();
        // Must be read before the group visibility calls below, which query this list.
        mFilters = getIntent().getIntegerArrayListExtra(EXTRA_FILTERS);

        showFilter(R.id.title_versions, R.id.content_versions, showFilter(FilterType.VERSIONS));
        showFilter(R.id.title_formats, R.id.content_formats, showFilter(FilterType.FORMATS));
        // The card group needs both the feature flag and the caller's request; with the flag off
        // it stays hidden even when requested.
        showFilter(R.id.title_cards, R.id.content_cards, Features.hasMemberCardShowtimeFilter() && showFilter(FilterType.CARDS));
        findViewById(R.id.apply_btn).setOnClickListener(this);
    }

    /**
     * Title and content are hidden together, and GONE removes their space so that no empty header
     * is left behind.
     */
    private void showFilter(@IdRes int titleId, @IdRes int contentId, boolean show) {
        showView(titleId, show);
        showView(contentId, show);
    }

    private void showView(@IdRes int id, boolean show) {
        final View view = findViewById(id);
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void applyDefaultState(View view) {
        MovieShowtimeFilterManager manager = MovieShowtimeFilterManager.get();
        // Matches the view id against the manager's stored value. The "all" ids never match here,
        // so they keep their layout state.
        boolean checked = (view.getId() == R.id.version_vo && manager.isVo())
                || (view.getId() == R.id.version_vf && manager.isVf())
                || (view.getId() == R.id.format_numeric && manager.isFormat(MovieShowtimeFilter.Format.DIGITAL))
                || (view.getId() == R.id.format_3d && manager.isFormat(MovieShowtimeFilter.Format._3D))
                || (view.getId() == R.id.format_imax && manager.isFormat(MovieShowtimeFilter.Format.IMAX))
                || (view.getId() == R.id.format_imax_3d && manager.isFormat(
                MovieShowtimeFilter.Format.IMAX_3D)) || (view.getId() == R.id.format_analog && manager.isFormat(
                MovieShowtimeFilter.Format.ANALOG))
                || (view.getId() == R.id.card_le_pass && manager.isCard(MovieShowtimeFilter.Card.LE_PASS))
                || (view.getId() == R.id.card_ugc && manager.isCard(MovieShowtimeFilter.Card.UGC_ILLIMITE))
                || (view.getId() == R.id.card_cine_cheque && manager.isCard(MovieShowtimeFilter.Card.CINE_CHEQUE));
        // Only sets checked to true and never unchecks, so a layout default is not overridden with
        // false.
        if (checked) {
            ((CompoundButton) view).setChecked(checked);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.version_all:
                mVersion = MovieShowtimeFilter.Version.ALL;
                break;

            case R.id.version_vo:
                mVersion = MovieShowtimeFilter.Version.VO;
                break;

            case R.id.version_vf:
                mVersion = MovieShowtimeFilter.Version.VF;
                break;

            case R.id.format_all:
                mFormat = MovieShowtimeFilter.Format.ALL;
                break;

            case R.id.format_numeric:
                mFormat = MovieShowtimeFilter.Format.DIGITAL;
                break;

            case R.id.format_3d:
                mFormat = MovieShowtimeFilter.Format._3D;
                break;

            case R.id.format_imax:
                mFormat = MovieShowtimeFilter.Format.IMAX;
                break;

            case R.id.format_imax_3d:
                mFormat = MovieShowtimeFilter.Format.IMAX_3D;
                break;

            case R.id.format_analog:
                mFormat = MovieShowtimeFilter.Format.ANALOG;
                break;

            case R.id.card_all:
                mCard = MovieShowtimeFilter.Card.ALL;
                break;

            case R.id.card_le_pass:
                mCard = MovieShowtimeFilter.Card.LE_PASS;
                break;

            case R.id.card_ugc:
                mCard = MovieShowtimeFilter.Card.UGC_ILLIMITE;
                break;

            case R.id.card_cine_cheque:
                mCard = MovieShowtimeFilter.Card.CINE_CHEQUE;
                break;

            // The manager is updated first so that receivers of the broadcast read the new values;
            // finish then closes the sheet.
            case R.id.apply_btn:
                apply();

                final Intent intent = new Intent(MovieShowtimeFilterManager.FILTER_INTENT_ACTION);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Writes all three fields, including untouched ones, which already hold the values loaded in
     * onCreate.
     */
    private void apply() {
        MovieShowtimeFilterManager.get().setFormat(mFormat);
        MovieShowtimeFilterManager.get().setVersion(mVersion);
        MovieShowtimeFilterManager.get().setCard(mCard);
    }

    /**
     * Swaps the navigation icon for a close icon, since this screen is dismissed rather than
     * navigated back from.
     */
    @Override
    public void updateToolbar() {
        super.updateToolbar();
        final Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.bt_close);
        }
    }
}
