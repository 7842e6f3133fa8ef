/*
 * A media item, either a picture or a video, tagged by its "class" JSON field, with renditions at
 * different bandwidths, subjects and statistics. Renditions are sorted by ascending bandwidth each
 * time they are read, and getUrlVideo picks one based on the device (TV, tablet, phone), OS level
 * and connection speed. customDimens derives analytics dimension values from the title, type,
 * subject, graph theme and show. Identity uses rcode when present, else the code.
 */
package com.galbelix.androidsdk.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.galbelix.androidsdk.R;
import com.galbelix.androidsdk.model.ads.Dfp;
import com.galbelix.androidsdk.model.program.Program;
import com.galbelix.androidsdk.model.video.Rendition;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.google.gson.annotations.SerializedName;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.utils.Connectivity;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Media extends MainBean implements Serializable {

    public static final long serialVersionUID = -5169267084924022219L;
    /**
     * Type code that marks a trailer, and bandwidth codes used to pick or detect rendition
     * quality.
     */
    public static final String trailerCode = "31003";
    public static final String SD_QUALITY_CODE = "104003";
    public static final String P320_QUALITY_CODE = "104002";
    public static final String P180_QUALITY_CODE = "104001";
    public static final String HD_QUALITY_CODE = "104004";

    public int runtime;

    @SerializedName("class")
    public String classe;

    public String title;
    public String description;
    public Poster poster;
    public int width;
    public int height;

    public Poster thumbnail;

    public Emergence emergence;
    public GenericGalbelixBean type;
    public List<Rendition> rendition;
    public List<AnyMainBean> subject;
    public StatisticsMedia statistics;
    public Dfp dfp;
    public String graphTheme;
    public MainBean mBean;
    public GenericGalbelixBean localQuality;
    public GenericGalbelixBean acShow;
    public Program parentProgram;
    public String rcode;
    public String modificationDate;
    public String localUrl;

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public Media() {
        super();
    }

    public Media(final String code) {
        setId(code);
    }

    /**
     * Builds a picture whose thumbnail is the given poster.
     */
    public Media(final String code, final Poster poster) {
        this(code);
        this.thumbnail = poster;
        this.classe = "picture";
    }

    /**
     * Builds a picture from a URL, using that URL both as the thumbnail href and as the local URL.
     */
    public static Media createImage(final String url) {
        final Media media = new Media();
        media.setClasse("picture");
        Poster defaultRendition = new Poster();
        defaultRendition.setHref(url);
        media.setThumbnail(defaultRendition);
        media.setLocalUrl(url);
        return media;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.media;
    }

    public StatisticsMedia getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsMedia stats) {
        this.statistics = stats;
    }

    public GenericGalbelixBean getType() {
        return type;
    }


    public void setType(GenericGalbelixBean type) {
        this.type = type;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public String getDescription() {
        return description;
    }



    public void setDescription(String description) {
        this.description = description;
    }



    public Poster getPoster() {
        return poster;
    }



    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    public Poster getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Poster thumbnail) {
        this.thumbnail = thumbnail;
    }



    public Program getParentProgram() {
        return parentProgram;
    }

    public Emergence getEmergence() {
        return emergence;
    }



    public List<Rendition> getRendition() {
        // Sorts the stored list in place on every call, so callers always see ascending bandwidth
        // order.
        if (!IterUtil.isEmpty(this.rendition)) {
            Collections.sort(this.rendition, Rendition.BANDWIDTH_ASC);
        }
        return rendition;
    }

    public void setRendition(List<Rendition> rendition) {
        this.rendition = rendition;
    }

    /**
     * Compares against "picture" and "video" exactly, so an item of any other class is neither.
     */
    public Boolean isPicture() {
        return classe.equals("picture");
    }

    public Boolean isVideo() {
        return classe.equals("video");
    }

    public boolean isTrailer() {
        return getType() != null && trailerCode.equals(getType().getCode());
    }

    public MainBean getParent() {
        return mBean;
    }

    public void setParent(MainBean bean) {
        this.mBean = bean;
    }

    public List<AnyMainBean> getSubject() {
        return subject;
    }

    public void setSubject(List<AnyMainBean> subject) {
        this.subject = subject;
    }

    public Dfp getDfp() {
        return dfp;
    }


    public int getRuntime() {
        return runtime;
    }


    /**
     * Returns null both when the date is absent and when it does not parse with
     * ModelDateUtils.sdfYYMMddThhmmss.
     */
    public Date getModificationDate() {
        if (modificationDate != null) {
            try {
                return ModelDateUtils.sdfYYMMddThhmmss.parse(modificationDate);
            } catch (ParseException e) {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Returns null when there are no renditions. On TV the rendition with the highest numeric
     * bandwidth code is chosen; otherwise the first rendition with the preferred quality code is
     * used, and the first rendition in ascending bandwidth order is the fallback.
     */
    public String getUrlVideo(Context context) {
        if (IterUtil.isEmpty(getRendition())) {
            return null;
        }

        // For example, codes "104002" and "104004" parse to 104002 and 104004, so the second one
        // wins. If no rendition has a bandwidth code, max stays null and selection falls through
        // to the rules below.
        if (context.getResources().getBoolean(R.bool.isTV)) {
            Rendition max = null;
            Rendition candidate;
            for (int i = 0; i < getRendition().size(); i++) {
                candidate = getRendition().get(i);
                if (candidate != null
                        && candidate.getBandwidth() != null
                        && candidate.getBandwidth().getCode() != null
                        && (max == null || Integer.parseInt(max.getBandwidth().getCode()) < Integer.parseInt(candidate.getBandwidth().getCode()))) {
                    max = candidate;
                }
            }
            if(max != null) {
                return max.getHref();
            }
        }

        Rendition candidate;
        // Because getRendition sorts ascending, this default is the lowest-bandwidth rendition.
        Rendition derfaultRendition = getRendition().get(0);
        for (int i = 0; i < getRendition().size(); i++) {
            candidate = getRendition().get(i);
            if (candidate == null || candidate.getBandwidth() == null) {
                continue;
            }
            String quality = candidate.getBandwidth().getCode();
            // Tablets prefer P320 below Jelly Bean and SD from Jelly Bean on. Phones prefer P320
            // on a fast connection and P180 otherwise.
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    if (P320_QUALITY_CODE.equals(quality)) {
                        derfaultRendition = candidate;
                        break;
                    }
                } else if (SD_QUALITY_CODE.equals(quality)) {
                    derfaultRendition = candidate;
                    break;
                }
            } else {
                if (Connectivity.isConnectedFast(context)) {
                    if (P320_QUALITY_CODE.equals(quality)) {
                        derfaultRendition = candidate;
                        break;
                    }
                } else if (P180_QUALITY_CODE.equals(quality)) {
                    derfaultRendition = candidate;
                    break;
                }
            }

        }
        return derfaultRendition.getHref();
    }



    public String getRcode() {
        return rcode;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public GenericGalbelixBean getAcShow() {
        return acShow;
    }

    public void setAcShow(GenericGalbelixBean acShow) {
        this.acShow = acShow;
    }

    public SparseArray<String> customDimens() {
        AnyMainBean subjectBean;
        // Only the first subject feeds dimensions 15 and 16.
        if (IterUtil.isEmpty(getSubject())) {
            subjectBean = null;
        } else {
            subjectBean = getSubject().get(0);
        }

        SparseArray<String> customDimens = new SparseArray<>();

        //CUSTOM DIMEN 13 media title
        String cd13 = getTitle();
        if (cd13 != null && !cd13.isEmpty()) {
            customDimens.put(13, cd13);
        }

        //CUSTOM DIMEN 14 media type
        String cd14 = "";
        // Joins the type code and its label with "-". For example, code "X" with label "Y" gives
        // "X-Y", and a code with no label leaves a trailing "-".
        if (getType() != null) {
            if (getType().getCode() != null) {
                cd14 = getType().getCode() + "-";
            }
            if (getType().get$() != null) {
                cd14 += getType().get$();
            }
        }
        if (!cd14.isEmpty()) {
            customDimens.put(14, cd14);
        }

        //CUSTOM DIMEN 15 theme
        String cd15 = "";
        if (subjectBean != null) {
            cd15 = subjectBean.getKeyLabel();
        }

        // the graph theme, when set, takes precedence over the subject's key label
        if (this.graphTheme != null && !TextUtils.isEmpty(this.graphTheme)) {
            cd15 = this.graphTheme;

        }
        if (cd15 != null && !cd15.isEmpty()) {
            customDimens.put(15, cd15);
        }

        //CUSTOM DIMEN 16 media Subject
        String cd16 = "";
        if (subjectBean != null) {
            // Builds "code-title", taking the subject's own tag title first and else its wrapped
            // bean's tag title.
            if (subjectBean.getCode() != null) {
                cd16 = subjectBean.getCode() + "-";
            }
            if (!TextUtils.isEmpty(subjectBean.getTitleForTag())) {
                cd16 += subjectBean.getTitleForTag();
            } else if (subjectBean.getBean() != null && subjectBean.getBean().getTitleForTag() != null) {
                cd16 += subjectBean.getBean().getTitleForTag();
            }
        }
        if (!cd16.isEmpty()) {
            customDimens.put(16, cd16);
        }

        //CUSTOM DIMEN 54 show
        if (getAcShow() != null && getAcShow().getValue() != null && !getAcShow().getValue().isEmpty()) {
            customDimens.put(54, getAcShow().getValue());
        }

        return customDimens;
    }

    public String toString() {
        return getId();
    }

    public GenericGalbelixBean getLocalQuality() {
        return localQuality;
    }

    public void setLocalQuality(GenericGalbelixBean localQuality) {
        this.localQuality = localQuality;
    }

    /**
     * Checks the list without sorting it, and ignores renditions that lack a bandwidth.
     */
    public boolean hasMediaHD(){
        if(!IterUtil.isEmpty(this.rendition)){
            for(Rendition r : this.rendition){
                if( r.getBandwidth() != null && HD_QUALITY_CODE.equals(r.getBandwidth().getCode())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reversed comparison, so sorting orders media by descending id.
     */
    public int compareTo(MainBean another) {
        return another.getId().compareTo(getId());
    }

    @Override
    public Date getDateComparator() {
        return null;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        // The rcode takes precedence over the code for identity, and equals uses this id ignoring
        // case.
        return rcode == null ? super.getId() : rcode;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Only plain Media instances can be equal, not subclasses.
        if (o != null && Media.class == o.getClass()) {
            MainBean b = (MainBean) o;
            if (b != null && getId() != null && getId().equalsIgnoreCase(b.getId()) ) {
                return true;
            }
        }
        return false;
    }
}
