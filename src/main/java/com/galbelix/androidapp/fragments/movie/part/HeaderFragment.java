/*
 * Fills the top block of a title page from a bean: bindData turns the bean into a HeaderModel
 * through convert, shows or hides the root view, and showData pushes title, poster, info lines,
 * synopsis, certificate and trailers into the views cached by onCreateView. On phones the trailers
 * go into a ViewPager whose pages are TrailerFragments, and each page loads the movie by code
 * before it binds its thumbnail and play button. On tablets only the first trailer's thumbnail is
 * shown. Clicks open the video player, the picture viewer or the more-info screen and send
 * analytics tags. onCreateView must have run before showData, since showData dereferences the
 * cached views and getView().
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.activities.MoreMovieInfosActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.PlayImageView;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.view.HttpImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class HeaderFragment<T extends MainBean> extends Fragment implements IPartFragment<T, HeaderFragment.HeaderModel> {

    public static final float DEFAULT_ZOOM_BA = 1.3f;
    /**
     * Shared formatter built once with the default locale and the day, full month name and
     * four-digit year pattern.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy");
    public static final boolean ZOOM_IN = true;
    /**
     * Last bean passed to bindData; click handlers read its code and model type when they fire,
     * not when they were set.
     */
    public T bean;
    /**
     * Result of convert for the current bean; null means the whole part is hidden and showData is
     * never reached.
     */
    public HeaderModel model;
    public ViewPager trailersCarousel;
    public View carouselHintNextPage;
    public ImageViewAc imageBa;
    public View imagePlay;
    public TextView nbTrailers;
    public ImageView mBadge;
    /**
     * Holds the five info text views in a fixed order that matches the index of each pair in
     * HeaderModel.infoTitle.
     */
    public List<TextView> infosTitleText = new ArrayList<>(2);
    public TextView titleView;
    public ImageViewAc posterView;
    public TextView info4Text;
    public TextView infoCertificate;
    public TextView synopsis;
    public ViewGroup containerBelowImage;
    public View containerVod;
    public View viewInfo;
    /**
     * Kept so a later showData can detach the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener trailersPageListener;

    /**
     * Colors only the first occurrence of partToColor, so partToColor must occur in text. If it
     * does not, indexOf gives -1 and setSpan gets a negative start. For example, text "Comedy -
     * 1h30" with part "Comedy - " colors characters 0 to 9 and leaves the rest in the view's own
     * color.
     */
    public static Spannable setTextColor(TextView textView, String text, String partToColor, int color) {
        textView.setText(text, TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) textView.getText();
        int start = text.indexOf(partToColor);
        s.setSpan(new ForegroundColorSpan(color), start, start + partToColor.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Hides the view when its current text is empty, whatever set that text, and does nothing for
     * a null view.
     */
    private void updateTextVisibility(TextView textView) {
        if (textView != null) {
            textView.setVisibility(textView.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindData(@Nullable T model) {
        this.bean = model;
        this.model = convert(model);
        // Before onCreateView there is no root view to hide, and only the fields are updated.
        if (getView() != null)
            getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        if (showPartFragment())
            showData();
    }

    /**
     * Default trailer source for subclasses: only the movie's videos that carry a thumbnail.
     */
    public List<Media> getMediasToShowOnTop(Movie movie) {
        return movie.getMediaVideosWithThumbnail();
    }

    /**
     * Gives null when the movie has no poster, which showData later turns into a hidden poster
     * view.
     */
    public String getPoster(Movie m) {
        return m.getPoster() != null ? m.getPoster().getHref() : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view lookup below runs again on each view creation, so the public fields always
        // point into the current hierarchy.
        View viewRoot = inflater.inflate(R.layout.fragment_header_movie, container, false);
        trailersCarousel = viewRoot.findViewById(R.id.trailers_carousel);
        carouselHintNextPage = viewRoot.findViewById(R.id.carousel_hint_next_page);
        viewInfo = viewRoot.findViewById(R.id.container_info);
        titleView = ViewHelper.findTextView(viewRoot, R.id.text_title);
        posterView = ViewHelper.findPoster(viewRoot);
        mBadge = ViewHelper.findImageView(viewRoot, R.id.badge);
        imageBa = ViewHelper.findImageViewAc(viewRoot, R.id.image_ba);
        imagePlay = ViewHelper.findView(viewRoot, R.id.image_play);
        // Drop views from a previously created view hierarchy.
        infosTitleText.clear();
        infosTitleText.add(ViewHelper.findTextView(viewRoot, R.id.text_info_1));
        infosTitleText.add(ViewHelper.findTextView(viewRoot, R.id.text_info_2));
        infosTitleText.add(ViewHelper.findTextView(viewRoot, R.id.text_infos_title));
        infosTitleText.add(ViewHelper.findTextView(viewRoot, R.id.text_info_3));
        infosTitleText.add(ViewHelper.findTextView(viewRoot, R.id.text_infos_title_2));
        info4Text = ViewHelper.findTextView(viewRoot, R.id.text_info_4);
        infoCertificate = ViewHelper.findTextView(viewRoot, R.id.text_info_movie_certificate);
        synopsis = ViewHelper.findTextView(viewRoot, R.id.synopsis);
        nbTrailers = ViewHelper.findTextView(viewRoot, R.id.nb_trailers);
        containerVod = viewRoot.findViewById(R.id.container_product_vod);
        containerBelowImage = (ViewGroup) viewRoot.findViewById(R.id.container_info_below_image);
        return viewRoot;
    }

    /**
     * Precondition: model is non-null and the view exists. bindData guarantees the first, and the
     * calls to getView() here would fail without the second.
     */
    public void showData() {
        List<Media> trailers = model.videos;
        // A resource flag chooses between the swipeable carousel (phone) and a single static
        // thumbnail (tablet).
        boolean isTablet = getResources().getBoolean(R.bool.easy_is_tablet);

        // Display the trailers part.
        if (!isTablet) {
            if (!IterUtil.isEmpty(trailers)) {
                // The plural string gets the count twice: once to choose the plural form and once
                // as the format argument.
                nbTrailers.setText(getResources().getQuantityString(R.plurals.MOVIE_header_trailers, trailers.size(), trailers.size()));
                trailersCarousel.setAdapter(new TrailersPagerAdapter(getChildFragmentManager()));
                // With a single trailer there is no next page, so the hint starts hidden.
                carouselHintNextPage.setVisibility(trailers.size() > 1 ? View.VISIBLE : View.GONE);
                carouselHintNextPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager has no item past the last trailer, so a click on the last page
                        // does not move.
                        trailersCarousel.setCurrentItem(trailersCarousel.getCurrentItem() + 1);
                    }
                });
                // Without this removal, each rebind would stack one more listener and tag each
                // swipe several times.
                if (trailersPageListener != null)
                    trailersCarousel.removeOnPageChangeListener(trailersPageListener);
                trailersPageListener = new ViewPager.OnPageChangeListener() {
                    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // Hides the hint only on the last page. With 3 trailers, position 2 hides
                        // it and positions 0 and 1 show it. trailers is the list captured when
                        // this listener was created.
                        carouselHintNextPage.setVisibility(position == trailers.size() - 1 ? View.GONE : View.VISIBLE);
                        tagSwipeCarousel();
                    }

                    @Override public void onPageScrollStateChanged(int state) {}
                };
                trailersCarousel.addOnPageChangeListener(trailersPageListener);

            } else {
                // No trailers on a phone removes the whole trailers block, not just the pager.
                getView().findViewById(R.id.trailers_container).setVisibility(View.GONE);
            }
        }
        else {
            if (!IterUtil.isEmpty(trailers)) {
                // Resets any zoom left on the image so the thumbnail shows at natural size.
                imageBa.setScaleX(1.0f);
                imageBa.setScaleY(1.0f);

                final Media media = trailers.get(0);
                if (media.getThumbnail() != null) {
                    if (imagePlay != null) {
                        // The play icon stays invisible until the thumbnail bitmap has arrived, so
                        // it is never drawn over an empty frame.
                        imagePlay.setVisibility(View.INVISIBLE);
                        imagePlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VideoPlayerActivity.openMe(getActivity(), media.getCode(), bean);
                                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
                            }
                        });
                    }
                    imageBa.setImageViewListener(new HttpImageView.ImageViewListener() {
                        @Override
                        public void onImageLoaded(Bitmap bitmap) {
                            if (imagePlay != null && bitmap != null) {
                                imagePlay.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    imageBa.loadImage(media.getThumbnail().getHref(), getActivity());
                }
            }
        }

        // Set the title.
        if (titleView != null && model.title != null)
            titleView.setText(model.title);

        // Set the poster.
        if (posterView != null) {
            // The click listener goes on the poster's parent, so the whole poster frame is
            // tappable. When there is no poster URL, the poster view is hidden instead.
            if (model.poster != null) {
                posterView.loadImage(model.poster, getContext());
                ((View) posterView.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Block tagging is sent only when the parent fragment is a TitleFragment
                        // that is still attached to an activity.
                        if (getParentFragment() != null && getParentFragment().getActivity() != null && getParentFragment() instanceof TitleFragment) {
                            ((TitleFragment) getParentFragment()).tagFromBlock(ACTagManager.TagInterface.Action.CLICK_POSTER);
                        }
                        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
                        LocalyticsTag.moviePhotoSeen = bean.getCode();
                        // Opens the picture viewer at index 0 with ad targets and a navigation
                        // value derived from the bean's model type and the current activity.
                        ActivityOpener.openDiapo(getContext(), bean.getCode(), bean.getModelType(), 0, AcTargets.getTargets(getContext(), bean), ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), getActivity(), true));
                    }
                });
            } else {
                posterView.setVisibility(View.GONE);
            }
        }

        if (mBadge != null) {
            // The badge is only ever made visible here. When the DataManager check is false, it
            // keeps whatever visibility the layout or an earlier bind gave it.
            if (DataManager.get().isNetflixMovie(bean)) {
                mBadge.setVisibility(View.VISIBLE);
                mBadge.setImageResource(R.drawable.img_logo_netflix_n);
            }
        }

        List<Pair<String, String>> infoTitle = model.infoTitle;
        // Pair i goes to view i of infosTitleText, so convert must produce at most five pairs or
        // get(i) goes past the list.
        for (int i = 0; i < infoTitle.size(); i++) {
            Pair<String, String> infoTitleTextPair = infoTitle.get(i);
            TextView textView = infosTitleText.get(i);
            updateInfoTitle(textView, infoTitleTextPair);
        }

        View dolbyAtmosLayout = getView().findViewById(R.id.text_infos_dolby_atmos);
        if (dolbyAtmosLayout != null) {
            // The extra-feature label is optional in the layout, so it is only toggled where it
            // exists.
            dolbyAtmosLayout.setVisibility(model.dolby ? View.VISIBLE : View.GONE);
        }

        // These must run before the container check below, so that their visibility changes are
        // counted.
        updateSynopsis(synopsis);
        updateCertificate(infoCertificate);

        boolean isAllGone = true;
        // The loop stops at the first visible child. The container stays shown if any one child is
        // visible and is hidden when all of them are GONE or INVISIBLE.
        for (int i = 0; i < containerBelowImage.getChildCount() && isAllGone; i++) {
            isAllGone = containerBelowImage.getChildAt(i).getVisibility() != View.VISIBLE;
        }
        containerBelowImage.setVisibility(isAllGone ? View.GONE : View.VISIBLE);

        // Sent last, after every view has been filled from the bean.
        BroadCastHelper.broadcastTitleLoaded(getActivity(), bean);
    }

    @Override
    public boolean showPartFragment() {
        // The part is shown exactly when convert returned a model.
        return model != null;
    }

    public boolean hideTopIfNoVideo() {
        return false;
    }

    /**
     * Subclasses supply the custom dimensions sent with the swipe tag and handed to each trailer
     * page.
     */
    public abstract SparseArray<String> getBeanCustomDims();

    /**
     * Sent from onPageSelected on each page change of the carousel.
     */
    public void tagSwipeCarousel() {
        TagManager.ga()
                .event(Category.UX, "Clic")
                .label("Movie_Swipe_Videos")
                .customDimens(getBeanCustomDims())
                .tag();
    }

    public void updateCertificate(TextView certificate) {
        // The icon is a left compound drawable. A certificateIconRes of 0 means no icon.
        if (certificate != null && !TextUtils.isEmpty(model.certificate)) {
            certificate.setText(model.certificate);
            certificate.setCompoundDrawablesWithIntrinsicBounds(model.certificateIconRes, 0, 0, 0);
        }
        updateTextVisibility(certificate);
    }

    public void updateInfoTitle(TextView infoTitleTextView, Pair<String, String> infoTitleTextPair) {
        // The first value is the full line. The second, when present, must be a suffix of it. For
        // "Comedy - 1h30" with suffix "1h30", titlePart is the first 13 - 4 = 9 characters,
        // "Comedy - ", which are drawn in grey while the suffix keeps the default color. A suffix
        // longer than the line would make substring fail.
        if (infoTitleTextView != null && infoTitleTextPair != null && !TextUtils.isEmpty(infoTitleTextPair.first)) {
            String infoTitle = infoTitleTextPair.first;
            String additionalText = infoTitleTextPair.second;
            if (TextUtils.isEmpty(additionalText)) {
                infoTitleTextView.setText(infoTitle);
            } else {
                String titlePart = infoTitle.substring(0, infoTitle.length() - additionalText.length());
                setTextColor(infoTitleTextView, infoTitle, titlePart, ContextCompat.getColor(getContext(), R.color.grey_75));
            }
        }
        updateTextVisibility(infoTitleTextView);
    }

    public void updateSynopsis(TextView synopsisTxt) {
        if (synopsisTxt != null) {
            if (!TextUtils.isEmpty(model.synopsis)) {
                synopsisTxt.setText(model.synopsis);
                // A tap on the synopsis opens the full synopsis screen for the bean's code.
                synopsisTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MoreMovieInfosActivity.openMe(getActivity(), bean.getCode(), MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS);
                    }
                });
            }
        }
        updateTextVisibility(synopsisTxt);
    }

    /**
     * View-ready data built by convert. showData reads it and does not change it.
     */
    public static class HeaderModel {
        public String certificate;
        @DrawableRes
        public int certificateIconRes;
        public boolean dolby;
        public String poster;
        public CharSequence synopsis;
        public String title;
        /**
         * Trailers in carousel order. The pager count and the page lookups both index into this
         * list.
         */
        public List<Media> videos;
        /**
         * Pairs of full text and optional trailing part to keep in the default color, in the order
         * of the five info views.
         */
        public List<Pair<String, String>> infoTitle = new ArrayList<>();
    }

    /**
     * The state adapter builds each page on demand from model.videos and can drop and rebuild
     * pages as the user swipes.
     */
    protected class TrailersPagerAdapter extends FragmentStatePagerAdapter {

        public TrailersPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return getTrailerFragment(position);
        }

        @Override
        public int getCount() {
            // Reads model at call time, so the count follows the latest bind.
            return model != null ? model.videos.size() : 0;
        }

        public TrailerFragment getTrailerFragment(int position) {
            Media media = model.videos.get(position);
            // Each page gets the media object, the bean's code and the current custom dimensions.
            return TrailerFragment.newInstance(media, bean, getBeanCustomDims());
        }
    }

    public static class TrailerFragment extends Fragment {

        /**
         * Static and so shared by all trailer pages. Each newInstance call replaces it, so tags
         * use the dimensions from the most recent call.
         */
        public static SparseArray<String> customDimens;
        public Media mMedia;
        public MainBean mBean;
        public ImageViewAc image;
        public TextView title;
        public PlayImageView imageBtn;

        /**
         * Each instance draws its own id, so the callback can ignore results meant for other
         * queries.
         */
        public int queryId = VolleyHelper.getUniqueQueryId();
        public QueryCallback<MovieDetails> queryCallback = new QueryCallback<MovieDetails>() {
            @Override
            public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, MovieDetails movieDetails) {
                // Binding happens only for this fragment's own successful query with a movie
                // present. Until then mBean stays null and openVideo does nothing.
                if (queryId == TrailerFragment.this.queryId && queryResultInfo.isSuccess() && movieDetails != null && movieDetails.getMovie() != null) {
                    // The media is taken from the arguments here, not in onCreate, so the
                    // thumbnail and title appear only once the movie has loaded.
                    mMedia = (Media) getArguments().getSerializable(Media.class.getSimpleName());
                    mBean = movieDetails.getMovie();
                    bindView();
                }
            }
        };

        /**
         * The empty public constructor lets the fragment manager recreate the page. State travels
         * in the arguments bundle set by newInstance.
         */
        public TrailerFragment() { }

        public static TrailerFragment newInstance(Media media, MainBean mainBean, SparseArray<String> dims) {
            Bundle args = new Bundle();
            // Arguments are keyed by class simple names. onViewCreated and the callback read them
            // back with the same keys.
            args.putSerializable(Media.class.getSimpleName(), media);
            args.putSerializable(MainBean.class.getSimpleName(), mainBean.getCode());
            customDimens = dims;
            TrailerFragment fragment = new TrailerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.trailer_preview, container, false);
            image = (ImageViewAc) view.findViewById(R.id.image_ba);
            imageBtn = (PlayImageView) view.findViewById(R.id.image_play);
            title = (TextView) view.findViewById(R.id.trailer_title);
            return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            // Starts the movie query with the stored code. bindView is reached only through
            // queryCallback.
            MovieQueries.getMovie(queryId, getArguments().getString(MainBean.class.getSimpleName()), queryCallback);
        }

        public void bindView() {
            // The title is set only when it is non-empty, so the layout's default text stays
            // otherwise.
            if (mMedia != null) {
                if (!TextUtils.isEmpty(mMedia.getTitle()))
                    title.setText(mMedia.getTitle());

                if (mMedia.getThumbnail() != null) {
                    if (imageBtn != null) {
                        // As in the header, the play button is hidden until the thumbnail bitmap
                        // loads.
                        imageBtn.setVisibility(View.INVISIBLE);
                        imageBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openVideo();
                            }
                        });
                    }
                    image.setImageViewListener(new HttpImageView.ImageViewListener() {
                        @Override
                        public void onImageLoaded(Bitmap bitmap) {
                            if (imageBtn != null && bitmap != null) {
                                imageBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    image.loadImage(mMedia.getThumbnail().getHref(), getContext());

                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Forward clicks on the image to the play button.
                            imageBtn.onClick(imageBtn);
                        }
                    });
                }
            }
        }

        public void openVideo() {
            // Stops when the page is detached or the movie query has not yet filled mMedia and
            // mBean.
            if (!isAdded() || getActivity() == null || mMedia == null || mBean == null) {
                return;
            }


            if (getParentFragment() != null && getParentFragment().getActivity() != null && getParentFragment() instanceof TitleFragment) {
                ((TitleFragment) getParentFragment()).tagFromBlock(ACTagManager.TagInterface.Action.PLAY_TRAILER);
            }


            VideoPlayerActivity.openMe(getActivity(), mMedia.getCode(), mBean);
            // The played video's code is recorded in a static analytics field before the custom
            // parameter is added to the last tagged element.
            LocalyticsTag.movieVideoPlayed = mMedia.getCode();
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

            tagOpenVideo(mBean, mMedia);
        }

        /**
         * bean and media appear only in the debug log line. The event itself sends just the fixed
         * label and the shared customDimens.
         */
        public void tagOpenVideo(MainBean bean, Media media) {
            TagManager.ga()
                    .event(Category.UX, "Clic")
                    .label("Movie_Click_VideoCaroussel")
                    .customDimens(customDimens)
                    .tag();

            Log.d("Localyticss", "Tag open video bean=" + bean + " media=" + media);
        }
    }
}
