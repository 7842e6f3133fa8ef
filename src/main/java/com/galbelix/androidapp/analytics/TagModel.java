/*
 * Holds a flat set of public, mutable fields and has no behaviour of its own. It starts with a
 * block of String fields: page and section text, three numbered chapitre slots and eight numbered
 * key/value extras. A long run of TagModelEntity references follows, grouped only by comment
 * headers. No method in the class reads or writes any field, so code that holds an instance puts
 * in and takes out every value directly. Java names are case-sensitive, so look-alike prefixes
 * such as FICHE_Film_ and FICHE_FILM_ name separate fields.
 */
package com.galbelix.androidapp.analytics;

/**
 * Declares no constructor, so Java supplies the public no-argument one and every field starts as
 * null. It overrides neither equals nor hashCode, so two instances are equal only when they are
 * the same object, even if every field matches. All fields are public and non-final, so any code
 * holding an instance can replace any value at any time, and nothing here records or limits which
 * code writes what.
 */
public class TagModel {

    //xitius
    public String xtn2;
    /**
     * These String fields, along with xtn2 above, hold text with no checks: null, an empty string
     * and any other value are all stored as given. Null and empty stay distinct because nothing
     * converts one into the other, so a reader must decide how to treat each. The header and the
     * field order group them only for readers; the compiler gives neither any meaning.
     */
    public String Commentaire;
    public String Methode_Commentaires;
    public String Name;
    public String page;
    public String Capptain_Type;
    /**
     * The three numbered chapitre fields are independent. Setting chapitre_2 neither needs nor
     * fills chapitre_1, so a gap is possible, such as chapitre_1 null while chapitre_2 is set.
     * Code that reads them in order has to handle that gap itself.
     */
    public String chapitre_1;
    public String chapitre_2;
    public String chapitre_3;
    /**
     * SECTION, TYPE_ACTION and GA_CATEGORY are written in capitals, while page and chapitre_1 are
     * lower case. Case is part of each identifier, so page and a member named Page would be two
     * different fields, and code naming these must match the case exactly.
     */
    public String SECTION;
    public String TYPE_ACTION;
    public String GA_CATEGORY;
    public String Xiti_Page;
    public String FLURRYGA_VIEWS;
    /**
     * Key_ExtrainfoN and Val_ExtrainfoN form eight numbered pairs, 1 through 8, kept as separate
     * fields rather than a map. Only the shared number links a key to its value, so code that sets
     * Val_Extrainfo3 must also set Key_Extrainfo3. A key set without its value leaves that value
     * null. The slots never shift: clearing pair 2 leaves pairs 1 and 3 in place with a gap
     * between them.
     */
    public String Key_Extrainfo1;
    public String Val_Extrainfo1;
    public String Key_Extrainfo2;
    public String Val_Extrainfo2;
    public String Key_Extrainfo3;
    public String Val_Extrainfo3;
    public String Key_Extrainfo4;
    public String Val_Extrainfo4;
    public String Key_Extrainfo5;
    public String Val_Extrainfo5;
    public String Key_Extrainfo6;
    public String Val_Extrainfo6;
    public String Key_Extrainfo7;
    public String Val_Extrainfo7;
    /**
     * Pair 8 is the last slot, and its size is fixed by these declarations. A ninth extra needs
     * two new fields, and code that walks the pairs by number can go from 1 to 8 and no further.
     */
    public String Key_Extrainfo8;
    public String Val_Extrainfo8;

    //PANACHE
    public String tag;
    /**
     * tag and Name_ActivityEvent sit under their own header but belong to the same object as the
     * block above. Headers draw no boundary, so one instance always carries both sets at once,
     * each field null until it is assigned.
     */
    public String Name_ActivityEvent;


    /** APP **/
    //OTHERS
    public TagModelEntity OTHERS_Quand_l_user_est_connecte_;
    /**
     * From here on each field is a TagModelEntity reference rather than text. An unassigned one is
     * null, and calling a method on it throws NullPointerException, so code that reads any of them
     * must know the field was set or test it for null first. Each field is its own reference: two
     * fields may point at one shared TagModelEntity or at separate ones, and nothing here decides
     * which.
     */
    public TagModelEntity OTHERS_Partage_via_mail;
    /**
     * The Partage fields for mail, g, Twitter, Facebook, sms and all content are separate
     * references. Filling one does not fill the others, so a value meant for every channel has to
     * be assigned to each field in turn.
     */
    public TagModelEntity OTHERS_Partage_via_g;
    public TagModelEntity OTHERS_Partage_Twitter;
    public TagModelEntity OTHERS_Partage_Facebook;
    public TagModelEntity OTHERS_Partage_de_tous_les_contenus;
    public TagModelEntity OTHERS_Partage_vie_sms;
    public TagModelEntity OTHERS_Partage_d_une_action_de_notation_Facebook;
    public TagModelEntity OTHERS_Partage_d_une_action_de_notation_Twitter;
    public TagModelEntity OTHERS_Partage_d_une_action_de_notation_via_g;
    /**
     * OTHERS_Partage_d_une_action_de_notation, with no suffix, is a field of its own. It is not a
     * fallback for the Facebook, Twitter and via_g variants just above it, and reading it never
     * yields their values.
     */
    public TagModelEntity OTHERS_Partage_d_une_action_de_notation;
    public TagModelEntity OTHERS_L_utilisateur_CLIC_sur_un_des_element_de_la_nav_principale_dans_header;
    public TagModelEntity OTHERS_L_utilisateur_Swipe_sur_un_des_element_de_la_nav_principale_dans_header;
    public TagModelEntity OTHERS_Utilisateur_inscrit_ou_connecte_via_G;
    public TagModelEntity OTHERS_Utilisateur_inscrit_ou_connecte_via_FB;
    public TagModelEntity OTHERS_Utilisateur_inscrit_ou_connecte_via_mail;
    /**
     * The action_ fields below are split by screen: fiche star, salle, serie, saison and film.
     * Their case is not uniform, as OTHERS_Action_fan_sur_fiche_film against
     * OTHERS_action_fan_sur_fiche_serie shows, so code naming one must copy its capitalisation
     * exactly.
     */
    public TagModelEntity OTHERS_action_fan_sur_fiche_star;
    public TagModelEntity OTHERS_action_fan_sur_une_salle;
    public TagModelEntity OTHERS_action_fan_sur_fiche_serie;
    public TagModelEntity OTHERS_action_fan_sur_fiche_saison;
    public TagModelEntity OTHERS_Action_fan_sur_fiche_film;
    public TagModelEntity OTHERS_action_critique_sur_fiche_serie;
    public TagModelEntity OTHERS_action_critique_sur_fiche_saison;
    public TagModelEntity OTHERS_action_critique_sur_fiche_film;
    public TagModelEntity OTHERS_action_notation_sur_fiche_serie;
    public TagModelEntity OTHERS_action_notation_sur_fiche_saison;
    public TagModelEntity OTHERS_action_notation_sur_fiche_film;
    public TagModelEntity OTHERS_action_pas_interesse_sur_fiche_serie;
    public TagModelEntity OTHERS_action_pas_interesse_sur_fiche_saison;
    public TagModelEntity OTHERS_action_pas_interesse_sur_fiche_film;
    public TagModelEntity OTHERS_action_veux_voir_sur_fiche_serie;
    public TagModelEntity OTHERS_action_veux_voir_sur_fiche_saison;
    public TagModelEntity OTHERS_action_veux_voir_sur_fiche_film;
    public TagModelEntity OTHERS_action_ep_vu;
    public TagModelEntity OTHERS_app_info_switch_notif_onoff;
    public TagModelEntity OTHERS_User_clic_sur_un_des_boutons_like_de_critique;
    /**
     * The four N2 menu fields, for videos, series, seances and films, are not declared together in
     * one run. The split has no effect, because field order carries no meaning in the language.
     */
    public TagModelEntity OTHERS_L_utilisateur_a_clique_pour_ouvir_le_menu_de_navigation_N2_de_videos;
    public TagModelEntity OTHERS_L_utilisateur_a_clique_pour_ouvir_le_menu_de_navigation_N2_de_series;
    public TagModelEntity OTHERS_L_utilisateur_a_clique_sur_un_element_de_lhistorique_de_recherche;
    public TagModelEntity OTHERS_L_utilisateur_a_clique_sur_relancer_la_recherche_sur_la_map;
    public TagModelEntity OTHERS_L_utilisateur_a_clique_pour_ouvir_le_menu_de_navigation_N2_de_seances;
    public TagModelEntity OTHERS_L_utilisateur_a_clique_pour_ouvir_le_menu_de_navigation_N2_de_films;
    public TagModelEntity OTHERS_L_utilisateur_a_clique_du_menu_de_gauche_pour_acceder_undefined_une_rubrique;
    public TagModelEntity OTHERS_L_utilisateur_a_poste_un_comment_ou_une_reponse;
    public TagModelEntity OTHERS_L_utilisateur_a_joute_une_diffusion_de_serie_dans_son_calendar_;
    public TagModelEntity OTHERS_L_utilisateur_ouvre_le_menu_principal;
    public TagModelEntity OTHERS_L_utilisateur_a_joute_un_horaire_de_cine_dans_son_calendar;
    public TagModelEntity OTHERS_A_l_affichage_de_la_pub_interstiel_douverture_dapp;

