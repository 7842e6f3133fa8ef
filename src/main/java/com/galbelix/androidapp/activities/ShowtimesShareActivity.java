package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.fragments.theater.ShowtimesShareFragment;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;

/** Phone screen to share a movie's showtimes (the tablet shows ShowtimesShareDialogFragment); written from its callers. */
public class ShowtimesShareActivity extends BaseActivity {

    /** The showtimes travel as INTENT_MODEL_INSTANCE, which ShowtimesShareFragment reads. */
    public static void openMe(Context context, MovieShowtimes showtimes) {
        Intent intent = new Intent(context, ShowtimesShareActivity.class);
        intent.putExtra("INTENT_MODEL_INSTANCE", (java.io.Serializable) showtimes);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ShowtimesShareFragment()).commit();
        }
    }
}
