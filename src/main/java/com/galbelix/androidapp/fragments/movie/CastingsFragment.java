/*
 * Shows a movie's cast as a horizontal list with a director line above it. bindData sorts the
 * cast: realisators go to the director line, and co-realisators, creators and showrunners are left
 * out of both. The rest form actorsList, which getBeanList hands to the base list binding run by
 * super.bindData. Clicking a list item opens that person's page. Clicking the director line opens
 * the person when there is one director, or the full casting page otherwise, and sends an
 * analytics event.
 */
package com.galbelix.androidapp.fragments.movie;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.movie.part.AbstractHorizontalListFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class CastingsFragment extends AbstractHorizontalListFragment<Movie, CastMember> {

    /**
     * Made visible by bindData only when at least one realisator is found.
     */
    public TextView director;

    /**
     * Cast members who are not realisator, co-realisator, creator or showrunner, in model order.
     * Null until bindData sees a model with a cast list.
     */
    public List<CastMember> actorsList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        director = view.findViewById(R.id.director);
        return view;
    }

    @Override
    public int getLayout() { return R.layout.fragment_movie_casting_list; }

    @Override
    @NonNull
    public AutoReloadRecyclerAdapter.ContentType getContentType() { return AutoReloadRecyclerAdapter.ContentType.CASTING; }

    @Override
    public void bindData(@Nullable final Movie model) {
        // With a null model or cast list, actorsList and the director line keep their previous
        // state and only the base binding runs.
        if ( model != null && model.getCastMember() != null) {
            actorsList = new ArrayList<>(model.getCastMember().size());
            final List<CastMember> directorsList = new ArrayList<>();
            for (CastMember castMember : model.getCastMember()){
                if (castMember.isRealisator() || castMember.isCoRealisator()
                        || castMember.isCreator() || castMember.isShowrunner()){
                    if (castMember.isRealisator()) {
                        directorsList.add(castMember);
                    }
                } else {
                    actorsList.add(castMember);
                }
            }
            if ( !IterUtil.isEmpty(directorsList) ) {
                String directorsName;
                // One director: the name comes from the person's title, and a click opens that
                // person.
                if (directorsList.size() == 1) {
                    directorsName = directorsList.get(0).getPerson().getTitle();
                    director.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClicked(directorsList.get(0), 0);
                            tagClickDirector();
                        }
                    });
                } else {
                    // Two or more directors: the first two titles are joined, with ", ..." added
                    // when there are more, so A, B, C gives "A, B, ...".
                    StringBuilder sb = new StringBuilder();
                    sb.append(directorsList.get(0).getTitle()).append(", ").append(directorsList.get(1).getTitle());
                    if (directorsList.size() > 2) {
                        sb.append(", ...");
                    }
                    directorsName = sb.toString();

                    director.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTitleClicked();
                            tagClickDirector();
                        }
                    });
                }
                // The plural form is picked by director count. The text before the names, found by
                // removing the names' length from the end, is greyed. For example, "Directed by A,
                // B" greys "Directed by ".
                String text = getResources().getQuantityString(R.plurals.MOVIE_CASTING_directors, directorsList.size(), directorsName);
                setTextColor(director, text, text.subSequence(0, text.length() - directorsName.length()).toString(), ContextCompat.getColor(getContext(), R.color.grey_75));
                director.setVisibility(View.VISIBLE);
            }
        }
        super.bindData(model);
    }

    /**
     * Sets fulltext as spannable text on tv and colors the first occurrence of subtext. Given a
     * prefix, it colors the start of the text.
     */
    public static Spannable setTextColor(TextView tv, String fulltext, String subtext, int color) {
        tv.setText(fulltext, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) tv.getText();
        int beforeIndex = fulltext.indexOf(subtext);
        int afterIndex = beforeIndex + subtext.length();
        spannable.setSpan(new ForegroundColorSpan(color), beforeIndex, afterIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public int getTitleResource() { return R.string.MOVIE_casting_title; }

    @Override
    public List<CastMember> getBeanList() { return actorsList; }

    @Override
    public void onItemClicked(CastMember bean, int position) {
        // The navigation for the person page is derived from the person's model type and the
        // current activity; the last Localytics element is then marked as having shown a child
        // view.
        ActivityOpener.openFiche(getActivity(), bean.getPerson().getCode(), bean.getPerson().getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getPerson().getModelType(), getActivity()));
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view","YES");
    }

    @Override
    public void onTitleClicked() {
        // bean here is the fragment's own movie, so this opens its full casting page.
        ActivityOpener.openCasting(getActivity(), bean.getCode(), bean.getModelType());
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view","YES");
    }

    /**
     * Sends a GA UX event "Alerting" labelled Movie_Director, with the movie's custom dimensions.
     */
    private void tagClickDirector() {
        TagManager.ga().event(Category.UX, "Alerting")
                .label("Movie_Director")
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
                .tag();
    }

}
