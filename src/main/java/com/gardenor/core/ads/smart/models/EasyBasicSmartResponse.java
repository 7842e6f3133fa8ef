/*
 * Holds one ad response that Gson fills from JSON: a click URL, a click-counter URL and impression
 * pixel URLs. The object is passed between Android components as a Parcelable. pixelPrint fires
 * the impression pixels through NetworkUtil and then sets mSeen, so further calls send nothing
 * unless setSeen(false) clears the flag. hitUrlCounter pings the counter URL. writeToParcel writes
 * the fields and the seen flag in a fixed order and the Parcel constructor reads them back in that
 * order, so a subclass must append its own fields after calling super.
 */
package com.gardenor.core.ads.smart.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gardenor.util.network.NetworkUtil;

public class EasyBasicSmartResponse implements Parcelable {
	@SerializedName("clickUrl")
	public String mClickUrl;
	@SerializedName("clickUrlCounter")
	public String mClickUrlCounter;
	/**
	 * Comma-separated list of extra impression URLs; pixelPrint splits it on commas, so "a,b"
	 * becomes two separate hits.
	 */
	@SerializedName("pixelImpTierce")
	public String mPixelImpTierce;
	@SerializedName("pxielImp")
	public String mPixelImp;
	/**
	 * Has no SerializedName key; callers set it through setRawJson, and it is parceled along with
	 * the other fields.
	 */
	public String mRawJson;
	/**
	 * Guards pixelPrint against sending impressions twice; it is parceled as a byte, so the guard
	 * survives being passed between components.
	 */
	public boolean mSeen;

	public EasyBasicSmartResponse() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side without the
	 * other shifts every later value.
	 */
	public EasyBasicSmartResponse(Parcel in) {
		mClickUrl = in.readString();
		mClickUrlCounter = in.readString();
		mPixelImpTierce = in.readString();
		mPixelImp = in.readString();
		mRawJson = in.readString();
		mSeen = in.readByte() != 0;
	}

	public String getClickUrl() {
		return mClickUrl;
	}

	public String getClickUrlCounter() {
		return mClickUrlCounter;
	}

	public String getPixelImp() {
		return mPixelImp;
	}

	public String getPixelImpTierce() {
		return mPixelImpTierce;
	}

	public String getRawJson() {
		return mRawJson;
	}

	public void hitUrlCounter() {
		NetworkUtil.hit(mClickUrlCounter);
	}

	public boolean isSeen() {
		return mSeen;
	}

	/**
	 * Sends the comma-split third-party pixels only when that string is non-empty, then the main
	 * pixel, then marks the response seen.
	 */
	public void pixelPrint() {
		if (!mSeen) {
			if (!TextUtils.isEmpty(mPixelImpTierce)) {
				NetworkUtil.hit(mPixelImpTierce.split(","));
			}
			NetworkUtil.hit(mPixelImp);
			mSeen = true;
		}
	}

	public void setClickUrl(String clickUrl) {
		mClickUrl = clickUrl;
	}

	public void setRawJson(String rawJson) {
		mRawJson = rawJson;
	}

	public void setSeen(boolean mSeen) {
		this.mSeen = mSeen;
	}

	@Override
	public String toString() {
		return "EasyBasicSmartResponse{" +
			"mClickUrl='" + mClickUrl + '\'' +
			", mClickUrlCounter='" + mClickUrlCounter + '\'' +
			", mPixelImpTierce='" + mPixelImpTierce + '\'' +
			", mPixelImp='" + mPixelImp + '\'' +
			", mRawJson='" + mRawJson + '\'' +
			'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mClickUrl);
		dest.writeString(mClickUrlCounter);
		dest.writeString(mPixelImpTierce);
		dest.writeString(mPixelImp);
		dest.writeString(mRawJson);
		dest.writeByte(mSeen ? (byte) 1 : 0);
	}

	/**
	 * Parcelable requires this static field; it rebuilds instances through the Parcel constructor.
	 */
	public static final Parcelable.Creator<EasyBasicSmartResponse> CREATOR = new Parcelable.Creator<EasyBasicSmartResponse>() {
		@Override
		public EasyBasicSmartResponse createFromParcel(Parcel in) {
			return new EasyBasicSmartResponse(in);
		}

		@Override
		public EasyBasicSmartResponse[] newArray(int size) {
			return new EasyBasicSmartResponse[size];
		}
	};
}
