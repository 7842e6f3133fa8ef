/*
 * Gives a section its title text and a click handler for that title, which may be null.
 */
package com.galbelix.androidapp.ui.news.interfaces;

import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;

public interface TitleSectionInterface {

    String getTitle();
    TitleVM.TitleClickInterface getTitleClickInterface();
}
