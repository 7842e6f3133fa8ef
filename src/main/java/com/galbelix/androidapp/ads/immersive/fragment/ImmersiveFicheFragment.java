/*
 * Hosts one immersive content page inside an immersive container, with the page chosen from a deep
 * link stored in its arguments. The link is parsed twice: onCreate records the model id and type,
 * and onCreateView adds the matching movie, series, news or playlist child under a fixed tag.
 * Children report their scroll and loaded bean back up, and visibility changes flow down to them.
 * While the page is visible, the model id, type and bean are mirrored into the activity's Intent.
 */
package com.galbelix.androidapp.ads.immersive.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.immersive.interfaces.VisibilityObserver;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.core.ads.immersive.fragments.EasyImmersiveChildFragment;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;

public class ImmersiveFicheFragment extends EasyImmersiveChildFragment {

    public static final String FRAGMENT_TAG = "inner";
    /**
     * Accepted deep-link schemes; a link with any other scheme yields no child and no model id.
     */
    public static final String[] GALBELIX_SCHEMES = new String[]{"galbelix", "puballocine"};
    public static final String DEEPLINK = "deeplink";

    public String mModelId;
    public MetaModel.MODEL_TYPE mModelType;
    /**
     * The loaded model, pushed up by the child through setBean; null until then.
     */
    public Serializable mBean;

    /**
     * Lets a child ask whether its host page is visible; returns false when the parent is not an
     * ImmersiveFicheFragment.
     */
    public static boolean isVisible(Fragment childFragment) {
        Fragment fiche = childFragment.getParentFragment();
        return fiche instanceof ImmersiveFicheFragment && ((ImmersiveFicheFragment) fiche).mVisible;
    }

    /**
     * The deep link must be non-null, because both parsing passes feed it to Uri.parse.
     */
    public static ImmersiveFicheFragment newInstance(int optionsMenuRes, String deepLink, Skin skin, int overrideHeight) {
        Bundle arguments = EasyImmersiveChildFragment.getBundle(optionsMenuRes, skin, overrideHeight);
        arguments.putString(DEEPLINK, deepLink);
        ImmersiveFicheFragment fragment = new ImmersiveFicheFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setIdAndType() {
        Bundle arguments = getArguments();
        Uri data = Uri.parse(arguments.getString(DEEPLINK));
        if (IterUtil.contains(GALBELIX_SCHEMES, data.getScheme()) && "open".equals(data.getAuthority()) && data.getLastPathSegment() != null && data.getQueryParameter("code") != null) {

            mModelId = data.getQueryParameter("code");

            switch (data.getLastPathSegment()) {
                case "movie":
                    mModelType = MetaModel.MODEL_TYPE.movie;
                    break;
                case "tvseries":
                    mModelType = MetaModel.MODEL_TYPE.tvserie;
                    break;
                case "news":
                case "feature":
                    mModelType = MetaModel.MODEL_TYPE.news;
                    break;
                case "playlist":
                    mModelType = MetaModel.MODEL_TYPE.playlist;
                    break;
            }


        }
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Repeats the checks in setIdAndType, so the child type matches mModelType. Returns null when
     * the link does not match, which leaves the container empty.
     */
    public Fragment createFragment() {

        Bundle arguments = getArguments();
        Uri data = Uri.parse(arguments.getString(DEEPLINK));
        if (IterUtil.contains(GALBELIX_SCHEMES, data.getScheme()) && "open".equals(data.getAuthority()) && data.getLastPathSegment() != null && data.getQueryParameter("code") != null) {

            String id = data.getQueryParameter("code");

            switch (data.getLastPathSegment()) {
                case "movie":
                    return ImmersiveMovieFragment.newInstance(id);

                case "tvseries":
                    return ImmersiveTvSerieFragment.newInstance(id);

                case "news":
                case "feature":
                    return ImmersiveNewsFragment.newInstance(id);

                case "playlist":
                    return ImmersivePlaylistFragment.newInstance(id);
            }
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIdAndType();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_immersive, container, false);
        // Runs only on a fresh start; after recreation the child manager restores the tagged child
        // itself, and adding another would stack two children.
        Fragment child = savedInstanceState == null ? createFragment() : null;
        if (child != null) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, child, FRAGMENT_TAG).commit();
        }
        return view;
    }

    @Override
    public void onVerticalScrollChanged(int scroll) {
        super.onVerticalScrollChanged(scroll);
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (visible && getActivity() != null) {
            // Update the activity's Intent so other listeners find the correct model to work with.
            Intent intent = getActivity().getIntent();
            intent.putExtra("INTENT_MODEL_ID", mModelId);
            intent.putExtra("INTENT_MODEL_TYPE", mModelType);
            intent.putExtra("INTENT_MODEL_INSTANCE", mBean);
        }
        // Forwarded whether the page becomes visible or hidden; the children shown here act only
        // when their parent reports itself visible.
        Fragment child = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (child != null && child instanceof VisibilityObserver) {
            ((VisibilityObserver) child).onVisible(visible);
        }
    }

    /**
     * Updates only the bean extra, because onVisible already wrote the id and type when the page
     * became visible.
     */
    public void setBean(Serializable bean) {
        mBean = bean;

        if (mVisible && getActivity() != null) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("INTENT_MODEL_INSTANCE", mBean);
        }
    }

}
