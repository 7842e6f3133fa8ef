/*
 * Abstract base for the API's model objects, keyed by a string code and carrying a list of
 * rel/href links. It resolves links by rel, falls back from an explicit model tag to the
 * subclass's model type, and builds ad-target strings from the code plus subclass extras. Identity
 * is the code, compared without regard to case and only between objects of the same runtime class.
 * The tag title is read from an explicit field or else from the subclass, and setting it also
 * writes the matching subclass title. Parcel reading and writing must keep the same field order.
 */
package com.galbelix.androidsdk.model;

import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class MainBean implements Serializable, Comparable<MainBean> {

	public static final long serialVersionUID = -9190636844773480366L;
    /**
     * Rel values looked up by getWebLinkFiche and getWebLinkSeances.
     */
    public static final String webLinkId = "aco:web";
    public static final String webLinkSeancesId = "aco:web_showtimes";

	public String code;
	public List<LinkEntity> link;

	public transient String modeltag;
	public String titleForTag;

	
	public String getId() {
		return getCode();
	}

	public String getCode() {
		return code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

    public void setId(final String id) {
        setCode(id);
    }

	public List<LinkEntity> getLink() {
		return link;
	}

	public void setLink(List<LinkEntity> link) {
		this.link = link;
	}
	
	/**
	 * Returns the href of the first link whose rel matches, parsed as a Uri. The result is null
	 * when there are no links, no match, or the first match has a null href, because the loop
	 * stops at the first match. The rel argument must not be null.
	 */
	public Uri getLink(String rel){
		List<LinkEntity> listlink = this.getLink();
		String href = null;
		if(listlink!=null && !listlink.isEmpty()){
			for(int i = 0; i < listlink.size(); i++) {
				if(rel.equals(listlink.get(i).getRel())){
					href = listlink.get(i).getHref();
					break;
				}
			}
		}
		return href != null ? Uri.parse(href) : null;
	}
	
	public Uri getWebLinkFiche(){
		return getLink(webLinkId);
	}

    public Uri getWebLinkSeances(){
        return getLink(webLinkSeancesId);
    }

    /**
     * An explicitly set tag wins; otherwise the model type's name is used, and an empty string is
     * returned when the subclass reports no type.
     */
    public String getModeltag(){
        if (modeltag != null) {
            return modeltag;
        } else {
            MetaModel.MODEL_TYPE modeltagt = getModelType();
            return modeltagt != null ? modeltagt.toString() : "";
        }
    }

    public void setModelTag(MetaModel.MODEL_TYPE tag){
        modeltag = tag.toString();
    }

    public Date getDateComparator() {
        return null;
    }

    
	public abstract MetaModel.MODEL_TYPE getModelType();

	@Override
	public int hashCode() {
		// Folding each character through upper and then lower case gives codes that differ only in
		// case the same hash, which matches the case-insensitive equals. For example, "Ab" and
		// "aB" both hash as "ab". A null code hashes to 0.
		if (code == null) {
			return 0;
		}
		int h = 0;
		for (int i = 0; i < code.length(); i++) {
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(code.charAt(i)));
		}
		return h;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Requiring the exact same class means a subclass never equals its parent. A bean with a
		// null code equals only itself.
		if (o != null && getClass() == o.getClass()) {
			MainBean b = (MainBean) o;
			if (b != null && code != null) {
				if (code.equalsIgnoreCase(b.code)) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
    public int compareTo(MainBean another) {
        // Every bean compares as equal here; subclasses that need an order override this.
        return 0;
    }

	public String getPosterUrl(){
		if(this instanceof GenericMultimedia){
			return  ((GenericMultimedia) this).getPosterUrl();
		}else if(this instanceof Person ){
			return ((Person)this).getPosterUrl();
		}
		return "";
	}


	/**
	 * Must read in the same order writeToParcel writes: code, link list, then model tag. The list
	 * is always recreated, so an empty parcel list gives an empty list rather than null.
	 */
	public final static void readFromParcel(Parcel in, MainBean p){
		p.code = in.readString();
		p.link = new ArrayList<LinkEntity>();
		in.readList(p.link, LinkEntity.class.getClassLoader());
		p.modeltag = in.readString();
	}
	
	public final static void writeToParcel(Parcel dest, MainBean p) {
		dest.writeString(p.code);
		dest.writeList(p.link);
		dest.writeString(p.modeltag);
	}

    public String getFirstLink(){
        if (getLink() != null && getLink().size() != 0) {
            return getLink().get(0).getHref();
        } else {
            return "";
        }
    }

	/**
	 * Add SmartAdTarget in URL without erasing the default target
	 * if nothing is given, only the code is returned
	 *
	 * @return smartAdTarget
	 */
	public String getSmartAdTarget() {
		// For example, code "123" with extra target "a;b" gives "123;a;b". With no extra target,
		// only the code is returned, which may be null.
		String smartAdTarget = getCode();
		String additionalTarget = getAdditionalSmartAdTarget();
		if (additionalTarget != null) {
			smartAdTarget += ";" + additionalTarget;
		}
		return smartAdTarget;
	}

	/** special treatment instead of using instance of, and casting **/
	public String getAdditionalSmartAdTarget() {
		return null;
	}

	/**
	 * Adds a ";" only when the builder already holds text, and skips empty targets. For example,
	 * prefix "p" with targets "7" and then "8" on an empty builder gives "p7;p8".
	 */
	public final void appendAdditionalTarget(final StringBuilder builder, @Nullable final String prefix, final String target) {
		if (!TextUtils.isEmpty(target)) {
			if (builder.length() > 0) {
				builder.append(";");
			}
			if (!TextUtils.isEmpty(prefix)) {
				builder.append(prefix);
			}
			builder.append(target);
		}
	}

	public final void appendAdditionalTargets(final StringBuilder builder, @Nullable final String prefix, final List<GenericGalbelixBean> beans) {
		if (!IterUtil.isEmpty(beans)) {
			for (GenericGalbelixBean gab : beans) {
				if (gab != null) {
					appendAdditionalTarget(builder, prefix, gab.getCode());
				}
			}
		}
	}

        /**
         * The order of the instanceof checks decides which title a bean that matches several types
         * uses. A Media with an empty title falls back to its description, and other types return
         * "".
         */
        public String getTitleForTag() {
                // try to retrieve titleForTag from the mainBean
                if (!TextUtils.isEmpty(titleForTag)) {
                    return titleForTag;
                }

                // if not, default to the subclass behavior
                String res = "";
                if (this instanceof GenericMultimedia) {
                        res = ((GenericMultimedia) this).getTitle();
                } else if (this instanceof Person) {
                        res = ((Person) this).getTitle();
                } else if (this instanceof MainDetailsBean) {
                        res = ((MainDetailsBean) this).getTitle();
                } else if (this instanceof  Media) {
                        res = ((Media) this).getTitle() == null || ((Media)this).getTitle().isEmpty() ? ((Media)this).getDescription() : ((Media)this).getTitle();
                }

                return res;
	}

    public void setTitleForTag(String titleForTag) {
        this.titleForTag = titleForTag;
        if (this.getModelType() == null) {
            return;
        }
        // Keeps the subclass's own title or name in step with the tag title, chosen by model type.
        // Other types only store the field.
        switch (this.getModelType()){
            case movie:
                ((Movie) this).setTitle(titleForTag);
                break;
            case tvserie:
                ((Series) this).setTitle(titleForTag);
                break;
            case episode:
                ((Episode) this).setTitle(titleForTag);
                break;
            case person:
                ((PersonFull) this).setRealName(titleForTag);
                break;
            case theater:
                ((Theater) this).setName(titleForTag);
                break;
            default:
                //nothing
        }
    }

    public boolean isComplete() {
        return true;
    }
}
