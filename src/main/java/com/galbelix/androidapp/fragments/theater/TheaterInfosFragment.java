/*
 * Shows a theater's practical information and its fares as title/text rows in two linear layouts,
 * with a share action in the options menu. onCreateView inflates the layout, stores the view
 * references in public fields and calls loadModel. updateView then reads those fields, clears both
 * layouts and refills them from the Theater bean through the two addInfo overloads. A section that
 * ends up with no rows is hidden. tag and the share listener send screen and share analytics to
 * the tag model, Google Analytics and Krux.
 */
package com.galbelix.androidapp.fragments.theater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.theaters.Fare;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

/** Theater infos details (information and prices) */
public class TheaterInfosFragment extends DeeperDetailsBaseFragment {
    /**
     * These view fields are assigned in onCreateView and written to by updateView, so updateView
     * relies on onCreateView having run first.
     */
    public LinearLayout practivalInfosLayout;
    public LinearLayout pricesLayout;
    public ProgressBar progressBar;
    public ScrollView scrollView;
    public View titleInfos;
    public View titlePrice;

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.theater;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_theater_infos, container, false);

        // find views
        practivalInfosLayout = (LinearLayout) v.findViewById(R.id.infos_pratiques_layout);
        pricesLayout = (LinearLayout) v.findViewById(R.id.tarifs_layout);
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        // The progress bar stays visible until updateView has a bean to show.
        ViewHelper.paintProgressBar(progressBar);
        scrollView = (ScrollView) v.findViewById(R.id.synopsis_scrollview);
        titleInfos = v.findViewById(R.id.title_infos);
        titlePrice = v.findViewById(R.id.title_tarif);
        // loadModel runs only after every view field is assigned, since updateView writes into
        // these views.
        loadModel();

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // This call is required so that onCreateOptionsMenu is called and the share item is added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            final FragmentManager fragmentManager = getFragmentManager();
            // The bean is shared as it is, and mShareListener tags the share only when it
            // succeeds.
            ShareActions methods = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, bean);
            final ShareDialogFragment dialogFragment = ShareDialogFragment.openMe(methods);
            dialogFragment.show(fragmentManager, "share_fragment");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void tag() {
        // The same three trackers as on the events page are hit, with the infos screen name. bean
        // must be a Theater for the casts to work.
        DataManager.get().getTagModel().FICHE_SALLE_Fiche_salle_infos.tag(bean);
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_Infos")
                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims((Theater) bean)))
                .build());

        TagManager.krux().screen("Theater_Page_Infos")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes((Theater) bean))
                .tag();
    }

    /** Returns the theater item (with downcasting) */
    public Theater theater() {
        // Throws ClassCastException if bean is not a Theater.
        return (Theater)bean;
    }

    @Override
    public void updateView(boolean fromFavorite) {
        super.updateView(fromFavorite);

        if(bean == null) {
            // With no bean yet, the progress bar stays visible and no rows are drawn.
            return;
        }

        Theater theater = (Theater)bean;
        // The layouts are cleared first, so every call shows a single full set of rows.
        practivalInfosLayout.removeAllViews();
        pricesLayout.removeAllViews();
        progressBar.setVisibility(View.GONE);

        addInfo(R.string.THEATER_nb_screens, theater.getScreenCount() + "", practivalInfosLayout);
        addInfo(R.string.THEATER_nb_seats, theater.getSeatCount() + "", practivalInfosLayout);
        // The flags are ints: 0 shows "no", and any other value, such as 1 or 2, shows "yes".
        addInfo(R.string.THEATER_candy_shop, theater.getCandyStore() == 0 ? getResources().getString(R.string.GLOBAL_no) :getResources().getString(R.string.GLOBAL_yes), practivalInfosLayout);
        addInfo(R.string.THEATER_pmr, theater.getHasPRMAccess() == 0 ? getResources().getString(R.string.GLOBAL_no) : getResources().getString(R.string.GLOBAL_yes), practivalInfosLayout);
        // A null comment adds no row, because addInfo skips null text.
        addInfo(R.string.THEATER_other_services, theater.getComment(), practivalInfosLayout);


        // Prepare price layout
        if(theater.getFare() != null) {
            for(Fare fareItem : theater.getFare()) {
                float price = fareItem.getPrice();
                // The price is formatted with the resource format, and then every dot in the
                // result becomes a comma, so a result of "9.50" is shown as "9,50".
                String priceStr = getResources().getString(R.string.THEATER_price_format, price);
                priceStr = priceStr.replace(".", ",");
                // A non-empty fare comment goes on its own line under the price, and a null or
                // empty comment adds nothing.
                String description = (fareItem.getComment() != null && fareItem.getComment().length() > 0) ? ("\n" + fareItem.getComment()) : "";
                addInfo(fareItem.getLabel(), priceStr + description, pricesLayout);
            }
        }

        // When no fare row was added, only the price title is hidden, while for infos the whole
        // layout is hidden. Nothing here sets either one back to visible.
        if(pricesLayout.getChildCount() == 0) {
            titlePrice.setVisibility(View.GONE);
        }
        if (practivalInfosLayout.getChildCount() == 0) {
            practivalInfosLayout.setVisibility(View.GONE);
        }
    }

    /** Adds a information to the given linear layout */
    private void addInfo(int titleId, String text, LinearLayout layout) {
        // Resolves the title resource to a string and delegates to the String overload.
        addInfo(getActivity().getResources().getString(titleId), text, layout);
    }

    /** Adds a information to the given linear layout */
    private void addInfo(String title, String text, LinearLayout layout) {
        // Only null text is skipped; an empty string still adds a row with a blank text.
        if (text == null) {
            return;
        }
        // The cell is inflated with the layout as its parent so it gets the right layout
        // parameters, but it is not attached until it is added explicitly below.
        View cell = LayoutInflater.from(getActivity()).inflate(R.layout.cell_info_text_longtitle, layout, false);
        ((TextView)cell.findViewById(R.id.info_title)).setText(title);
        ((TextView)cell.findViewById(R.id.info_text)).setText(text);
        layout.addView(cell);
    }

    @Override
    public String getAdTargetToLoad() { return null; }

    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean successful, boolean isCancelled, String chosenPackageName, ShareActions.SHARE_TARGET target) {
            if (successful) {
                TagManager.ga().event(Category.CRM, "Share")
                        .label("Share_Theater")
                        .tag();

                // As on the events page, the GA event is sent for every successful share, and Krux
                // is tagged only when the bean has an id attribute.
                if (KruxTagger.getKruxBeanIdAttribute(bean) != null) {
                    TagManager.krux().event(KruxEvents.SHARE)
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
                            .tag();
                }
            }
        }
    };
}
