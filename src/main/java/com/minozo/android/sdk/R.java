package com.minozo.android.sdk;

public final class R {
    private R() {}

    public static final class attr {
        public static final int buttonSize = 2130968761;
        public static final int circleCrop = 2130968875;
        public static final int colorScheme = 2130968951;
        public static final int imageAspectRatio = 2130969282;
        public static final int imageAspectRatioAdjust = 2130969283;
        public static final int scopeUris = 2130969763;

        private attr() {}
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099781;
        public static final int common_google_signin_btn_text_dark_default = 2131099782;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099783;
        public static final int common_google_signin_btn_text_dark_focused = 2131099784;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099785;
        public static final int common_google_signin_btn_text_light = 2131099786;
        public static final int common_google_signin_btn_text_light_default = 2131099787;
        public static final int common_google_signin_btn_text_light_disabled = 2131099788;
        public static final int common_google_signin_btn_text_light_focused = 2131099789;
        public static final int common_google_signin_btn_text_light_pressed = 2131099790;

        private color() {}
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131231085;
        public static final int common_google_signin_btn_icon_dark = 2131231086;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231087;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231088;
        public static final int common_google_signin_btn_icon_light = 2131231091;
        public static final int common_google_signin_btn_icon_light_focused = 2131231092;
        public static final int common_google_signin_btn_icon_light_normal = 2131231093;
        public static final int common_google_signin_btn_text_dark = 2131231095;
        public static final int common_google_signin_btn_text_dark_focused = 2131231096;
        public static final int common_google_signin_btn_text_dark_normal = 2131231097;
        public static final int common_google_signin_btn_text_light = 2131231100;
        public static final int common_google_signin_btn_text_light_focused = 2131231101;
        public static final int common_google_signin_btn_text_light_normal = 2131231102;

        private drawable() {}
    }

    public static final class id {
        public static final int adjust_height = 2131361891;
        public static final int adjust_width = 2131361892;
        public static final int auto = 2131361921;
        public static final int dark = 2131362208;
        public static final int icon_only = 2131362515;
        public static final int light = 2131362608;
        public static final int none = 2131362817;
        public static final int standard = 2131363098;
        public static final int wide = 2131363553;

        private id() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427345;

        private integer() {}
    }

    public static final class string {
        public static final int app_name = 2131953251;
        public static final int common_google_play_services_enable_button = 2131953518;
        public static final int common_google_play_services_enable_text = 2131953519;
        public static final int common_google_play_services_enable_title = 2131953520;
        public static final int common_google_play_services_install_button = 2131953521;
        public static final int common_google_play_services_install_title = 2131953523;
        public static final int common_google_play_services_notification_ticker = 2131953525;
        public static final int common_google_play_services_unknown_issue = 2131953526;
        public static final int common_google_play_services_unsupported_text = 2131953527;
        public static final int common_google_play_services_update_button = 2131953528;
        public static final int common_google_play_services_update_text = 2131953529;
        public static final int common_google_play_services_update_title = 2131953530;
        public static final int common_google_play_services_updating_text = 2131953531;
        public static final int common_google_play_services_wear_update_text = 2131953532;
        public static final int common_open_on_phone = 2131953534;
        public static final int common_signin_button_text = 2131953535;
        public static final int common_signin_button_text_long = 2131953536;

        private string() {}
    }

    public static final class styleable {
        public static final int[] LoadingImageView = new int[]{2130968875, 2130969282, 2130969283};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = new int[]{2130968761, 2130968951, 2130969763};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {}
    }

}
