/*
 * Read-only view of a search result: its model type, code, poster, two titles and the
 * isFromHistoric flag.
 */
package com.galbelix.androidsdk.interfaces;

import com.galbelix.androidsdk.utils.MetaModel;

public interface Searchable {
    public MetaModel.MODEL_TYPE getModelType();

    public String getBeanCode();

    public String getPoster();

    public String getTitle();

    public String getTitle2();

    public boolean isFromHistoric();
}
