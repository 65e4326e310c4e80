package com.ads.admob;

public final class R {
    private R() {
    }

    public static final class array {
        public static int list_id_test = 2130903045;

        private array() {
        }
    }

    public static final class drawable {
        public static int ads_bg_lib = 2131230860;
        public static int ads_icon = 2131230861;
        public static int ads_icon2 = 2131230862;
        public static int bg_card_ads = 2131230998;
        public static int bg_purcharse = 2131231016;
        public static int bg_rating_dialog = 2131231017;
        public static int bg_rating_dialog_btn_rate = 2131231018;
        public static int gnt_outline_shape = 2131231122;
        public static int gnt_rounded_corners_shape = 2131231123;
        public static int ic_close = 2131231143;
        public static int ic_direction = 2131231150;
        public static int ic_emotion_level_five = 2131231155;
        public static int ic_emotion_level_four = 2131231156;
        public static int ic_emotion_level_one = 2131231157;
        public static int ic_emotion_level_three = 2131231158;
        public static int ic_emotion_level_two = 2131231159;
        public static int ic_emotion_level_zero = 2131231160;
        public static int ic_inapp = 2131231169;
        public static int ic_ratingbar_staroff = 2131231184;
        public static int ic_ratingbar_staron = 2131231185;
        public static int ic_star_blue = 2131231199;
        public static int ic_star_unselect = 2131231200;
        public static int ic_warning = 2131231205;
        public static int ratingbar_full = 2131231473;
        public static int selector_bg_button_ads = 2131231478;
        public static int selector_button_exit = 2131231479;
        public static int selector_button_exit_transfer = 2131231480;
        public static int shape_bg_exit_dialog = 2131231482;
        public static int shape_bg_exit_dialog3 = 2131231483;
        public static int shape_bg_native = 2131231484;

        private drawable() {
        }
    }

    public static final class style {
        public static int AdsAppTheme = 2132082688;
        public static int AppTheme = 2132082738;
        public static int AppTheme_Ads = 2132082739;
        public static int Dialog_FullScreen_Light = 2132083024;
        public static int NoTitleDialog = 2132083063;
        public static int SpinKitView = 2132083159;
        public static int SpinKitView_ChasingDots = 2132083160;
        public static int SpinKitView_Circle = 2132083161;
        public static int SpinKitView_CubeGrid = 2132083162;
        public static int SpinKitView_DoubleBounce = 2132083163;
        public static int SpinKitView_FadingCircle = 2132083164;
        public static int SpinKitView_FoldingCube = 2132083165;
        public static int SpinKitView_Large = 2132083166;
        public static int SpinKitView_Large_ChasingDots = 2132083167;
        public static int SpinKitView_Large_Circle = 2132083168;
        public static int SpinKitView_Large_CubeGrid = 2132083169;
        public static int SpinKitView_Large_DoubleBounce = 2132083170;
        public static int SpinKitView_Large_FadingCircle = 2132083171;
        public static int SpinKitView_Large_FoldingCube = 2132083172;
        public static int SpinKitView_Large_MultiplePulse = 2132083173;
        public static int SpinKitView_Large_MultiplePulseRing = 2132083174;
        public static int SpinKitView_Large_Pulse = 2132083175;
        public static int SpinKitView_Large_PulseRing = 2132083176;
        public static int SpinKitView_Large_RotatingCircle = 2132083177;
        public static int SpinKitView_Large_RotatingPlane = 2132083178;
        public static int SpinKitView_Large_ThreeBounce = 2132083179;
        public static int SpinKitView_Large_WanderingCubes = 2132083180;
        public static int SpinKitView_Large_Wave = 2132083181;
        public static int SpinKitView_MultiplePulse = 2132083182;
        public static int SpinKitView_MultiplePulseRing = 2132083183;
        public static int SpinKitView_Pulse = 2132083184;
        public static int SpinKitView_PulseRing = 2132083185;
        public static int SpinKitView_RotatingCircle = 2132083186;
        public static int SpinKitView_RotatingPlane = 2132083187;
        public static int SpinKitView_Small = 2132083188;
        public static int SpinKitView_Small_ChasingDots = 2132083189;
        public static int SpinKitView_Small_Circle = 2132083190;
        public static int SpinKitView_Small_CubeGrid = 2132083191;
        public static int SpinKitView_Small_DoubleBounce = 2132083192;
        public static int SpinKitView_Small_FadingCircle = 2132083193;
        public static int SpinKitView_Small_FoldingCube = 2132083194;
        public static int SpinKitView_Small_MultiplePulse = 2132083195;
        public static int SpinKitView_Small_MultiplePulseRing = 2132083196;
        public static int SpinKitView_Small_Pulse = 2132083197;
        public static int SpinKitView_Small_PulseRing = 2132083198;
        public static int SpinKitView_Small_RotatingCircle = 2132083199;
        public static int SpinKitView_Small_RotatingPlane = 2132083200;
        public static int SpinKitView_Small_ThreeBounce = 2132083201;
        public static int SpinKitView_Small_WanderingCubes = 2132083202;
        public static int SpinKitView_Small_Wave = 2132083203;
        public static int SpinKitView_ThreeBounce = 2132083204;
        public static int SpinKitView_WanderingCubes = 2132083205;
        public static int SpinKitView_Wave = 2132083206;

