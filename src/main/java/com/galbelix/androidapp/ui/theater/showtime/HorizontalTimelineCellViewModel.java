/*
 * Base view model for one day cell of a horizontal date timeline. Subclasses supply the date and
 * whether the cell is enabled, and this class formats the label and holds a bindable font name.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.gardenor.util.string.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class HorizontalTimelineCellViewModel extends BaseViewModel {
    /**
     * Weekday abbreviation, a line break, then day and short month in the default locale; date()
     * capitalizes the first letter.
     */
    public SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE\ndd MMM", Locale.getDefault());
    /**
     * An ObservableField, so setFont updates bound views.
     */
    public ObservableField<String> font = new ObservableField<>("roboto_regular");

    public HorizontalTimelineCellViewModel(Context context) {
        super(context);
    }

    public abstract Date innerDate();

    public abstract boolean innerIsEnable();

    public String date() {
        return StringUtil.capitalize(mSimpleDateFormat.format(innerDate()));
    }

    public ObservableField<String> getFont() {
        return font;
    }

    public boolean isEnable() {
        return innerIsEnable();
    }

    public void setFont(String font) {
        this.font.set(font);
    }
}
