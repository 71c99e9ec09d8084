package com.app.theme2021;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int alpha = 2130771968;

        public static final int font = 2130771969;

        public static final int fontProviderAuthority = 2130771970;

        public static final int fontProviderCerts = 2130771971;

        public static final int fontProviderFetchStrategy = 2130771972;

        public static final int fontProviderFetchTimeout = 2130771973;

        public static final int fontProviderPackage = 2130771974;

        public static final int fontProviderQuery = 2130771975;

        public static final int fontStyle = 2130771976;

        public static final int fontVariationSettings = 2130771977;

        public static final int fontWeight = 2130771978;

        public static final int ttcIndex = 2130771979;
    }

    public static final class color {

        private color() {
        }

        public static final int button_bgColor = 2130837504;

        public static final int main_bgColor = 2130837505;

        public static final int notification_action_color_filter = 2130837506;

        public static final int notification_icon_bg_color = 2130837507;

        public static final int ripple_material_light = 2130837508;

        public static final int secondary_text_default_material_light = 2130837509;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2130903040;

        public static final int compat_button_inset_vertical_material = 2130903041;

        public static final int compat_button_padding_horizontal_material = 2130903042;

        public static final int compat_button_padding_vertical_material = 2130903043;

        public static final int compat_control_corner_material = 2130903044;

        public static final int compat_notification_large_icon_max_height = 2130903045;

        public static final int compat_notification_large_icon_max_width = 2130903046;

        public static final int notification_action_icon_size = 2130903047;

        public static final int notification_action_text_size = 2130903048;

        public static final int notification_big_circle_margin = 2130903049;

        public static final int notification_content_margin_start = 2130903050;

        public static final int notification_large_icon_height = 2130903051;

        public static final int notification_large_icon_width = 2130903052;

        public static final int notification_main_column_padding_top = 2130903053;

        public static final int notification_media_narrow_margin = 2130903054;

        public static final int notification_right_icon_size = 2130903055;

        public static final int notification_right_side_padding_top = 2130903056;

        public static final int notification_small_icon_background_padding = 2130903057;

        public static final int notification_small_icon_size_as_large = 2130903058;

        public static final int notification_subtext_size = 2130903059;

        public static final int notification_top_pad = 2130903060;

        public static final int notification_top_pad_large_text = 2130903061;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int app_allapps = 2130968576;

        public static final int app_amazon = 2130968577;

        public static final int app_amazonprime = 2130968578;

        public static final int app_bbm = 2130968579;

        public static final int app_bookmyshow = 2130968580;

        public static final int app_booster_home = 2130968581;

        public static final int app_browser = 2130968582;

        public static final int app_calculator = 2130968583;

        public static final int app_calender = 2130968584;

        public static final int app_camera = 2130968585;

        public static final int app_clean_master = 2130968586;

        public static final int app_clock = 2130968587;

        public static final int app_contact = 2130968588;

        public static final int app_download = 2130968589;

        public static final int app_email = 2130968590;

        public static final int app_esfilemgr = 2130968591;

        public static final int app_facebook = 2130968592;

        public static final int app_filecommander = 2130968593;

        public static final int app_filemanager = 2130968594;

        public static final int app_firefox = 2130968595;

        public static final int app_flashlight = 2130968596;

        public static final int app_flipkart = 2130968597;

        public static final int app_folder = 2130968598;

        public static final int app_fxfilemgr = 2130968599;

        public static final int app_gallery = 2130968600;

        public static final int app_google = 2130968601;

        public static final int app_google_chrome = 2130968602;

        public static final int app_google_gmail = 2130968603;

        public static final int app_google_maps = 2130968604;

        public static final int app_google_music = 2130968605;

        public static final int app_google_photos = 2130968606;

        public static final int app_google_play = 2130968607;

        public static final int app_google_play_games = 2130968608;

        public static final int app_google_plus = 2130968609;

        public static final int app_google_youtube = 2130968610;

        public static final int app_hotstar = 2130968611;

        public static final int app_imo = 2130968612;

        public static final int app_instagram = 2130968613;

        public static final int app_launcher_setting = 2130968614;

        public static final int app_launcher_theme = 2130968615;

        public static final int app_launcher_torch = 2130968616;

        public static final int app_line = 2130968617;

        public static final int app_message = 2130968618;

        public static final int app_messenger = 2130968619;

        public static final int app_music = 2130968620;

        public static final int app_mxplayer = 2130968621;

        public static final int app_netflix = 2130968622;

        public static final int app_oifilemgr = 2130968623;

        public static final int app_open_folder_bg = 2130968624;

        public static final int app_opera_browser = 2130968625;

        public static final int app_paytm = 2130968626;

        public static final int app_phone = 2130968627;

        public static final int app_pinterest = 2130968628;

        public static final int app_power_saver = 2130968629;

        public static final int app_radio = 2130968630;

        public static final int app_record = 2130968631;

        public static final int app_shareit = 2130968632;

        public static final int app_skype = 2130968633;

        public static final int app_snapchat = 2130968634;

        public static final int app_system_settings = 2130968635;

        public static final int app_truecaller = 2130968636;

        public static final int app_tumblr = 2130968637;

        public static final int app_twitter = 2130968638;

        public static final int app_uc_browser = 2130968639;

        public static final int app_viber = 2130968640;

        public static final int app_video = 2130968641;

        public static final int app_vk = 2130968642;

        public static final int app_vlc = 2130968643;

        public static final int app_wechat = 2130968644;

        public static final int app_whatsapp = 2130968645;

        public static final int app_whatsapp_biz = 2130968646;

        public static final int bg_round = 2130968647;

        public static final int button_background = 2130968648;

        public static final int card_background = 2130968649;

        public static final int day_1 = 2130968650;

        public static final int day_2 = 2130968651;

        public static final int day_3 = 2130968652;

        public static final int day_4 = 2130968653;

        public static final int day_5 = 2130968654;

        public static final int day_6 = 2130968655;

        public static final int day_7 = 2130968656;

        public static final int home_search_bar_bg = 2130968657;

        public static final int home_search_bar_icon_search = 2130968658;

        public static final int home_search_bar_icon_voice = 2130968659;

        public static final int home_wallpaper = 2130968660;

        public static final int home_wallpaper_thumb = 2130968661;

        public static final int ic_action_name = 2130968662;

        public static final int ic_download = 2130968663;

        public static final int ic_more = 2130968664;

        public static final int ic_policy = 2130968665;

        public static final int ic_rate = 2130968666;

        public static final int ic_share = 2130968667;

        public static final int icon_base = 2130968668;

        public static final int icon_mask = 2130968669;

        public static final int notification_action_background = 2130968670;

        public static final int notification_bg = 2130968671;

        public static final int notification_bg_low = 2130968672;

        public static final int notification_bg_low_normal = 2130968673;

        public static final int notification_bg_low_pressed = 2130968674;

        public static final int notification_bg_normal = 2130968675;

        public static final int notification_bg_normal_pressed = 2130968676;

        public static final int notification_icon_background = 2130968677;

        public static final int notification_template_icon_bg = 2130968678;

        public static final int notification_template_icon_low_bg = 2130968679;

        public static final int notification_tile_bg = 2130968680;

        public static final int notify_panel_notification_icon_bg = 2130968681;

        public static final int placeholder = 2130968682;

        public static final int system_calendar_1 = 2130968683;

        public static final int system_calendar_10 = 2130968684;

        public static final int system_calendar_11 = 2130968685;

        public static final int system_calendar_12 = 2130968686;

        public static final int system_calendar_13 = 2130968687;

        public static final int system_calendar_14 = 2130968688;

        public static final int system_calendar_15 = 2130968689;

        public static final int system_calendar_16 = 2130968690;

        public static final int system_calendar_17 = 2130968691;

        public static final int system_calendar_18 = 2130968692;

        public static final int system_calendar_19 = 2130968693;

        public static final int system_calendar_2 = 2130968694;

        public static final int system_calendar_20 = 2130968695;

        public static final int system_calendar_21 = 2130968696;

        public static final int system_calendar_22 = 2130968697;

        public static final int system_calendar_23 = 2130968698;

        public static final int system_calendar_24 = 2130968699;

        public static final int system_calendar_25 = 2130968700;

        public static final int system_calendar_26 = 2130968701;

        public static final int system_calendar_27 = 2130968702;

        public static final int system_calendar_28 = 2130968703;

        public static final int system_calendar_29 = 2130968704;

        public static final int system_calendar_3 = 2130968705;

        public static final int system_calendar_30 = 2130968706;

        public static final int system_calendar_31 = 2130968707;

        public static final int system_calendar_4 = 2130968708;

        public static final int system_calendar_5 = 2130968709;

        public static final int system_calendar_6 = 2130968710;

        public static final int system_calendar_7 = 2130968711;

        public static final int system_calendar_8 = 2130968712;

        public static final int system_calendar_9 = 2130968713;
    }

    public static final class id {

        private id() {
        }

        public static final int action_container = 2131034112;

        public static final int action_divider = 2131034113;

        public static final int action_image = 2131034114;

        public static final int action_text = 2131034115;

        public static final int actions = 2131034116;

        public static final int app_detail = 2131034117;

        public static final int app_downloads = 2131034118;

        public static final int app_info = 2131034119;

        public static final int app_name = 2131034120;

        public static final int async = 2131034121;

        public static final int blocking = 2131034122;

        public static final int bottom = 2131034123;

        public static final int button_apply = 2131034124;

        public static final int chronometer = 2131034125;

        public static final int extra = 2131034126;

        public static final int forever = 2131034127;

        public static final int grid_view = 2131034128;

        public static final int ib_more_button = 2131034129;

        public static final int icon = 2131034130;

        public static final int icon_group = 2131034131;

        public static final int image = 2131034132;

        public static final int image_blur = 2131034133;

        public static final int info = 2131034134;

        public static final int italic = 2131034135;

        public static final int item_image = 2131034136;

        public static final int item_text = 2131034137;

        public static final int line1 = 2131034138;

        public static final int line3 = 2131034139;

        public static final int normal = 2131034140;

        public static final int notification_background = 2131034141;

        public static final int notification_main_column = 2131034142;

        public static final int notification_main_column_container = 2131034143;

        public static final int pager = 2131034144;

        public static final int pager_container = 2131034145;

        public static final int pager_extra = 2131034146;

        public static final int rate = 2131034147;

        public static final int read = 2131034148;

        public static final int right_icon = 2131034149;

        public static final int right_side = 2131034150;

        public static final int share = 2131034151;

        public static final int tag_transition_group = 2131034152;

        public static final int tag_unhandled_key_event_manager = 2131034153;

        public static final int tag_unhandled_key_listeners = 2131034154;

        public static final int text = 2131034155;

        public static final int text2 = 2131034156;

        public static final int time = 2131034157;

        public static final int title = 2131034158;
    }

    public static final class integer {

        private integer() {
        }

        public static final int com_startapp_sdk_aar = 2131099648;

        public static final int status_bar_notification_info_maxnum = 2131099649;
    }

    public static final class layout {

        private layout() {
        }

        public static final int image = 2131165184;

        public static final int item_grid = 2131165185;

        public static final int layout_appdetail = 2131165186;

        public static final int layout_appwidget = 2131165187;

        public static final int notification_action = 2131165188;

        public static final int notification_action_tombstone = 2131165189;

        public static final int notification_template_custom_big = 2131165190;

        public static final int notification_template_icon_group = 2131165191;

        public static final int notification_template_part_chronometer = 2131165192;

        public static final int notification_template_part_time = 2131165193;
    }

    public static final class menu {

        private menu() {
        }

        public static final int menu = 2131230720;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int icon = 2131296256;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131361792;

        public static final int apply = 2131361793;

        public static final int asklater = 2131361794;

        public static final int big_phone = 2131361795;

        public static final int btn_discard = 2131361796;

        public static final int btn_no = 2131361797;

        public static final int btnok = 2131361798;

        public static final int error_content_internet = 2131361799;

        public static final int error_content_later = 2131361800;

        public static final int error_headline = 2131361801;

        public static final int main_activity_name = 2131361802;

        public static final int message_install_alert = 2131361803;

        public static final int more_free_themes = 2131361804;

        public static final int msg_template = 2131361805;

        public static final int rate_content = 2131361806;

        public static final int rate_headline = 2131361807;

        public static final int ratenow = 2131361808;

        public static final int status_bar_notification_info_overflow = 2131361809;

        public static final int title_install_alert = 2131361810;

        public static final int tryagain = 2131361811;
    }

    public static final class style {

        private style() {
        }

        public static final int AppTheme = 2131427328;

        public static final int TextAppearance_Compat_Notification = 2131427329;

        public static final int TextAppearance_Compat_Notification_Info = 2131427330;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131427331;

        public static final int TextAppearance_Compat_Notification_Time = 2131427332;

        public static final int TextAppearance_Compat_Notification_Title = 2131427333;

        public static final int Widget_Compat_NotificationActionContainer = 2131427334;

        public static final int Widget_Compat_NotificationActionText = 2131427335;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ColorStateListItem = {16843173, 16843551, 2130771968};

        public static int ColorStateListItem_alpha = 2;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static final int[] FontFamily = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};

        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130771969,
                2130771976, 2130771977, 2130771978, 2130771979
        };

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFetchStrategy = 2;

        public static int FontFamily_fontProviderFetchTimeout = 3;

        public static int FontFamily_fontProviderPackage = 4;

        public static int FontFamily_fontProviderQuery = 5;

        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };

        public static final int[] GradientColorItem = {16843173, 16844052};

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;
    }

    public static final class xml {

        private xml() {
        }

        public static final int config = 2131558400;
    }
}
