package com.galbelix.androidsdk.model.disqus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging state of a comment thread: id is the cursor of the next page.
 */
public class DisqusCursor implements Serializable {

    @SerializedName("next")
    public String id;
    @SerializedName("hasNext")
    public boolean more;
    public int total;

    public String getId() {
        return id;
    }

    public boolean isMore() {
        return more;
    }

    public int getTotal() {
        return total;
    }
}
