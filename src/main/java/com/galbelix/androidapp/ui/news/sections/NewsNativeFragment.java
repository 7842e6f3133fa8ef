/*
 * Native ad block shown inside a news article. newInstance packs the news id, the title and an ad
 * target string into the arguments. onCreate copies them into a NewsNativeVM and keeps the target,
 * onCreateView binds that view model and hides the root while its title is empty, and
 * onViewCreated starts the ad request. On success the response goes into the view model, the
 * binding is refreshed, button colours are applied and the root is made visible. Errors are only
 * printed.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.models.NewsNativeResponse;
import com.galbelix.androidapp.databinding.FragmentNewsNativeBinding;
import com.galbelix.androidapp.fragments.netflix.NetflixHelper;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.viewmodel.NewsNativeVM;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.news.News;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import java.util.List;

public class NewsNativeFragment extends AbstractSectionFragment {

    /**
     * Format id passed with the page id to EasySmartArgs for the native request.
     */
    public static final int NEWS_NATIVE_FORMAT_ID = 56489;

    public static final String ARG_NEWS_ID = "arg-news-id";
    public static final String ARG_NEWS_TITLE = "arg-news-title";
    public static final String ARG_SMART_TARGETS = "arg-smart-targets";
    public FragmentNewsNativeBinding mBinding;
    /**
     * Semicolon-joined target read from ARG_SMART_TARGETS; null when newInstance received no news.
     */
    public String mSmartAdTarget;
    /**
     * Created in onCreate, so consumeImpression and getBaseViewModel depend on onCreate having
     * run.
     */
    public NewsNativeVM mViewModel;

    /**
     * Joins with ';' the news id, then each subject id in list order, then the value of
     * NetflixHelper.getNetflixInstalledSmartTarget. For example, id "n1" with subjects "a" and "b"
     * gives "n1;a;b;" followed by that helper's value. A null subject list only drops the middle
     * part.
     */
    static public String getSmartAdTargets(Context context, News news) {
        String targets = news.getId();
        List<AnyMainBean> anyMainBeans = news.getSubject();
        if (anyMainBeans != null) {
            for (AnyMainBean anyMainBean : anyMainBeans) {
                targets += ";" + anyMainBean.getId();
            }
        }
        targets += ";" + NetflixHelper.getNetflixInstalledSmartTarget(context);
        return targets;
    }

    static public NewsNativeFragment newInstance(Context context, News news) {
        NewsNativeFragment fragment = new NewsNativeFragment();
        Bundle args = new Bundle();
        // With a null news the bundle stays empty, so every value read back in onCreate is null.
        if (news != null) {
            args.putString(ARG_NEWS_ID, news.getId());
            args.putString(ARG_NEWS_TITLE, news.getTitle());
            args.putString(ARG_SMART_TARGETS, getSmartAdTargets(context, news));
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The result comes entirely from NewsNativeVM.consumeImpression; this must not be called
     * before onCreate.
     */
    public boolean consumeImpression() {
        return mViewModel.consumeImpression();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate follows onAttach, so getContext has a context here.
        mViewModel = new NewsNativeVM(getContext());

        final Bundle arguments = getArguments();
        if (arguments != null) {
            mSmartAdTarget = arguments.getString(ARG_SMART_TARGETS);
            mViewModel.setNewsId(arguments.getString(ARG_NEWS_ID));
            mViewModel.setNewsTitle(arguments.getString(ARG_NEWS_TITLE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_native, container, false);
        mBinding.setViewModel(mViewModel);

        // With no title the block stays hidden until a successful ad response makes it visible.
        if (TextUtils.isEmpty(mViewModel.getTitle())) {
            mBinding.getRoot().setVisibility(View.GONE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requesting here guarantees mBinding is already set when the callback checks it.
        loadNative();
    }

    @Override
    public void tag() {
        //Nothing to do
    }

    private void loadNative() {
        // The page id is read from the fiche_news Native entry of AdManager's ad data, and the
        // target string from newInstance is attached.
        EasySmartArgs easySmartArgs = EasySmartArgs.Builder.with(AdManager.get().getSmartAdsData().fiche_news.Native.pageId, NEWS_NATIVE_FORMAT_ID)
            .target(mSmartAdTarget)
            .master(false)
            .build();

        // The anonymous callback can fire after detachment, so it checks isAdded before using
        // resources or context.
        EasySmartQueriesManager.get().request(easySmartArgs, new EasyOnSmartNativeResult<NewsNativeResponse>(NewsNativeResponse.class) {
            @Override
            public void onSmartNativeSuccess(NewsNativeResponse response) {
                // check if fragment is already added before using resources
                if (!isAdded()) {
                    return;
                }

                // update viewmodel
                mViewModel.setNative(response);

                if (null != mBinding) {
                    // update view
                    mBinding.setViewModel(mViewModel);

                    // Colours arrive without a leading '#', so one is added: "FF0000" becomes
                    // "#FF0000". A malformed value makes parseColor throw; the exception is logged
                    // to Crashlytics and the visibility change below still runs.
                    try {
                        mBinding.button.setCardBackgroundColor(Color.parseColor("#" + response.getButtonColor()));
                        mBinding.buttonText.setTextColor(Color.parseColor("#" + response.getButtonTextColor()));
                    } catch (Exception parseException) {
                        FirebaseCrashlytics.getInstance().recordException(parseException);
                    }
                }

                // make the fragment appear
                mBinding.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSmartNativeError(Exception exception) {
                // Only printed; the root keeps the state onCreateView gave it, so it stays hidden
                // if the title was empty.
                exception.printStackTrace();
            }
        });
    }

}
