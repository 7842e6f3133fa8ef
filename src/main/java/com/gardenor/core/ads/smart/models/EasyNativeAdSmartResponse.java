/*
 * Extends the basic ad response with native-ad display fields: titles, image, sponsor mention,
 * brand, description, call to action and an open-inside flag. The Parcel constructor lets the
 * parent read its fields first and then reads these. It reads them in the same order that
 * writeToParcel appends them after super.writeToParcel, so both methods must change together. This
 * class's own CREATOR hides the parent's, so unparceling through it yields this subclass.
 */
package com.gardenor.core.ads.smart.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EasyNativeAdSmartResponse extends EasyBasicSmartResponse {
	@SerializedName("articleTitle")
	public String mArticleTitle;
	@SerializedName("sponsorMention")
	public String mSponsorMention;
	@SerializedName("image")
	public String mImage;
	@SerializedName("callToAction")
	public String mCallToAction;
	/**
	 * Declared as Integer so that a missing JSON key stays null; openInside treats only the value
	 * 1 as true.
	 */
	@SerializedName("openInside")
	public Integer mOpenInside;
	@SerializedName("brand")
	public String mBrand;
	@SerializedName("description")
	public String mDescription;
	@SerializedName("title")
	public String mTitle;

	public EasyNativeAdSmartResponse() {
	}

	public EasyNativeAdSmartResponse(Parcel in) {
		super(in);
		mArticleTitle = in.readString();
		mSponsorMention = in.readString();
		mImage = in.readString();
		mCallToAction = in.readString();
		// writeToParcel writes a null flag as 0, so after a round trip it comes back as 0, which
		// openInside also reads as false.
		mOpenInside = in.readInt();
		mBrand = in.readString();
		mDescription = in.readString();
		mTitle = in.readString();
	}

	public String getArticleTitle() {
		return mArticleTitle;
	}

	public String getBrand() {
		return mBrand;
	}

	public String getCallToAction() {
		return mCallToAction;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getImage() {
		return mImage;
	}

	public String getSponsorMention() {
		return mSponsorMention;
	}

	public String getTitle() {
		return mTitle;
	}

	public boolean openInside() {
		return mOpenInside != null && mOpenInside == 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields must come first to match the Parcel constructor, which calls
		// super(in) before reading these.
		super.writeToParcel(dest, flags);
		dest.writeString(mArticleTitle);
		dest.writeString(mSponsorMention);
		dest.writeString(mImage);
		dest.writeString(mCallToAction);
		dest.writeInt(mOpenInside == null ? 0 : mOpenInside);
		dest.writeString(mBrand);
		dest.writeString(mDescription);
		dest.writeString(mTitle);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<EasyNativeAdSmartResponse> CREATOR = new Parcelable.Creator<EasyNativeAdSmartResponse>() {
		@Override
		public EasyNativeAdSmartResponse createFromParcel(Parcel in) {
			return new EasyNativeAdSmartResponse(in);
		}

		@Override
		public EasyNativeAdSmartResponse[] newArray(int size) {
			return new EasyNativeAdSmartResponse[size];
		}
	};
}
