/*
 * Alert form for a theater. It fetches the theater through TheaterQueries, and the callback drops
 * stale or failed replies. It then fills the header with the theater name and picture, adds the
 * all-alerts switch and an explanation text, and adds two switches with ids 11 and 12. Because it
 * extends the social-bean base directly, the header is filled here rather than by a parent.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.binding.BindingAdapters;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.queries.TheaterQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class TheaterAlertingFragment extends SocialBeanAlertingFragment<Theater> {

    @Override
    public String getScreenName() {
        return "Theater_Page_Alerts";
    }

    @Override
    public void requestInfo(String code) {
        TheaterQueries.getTheater(currentQueryId, code, theaterCallback);
    }

    public QueryCallback<TheaterDetails> theaterCallback = new QueryCallback<TheaterDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, TheaterDetails theaterDetails) {
            // Replies to any query other than the current one are dropped.
            if (TheaterAlertingFragment.this.currentQueryId != queryId)
                return;

            if (queryResultInfo.isSuccess() && theaterDetails != null && theaterDetails.getTheater() != null && getActivity() != null) {
                queryFinished(theaterDetails.getTheater());
                updateForm();
            }

        }
    };

    private void updateForm() {
        // With no picture, the header gets a null path, where the movie, person and program forms
        // pass an empty string.
        String url = null;
        if (mBean.getPicture() != null) {
            url = mBean.getPicture().getHref();
        }
        updateHeaderInfoCell(mBean.getName(), url);
        addAllAlertSwitch();
        addFormView(getExplanation());
        addSwitch(11, getString(R.string.weekly_program));
        addSwitch(12, getString(R.string.special_event));
    }

    /**
     * Builds the explanation text in code. getDimension already returns pixels, so the size is set
     * with COMPLEX_UNIT_PX to avoid scaling it a second time.
     */
    public View getExplanation() {
        Context context = getContext();
        TextView textView = new TextView(context);
        textView.setText(R.string.subscribe_and_get_theater_program_every_wednesday);
        textView.setTextColor(ContextCompat.getColor(context, R.color.grey_75));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.theater_altering_explanation_text_size));
        // Both sides use the same side padding, while the top and bottom spacing each come from
        // their own dimension.
        textView.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.altering_padding_side),
                getResources().getDimensionPixelOffset(R.dimen.theater_altering_explanation_top_space),
                getResources().getDimensionPixelOffset(R.dimen.altering_padding_side),
                getResources().getDimensionPixelOffset(R.dimen.theater_altering_explanation_bottom_space)
        );
        BindingAdapters.setFont(textView, "roboto_regular");
        return textView;
    }

}
