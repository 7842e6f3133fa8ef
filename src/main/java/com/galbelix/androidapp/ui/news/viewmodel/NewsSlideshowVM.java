/*
 * Feeds a news slideshow preview of up to four pictures and opens the full slideshow on click.
 * Every picture getter and flag goes through hasPicture, so missing, out-of-range or incomplete
 * slides yield false and an empty string instead of an exception.
 */
package com.galbelix.androidapp.ui.news.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.activities.picture.SlideshowActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsSlideshowVM extends BaseViewModel {

	public List<NewsSlide> mNewsSlide;

	public NewsSlideshowVM(Context context) {
		super(context);
	}

	public static NewsSlideshowVM build(Context context, List<NewsSlide> newsSlide) {
		NewsSlideshowVM vm = new NewsSlideshowVM(context);
        vm.mNewsSlide = newsSlide;
        return vm;
	}

	public String getFirstPicture() {
        return getPicture(0);
    }

	public String getSecondPicture() {
		return getPicture(1);
	}

	public String getThirdPicture() {
        return getPicture(2);
    }

	public String getFourthPicture() {
        return getPicture(3);
    }

	public boolean hasFirstPicture() {
		return hasPicture(0);
	}

	public boolean hasSecondPicture() {
		return hasPicture(1);
	}

	public boolean hasThirdPicture() {
		return hasPicture(2);
	}

	public boolean hasFourthPicture() {
		return hasPicture(3);
	}

    public void onSlideShowClicked() {
        // Always opens at the first slide, with an empty extra string list.
        SlideshowActivity.openMeNews(getContext(), mNewsSlide, 0, new ArrayList<String>(), NavigationOrigin.FICHE_NEWS);
    }

    public boolean showSlideshow() {
        return !IterUtil.isEmpty(mNewsSlide);
    }

    private String getPicture(int position) {
		return hasPicture(position) ? mNewsSlide.get(position).getPicture().getHref() : "";
	}

    private boolean hasPicture(int position) {
		// Checks run in order so each guards the next: with two slides, positions 2 and 3 give
		// false before get is called, and a slide without a picture or href also gives false.
		return  showSlideshow() &&
				mNewsSlide.size() > position &&
			    mNewsSlide.get(position).getPicture() != null &&
				!TextUtils.isEmpty(mNewsSlide.get(position).getPicture().getHref());
    }
}