        private style() {
        }
    }

    public static final class styleable {
        public static int SpinKitView_SpinKit_Color = 0;
        public static int SpinKitView_SpinKit_Style = 1;
        public static int TemplateView_gnt_template_type = 0;
        public static int VioBannerAdView_idBanner = 0;
        public static int VioNativeAdView_layoutCustomNativeAd = 0;
        public static int VioNativeAdView_layoutLoading = 1;
        public static int VioNativeAdView_layoutPlaceHolder = 2;
        public static int[] SpinKitView = new int[]{R.attr.SpinKit_Color, R.attr.SpinKit_Style};
        public static int[] TemplateView = new int[]{R.attr.gnt_template_type};
        public static int[] VioBannerAdView = new int[]{R.attr.idBanner};
        public static int[] VioNativeAdView = new int[]{R.attr.layoutCustomNativeAd, R.attr.layoutLoading, R.attr.layoutPlaceHolder};

        private styleable() {
        }
    }

    public static final class attr {
        public static int SpinKitViewStyle = 2130968578;
        public static int SpinKit_Color = 2130968579;
        public static int SpinKit_Style = 2130968580;
        public static int gnt_template_type = 2130969189;
        public static int idBanner = 2130969224;
        public static int layoutCustomNativeAd = 2130969291;
        public static int layoutLoading = 2130969294;
        public static int layoutPlaceHolder = 2130969296;

        private attr() {
        }
    }


    public static final class string {
        public static int ClientToken = 2132017155;
        public static int adjust_env = 2132017195;
        public static int adjust_token = 2132017196;
        public static int app_id = 2132017253;
        public static int app_open_test = 2132017256;
        public static int are_you_sure_you_want_to_exit = 2132017271;
        public static int buy_now = 2132017284;
        public static int cancel = 2132017297;
        public static int close = 2132017305;
        public static int content_mail_fixback_rate = 2132017353;
        public static int exit = 2132017391;
        public static int fb_appid = 2132017402;
        public static int fb_ctoken = 2132017403;
        public static int gmail_package = 2132017413;
        public static int init_adjust_fail = 2132017426;
        public static int init_adjust_success = 2132017427;
        public static int init_fb_fail = 2132017428;
        public static int init_fb_success = 2132017429;
        public static int loading_ads = 2132017453;
        public static int oh_no = 2132017613;
        public static int please_feedback = 2132017623;
        public static int rate_start_event = 2132017634;
        public static int rate_us = 2132017635;
        public static int rating_invitation = 2132017636;
        public static int remove_ads = 2132017637;
        public static int remove_all_anoying_ads_forever_by_just = 2132017638;
        public static int subject_mail_fixback_rate = 2132017676;
        public static int thanks_feedback = 2132017687;
        public static int the_best_we_can_get = 2132017689;
        public static int volume_down = 2132017812;
        public static int volume_up = 2132017813;
        public static int we_like_you_too = 2132017817;
        public static int well_comeback = 2132017818;

        private string() {
        }
    }


    public static final class xml {
        public static int network_security_config = 2132213767;

        private xml() {
        }
    }

    public static final class raw {
        public static int resume_loading = 2131951624;

        private raw() {
        }
    }

