/*
 * Displays one episode's details. It first resolves either an episode or an episode code, asks the
 * series service for full details, and fills the layout once they arrive. Inside the episode pager
 * the episode comes from the "LOADED_DATA" argument; otherwise it comes from the activity intent,
 * either as a full instance or as a code only. For a logged-in user, a second query fetches
 * whether the episode is marked as seen before the view is filled; otherwise the view is filled at
 * once. Screen analytics are sent through tagFromPager, and only on tablets.
 */
package com.galbelix.androidapp.tablet.fragments.serie.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.callback.SeenItClickListener;
import com.galbelix.androidapp.tablet.fragments.shared.FinishedListFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.EpisodeDetails;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used to display the informations about an episode.
 * The episode comes from the fragment arguments or from the activity intent.
 *
 */
public class EpisodeFragment extends TagFragment implements QueryCallback<EpisodeDetails>
{
    /**
     * Starts as the summary episode from the arguments or intent, and is replaced by the detailed
     * episode when the details query succeeds; tagFromPager uses whichever value is current.
     */
    public Episode episode;

    /**
     * Unique id for this instance's queries; the details callback ignores results that carry
     * another id, and the opinion query reuses this one.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * Fill the layout with the episode data loaded
     *
     */
    private void fillView(final Episode episode)
    {
        // Results arrive asynchronously and may land after the fragment has lost its view or
        // activity, in which case filling is skipped.
        if (getView() == null || getActivity() == null) return;

        // The progress bar shown while loading gives way to the content once data is available.
        getView().findViewById(R.id.progressbar_loading).setVisibility(View.GONE);
        getView().findViewById(R.id.episode_content).setVisibility(View.VISIBLE);

        // --- Image layout
        ViewGroup imageLayout = (ViewGroup) getView().findViewById(R.id.title_layout_with_image);
        // The trailer block appears only when the first video has a thumbnail; any further videos
        // are ignored.
        final List<Media> trailers =  episode.getMediaVideos();

        ImageViewAc imageBA = ViewHelper.findImageViewAc(getView(), R.id.image_ba);
        if (trailers != null && !trailers.isEmpty() && trailers.get(0).getThumbnail() != null)
        {
            imageLayout.setVisibility(View.VISIBLE);
            imageBA.loadImage(trailers.get(0).getThumbnail().getHref(),getActivity());
            View imagePlay = (View) getView().findViewById(R.id.image_play);
            imagePlay.setVisibility(View.VISIBLE);

            if (imagePlay != null)
            {
                imagePlay.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(final View view)
                    {
                        // Plays the first trailer by its code and passes the episode along to the
                        // player.
                        VideoPlayerActivity.openMe(getActivity(), trailers.get(0).getCode(), episode);

                    }
                });
            }
        }
        else
            imageLayout.setVisibility(View.GONE);

        // --- Serie title
        TextView serieTitle = ViewHelper.findTextView(getView(), R.id.serie_title);
        // Each link in the parent series chain is checked; the title is parsed as HTML, so
        // entities and tags in it are rendered.
        if (episode.getParentSeries() != null &&
                episode.getParentSeries().getTvseries() != null &&
                episode.getParentSeries().getTvseries().getTitle() != null)
        {
            serieTitle.setText( Html.fromHtml(episode.getParentSeries().getTvseries().getTitle()) );
        }
        else
            serieTitle.setVisibility(View.GONE);

        // --- Episode title
        TextView episodeNumber = ViewHelper.findTextView(getView(), R.id.episode_number);
        if (episode.getSeason() != null)
        {
            // The season number is converted to text before padding, and then both numbers fill
            // the EPISODE_title_trailer string.
            String seasonNumber = StringUtilsAc.getTwoDigit(episode.getSeason() == null ? "0" : episode.getSeason().getSeasonNumber()+"");
            String episodeNumberText = StringUtilsAc.getTwoDigit(episode.getEpisodeNumberSeason());
            episodeNumber.setText(getResources().getString(R.string.EPISODE_title_trailer, seasonNumber, episodeNumberText));
        }
        else
        {
            episodeNumber.setVisibility(View.GONE);
        }

        // --- Episode title
        TextView episodeTitle = ViewHelper.findTextView(getView(), R.id.episode_title);
        if (episode.getTitle() != null)
        {
            episodeTitle.setText(episode.getTitle());
        }
        else
        {
            episodeTitle.setVisibility(View.GONE);
        }

        // --- Episode original title
        TextView episodeOriginalTitle = ViewHelper.findTextView(getView(), R.id.episode_title_original);
        if (episode.getOriginalTitle() != null)
        {
            episodeOriginalTitle.setText(episode.getOriginalTitle());
        }
        else
        {
            episodeOriginalTitle.setVisibility(View.GONE);
        }

        // --- Episode broadcast
        TextView broadcastTitle = ViewHelper.findTextView(getView(), R.id.episode_broadcast);
        // The line is shown only when the date exists and the whole chain down to the channel's
        // country is present; the date is formatted with LocaleManager's day-month-year formatter.
        if (episode.getOriginalDate() != null &&
                episode.getOriginalBroadcast() != null &&
                episode.getOriginalBroadcast().getBroadcast() != null &&
                episode.getOriginalBroadcast().getBroadcast().getChannel() != null &&
                episode.getOriginalBroadcast().getBroadcast().getChannel().getCountry() != null)
        {
            broadcastTitle.setText(
                    getString(R.string.EPISODE_first_broadcast,
                            LocaleManager.get().sdfddMMMyyyy.format(episode.getOriginalDate()),
                            episode.getOriginalBroadcast().getBroadcast().getChannel().getName(),
                            episode.getOriginalBroadcast().getBroadcast().getChannel().getCountry().get$()));
        }
        else
        {
            broadcastTitle.setVisibility(View.GONE);
        }

        // --- Button have seen it
        View btnHaveSeenIt = ViewHelper.findView(getView(), R.id.btn_dejavu);
        // The selected state reflects the SeenIt social action, which the opinion query sets for
        // logged-in users; the seen-it listener is wrapped in LoginCheckCallback.
        btnHaveSeenIt.setSelected(episode.isSocialAction(SocialActionType.SeenIt));
        btnHaveSeenIt.setClickable(true);
        btnHaveSeenIt.setOnClickListener(new LoginCheckCallback(new SeenItClickListener(episode)));

        // --- Episode synopsis
        if (episode.getSynopsis() != null && !episode.getSynopsis().isEmpty())
        {
            // The HTML is reduced to plain text and trimmed, which drops leading and trailing
            // whitespace left by the markup.
            TextView synopsis = ViewHelper.findTextView(getView(), R.id.episode_synopsis);
            synopsis.setText( Html.fromHtml(episode.getSynopsis()).toString().trim());
        }
        else
            getView().findViewById(R.id.layout_synopsis).setVisibility(View.GONE);

        // --- Diffusion
        if (episode.getBroadcast() != null)
        {
            // Relies on a FinishedListFragment registered under this id in the child fragment
            // manager, which receives the whole episode to bind.
            FinishedListFragment broadcastFragment = (FinishedListFragment) getChildFragmentManager().findFragmentById(R.id.frag_broadcast_tv);
            broadcastFragment.bindData(episode);
        }
        else
            getView().findViewById(R.id.layout_broadcast).setVisibility(View.GONE);

        // --- Casting
        if (episode.getCastMember() != null)
        {
            // Same lookup as for the broadcast list, but under the casting id.
            FinishedListFragment castingFragment = (FinishedListFragment) getChildFragmentManager().findFragmentById(R.id.frag_casting_tv);
            castingFragment.bindData(episode);
        }
        else
            getView().findViewById(R.id.layout_casting).setVisibility(View.GONE);
    }

    /**
     * On success, the seen-it state is merged into the episode; the view is filled either way, so
     * a failed opinion query still shows the episode.
     */
    public QueryCallback<ClientResult> mQueryOpinionCallback = new QueryCallback<ClientResult>()
    {
        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryResultInfo, final ClientResult clientResult)
        {
            if (queryResultInfo.isSuccess())
            {
                ModelHelper.parseMacQueriesSocialAction(episode, clientResult);
            }

            fillView(episode);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Only inflates the layout; loading starts in onViewCreated, so the view exists before any
        // result can arrive.
        View root = inflater.inflate(R.layout.fragment_episode, container, false);
        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Arguments take priority over the activity intent, and within the intent a full instance
        // takes priority over a bare code.
        String currentModelCode = "";
        if (getArguments() != null && getArguments().containsKey("LOADED_DATA"))
        {
            episode = (Episode) getArguments().getSerializable("LOADED_DATA");
            currentModelCode = episode.getCode();
        }
        else if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null)
        {
            if (getActivity().getIntent().getExtras().containsKey("INTENT_MODEL_INSTANCE"))
            {
                episode = (Episode) getActivity().getIntent().getExtras().getSerializable("INTENT_MODEL_INSTANCE");
                currentModelCode = episode.getCode();
            }
            else if (getActivity().getIntent().getExtras().containsKey("INTENT_MODEL_ID"))
                currentModelCode = getActivity().getIntent().getExtras().getString("INTENT_MODEL_ID");
        }

        // The query is sent with whatever code was found, and its result comes back through this
        // fragment's onQueryFinished.
        SeriesQueries.getEpisode(currentQueryId, currentModelCode, this);
    }

    /**
     * Handle the episode details returned by the webservice
     *
     */
    @Override
    public void onQueryFinished(int i, QueryResultInfo queryResultInfo, EpisodeDetails episodeDetails)
    {
        // Results from other queries, and failed results, are dropped, which leaves the progress
        // bar visible.
        if (i == currentQueryId && queryResultInfo.isSuccess())
        {
            // Null details, or details without an episode, are ignored in the same way.
            if (episodeDetails != null && episodeDetails.getEpisode() != null)
            {
                // Display episode informations
                episode = episodeDetails.getEpisode();

                // Opinion query if user is logged in
                if (MACLoginManager.isLoggedIn())
                {
                    // The opinion query takes a list, which here holds only this episode, and asks
                    // about the SeenIt action for the logged-in user.
                    List<MainBean> oList = new ArrayList<MainBean>(1);
                    oList.add(episodeDetails.getEpisode());
                    OpinionsQueries.getSocialActionOfItems(currentQueryId, LoginManager.get().getLoggedInUser().getId(), SocialActionType.SeenIt, oList, mQueryOpinionCallback);
                }
                else
                {
                    fillView(episode);
                }

            }
        }
    }


    /**
     * Uses the same tablet-only gate as the hosting dialog and sends through the same
     * tagFicheSeason call.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... infos)
    {
        // Avoid tag for phones.
        if (!getResources().getBoolean(R.bool.isTablet))
        {
            return;
        }

        ACTagManager.tagFicheSeason(action, infos);
    }

    /**
     * Called by the hosting dialog when this page becomes visible or the dialog resumes; does
     * nothing until an episode is known.
     */
    public void tagFromPager()
    {
        // Tag the screen view
        if (episode != null)
        {
            // Sends the season view tag, then the Localytics, Google Analytics and Krux screen
            // tags for the current episode.
            tag(ACTagManager.TagInterface.Action.VIEW_EPISODE, null, episode);

            // Reads the navigation origin from the hosting activity's intent extras under
            // "INTENT_ORIGIN", so those extras must be present; the returned event is stored in
            // lEvent.
            lEvent =  LocalyticsTagManager.getInstance().setEpisode("Episode summary", episode, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Episode").customDimens(GoogleAnalyticsTag.getEpisodeCustomDims(episode))).build());

            // Krux Analytics
            TagManager.krux().screen("Episode")
                .pageAttributes(KruxTagger.getKruxPageAttributes(episode))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();
        }
    }


}
