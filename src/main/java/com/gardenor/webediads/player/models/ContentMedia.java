/*
 * Models one playable item: an id, a title, optional preroll and postroll VAST URLs, a poster, and
 * a list of QualityMedia variants of the same content. Quality lookups scan that list by label.
 * When no label matches, or none is given, they fall back to the default variant, which is the
 * last list element. It is Parcelable so it can sit in a Bundle, as PlayerParams stores a list of
 * them, and the Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.gardenor.webediads.player.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentMedia implements Parcelable
{
    public String mContentTitle;
    public String mContentId;
    public String mPrerollVastUrl;
    public String mPostrollVastUrl;
    public String mContentPoster;
    /**
     * Its last element is the default read by getContentLocalURL, getQualityMedias and
     * getContentURL's fallback. Constructors store the given list itself, so the caller shares it.
     */
    public List<QualityMedia> mQualityMedias;

    public ContentMedia(String mContentId, String contentURL, String mContentTitle)
    {
        // The URL becomes a QualityMedia with no quality label, so hasQuality and a labelled
        // getContentURL never match it; only the default fallback reaches it.
        this(mContentId, new QualityMedia(contentURL), mContentTitle);
    }

    public ContentMedia(String mContentId, QualityMedia contentURL, String mContentTitle)
    {
        // Collections.singletonList is immutable, so nothing can be added to or removed from the
        // list built here.
        this(mContentId, Collections.singletonList(contentURL), mContentTitle);
    }

    public ContentMedia(String mContentId, List<QualityMedia> qualityMedias, String mContentTitle)
    {
        this.mContentId = mContentId;
        this.mQualityMedias = qualityMedias;
        this.mContentTitle = mContentTitle;
    }

    /**
     * Reads in the same order writeToParcel writes: id, variants, title, preroll, postroll.
     * Changing one side without the other shifts every later field.
     */
    public ContentMedia(Parcel in)
    {
        mContentId = in.readString();
        mQualityMedias = in.createTypedArrayList(QualityMedia.CREATOR);
        mContentTitle = in.readString();
        mPrerollVastUrl = in.readString();
        mPostrollVastUrl = in.readString();
    }

    /**
     * Argument order differs from the other constructors: title comes first, id third, and
     * postroll before preroll. Each URL becomes an unlabelled QualityMedia in input order, so the
     * last URL is the default.
     */
    public ContentMedia(String mContentTitle, List<String> contentMedias, String mContentId, String mPostrollVastUrl, String mPrerollVastUrl)
    {
        this.mContentTitle = mContentTitle;
        List<QualityMedia> contentFiles = new ArrayList<>(contentMedias.size());
        for (String contentMedia : contentMedias)
        {
            contentFiles.add(new QualityMedia(contentMedia));
        }
        this.mQualityMedias = contentFiles;
        this.mContentId = mContentId;

        this.mPostrollVastUrl = mPostrollVastUrl;
        this.mPrerollVastUrl = mPrerollVastUrl;
    }

    public String getContentId()
    {
        return mContentId;
    }

    public String getContentLocalURL()
    {
        // Uses only the default (last) variant's local URL, and returns null when getDefault finds
        // no variant.
        QualityMedia defaultQualityMedia = getDefault();
        if(defaultQualityMedia != null)
            return defaultQualityMedia.getContentLocalURL();
        else
            return null;
    }

    public String getContentPoster()
    {
        return mContentPoster;
    }

    public String getContentTitle()
    {
        // Never returns null; a missing title becomes an empty string.
        return mContentTitle == null ? "" : mContentTitle;
    }

    /**
     * Example: with variants labelled sd then hd, "sd" returns the sd URL, while "4k", null or ""
     * return the hd URL because hd is last. If several variants share a label, the first one wins.
     */
    public String getContentURL(String quality)
    {
        if(!TextUtils.isEmpty(quality))
        {
            for(QualityMedia qualityMedia : mQualityMedias)
            {
                if(quality.equals(qualityMedia.getContentQuality()))
                    return qualityMedia.getContentURL();
            }
        }
        return getQualityMedias();
    }

    public QualityMedia getDefault()
    {
        if(!IterUtil.isEmpty(mQualityMedias))
        {
            // The last element, not the first, is the default, so reordering the list changes the
            // default.
            return mQualityMedias.get(mQualityMedias.size() - 1);
        }
        else
            return null;
    }

    public String getPostrollVastUrl()
    {
        return mPostrollVastUrl;
    }

    public String getPrerollVastUrl()
    {
        return mPrerollVastUrl;
    }

    /**
     * Gives one entry per variant in list order, and unlabelled variants give null entries.
     * Example: variants sd, hd yield {"sd", "hd"}.
     */
    public String[] getQualities()
    {
        final String[] qualities = new String[mQualityMedias.size()];
        for (int i = 0; i < mQualityMedias.size(); i++)
        {
            qualities[i] = mQualityMedias.get(i).getContentQuality();
        }
        return qualities;
    }

    /**
     * Returns the remote URL of the default variant, or null when there is none.
     */
    public String getQualityMedias()
    {
        QualityMedia defaultQualityMedia = getDefault();
        if(defaultQualityMedia != null)
        {
            return defaultQualityMedia.getContentURL();
        }
        else
        {
            return null;
        }
    }

    public boolean hasMultipleQualities()
    {
        // True only for two or more variants.
        return !IterUtil.isEmpty(mQualityMedias) && mQualityMedias.size() > 1;
    }

    /**
     * Exact, case-sensitive label match; a null or empty quality gives false.
     */
    public boolean hasQuality(String quality)
    {
        if(!TextUtils.isEmpty(quality))
        {
            for(QualityMedia qualityMedia : mQualityMedias)
            {
                if(quality.equals(qualityMedia.getContentQuality()))
                    return true;
            }
        }

        return false;
    }

    /**
     * Requires a non-empty id and a non-empty remote or local URL on the default variant; other
     * variants are never checked.
     */
    public boolean  isValid()
    {
        return getContentId() != null && !getContentId().isEmpty()
                && (!TextUtils.isEmpty(getQualityMedias()) || !TextUtils.isEmpty(getContentLocalURL()));
    }

    public void setContentId(String contentId)
    {
        this.mContentId = contentId;
    }

    public void setContentPoster(String mContentPoster)
    {
        this.mContentPoster = mContentPoster;
    }

    public void setContentTitle(String mContentTitle)
    {
        this.mContentTitle = mContentTitle;
    }

    public void setPostrollVastUrl(String postrollVastUrl)
    {
        this.mPostrollVastUrl = postrollVastUrl;
    }

    public void setPrerollVastUrl(String prerollVastUrl)
    {
        this.mPrerollVastUrl = prerollVastUrl;
    }

    @Override
    public String toString()
    {
        return "ContentMedia{" +
                "contentTitle='" + mContentTitle + '\'' +
                ", mContentId='" + mContentId + '\'' +
                ", contentURL='" + mQualityMedias + '\'' +
                ", mPrerollVastUrl='" + mPrerollVastUrl + '\'' +
                ", mPostrollVastUrl='" + mPostrollVastUrl + '\'' +
                ", mContentPoster='" + mContentPoster + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the layout the Parcel constructor expects, so keep both in step.
        dest.writeString(mContentId);
        dest.writeTypedList(mQualityMedias);
        dest.writeString(mContentTitle);
        dest.writeString(mPrerollVastUrl);
        dest.writeString(mPostrollVastUrl);
    }

    public static final Creator<ContentMedia> CREATOR = new Creator<ContentMedia>()
    {
        @Override
        public ContentMedia createFromParcel(Parcel in)
        {
            return new ContentMedia(in);
        }

        @Override
        public ContentMedia[] newArray(int size)
        {
            return new ContentMedia[size];
        }
    };
}
