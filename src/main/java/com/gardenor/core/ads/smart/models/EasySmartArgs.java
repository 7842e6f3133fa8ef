/*
 * Collects the parameters of an ad request and turns them into a SASAdPlacement for the Smart ad
 * library. The parameters are site, page and format ids, targeting strings, a location and a
 * master flag. Instances come from the nested Builder or are restored from a Parcel.
 * toSASAdPlacement returns a preset placement when one was given; otherwise it builds one, taking
 * the site id from the shared SASConfiguration when none was set. A non-empty raw targeting string
 * takes precedence over the target list, which is otherwise joined with semicolons. The preset
 * placement is not parceled, so an unparceled copy builds its placement from the fields unless
 * setAdPlacement is called again.
 */
package com.gardenor.core.ads.smart.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.util.SASConfiguration;
import com.gardenor.core.ads.interfaces.EasyBannerArgs;
import com.gardenor.core.ads.interfaces.EasyNativeArgs;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EasySmartArgs implements Parcelable, EasyBannerArgs, EasyNativeArgs {
	public Integer mSiteId;
	public String mPageId;
	public Integer mFormatId;
	public SASAdPlacement mSASAdPlacement;
	public List<String> mTargets;
	public Location mLocation;
	public String mRawTargets;
	/**
	 * Defaults to true; getMasterValue renders it as "M" or "S".
	 */
	public boolean mIsMaster = true;

	/**
	 * Reads in the order writeToParcel writes; site and format ids go through readValue so a null
	 * survives, and a null target list becomes an empty one.
	 */
	public EasySmartArgs(Parcel in) {
		mIsMaster = true;
		mSiteId = (Integer) in.readValue(Integer.class.getClassLoader());
		mPageId = in.readString();
		mFormatId = (Integer) in.readValue(Integer.class.getClassLoader());
		ArrayList<String> targets = in.createStringArrayList();
		if (targets != null) {
			mTargets = new ArrayList<>(targets);
		} else {
			mTargets = new ArrayList<>();
		}
		mIsMaster = in.readByte() != 0;
		mLocation = in.readParcelable(Location.class.getClassLoader());
		mRawTargets = in.readString();
	}

	private EasySmartArgs(String pageId, int format) {
		mPageId = pageId;
		mFormatId = format;
	}

	public SASAdPlacement adPlacement() {
		return mSASAdPlacement;
	}

	public void addTarget(@NonNull String target) {
		if (mTargets == null) {
			mTargets = new ArrayList<>();
		}
		mTargets.add(target);
	}

	public void addTargets(@NonNull Collection<String> targets) {
		if (mTargets == null) {
			mTargets = new ArrayList<>();
		}
		mTargets.addAll(targets);
	}

	public boolean containsTarget(String target) {
		return mTargets != null && mTargets.contains(target);
	}

	public int getFormatId() {
		return mFormatId;
	}

	/**
	 * Raw targets win when non-empty; otherwise a list ["a","b"] gives "a;b", and with neither the
	 * method returns an empty string.
	 */
	public String getJoinedTargets() {
		if (!TextUtils.isEmpty(mRawTargets)) {
			return mRawTargets;
		}
		return isContainingTargets() ? TextUtils.join(";", mTargets) : "";
	}

	public Location getLocation() {
		return mLocation;
	}

	public String getMasterValue() {
		return mIsMaster ? "M" : "S";
	}

	public String getPageId() {
		return mPageId;
	}

	public String getRawTargets() {
		return mRawTargets;
	}

	public Integer getSiteId() {
		return mSiteId;
	}

	public List<String> getTargets() {
		return mTargets;
	}

	public boolean isContainingTargets() {
		// True when either the raw string or the list has content, which is the condition
		// getJoinedTargets checks before joining the list.
		return !TextUtils.isEmpty(mRawTargets) || !IterUtil.isEmpty(mTargets);
	}

	public boolean isDifferentSiteIdDefined() {
		return mSiteId != null;
	}

	public boolean isMaster() {
		return mIsMaster;
	}

	/**
	 * Page and format ids must both be non-null; the site id is optional because toSASAdPlacement
	 * falls back to the shared configuration.
	 */
	public boolean isRequiredDataSet() {
		return mPageId != null & mFormatId != null;
	}

	public void setAdPlacement(SASAdPlacement adPlacement) {
		mSASAdPlacement = adPlacement;
	}

	public void setFormatId(Integer formatId) {
		mFormatId = formatId;
	}

	public void setLocation(Location location) {
		mLocation = location;
	}

	public void setMaster(boolean master) {
		mIsMaster = master;
	}

	/**
	 * Stores a numeric page id as its decimal string, so 123 becomes "123".
	 */
	public void setPageId(Integer pageId) {
		mPageId = (pageId == null) ? null : pageId.toString();
	}

	public void setPageId(String pageId) {
		mPageId = pageId;
	}

	public void setRawTargets(String rawTargets) {
		mRawTargets = rawTargets;
	}

	public void setSiteId(Integer siteId) {
		mSiteId = siteId;
	}

	public void setTargets(List<String> targets) {
		mTargets = targets;
	}

	public SASAdPlacement toSASAdPlacement() {
		// A preset placement is returned unchanged, and every other field is ignored.
		if (adPlacement() != null) {
			return adPlacement();
		}

		// A site id set on these args overrides the one in the shared SASConfiguration.
		int siteId = isDifferentSiteIdDefined()
			? mSiteId
			: SASConfiguration.getSharedInstance().getSiteId();
		return new SASAdPlacement(
			siteId,
			mPageId,
			mFormatId,
			getJoinedTargets(),
			mIsMaster
		);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(mSiteId);
		dest.writeString(mPageId);
		dest.writeValue(mFormatId);
		dest.writeStringList(mTargets);
		dest.writeByte(mIsMaster ? (byte) 1 : 0);
		dest.writeParcelable(mLocation, flags);
		dest.writeString(mRawTargets);
	}

	public static final Parcelable.Creator<EasySmartArgs> CREATOR = new Parcelable.Creator<EasySmartArgs>() {
		@Override
		public EasySmartArgs createFromParcel(Parcel in) {
			return new EasySmartArgs(in);
		}

		@Override
		public EasySmartArgs[] newArray(int size) {
			return new EasySmartArgs[size];
		}
	};

	/**
	 * Accumulates values and copies them into a new EasySmartArgs in build; master defaults to
	 * true, and target and targets calls append in call order.
	 */
	public static class Builder {
		public static final boolean DEFAULT_MASTER_VALUE = true;
		public SASAdPlacement mAdPlacement;
		public Boolean isMaster = DEFAULT_MASTER_VALUE;
		public Location mLocation;
		public String mRawTargets;
		public String pageId;
		public Integer formatId;
		public Integer siteId;
		public List<String> targets;

		public Builder(int pageId, int formatId) {
			this.pageId = Integer.toString(pageId);
			this.formatId = formatId;
		}

		public Builder(String pageId, Integer formatId) {
			this.pageId = pageId;
			this.formatId = formatId;
		}

		public Builder adPlacement(SASAdPlacement adPlacement) {
			mAdPlacement = adPlacement;
			return this;
		}

		public EasySmartArgs build() {
			EasySmartArgs smartArgs = new EasySmartArgs(pageId, formatId);
			// The site id is copied only when one was given, so otherwise the args keep null and
			// fall back to the shared configuration.
			if (siteId != null) {
				smartArgs.setSiteId(siteId);
			}

			smartArgs.setTargets(targets);
			smartArgs.setMaster(isMaster);
			smartArgs.setAdPlacement(mAdPlacement);
			smartArgs.mLocation = mLocation;
			smartArgs.mRawTargets = mRawTargets;
			return smartArgs;
		}

		public Builder location(Location location) {
			mLocation = location;
			return this;
		}

		public Builder master(boolean master) {
			isMaster = master;
			return this;
		}

		public Builder rawTarget(String rawTargets) {
			mRawTargets = rawTargets;
			return this;
		}

		public Builder siteId(@NonNull Integer siteId) {
			this.siteId = siteId;
			return this;
		}

		public Builder target(String target) {
			if (targets == null) {
				targets = new ArrayList<>();
			}
			targets.add(target);
			return this;
		}

		public Builder targets(List<String> targets) {
			if (this.targets == null) {
				// The first list passed in is copied, so later additions go into the builder's own
				// list rather than the caller's.
				this.targets = new ArrayList<>(targets);
			} else {
				this.targets.addAll(targets);
			}
			return this;
		}

		public static Builder with(int pageId, int formatId) {
			return new Builder(pageId, formatId);
		}

		public static Builder with(String pageId, int formatId) {
			return new Builder(pageId, formatId);
		}
	}
}
