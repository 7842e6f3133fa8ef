/*
 * Wraps one News for data-bound article views, turning its fields into display strings and flags
 * that decide which blocks appear. getHeadline and getPicture return an empty string when data is
 * missing; mNews must be set through build before any member is used.
 */
package com.galbelix.androidapp.ui.news.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.activities.picture.SlideshowActivity;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.news.News;

import java.util.ArrayList;

public class NewsVM extends BaseViewModel {

	public News mNews;

	public NewsVM(Context context) {
		super(context);
	}

	public static NewsVM build(Context context, News news) {
		NewsVM vm = new NewsVM(context);
        vm.mNews = news;
        return vm;
	}

	public String getCredit() {
		return mNews.getUniformCredit();
	}

	public String getHeadline() {
		return hasHeadline() ? mNews.getHeadline() : "";
	}

    public String getPicture() {
        return mNews.getPoster() != null ? mNews.getPoster().getHref() : "";
    }

	public String getTitle() {
		return mNews.getTitle();
	}

	public String getPublicationDate() {
		// Long date of the publication start, followed by " - " and the first category's value
		// when a category exists; with no categories only the date remains.
		return LocaleManager.getStringLongDate(getContext(), mNews.getPublication().getDateStart()) +
			   (mNews.getCategory() != null && mNews.getCategory().size() > 0 ?
			    " - " + mNews.getCategory().get(0).getValue() : "");
	}

	public boolean hasBeenUpdated() {
        return mNews.hasBeenUpdated();
    }

	public boolean hasBody() {
		return !TextUtils.isEmpty(mNews.getPageBody());
	}

	public boolean hasComments() {
		return !mNews.isFolderInlineNews();
	}

    public boolean hasHeadline() {
        return !TextUtils.isEmpty(mNews.getHeadline());
    }

	public boolean hasLinked() {
		return mNews.getSubject() != null;
	}

    public boolean hasMedia() {
        // True when there is a slideshow, a media, or a poster with a non-empty href.
        return mNews.hasSlideshow() || mNews.hasMedia() || hasPicture();
    }

	public boolean hasOutbrain() {
		// True only for news that is not inline folder news, and only for users without premium.
		return !mNews.isFolderInlineNews() && !PremiumManager.isPremium();
	}

	public boolean hasPicture() {
		return mNews.getPoster() != null &&
                !TextUtils.isEmpty(mNews.getPoster().getHref());
	}

	public boolean hasPlaylist() {
		return mNews.getPlaylist() != null;
	}

	public boolean hasRelatedNews() {
		return mNews.getRelatedNews() != null;
	}

	public boolean hasNative() { return mNews.hasNative(); }

	public void onPictureClicked() {
		ArrayList<Media> arrayList = new ArrayList<>();
		// The poster is wrapped in a single Media with id "0", so the slideshow opens on it as its
		// only entry at index 0.
		arrayList.add(new Media("0", mNews.getPoster()));
        SlideshowActivity.openMe(getContext(), arrayList, 0, new ArrayList<String>(), NavigationOrigin.FICHE_NEWS);
	}

	public boolean isFolder() {
		return mNews.isFolder();
	}
}
