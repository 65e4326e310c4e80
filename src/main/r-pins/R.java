package com.an.flowerlanguage.keyboard.emoji.face.florallanguage;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int colorpickerview_fade_in = 0x7f01001a;
        public static int colorpickerview_fade_out = 0x7f01001b;
    }

    public static final class array {
        private array() {
        }

        public static int com_google_android_gms_fonts_certs = 0x7f030002;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030003;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030004;
        public static int preloaded_fonts = 0x7f030006;
    }

    public static final class attr {
        private attr() {
        }

        public static int actionMode = 0x7f040016;
        public static int borderAlpha = 0x7f0400a7;
        public static int borderColor = 0x7f0400a8;
        public static int borderColor_AlphaSlideBar = 0x7f0400a9;
        public static int borderColor_BrightnessSlider = 0x7f0400aa;
        public static int borderSize_AlphaSlideBar = 0x7f0400ad;
        public static int borderSize_BrightnessSlider = 0x7f0400ae;
        public static int bringToFrontCurrentSticker = 0x7f0400c3;
        public static int debounceDuration = 0x7f0401bf;
        public static int flag_alpha = 0x7f04022f;
        public static int flag_isFlipAble = 0x7f040230;
        public static int initialColor = 0x7f04029b;
        public static int palette = 0x7f0403e9;
        public static int preferenceName = 0x7f040409;
        public static int selector = 0x7f04044a;
        public static int selector_AlphaSlideBar = 0x7f04044c;
        public static int selector_BrightnessSlider = 0x7f04044d;
        public static int selector_alpha = 0x7f04044e;
        public static int selector_size = 0x7f04044f;
        public static int showBorder = 0x7f040474;
        public static int showIcons = 0x7f040477;
        public static int tileEvenColor = 0x7f040543;
        public static int tileOddColor = 0x7f040544;
        public static int tileSize = 0x7f040545;
    }

    public static final class color {
        private color() {
        }

        public static int bg = 0x7f06003f;
        public static int black = 0x7f060040;
        public static int borderColor = 0x7f060042;
        public static int bottom_nav_color = 0x7f060043;
        public static int button_disabled = 0x7f06004e;
        public static int colorAccent = 0x7f060057;
        public static int colorAds = 0x7f060058;
        public static int colorBgAds = 0x7f060059;
        public static int colorCancel = 0x7f06005a;
        public static int colorContentAds = 0x7f06005b;
        public static int colorHeader = 0x7f06005d;
        public static int colorPrimary = 0x7f06005e;
        public static int colorPrimaryDark = 0x7f06005f;
        public static int colorSelected = 0x7f060060;
        public static int colorStroke = 0x7f060061;
        public static int colorTextview = 0x7f060062;
        public static int colorUnselected = 0x7f060063;
        public static int color_1 = 0x7f060065;
        public static int color_10 = 0x7f060066;
        public static int color_11 = 0x7f060067;
        public static int color_12 = 0x7f060068;
        public static int color_13 = 0x7f060069;
        public static int color_14 = 0x7f06006a;
        public static int color_2 = 0x7f06006b;
        public static int color_3 = 0x7f06006c;
        public static int color_4 = 0x7f06006d;
        public static int color_5 = 0x7f06006e;
        public static int color_6 = 0x7f06006f;
        public static int color_7 = 0x7f060070;
        public static int color_8 = 0x7f060071;
        public static int color_9 = 0x7f060072;
        public static int color_A5A7AB = 0x7f060073;
        public static int color_F1F1F1 = 0x7f060074;
        public static int color_background = 0x7f060075;
        public static int gray_63 = 0x7f0600d6;
        public static int purple_200 = 0x7f0603af;
        public static int purple_500 = 0x7f0603b0;
        public static int purple_700 = 0x7f0603b1;
        public static int teal_200 = 0x7f0603c0;
        public static int teal_700 = 0x7f0603c1;
        public static int text_secondary = 0x7f0603c4;
        public static int transfer = 0x7f0603c7;
        public static int white = 0x7f0603d7;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int background_flower = 0x7f080112;
        public static int background_test = 0x7f080113;
        public static int bg_ads = 0x7f080114;
        public static int bg_border_circle = 0x7f080115;
        public static int bg_color = 0x7f080117;
        public static int bg_coming_soon = 0x7f080118;
        public static int bg_done = 0x7f080119;
        public static int bg_edit_item_cate_selector = 0x7f08011a;
        public static int bg_edit_item_cate_un_selector = 0x7f08011b;
        public static int bg_edt = 0x7f08011c;
        public static int bg_free_style = 0x7f08011d;
        public static int bg_identification = 0x7f08011e;
        public static int bg_item_cate_selector = 0x7f08011f;
        public static int bg_item_cate_un_selector = 0x7f080120;
        public static int bg_item_collection = 0x7f080121;
        public static int bg_item_keyboard = 0x7f080122;
        public static int bg_item_language_border = 0x7f080123;
        public static int bg_item_permission = 0x7f080124;
        public static int bg_key = 0x7f080125;
        public static int bg_keyboard = 0x7f080126;
        public static int bg_native_ads = 0x7f080127;
        public static int bg_selector_cate = 0x7f08012b;
        public static int bg_selector_color = 0x7f08012c;
        public static int bg_sticker = 0x7f08012d;
        public static int bg_text = 0x7f08012e;
        public static int bg_text_ads = 0x7f08012f;
        public static int bg_text_create = 0x7f080130;
        public static int bg_text_font = 0x7f080131;
        public static int bg_text_font_select = 0x7f080132;
        public static int bg_un_selector_cate = 0x7f080133;
        public static int bg_white_border_black_cornered_button = 0x7f080134;
        public static int border_radius_ad = 0x7f080135;
        public static int bottom_nav_item_background = 0x7f080136;
        public static int bottom_set_wallpaper = 0x7f080137;
        public static int button_bg = 0x7f080140;
        public static int button_cancel = 0x7f080141;
        public static int button_radius_30 = 0x7f080142;
        public static int button_set_wallpaper_results = 0x7f080143;
        public static int button_stroke = 0x7f080144;
        public static int caps_lock = 0x7f080145;
        public static int colection = 0x7f080146;
        public static int color_bg_0 = 0x7f080147;
        public static int color_bg_1 = 0x7f080148;
        public static int color_bg_10 = 0x7f080149;
        public static int color_bg_11 = 0x7f08014a;
        public static int color_bg_12 = 0x7f08014b;
        public static int color_bg_13 = 0x7f08014c;
        public static int color_bg_14 = 0x7f08014d;
        public static int color_bg_15 = 0x7f08014e;
        public static int color_bg_2 = 0x7f08014f;
        public static int color_bg_3 = 0x7f080150;
        public static int color_bg_4 = 0x7f080151;
        public static int color_bg_5 = 0x7f080152;
        public static int color_bg_6 = 0x7f080153;
        public static int color_bg_7 = 0x7f080154;
        public static int color_bg_8 = 0x7f080155;
        public static int color_bg_9 = 0x7f080156;
        public static int colorpickerview_ic_bubble_big = 0x7f080157;
        public static int colorpickerview_ic_bubble_small = 0x7f080158;
        public static int colorpickerview_wheel = 0x7f080159;
        public static int default_wapper = 0x7f080184;
        public static int emoji0 = 0x7f08018a;
        public static int emoji1 = 0x7f08018b;
        public static int emoji2 = 0x7f08018c;
        public static int emoji3 = 0x7f08018d;
        public static int emoji4 = 0x7f08018e;
        public static int emoji5 = 0x7f08018f;
        public static int flower_free_style = 0x7f080190;
        public static int flower_test = 0x7f080191;
        public static int header_home = 0x7f080196;
        public static int header_rate = 0x7f080197;
        public static int home = 0x7f080198;
        public static int home_header = 0x7f080199;
        public static int home_selector = 0x7f08019a;
        public static int ic_back = 0x7f08019c;
        public static int ic_border_checked = 0x7f08019d;
        public static int ic_check_language = 0x7f0801a4;
        public static int ic_close_rate = 0x7f0801a8;
        public static int ic_collection_select = 0x7f0801a9;
        public static int ic_color_picker = 0x7f0801aa;
        public static int ic_create = 0x7f0801ab;
        public static int ic_delete = 0x7f0801ac;
        public static int ic_delete_sticker_view = 0x7f0801ad;
        public static int ic_done_black_20dp = 0x7f0801af;
        public static int ic_dot_checked = 0x7f0801b0;
        public static int ic_dot_uncheck = 0x7f0801b1;
        public static int ic_download = 0x7f0801b2;
        public static int ic_empty = 0x7f0801b9;
        public static int ic_flip_sticker_view = 0x7f0801ba;
        public static int ic_free_style = 0x7f0801bb;
        public static int ic_heart = 0x7f0801bc;
        public static int ic_home = 0x7f0801bd;
        public static int ic_home_select = 0x7f0801be;
        public static int ic_identification = 0x7f0801bf;
        public static int ic_image = 0x7f0801c0;
        public static int ic_launcher_background = 0x7f0801c3;
        public static int ic_launcher_foreground = 0x7f0801c4;
        public static int ic_more = 0x7f0801c8;
        public static int ic_none = 0x7f0801cd;
        public static int ic_permission = 0x7f0801ce;
        public static int ic_rate_direction = 0x7f0801cf;
        public static int ic_rename = 0x7f0801d2;
        public static int ic_rosemary = 0x7f0801d3;
        public static int ic_scale_sticker_view = 0x7f0801d4;
        public static int ic_selected_colorpicker = 0x7f0801d6;
        public static int ic_setting_language = 0x7f0801d7;
        public static int ic_setting_privacy = 0x7f0801d8;
        public static int ic_setting_rate = 0x7f0801d9;
        public static int ic_setting_share = 0x7f0801da;
        public static int ic_share = 0x7f0801db;
        public static int ic_share_results = 0x7f0801dc;
        public static int ic_sound = 0x7f0801dd;
        public static int ic_star_active = 0x7f0801de;
        public static int ic_start_not_active = 0x7f0801e1;
        public static int ic_start_waiting = 0x7f0801e2;
        public static int ic_tick = 0x7f0801e3;
        public static int ic_un_sound = 0x7f0801e4;
        public static int ichome = 0x7f0801e6;
        public static int icon_logo = 0x7f0801e7;
        public static int image_picture = 0x7f0801e8;
        public static int image_tranfer = 0x7f0801e9;
        public static int img_flag_de = 0x7f0801ea;
        public static int img_flag_en = 0x7f0801eb;
        public static int img_flag_es = 0x7f0801ec;
        public static int img_flag_fr = 0x7f0801ed;
        public static int img_flag_hi = 0x7f0801ee;
        public static int img_flag_in = 0x7f0801ef;
        public static int img_flag_it = 0x7f0801f0;
        public static int img_flag_ja = 0x7f0801f1;
        public static int img_flag_ko = 0x7f0801f2;
        public static int img_flag_pt = 0x7f0801f3;
        public static int img_flag_vi = 0x7f0801f4;
        public static int intro_1 = 0x7f0801f6;
        public static int intro_2 = 0x7f0801f7;
        public static int intro_3 = 0x7f0801f8;
        public static int key_board = 0x7f0801f9;
        public static int key_delete = 0x7f0801fa;
        public static int keyboard = 0x7f0801fb;
        public static int keyboard_rosalie = 0x7f0801fc;
        public static int language_selector = 0x7f0801fd;
        public static int language_un_selector = 0x7f0801fe;
        public static int line_1_bottom = 0x7f0801ff;
        public static int no_internet = 0x7f0802df;
        public static int progress_bar_background = 0x7f0802ef;
        public static int radius_setting = 0x7f0802f0;
        public static int resource_switch = 0x7f0802f2;
        public static int return_enter = 0x7f0802f3;
        public static int rg_preview_state = 0x7f0802f4;
        public static int select_icon_language_border_state = 0x7f0802f5;
        public static int setting_home = 0x7f0802f9;
        public static int space = 0x7f0802fd;
        public static int space_1 = 0x7f0802fe;
        public static int space_2 = 0x7f0802ff;
        public static int space_3 = 0x7f080300;
        public static int space_4 = 0x7f080301;
        public static int switch_off = 0x7f080302;
        public static int switch_on = 0x7f080303;
        public static int tag_flower = 0x7f080304;
    }

    public static final class font {
        private font() {
        }

        public static int akayatelivigala = 0x7f090000;
        public static int amita = 0x7f090001;
        public static int caveatmedium = 0x7f090002;
        public static int fingerpaint = 0x7f090003;
        public static int inter = 0x7f090004;
        public static int lexenddeca = 0x7f090005;
        public static int oleoscript = 0x7f090006;
        public static int pangolin = 0x7f090007;
        public static int raviprakash = 0x7f090008;
        public static int roboto = 0x7f090009;
        public static int rubikmonoone = 0x7f09000b;
        public static int sf_pro_bold = 0x7f09000c;
        public static int sf_pro_medium = 0x7f09000d;
        public static int sf_pro_regular = 0x7f09000e;
        public static int sf_pro_semibold = 0x7f09000f;
        public static int svn_gilroy_bold = 0x7f090010;
        public static int svn_gilroy_medium = 0x7f090011;
        public static int svn_gilroy_regular = 0x7f090012;
        public static int tourneymedium = 0x7f090013;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f170000;
        public static int data_extraction_rules = 0x7f170001;
        public static int file_paths = 0x7f170002;
        public static int method = 0x7f170006;
        public static int network_security_config = 0x7f170007;
        public static int remote_config_defaults = 0x7f170008;
    }

    public static final class id {
        private id() {
        }

        public static int KeyText = 0x7f0a000b;
        public static int LFOSelectFragment = 0x7f0a000c;
        public static int action_LFOSelectFragment_to_onboardingFragment = 0x7f0a0045;
        public static int action_lfoFragment_to_LFOSelectFragment = 0x7f0a0051;
        public static int action_lfoFragment_to_onboardingFragment = 0x7f0a0052;
        public static int action_splashFragment_to_lfoFragment = 0x7f0a0059;
        public static int action_splashFragment_to_onboardingFragment = 0x7f0a005a;
        public static int ad_app_icon = 0x7f0a005f;
        public static int ad_body = 0x7f0a0060;
        public static int ad_call_to_action = 0x7f0a0061;
        public static int ad_headline = 0x7f0a0067;
        public static int ad_media = 0x7f0a0068;
        public static int alphaSlideBar = 0x7f0a00a2;
        public static int alphaSlideBarFrame = 0x7f0a00a3;
        public static int always = 0x7f0a00a4;
        public static int animationView = 0x7f0a00a8;
        public static int bg_dim = 0x7f0a00d2;
        public static int bottom_nav_main = 0x7f0a00d6;
        public static int brightnessSlideBar = 0x7f0a00dd;
        public static int brightnessSlideBarFrame = 0x7f0a00de;
        public static int btnBack = 0x7f0a00e4;
        public static int btnBothScreen = 0x7f0a00e5;
        public static int btnCancel = 0x7f0a00e6;
        public static int btnClose = 0x7f0a00e7;
        public static int btnCollection = 0x7f0a00e8;
        public static int btnContinue = 0x7f0a00e9;
        public static int btnCrate = 0x7f0a00ea;
        public static int btnCreate = 0x7f0a00eb;
        public static int btnDelete = 0x7f0a00ec;
        public static int btnDone = 0x7f0a00ed;
        public static int btnDownLoad = 0x7f0a00ee;
        public static int btnGoHome = 0x7f0a00f0;
        public static int btnHome = 0x7f0a00f1;
        public static int btnHomeScreen = 0x7f0a00f2;
        public static int btnLanguage = 0x7f0a00f3;
        public static int btnLockScreen = 0x7f0a00f4;
        public static int btnOk = 0x7f0a00f5;
        public static int btnPolicy = 0x7f0a00f6;
        public static int btnQuit = 0x7f0a00f7;
        public static int btnRateApp = 0x7f0a00f8;
        public static int btnRename = 0x7f0a00f9;
        public static int btnSave = 0x7f0a00fa;
        public static int btnSetKeyBoard = 0x7f0a00fb;
        public static int btnSetWallpaper = 0x7f0a00fc;
        public static int btnShare = 0x7f0a00fd;
        public static int btnStay = 0x7f0a00fe;
        public static int btnTryAgain = 0x7f0a00ff;
        public static int btn_back = 0x7f0a0100;
        public static int btn_rate = 0x7f0a0101;
        public static int btn_settings = 0x7f0a0102;
        public static int bubble = 0x7f0a0103;
        public static int cardSlideBar = 0x7f0a010f;
        public static int cardView = 0x7f0a0110;
        public static int cardview = 0x7f0a0111;
        public static int closeBtn = 0x7f0a0124;
        public static int colorBackground = 0x7f0a0127;
        public static int colorPickerView = 0x7f0a0128;
        public static int colorPickerViewFrame = 0x7f0a0129;
        public static int constraintLayout = 0x7f0a0138;
        public static int constraintLayout3 = 0x7f0a0139;
        public static int ctlCamera = 0x7f0a0144;
        public static int ctlFlower = 0x7f0a0145;
        public static int ctlFreeStyle = 0x7f0a0146;
        public static int ctlKey = 0x7f0a0147;
        public static int ctlNumber = 0x7f0a0148;
        public static int ctlParent = 0x7f0a0149;
        public static int edtTag = 0x7f0a0176;
        public static int edt_Rename = 0x7f0a0177;
        public static int flToolbar = 0x7f0a019a;
        public static int frAds = 0x7f0a01a0;
        public static int guiVertical = 0x7f0a01b1;
        public static int icBack = 0x7f0a01bb;
        public static int imgBack = 0x7f0a01c6;
        public static int imgBackground = 0x7f0a01c7;
        public static int imgBling = 0x7f0a01c8;
        public static int imgCateItem = 0x7f0a01c9;
        public static int imgChooseLanguage = 0x7f0a01ca;
        public static int imgClose = 0x7f0a01cb;
        public static int imgCollection = 0x7f0a01cc;
        public static int imgDone = 0x7f0a01cd;
        public static int imgFlower = 0x7f0a01ce;
        public static int imgHeader = 0x7f0a01cf;
        public static int imgHome = 0x7f0a01d0;
        public static int imgIconLanguage = 0x7f0a01d1;
        public static int imgIntro = 0x7f0a01d2;
        public static int imgKeyboard = 0x7f0a01d3;
        public static int imgLanguage = 0x7f0a01d4;
        public static int imgLineCollection = 0x7f0a01d5;
        public static int imgLineHome = 0x7f0a01d6;
        public static int imgLogo = 0x7f0a01d7;
        public static int imgMore = 0x7f0a01d8;
        public static int imgPermission = 0x7f0a01d9;
        public static int imgPolicy = 0x7f0a01da;
        public static int imgRateApp = 0x7f0a01db;
        public static int imgResults = 0x7f0a01dc;
        public static int imgSelect = 0x7f0a01dd;
        public static int imgShare = 0x7f0a01de;
        public static int imgSound = 0x7f0a01df;
        public static int imgTag = 0x7f0a01e0;
        public static int img_Back = 0x7f0a01e1;
        public static int img_a = 0x7f0a01e2;
        public static int img_b = 0x7f0a01e3;
        public static int img_c = 0x7f0a01e4;
        public static int img_capslock = 0x7f0a01e5;
        public static int img_d = 0x7f0a01e6;
        public static int img_delete = 0x7f0a01e7;
        public static int img_deleteNumber = 0x7f0a01e8;
        public static int img_e = 0x7f0a01e9;
        public static int img_enter = 0x7f0a01ea;
        public static int img_enterNumber = 0x7f0a01eb;
        public static int img_f = 0x7f0a01ec;
        public static int img_g = 0x7f0a01ed;
        public static int img_h = 0x7f0a01ee;
        public static int img_i = 0x7f0a01ef;
        public static int img_j = 0x7f0a01f0;
        public static int img_k = 0x7f0a01f1;
        public static int img_keyboard = 0x7f0a01f2;
        public static int img_keyboardNumber = 0x7f0a01f3;
        public static int img_l = 0x7f0a01f4;
        public static int img_m = 0x7f0a01f5;
        public static int img_n = 0x7f0a01f6;
        public static int img_noInternet = 0x7f0a01f7;
        public static int img_o = 0x7f0a01f8;
        public static int img_p = 0x7f0a01f9;
        public static int img_q = 0x7f0a01fa;
        public static int img_r = 0x7f0a01fb;
        public static int img_s = 0x7f0a01fc;
        public static int img_space = 0x7f0a01fd;
        public static int img_spaceNumber = 0x7f0a01fe;
        public static int img_t = 0x7f0a01ff;
        public static int img_u = 0x7f0a0200;
        public static int img_v = 0x7f0a0201;
        public static int img_w = 0x7f0a0202;
        public static int img_x = 0x7f0a0203;
        public static int img_y = 0x7f0a0204;
        public static int img_z = 0x7f0a0205;
        public static int includeNative = 0x7f0a0207;
        public static int includeShimmer = 0x7f0a0208;
        public static int keySpecialCharacters = 0x7f0a0217;
        public static int key_a = 0x7f0a0218;
        public static int key_b = 0x7f0a0219;
        public static int key_board = 0x7f0a021a;
        public static int key_boardNumber = 0x7f0a021b;
        public static int key_c = 0x7f0a021c;
        public static int key_capslock = 0x7f0a021d;
        public static int key_comma = 0x7f0a021e;
        public static int key_commaNumber = 0x7f0a021f;
        public static int key_d = 0x7f0a0220;
        public static int key_delete = 0x7f0a0221;
        public static int key_deleteNumber = 0x7f0a0222;
        public static int key_dot = 0x7f0a0223;
        public static int key_dotNumber = 0x7f0a0224;
        public static int key_e = 0x7f0a0225;
        public static int key_enter = 0x7f0a0226;
        public static int key_enterNumber = 0x7f0a0227;
        public static int key_f = 0x7f0a0228;
        public static int key_g = 0x7f0a0229;
        public static int key_h = 0x7f0a022a;
        public static int key_hideText = 0x7f0a022b;
        public static int key_i = 0x7f0a022c;
        public static int key_j = 0x7f0a022d;
        public static int key_k = 0x7f0a022e;
        public static int key_l = 0x7f0a022f;
        public static int key_m = 0x7f0a0230;
        public static int key_n = 0x7f0a0231;
        public static int key_number = 0x7f0a0232;
        public static int key_o = 0x7f0a0233;
        public static int key_p = 0x7f0a0234;
        public static int key_q = 0x7f0a0235;
        public static int key_r = 0x7f0a0236;
        public static int key_s = 0x7f0a0237;
        public static int key_space = 0x7f0a0238;
        public static int key_spaceNumber = 0x7f0a0239;
        public static int key_t = 0x7f0a023a;
        public static int key_u = 0x7f0a023b;
        public static int key_v = 0x7f0a023c;
        public static int key_w = 0x7f0a023d;
        public static int key_x = 0x7f0a023e;
        public static int key_y = 0x7f0a023f;
        public static int key_z = 0x7f0a0240;
        public static int last = 0x7f0a0243;
        public static int layout = 0x7f0a0244;
        public static int layoutAdNative = 0x7f0a0245;
        public static int layoutCate = 0x7f0a0246;
        public static int layoutEmpty = 0x7f0a0247;
        public static int layoutHeader = 0x7f0a0248;
        public static int layoutKeyboard = 0x7f0a0249;
        public static int lfoFragment = 0x7f0a024e;
        public static int lineCreate = 0x7f0a0252;
        public static int lineNumber_1 = 0x7f0a0253;
        public static int lineNumber_2 = 0x7f0a0254;
        public static int lineNumber_3 = 0x7f0a0255;
        public static int lineNumber_4 = 0x7f0a0256;
        public static int line_1 = 0x7f0a0257;
        public static int line_2 = 0x7f0a0258;
        public static int line_3 = 0x7f0a0259;
        public static int line_4 = 0x7f0a025a;
        public static int linearLayout4 = 0x7f0a025f;
        public static int lnContainerNative = 0x7f0a0264;
        public static int lottieAnimationView = 0x7f0a0266;
        public static int main = 0x7f0a026a;
        public static int menu_collection = 0x7f0a0341;
        public static int menu_home = 0x7f0a0342;
        public static int menu_keyboard = 0x7f0a0343;
        public static int nav_host_fragment = 0x7f0a037e;
        public static int nav_main = 0x7f0a0380;
        public static int onboardingFragment = 0x7f0a039a;
        public static int radioGroup = 0x7f0a03c4;
        public static int rateEmotion = 0x7f0a03c5;
        public static int ratingLbl = 0x7f0a03c6;
        public static int rcvCategory = 0x7f0a03c9;
        public static int rcvCategoryItem = 0x7f0a03ca;
        public static int rcvCategoryItem2 = 0x7f0a03cb;
        public static int rcvCollection = 0x7f0a03cc;
        public static int rcvColor = 0x7f0a03cd;
        public static int rcvFont = 0x7f0a03ce;
        public static int rcvKeyboard = 0x7f0a03cf;
        public static int rcvLayer = 0x7f0a03d0;
        public static int rcvTab = 0x7f0a03d1;
        public static int rcv_lineNumber_3 = 0x7f0a03d2;
        public static int rcv_line_3 = 0x7f0a03d3;
        public static int rdDotCenter = 0x7f0a03d4;
        public static int rdDotEnd = 0x7f0a03d5;
        public static int rdDotStart = 0x7f0a03d6;
        public static int recyclerView = 0x7f0a03d8;
        public static int rltHeader = 0x7f0a03ea;
        public static int rltKey = 0x7f0a03eb;
        public static int rltLayoutSticker = 0x7f0a03ec;
        public static int rltStorage = 0x7f0a03ed;
        public static int roundedImageView = 0x7f0a03ef;
        public static int set_wallpaper_success_layout = 0x7f0a040b;
        public static int shimmerContainerBanner = 0x7f0a040e;
        public static int shimmerContainerNative = 0x7f0a040f;
        public static int space_bottom = 0x7f0a0425;
        public static int splashFragment = 0x7f0a0429;
        public static int star1 = 0x7f0a0434;
        public static int star2 = 0x7f0a0435;
        public static int star3 = 0x7f0a0436;
        public static int star4 = 0x7f0a0437;
        public static int star5 = 0x7f0a0438;
        public static int stickerView = 0x7f0a0441;
        public static int swStorage = 0x7f0a0448;
        public static int textView = 0x7f0a045f;
        public static int textView2 = 0x7f0a0460;
        public static int textView4 = 0x7f0a0462;
        public static int textView6 = 0x7f0a0463;
        public static int textView8 = 0x7f0a0464;
        public static int text_title = 0x7f0a0468;
        public static int theBest = 0x7f0a0470;
        public static int toolbar = 0x7f0a0476;
        public static int tvAd = 0x7f0a0486;
        public static int tvDesPermission = 0x7f0a0487;
        public static int tvHiText = 0x7f0a0488;
        public static int tvTitle = 0x7f0a0489;
        public static int tv_titleNointernet = 0x7f0a048d;
        public static int txtAction = 0x7f0a048e;
        public static int txtAd = 0x7f0a048f;
        public static int txtChange = 0x7f0a0490;
        public static int txtCollection = 0x7f0a0491;
        public static int txtComma = 0x7f0a0492;
        public static int txtCommaNumber = 0x7f0a0493;
        public static int txtCongratulations = 0x7f0a0494;
        public static int txtDesTitle = 0x7f0a0496;
        public static int txtFont = 0x7f0a0498;
        public static int txtHome = 0x7f0a0499;
        public static int txtInternationalLanguage = 0x7f0a049b;
        public static int txtKey = 0x7f0a049c;
        public static int txtName = 0x7f0a049e;
        public static int txtNationalLanguage = 0x7f0a049f;
        public static int txtNew = 0x7f0a04a0;
        public static int txtTitle = 0x7f0a04a3;
        public static int txtTitleLanguage = 0x7f0a04a4;
        public static int vpFlower = 0x7f0a04b9;
        public static int vpHome = 0x7f0a04ba;
        public static int vpTutorial = 0x7f0a04bb;
        public static int webView = 0x7f0a04bc;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_edit = 0x7f0d001c;
        public static int activity_home = 0x7f0d001d;
        public static int activity_home2 = 0x7f0d001e;
        public static int activity_language = 0x7f0d001f;
        public static int activity_main = 0x7f0d0020;
        public static int activity_no_internet = 0x7f0d0021;
        public static int activity_permission = 0x7f0d0022;
        public static int activity_resulst_key_board = 0x7f0d0023;
        public static int activity_results = 0x7f0d0024;
        public static int activity_setting = 0x7f0d0025;
        public static int activity_success = 0x7f0d0026;
        public static int activity_web_view = 0x7f0d0027;
        public static int ads_native_shimmer_full_screen = 0x7f0d0029;
        public static int colorpickerview_dialog_colorpicker = 0x7f0d0039;
        public static int colorpickerview_flag_bubble = 0x7f0d003a;
        public static int dialog_colorpicker = 0x7f0d0059;
        public static int dialog_delete = 0x7f0d005a;
        public static int dialog_loading = 0x7f0d005c;
        public static int dialog_quit = 0x7f0d005e;
        public static int dialog_rename = 0x7f0d005f;
        public static int dialog_set_tag = 0x7f0d0060;
        public static int fragment_collection = 0x7f0d0064;
        public static int fragment_flower2 = 0x7f0d0065;
        public static int fragment_flower_language = 0x7f0d0066;
        public static int fragment_flower_tab = 0x7f0d0067;
        public static int fragment_key_board_tab = 0x7f0d0068;
        public static int fragment_keyboard = 0x7f0d0069;
        public static int fragment_lfo = 0x7f0d006a;
        public static int fragment_native_full_screen = 0x7f0d006b;
        public static int fragment_onboarding = 0x7f0d006c;
        public static int fragment_onboarding_page = 0x7f0d006d;
        public static int fragment_permission = 0x7f0d006e;
        public static int fragment_space_tab = 0x7f0d006f;
        public static int fragment_splash = 0x7f0d0070;
        public static int item_cate = 0x7f0d0078;
        public static int item_collection = 0x7f0d0079;
        public static int item_color = 0x7f0d007a;
        public static int item_font = 0x7f0d007b;
        public static int item_keyboard = 0x7f0d007c;
        public static int item_layer = 0x7f0d007d;
        public static int item_number = 0x7f0d007f;
        public static int layout_cate = 0x7f0d0081;
        public static int layout_cate_item = 0x7f0d0082;
        public static int layout_cate_item_2 = 0x7f0d0083;
        public static int layout_item_flower = 0x7f0d0085;
        public static int layout_item_flower2 = 0x7f0d0086;
        public static int layout_item_tab = 0x7f0d0087;
        public static int layout_keyboard = 0x7f0d0088;
        public static int layout_keyboard2 = 0x7f0d0089;
        public static int layout_keyboard_item = 0x7f0d008a;
        public static int layout_native_big = 0x7f0d008b;
        public static int layout_native_big_new = 0x7f0d008c;
        public static int layout_native_medium = 0x7f0d0090;
        public static int layout_set_wallpaper = 0x7f0d0092;
        public static int native_onboarding_full_screen = 0x7f0d0119;
        public static int popup_collection = 0x7f0d012a;
        public static int popup_exit = 0x7f0d012b;
        public static int popup_rating = 0x7f0d012c;
        public static int shimmer_native_language_big = 0x7f0d0131;
        public static int shimmer_native_medium = 0x7f0d0132;
        public static int shimmer_native_small = 0x7f0d0133;
        public static int view_item_language_lfo_border = 0x7f0d013c;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_main = 0x7f0f0002;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_main = 0x7f110000;
    }

    public static final class raw {
        private raw() {
        }

        public static int loading = 0x7f130006;
        public static int set_wallpaper_success = 0x7f130009;
        public static int sound_flower = 0x7f13000a;
    }

    public static final class string {
        private string() {
        }

        public static int ADJUST_APP_TOKEN = 0x7f140000;
        public static int Agree = 0x7f140001;
        public static int BASE64 = 0x7f140002;
        public static int Download_failed = 0x7f140005;
        public static int Download_successful = 0x7f140006;
        public static int EMAIL_DEVELOPER = 0x7f140007;
        public static int ID_SUBSCRIPTION = 0x7f140008;
        public static int LINK_POLICY = 0x7f140009;
        public static int New = 0x7f14000a;
        public static int PLAY_STORE_APP_URL = 0x7f14000b;
        public static int PLAY_STORE_DEV_URL = 0x7f14000c;
        public static int _123 = 0x7f14000d;
        public static int a = 0x7f14000e;
        public static int ad = 0x7f14002a;
        public static int ag = 0x7f14002d;
        public static int app_name = 0x7f140066;
        public static int app_name_feedback = 0x7f140067;
        public static int are_you_sure = 0x7f140075;
        public static int are_you_sure_you_want_to_delete_it = 0x7f140076;
        public static int are_you_sure_you_want_to_quit_app = 0x7f140078;
        public static int b = 0x7f140079;
        public static int back_to_home = 0x7f14007a;
        public static int background = 0x7f14007b;
        public static int bling = 0x7f14007c;
        public static int bow = 0x7f140083;
        public static int c = 0x7f140085;
        public static int camera_permission = 0x7f14008d;
        public static int cancel = 0x7f140091;
        public static int change_key_board = 0x7f140092;
        public static int check_connect_internet = 0x7f140096;
        public static int check_your_internet_connection = 0x7f140097;
        public static int collection = 0x7f14009a;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f14009b;
        public static int coming_soon = 0x7f1400b3;
        public static int comma = 0x7f1400b4;
        public static int congratulations = 0x7f1400c7;
        public static int content_dialog_permission = 0x7f1400c8;
        public static int continue_ = 0x7f1400ca;
        public static int create = 0x7f1400cc;
        public static int create_your_flower = 0x7f1400cd;
        public static int d = 0x7f1400ce;
        public static int delete = 0x7f1400d1;
        public static int dialog_reward_watch = 0x7f1400d3;
        public static int do_you_like_app = 0x7f1400d4;
        public static int do_you_want_to_exit_app = 0x7f1400d5;
        public static int done = 0x7f1400d6;
        public static int dot = 0x7f1400d7;
        public static int download = 0x7f1400d8;
        public static int e = 0x7f1400ea;
        public static int enter_text = 0x7f1400eb;
        public static int enter_your_new_name = 0x7f1400ec;
        public static int exit = 0x7f1400ef;
        public static int exit_app = 0x7f1400f0;
        public static int f = 0x7f1400f2;
        public static int facebook_app_id = 0x7f1400f5;
        public static int facebook_client_token = 0x7f1400f6;
        public static int feedback = 0x7f1400fc;
        public static int file_provider = 0x7f1400fd;
        public static int flower = 0x7f1400fe;
        public static int flowerKeyboard = 0x7f1400ff;
        public static int flower_identification = 0x7f140100;
        public static int freestyle = 0x7f140101;
        public static int g = 0x7f140102;
        public static int gcm_defaultSenderId = 0x7f140103;
        public static int get_started = 0x7f140104;
        public static int google_api_key = 0x7f140106;
        public static int google_app_id = 0x7f140107;
        public static int google_crash_reporting_api_key = 0x7f140108;
        public static int google_storage_bucket = 0x7f140109;
        public static int h = 0x7f14010a;
        public static int hide_text = 0x7f14010c;
        public static int home = 0x7f14010d;
        public static int homeHeader = 0x7f14010e;
        public static int i = 0x7f14010f;
        public static int if_you_exit_you = 0x7f140111;
        public static int intro_1 = 0x7f140116;
        public static int intro_2 = 0x7f140117;
        public static int intro_3 = 0x7f140118;
        public static int intro_des_1 = 0x7f140119;
        public static int intro_des_2 = 0x7f14011a;
        public static int intro_des_3 = 0x7f14011b;
        public static int j = 0x7f14011d;
        public static int k = 0x7f14011e;
        public static int keyboard = 0x7f14011f;
        public static int l = 0x7f140120;
        public static int language = 0x7f140121;
        public static int languages = 0x7f140122;
        public static int load_video_fail = 0x7f14012c;
        public static int looks_like_you_haven_t_added_anything_yet = 0x7f14012e;
        public static int m = 0x7f14012f;
        public static int n = 0x7f1401b5;
        public static int name_not_blank = 0x7f1401b6;
        public static int new_version_available = 0x7f1401bc;
        public static int next = 0x7f1401bd;
        public static int no_internet = 0x7f1401be;
        public static int no_thanks = 0x7f1401bf;
        public static int number_change = 0x7f1401c3;
        public static int o = 0x7f1401c4;
        public static int ok = 0x7f1401ce;
        public static int p = 0x7f1401cf;
        public static int permission = 0x7f1401d5;
        public static int permission_title = 0x7f1401d6;
        public static int pots = 0x7f1401d8;
        public static int privacy_policy = 0x7f1401d9;
        public static int project_id = 0x7f1401da;
        public static int q = 0x7f1401db;
        public static int quit = 0x7f1401dc;
        public static int r = 0x7f1401dd;
        public static int rate_app = 0x7f1401de;
        public static int rate_on_google_play = 0x7f1401df;
        public static int rate_placeholder = 0x7f1401e0;
        public static int rate_stars = 0x7f1401e1;
        public static int rate_us = 0x7f1401e3;
        public static int rename = 0x7f1401e7;
        public static int require_permission_cancel = 0x7f1401e8;
        public static int require_permission_goto_setting = 0x7f1401e9;
        public static int require_permission_message = 0x7f1401ea;
        public static int require_permission_title = 0x7f1401eb;
        public static int results = 0x7f1401ec;
        public static int s = 0x7f1401ed;
        public static int save = 0x7f1401f5;
        public static int set_keyboard = 0x7f1401fa;
        public static int set_on_both_screen = 0x7f1401fb;
        public static int set_on_home_screen = 0x7f1401fc;
        public static int set_on_lock_screen = 0x7f1401fd;
        public static int set_wallpaper = 0x7f1401fe;
        public static int setting = 0x7f1401ff;
        public static int settings = 0x7f140200;
        public static int share = 0x7f140201;
        public static int share_collection = 0x7f140202;
        public static int space = 0x7f140205;
        public static int splash = 0x7f140206;
        public static int stay = 0x7f140208;
        public static int stay_appp = 0x7f140209;
        public static int storage = 0x7f14020a;
        public static int storage_permission = 0x7f14020b;
        public static int suggestForYou = 0x7f14020d;
        public static int t = 0x7f14020e;
        public static int tag = 0x7f14020f;
        public static int test_keyboard = 0x7f140210;
        public static int text = 0x7f140211;
        public static int text_rate1 = 0x7f140212;
        public static int text_rate2 = 0x7f140213;
        public static int text_rate3 = 0x7f140214;
        public static int text_rate4 = 0x7f140215;
        public static int text_rate5 = 0x7f140216;
        public static int the_best = 0x7f140218;
        public static int this_app_needs_permissions_below_to_work_properly = 0x7f14021a;
        public static int title_activity_splash = 0x7f14021b;
        public static int title_dialog_permission = 0x7f14021c;
        public static int toast_selector_tag = 0x7f14021d;
        public static int try_again = 0x7f14021e;
        public static int u = 0x7f140290;
        public static int update = 0x7f140291;
        public static int update_app_message = 0x7f140292;
        public static int v = 0x7f140293;
        public static int w = 0x7f140296;
        public static int wait_video = 0x7f140297;
        public static int wrapper = 0x7f14029b;
        public static int x = 0x7f14029c;
        public static int y = 0x7f14029d;
        public static int your_files_is_empty = 0x7f14029e;
        public static int your_wallpaper_has_been_changed = 0x7f14029f;
        public static int z = 0x7f1402a0;
    }

    public static final class style {
        private style() {
        }

        public static int AppTextStyleBold = 0x7f15002e;
        public static int AppTextStyleMedium = 0x7f15002f;
        public static int AppTextStyleRegular = 0x7f150030;
        public static int AppTextStyleSemiBold = 0x7f150031;
        public static int Base_Theme_App034FlowerLanguage = 0x7f150074;
        public static int BodyMedium = 0x7f150149;
        public static int BodyRegular = 0x7f15014a;
        public static int Caption1 = 0x7f15014b;
        public static int DialogTheme = 0x7f15014f;
        public static int Dialog_FullScreen_Light = 0x7f150150;
        public static int FootnoteRegular = 0x7f150151;
        public static int Headline = 0x7f150152;
        public static int RateDialog = 0x7f150186;
        public static int Theme_App034FlowerLanguage = 0x7f150284;
        public static int Title = 0x7f150362;
        public static int YourCustomAlertDialogTheme = 0x7f1504e3;
        public static int YourNegativeButtonStyle = 0x7f1504e4;
        public static int YourPositiveButtonStyle = 0x7f1504e5;
        public static int lexend_medium_16sp = 0x7f150509;
        public static int svn_Bold_14sp = 0x7f15050f;
        public static int svn_bold_12sp = 0x7f150510;
        public static int svn_bold_16sp = 0x7f150511;
        public static int svn_bold_20sp = 0x7f150512;
        public static int svn_bold_22sp = 0x7f150513;
        public static int svn_bold_24sp = 0x7f150514;
        public static int svn_medium_14sp = 0x7f150515;
        public static int svn_medium_16sp = 0x7f150516;
        public static int svn_regular_10sp = 0x7f150517;
        public static int svn_regular_12sp = 0x7f150518;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AlphaSlideBar = {0x7f0400a9, 0x7f0400ad, 0x7f04044c};
        public static int AlphaSlideBar_borderColor_AlphaSlideBar = 0;
        public static int AlphaSlideBar_borderSize_AlphaSlideBar = 1;
        public static int AlphaSlideBar_selector_AlphaSlideBar = 2;
        public static int[] AlphaTileView = {0x7f040543, 0x7f040544, 0x7f040545};
        public static int AlphaTileView_tileEvenColor = 0;
        public static int AlphaTileView_tileOddColor = 1;
        public static int AlphaTileView_tileSize = 2;
        public static int[] BrightnessSlideBar = {0x7f0400aa, 0x7f0400ae, 0x7f04044d};
        public static int BrightnessSlideBar_borderColor_BrightnessSlider = 0;
        public static int BrightnessSlideBar_borderSize_BrightnessSlider = 1;
        public static int BrightnessSlideBar_selector_BrightnessSlider = 2;
        public static int[] ColorPickerView = {0x7f040016, 0x7f0401bf, 0x7f04022f, 0x7f040230, 0x7f04029b, 0x7f0403e9, 0x7f040409, 0x7f04044a, 0x7f04044e, 0x7f04044f};
        public static int ColorPickerView_actionMode = 0;
        public static int ColorPickerView_debounceDuration = 1;
        public static int ColorPickerView_flag_alpha = 2;
        public static int ColorPickerView_flag_isFlipAble = 3;
        public static int ColorPickerView_initialColor = 4;
        public static int ColorPickerView_palette = 5;
        public static int ColorPickerView_preferenceName = 6;
        public static int ColorPickerView_selector = 7;
        public static int ColorPickerView_selector_alpha = 8;
        public static int ColorPickerView_selector_size = 9;
        public static int[] StickerView = {0x7f0400a7, 0x7f0400a8, 0x7f0400c3, 0x7f040474, 0x7f040477};
        public static int StickerView_borderAlpha = 0;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;

    }
}