    public static final class layout {
        public static int custom_native_admob_free_size = 2131558466;
        public static int custom_native_admob_small = 2131558467;
        public static int custom_native_admod_medium = 2131558468;
        public static int custom_native_admod_medium2 = 2131558469;
        public static int custom_native_admod_medium_rate = 2131558470;
        public static int custom_native_max_free_size = 2131558471;
        public static int custom_native_max_medium = 2131558472;
        public static int custom_native_max_small = 2131558473;
        public static int dialog_inapp = 2131558491;
        public static int dialog_prepair_loading_ads = 2131558493;
        public static int fb_native_ad = 2131558498;
        public static int fb_native_ad_small = 2131558499;
        public static int gnt_custom_medium_template_view = 2131558513;
        public static int gnt_medium_template_view = 2131558514;
        public static int gnt_small_template_view = 2131558515;
        public static int item_admob_native_ad = 2131558518;
        public static int item_admob_native_ad_outline = 2131558519;
        public static int item_native_ad = 2131558526;
        public static int layout_banner_control = 2131558528;
        public static int layout_inline_banner_control = 2131558532;
        public static int layout_native_control = 2131558541;
        public static int layout_native_fan = 2131558542;
        public static int layout_native_free_size = 2131558543;
        public static int layout_native_medium = 2131558544;
        public static int layout_native_small = 2131558545;
        public static int load_fb_banner = 2131558547;
        public static int load_fb_inline_banner = 2131558548;
        public static int load_fb_native = 2131558549;
        public static int load_native_fan = 2131558550;
        public static int loading_native_free_size = 2131558552;
        public static int loading_native_medium = 2131558553;
        public static int loading_native_small = 2131558554;
        public static int native_exit1 = 2131558679;
        public static int native_exit3 = 2131558680;
        public static int view_billing_test = 2131558712;
        public static int view_dialog_exit1 = 2131558713;
        public static int view_dialog_exit2 = 2131558714;
        public static int view_dialog_exit3 = 2131558715;

        private layout() {
        }
    }

    public static final class id {
        public static int ChasingDots = 2131361796;
        public static int Circle = 2131361797;
        public static int CubeGrid = 2131361798;
        public static int DoubleBounce = 2131361799;
        public static int FadingCircle = 2131361801;
        public static int FoldingCube = 2131361802;
        public static int MultiplePulse = 2131361806;
        public static int MultiplePulseRing = 2131361807;
        public static int Pulse = 2131361809;
        public static int PulseRing = 2131361810;
        public static int RotatingCircle = 2131361811;
        public static int RotatingPlane = 2131361812;
        public static int ThreeBounce = 2131361820;
        public static int WanderingCubes = 2131361821;
        public static int Wave = 2131361822;
        public static int ad_advertiser = 2131361886;
        public static int ad_app_icon = 2131361887;
        public static int ad_body = 2131361888;
        public static int ad_call_to_action = 2131361889;
        public static int ad_choices_container = 2131361890;
        public static int ad_choices_container_load = 2131361891;
        public static int ad_container = 2131361892;
        public static int ad_headline = 2131361895;
        public static int ad_media = 2131361896;
        public static int ad_notification_view = 2131361897;
        public static int ad_options_view = 2131361898;
        public static int ad_price = 2131361900;
        public static int ad_stars = 2131361901;
        public static int ad_unit = 2131361902;
        public static int ad_unit_content = 2131361903;
        public static int background = 2131361991;
        public static int banner_container = 2131361993;
        public static int body = 2131362004;
        public static int btnCancel = 2131362022;
        public static int btnExit = 2131362031;
        public static int button2 = 2131362053;
        public static int content = 2131362107;
        public static int cta = 2131362115;
        public static int fl_adplaceholder = 2131362203;
        public static int fl_shimemr = 2131362204;
        public static int frAds = 2131362208;
        public static int headline = 2131362228;
        public static int icon = 2131362236;
        public static int imageView2 = 2131362244;
        public static int iv_close = 2131362324;
        public static int line1 = 2131362384;
        public static int linearLayout = 2131362396;
        public static int linearLayout2 = 2131362397;
        public static int linearLayout3 = 2131362398;
        public static int linearLayout4 = 2131362399;
        public static int ll_ads = 2131362403;
        public static int media_view = 2131362624;
        public static int middle = 2131362630;
        public static int my_templatesmall = 2131362667;
        public static int native_ad_body = 2131362668;
        public static int native_ad_call_to_action = 2131362669;
        public static int native_ad_container = 2131362670;
        public static int native_ad_icon = 2131362671;
        public static int native_ad_icon_load = 2131362672;
        public static int native_ad_media = 2131362673;
        public static int native_ad_social_context = 2131362674;
        public static int native_ad_sponsored_label = 2131362675;
        public static int native_ad_sponsored_label_load = 2131362676;
        public static int native_ad_title = 2131362677;
        public static int native_ad_view = 2131362678;
        public static int native_icon_view = 2131362683;
        public static int primary = 2131362750;
        public static int rating_bar = 2131362759;
        public static int relativeLayout = 2131362777;
        public static int relativeLayout2 = 2131362778;
        public static int row_two = 2131362801;
        public static int secondary = 2131362823;
        public static int shimmer_container_banner = 2131362832;
        public static int shimmer_container_native = 2131362833;
        public static int textAd = 2131362905;
        public static int textView = 2131362911;
        public static int textView2 = 2131362912;
        public static int textView3 = 2131362913;
        public static int textView4 = 2131362914;
        public static int tv_old_price = 2131362954;
        public static int tv_price = 2131362955;
        public static int tv_pucharse = 2131362956;
        public static int txtContinuePurchase = 2131362965;
        public static int txtDescription = 2131362967;
        public static int txtId = 2131362970;
        public static int txtLoading = 2131362973;
        public static int txtPrice = 2131362977;
        public static int txtRate = 2131362978;
        public static int txtTitle = 2131362979;
        public static int view = 2131362990;
        public static int view_split = 2131362992;

