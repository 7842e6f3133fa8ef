/*
 * Shows a sponsored native ad card on a movie, series, season or TV programme page and fills it
 * with the ad's image, title and subtitle. getNativeAdModel picks the ad slot from the page's
 * model type. That type comes from mainBean or, when mainBean is null, from the activity's intent
 * extras. loadNativeAd decides whether to request an ad at all, and updateUiWithData then writes
 * the answer into the views. onCreateView must run first: it sets the view fields the later
 * callbacks use and starts the card hidden until data arrives.
 */
package com.galbelix.androidapp.tablet.fragments.pub;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.NativeAdFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SushiShopFragment extends NativeAdFragment
{
    /**
     * Shared formatter for broadcasts on any day other than today: weekday name, day, month name,
     * a literal 'à', then hour and minute joined by a literal 'h'. It takes the default locale
     * when the class loads, so weekday and month names come out in that locale's language.
     */
    public static final SimpleDateFormat sDateFormatter = new SimpleDateFormat("EEEE dd MMMM 'à' HH'h'mm");
    /**
     * Hour-and-minute formatter used inside the "tonight" text; a broadcast at 21:05 gives
     * "21h05".
     */
    public static final SimpleDateFormat sHFormatter = new SimpleDateFormat("HH'h'mm");
    /**
     * View fields are assigned in onCreateView and stay null until it has run.
     */
    public TextView title;
    public TextView subTitle;
    public ImageViewAc icon;

    public View mainView;

    @Override
    public AdManager.SmartAdModel getNativeAdModel()
    {
        // The programme TV slot is the default. It is kept when the fragment is not attached, when
        // no model type is found, or when the type is anything other than movie, tvserie or
        // season.
        AdManager.SmartAdModel model = AdManager.get().getSmartAdsData().programme_tv_sushishop;

        if (isAdded())
        {
            MetaModel.MODEL_TYPE modelType = null;
            if (mainBean != null)
            {
                modelType = mainBean.getModelType();
            }
            else
            {
                // Falls back to the host activity's intent extras when no bean has been set on
                // this fragment.
                modelType = ConstantsUtils.getModelType(getActivity().getIntent().getExtras());
            }
            if (modelType != null)
            {
                switch (modelType)
                {
                    case movie:
                        model = AdManager.get().getSmartAdsData().fiche_films_sushishop;
                        break;
                    case tvserie:

                        model = AdManager.get().getSmartAdsData().fiche_series_sushishop;
                        break;

                    case season:
                        model = AdManager.get().getSmartAdsData().fiche_saison_sushishop;
                        break;

                }
            }
        }

        return model;
    }

    @Override
    public boolean isSlave()
    {
        // Ends up true only for movie and tvserie pages; season pages, any other type and an
        // unknown type give false.
        boolean result = false;
        MetaModel.MODEL_TYPE modelType = null;
        if (mainBean != null)
        {
            modelType = mainBean.getModelType();
        }
        else
        {
            modelType = ConstantsUtils.getModelType(getActivity().getIntent().getExtras());
        }
        if (modelType != null)
        {
            switch (modelType)
            {
                case movie:
                case tvserie:
                    result = true;
                    break;
            }
        }


        return result;
    }

    @Override
    public void loadNativeAd(final MainBean bean, Runnable runnable, String optionalMessageToDisplay)
    {
        // Premium users get no ad request, so the card stays hidden as created in onCreateView.
        if (PremiumManager.hideAds())
        {
            return;
        }

        // Starts true so every non-movie bean goes on to load; only the movie branch can turn it
        // off.
        Boolean show = true;
        // Movies without a known next broadcast get no ad
        if (bean instanceof Movie)
        {
            Movie movie = (Movie) bean;
            // The whole chain nextBroadcast, broadcast, datetime must be non-null; a null anywhere
            // in it sets show to false.
            if ((movie.getNextBroadcast() != null) && (movie.getNextBroadcast().getBroadcast() != null) && (movie.getNextBroadcast().getBroadcast().getDatetime() != null))
            {
                Date date = movie.getNextBroadcast().getBroadcast().getDatetime();
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                if ((hour > 20) && (minute >= 15))
                {
                    show = true;
                }
            }
            else
            {
                show = false;
            }
        }
        if (show) {
            super.loadNativeAd(bean, runnable, optionalMessageToDisplay);
        }
    }


    /**
     * Empty body: tag actions sent to this fragment record nothing.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... args)
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View sushiView = inflater.inflate(R.layout.sushishop_container, container, false);
        title = (TextView) sushiView.findViewById(R.id.title);
        subTitle = (TextView) sushiView.findViewById(R.id.sub_title);
        icon = (ImageViewAc) sushiView.findViewById(R.id.icon);
        mainView = sushiView;
        // Hidden until updateUiWithData makes it visible; onFailedLoadingAd hides it again.
        mainView.setVisibility(View.GONE);
        // The click listener is built here from mData, once per view creation.
        mainView.setOnClickListener(new SmartClickListener(mData));
        return sushiView;
    }

    @Override
    public void onFailedLoadingAd()
    {
        // Keeps the card out of the layout when no ad could be loaded.
        mainView.setVisibility(View.GONE);
    }

    @Override
    public void updateUiWithData(final SmartAdAnswer.SmartAdData data)
    {
        // Animation flag passed to ImageViewAc.loadImage below; it is always true here.
        Boolean isAnimate = true;

        //Si Programme tv
        if (getNativeAdModel().equals(AdManager.get().getSmartAdsData().programme_tv_sushishop))
        {
            //set background
            Drawable bg = this.getActivity().getResources().getDrawable(R.drawable.cell_sceances_border_without_top);
            // This block runs only when getNativeAdModel returns the programme TV slot.
            // setBackground exists from API 16 (Jelly Bean), so older devices need the deprecated
            // setBackgroundDrawable to get the same bordered background without a top edge.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            {
                mainView.findViewById(R.id.relative_container).setBackground(bg);
            }
            else
            {
                mainView.findViewById(R.id.relative_container).setBackgroundDrawable(bg);
            }
        }

        if (mainBean != null)
        {
            // On movie pages the card gets side margins equal to the title inner padding plus the
            // outer side padding, cell_spacer_10 above and below, and no padding of its own. The
            // cast requires the card's parent to be a LinearLayout.
            if (mainBean.getModelType().equals(MetaModel.MODEL_TYPE.movie))
            {
                int moreSpace = getResources().getDimensionPixelSize(R.dimen.fiche_movie_inner_padding_title) + getResources().getDimensionPixelSize(R.dimen.outbound_fiche_movie_side_padding);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainView.getLayoutParams();
                layoutParams.setMargins(moreSpace, getResources().getDimensionPixelSize(R.dimen.cell_spacer_10), moreSpace, getResources().getDimensionPixelSize(R.dimen.cell_spacer_10));
                mainView.setPadding(0, 0, 0, 0);
            }
        }


        if (data.getImage() != null)
        {
            icon.loadImage(data.getImage(), this.getActivity(), isAnimate);
            icon.setVisibility(View.VISIBLE);
        }
        if (data.getArticleTitle() != null)
        {
            String articleTitle = data.getArticleTitle();

            if ((mainBean != null) && (mainBean.getModelType() != null))
            {
                switch (mainBean.getModelType())
                {
                    case movie:
                        Movie movie = (Movie) mainBean;
                        // Assumes the movie's next broadcast chain and its datetime are non-null;
                        // loadNativeAd only requests an ad for movies whose chain is complete.
                        Date tagDate = movie.getNextBroadcast().getBroadcast().getDatetime();

                        String tonight = String.format(getResources().getString(R.string.GLOBAL_tonight), sHFormatter.format(tagDate));
                        // A broadcast today reads as the localized "tonight" text with the hour,
                        // such as 21h05; any other day uses the full weekday-date format. The
                        // result replaces the moment placeholder, and the channel name then
                        // replaces the channel placeholder.
                        String date = !DateUtils.isToday(tagDate.getTime()) ? sDateFormatter.format(tagDate) : tonight;
                        String channel = ((Movie) mainBean).getNextBroadcast().getBroadcast().getParentChannel().getChannel().getName();
                        articleTitle = articleTitle.replace(Constants.FILM_SUSHISHOP_MOMENT, date);
                        articleTitle = articleTitle.replace(Constants.FILM_SUSHISHOP_CHANNEL, channel);
                        break;
                    case tvserie:

                        // The original title wins over the localized title. A null from both
                        // becomes an empty string, because String.replace throws on a null
                        // replacement.
                        String tvshowTitle = ((Series) mainBean).getOriginalTitle() != null ? ((Series) mainBean).getOriginalTitle() : ((Series) mainBean).getTitle();
                        tvshowTitle = tvshowTitle != null ? tvshowTitle : "";
                        articleTitle = articleTitle.replace(Constants.FILM_SUSHISHOP_TVSHOW, tvshowTitle);
                        break;
                    case season:

                        // Season pages use the parent series' title with the same fallback order.
                        String titleSeason = ((Season) mainBean).getSerie().getOriginalTitle() != null ? ((Season) mainBean).getSerie().getOriginalTitle() : ((Season) mainBean).getSerie().getTitle();
                        titleSeason = titleSeason != null ? titleSeason : "";
                        articleTitle = articleTitle.replace(Constants.FILM_SUSHISHOP_TVSHOW, titleSeason);
                        break;
                }
            }
            title.setText(articleTitle);
            title.setVisibility(View.VISIBLE);
        }
        if (data.getSubTitle() != null)
        {
            subTitle.setText(data.getSubTitle());
            subTitle.setVisibility(View.VISIBLE);
        }
        // The card becomes visible even if the answer lacked a title, subtitle or image; each of
        // those views is only shown when its own value is non-null.
        mainView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getExtraTarget()
    {
        return "sushishop";
    }
}
