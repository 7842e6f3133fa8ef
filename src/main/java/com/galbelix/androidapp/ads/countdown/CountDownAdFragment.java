/*
 * Shows a countdown banner described by DataManager's CountDownConfig and keeps it current.
 * onCreateView inflates the layout hidden, then updateView starts Glide loads and sets the text
 * and the first countdown value. The root becomes visible only when the background bitmap arrives.
 * A once-a-minute Timer task refreshes the text, and once the remaining time reaches zero the
 * fragment removes itself.
 */
package com.galbelix.androidapp.ads.countdown;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidsdk.model.ads.CountDownConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownAdFragment extends Fragment {

    /**
     * countDown holds the remaining whole seconds; it is -1 when no date is known and 0 once the
     * date has passed.
     */
    private class Manager {
        public int countDown = -1;
        public String color = null;

        /**
         * Splits seconds into days, hours and minutes and drops the leftover seconds. For example,
         * 90061 s gives 1 day, 1 h, 1 min, while 3700 s has 0 days and uses the under-24h format.
         * The color is the last format argument, and "" is returned until both values are known.
         */
        public String getFormattedCountDown(Context context) {
            if(countDown == -1 || color == null) {
                return "";
            }

            int days = countDown / (24 * 3600); // 24 h * 60 min * 60 sec
            int hours = ((countDown % (24 * 3600)) / 3600);
            int min = ((countDown % 3600) / 60);

            if(days == 0) {
                return context.getString(R.string.ad_countdown_date_format_under_24h, hours, min, color);
            } else {
                return context.getString(R.string.ad_countdown_date_format, days, hours, min, color);
            }
        }

        public boolean isCountDownOver() {
            return countDown == 0;
        }

        /**
         * With no config the previous state is kept. The color is taken before the date check, and
         * a missing date resets countDown to -1.
         */
        public void updateCountDown() {
            CountDownConfig conf = DataManager.get().getCountdownConfig();
            if(conf == null) {
                return;
            }

            color = conf.lettersColor;

            Date now = new Date();
            Date dt = conf.getDate();

            if(dt == null) {
                countDown = -1;
                return;
            }

            // A date now or in the past clamps to 0, which ends the countdown; otherwise
            // milliseconds are truncated, e.g. 150999 ms gives 150 s.
            long diffMs = dt.getTime() - now.getTime();
            if(diffMs <= 0) {
                countDown = 0;
            } else {
                long diffS = diffMs / 1000;
                countDown = (int)diffS;
            }
        }
    }
    public Manager mManager;

    public TextView mTxt, mTxtCountDown;
    public ImageView mImg, mImg2;
    public Timer mCountDown;
    public View root;

    /**
     * commitAllowingStateLoss lets the removal run even after the activity saved its state. A
     * countdown of -1 is not over, so it just shows empty text.
     */
    private void updateCountDownView() {
        mManager.updateCountDown();
        if(!mManager.isCountDownOver()) {
            mTxtCountDown.setText(Html.fromHtml(mManager.getFormattedCountDown(getContext())));
        } else {
            if(getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(CountDownAdFragment.this).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Fixes the height and keeps the aspect ratio. For example, h = 100 px with a 300×150 bitmap
     * gives a width of 200 px.
     */
    private void updateImage(String url, final ImageView imageView) {
        final int h = getResources().getDimensionPixelOffset(R.dimen.countdown_height);
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);

                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = h * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                lp.height = h;
                imageView.setLayoutParams(lp);

                imageView.setImageDrawable(d);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void updateView() {
        final CountDownConfig conf = DataManager.get().getCountdownConfig();

        if(conf == null) {
            return;
        }

        // A second image view exists only in the two-image layout, which gets the tablet left and
        // right URLs; otherwise only the phone image is loaded.
        if(mImg2 != null) {
            if(!TextUtils.isEmpty(conf.imageTabLeftUrl)) {
                updateImage(conf.imageTabLeftUrl, mImg);
            }

            if(!TextUtils.isEmpty(conf.imageTabRightUrl)) {
                updateImage(conf.imageTabRightUrl, mImg2);
            }
        } else {
            if(!TextUtils.isEmpty(conf.imagePhoneUrl)) {
                updateImage(conf.imagePhoneUrl, mImg);
            }
        }

        String backgroundUrl = getResources().getBoolean(R.bool.isTablet)?conf.tabBackgroundUrl:conf.phoneBackgroundUrl;
        Glide.with(this).asBitmap().load(backgroundUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);
                root.setBackground(d);
                root.setVisibility(View.VISIBLE);
            }
        });

        mTxt.setText(conf.text);

        // An unparseable color is only logged, and both text views keep their layout colors.
        try {
            mTxt.setTextColor(Color.parseColor(conf.textColor));
            mTxtCountDown.setTextColor(Color.parseColor(conf.textColor));
        } catch (IllegalArgumentException e) {
            Log.e("Countdown", "Countdown color could not be parsed : " + conf.textColor);
        }

        updateCountDownView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mManager = new Manager();
        mCountDown = new Timer();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_ad_countdown, container, false);

        mImg = root.findViewById(R.id.img);
        mImg2 = root.findViewById(R.id.img2);
        mTxt = root.findViewById(R.id.text);
        mTxtCountDown = root.findViewById(R.id.txt_countdown);

        root.setVisibility(View.GONE);
        updateView();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A cancelled Timer cannot be reused; the next onCreate makes a new one.
        mCountDown.cancel();
        mCountDown = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCountDown.schedule(new CountDownTask(), 60000, 60000);
    }

    private class CountDownTask extends TimerTask {
        @Override
        public void run() {
            // The task runs on the Timer's background thread, so the update is posted to the UI
            // thread, and isAdded skips it once the fragment is removed.
            mTxtCountDown.post(new Runnable() {
                @Override
                public void run() {
                    if(isAdded()) {
                        updateCountDownView();
                    }
                }
            });
        }
    }
}