    //SHARE
    public TagModelEntity FICHE_Auth_share_fb;
    /**
     * These FICHE_Auth_share and FICHE_share_BAM_rate fields are separate from the OTHERS_Partage
     * fields above, even where they cover the same network. A value stored in one set is never
     * visible through the other.
     */
    public TagModelEntity FICHE_Auth_share_g;
    public TagModelEntity FICHE_Auth_share_twitter;
    public TagModelEntity FICHE_share_BAM_rate_fb;
    public TagModelEntity FICHE_share_BAM_rate_share_g;
    public TagModelEntity FICHE_share_BAM_rate_twitter;

    //APP
    public TagModelEntity APP_auth_notifications_off;
    /**
     * APP_auth_notifications_off and APP_auth_notifications_on are two independent references, not
     * one switch. Both may be set at once, or both may be null, so code that needs exactly one of
     * them must enforce that itself.
     */
    public TagModelEntity APP_auth_notifications_on;
    /**
     * The five APP_open_ fields are likewise separate. No field records which of them applies, so
     * choosing among them is left to the code that reads this object.
     */
    public TagModelEntity APP_open_classic;
    public TagModelEntity APP_open_online;
    public TagModelEntity APP_open_offline;
    public TagModelEntity APP_open_from_background;
    public TagModelEntity APP_open_from_notif;

    /** HOME **/
    //HOME
    public TagModelEntity HOME_HomePage;
    /**
     * HOME_HomePage and its HomePage_ variants are distinct from HOME_view_homepage further down.
     * The differing case of HomePage and homepage is enough to keep them apart as identifiers.
     */
    public TagModelEntity HOME_HomePage_Cine;
    public TagModelEntity HOME_HomePage_Player;
    public TagModelEntity HOME_HomePage_Videos;
    public TagModelEntity HOME_HomePage_Series;
    public TagModelEntity HOME_HomePage_News;
    public TagModelEntity HOME_HomePage_Plus;
    public TagModelEntity HOME_HomePage_Cine_revamp;
    public TagModelEntity HOME_HomePage_Series_revamp;
    public TagModelEntity HOME_view_homepage;
    /**
     * The swipe_hp_viewer_ fields and the clic_hp_ fields below cover mostly the same sections,
     * but not all of them. The swipe set has main, which has no clic_ counterpart. The swipe set
     * also uses tv where the clic set uses TV, so those names differ by case and must be written
     * each way as declared.
     */
    public TagModelEntity HOME_swipe_hp_viewer_main;
    public TagModelEntity HOME_swipe_hp_viewer_photos;
    public TagModelEntity HOME_swipe_hp_viewer_series;
    public TagModelEntity HOME_swipe_hp_viewer_trailers;
    public TagModelEntity HOME_swipe_hp_viewer_stars;
    public TagModelEntity HOME_swipe_hp_viewer_movies;
    public TagModelEntity HOME_swipe_hp_viewer_news;
    public TagModelEntity HOME_swipe_hp_viewer_tv;
    /**
     * Each of the seven clic_hp_ fields has a _more twin further down, for example
     * HOME_clic_hp_movies and HOME_clic_hp_movies_more. The two are separate references, so a
     * value in one is never read through the other.
     */
    public TagModelEntity HOME_clic_hp_movies;
    public TagModelEntity HOME_clic_hp_news;
    public TagModelEntity HOME_clic_hp_stars;
    public TagModelEntity HOME_clic_hp_trailers;
    public TagModelEntity HOME_clic_hp_photos;
    public TagModelEntity HOME_clic_hp_TV;
    public TagModelEntity HOME_clic_hp_series;
    public TagModelEntity HOME_clic_hp_movies_more;
    public TagModelEntity HOME_clic_hp_news_more;
    public TagModelEntity HOME_clic_hp_stars_more;
    public TagModelEntity HOME_clic_hp_trailers_more;
    public TagModelEntity HOME_clic_hp_photos_more;
    public TagModelEntity HOME_clic_hp_TV_more;
    public TagModelEntity HOME_clic_hp_series_more;

    /** CINEMA **/
    //CINEMA
    public TagModelEntity CINEMA_Affiche_view_movies_now_showing;
    /**
     * The CINEMA_ fields carry a second word after the prefix, such as Affiche, Ba, Best,
     * Prochainement or Seances. That word is just part of each identifier; nothing in the class
     * nests or collects the fields that share it.
     */
    public TagModelEntity CINEMA_Affiche_view_movies_now_showing_best_press;
    public TagModelEntity CINEMA_Affiche_view_movies_now_showing_best_users;
    public TagModelEntity CINEMA_Affiche_view_movies_now_showing_this_week;
    public TagModelEntity CINEMA_Affiche_view_theaters_near;
    public TagModelEntity CINEMA_Ba_view_trailers_bonus_date;
    public TagModelEntity CINEMA_Ba_view_trailers_bonus_views;
    public TagModelEntity CINEMA_Ba_view_trailers_most_recent;
    public TagModelEntity CINEMA_Ba_view_trailers_must_see;
    public TagModelEntity CINEMA_Ba_view_trailers_teasers_date;
    public TagModelEntity CINEMA_Ba_view_trailers_teasers_views;
    public TagModelEntity CINEMA_Best_clic_movies_best_filter_press;
    public TagModelEntity CINEMA_Best_clic_movies_best_filter_users;
    public TagModelEntity CINEMA_Best_view_movies_best_press;
    public TagModelEntity CINEMA_Best_view_movies_best_users;
    public TagModelEntity CINEMA_Prochainement_view_movies_coming_soon_calendar;
    public TagModelEntity CINEMA_Prochainement_view_movies_coming_soon_members;
    public TagModelEntity CINEMA_Prochainement_view_movies_coming_soon_users;
    /**
     * The Seances map fields for car, walk, pin, search, zoom in and zoom out are six separate
     * references. Recording one map action never touches the others.
     */
    public TagModelEntity CINEMA_Seances_clic_map_car;
    public TagModelEntity CINEMA_Seances_clic_map_walk;
    public TagModelEntity CINEMA_Seances_clic_theaters_map_pin;
    public TagModelEntity CINEMA_Seances_clic_theaters_map_search;
    public TagModelEntity CINEMA_Seances_clic_theaters_map_zoom_in;
    public TagModelEntity CINEMA_Seances_clic_theaters_map_zoom_out;
    public TagModelEntity CINEMA_Seances_clic_theaters_search;
    public TagModelEntity CINEMA_Seances_my_add_cinema_theaters_list;
    public TagModelEntity CINEMA_Seances_view_theaters_my;
    public TagModelEntity CINEMA_Seances_view_theaters_my_map;
    public TagModelEntity CINEMA_Seances_view_theaters_near_map;
    public TagModelEntity CINEMA_Seances_view_theaters_search;
    public TagModelEntity CINEMA_Seances_view_theaters_search_map;

