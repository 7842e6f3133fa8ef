package com.galbelix.archibien.base.recycler.header;

import android.text.SpannableString;

/** A block header whose texts keep their spans (colours, fonts). */
public class SpannableBlockHeader {
    private SpannableString title;
    private SpannableString subtitle;
    private CharSequence subtitle2;
    private SpannableString subdata;
    private Integer count;

    public SpannableBlockHeader(SpannableString title) {
        this.title = title;
    }

    public SpannableString getTitle() { return title; }

    public void setTitle(SpannableString title) { this.title = title; }

    public SpannableString getSubtitle() { return subtitle; }

    public void setSubtitle(SpannableString subtitle) { this.subtitle = subtitle; }

    public CharSequence getSubtitle2() { return subtitle2; }

    public void setSubtitle2(CharSequence subtitle2) { this.subtitle2 = subtitle2; }

    public SpannableString getSubdata() { return subdata; }

    public void setSubdata(SpannableString subdata) { this.subdata = subdata; }

    public Integer getCount() { return count; }

    public void setCount(Integer count) { this.count = count; }
}
