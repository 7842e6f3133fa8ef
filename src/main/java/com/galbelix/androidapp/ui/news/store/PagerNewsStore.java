/*
 * Keeps news lists in a process-wide lazily created singleton map keyed by a string, so one screen
 * can store a list that another fetches and clears with the same key.
 */
package com.galbelix.androidapp.ui.news.store;

import com.galbelix.androidsdk.model.news.News;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static in-memory storage of news lists, keyed by a string.
 */
public class PagerNewsStore {
    public static PagerNewsStore sInstance;
    public Map<String, List<News>> mDatas = new HashMap<>();

    public static synchronized PagerNewsStore getInstance() {
        if (sInstance == null)
            sInstance = new PagerNewsStore();

        return sInstance;
    }

    public void setData(String newsGuid, List<? extends News> newsList) {
        // A non-null list is copied into a new ArrayList; a null list is stored as a null value.
        mDatas.put(newsGuid, newsList == null ? null : new ArrayList<News>(newsList));
    }

    public List<News> getData(String newsGuid) {
        return mDatas.get(newsGuid);
    }

    public void clearData(String newsGuid) {
        mDatas.remove(newsGuid);
    }
}