    //MAC
    public TagModelEntity MAC_view_MAC;
    /**
     * The MAC_view_ and MAC_clic_ fields in this first run are independent. MAC_view_MAC and
     * MAC_view_MAC_empty, for instance, can both be set or both be null, with no rule here tying
     * one to the other.
     */
    public TagModelEntity MAC_clic_MAC_collection_filter;
    public TagModelEntity MAC_clic_MAC_signout;
    public TagModelEntity MAC_clic_MAC_profile_filter;
    public TagModelEntity MAC_view_MAC_collection;
    public TagModelEntity MAC_view_MAC_profile;
    public TagModelEntity MAC_view_MAC_collection_series;
    public TagModelEntity MAC_view_MAC_collection_stars;
    public TagModelEntity MAC_view_MAC_profile_following;
    public TagModelEntity MAC_view_MAC_profile_followers;
    public TagModelEntity MAC_view_MAC_profile_notes;
    public TagModelEntity MAC_view_MAC_profile_reviews;
    public TagModelEntity MAC_view_MAC_friends;
    public TagModelEntity MAC_view_MAC_friends_following;
    public TagModelEntity MAC_view_MAC_friends_followers;
    public TagModelEntity MAC_view_MAC_theaters;
    public TagModelEntity MAC_view_MAC_empty;

    /**
     * A second MAC_ run starts here with different wording, such as MAC_Ma_collection and
     * MAC_Mon_profil. It shares only the prefix with the run above, and no field in one run is an
     * alias for a field in the other.
     */
    public TagModelEntity MAC_Ma_collection;
    public TagModelEntity MAC_Mon_profil;
    public TagModelEntity MAC_Films_avec_filtres;
    public TagModelEntity MAC_Series_avec_filtres;
    public TagModelEntity MAC_Videos;
    public TagModelEntity MAC_Stars;
    public TagModelEntity MAC_Mes_amis;
    public TagModelEntity MAC_Mes_cinemas;
    public TagModelEntity MAC_Abonnes;
    public TagModelEntity MAC_Suivis;
    /**
     * Several profile fields come as a filtered and an unfiltered pair, such as
     * MAC_ProfilNotesavec_filtre and MAC_ProfilNotestoutes. Each is a separate reference, so
     * whoever writes them picks the one that matches the case at hand.
     */
    public TagModelEntity MAC_ProfilNotesavec_filtre;
    public TagModelEntity MAC_ProfilCritiques;
    public TagModelEntity MAC_Profilabonnes;
    public TagModelEntity MAC_Profil_Suivis;
    public TagModelEntity MAC_ProfilNotestoutes;
    public TagModelEntity MAC_Activite;
    /**
     * The MAC_Profil_ami fields sit beside the MAC_Profil fields above but are distinct from them.
     * MAC_Profil_amiNotestoutes and MAC_Profil_amiNotesavec_filtre join ami and Notes with no
     * underscore, while the other ami fields use one, and code naming them must follow each
     * spelling.
     */
    public TagModelEntity MAC_Profil_ami;
    public TagModelEntity MAC_Profil_ami_abonnes;
    public TagModelEntity MAC_Profil_ami_Suivis;
    public TagModelEntity MAC_Profil_ami_Critiques;
    public TagModelEntity MAC_Profil_amiNotestoutes;
    public TagModelEntity MAC_Profil_amiNotesavec_filtre;
    public TagModelEntity MAC_Seance_main_page;
    public TagModelEntity MAC_Seance_filtre_jour;
    public TagModelEntity MAC_Salle;
    /**
     * The MAC_view_my_register_mail fields and the LOGIN_Vue_inscription fields further down are
     * separate sets. Assigning one set leaves the other null.
     */
    public TagModelEntity MAC_swipe_my_connexion;
    public TagModelEntity MAC_view_my_connexion_mail;
    public TagModelEntity MAC_view_my_connexion;
    public TagModelEntity MAC_view_my_register_mail;
    public TagModelEntity MAC_view_my_register_mail_confirmation;
    public TagModelEntity MAC_view_my_register_mail_captcha;
    public TagModelEntity MAC_view_my_register_mail_newsletter;

    //MENU
    public TagModelEntity MENU_Connected;
    /**
     * MENU_clic_open_menu, with no suffix, is a field of its own next to the eight suffixed
     * clic_open_menu_ fields. It is not filled from them, and they are not filled from it.
     */
    public TagModelEntity MENU_clic_open_menu_home;
    public TagModelEntity MENU_clic_open_menu_series;
    public TagModelEntity MENU_clic_open_menu_cinema;
    public TagModelEntity MENU_clic_open_menu_tv;
    public TagModelEntity MENU_clic_open_menu_videos;
    public TagModelEntity MENU_clic_open_menu_stars;
    public TagModelEntity MENU_clic_open_menu_news;
    public TagModelEntity MENU_clic_open_menu_photos;
    public TagModelEntity MENU_clic_open_menu;

    //LOGIN
    public TagModelEntity LOGIN_Modale_MAC_Welcome;
    /**
     * The LOGIN_Vue_ fields hold one reference per view, with no ordering between them. Setting
     * the confirmation field, for example, neither requires nor fills the inscription_via_mail
     * field.
     */
    public TagModelEntity LOGIN_Vue_Connexion_via_mail;
    public TagModelEntity LOGIN_Vue_inscription_alertes;
    public TagModelEntity LOGIN_Vue_inscription_confirmation;
    public TagModelEntity LOGIN_Vue_inscription_via_mail;
    public TagModelEntity LOGIN_Vue_inscription_captcha;



    //FILMS LES A ATTENDUS
    public TagModelEntity FILMS_Videos_vues_depuis_TOUTES_les_listes_de_films;
    /**
     * Several FILMS_Bandes_annonces fields come in pairs whose second name ends in player, such as
     * Les_plus_recentes and Les_plus_recentesplayer. The suffix is attached with no underscore and
     * makes a separate field.
     */
    public TagModelEntity FILMS_ProchainementLesattendus_spectateurs;
    public TagModelEntity FILMS_ProchainementLesattendus_presse_membres_AC;
    public TagModelEntity FILMS_ProchainementCalendrier_des_sorties;
    public TagModelEntity FILMS_Bandes_annonces_Les_plus_recentes;
    public TagModelEntity FILMS_Bandes_annonces_Les_plus_recentesplayer;
    public TagModelEntity FILMS_Bandes_annonces_Extraits_par_nombre_de_vues;
    public TagModelEntity FILMS_Bandes_annonces_Extraitsplayer;
    public TagModelEntity FILMS_Bandes_annonces_Videos_Bonus;
    public TagModelEntity FILMS_Bandes_annonces_Videos_Bonusplayer;
    public TagModelEntity FILMS_Bandes_annonces_Extraits_par_date;
    public TagModelEntity FILMS_Bandes_annonces_undefined_ne_pas_manquer;
    public TagModelEntity FILMS_Bandes_annonces_undefined_ne_pas_manquerplayer;
    //MEILLEURS FILMS
    public TagModelEntity FILMS_MeilleursSpectateurs;
    public TagModelEntity FILMS_MeilleursSpectateursFiltres_EpoqueGenrePays;
    public TagModelEntity FILMS_MeilleursPresse;
    public TagModelEntity FILMS_MeilleursPresseFiltres_EpoqueGenrePays;
    public TagModelEntity FILMS_MeilleursBox_office;
    public TagModelEntity FILMS_MeilleursBox_officeFiltres_EpoqueGenrePays;
    //A L AFFICHE
    public TagModelEntity FILMS_A_l_affichesorties_de_la_semaine;
    public TagModelEntity FILMS_A_l_affichetous;
    public TagModelEntity FILMS_A_l_afficheLes_meilleurs_Presse;
    public TagModelEntity FILMS_A_l_afficheLes_meilleurs_spectateurs;




    //SEANCES
    public TagModelEntity SEANCES_A_proximiteSallesmap;
    /**
     * The SEANCES_ fields are distinct from the CINEMA_Seances_ fields above.
     * SEANCES_A_proximiteSalles_non_trouves and SEANCES_A_proximiteSeances_non_trouvees are also
     * two separate references rather than one shared field.
     */
    public TagModelEntity SEANCES_A_proximiteSeances_non_trouvees;
    public TagModelEntity SEANCES_A_proximiteSeances_avec_2_5_10_20;
    public TagModelEntity SEANCES_A_proximiteSalles_non_trouves;
    public TagModelEntity SEANCES_A_proximiteSalles_Filtres_par_carte;
    public TagModelEntity SEANCES_A_proximiteSalles_Toutes_cartes_d_abonnement;
    public TagModelEntity SEANCES_Rechercher_input;
    public TagModelEntity SEANCES_Rechercher_resultatsmap;
    public TagModelEntity SEANCES_Rechercher_resultatsfiltres_Cinechundefinedque_Pass_UGC;
    public TagModelEntity SEANCES_Rechercher_resultatsTous_les_pass;
    public TagModelEntity SEANCES_Mes_cinemasfilms;
    public TagModelEntity SEANCES_Mes_cinemas_salles;


