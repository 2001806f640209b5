package com.jalmefen.slotte.jalnetor.game.android;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int circleCrop = 0x7f010005;
		public static final int imageAspectRatio = 0x7f010004;
		public static final int imageAspectRatioAdjust = 0x7f010003;
	}

	public static final class string {
		public static final int accept = 0x7f090000;
		public static final int app_name = 0x7f090001;
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f090002;
		public static final int auth_google_play_services_client_google_display_name = 0x7f090003;
		public static final int banner_ad_highscore = 0x7f090004;
		public static final int banner_ad_instructions = 0x7f090005;
		public static final int banner_ad_main = 0x7f090006;
		public static final int banner_ad_settings = 0x7f090007;
		public static final int banner_ad_splash = 0x7f090008;
		public static final int banner_ad_statistics = 0x7f090009;
		public static final int banner_ad_textures = 0x7f09000a;
		public static final int banner_ad_volumes = 0x7f09000b;
		public static final int common_android_wear_notification_needs_update_text = 0x7f09000c;
		public static final int common_android_wear_update_text = 0x7f09000d;
		public static final int common_android_wear_update_title = 0x7f09000e;
		public static final int common_google_play_services_api_unavailable_text = 0x7f09000f;
		public static final int common_google_play_services_enable_button = 0x7f090010;
		public static final int common_google_play_services_enable_text = 0x7f090011;
		public static final int common_google_play_services_enable_title = 0x7f090012;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f090013;
		public static final int common_google_play_services_install_button = 0x7f090014;
		public static final int common_google_play_services_install_text_phone = 0x7f090015;
		public static final int common_google_play_services_install_text_tablet = 0x7f090016;
		public static final int common_google_play_services_install_title = 0x7f090017;
		public static final int common_google_play_services_invalid_account_text = 0x7f090018;
		public static final int common_google_play_services_invalid_account_title = 0x7f090019;
		public static final int common_google_play_services_needs_enabling_title = 0x7f09001a;
		public static final int common_google_play_services_network_error_text = 0x7f09001b;
		public static final int common_google_play_services_network_error_title = 0x7f09001c;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f09001d;
		public static final int common_google_play_services_notification_ticker = 0x7f09001e;
		public static final int common_google_play_services_sign_in_failed_text = 0x7f09001f;
		public static final int common_google_play_services_sign_in_failed_title = 0x7f090020;
		public static final int common_google_play_services_unknown_issue = 0x7f090021;
		public static final int common_google_play_services_unsupported_text = 0x7f090022;
		public static final int common_google_play_services_unsupported_title = 0x7f090023;
		public static final int common_google_play_services_update_button = 0x7f090024;
		public static final int common_google_play_services_update_text = 0x7f090025;
		public static final int common_google_play_services_update_title = 0x7f090026;
		public static final int common_google_play_services_updating_text = 0x7f090027;
		public static final int common_google_play_services_updating_title = 0x7f090028;
		public static final int common_open_on_phone = 0x7f090029;
		public static final int common_signin_button_text = 0x7f09002a;
		public static final int common_signin_button_text_long = 0x7f09002b;
		public static final int create_calendar_message = 0x7f09002c;
		public static final int create_calendar_title = 0x7f09002d;
		public static final int decline = 0x7f09002e;
		public static final int name_output = 0x7f09002f;
		public static final int store_picture_message = 0x7f090030;
		public static final int store_picture_title = 0x7f090031;
	}

	public static final class raw {
		public static final int button_click = 0x7f040000;
		public static final int flutebackground = 0x7f040001;
		public static final int gtm_analytics = 0x7f040002;
	}

	public static final class layout {
		public static final int activate_instructions = 0x7f030000;
		public static final int activate_screen = 0x7f030001;
		public static final int activate_settings = 0x7f030002;
		public static final int activate_statistic = 0x7f030003;
		public static final int activate_textures_settings = 0x7f030004;
		public static final int activate_volume_settings = 0x7f030005;
		public static final int activity_save = 0x7f030006;
		public static final int activity_splash_screen = 0x7f030007;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f080000;
	}

	public static final class id {
		public static final int adView = 0x7f0b0008;
		public static final int adjust_height = 0x7f0b0000;
		public static final int adjust_width = 0x7f0b0001;
		public static final int btnShow = 0x7f0b001d;
		public static final int button_back = 0x7f0b0004;
		public static final int button_forward = 0x7f0b0006;
		public static final int button_instructions = 0x7f0b000a;
		public static final int button_save = 0x7f0b001b;
		public static final int button_settings = 0x7f0b000c;
		public static final int button_statistics = 0x7f0b000b;
		public static final int button_textures = 0x7f0b0009;
		public static final int deleteButton = 0x7f0b001c;
		public static final int editText = 0x7f0b001a;
		public static final int effectSwitch = 0x7f0b0017;
		public static final int effect_text = 0x7f0b000e;
		public static final int enemies_shot_text = 0x7f0b000f;
		public static final int health_lost_text = 0x7f0b0011;
		public static final int instructions_image = 0x7f0b0005;
		public static final int instructions_image_text = 0x7f0b0007;
		public static final int missiles_shot_text = 0x7f0b0010;
		public static final int musicSwitch = 0x7f0b0019;
		public static final int music_seekbar = 0x7f0b0015;
		public static final int music_text = 0x7f0b0018;
		public static final int nameOutput = 0x7f0b001e;
		public static final int ninjaImage = 0x7f0b0013;
		public static final int none = 0x7f0b0002;
		public static final int pick = 0x7f0b0014;
		public static final int relativeLayout = 0x7f0b0003;
		public static final int statistic = 0x7f0b000d;
		public static final int texture_settings = 0x7f0b0012;
		public static final int volume_seekbar = 0x7f0b0016;
	}

	public static final class drawable {
		public static final int background = 0x7f020000;
		public static final int background2 = 0x7f020001;
		public static final int background_sounds = 0x7f020002;
		public static final int background_statistics = 0x7f020003;
		public static final int background_textures = 0x7f020004;
		public static final int backgroundinstructions = 0x7f020005;
		public static final int backgroundsplash = 0x7f020006;
		public static final int button_back = 0x7f020007;
		public static final int button_back_notpressed = 0x7f020008;
		public static final int button_back_notpressed2 = 0x7f020009;
		public static final int button_forward = 0x7f02000a;
		public static final int button_forward_notpressed = 0x7f02000b;
		public static final int button_forward_notpressed2 = 0x7f02000c;
		public static final int button_instructions_notpressed = 0x7f02000d;
		public static final int button_instructions_notpressed2 = 0x7f02000e;
		public static final int button_instructions_pressed = 0x7f02000f;
		public static final int button_menu_not = 0x7f020010;
		public static final int button_saveskin_notpressed = 0x7f020011;
		public static final int button_saveskin_notpressed2 = 0x7f020012;
		public static final int button_saveskin_pressed = 0x7f020013;
		public static final int button_settings_notpressed = 0x7f020014;
		public static final int button_settings_notpressed2 = 0x7f020015;
		public static final int button_settings_pressed = 0x7f020016;
		public static final int button_start_notpressed = 0x7f020017;
		public static final int button_start_notpressed2 = 0x7f020018;
		public static final int button_start_pressed = 0x7f020019;
		public static final int button_statistic_pressed = 0x7f02001a;
		public static final int button_statistics_notpressed = 0x7f02001b;
		public static final int button_statistics_notpressed2 = 0x7f02001c;
		public static final int button_textures_notpressed = 0x7f02001d;
		public static final int button_textures_notpressed2 = 0x7f02001e;
		public static final int button_textures_pressed = 0x7f02001f;
		public static final int button_volume_notpressed = 0x7f020020;
		public static final int button_volume_notpressed2 = 0x7f020021;
		public static final int button_volume_pressed = 0x7f020022;
		public static final int common_full_open_on_phone = 0x7f020023;
		public static final int common_ic_googleplayservices = 0x7f020024;
		public static final int common_signin_btn_icon_dark = 0x7f020025;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020026;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020027;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020028;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020029;
		public static final int common_signin_btn_icon_focus_dark = 0x7f02002a;
		public static final int common_signin_btn_icon_focus_light = 0x7f02002b;
		public static final int common_signin_btn_icon_light = 0x7f02002c;
		public static final int common_signin_btn_icon_normal_dark = 0x7f02002d;
		public static final int common_signin_btn_icon_normal_light = 0x7f02002e;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02002f;
		public static final int common_signin_btn_icon_pressed_light = 0x7f020030;
		public static final int common_signin_btn_text_dark = 0x7f020031;
		public static final int common_signin_btn_text_disabled_dark = 0x7f020032;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020033;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020034;
		public static final int common_signin_btn_text_disabled_light = 0x7f020035;
		public static final int common_signin_btn_text_focus_dark = 0x7f020036;
		public static final int common_signin_btn_text_focus_light = 0x7f020037;
		public static final int common_signin_btn_text_light = 0x7f020038;
		public static final int common_signin_btn_text_normal_dark = 0x7f020039;
		public static final int common_signin_btn_text_normal_light = 0x7f02003a;
		public static final int common_signin_btn_text_pressed_dark = 0x7f02003b;
		public static final int common_signin_btn_text_pressed_light = 0x7f02003c;
		public static final int custom_back_button = 0x7f02003d;
		public static final int custom_button = 0x7f02003e;
		public static final int custom_forward_button = 0x7f02003f;
		public static final int custom_instructions_button = 0x7f020040;
		public static final int custom_savetexture_button = 0x7f020041;
		public static final int custom_settings_button = 0x7f020042;
		public static final int custom_start_button = 0x7f020043;
		public static final int custom_statistics_button = 0x7f020044;
		public static final int custom_textures_button = 0x7f020045;
		public static final int custom_volume_button = 0x7f020046;
		public static final int effects_picture = 0x7f020047;
		public static final int health_instructions = 0x7f020048;
		public static final int highest_level_text = 0x7f020049;
		public static final int hit_the_ninjas_instructions = 0x7f02004a;
		public static final int ic_launcher = 0x7f02004b;
		public static final int instructions_text_0 = 0x7f02004c;
		public static final int instructions_text_1 = 0x7f02004d;
		public static final int instructions_text_2 = 0x7f02004e;
		public static final int instructions_text_3 = 0x7f02004f;
		public static final int music_picture = 0x7f020050;
		public static final int ninja_black = 0x7f020051;
		public static final int ninja_blue = 0x7f020052;
		public static final int ninja_green = 0x7f020053;
		public static final int ninja_pink = 0x7f020054;
		public static final int settings_background = 0x7f020055;
		public static final int tap_phone_instructions = 0x7f020056;
		public static final int texture_picture = 0x7f020057;
		public static final int tilt_phone_instructions = 0x7f020058;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}

	public static final class array {
		public static final int themeArray = 0x7f050000;
	}

	public static final class color {
		public static final int common_action_bar_splitter = 0x7f060000;
		public static final int common_signin_btn_dark_text_default = 0x7f060001;
		public static final int common_signin_btn_dark_text_disabled = 0x7f060002;
		public static final int common_signin_btn_dark_text_focused = 0x7f060003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f060004;
		public static final int common_signin_btn_default_background = 0x7f060005;
		public static final int common_signin_btn_light_text_default = 0x7f060006;
		public static final int common_signin_btn_light_text_disabled = 0x7f060007;
		public static final int common_signin_btn_light_text_focused = 0x7f060008;
		public static final int common_signin_btn_light_text_pressed = 0x7f060009;
		public static final int common_signin_btn_text_dark = 0x7f06000a;
		public static final int common_signin_btn_text_light = 0x7f06000b;
	}

	public static final class styleable {
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;

		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
	}

	public static final class style {
		public static final int GdxTheme = 0x7f0a0000;
		public static final int Theme_IAPTheme = 0x7f0a0001;
	}
}
