/*
 * Extends NewsVM for the news header, formatting the publication date with a pattern from
 * resources and adding a credit line and a stricter updated flag.
 */
package com.galbelix.androidapp.ui.news.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NewsHeaderVM extends NewsVM {

    /**
     * Shared by all instances; created by the first constructor call with the default locale and
     * reused afterwards.
     */
    public static SimpleDateFormat dateFormat;

    public NewsHeaderVM(Context context) {
        super(context);
        if (dateFormat == null)
            dateFormat = new SimpleDateFormat(context.getString(R.string.news_date_format), Locale.getDefault());
    }

	public static NewsHeaderVM build(Context context, News news) {
		NewsHeaderVM vm = new NewsHeaderVM(context);
        vm.mNews = news;
        return vm;
	}

    public String getHeaderCredit() {
        return hasCredit() ?
            String.format(getContext().getString(R.string.news_credit), getCredit(), getPublicationDate()) : "";
    }

    @Override
    public String getPublicationDate() {
		return dateFormat.format(mNews.getPublicationDate());
    }

	@Override
	public boolean hasBeenUpdated() {
		// Needs the base flag, a credit, and a modification less than 7 days ago: 6 days passes, 7
		// does not.
		return super.hasBeenUpdated() && hasCredit() && ModelDateUtils.getNbDayFromNow(mNews.getModificationDate()) < 7;
	}

	public boolean hasCredit() {
		return !TextUtils.isEmpty(getCredit()) && mNews.getPublicationDate() != null;
	}
}
