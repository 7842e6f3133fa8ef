/*
 * Base for popup dialogs that host one content fragment under a title bar with OK and back
 * buttons. onCreateView inflates the layout, wires the title bar and puts the subclass's
 * getContainerFragment into popup_container. With autoBackButton on, each later
 * updateContainerFragment call is pushed onto the child back stack, so the back button can step
 * back through the contents. A static counter goes up in onStart and down in onDismiss. It sends a
 * start-popup broadcast when the first popup appears and an end-popup broadcast when the last one
 * goes. The show overloads pack the model id, type and content type into the arguments.
 * resizeDialog fits the window to the screen minus margins on every resume and configuration
 * change.
 */
package com.galbelix.androidapp.tablet.fragments.shared.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.mac.TransparentLoginActivity;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.context.ContextUtil;
import com.gardenor.util.screen.ScreenUtil;

/**
 * All popup / or full-screen fragment should extend from this
 */

public abstract class AbsrtDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * A Tagger that has been set is called on every onResume.
     */
    public interface Tagger {
        void tagView();
    }

    /**
     * Shared by all instances; the steps from 0 to 1 in onStart and from 1 to 0 in onDismiss
     * trigger the start and end broadcasts.
     */
    public static volatile int stack; // number of popups currently shown

    /**
     * When true, content changes go on the child back stack and back pops them; when false, back
     * cancels the dialog.
     */
    public boolean autoBackButton = false;
    public TextView titlebarButtonOK, titlebarText;
    public Tagger mTagger;
    /**
     * Routes the OK button to onOkButtonClicked, which cancels the dialog unless a subclass
     * overrides it.
     */
    public View.OnClickListener onOkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onOkButtonClicked();
        }
    };
    public ImageButton titlebarButtonBack;
    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackButtonClicked();
        }
    };

    /*
     * These methods define the width of popup
     */
    public static int getDefaultPopupWidth(Context ctx) {
        Point screenSize = ScreenUtil.getScreenSize(ctx);
        return getDefaultPopupWidthFromScreenSize(ctx, screenSize.x);
    }

    /**
     * Width is the screen width minus popup_margin_main_width; for example, a 1280 px screen with
     * a 160 px margin gives a 1120 px popup.
     */
    public static int getDefaultPopupWidthFromScreenSize(Context ctx, int screenSizeX) {
        return screenSizeX - ctx.getResources().getDimensionPixelSize(R.dimen.popup_margin_main_width);
    }

    private Fragment getFragmentAt(int index) {
        // Gives null when the child back stack is empty; otherwise the index must be valid for the
        // child fragment list.
        return getFragmentCount() > 0 ? getChildFragmentManager().getFragments().get(index) : null;
    }

    public static int getMaxDefaultPopupWidth(Context ctx) {
        // Same formula, applied to the width ScreenUtil.getBiggestWidth returns.
        int maxX = ScreenUtil.getBiggestWidth(ctx);
        return getDefaultPopupWidthFromScreenSize(ctx, maxX);
    }

    /**
     * Whether the fragment is nested, at any depth, inside a popup.
     */
    public static boolean isFragmentInPopup(Fragment fragment) {
        // Only ancestors count: a fragment that is itself a dialog, or has no parent, gives false,
        // and the search walks up one parent per call.
        if (fragment.getParentFragment() == null) return false;

        if (fragment.getParentFragment() instanceof AbsrtDialogFragment) {
            return true;
        } else {
            return isFragmentInPopup(fragment.getParentFragment());
        }
    }

    public void disableAutoBackButton() {
        this.autoBackButton = false;
    }

    public void disableBackButton() {
        // The title-bar button fields are set only in onCreateView, so these toggles need the view
        // to exist.
        titlebarButtonBack.setVisibility(View.GONE);
    }

    public void enableAutoBackButton() {
        this.autoBackButton = true;
    }

    public void enableBackButton() {
        titlebarButtonBack.setVisibility(View.VISIBLE);
    }

    public int getFragmentCount() {
        return getChildFragmentManager().getBackStackEntryCount();
    }

    public void hideOkButton() {
        titlebarButtonOK.setVisibility(View.GONE);
    }

    public void onBackButtonClicked() {
        // With one entry or fewer, or with auto back off, back closes the whole dialog instead.
        if (autoBackButton && getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            // popBackStack is asynchronous, so the count read here is still the count from before
            // the pop. With 2 entries it reads 2 and hides back, because one entry will remain;
            // with 3 it reads 3 and back stays visible.
            if (getChildFragmentManager().getBackStackEntryCount() == 2) {
                disableBackButton();
            }
        } else {
            // Cancelling closes the dialog, which leads on to onDismiss and the counter update.
            getDialog().cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view that uses this fragment as its listener acts like OK.
        onOkButtonClicked();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size changes on rotation, so the window is sized again.
        resizeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ClearerPopup);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout from getLayout must contain titlebar_button, titlebar_text,
        // titlebar_button_back and popup_container.
        View rootView = inflater.inflate(getLayout(), container, false);

        titlebarButtonOK = ViewHelper.findTextView(rootView, R.id.titlebar_button);
        titlebarButtonOK.setText(getButtonText());

        titlebarButtonOK.setOnClickListener(onOkClickListener);

        titlebarText = ViewHelper.findTextView(rootView, R.id.titlebar_text);
        // A null title keeps whatever text the layout already has.
        if (this.getTitleText() != null) {
            titlebarText.setText(this.getTitleText());
        }

        titlebarButtonBack = (ImageButton) rootView.findViewById(R.id.titlebar_button_back);
        titlebarButtonBack.setOnClickListener(onBackClickListener);

        Fragment content = this.getContainerFragment();
        // A null content fragment is replaced by an empty Fragment in updateContainerFragment.
        updateContainerFragment(content);

        LocalyticsTagManager
                .getInstance()
                .addCustomParamsToLastElement("Did display child view", "YES");
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called once per dismissal; the end broadcast goes out only when no popup is left open.
        stack--; //popup stack management
        if (stack == 0)
            BroadCastHelper.sendEndPopupEvent(getActivity(), getClass().toString());

        Activity activity = ContextUtil.scanForActivity(getContext());
        // Closing a popup shown over a TransparentLoginActivity also finishes that activity.
        if (activity instanceof TransparentLoginActivity) {
            activity.finish();
        }
    }

    public void onOkButtonClicked() {
        getDialog().cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen dismisses the popup, so it is not restored on resume, and the counter
        // drops through onDismiss.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTagger != null) {
            mTagger.tagView();
        }
        resizeDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        stack++; //popup stack management
        if (stack == 1) //BroadCast only first one
            BroadCastHelper.sendStartPopupEvent(getActivity(), getClass().toString());
    }

    public void resizeDialog() {
        // Height is the screen height minus popup_margin_main_height; for example, 800 px minus
        // 100 px gives 700 px.
        Point screenSize = ScreenUtil.getScreenSize(getActivity());
        //####### X
        int wantedWidth = getDefaultPopupWidth(getActivity());

        //####### Y
        int wantedHeight = screenSize.y - getResources().getDimensionPixelSize(R.dimen.popup_margin_main_height);
        getDialog().getWindow().setLayout(wantedWidth, wantedHeight);

        // On tablets with a support action bar, the window's y offset becomes half the bar's
        // height; for example, a 112 px bar gives y = 56.
        if (getResources().getBoolean(R.bool.isTablet) && getActivity() instanceof AppCompatActivity &&
                ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
            wmlp.y = ((AppCompatActivity) getActivity()).getSupportActionBar().getHeight() / 2;
            getDialog().getWindow().setAttributes(wmlp);
        }
    }

    public int getLayout() {
        return R.layout.popup_fiche;
    }

    public void setTagger(Tagger tagger) {
        mTagger = tagger;
    }

    public void setTitleBarText(String title) {
        titlebarText.setText(title);
    }

    public void show(FragmentManager fragmentManager) {
        // Shows with an empty tag.
        this.show(fragmentManager, "");
    }

    //Fragment interaction events
    public void updateContainerFragment(Fragment content) {
        if (content == null) {
            content = new Fragment();
        }
        if (autoBackButton) {
            // The entry is named from the count before the commit, so the first one is "0". commit
            // is asynchronous, so the check that follows usually still sees the old count: the
            // first call reads 0 and keeps back hidden, and the second reads 1 and shows it.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.popup_container, content)
                    .addToBackStack("" + getChildFragmentManager().getBackStackEntryCount())
                    .commit();
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                enableBackButton();
            }
        } else {
            // Without the back stack, the replaced content cannot be brought back with the back
            // button.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.popup_container, content)
                    .commit();
        }
    }

    public void show(FragmentManager fragmentManager, String modelId, MetaModel.MODEL_TYPE type) {
        show(fragmentManager, modelId, type, new Bundle());
    }

    public void show(FragmentManager fragmentManager, Bundle args) {
        // Replaces any arguments set earlier.
        setArguments(args);
        show(fragmentManager);
    }

    public void show(FragmentManager fragmentManager, String modelId, MetaModel.MODEL_TYPE type, Bundle args) {
        // Writes into the caller's bundle, which then becomes the arguments.
        args.putString("INTENT_MODEL_ID", modelId);
        args.putSerializable("INTENT_MODEL_TYPE", type);
        this.setArguments(args);
        show(fragmentManager);
    }

    public void show(FragmentManager fragmentManager, String modelId, MetaModel.MODEL_TYPE type, AutoReloadRecyclerAdapter.ContentType contentType) {
        Bundle args = new Bundle();
        // A fresh bundle holds the content type, then the model id and type are added to it.
        args.putSerializable("CONTENT_TYPE_RECYCLER", contentType);

        show(fragmentManager, modelId, type, args);
    }

    public void show(FragmentManager fragmentManager, String modelId, MetaModel.MODEL_TYPE type, AutoReloadRecyclerAdapter.ContentType contentType, Bundle bundle) {
        bundle.putSerializable("CONTENT_TYPE_RECYCLER", contentType);
        show(fragmentManager, modelId, type, bundle);
    }

    public void show(FragmentManager fragmentManager, String modelId, MetaModel.MODEL_TYPE type, MainBean bundleIndexs, AutoReloadRecyclerAdapter.ContentType contentType) {
        Bundle args = new Bundle();
        args.putSerializable("CONTENT_TYPE_RECYCLER", contentType);
        // The bean is passed as the "BUNDLE_INDEX" argument next to the content type.
        args.putSerializable("BUNDLE_INDEX", bundleIndexs);

        show(fragmentManager, modelId, type, args);
    }

    /**
     * SHOULD OVERRIDDED
     **/
    @Nullable
    public abstract Fragment getContainerFragment();

    public String getButtonText() {
        // Default OK label; subclasses can return other text.
        return getString(R.string.MY_confirmation_ok);
    }

    public String getTitleText() {
        // Null means the layout's own title text is kept.
        return null;
    }

}
