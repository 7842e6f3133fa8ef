/*
 * Holds a code given at construction plus thumbnail and HD image URLs. Both URLs start null, are
 * filled in through setters, and toString prints all three.
 */
package com.gardenor.webediads.player.models;

public class ResultAPI
{
    public String code;
    public String thumbnailURL;
    public String hdImageURL;

    public ResultAPI(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }

    public String getHdImageURL()
    {
        return hdImageURL;
    }

    public String getThumbnailURL()
    {
        return thumbnailURL;
    }

    public void setHdImageURL(String hdImageURL)
    {
        this.hdImageURL = hdImageURL;
    }

    public void setThumbnailURL(String thumbnailURL)
    {
        this.thumbnailURL = thumbnailURL;
    }

    @Override
    public String toString()
    {
        return "ResultAPI{" +
                "code='" + code + '\'' +
                ", thumbnailURL='" + thumbnailURL + '\'' +
                ", hdImageURL='" + hdImageURL + '\'' +
                '}';
    }
}
