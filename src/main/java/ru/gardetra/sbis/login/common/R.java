package ru.gardetra.sbis.login.common;

public final class R {

    public static final class anim {

        public static final int auth_common_fade_in_animation = 2131492876;

        public static final int auth_common_slide_down = 2131492877;

        public static final int auth_common_slide_top = 2131492878;
    }

    public static final class attr {

        public static final int auth_common_background_color = 2130969118;

        public static final int auth_common_edit_text_color_activated = 2130969119;

        public static final int auth_common_edit_text_color_highlight = 2130969120;

        public static final int auth_common_edit_text_color_normal = 2130969121;

        public static final int auth_common_input_field_text_color_highlight = 2130969122;

        public static final int auth_common_spinner_text_color = 2130969123;
    }

    public static final class color {

        public static final int auth_common_link_text_color = 2131099701;
    }

    public static final class dimen {

        public static final int auth_common_edit_text_inset_bottom = 2131165435;

        public static final int auth_common_edit_text_inset_horizontal = 2131165436;

        public static final int auth_common_edit_text_inset_top = 2131165437;

        public static final int auth_common_horizontal_margin = 2131165438;

        public static final int auth_common_preference_screen_padding = 2131165439;
    }

    public static final class drawable {

        public static final int auth_common_avd_trimclip_eye_masked_to_visible = 2131230862;

        public static final int auth_common_avd_trimclip_eye_visible_to_masked = 2131230863;

        public static final int auth_common_chip_bg = 2131230864;

        public static final int auth_common_edit_text_background = 2131230865;

        public static final int auth_common_empty_drawable = 2131230866;

        public static final int auth_common_ic_apple = 2131230867;

        public static final int auth_common_ic_eye = 2131230868;

        public static final int auth_common_ic_google = 2131230869;

        public static final int auth_common_ic_gosuslugi = 2131230870;

        public static final int auth_common_ic_more_social = 2131230871;

        public static final int auth_common_ic_sbis = 2131230872;

        public static final int auth_common_ic_vk = 2131230873;

        public static final int auth_common_ic_yandex = 2131230874;

        public static final int auth_common_saby_white = 2131230875;

        public static final int auth_common_text_field_activated = 2131230876;

        public static final int auth_common_text_field_default = 2131230877;

        public static final int auth_common_vd_trimclip_eye_masked = 2131230878;

        public static final int auth_common_vd_trimclip_eye_visible = 2131230879;
    }

    public static final class id {

        public static final int auth_barcode_container = 2131362062;

        public static final int auth_common_activity = 2131362065;

        public static final int auth_common_chip_label = 2131362066;

        public static final int auth_common_masked = 2131362067;

        public static final int auth_common_session_id = 2131362068;

        public static final int auth_common_visible = 2131362069;
    }

    public static final class integer {

        public static final int auth_common_hide_password_duration_1 = 2131427339;

        public static final int auth_common_login_max_length = 2131427340;

        public static final int auth_common_password_max_length = 2131427341;

        public static final int auth_common_show_password_duration_1 = 2131427342;
    }

    public static final class layout {

        public static final int auth_common_account_chip = 2131558513;

        public static final int auth_common_activity_login = 2131558514;

        public static final int auth_common_barcode_fragment = 2131558515;

        public static final int auth_common_themed_spinner_item = 2131558516;
    }

    public static final class string {

        public static final int auth_common_account_authenticator_label = 2131886285;

        public static final int auth_common_account_settings = 2131886286;

        public static final int auth_common_agree = 2131886287;

        public static final int auth_common_auth_in_progress = 2131886288;

        public static final int auth_common_busy_by_another_account = 2131886289;

        public static final int auth_common_cancel = 2131886290;

        public static final int auth_common_code = 2131886291;

        public static final int auth_common_confirmation_phone_top_label = 2131886292;

        public static final int auth_common_confirmation_title = 2131886293;

