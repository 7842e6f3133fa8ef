/*
 * Shows the activity_person_worked_with layout and installs its R.id.toolbar as the support action
 * bar; it defines no launch helper of its own.
 */
package com.galbelix.androidapp.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class PersonWorkedWithActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_worked_with);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
