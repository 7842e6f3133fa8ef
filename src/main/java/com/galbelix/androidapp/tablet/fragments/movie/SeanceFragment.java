/*
 * Showtimes block on a details screen, offering three ways into the showtime screen. The user can
 * pick nearby cinemas (after a location-permission check), their own cinemas (behind a login
 * check) or a free-text search sent from the keyboard action. Each path sends an analytics tag to
 * a parent MovieFragment. It then calls ActivityOpener.openShowtime with the bean's code and its
 * own integer: 0 for nearby, 1 for my cinemas, 2 for search. SimpleFragment.bindData decides
 * visibility through canBeVisible, and updateUI only reveals the Dolby Atmos line.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;

public class SeanceFragment extends SimpleFragment {

    public Button buttonMesCinemas;
    public Button buttonProximite;
    public EditText editTextSeance;
    /**
     * Kept so that an earlier receiver can be unregistered before a new permission request, and
     * the current one once the answer arrives.
     */
    public PermissionBroadcastReceiver mPermissionReceiver;
    /**
     * Made visible by updateUI when the movie offers Dolby Atmos; nothing in this class hides it
     * again.
     */
    public View mLineDolbyAtmos;

    @Override
    public boolean canBeVisible(final MainDetailsBean bean) {
        // A movie qualifies only if it has showtimes, has no preview, and
        // PreviewHelper.showPreviewTicketNative is false for it; series and any other bean,
        // including null, are visible.
        if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            return !movie.hasPreview() && !movie.hasPreview() && movie.hasShowtime() && !PreviewHelper.showPreviewTicketNative(movie);
        } else if (bean instanceof Series) {
            return true;
        }

        return true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        buttonProximite = (Button) view.findViewById(R.id.button_proximite);
        buttonMesCinemas = (Button) view.findViewById(R.id.button_mes_cinemas);
        editTextSeance = (EditText) view.findViewById(R.id.search_input);
        mLineDolbyAtmos = (View) view.findViewById(R.id.line_dolby_atmos);

        buttonProximite.setOnClickListener(proximiteClickListener);
        // Only the my-cinemas button is wrapped in LoginCheckCallback; the nearby button and the
        // search field use their listeners directly.
        buttonMesCinemas.setOnClickListener(new LoginCheckCallback(mesCinemasClickListener));
        editTextSeance.setOnEditorActionListener(mEditTextActionListener);

        // Marks the title block non-clickable after SimpleFragment attached its listener to it, so
        // taps there don't reach onNextClick.
        view.findViewById(R.id.title_block).setClickable(false);

        return view;
    }

    public TextView.OnEditorActionListener mEditTextActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Both search and done submit the query; returning true marks the action handled, and
            // any other action falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before leaving for the showtime screen.
                imm.hideSoftInputFromWindow(editTextSeance.getWindowToken(), 0);
                tag(ACTagManager.TagInterface.Action.MOVIE_SEANCES_SEARCH, editTextSeance.getText().toString());
                ActivityOpener.openShowtime(getActivity(), bean.getCode(), 2, editTextSeance.getText().toString());
                return true;
            }
            return false;
        }
    };

    public android.view.View.OnClickListener proximiteClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Check permissions
            if (getActivity() == null) {
                return;
            }

            // Without location permission, any earlier receiver is unregistered first so only one
            // is registered at a time. The new one opens showtimes only on a grant and unregisters
            // itself either way.
            if (!PermissionHelper.isLocationPermissionsGranted(getActivity())) {
                if (mPermissionReceiver != null) {
                    PermissionHelper.unregisterLocationPermissionReceiver(getActivity(), mPermissionReceiver);
                }
                mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(getActivity(), new PermissionCallback() {
                    @Override
                    public void onPermissionGranted(boolean permissionGranted) {
                        if (permissionGranted) {
                            openShowtime();
                        }
                        PermissionHelper.unregisterLocationPermissionReceiver(getActivity(), mPermissionReceiver);
                    }
                });
                // The result comes back through the receiver registered just above, not as a
                // return value here.
                PermissionHelper.requestLocationPermissions(getActivity(), R.string.PERMISSION_geoloc_proximite_popup, R.drawable.puce_prox);
            } else {
                openShowtime();
            }
        }
    };

    /**
     * Shared by the immediate path and the permission callback; it sends the nearby tag, then
     * opens the screen with 0 and an empty query.
     */
    public void openShowtime() {
        tag(ACTagManager.TagInterface.Action.MOVIE_SEANCES_A_PROXIMITE);
        ActivityOpener.openShowtime(getActivity(), bean.getCode(), 0, "");
    }

    public View.OnClickListener mesCinemasClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tag(ACTagManager.TagInterface.Action.MOVIE_SEANCES_MY);
            ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, "");
        }
    };

    @Override
    public void tag(final ACTagManager.TagInterface.Action action, final Object... obj) {
        // Tags are forwarded only to a MovieFragment parent; any other parent drops them.
        if (getParentFragment() != null && getParentFragment() instanceof MovieFragment) {
            ((MovieFragment) getParentFragment()).tag(action, obj);
        }
    }

    @Override
    public void updateUI(final MainDetailsBean bean) {
        if (mLineDolbyAtmos != null && bean instanceof Movie && ((Movie) bean).hasDolbyAtmosAvailable()) {
            mLineDolbyAtmos.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.block_seances;
    }

    @Override
    public void onNextClick() {
    }
}
