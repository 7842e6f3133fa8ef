package com.gardenor.core.share.views;

import androidx.fragment.app.FragmentManager;

/** A share dialog built by EasySharerBuilder. */
public interface IEasySharerDialog {
    void show(FragmentManager fragmentManager);
}
