package com.gardenor.core.socialnetwork.interfaces;

import android.content.Intent;

/** The fragment or activity a social network login runs from. */
public interface IEasySocialRequester {
    Intent getSocialRequesterIntent();

    void startSocialRequesterActivityForResult(Intent data, int requestCode);

    void onSocialRequesterActivityResult(int requestCode, int resultCode, Intent data);

    void onSocialRequesterActivityStart();

    void onSocialRequesterActivityStop();
}
