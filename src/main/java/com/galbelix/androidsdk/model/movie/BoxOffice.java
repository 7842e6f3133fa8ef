/*
 * Holds box-office figures for one period: gross and admissions with their totals, the copy count,
 * and country, currency and type descriptors. Start and end dates come from the period object as
 * strings and are parsed on each call into Date values, or null when absent or unparsable.
 * getModelType tags the bean as boxOffice.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.model.DeviceAd;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.text.ParseException;
import java.util.Date;

public class BoxOffice extends MainBean {

    /**
     * All counts are int, so each is limited to 2,147,483,647.
     */
    public int week, gross, grossTotal, admissionCount, admisionCountTotal, copyCount;
    public TypeBean country;
    public TypeBean currency;
    public TypeBean type;
    public DeviceAd.DatesAd period;

    public int getAdmisionCountTotal() {
        return admisionCountTotal;
    }

    public int getAdmissionCount() {
        return admissionCount;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public TypeBean getCountry() {
        return country;
    }

    public TypeBean getCurrency() {
        return currency;
    }

    /**
     * Matches the currency name ignoring case: "EURO" gives "€", "dollar" gives "$", a null
     * currency gives an empty string, and any other name, null included, also gives "$".
     */
    public String getCurrencySymbol() {

        if (currency == null) {
            return "";
        } else if ("Euro".equalsIgnoreCase(currency.getName())) {
            return "€";
        } else if ("Dollar".equalsIgnoreCase(currency.getName())) {
            return "$";
        } else {
            return "$";
        }
    }

    /**
     * period must be set, since it is read without a null check; a null end string returns null,
     * and a ParseException is printed and also ends in null.
     */
    public Date getEndDate() {
        String dateStr = this.period.getDateEnd();
        if (dateStr != null) {
            try {
                return ModelDateUtils.sdfYYMMdd.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public int getGross() {
        return gross;
    }

    public int getGrossTotal() {
        return grossTotal;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.boxOffice;
    }

    public DeviceAd.DatesAd getPeriod() {
        return period;
    }

    /**
     * Same steps as getEndDate, applied to the start string of period.
     */
    public Date getStartDate() {
        String dateStr = this.period.getDateStart();
        if (dateStr != null) {
            try {
                return ModelDateUtils.sdfYYMMdd.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public TypeBean getType() {
        return type;
    }

    public int getWeek() {
        return week;
    }

    public void setAdmisionCountTotal(int admisionCountTotal) {
        this.admisionCountTotal = admisionCountTotal;
    }

    public void setAdmissionCount(int admissionCount) {
        this.admissionCount = admissionCount;
    }

    public void setCopyCount(int copyCount) {
        this.copyCount = copyCount;
    }

    public void setCountry(TypeBean country) {
        this.country = country;
    }

    public void setCurrency(TypeBean currency) {
        this.currency = currency;
    }

    public void setGross(int gross) {
        this.gross = gross;
    }

    public void setGrossTotal(int grossTotal) {
        this.grossTotal = grossTotal;
    }

    public void setPeriod(DeviceAd.DatesAd period) {
        this.period = period;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
