/*
 * Serializable holder for one festival entry, filled by ProfileHabillage.getFestivalConfigs;
 * isAward is true only for a winner of exactly "1".
 */
package com.galbelix.androidsdk.model.ads;

import java.io.Serializable;

public class FestivalConfig implements Serializable
{
    public String edition;
    public boolean isCannes;
    public String section;
    public String sponsorName;
    public String name;
    public String icon;
    public String tablet_name;
    public String tablet_icon;
    public String winner;

    public boolean isAward()
    {
        return "1".equals(winner);
    }
}