    //FICHEFILM
    public TagModelEntity FICHE_FILM_undefinedSeancesA_proximite_changement_de_date;
    /**
     * The FICHE_FILM_ Seances fields form three groups: A_proximite, Rechercher and Mes_cinemas.
     * A_proximite and Rechercher each have a base field plus _Map and _changement_de_date
     * variants. Mes_cinemas has filtres and tous instead.
     */
    public TagModelEntity FICHE_FILM_undefinedSeancesA_proximite_Map;
    public TagModelEntity FICHE_FILM_undefinedSeancesA_proximite;
    public TagModelEntity FICHE_FILM_undefinedSeancesRechercher_changement_de_date;
    public TagModelEntity FICHE_FILM_undefinedSeancesRechercher_Map;
    public TagModelEntity FICHE_FILM_undefinedSeancesRechercher;
    public TagModelEntity FICHE_FILM_undefinedSeancesMes_cinemasfiltres;
    public TagModelEntity FICHE_FILM_undefinedSeancesMes_cinemastous;

    /**
     * VOD and DVD each have a toutes_les_offres field and a details field, four in all. No field
     * links an offer list to its details.
     */
    public TagModelEntity FICHE_FILM_undefinedVODtoutes_les_offres;
    public TagModelEntity FICHE_FILM_undefinedVODdetails;
    public TagModelEntity FICHE_FILM_undefinedDVDtoutes_les_offres;
    public TagModelEntity FICHE_FILM_undefinedDVDdetails;
    /**
     * Names in this run must be copied character for character, including the trailing underscore
     * of the Spectateurs_ field and the form Specateurs in the next field's name. Each spelling is
     * a distinct identifier.
     */
    public TagModelEntity FICHE_FILM_undefinedCritiques_Spectateurs_;
    public TagModelEntity FICHE_FILM_undefinedCritiques_Specateurs_Fiche_critique;
    public TagModelEntity FICHE_FILM_undefinedCritiques_Spectateurs_avec_filtres_note;
    public TagModelEntity FICHE_FILM_undefinedCritiques_mes_amis;
    public TagModelEntity FICHE_FILM_undefinedCritiques_mes_amis_Fiche_critique_;
    public TagModelEntity FICHE_FILM_undefinedCritiques_Editorial;
    public TagModelEntity FICHE_FILM_undefinedCritiques_EditorialFiche_critique;
    public TagModelEntity FICHE_FILM_undefinedCritiques_PresseFiche_critique;
    public TagModelEntity FICHE_FILM_undefinedCritiques_Presse;
    /**
     * The Editorial_Allemagne pair is separate from the Editorial pair above. Its Fiche_critique
     * field adds an l before Fiche, and that letter is part of the name.
     */
    public TagModelEntity FICHE_FILM_undefinedCritiques_Editorial_Allemagne;
    public TagModelEntity FICHE_FILM_undefinedCritiques_Editorial_AllemagnelFiche_critique;

    /**
     * The three Details fields, for synopsis, box office filtered by country and awards, are
     * independent references and hold no value from one another.
     */
    public TagModelEntity FICHE_FILM_undefinedDetailsSynopsis;
    public TagModelEntity FICHE_FILM_undefinedDetailsBox_officefiltre_par_pays;
    public TagModelEntity FICHE_FILM_undefinedDetailsrecompenses;

    /**
     * FICHE_FILM_ in capitals and the FICHE_Film_ fields under the MOVIE header are different
     * prefixes to the compiler. FICHE_FILM_Casting and FICHE_Film_Cast_view_movie_cast, for
     * example, are two unrelated references.
     */
    public TagModelEntity FICHE_FILM_Casting;
    public TagModelEntity FICHE_FILM_PhotosUne_photo;
    public TagModelEntity FICHE_FILM_Commentaires;
    public TagModelEntity FICHE_FILM_Similaires;
    public TagModelEntity FICHE_FILM_Videosliste;
    public TagModelEntity FICHE_FILM_Videosplayer;
    public TagModelEntity FICHE_FILM_Main_page;
    public TagModelEntity FICHE_FILM_Newsliste;
    public TagModelEntity FICHE_FILM_Secrets_de_tournage;
    public TagModelEntity FICHE_FILM_Photos_mosaique;


    //SALLE
    public TagModelEntity FICHE_Salle_clic_theater_add_mac;
    /**
     * FICHE_Salle_ here and FICHE_SALLE_ below differ only in case and name separate fields. The
     * map zoom_in and zoom_out fields are not declared next to each other, which has no effect.
     */
    public TagModelEntity FICHE_Salle_share_theater_page;
    public TagModelEntity FICHE_Salle_view_theater_page;
    public TagModelEntity FICHE_Salle_view_theater_page_map;
    public TagModelEntity FICHE_Salle_view_theater_page_infos;
    public TagModelEntity FICHE_Salle_view_theater_page_events;
    public TagModelEntity FICHE_Salle_clic_theater_map_car;
    public TagModelEntity FICHE_Salle_clic_theater_map_walk;
    public TagModelEntity FICHE_Salle_clic_theater_page_showtime_action;
    public TagModelEntity FICHE_Salle_clic_theater_page_all_showtimes;
    public TagModelEntity FICHE_Salle_clic_theater_page_map_search;
    public TagModelEntity FICHE_Salle_clic_theater_page_map_zoom_in;
    public TagModelEntity FICHE_Salle_clic_theater_page_trailer;
    public TagModelEntity FICHE_Salle_clic_theater_page_map_pin;
    public TagModelEntity FICHE_Salle_clic_theater_page_map_zoom_out;

    /**
     * The FICHE_SALLE_ fields include both a horaires field and a horaires_filtres field. Like the
     * other filtered and unfiltered pairs in this class, they are never filled from each other.
     */
    public TagModelEntity FICHE_SALLE_Fiche_salle_Evenements;
    public TagModelEntity FICHE_SALLE_Fiche_salle_horaires;
    public TagModelEntity FICHE_SALLE_Fiche_salle_horaires_filtres;
    public TagModelEntity FICHE_SALLE_Fiche_salle_infos;
    public TagModelEntity FICHE_SALLE_Fiche_sallemap;
    public TagModelEntity FICHE_SALLE_Videos_vues_depuis_la_fiche_salle;

    //PALYER
    public TagModelEntity Player_share_media;
    /**
     * The Player_ fields are apart from the TAGGAGE_PLAYERRICH_MEDIA_ fields later in the class.
     * Assigning one group leaves the other untouched.
     */
    public TagModelEntity Player_player_broadcasted;

    //News
    public TagModelEntity News_Commentaires;
    /**
     * News_, NEWS_ and FICHE_News_ are three prefixes to the compiler. News_Commentaires,
     * NEWS_view_news_all and FICHE_News_view_news_comments are therefore three separate fields,
     * each null until set.
     */
    public TagModelEntity News_Fiche_diaporama;
    public TagModelEntity News_Fiche_playlist;
    public TagModelEntity News_Fiche_news_multi_pages_et_dossiers;
    public TagModelEntity News_Vue_de_la_liste_news_cinema;
    public TagModelEntity News_Vue_de_la_liste_news_series_rub_series;
    public TagModelEntity News_News_cinema_avec_filtre_cat_de_news;
    public TagModelEntity News_News_series_avec_filtre_cat_de_news;
    public TagModelEntity News_Fiche_news_et_pour_toutes_les_news;
    public TagModelEntity News_Player_playlist;
    public TagModelEntity News_Video_vue_en_embed_au_sein_des_news;
    public TagModelEntity News_Photo_dans_un_diaporama_FS;

    //FICHE NEWS
    public TagModelEntity FICHE_News_Diaporama_share_slideshow;
    /**
     * The FICHE_News_ comment fields come in three forms: view_news_comments, _add and _answer.
     * Each is its own reference, so adding or answering a comment is held apart from viewing the
     * list.
     */
    public TagModelEntity FICHE_News_Diaporama_swipe_slideshow_news;
    public TagModelEntity FICHE_News_Diaporama_view_slideshow_page;
    public TagModelEntity FICHE_News_clic_news_link;
    public TagModelEntity FICHE_News_clic_news_rebond;
    public TagModelEntity FICHE_News_clic_news_video;
    public TagModelEntity FICHE_News_clic_subject;
    public TagModelEntity FICHE_News_share_news;
    public TagModelEntity FICHE_News_view_news_comments;
    public TagModelEntity FICHE_News_view_news_comments_add;
    public TagModelEntity FICHE_News_view_news_comments_answer;
    public TagModelEntity FICHE_News_view_news_page;

