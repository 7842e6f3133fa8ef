package com.galbelix.archibien;

/**
 * Wrapper class containing resource identifier declarations, analogous to the generated
 * {@code R.java}. Each resource is referenced by its opaque {@code int} identifier assigned
 * by the build system.
 */
public final class R {

    /** Drawable resource identifiers (image assets, shape drawables, selectors). */
    public static final class drawable {
        private drawable() {}

        // Onboarding illustrations
        public static final int mac_on_boarding_page_2_user_09 = 2131231837;
        public static final int mac_on_boarding_page_3_line_01 = 2131231838;
        public static final int mac_on_boarding_page_3_line_02 = 2131231839;
        public static final int mac_on_boarding_page_3_line_03 = 2131231840;
        public static final int mac_on_boarding_page_4_collection = 2131231841;
        public static final int mac_on_boarding_page_5_cover_01 = 2131231842;
        public static final int mac_on_boarding_page_5_cover_02 = 2131231843;
        public static final int mac_on_boarding_page_5_cover_03 = 2131231844;
        public static final int mac_on_boarding_page_5_cover_04 = 2131231845;
        public static final int mac_on_boarding_page_5_cover_05 = 2131231846;
        public static final int mac_on_boarding_page_5_cover_06 = 2131231847;
        public static final int mac_on_boarding_page_5_cover_07 = 2131231848;
        public static final int mac_on_boarding_page_5_cover_08 = 2131231849;
        public static final int mac_on_boarding_page_5_cover_09 = 2131231850;
        public static final int mac_on_boarding_selected_dot = 2131231851;
        public static final int mac_plus = 2131231852;
        public static final int mac_series_progress = 2131231853;

        // Filter & navigation backgrounds
        public static final int selectable_filter_background = 2131232029;
        public static final int selected_filter_background = 2131232030;
        public static final int selected_filter_blue_background = 2131232031;
        public static final int selected_filter_blue_background_semi_rounded = 2131232032;
        public static final int unselected_filter_background = 2131232123;
        public static final int unselected_filter_blue_background = 2131232124;
        public static final int unselected_filter_blue_background_semi_rounded = 2131232125;
        public static final int tab_layout_chip = 2131232098;
        public static final int tab_layout_chip_selected = 2131232099;
        public static final int tab_layout_chip_selected_mac = 2131232100;
        public static final int tab_layout_chip_selector = 2131232101;
        public static final int tab_layout_chip_selector_mac = 2131232102;
        public static final int tab_layout_chip_text_selector = 2131232103;
        public static final int tab_layout_chip_text_selector_mac = 2131232104;
        public static final int tab_layout_steps_indicator = 2131232105;

        // Selectors & star ratings
        public static final int main_text_selector = 2131231854;
        public static final int selector_bg_brand_color = 2131232035;
        public static final int selector_checkbox_svod_recom = 2131232036;
        public static final int selector_checkmark = 2131232037;
        public static final int selector_radio_svod_recom = 2131232038;
        public static final int selector_svod_next_button = 2131232039;
        public static final int selector_text_on_brand_color = 2131232040;
        public static final int selector_text_svod_next_button = 2131232041;
        public static final int stars_empty_regular_big = 2131232047;
        public static final int stars_empty_regular_medium = 2131232048;
        public static final int stars_empty_regular_small = 2131232049;

