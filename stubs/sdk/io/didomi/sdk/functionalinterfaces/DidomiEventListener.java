// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk.functionalinterfaces;

import io.didomi.sdk.events.*;

public interface DidomiEventListener {
    default void consentChanged(ConsentChangedEvent event) {}

    default void error(ErrorEvent event) {}

    default void hideNotice(HideNoticeEvent event) {}

    default void hidePreferences(HidePreferencesEvent event) {}

    default void languageUpdateFailed(LanguageUpdateFailedEvent event) {}

    default void languageUpdated(LanguageUpdatedEvent event) {}

    default void noticeClickAgree(NoticeClickAgreeEvent event) {}

    default void noticeClickDisagree(NoticeClickDisagreeEvent event) {}

    default void noticeClickMoreInfo(NoticeClickMoreInfoEvent event) {}

    default void noticeClickPrivacyPolicy(NoticeClickPrivacyPolicyEvent event) {}

    default void noticeClickViewSPIPurposes(NoticeClickViewSPIPurposesEvent event) {}

    default void noticeClickViewVendors(NoticeClickViewVendorsEvent event) {}

    default void preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent event) {}

    default void preferencesClickAgreeToAllPurposes(PreferencesClickAgreeToAllPurposesEvent event) {}

    default void preferencesClickAgreeToAllVendors(PreferencesClickAgreeToAllVendorsEvent event) {}

    default void preferencesClickCategoryAgree(PreferencesClickCategoryAgreeEvent event) {}

    default void preferencesClickCategoryDisagree(PreferencesClickCategoryDisagreeEvent event) {}

    default void preferencesClickDisagreeToAll(PreferencesClickDisagreeToAllEvent event) {}

    default void preferencesClickDisagreeToAllPurposes(PreferencesClickDisagreeToAllPurposesEvent event) {}

    default void preferencesClickDisagreeToAllVendors(PreferencesClickDisagreeToAllVendorsEvent event) {}

    default void preferencesClickPurposeAgree(PreferencesClickPurposeAgreeEvent event) {}

    default void preferencesClickPurposeDisagree(PreferencesClickPurposeDisagreeEvent event) {}

    default void preferencesClickResetAllPurposes(PreferencesClickResetAllPurposesEvent event) {}

    default void preferencesClickSPICategoryAgree(PreferencesClickSPICategoryAgreeEvent event) {}

    default void preferencesClickSPICategoryDisagree(PreferencesClickSPICategoryDisagreeEvent event) {}

    default void preferencesClickSPIPurposeAgree(PreferencesClickSPIPurposeAgreeEvent event) {}

    default void preferencesClickSPIPurposeDisagree(PreferencesClickSPIPurposeDisagreeEvent event) {}

    default void preferencesClickSPIPurposeSaveChoices(PreferencesClickSPIPurposeSaveChoicesEvent event) {}

    default void preferencesClickSaveChoices(PreferencesClickSaveChoicesEvent event) {}

    default void preferencesClickVendorAgree(PreferencesClickVendorAgreeEvent event) {}

    default void preferencesClickVendorDisagree(PreferencesClickVendorDisagreeEvent event) {}

    default void preferencesClickVendorSaveChoices(PreferencesClickVendorSaveChoicesEvent event) {}

    default void preferencesClickViewPurposes(PreferencesClickViewPurposesEvent event) {}

    default void preferencesClickViewSPIPurposes(PreferencesClickViewSPIPurposesEvent event) {}

    default void preferencesClickViewVendors(PreferencesClickViewVendorsEvent event) {}

    default void ready(ReadyEvent event) {}

    default void showNotice(ShowNoticeEvent event) {}

    default void showPreferences(ShowPreferencesEvent event) {}

    default void syncDone(SyncDoneEvent event) {}

    default void syncError(SyncErrorEvent event) {}

    default void syncReady(SyncReadyEvent event) {}
}