    //PLAYLIST
    public TagModelEntity FICHE_Playlist_clic_playlist_video;
    /**
     * The FICHE_Playlist_ fields are separate from News_Fiche_playlist and News_Player_playlist
     * above. None of them reads through to another.
     */
    public TagModelEntity FICHE_Playlist_share_playlist;
    public TagModelEntity FICHE_Playlist_view_playlist_page;

    //NEWS
    public TagModelEntity NEWS_view_news_all;
    /**
     * The five NEWS_view_news_ fields, for all, cinema, series, videos and jv, are independent.
     * NEWS_view_news_all does not collect or mirror the other four.
     */
    public TagModelEntity NEWS_view_news_cinema;
    public TagModelEntity NEWS_view_news_series;
    public TagModelEntity NEWS_view_news_videos;
    public TagModelEntity NEWS_view_news_jv;

    //TV
    public TagModelEntity Tv_a_la_tv;
    /**
     * Tv_a_la_tv and TV_view_broadcast_tv differ in the case of their prefix as well as in the
     * rest of the name. Code looking them up must use each spelling as written.
     */
    public TagModelEntity TV_view_broadcast_tv;

    //STAR
    public TagModelEntity STAR_view_stars_top;
    /**
     * The three STAR_view_stars_ fields are separate from the FICHE_STAR_ and FICHE_Star_ fields
     * further on.
     */
    public TagModelEntity STAR_view_stars_trending;
    public TagModelEntity STAR_view_stars_birthday;

    //SERIES
    public TagModelEntity SERIES_Topconsultees;
    /**
     * The SERIES header appears twice in this class. The compiler joins both runs into one flat
     * set of fields, so SERIES_Topconsultees here and SERIES_view_series_top_views below are two
     * distinct fields of the same object.
     */
    public TagModelEntity SERIES_Topmieux_notes_Spectateurs;
    public TagModelEntity SERIES_Topmieux_notes_Presse;
    public TagModelEntity SERIES_Toptendances;
    public TagModelEntity SERIES_Videos_vues_depuis_TOUTES_les_listes_de_series;
    public TagModelEntity SERIES_Nouvellescommencent_France;
    public TagModelEntity SERIES_Nouvellescommencent_Tous_pays;
    public TagModelEntity SERIES_Nouvellesattendues;
    public TagModelEntity SERIES_RenouveleesReprennent_France;
    public TagModelEntity SERIES_RenouveleesReprennent_Tous_pays;
    public TagModelEntity SERIES_RenouveleesA_venir_Tous_pays;
    public TagModelEntity SERIES_RenouveleesA_venir_France;
    public TagModelEntity SERIES_Renouveleesattendues;
    public TagModelEntity SERIES_Lecture_d_une_video_de_serie_depuis_cette_liste;
    public TagModelEntity SERIES_Videos_de_series;
    public TagModelEntity SERIES_Guide_des_episodesfiltre_jour;

    /**
     * These FICHE_STAR_ fields sit under the first SERIES header, but the header is only a
     * comment. They are plain members of the class, unrelated to the SERIES_ fields around them.
     */
    public TagModelEntity FICHE_STAR_undefinedFilmographie_top_filmo;
    public TagModelEntity FICHE_STAR_undefinedFilmographie_filtre_par_metier;
    public TagModelEntity FICHE_STAR_undefinedFilmographie_tous_les_metiers;
    public TagModelEntity FICHE_STAR_undefinedBiographiemain;
    public TagModelEntity FICHE_STAR_undefinedBiographiePrix;
    public TagModelEntity FICHE_STAR_A_tourner_avec;
    public TagModelEntity FICHE_STAR_Vue_Top_Star;
    public TagModelEntity FICHE_STAR_Main_page;
    public TagModelEntity FICHE_STAR_Newsliste;
    public TagModelEntity FICHE_STAR_Photos_mosaique;
    public TagModelEntity FICHE_STAR_PhotosUne_photo;
    public TagModelEntity FICHE_STAR_Videosliste;
    public TagModelEntity FICHE_STAR_Videosplayer;
    public TagModelEntity FICHE_STAR_Commentaires;

    //SERIES
    public TagModelEntity SERIES_view_series_top_best_press;
    /**
     * The SERIES_view_series_ fields in this second run sit next to the earlier SERIES_ fields
     * without replacing them. Both runs exist on every instance and are assigned separately.
     */
    public TagModelEntity SERIES_view_series_top_best_users;
    public TagModelEntity SERIES_view_series_top_trends;
    public TagModelEntity SERIES_view_series_new_awaited;
    public TagModelEntity SERIES_view_series_renewed_awaited;
    public TagModelEntity SERIES_view_series_renewed_started_fr;
    public TagModelEntity SERIES_view_series_renewed_started_all;
    public TagModelEntity SERIES_view_series_renewed_coming_fr;
    public TagModelEntity SERIES_view_series_renewed_coming_all;
    public TagModelEntity SERIES_view_series_videos;
    public TagModelEntity SERIES_view_series_new_started;
    public TagModelEntity SERIES_view_series_top_views;

    //EMISSION
    public TagModelEntity VIDEOS_Emissions_liste;
    /**
     * The header reads EMISSION, while every field below uses the VIDEOS_ prefix. The prefix, not
     * the header, is part of each name. These fields share that prefix with other VIDEOS_ fields
     * in the class but are not linked to them.
     */
    public TagModelEntity VIDEOS_Emissions_videos_;
    public TagModelEntity VIDEOS_Emissions_main_pages_fanzone;
    public TagModelEntity VIDEOS_Emissions_main_pages_top5;
    public TagModelEntity VIDEOS_Emissions_main_pages_tes;
    public TagModelEntity VIDEOS_Emissions_main_pages_fauxraccord;
    public TagModelEntity VIDEOS_Emissions_main_pages;
    public TagModelEntity VIDEOS_view_videos_fanzone;
    public TagModelEntity VIDEOS_view_videos_top5;
    public TagModelEntity VIDEOS_view_videos_tueurs_en_serie;
    public TagModelEntity VIDEOS_view_videos_fauxraccord;
    public TagModelEntity VIDEOS_view_videos_shows;

    //INTERVIEWS
    public TagModelEntity VIDEOS_Interviews_liste;
    /**
     * The VIDEOS_Interviews_ list and videos fields and VIDEOS_view_interviews are three separate
     * references, none derived from another.
     */
    public TagModelEntity VIDEOS_Interviews_videos;
    public TagModelEntity VIDEOS_view_interviews;

    //SEARCH
    public TagModelEntity SEARCH_Recherche_avec_historique;
    /**
     * The SEARCH_ fields come in view_, swipe_ and clic_ forms for films, series, stars, news,
     * theaters and videos, plus history and autocomplete. Each is a separate reference, so a value
     * in a swipe_ field is never read through the matching clic_ or view_ field.
     */
    public TagModelEntity SEARCH_Resultat_de_recherche_par_cat_de_contenu;
    public TagModelEntity SEARCH_Resultat_de_recherche_classique;
    public TagModelEntity SEARCH_Sans_resultats;
    public TagModelEntity SEARCH_clic_search;
    public TagModelEntity SEARCH_swipe_search_viewer_films;
    public TagModelEntity SEARCH_swipe_search_viewer_series;
    public TagModelEntity SEARCH_swipe_search_viewer_stars;
    public TagModelEntity SEARCH_swipe_search_viewer_news;
    public TagModelEntity SEARCH_swipe_search_viewer_theaters;
    public TagModelEntity SEARCH_swipe_search_viewer_videos;
    public TagModelEntity SEARCH_view_search;
    public TagModelEntity SEARCH_view_search_films;
    public TagModelEntity SEARCH_view_search_news;
    public TagModelEntity SEARCH_view_search_series;
    public TagModelEntity SEARCH_view_search_stars;
    public TagModelEntity SEARCH_view_search_theaters;
    public TagModelEntity SEARCH_view_search_videos;
    public TagModelEntity SEARCH_clic_search_viewer_theaters;
    public TagModelEntity SEARCH_clic_search_history;
    public TagModelEntity SEARCH_clic_search_viewer_films;
    public TagModelEntity SEARCH_clic_search_viewer_news;
    public TagModelEntity SEARCH_clic_search_viewer_series;
    public TagModelEntity SEARCH_clic_search_viewer_stars;
    public TagModelEntity SEARCH_clic_search_viewer_videos;
    public TagModelEntity SEARCH_clic_search_autocomplete;