        // SVOD / provider illustrations
        public static final int svod_card_provider_bg = 2131232050;
        public static final int svod_icon_adrenalina_pura_poster = 2131232052;
        public static final int svod_icon_apple_tv = 2131232053;
        public static final int svod_icon_apple_tv_poster = 2131232054;
        public static final int svod_icon_aquarius_poster = 2131232055;
        public static final int svod_icon_arte_poster = 2131232056;
        public static final int svod_icon_benshi_poster = 2131232057;
        public static final int svod_icon_bref_cinema_poster = 2131232058;
        public static final int svod_icon_capuseen_poster = 2131232059;
        public static final int svod_icon_cindie_poster = 2131232060;
        public static final int svod_icon_crunchyroll = 2131232061;
        public static final int svod_icon_crunchyroll_poster = 2131232062;
        public static final int svod_icon_discovery_plus = 2131232063;
        public static final int svod_icon_disney = 2131232064;
        public static final int svod_icon_disney_poster = 2131232065;
        public static final int svod_icon_filmo_poster = 2131232066;
        public static final int svod_icon_france_tv_poster = 2131232067;
        public static final int svod_icon_gaumont_classic_poster = 2131232068;
        public static final int svod_icon_globoplay_poster = 2131232069;
        public static final int svod_icon_hbo = 2131232070;
        public static final int svod_icon_lacinetek_poster = 2131232071;
        public static final int svod_icon_looke = 2131232072;
        public static final int svod_icon_love_nature_poster = 2131232073;
        public static final int svod_icon_max_poster = 2131232074;
        public static final int svod_icon_mgm_poster = 2131232075;
        public static final int svod_icon_mubi_poster = 2131232076;
        public static final int svod_icon_my_canal = 2131232077;
        public static final int svod_icon_my_canal_poster = 2131232078;
        public static final int svod_icon_netflix = 2131232079;
        public static final int svod_icon_netflix_poster = 2131232080;
        public static final int svod_icon_ocs_poster = 2131232081;
        public static final int svod_icon_paramount = 2131232082;
        public static final int svod_icon_paramount_poster = 2131232083;
        public static final int svod_icon_prime_video = 2131232084;
        public static final int svod_icon_prime_video_poster = 2131232085;
        public static final int svod_icon_reserva_imovision = 2131232086;
        public static final int svod_icon_skyticket_poster = 2131232087;
        public static final int svod_icon_sony_one_poster = 2131232088;
        public static final int svod_icon_star_plus_poster = 2131232089;
        public static final int svod_icon_telecine_poster = 2131232090;
        public static final int svod_icon_tenk_poster = 2131232091;
        public static final int svod_icon_tf1_poster = 2131232092;
        public static final int svod_icon_universal_plus_poster = 2131232093;
        public static final int svod_more_provider_bg = 2131232094;
        public static final int svod_originals_filter_bg = 2131232095;
        public static final int svod_engine_logo = 2131232051;
        public static final int svod_reco_promo_background = 2131232096;
        public static final int svod_reco_promo_background_mac = 2131232097;
        public static final int selected_svod_recom_mac_bg = 2131232033;
        public static final int unselected_svod_recom_mac_bg = 2131232126;

        // Theater / venue images
        public static final int theater_cover_orange = 2131232114;
        public static final int theater_cover_pink = 2131232115;
        public static final int theater_cover_purple = 2131232116;
        public static final int theater_cover_red = 2131232117;
        public static final int theater_my_theater = 2131232118;
        public static final int theater_nearby_hp = 2131232119;
        public static final int theater_placeholder_1 = 2131232120;

        // Posters, splash & misc.
        public static final int picture_thematic_list = 2131231961;
        public static final int picture_placeholder = 2131231960;
        public static final int poster_placeholder = 2131231965;
        public static final int poster_placeholder_rounded = 2131231966;
        public static final int poster_rank_background = 2131231967;
        public static final int poster_recommendation_bg = 2131231968;
        public static final int poster_svod_placeholder = 2131231969;
        public static final int poster_trending_background = 2131231970;
        public static final int premium_header = 2131231981;
        public static final int provider_selection_cell_background = 2131231983;
        public static final int provider_selection_cell_background_dark = 2131231984;
        public static final int provider_selection_cell_background_selected = 2131231985;
        public static final int push_at_home = 2131231986;
        public static final int push_at_home_indicator = 2131231987;
        public static final int selection_band_overlay = 2131232034;
        public static final int slider_kids = 2131232042;
        public static final int slider_popcorn = 2131232043;
        public static final int slider_tvshows = 2131232044;
        public static final int splash_gradient = 2131232045;
        public static final int splash_screen_background = 2131232046;
        public static final int ministere_de_la_culture = 2131231866;
        public static final int movie_cast_away = 2131231867;
        public static final int movie_forrest_gump = 2131231868;
        public static final int movie_friends = 2131231869;
        public static final int movie_gravity = 2131231870;
        public static final int movie_into_the_wild = 2131231871;
        public static final int movie_oscar = 2131231872;
        public static final int movie_pikachu = 2131231873;
        public static final int movie_pulp_fiction = 2131231874;
        public static final int movie_the_simpson = 2131231875;
        public static final int pin_mcdo = 2131231962;
        public static final int player = 2131231964;
        public static final int webview_back_selector = 2131232127;
        public static final int webview_next_selector = 2131232128;
        public static final int white_very_rounded = 2131232129;
        public static final int yellow_stroke_radius = 2131232130;
    }

    /** Font resource identifiers. */
    public static final class font {
        private font() {}

        public static final int montserrat = 2131296256;
        public static final int montserrat_black = 2131296257;
        public static final int montserrat_bold = 2131296258;
        public static final int montserrat_bold_italic = 2131296259;
        public static final int montserrat_italic = 2131296260;
        public static final int montserrat_medium = 2131296261;
        public static final int montserrat_regular = 2131296262;
        public static final int montserrat_semibold = 2131296263;
        public static final int permanent_marker = 2131296264;
        public static final int roboto = 2131296265;
        public static final int roboto_medium = 2131296267;
    }
}