        private id() {
        }
    }

    public static final class dimen {
        public static int banner_height = 2131166069;
        public static int gnt_ad_indicator_bar_height = 2131166154;
        public static int gnt_ad_indicator_bottom_margin = 2131166155;
        public static int gnt_ad_indicator_height = 2131166156;
        public static int gnt_ad_indicator_text_size = 2131166157;
        public static int gnt_ad_indicator_top_margin = 2131166158;
        public static int gnt_ad_indicator_width = 2131166159;
        public static int gnt_default_margin = 2131166160;
        public static int gnt_media_view_weight = 2131166161;
        public static int gnt_medium_cta_button_height = 2131166162;
        public static int gnt_medium_template_bottom_weight = 2131166163;
        public static int gnt_medium_template_top_weight = 2131166164;
        public static int gnt_no_margin = 2131166165;
        public static int gnt_no_size = 2131166166;
        public static int gnt_small_cta_button_height = 2131166167;
        public static int gnt_text_row_weight = 2131166168;
        public static int gnt_text_size_large = 2131166169;
        public static int gnt_text_size_small = 2131166170;
        public static int height_full_ads = 2131166171;
        public static int height_native_ads = 2131166172;
        public static int height_native_small_ads = 2131166173;

        private dimen() {
        }
    }

    public static final class color {
        public static int black = 2131099712;
        public static int blue_bolt = 2131099713;
        public static int colorAccent = 2131099735;
        public static int colorAds = 2131099736;
        public static int colorGrayAds = 2131099740;
        public static int colorPrimary = 2131099742;
        public static int colorPrimaryDark = 2131099743;
        public static int colorWhite = 2131099748;
        public static int colorindicator = 2131099766;
        public static int davy_grey = 2131099795;
        public static int gnt_ad_green = 2131099852;
        public static int gnt_black = 2131099853;
        public static int gnt_blue = 2131099854;
        public static int gnt_gray = 2131099855;
        public static int gnt_green = 2131099856;
        public static int gnt_outline = 2131099857;
        public static int gnt_red = 2131099858;
        public static int gnt_test_background_color = 2131099859;
        public static int gnt_test_background_color_2 = 2131099860;
        public static int gnt_white = 2131099861;
        public static int gntAdGreen = 2131099842;
        public static int gntBlack = 2131099843;
        public static int gntBlue = 2131099844;
        public static int gntGray = 2131099845;
        public static int gntGreen = 2131099846;
        public static int gntOutline = 2131099847;
        public static int gntRed = 2131099848;
        public static int gntTestBackgroundColor = 2131099849;
        public static int gntTestBackgroundColor2 = 2131099850;
        public static int gntWhite = 2131099851;
        public static int lightTransparent = 2131099865;
        public static int raisin_black = 2131100594;
        public static int stockeCard = 2131100601;
        public static int textColor = 2131100610;
        public static int text_exit = 2131100611;
        public static int white = 2131100631;
        public static int whiteBlur = 2131100632;

        private color() {
        }
    }
}
