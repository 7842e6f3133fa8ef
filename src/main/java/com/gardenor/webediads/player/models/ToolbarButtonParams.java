/*
 * Describes one extra toolbar button: a view id, a drawable resource, a position and a canColor
 * flag. Identity rests on the id alone, since equals and hashCode ignore the other fields. It is
 * Parcelable, with fields read back in the order writeToParcel writes them.
 */
package com.gardenor.webediads.player.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ToolbarButtonParams implements Parcelable
{
    /**
     * Values for mPosition; the two-argument constructor uses 0, which equals TOP.
     */
    public static final int TOP = 0;
    public static final int BOTTOM = 1;

    @IdRes
    public int mId;
    @DrawableRes
    public int mButtonRes;
    public int mPosition;
    /**
     * Starts true in every constructor except the Parcel one, which restores the written value.
     */
    public boolean mCanColor = true;

    public ToolbarButtonParams(@IdRes int pId, @DrawableRes int pButtonRes)
    {
        this(pId, pButtonRes, 0);
    }

    public ToolbarButtonParams(@IdRes int pId, @DrawableRes int pButtonRes, int pPosition)
    {
        mId = pId;
        mButtonRes = pButtonRes;
        mPosition = pPosition;
    }

    public ToolbarButtonParams(Parcel in)
    {
        mId = in.readInt();
        mButtonRes = in.readInt();
        mPosition = in.readInt();
        mCanColor = in.readByte() != 0;
    }

    public ToolbarButtonParams(int id)
    {
        // Leaves the drawable and position at 0, which is still enough to match a full instance,
        // since equals and hashCode use only mId.
        mId = id;
    }

    public boolean canColor()
    {
        return mCanColor;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null || ToolbarButtonParams.class != o.getClass())
            return false;

        ToolbarButtonParams that = (ToolbarButtonParams) o;

        // Example: two buttons with id 7 but different drawables are equal, so a Set keeps only
        // one.
        return mId == that.mId;

    }

    public int getButtonRes()
    {
        return mButtonRes;
    }

    public int getId()
    {
        return mId;
    }

    public int getPosition()
    {
        return mPosition;
    }

    @Override
    public int hashCode()
    {
        // Returning the id keeps hashCode consistent with equals, which also compares only mId.
        return mId;
    }

    public void setCanColor(boolean canColor)
    {
        mCanColor = canColor;
    }

    public void setPosition(int position)
    {
        mPosition = position;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mId);
        dest.writeInt(mButtonRes);
        dest.writeInt(mPosition);
        // The boolean is written as one byte, 1 for true, and read back as non-zero.
        dest.writeByte((byte) (mCanColor ? 1 : 0));
    }

    public static final Creator<ToolbarButtonParams> CREATOR = new Creator<ToolbarButtonParams>()
    {
        @Override
        public ToolbarButtonParams createFromParcel(Parcel in)
        {
            return new ToolbarButtonParams(in);
        }

        @Override
        public ToolbarButtonParams[] newArray(int size)
        {
            return new ToolbarButtonParams[size];
        }
    };

    /**
     * Retained in source only, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position
    {
    }
}