    //TICKETING
    public TagModelEntity Ticketing_book_button;
    /**
     * Ticketing_book_button, Ticketing_steps_booking and Ticketing_view_ticketing_webview are
     * three independent references. Filling the book button field does nothing to the steps or
     * webview fields.
     */
    public TagModelEntity Ticketing_steps_booking;
    public TagModelEntity Ticketing_view_ticketing_webview;


    //MOVIE
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_map_search;
    /**
     * Every field under this header starts with FICHE_Film_. Some then take a second word such as
     * Showtimes, Seances, Comments, Synopsis or Critiques; others go straight to clic_, Clic_,
     * my_, share_ or view_. That second word is simply part of the identifier.
     */
    public TagModelEntity FICHE_Film_Seances_clic_movie_search_theater_mac;
    public TagModelEntity FICHE_Film_Seances_clic_movie_search_theater_around;
    public TagModelEntity FICHE_Film_Seances_clic_movie_search_theater_manuel;
    public TagModelEntity FICHE_Film_Comments_view_movie_comments_answer;
    public TagModelEntity FICHE_Film_Comments_view_movie_comments_add;
    public TagModelEntity FICHE_Film_Comments_view_movie_comments;
    public TagModelEntity FICHE_Film_Photos_view_movie_photos_list;
    public TagModelEntity FICHE_Film_Synopsis_clic_movie_synopsis_photos;
    public TagModelEntity FICHE_Film_clic_movie_viewer_trivia;
    public TagModelEntity FICHE_Film_Synopsis_view_movie_awards;
    public TagModelEntity FICHE_Film_Synopsis_view_movie_synopsis;
    public TagModelEntity FICHE_Film_Synopsis_view_movie_boxoffice;
    public TagModelEntity FICHE_Film_clic_movie_viewer_videos;
    public TagModelEntity FICHE_Film_Videos_view_movie_videos;
    public TagModelEntity FICHE_Film_clic_movie_viewer_similar;
    public TagModelEntity FICHE_Film_Similar_view_movie_similar;
    public TagModelEntity FICHE_Film_clic_movie_viewer_news;
    public TagModelEntity FICHE_Film_clic_movie_viewer_photos;
    public TagModelEntity FICHE_Film_News_view_movie_news;
    public TagModelEntity FICHE_Film_clic_movie_viewer_cast;
    public TagModelEntity FICHE_Film_Cast_view_movie_cast;
    public TagModelEntity FICHE_Film_clic_movie_poster;
    public TagModelEntity FICHE_Film_Clic_movie_top_trailer;
    /**
     * The five my_BAM_movie_ fields, not_interested, fan, rate, critic and want_to_see, are
     * independent. Nothing here stops more than one from being set at once.
     */
    public TagModelEntity FICHE_Film_my_BAM_movie_not_interested;
    public TagModelEntity FICHE_Film_my_BAM_movie_fan;
    public TagModelEntity FICHE_Film_my_BAM_movie_rate;
    public TagModelEntity FICHE_Film_my_BAM_movie_critic;
    public TagModelEntity FICHE_Film_my_BAM_movie_want_to_see;
    public TagModelEntity FICHE_Film_share_movie;
    public TagModelEntity FICHE_Film_view_movie_rate;
    public TagModelEntity FICHE_Film_view_movie_page;
    public TagModelEntity FICHE_Film_Critiques_my_view_movie_critics;
    public TagModelEntity FICHE_Film_Critiques_my_view_movie_one_critic;
    public TagModelEntity FICHE_Film_Critiques_view_movie_critics_users;
    public TagModelEntity FICHE_Film_Critiques_view_movie_critics_users_filtered;
    public TagModelEntity FICHE_Film_Critiques_view_movie_critics_press;
    public TagModelEntity FICHE_Film_Critiques_view_movie_one_critic_press;
    public TagModelEntity FICHE_Film_Critiques_view_movie_one_critic_user;
    /**
     * The Showtimes map fields include map_pin, map_search, zoom_in and, further down, zoom_out.
     * Their spacing in the file is irrelevant, since each is reached by its own name.
     */
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_actions;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_map_pin;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_calendar;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_search;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_add_mac;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_share;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_trail;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_map_zoom_in;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_near;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_near_map;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_my;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_my_map;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_search_input;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_search_result;
    public TagModelEntity FICHE_Film_Showtimes_view_movie_showtimes_search_map;
    public TagModelEntity FICHE_Film_Showtimes_clic_movie_showtimes_map_zoom_out;
    public TagModelEntity FICHE_Film_Trivia_view_movie_trivia;

    /**
     * The FICHE_Feature_ fields form a set of four under their own prefix.
     * FICHE_Feature_view_feature_under is not derived from FICHE_Feature_view_feature; the two are
     * assigned separately.
     */
    public TagModelEntity FICHE_Feature_view_feature;
    public TagModelEntity FICHE_Feature_swipe_feature;
    public TagModelEntity FICHE_Feature_clic_feature_video;
    public TagModelEntity FICHE_Feature_view_feature_under;

    /**
     * FICHE_Critiques_swipe_critics has no film or series word in its name. It is distinct from
     * FICHE_Serie_Critiques_swipe_serie_critics and FICHE_Season_Critiques_swipe_season_critics
     * below.
     */
    public TagModelEntity FICHE_Critiques_swipe_critics;

    //SERIE
    public TagModelEntity FICHE_Serie_clic_serie_poster;
    /**
     * FICHE_Serie_ here and FICHE_SERIE_ further down are different prefixes.
     * FICHE_Serie_view_serie_page and FICHE_SERIE_Main_page, for example, are unrelated fields,
     * and code must match the case to reach the right one.
     */
    public TagModelEntity FICHE_Serie_Clic_serie_top_trailer;
    public TagModelEntity FICHE_Serie_my_BAM_serie_not_interested;
    public TagModelEntity FICHE_Serie_my_BAM_serie_fan;
    public TagModelEntity FICHE_Serie_my_BAM_serie_rate;
    public TagModelEntity FICHE_Serie_my_BAM_serie_critic;
    public TagModelEntity FICHE_Serie_my_BAM_serie_want_to_see;
    public TagModelEntity FICHE_Serie_share_serie;
    public TagModelEntity FICHE_Serie_view_serie_rate;
    public TagModelEntity FICHE_Serie_view_serie_page;
    public TagModelEntity FICHE_Serie_clic_serie_viewer_photos;
    public TagModelEntity FICHE_Serie_Photos_view_serie_photos_list;
    public TagModelEntity FICHE_Serie_clic_serie_synopsis_photos;
    public TagModelEntity FICHE_Serie_clic_serie_viewer_trivia;
    public TagModelEntity FICHE_Serie_Synopsis_view_serie_awards;
    public TagModelEntity FICHE_Serie_Synopsis_view_serie_synopsis;
    public TagModelEntity FICHE_Serie_Synopsis_view_serie_audience;
    public TagModelEntity FICHE_Serie_clic_serie_viewer_videos;
    public TagModelEntity FICHE_Serie_Videos_view_serie_videos;
    public TagModelEntity FICHE_Serie_clic_serie_viewer_news;
    public TagModelEntity FICHE_Serie_News_view_serie_news;
    public TagModelEntity FICHE_Serie_clic_serie_viewer_cast;
    public TagModelEntity FICHE_Serie_Cast_view_serie_cast;
    /**
     * The serie one_critic user field ends in _users, while the film field ends in _user.
     * FICHE_Serie_Critiques_view_serie_one_critic_users and
     * FICHE_Film_Critiques_view_movie_one_critic_user therefore differ in more than the words
     * serie and movie.
     */
    public TagModelEntity FICHE_Serie_Critiques_my_view_serie_critics;
    public TagModelEntity FICHE_Serie_Critiques_my_view_serie_one_critic;
    public TagModelEntity FICHE_Serie_Critiques_view_serie_critics_users;
    public TagModelEntity FICHE_Serie_Critiques_view_serie_critics_users_filtered;
    public TagModelEntity FICHE_Serie_Critiques_view_serie_critics_press;
    public TagModelEntity FICHE_Serie_Critiques_view_serie_one_critic_press;
    public TagModelEntity FICHE_Serie_Critiques_view_serie_one_critic_users;
    public TagModelEntity FICHE_Serie_Seasons_view_serie_seasons;

