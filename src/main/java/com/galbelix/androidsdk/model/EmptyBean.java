package com.galbelix.androidsdk.model;

import android.graphics.drawable.Drawable;

import com.galbelix.androidsdk.utils.MetaModel;

/**
 * Placeholder row of a list: an empty-state message (icon, title, content) or a blank separator.
 */
public class EmptyBean extends MainBean {

    public transient Drawable icon;
    public String title;
    public String content;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return null;
    }
}
