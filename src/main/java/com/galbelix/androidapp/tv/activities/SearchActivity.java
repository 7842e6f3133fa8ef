package com.galbelix.androidapp.tv.activities;

import android.app.Activity;
import android.os.Bundle;

import com.galbelix.androidapp.tv.fragments.SearchFragment;

/** The TV app's search screen: hosts the leanback SearchFragment; written from its callers. */
public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SearchFragment()).commit();
        }
    }

    /** A new search request starts over in the same screen. */
    @Override
    public boolean onSearchRequested() {
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SearchFragment()).commit();
        return true;
    }
}
