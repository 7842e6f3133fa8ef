/*
 * Related-news section: supplies the generic RelatedSectionFragment with the parent's News and its
 * related list, marks navigation as coming from FICHE_NEWS, and gives no title click action. Both
 * data getters read the parent again on each call, so they follow whatever News the parent
 * currently holds.
 */
package com.galbelix.androidapp.ui.news.sections;

import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.ui.news.common.RelatedSectionFragment;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidsdk.model.news.News;

import java.util.List;

public class NewsRelatedSectionFragment extends RelatedSectionFragment<News> {

    public static NewsRelatedSectionFragment newInstance() {
        return new NewsRelatedSectionFragment();
    }

    @Override
    public NavigationOrigin getNavigationOrigin() {
        // Tells the base class which navigation origin to attach when a related item is opened.
        return NavigationOrigin.FICHE_NEWS;
    }

    @Override
    public List<News> getRelatedNews() {
        return ((NewsDataInterface) getParentFragment()).getNews().getRelatedNews();
    }

    @Override
    public News getMainData() {
        return ((NewsDataInterface) getParentFragment()).getNews();
    }

    @Override
    public TitleVM.TitleClickInterface getTitleClickInterface() {
        return null;
    }
}