    /**
     * The serie Trivia field and the three Comments fields, view, add and answer, are independent
     * references, as in the film and star sets.
     */
    public TagModelEntity FICHE_Serie_Trivia_view_serie_trivia;
    public TagModelEntity FICHE_Serie_Comments_view_serie_comments;
    public TagModelEntity FICHE_Serie_Comments_view_serie_comments_add;
    public TagModelEntity FICHE_Serie_Comments_view_serie_comments_answer;
    public TagModelEntity FICHE_Serie_Critiques_swipe_serie_critics;

    //STAR
    public TagModelEntity FICHE_Star_clic_star_poster;
    /**
     * The FICHE_Star_ fields are distinct from the FICHE_STAR_ fields above.
     * FICHE_Star_view_star_page and FICHE_STAR_Main_page, for instance, are two independent
     * references.
     */
    public TagModelEntity FICHE_Star_Clic_star_top_trailer;
    public TagModelEntity FICHE_Star_my_BAM_star_fan;
    public TagModelEntity FICHE_Star_share_star;
    public TagModelEntity FICHE_Star_view_star_page;
    public TagModelEntity FICHE_Star_clic_star_viewer_photos;
    public TagModelEntity FICHE_Star_view_star_photos_list;
    public TagModelEntity FICHE_Star_view_star_photo;
    public TagModelEntity FICHE_Star_clic_star_viewer_trivia;
    public TagModelEntity FICHE_Star_Biographie_clic_star_biography_entity;
    public TagModelEntity FICHE_Star_Biographie_view_star_biography;
    public TagModelEntity FICHE_Star_Biographie_clic_star_biography_link;
    public TagModelEntity FICHE_Star_Biographie_clic_star_filmography_job;
    /**
     * FICHE_Star_Biographie_view_celebrity_awards uses celebrity where its neighbours use star.
     * Code naming it must use that word as written.
     */
    public TagModelEntity FICHE_Star_Biographie_view_celebrity_awards;
    public TagModelEntity FICHE_Star_Biographie_view_star_filmography;
    public TagModelEntity FICHE_Star_clic_star_viewer_videos;
    public TagModelEntity FICHE_Star_view_star_videos;
    public TagModelEntity FICHE_Star_clic_star_viewer_news;
    public TagModelEntity FICHE_Star_view_star_news;
    public TagModelEntity FICHE_Star_clic_star_viewer_similar;
    public TagModelEntity FICHE_Star_view_star_similar;
    public TagModelEntity FICHE_Star_clic_star_viewer_cast;
    /**
     * The three star comment fields are declared in the order view, answer, add, while the film
     * and serie sets use view, add, answer. Order has no effect; only the names matter.
     */
    public TagModelEntity FICHE_Star_view_star_comments;
    public TagModelEntity FICHE_Star_view_star_comments_answer;
    public TagModelEntity FICHE_Star_view_star_comments_add;

    //FICHE INDIVIDUELLE DE PHOTO DANS CARROUSEL
    public TagModelEntity DIAPORAMA_view_picture;
    /**
     * DIAPORAMA_picture_zoom_out and DIAPORAMA_picture_zoom_in are two separate fields, not one
     * state. Setting one leaves the other as it was.
     */
    public TagModelEntity DIAPORAMA_picture_zoom_out;
    public TagModelEntity DIAPORAMA_picture_zoom_in;

    //VIDEOS
    public TagModelEntity VIDEOS_Vue_depuis_le_player;
    /**
     * VIDEOS_Vue_depuis_le_player, VIDEOS_Vue_depuis_une_notification and
     * VIDEOS_Vue_depuis_une_pub have look-alike fields with the TAGGAGE_PLAYERRICH_MEDIA_ prefix
     * further down. The two sets are distinct fields, and this class does not keep them in step.
     */
    public TagModelEntity VIDEOS_Vue_depuis_une_notification;
    public TagModelEntity VIDEOS_Vue_Funf_Sterne;
    public TagModelEntity VIDEOS_Vue_depuis_une_pub;
    public TagModelEntity VIDEOS_Videos_vues_depuis_TOUTES_les_listes_de_la_rubrique_videos_excepte_VideoKlash_du_coup;
    public TagModelEntity VIDEOS_VideoKlash_liste;
    public TagModelEntity VIDEOS_VideoKlash_player;
    public TagModelEntity VIDEOS_VideoKlash_fiche;
    /**
     * VIDEOS_view_video is one reference among the VIDEOS_ fields. It does not gather or stand in
     * for the list, player and fiche fields above it.
     */
    public TagModelEntity VIDEOS_view_video;


    /**
     * VOD
     */
    public TagModelEntity VOD_view_movie_vod_all;
    /**
     * The VOD_view_movie_vod_ fields and the VOD_view_vod_ fields are two runs under one prefix.
     * Both are separate from the FICHE_FILM_ and FICHE_SERIE_ VOD fields.
     */
    public TagModelEntity VOD_view_movie_vod_offer;
    public TagModelEntity VOD_view_movie_vod_by_provider;
    public TagModelEntity VOD_view_vod_all;
    public TagModelEntity VOD_view_vod_last;
    public TagModelEntity VOD_view_vod_best;
    public TagModelEntity VOD_view_vod_home;

    /**
     * SETTINGS
     */

    public TagModelEntity Settings_Contact;
    /**
     * Settings_Main_page_Android and Settings_Main_page_iPhone are both members of every instance.
     * Nothing here selects one by platform, so the code reading them chooses which to use.
     */
    public TagModelEntity Settings_Main_page_Android;
    public TagModelEntity Settings_Main_page_iPhone;
    public TagModelEntity Settings_Mentions_legales;
    public TagModelEntity Settings_Share_app;
    /**
     * This field has a long name but is an ordinary single TagModelEntity reference. Code that
     * names it must spell it out in full, since no shorter alias exists here.
     */
    public TagModelEntity Settings_Specifique_sur_la_video_Les_infos_de_page_impactent_juste_le_contexte_de_visionage_donc_le_chapitre_1_A_noter_aussi_on_doit_bien_remonter_le_age_de_visonnage;

    /**
     * DISNEY
     */
    public TagModelEntity Disney_Chaines_Disney_Channel;
    /**
     * The Disney_ fields split into a Marvel_ run and a plain run with matching endings:
     * deja_sortis, prochainement and vod_dvd. Each Marvel_ field is separate from its plain twin.
     */
    public TagModelEntity Disney_Marvel_deja_sortis;
    public TagModelEntity Disney_Marvel_prochainement;
    public TagModelEntity Disney_Marvel_vod_dvd;
    public TagModelEntity Disney_Jeux;
    public TagModelEntity Disney_deja_sortis;
    public TagModelEntity Disney_prochainement;
    public TagModelEntity Disney_vod_dvd;
    public TagModelEntity Disney_home;

    /**
     * Player RICH MEDIA
     *
     */
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_le_player;
    /**
     * The 25 TAGGAGE_PLAYERRICH_MEDIA_ fields are independent references. Several differ only near
     * the end of the name, such as Videos_vues_au_sein_des_news and its _dites_videoklash and
     * _dites_playlist variants, so each must be named in full.
     */
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Vue_depuis_une_notification;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Vue_depuis_une_pub;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Vue_depuis_un_scheme;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_au_sein_des_news;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_au_sein_des_news_dites_videoklash;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_au_sein_des_news_dites_playlist;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_TOUTES_les_listes_de_la_rubrique_videos;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_TOUTES_les_listes_de_films_hors_BA_undefined_ne_pas_manquer;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_TOUTES_les_listes_de_series;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_HomePage;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_liste_BA;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_recherche;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Video_vue_en_embed_au_sein_des_news;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Video_vue_en_postroll;
    /**
     * The Fiche_FILM, Fiche_SAISON, Fiche_SERIE and Fiche_EPISODE fields use capitals after Fiche,
     * while the fiche_salle field is lower case. Each case is part of its name.
     */
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_Fiche_FILM;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_Fiche_SAISON;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_Fiche_SERIE;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_Fiche_EPISODE;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_fiche_salle;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_le_carousel_de_la_HomePage;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_Fiche_STAR;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_rubrique_videos;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_la_liste_de_series;
    public TagModelEntity TAGGAGE_PLAYERRICH_MEDIA_Videos_vues_depuis_BA_undefined_ne_pas_manquer;


