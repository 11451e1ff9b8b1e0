package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int color3 = 2131034163;
        public static int colorAccent = 2131034164;
        public static int colorPrimary = 2131034165;
        public static int colorPrimaryDark = 2131034166;
        public static int color_000000 = 2131034167;
        public static int color_11D6EB = 2131034168;
        public static int color_11EB37 = 2131034169;
        public static int color_1A11EB = 2131034170;
        public static int color_EB1111 = 2131034171;
        public static int color_EB11DA = 2131034172;
        public static int color_EBDA11 = 2131034173;
        public static int color_ffffff = 2131034174;
        public static int color_status = 2131034175;
        public static int color_white = 2131034176;
        public static int purple_200 = 2131034777;
        public static int purple_500 = 2131034778;
        public static int purple_700 = 2131034779;
        public static int teal_200 = 2131034793;
        public static int teal_700 = 2131034794;
        public static int toolbar_bg = 2131034798;
        public static int white = 2131034801;

        private color() {
        }
    }

    public static final class dimen {
        public static int _5sdp = 2131099648;

        public static int activity_horizontal_margin = 2131099731;

        public static int activity_vertical_margin = 2131099732;

        public static int nav_header_height = 2131100216;

        public static int nav_header_vertical_spacing = 2131100217;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ads_rectangle = 2131165272;
        public static int baseline_arrow_back_24 = 2131165275;
        public static int button_rounded_corners_gradient = 2131165284;
        public static int content_save = 2131165304;
        public static int empty_image = 2131165310;
        public static int hd = 2131165313;
        public static int high_definition = 2131165314;
        public static int ic_launcher_background = 2131165317;
        public static int icon = 2131165325;
        public static int img_demo = 2131165326;
        public static int loading = 2131165327;
        public static int lve = 2131165328;
        public static int nav_camera = 2131165510;
        public static int nav_video = 2131165511;
        public static int rectangle_button = 2131165527;
        public static int round_btn = 2131165528;
        public static int round_layout_otp = 2131165529;
        public static int saved = 2131165530;
        public static int side_nav_bar = 2131165531;
        public static int vec_ad_small = 2131165536;
        public static int vec_baseline_settings_24 = 2131165537;
        public static int vec_enable_notification = 2131165538;
        public static int vec_ic_baseline_delete_24 = 2131165539;
        public static int vec_ic_baseline_person_24 = 2131165540;
        public static int vec_ic_baseline_play_circle_24 = 2131165541;
        public static int vec_ic_baseline_select_all_24 = 2131165542;
        public static int vec_ic_baseline_share_24 = 2131165543;
        public static int vec_ic_baseline_star_rate_24 = 2131165544;
        public static int vec_more_apps = 2131165545;
        public static int vec_video = 2131165546;
        public static int vecc_baseline_settings = 2131165547;
        public static int video = 2131165548;

        private drawable() {
        }
    }

    public static final class id {
        public static int a = 2131230734;
        public static int action_HdWall = 2131230772;
        public static int action_delete = 2131230782;
        public static int action_more_app = 2131230790;
        public static int action_privacy = 2131230791;
        public static int action_rate_app = 2131230792;
        public static int action_saved = 2131230793;
        public static int action_select_all = 2131230794;
        public static int action_share = 2131230795;
        public static int ad_advertiser = 2131230799;
        public static int ad_app_icon = 2131230800;
        public static int ad_body = 2131230801;
        public static int ad_call_to_action = 2131230802;
        public static int ad_container = 2131230803;
        public static int ad_headline = 2131230804;
        public static int ad_media = 2131230805;
        public static int ad_price = 2131230806;
        public static int ad_stars = 2131230807;
        public static int ad_store = 2131230808;
        public static int ads_layout = 2131230812;
        public static int animationView = 2131230820;
        public static int back = 2131230831;
        public static int btn_cancel = 2131230848;
        public static int btn_gallery = 2131230849;
        public static int btn_okay = 2131230850;
        public static int btn_settings = 2131230851;
        public static int drawer_layout = 2131230929;
        public static int home = 2131230979;
        public static int icon_nav = 2131230985;
        public static int image = 2131230990;
        public static int image1 = 2131230991;
        public static int image_view_layout = 2131230993;
        public static int image_view_online_wallpaper = 2131230994;
        public static int image_view_wallpaper = 2131230995;
        public static int img_hd = 2131230996;
        public static int img_icon = 2131230997;
        public static int img_savedwall = 2131230998;
        public static int img_videolive = 2131230999;
        public static int img_viewmain = 2131231000;
        public static int included = 2131231002;
        public static int iv_feature = 2131231009;
        public static int iv_icon = 2131231010;
        public static int linear_layout = 2131231022;
        public static int linear_layout_main = 2131231023;
        public static int liv_wall = 2131231026;
        public static int ll_title_desc = 2131231027;
        public static int ln_bts = 2131231028;
        public static int ln_vide = 2131231029;
        public static int loding_wall_txt = 2131231030;
        public static int main_relative_layout_online_wallpaper = 2131231032;
        public static int menu_setting = 2131231241;
        public static int nav_livewallpaper = 2131231276;
        public static int nav_privacy_policy = 2131231277;
        public static int nav_rate_us = 2131231278;
        public static int nav_share_app = 2131231279;
        public static int nav_video = 2131231280;
        public static int nav_view = 2131231281;
        public static int no_internet = 2131231294;
        public static int premium = 2131231324;
        public static int prograssbar = 2131231325;
        public static int progress = 2131231326;
        public static int progressBar = 2131231327;
        public static int progress_bar = 2131231328;
        public static int progress_bar_home_main = 2131231329;
        public static int relative_layout = 2131231335;
        public static int relative_layout_main = 2131231336;
        public static int rev_Ads = 2131231338;
        public static int rl = 2131231345;
        public static int rl_app_detail = 2131231346;
        public static int rv_no_wallpaper = 2131231349;
        public static int rv_saved = 2131231350;
        public static int rv_trending = 2131231351;
        public static int save_online_wallpaper = 2131231353;
        public static int set_online_wallpaper = 2131231376;
        public static int set_video_wall = 2131231377;
        public static int set_video_wallpaper = 2131231378;
        public static int set_wallpaper = 2131231379;
        public static int share_wallpaper = 2131231380;
        public static int showviewpager = 2131231387;
        public static int toolbar = 2131231460;
        public static int toolbar_gallery = 2131231461;
        public static int tv_ad = 2131231473;
        public static int tv_long_desc = 2131231474;
        public static int tv_short_desc = 2131231475;
        public static int tv_title = 2131231476;
        public static int txt_file_path = 2131231477;
        public static int video_icon = 2131231485;
        public static int video_view = 2131231486;
        public static int video_view_layout = 2131231487;
        public static int webView = 2131231496;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131427356;

        public static int activity_launcher = 2131427357;

        public static int activity_navigation = 2131427358;

        public static int activity_policy = 2131427359;

        public static int activity_quit = 2131427360;

        public static int activity_savedview = 2131427361;

        public static int activity_trending = 2131427362;

        public static int activity_trendingnew = 2131427363;

        public static int ad_unified = 2131427364;

        public static int custom_notification = 2131427369;

        public static int fragment_savedwall = 2131427385;

        public static int fragment_trending = 2131427386;

        public static int fragment_video = 2131427387;

        public static int item_layout_ads_loading_dialog = 2131427388;

        public static int main_activity = 2131427394;

        public static int native_layout = 2131427486;

        public static int nav_header_main = 2131427487;

        public static int nav_header_menu = 2131427488;

        public static int saved_model = 2131427496;

        public static int trending_model = 2131427518;

        public static int wallpaperviewpageritem = 2131427519;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131492864;

        public static int menu_item_selection = 2131492865;

        public static int my_options_menu = 2131492866;

        public static int navigation_menu = 2131492867;

        private menu() {
        }
    }

    public static final class raw {
        public static int empty_search_file = 2131623936;

        public static int loading = 2131623938;

        public static int no_internet = 2131623939;

        public static int not_found = 2131623940;

        public static int premium_crown = 2131623941;

        public static int tick_selected = 2131623942;

        private raw() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131689499;

        public static int ad_id = 2131689500;

        public static int add_video_file_path = 2131689501;

        public static int app_name = 2131689503;

        public static int choose_video_file = 2131689514;

        public static int default_web_client_id = 2131689535;

        public static int gcm_defaultSenderId = 2131689562;

        public static int google_api_key = 2131689563;

        public static int google_app_id = 2131689564;

        public static int google_crash_reporting_api_key = 2131689565;

        public static int google_storage_bucket = 2131689566;

        public static int nav_header_desc = 2131689677;

        public static int navigation_drawer_close = 2131689678;

        public static int navigation_drawer_open = 2131689679;

        public static int preference_hide_icon_from_launcher = 2131689696;

        public static int preference_play_video_with_sound = 2131689697;

        public static int preference_version_name = 2131689698;

        public static int privacy_policy = 2131689699;

        public static int project_id = 2131689700;

        public static int settings = 2131689709;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755017;

        public static int AppTheme_AdAttribution = 2131755018;

        public static int AppTheme_NoActionBar = 2131755019;

        private style() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2131886083;

        public static int video_settings = 2131886089;

        public static int video_wallpaper = 2131886090;

        private xml() {
        }
    }
}
