/*
 * Holds one search autocomplete result as Gson reads it, exposes it through Searchable, and moves
 * it between Android components as a Parcelable. Several values live in the nested
 * AutoCompleteData: the id, a thumbnail that takes precedence over the top-level one, and a
 * Nationality whose adjective map getNationalityLabel reads by gender. getModelType turns the
 * entity_type string into a MetaModel type. The Parcel constructor reads back exactly the fields
 * writeToParcel writes, in the same order.
 */
package com.galbelix.androidsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AutoCompleteItem extends MainBean implements Serializable,Searchable,Parcelable {

	@SerializedName("label")
	public String 			title1;

	/**
	 * Set only by the (id, title) constructor and carried through the parcel; getId never reads
	 * it.
	 */
	public String					id2;

	@SerializedName("original_label")
	public String 			title2;

	public String 					thumbnail;

	@SerializedName("status")
	public int 						status;

	@SerializedName("viewcount")
	public int						viewcount;

	@SerializedName("irankpopular")
	public int						irankpopular;

	@SerializedName("data")
	public AutoCompleteData	data;

	@SerializedName("entity_type")
	public String					entitytype;

	@SerializedName("gender")
	public String gender;

	@SerializedName("sponsored")
	public boolean ad;

	public AutoCompleteItem() { }

	/**
	 * Copies a details bean into the autocomplete shape: its tag title becomes the label, its
	 * model type's string becomes the entity type, and its poster href becomes the thumbnail
	 * inside data. The top-level thumbnail stays null, so getThumbnail reads the data one, or
	 * gives null when the bean has no poster.
	 */
	public AutoCompleteItem(MainDetailsBean mainDetailsBean) {
		title1 = mainDetailsBean.getTitleForTag();
		this.entitytype = mainDetailsBean.getModelType().toString();
		data = new AutoCompleteData();
		data.id = mainDetailsBean.getCode();
		if (mainDetailsBean.getPoster() != null) this.data.thumbnail = mainDetailsBean.getPoster().getHref();
	}

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        // Tries the MetaModel lookup first; only when that yields null is "emission" mapped to the
        // media type, and any other unknown string gives null.
        MetaModel.MODEL_TYPE type = MetaModel.getTypeFromString(entitytype);
        if(type != null) return type;

        if("emission".equals(entitytype)) {
            return MetaModel.MODEL_TYPE.media;
        }
        return null;
    }

    /**
     * The id goes to id2, not data.id, so getId and getCode still return null after this
     * constructor, while data is created empty.
     */
    public AutoCompleteItem(String id, String title) {
        this(title);
		this.data = new AutoCompleteData();
		this.id2 = id;
	}
	
	public AutoCompleteItem(String title) {
		this.title1 = title;		
	}

	public AutoCompleteData getData() {
		return data;
	}

	public String getEntitytype() {
		return entitytype;
	}

	@Override
	public String getId() {
		// The id lives in the nested data, so an item whose data was never set has no id.
		return data == null ? null : data.id;
	}
	
	public int getIrankpopular() {
		return irankpopular;
	}

	@Override
	public String getPoster() {
        // Same choice as getThumbnail: the data thumbnail when present, otherwise the top-level
        // one, which may also be null.
        if(getData() != null && getData().getThumbnail() != null) return getData().getThumbnail(); else return getThumbnail();
	}

	public int getStatus() {
		return status;
	}

    public String getThumbnail() {
		if(getData() != null && getData().getThumbnail() != null) return getData().getThumbnail(); else return thumbnail;
	}

    public String getNationalityLabel() {
        // Looks up the lowercased gender, so gender "Female" reads key "female". Gives "" when
        // gender, data, the nationality or the map is null, and null when the key is missing.
        return gender != null && getData() != null && getData().getNationality() != null && getData().getNationality().adjective != null ? getData().getNationality().adjective.get(gender.toLowerCase()) : "";
    }

	@Override
	public String getTitle() {
		// Falls back to the original label when the label is missing; when both are null it gives
		// null.
		return title1 == null ? title2 : title1;
		}

    @Override
    public String getBeanCode() {
        return getId();
    }

    @Override
    public boolean isFromHistoric() {
        return false;
    }

	public String getTitle1(){
		return title1;
	}

	@Override
	public String getTitle2() {
		return title2;
	}
	
	public int getViewcount() {
		return viewcount;
	}

	public void setEntitytype(String entitytype) {
		this.entitytype = entitytype;
	}

	@Override
	public void setId(String id) {
		// Creates data on demand so that an id can be stored before any JSON has filled it.
		if (this.data == null) this.data = new AutoCompleteData();
		this.data.id = id;
	}
	
	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	@Override
	public String getCode() {
		return getId();
	}

	public boolean isAd() {
		return ad;
	}

	// parcelable methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes data.id and data.thumbnail directly, so data must be non-null here; gender and,
		// within data, the year, the lists and the nationality are not written and come back null
		// after unparceling.
		dest.writeString(entitytype);
		dest.writeString(data.id);
		dest.writeString(id2);
		dest.writeString(title1);
		dest.writeString(title2);
		dest.writeString(thumbnail);
		dest.writeString(data.thumbnail);
		dest.writeInt(status);
		dest.writeInt(viewcount);
		dest.writeInt(irankpopular);
		// The boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
		// byte.
		dest.writeByte((byte) (ad ? 1 : 0));
	}

	public AutoCompleteItem(Parcel source) {
		// data is rebuilt here because the parcel holds only its id and thumbnail.
		data = new AutoCompleteData();
		// read in the same order as writeToParcel
		entitytype = source.readString();
		data.id = source.readString();
		id2 = source.readString();
		title1 = source.readString();
		title2 = source.readString();
		thumbnail = source.readString();
		data.thumbnail = source.readString();
		status = source.readInt();
		viewcount = source.readInt();
		irankpopular = source.readInt();
		ad = source.readByte() != 0;
	}

	public static final Parcelable.Creator<AutoCompleteItem> CREATOR = new Creator<AutoCompleteItem>() {

		@Override
		public AutoCompleteItem createFromParcel(Parcel source) {
			return new AutoCompleteItem(source);
		}

		@Override
		public AutoCompleteItem[] newArray(int size) {
			return new AutoCompleteItem[size];
		}
	};

    /**
     * Nested payload from the "data" JSON object; id and year have no SerializedName, so Gson maps
     * them by their own names.
     */
    public static class AutoCompleteData {

        @SerializedName("activities")
		public List<String> activities;

        @SerializedName("creator_name")
        public List<String> creatorList;

        @SerializedName("director_name")
        public List<String> directorList;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("nationality")
        public Nationality nationality;

        public String id = null;

        public String year;

        public List<String> getActivities() {
            return activities;
        }

        public List<String> getCreatorList() {
            return creatorList;
        }

        public List<String> getDirectorList() {
            return directorList;
        }

        public String getId() {
            return id;
        }

        public Nationality getNationality() {
            return nationality;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getYear() {
            return year;
        }

        public void setActivities(List<String> activities) {
            this.activities = activities;
        }

        public void setCreatorList(List<String> creatorList) {
            this.creatorList = creatorList;
        }

        public void setDirectorList(List<String> directorList) {
            this.directorList = directorList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNationality(Nationality nationality) {
            this.nationality = nationality;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Maps the nationality object; getNationalityLabel reads adjective by the lowercased gender.
     */
    private static class Nationality {

        @SerializedName("adjective")
        public Map<String, String> adjective;

        public Nationality() { }

    }
}