    /**
     * FICHE SERIE
     *
     */

    public TagModelEntity FICHE_SERIE_Main_page;
    /**
     * The FICHE_SERIE_ fields here are distinct from the FICHE_Serie_ fields above, even where the
     * words look alike, as with FICHE_SERIE_Commentaires and
     * FICHE_Serie_Comments_view_serie_comments.
     */
    public TagModelEntity FICHE_SERIE_Secrets_de_tournage;
    public TagModelEntity FICHE_SERIE_Newsliste;
    public TagModelEntity FICHE_SERIE_Commentaires;
    public TagModelEntity FICHE_SERIE_Videosliste;
    public TagModelEntity FICHE_SERIE_Videosplayer;
    public TagModelEntity FICHE_SERIE_Photos_mosaique;
    public TagModelEntity FICHE_SERIE_PhotosUne_photo;
    public TagModelEntity FICHE_SERIE_Casting_saison_main_page;
    public TagModelEntity FICHE_SERIE_CastingFiltre_saison_filter_title;

    /**
     * The serie Critiques fields follow the film set's naming, including the trailing underscore
     * of the Spectateurs_ field and the form Specateurs. They are still separate fields from their
     * FICHE_FILM_ counterparts.
     */
    public TagModelEntity FICHE_SERIE_undefinedCritiques_Spectateurs_;
    public TagModelEntity FICHE_SERIE_undefinedCritiques_mes_amis_Fiche_critique;
    public TagModelEntity FICHE_SERIE_undefinedCritiques_Presse;
    public TagModelEntity FICHE_SERIE_undefinedCritiques_PresseFiche_critique;
    public TagModelEntity FICHE_SERIE_undefinedCritiques_Specateurs_Fiche_critique;
    public TagModelEntity FICHE_SERIE_undefinedCritiques_Spectateurs_avec_filtres_note;
    public TagModelEntity FICHE_SERIE_undefinedCritiques_mes_amis;

    /**
     * FICHE_SERIE_undefinedDetailsAudiences and its Filtre_par_saison variant are two independent
     * references. The filtered one is not computed from the plain one.
     */
    public TagModelEntity FICHE_SERIE_undefinedDetailsSynopsis;
    public TagModelEntity FICHE_SERIE_undefinedDetailsrecompenses;
    public TagModelEntity FICHE_SERIE_undefinedDetailsAudiences;
    public TagModelEntity FICHE_SERIE_undefinedDetailsAudiencesFiltre_par_saison;

    /**
     * The serie VOD set has a VODsaison field that the film VOD set lacks. It is assigned on its
     * own and does not fill VODdetails or VODtoutes_les_offres.
     */
    public TagModelEntity FICHE_SERIE_undefinedVODtoutes_les_offres;
    public TagModelEntity FICHE_SERIE_undefinedVODdetails;
    public TagModelEntity FICHE_SERIE_undefinedVODsaison;
    public TagModelEntity FICHE_SERIE_undefinedDVDtoutes_les_offres;
    public TagModelEntity FICHE_SERIE_undefinedDVDdetails;


    /**
     * The Fiche_episode and Fiche_saison fields are separate references, and neither one holds the
     * other.
     */
    public TagModelEntity FICHE_SERIE_undefinedFiche_episode;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saison;

    /**
     * The three Diffusions_TV fields, base, filter and channel change, are independent. Changing
     * one leaves the other two as they were.
     */
    public TagModelEntity FICHE_SERIE_undefinedDiffusions_TV;
    public TagModelEntity FICHE_SERIE_undefinedDiffusions_TVFiltre_dejundefined_diffuseesA_venir;
    public TagModelEntity FICHE_SERIE_undefinedDiffusions_TVChangement_channel;

    /**
     * The Fiche_saison fields below each hold their own reference. The field spelled Ficeh_saison
     * at the end of this run must be written exactly as declared, and it is distinct from
     * FICHE_SERIE_Fiche_saison_critiques_Critiques_mes_amis further down.
     */
    public TagModelEntity FICHE_SERIE_undefinedListe_toutes_les_saisons;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saisoncritiques;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saisoncritiquesOne;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saisonGuide_des_episodes;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saisonPhotos;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saisonVideos;
    public TagModelEntity FICHE_SERIE_undefinedFiche_saisonlecture_video;
    public TagModelEntity FICHE_SERIE_Ficeh_saison_critiquesCritiques_mes_amis_Fiche_critique;


    //NEWTABS SAISON
    public TagModelEntity FICHE_Season_view_season_page;
    public TagModelEntity FICHE_Season_swipe_season_viewer_photos;
    public TagModelEntity FICHE_Season_clic_season_viewer_photos;
    public TagModelEntity FICHE_Season_clic_season_episodes_trailer;
    public TagModelEntity FICHE_Season_swipe_season_viewer_videos;
    public TagModelEntity FICHE_Season_Videos_view_season_videos;
    public TagModelEntity FICHE_Season_Episodes_view_season_episodes;
    public TagModelEntity FICHE_Season_clic_season_viewer_videos;
    public TagModelEntity FICHE_Season_clic_season_viewer_cast;
    public TagModelEntity FICHE_Season_swipe_season_viewer_cast;
    public TagModelEntity FICHE_Season_share_season;
    public TagModelEntity FICHE_Season_my_BAM_season_critic;
    public TagModelEntity FICHE_Season_my_BAM_season_not_interested;
    public TagModelEntity FICHE_Season_my_BAM_season_rate;
    public TagModelEntity FICHE_Season_my_BAM_season_want_to_see;
    public TagModelEntity FICHE_Season_view_season_rate;
    public TagModelEntity FICHE_Season_Clic_season_top_trailer;
    public TagModelEntity FICHE_Season_Episode_clic_episode_swipe;
    public TagModelEntity FICHE_Season_Episode_clic_episode_button;
    public TagModelEntity FICHE_Season_Episode_view_episode_page;
    public TagModelEntity FICHE_Season_Critiques_my_view_season_critics;
    /**
     * FICHE_Season_Critiques_my_view_season_one_critic_users and
     * FICHE_Season_Critiques_view_season_one_critic_users differ only by the my_ segment. They are
     * two fields, so code must choose the one it means.
     */
    public TagModelEntity FICHE_Season_Critiques_my_view_season_one_critic_users;
    public TagModelEntity FICHE_Season_Critiques_view_season_one_critic_users;
    public TagModelEntity FICHE_Season_Critiques_view_season_critics_users_filtered;
    public TagModelEntity FICHE_Season_Critiques_view_season_critics_users;
    public TagModelEntity FICHE_Season_Cast_view_season_cast;
    /**
     * FICHE_Season_Episode_my_episode_seen and FICHE_Season_Episode_Seen_my_episode_seen, on the
     * next line, are two distinct fields despite the shared ending. Writing one leaves the other
     * null.
     */
    public TagModelEntity FICHE_Season_Episode_my_episode_seen;
    public TagModelEntity FICHE_Season_Episode_Seen_my_episode_seen;
    public TagModelEntity FICHE_Season_Photos_view_season_photos_list;
    public TagModelEntity FICHE_Season_clic_season_nav;
    public TagModelEntity FICHE_Season_Comments_view_season_comments;
    public TagModelEntity FICHE_Season_Comments_view_season_comments_add;
    public TagModelEntity FICHE_Season_Comments_view_season_comments_answer;
    public TagModelEntity FICHE_Season_Critiques_swipe_season_critics;

    /**
     * DEFAULT TAB
     *
     */

    public TagModelEntity FICHE_SERIE_Fiche_saison_Commentaires;
    /**
     * These three FICHE_SERIE_ Fiche_saison fields sit apart from the earlier Fiche_saison run but
     * share the same object. Their separate header gives them no different behaviour.
     */
    public TagModelEntity FICHE_SERIE_Fiche_saison_critiques_Critiques_mes_amis;
    public TagModelEntity FICHE_SERIE_Fiche_saisonPhotosUne_photo;


    /**
     * OUTBRAIN Widget
     *
     */
    public TagModelEntity FICHE_News_clic_news_outbrain_content;
    /**
     * Edito_edito ends the class. Like the outbrain field above it and every other member, it
     * stays null until some code assigns it.
     */
    public TagModelEntity Edito_edito;
}
