/*
 * Supplies News to nested sections, which cast their parent fragment to this type to read the
 * current item.
 */
package com.galbelix.androidapp.ui.news.interfaces;

import com.galbelix.androidsdk.model.news.News;

public interface NewsDataInterface {

    News getNews();
    News getNews(int newsIndex);
}
