/*
 * Parcelable holder for a playback progress percentage, a StepProcess step and a VAST ad id.
 * writeToParcel and the Parcel constructor must handle the same three fields in the same order:
 * int, step ordinal, then string.
 */
package com.gardenor.webediads.player.models.tags.krux;

import android.os.Parcel;
import android.os.Parcelable;

import com.gardenor.webediads.player.models.StepProcess;

public class KruxSummary implements Parcelable
{


    public int progressionPercent;
    public StepProcess stepProcess;
    public final static String NO_VAST_AD = "NO_VAST_AD";
    /**
     * Defaults to the NO_VAST_AD marker. Setting it to null makes hasVastId return true, since the
     * marker never equals null.
     */
    public String vastAdId = NO_VAST_AD;

    public KruxSummary()
    {
    }

    public KruxSummary(Parcel in)
    {
        progressionPercent = in.readInt();
        // A null step travels as -1. Any other value is an index into StepProcess.values(), so
        // reordering that enum changes what a stored ordinal means.
        int stepOrdinal = in.readInt();
        stepProcess = stepOrdinal == -1 ? null : StepProcess.values()[stepOrdinal];
        vastAdId = in.readString();
    }

    public int getProgressionPercent()
    {
        return progressionPercent;
    }

    public StepProcess getStepProcess()
    {
        return stepProcess;
    }

    /**
     * Returns true only while vastAdId differs from the NO_VAST_AD marker.
     */
    public boolean hasVastId() { return !NO_VAST_AD.equals(vastAdId); }

    public String getVastAdId()
    {
        return vastAdId;
    }

    public void setProgressionPercent(int progressionPercent)
    {
        this.progressionPercent = progressionPercent;
    }

    public void setStepProcess(StepProcess stepProcess)
    {
        this.stepProcess = stepProcess;
    }

    public void setVastAdId(String vastAdId)
    {
        this.vastAdId = vastAdId;
    }

    @Override
    public String toString() {
        return "KruxSummary{" +
                "progressionPercent=" + progressionPercent +
                ", stepProcess=" + stepProcess +
                ", vastAdId='" + vastAdId + '\'' +
                '}';
    }

    /**
     * Required by Parcelable so the platform can rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<KruxSummary> CREATOR = new Creator<KruxSummary>() {
        @Override
        public KruxSummary createFromParcel(Parcel in) {
            return new KruxSummary(in);
        }

        @Override
        public KruxSummary[] newArray(int size) {
            return new KruxSummary[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progressionPercent);
        dest.writeInt(stepProcess == null ? -1 : stepProcess.ordinal());
        dest.writeString(vastAdId);
    }
}
