package tv.melsadex.sdk.adContainer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.AdContentRegistry;
import tv.melsadex.sdk.adContent.views.AdContentView;
import tv.melsadex.sdk.adContent.views.SimpleAdContentView;

/**
 * Shows a registered ad content (extra "adcontent_id") full screen; on leaving, the content goes
 * back to the view it came from.
 */
public class FullscreenActivity extends Activity {
    /** How the ad was opened (3: from its container). */
    public static final String FULLSCREEN_TYPE_EXTRA = "fullscreen_type";
    public static final String AD_CONTENT_ID_EXTRA = "adcontent_id";

    @Nullable
    private AdContent adContent;
    @Nullable
    private AdContentView previousView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContent = AdContentRegistry.getInstance().getAdContent(getIntent().getIntExtra(AD_CONTENT_ID_EXTRA, -1));
        if (adContent == null || adContent.getAdData() == null) {
            finish();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        SimpleAdContentView view = new SimpleAdContentView(this);
        root.addView(view);
        view.setFullScreenViewHierarchy();
        view.configure(adContent.getAdData());
        view.setRatio(adContent.getAdData().getMediaFile());

        previousView = adContent.getAdContentView();
        adContent.setInFullscreen(true);
        adContent.attachView(view);
        if (view.getCloseButton() != null) {
            view.getCloseButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adContent != null) {
            adContent.resume();
            adContent.setVisible(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adContent != null) {
            adContent.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adContent != null) {
            adContent.setInFullscreen(false);
            if (previousView != null) {
                adContent.attachView(previousView);
            }
            adContent = null;
        }
    }
}
