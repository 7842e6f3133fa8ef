/*
 * Shows a person's biography page: the biography HTML in a WebView, per-role counts of movies and
 * series, and two horizontal rows of first-step and top participations. onCreateView binds every
 * view field and then calls loadModel. updateView fills each block from person() and does nothing
 * beyond the base class when clearModel is true. NB_VIDEOS_HORIZONTAL is shared by updateView and
 * addCell, so on tablets it is recomputed before any cell is added. Taps on the role rows, the
 * poster cells or links in the biography open the filmography, a media page or a deep link;
 * tablets use a dialog and send extra tags.
 */
package com.galbelix.androidapp.fragments.star;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.fragments.news.NewsWebViewHandler;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.MoreInfosDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;

import java.util.Locale;

public class BiographyFragment extends BlockBaseFragment {

    public ViewGroup productionLayout;
    public ViewGroup directionLayout;
    public ViewGroup rolesLayout;
    public ViewGroup firstStepsLayout;
    public ViewGroup topLayout;
    /**
     * Renders the biography; the WebViewClient set in showBiography reveals scrollView once the
     * page is rendered and handles every link.
     */
    public WebView biography;
    public TextView productionText;
    public TextView directionText;
    public TextView rolesText;
    public LinearLayout resumeLayout;
    public LinearLayout firstStepsCellsLayout;
    public LinearLayout topCellsLayout;
    public View divider;
    public View mainView;
    public ProgressBar progressBar;
    public ScrollView scrollView;

