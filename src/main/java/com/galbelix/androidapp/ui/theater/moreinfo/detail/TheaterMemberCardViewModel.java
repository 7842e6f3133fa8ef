/*
 * Wraps one MemberCard so that a card cell can show its label as the name.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.theaters.MemberCard;

public class TheaterMemberCardViewModel extends BaseViewModel {

    public MemberCard mMemberCard;

    public static TheaterMemberCardViewModel build(final Context context, final MemberCard memberCard) {
        TheaterMemberCardViewModel vm = new TheaterMemberCardViewModel(context);
        vm.mMemberCard = memberCard;
        return vm;
    }

    public TheaterMemberCardViewModel(final Context context) {
        super(context);
    }

    public String name() {
        // Reads the label on each call from the card that build stored.
        return mMemberCard.getLabel();
    }

}