        public static final int auth_common_empty_field_error = 2131886294;

        public static final int auth_common_empty_login_or_phone_error = 2131886295;

        public static final int auth_common_empty_string = 2131886296;

        public static final int auth_common_enter = 2131886297;

        public static final int auth_common_error = 2131886298;

        public static final int auth_common_error_unknown = 2131886299;

        public static final int auth_common_failed_auth_by_qr_code_error = 2131886300;

        public static final int auth_common_filling_phone_field_hint = 2131886301;

        public static final int auth_common_filling_top_label = 2131886302;

        public static final int auth_common_get_code = 2131886303;

        public static final int auth_common_high_password_security = 2131886304;

        public static final int auth_common_host_spinner_enter_message = 2131886305;

        public static final int auth_common_login_error = 2131886306;

        public static final int auth_common_login_error_comment = 2131886307;

        public static final int auth_common_login_max_length_error = 2131886308;

        public static final int auth_common_low_password_security = 2131886309;

        public static final int auth_common_medium_password_security = 2131886310;

        public static final int auth_common_message_activate_account = 2131886311;

        public static final int auth_common_message_activation = 2131886312;

        public static final int auth_common_message_and_agree_with = 2131886313;

        public static final int auth_common_message_data_processing_consent = 2131886314;

        public static final int auth_common_message_system_usage_regulations = 2131886315;

        public static final int auth_common_need_login_message = 2131886316;

        public static final int auth_common_network_error = 2131886317;

        public static final int auth_common_no = 2131886318;

        public static final int auth_common_no_phone_error = 2131886319;

        public static final int auth_common_not_agree = 2131886320;

        public static final int auth_common_number_dest_not_support = 2131886321;

        public static final int auth_common_number_not_exist = 2131886322;

        public static final int auth_common_password = 2131886323;

        public static final int auth_common_password_max_length_error = 2131886324;

        public static final int auth_common_passwords_are_not_equals = 2131886325;

        public static final int auth_common_path_password_eye_1 = 2131886326;

        public static final int auth_common_path_password_eye_mask_strike_through_1 = 2131886327;

        public static final int auth_common_path_password_eye_mask_visible_1 = 2131886328;

        public static final int auth_common_path_password_strike_through_1 = 2131886329;

        public static final int auth_common_phone = 2131886330;

        public static final int auth_common_phone_or_login = 2131886331;

        public static final int auth_common_phone_taken = 2131886332;

        public static final int auth_common_phone_taken_or_enter = 2131886333;

        public static final int auth_common_policy_link = 2131886334;

        public static final int auth_common_processing_consent = 2131886335;

        public static final int auth_common_qr_message = 2131886336;

        public static final int auth_common_retry = 2131886337;

        public static final int auth_common_settings_label = 2131886338;

        public static final int auth_common_settings_summary = 2131886339;

        public static final int auth_common_terms_of_use = 2131886340;

        public static final int auth_common_usage_regulations = 2131886341;

        public static final int auth_common_wrong_code = 2131886342;

        public static final int auth_common_wrong_login_or_password = 2131886343;

        public static final int auth_common_wrong_qr_link_error = 2131886344;

        public static final int auth_common_yes = 2131886345;

        public static final int sharedUserId = 2131888794;

        public static final int target_main_class = 2131888864;
    }

    public static final class style {

        public static final int AuthCommonBaseSecurityLabelAppearance = 2131951680;

        public static final int AuthCommonBorderButton = 2131951681;

        public static final int AuthCommonFocusableContainer = 2131951682;

        public static final int AuthCommonHighSecurityLabelAppearance = 2131951683;

        public static final int AuthCommonLowSecurityLabelAppearance = 2131951684;

        public static final int AuthCommonMediumSecurityLabelAppearance = 2131951685;
    }

    public static final class xml {

        public static final int account_authenticator = 2132082688;

        public static final int account_preferences = 2132082689;

        public static final int accounts = 2132082690;
    }
}