    /**
     * Number of cells per horizontal row and the divisor in addCell's padding math; 3 on phones,
     * recomputed in updateView on tablets from the screen width and the poster width.
     */
    public int NB_VIDEOS_HORIZONTAL =  3;
    /**
     * Each role row opens the filmography filtered to one job code; the three listeners differ
     * only in the code passed to openFilmographyWithFilter.
     */
    public View.OnClickListener rolesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openFilmographyWithFilter("8001");
        }
    };
    public View.OnClickListener directionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openFilmographyWithFilter("8002");
        }
    };
    public View.OnClickListener productionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openFilmographyWithFilter(CastMember.CODES_PRODUCTION);
        }
    };

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.person;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_biography, container, false);

        biography = (WebView) mainView.findViewById(R.id.text_biography);
        divider = mainView.findViewById(R.id.separator);

        resumeLayout = (LinearLayout) mainView.findViewById(R.id.resume_layout);
        rolesLayout = (ViewGroup) mainView.findViewById(R.id.layout_roles);
        rolesLayout.setOnClickListener(rolesClickListener);
        rolesText = ViewHelper.findTextView(mainView, R.id.text_roles);

        directionLayout = (ViewGroup) mainView.findViewById(R.id.layout_directions);
        directionLayout.setOnClickListener(directionsClickListener);
        directionText = ViewHelper.findTextView(mainView, R.id.text_directions);

        productionLayout = (ViewGroup) mainView.findViewById(R.id.layout_productions);
        productionLayout.setOnClickListener(productionsClickListener);
        productionText = ViewHelper.findTextView(mainView, R.id.text_productions);

        firstStepsLayout = (LinearLayout) mainView.findViewById(R.id.layout_first_steps);
        firstStepsCellsLayout = (LinearLayout) mainView.findViewById(R.id.layout_first_steps_cells);

        topLayout = (LinearLayout) mainView.findViewById(R.id.layout_top);
        topCellsLayout = (LinearLayout) mainView.findViewById(R.id.layout_top_cells);

        progressBar = (ProgressBar) mainView.findViewById(R.id.progressbar);
        ViewHelper.paintProgressBar(progressBar);

        scrollView = (ScrollView) mainView.findViewById(R.id.biography_scrollview);

        // Called only after all views are bound, because updateView writes the model's data into
        // these fields.
        loadModel();
        setTitleBar(R.string.MORE_INFOS_title);
        return mainView;
    }

    /**
     * Wraps the person's biography HTML in a header and closing tags and loads it, rendering a
     * null biography as an empty body. Tablets use a fixed dark background in the header, phones
     * the light background color converted to a CSS hex string.
     */
    public void showBiography() {
        String baseContent = person().getBiography();
        String fullContent = "";
        if (baseContent == null) {
            baseContent = "";
        }
        if(getResources().getBoolean(R.bool.isTablet)) {
            fullContent = com.galbelix.androidapp.tablet.fragments.news.NewsWebViewHandler.getHtmlHeader("#262626",false) + baseContent + "</body></html>";
        } else {
            biography.setBackgroundResource(R.color.background_holo_light);
            Integer backgroundWhiteGA = getResources().getColor(R.color.background_holo_light);
            // Masking with 0xFFFFFF drops the alpha byte so the header gets a six-digit hex color;
            // for example 0xFFFAFAFA becomes #FAFAFA.
            String bgColorWhiteGA = String.format(Locale.US, "#%06X", 0xFFFFFF & backgroundWhiteGA);
            fullContent = NewsWebViewHandler.getHtmlHeader(bgColorWhiteGA, null) + baseContent + "</body></html>";
        }
        biography.loadDataWithBaseURL(null, fullContent, "text/html", "utf-8", null);
        // onPageFinished makes the scroll view visible only after the HTML has been rendered.
        biography.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(getResources().getBoolean(R.bool.isTablet)) {
                    ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.CLICK_URL, bean);
                }
                DeepLinkingManager.openDeepLinkFromUrl(getActivity(), url);
                return true;
            }
        });
        // The divider shows only on phones and only when the biography is non-empty.
        divider.setVisibility((TextUtils.isEmpty(person().getBiography())) || getResources().getBoolean(R.bool.isTablet) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void tag() {
        if(getResources().getBoolean(R.bool.isTablet)) {
            ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.SHOW_BIOGRAPHY, bean);
        } else {
            DataManager.get().getTagModel().FICHE_STAR_undefinedBiographiemain.tag(bean);
        }
        if (bean != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Star_Biography").customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean))).build());
            TagManager.krux().screen("Star_Biography").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((PersonFull) bean)).tag();
        }
    }

    @Override
    public void showWaitingView(boolean show) {
    }

    @Override
    public void updateView(boolean clearModel) {
        super.updateView(clearModel);
        if (clearModel) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        PersonFull person = person();
        showBiography();

        int movieActorCount = person.getStatistics().getMovieActorCount();
        int seriesActorCount = person.getStatistics().getSeriesActorCount();
        int movieDirectionCount = person.getStatistics().getMovieDirectorCount();
        int seriesDirectionCount = person.getStatistics().getSeriesDirectorCount();
        int movieProductionCount = person.getStatistics().getMovieProducerCount();
        int seriesProductionCount = person.getStatistics().getSeriesProducerCount();
        // The summary block is hidden when all six counts are zero; otherwise each row decides its
        // own visibility in updateResumeLine.
        int totalCount = movieActorCount + seriesActorCount + movieDirectionCount + seriesDirectionCount + movieProductionCount + seriesProductionCount;
        resumeLayout.setVisibility((totalCount > 0 ? View.VISIBLE : View.GONE));
        if (totalCount > 0) {
            updateResumeLine(rolesLayout, rolesText, movieActorCount, seriesActorCount);
            updateResumeLine(directionLayout, directionText, movieDirectionCount, seriesDirectionCount);
            updateResumeLine(productionLayout, productionText, movieProductionCount, seriesProductionCount);
        }

        if(getResources().getBoolean(R.bool.isTablet)) {
            // Cells per row on tablets are the usable width divided by one poster width, minus
            // one, and at least 2. The division is done on ints before Math.round: a 2100 screen
            // with a 200 margin and 300 cells gives 1900 / 300 = 6, then 5.
            int screenWidth = ScreenUtil.getScreenSize(getActivity()).x;
            int MainViewWidth =screenWidth - getResources().getDimensionPixelSize(R.dimen.popup_margin_main_width);
            int cellWidth = getResources().getDimensionPixelSize(R.dimen.cell_movie_poster_width_medium);
            NB_VIDEOS_HORIZONTAL = Math.max(2, Math.round(MainViewWidth/cellWidth) - 1);
        }


        // Each row is shown and filled only when its list is non-empty; the index passed to
        // addCell also drives the phone padding.
        firstStepsLayout.setVisibility(person.getFirstStep() != null && person.getFirstStep().size() > 0 ? View.VISIBLE : View.GONE);
        if (person.getFirstStep() != null && person.getFirstStep().size() > 0) {
            int cellFirstStepsIndex = 0;
            for (Participation part : person.getFirstStep()) {
                // The index advances even when addCell skips a participation with no movie or
                // series, so the cap counts participations rather than cells shown.
                addCell(firstStepsCellsLayout, part, cellFirstStepsIndex++);
                if (cellFirstStepsIndex >= NB_VIDEOS_HORIZONTAL) {
                    break;
                }
            }
        }

        topLayout.setVisibility(person.getTopParticipation() != null && person.getTopParticipation().size() > 0 ? View.VISIBLE : View.GONE);
        int cellTopIndex = 0;
        if (person.getTopParticipation() != null && person.getTopParticipation().size() > 0) {
            for (Participation part : person.getTopParticipation()) {
                addCell(topCellsLayout, part, cellTopIndex++);
                if (cellTopIndex >= NB_VIDEOS_HORIZONTAL) {
                    break;
                }
            }
        }
    }

    /**
     * Hides the row when both counts are zero; otherwise it joins the pluralised movie and series
     * texts with " & ". For example, 3 movies and 1 series give the movie text, " & ", then the
     * series text, while 0 movies leave only the series text.
     */
    private void updateResumeLine(ViewGroup layout, TextView textView, int movieCount, int seriesCount) {
        int totalCount = movieCount + seriesCount;
        layout.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        if (totalCount > 0) {
            String text = "";
            if (movieCount > 0) {
                text += getResources().getQuantityString(R.plurals.PERSON_roles_movies, movieCount, movieCount);
            }
            if (seriesCount > 0) {
                text += (text.length() > 0 ? " & " : "");
                text += getResources().getQuantityString(R.plurals.PERSON_roles_series, seriesCount, seriesCount);
            }
            textView.setText(text);
        }

    }

    /**
     * Builds one horizontal poster cell for the participation's movie, or its series when there is
     * no movie, and appends it; a participation with neither adds nothing. The padding spreads
     * NB_VIDEOS_HORIZONTAL cells across the width, so that field must already hold its final
     * value.
     */
    private void addCell(LinearLayout layout, Participation p, int cellIndex) {
        GenericMultimedia gmm;
        if (p.getMovie() != null) {
            gmm = p.getMovie();
        } else {
            gmm = p.getSerie();
        }
        if (gmm != null) {
            View cell = MovieCellAndHeaderBuilderHelper.buildBlockMovieCell(getActivity(), null, gmm, R.layout.cell_horizontal_movie, true);
            cell.setOnClickListener(generateClickListener(gmm));

            if (getResources().getBoolean(R.bool.isTablet)) {
                int screenWidth = ScreenUtil.getScreenSize(getActivity()).x;
                int margin = screenWidth - getResources().getDimensionPixelSize(R.dimen.popup_margin_main_width) - layout.getPaddingLeft() - layout.getPaddingRight();
                // Half of each gap goes on each side: a margin of 1600, 300 px cells and 4 per row
                // give (1600 - 1200) / 5 / 2 = 40 px left and right.
                int horizontalPadding = (margin - (getResources().getDimensionPixelSize(R.dimen.cell_movie_poster_width_medium) * NB_VIDEOS_HORIZONTAL))/(NB_VIDEOS_HORIZONTAL + 1)/2;
                int verticalPadding = getResources().getDimensionPixelSize(R.dimen.small_space);
                cell.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }else {
                int margin = DeviceData.get().getDeviceWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
                // The free width is split into NB_VIDEOS_HORIZONTAL + 1 gaps, with 100 dp per
                // cell: 1080 px, no layout padding, 100 dp = 300 px and 3 cells give (1080 - 900)
                // / 4 = 45 px.
                int horizontalPadding = (margin - (DeviceData.get().dipToPixels(100) * NB_VIDEOS_HORIZONTAL))/(NB_VIDEOS_HORIZONTAL + 1);
                // Only the cell following each row start gets padding, on both sides
                int shiftedIndex = cellIndex - 1;
                // Java's % keeps the sign, so cellIndex 0 gives -1 % 3 = -1 and no padding; with 3
                // per row, indexes 1 and 4 are padded and 0, 2 and 3 are not.
                int left = shiftedIndex % NB_VIDEOS_HORIZONTAL == 0 ? horizontalPadding : 0;
                int right = shiftedIndex % NB_VIDEOS_HORIZONTAL != 0 ? 0 : horizontalPadding;
                cell.setPadding(left, 0, right, DeviceData.get().dipToPixels(10));
            }
            layout.addView(cell);
        }
    }

    /**
     * Returns a listener bound to one media item that opens its detail page with the navigation
     * chosen for its model type; tablets also tag the click against this fragment's bean.
     */
    private View.OnClickListener generateClickListener(final GenericMultimedia gmm) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getResources().getBoolean(R.bool.isTablet)) {
                    ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.CLICK_STAR_BIO_CELL, BiographyFragment.this.bean);
                }
                ActivityOpener.openFiche(getActivity(), gmm.getCode(), gmm.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(gmm.getModelType(), getActivity()));
            }
        };
    }

    /**
     * Passes the job codes through unchanged: tablets show a filmography dialog for the model id
     * and type, and phones open the filmography screen for bean's code and type.
     */
    private void openFilmographyWithFilter(String... jobCodes) {
        if(getResources().getBoolean(R.bool.isTablet)) {
            new MoreInfosDialogFragment().show(getActivity().getSupportFragmentManager(), getModelId(), getModelType(), MoreInfosActivity.MoreInfoItemType.MORE_INFO_ALL_FILMOGRAPHY, AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY, jobCodes);
        }else {
            ActivityOpener.openFilmography(getActivity(), bean.getCode(), bean.getModelType(), jobCodes);
        }
    }
}
