/*
 * Collects the options for a share chooser and turns them into a dialog or a bottom sheet. The
 * constructor sets the starting values and the chained setters override them. build packs the view
 * builder, intent and title into an argument bundle, then picks the fragment type by style. show
 * builds and displays in one step.
 */
package com.gardenor.core.share.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.gardenor.core.R;
import com.gardenor.core.share.managers.EasySharerManager;

@SuppressWarnings("unused, WeakerAccess")
public class EasySharerBuilder {
    public EasySharerManager.ViewBuilder viewBuilder;
    public String title;
    public Intent shareIntent;
    public FragmentManager fgtMan;
    public EasySharerStyle style = EasySharerStyle.DIALOG;

    public EasySharerBuilder(@NonNull Context context, @NonNull FragmentManager fgtMan, @NonNull Intent intent) {
        this.fgtMan = fgtMan;
        this.shareIntent = intent;
        // A null context, as passed by EasySharerDialog.Builder.with, leaves the title null, so
        // the chooser hides its header.
        if (context != null) {
            this.title = context.getString(R.string.easy_sharer_dialog_title);
        }
    }

    public static EasySharerBuilder with(@NonNull Context context, @NonNull FragmentManager fgtMan, @NonNull Intent intent) {
        return new EasySharerBuilder(context, fgtMan, intent);
    }

    public IEasySharerDialog build() {
        final Bundle config = EasySharerDialogDelegate.buildConfig(viewBuilder, shareIntent, title);
        // DIALOG and any other value give the plain dialog; only BOTTOM_SHEET gives the bottom
        // sheet.
        switch (style) {
            case DIALOG:
            default:
                return EasySharerDialog.getInstance(config);
            case BOTTOM_SHEET:
                return EasySharerBottomDialog.getInstance(config);
        }
    }

    public void show() {
        final IEasySharerDialog dialog = build();
        dialog.show(fgtMan);
    }

    public EasySharerBuilder title(String title) {
        this.title = title;
        return this;
    }

    public EasySharerBuilder viewBuilder(EasySharerManager.ViewBuilder viewBuilder) {
        this.viewBuilder = viewBuilder;
        return this;
    }


    public EasySharerBuilder style(EasySharerStyle style) {
        this.style = style;
        return this;
    }
}
