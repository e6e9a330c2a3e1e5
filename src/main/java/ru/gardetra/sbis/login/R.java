package ru.gardetra.sbis.login;

public final class R {
    public static final class anim {
        public static final int auth_slide_down = 2131492879;

        public static final int auth_slide_top = 2131492880;
    }

    public static final class attr {
        public static final int authInitTheme = 2130969116;

        public static final int authTheme = 2130969117;

        public static final int auth_discovery_description_text_color = 2130969134;

        public static final int auth_hint_text_color = 2130969135;

        public static final int auth_input_field_cursor_color = 2130969136;

        public static final int auth_input_field_text_color = 2130969137;

        public static final int auth_label_dark_text_color = 2130969138;

        public static final int auth_label_text_color = 2130969139;

        public static final int auth_link_text_color = 2130969140;

        public static final int auth_radio_button_tint_color = 2130969141;

        public static final int auth_registration_data_filling_link_text_color = 2130969142;

        public static final int auth_toolbar_background = 2130969161;

        public static final int auth_toolbar_icon_color = 2130969162;

        public static final int auth_toolbar_icon_padding_end = 2130969163;

        public static final int auth_toolbar_icon_padding_start = 2130969164;

        public static final int auth_toolbar_text_color = 2130969165;

        public static final int auth_toolbar_text_horizontal_bias = 2130969166;
    }

    public static final class color {
        public static final int auth_button_orange_alpha_bg_color = 2131099700;

        public static final int auth_settings_link_color = 2131099702;

        public static final int auth_window_background = 2131099703;

        public static final int auth_window_status_bar_color = 2131099704;
    }

    public static final class dimen {

        public static final int auth_consent_margin_big = 2131165440;

        public static final int auth_consent_term_of_use_item_height = 2131165442;

        public static final int auth_consent_terms_block_top_margin = 2131165443;

        public static final int auth_consent_terms_button_top_margin = 2131165444;

        public static final int auth_discovery_padding = 2131165457;

        public static final int auth_entry_discovery_button_padding = 2131165458;

        public static final int auth_entry_login_field_margin_top = 2131165459;

        public static final int auth_entry_logo_container_padding_bottom = 2131165460;

        public static final int auth_entry_password_text_padding_end = 2131165461;

        public static final int auth_entry_sbis_label_margin_bottom = 2131165462;

        public static final int auth_entry_sbis_label_margin_top = 2131165463;

        public static final int auth_entry_screen_padding_bottom = 2131165464;

        public static final int auth_entry_spinner_margin_top = 2131165465;

        public static final int auth_login_button_margin_top = 2131165466;

        public static final int auth_login_button_width = 2131165467;

        public static final int auth_login_eye_margin_horizontal = 2131165468;

        public static final int auth_login_eye_min_size = 2131165469;

        public static final int auth_login_input_margin_top = 2131165470;

        public static final int auth_login_layout_margin_horizontal = 2131165471;

        public static final int auth_login_login_edit_text_padding_end = 2131165472;

        public static final int auth_login_login_edit_text_padding_end_default = 2131165473;

        public static final int auth_login_picker_height = 2131165474;

        public static final int auth_login_registration_margin_bottom = 2131165475;

        public static final int auth_login_registration_margin_right = 2131165476;

        public static final int auth_login_registration_margin_start = 2131165477;

        public static final int auth_login_social_icons_horizontal_margin = 2131165478;

        public static final int auth_margin_normal = 2131165479;

        public static final int auth_margin_small = 2131165480;

        public static final int auth_recovery_margin_vertical_big = 2131165481;

        public static final int auth_recovery_margin_vertical_huge = 2131165482;

        public static final int auth_recovery_margin_vertical_normal = 2131165483;

        public static final int auth_recovery_margin_vertical_small = 2131165484;

        public static final int auth_registration_action_button_margin_vertical = 2131165485;

        public static final int auth_registration_field_margin_top = 2131165486;

        public static final int auth_screen_margin_tiny = 2131165502;

        public static final int auth_settings_divider_height = 2131165504;

        public static final int auth_settings_icon_text_margin = 2131165505;

        public static final int auth_settings_item_height = 2131165506;

        public static final int auth_settings_progress_bar_size = 2131165508;

        public static final int auth_settings_side_padding = 2131165509;

        public static final int auth_settings_toolbar_title_left_margin = 2131165510;

        public static final int auth_settings_user_account_padding_vertical = 2131165511;

        public static final int auth_settings_user_name_margin_left = 2131165512;

        public static final int auth_toolbar_icon_padding_start_normal = 2131165520;

        public static final int auth_toolbar_icon_padding_start_small = 2131165521;

        public static final int auth_toolbar_text_horizontal_bias_center = 2131165522;

        public static final int auth_toolbar_text_horizontal_bias_left = 2131165523;
    }

    public static final class drawable {
        public static final int auth_background_color_drawable = 2131230860;

        public static final int auth_background_splash_themed = 2131230861;

        public static final int auth_dark_ic_auth_input_text_cursor_drawable = 2131230880;

        public static final int auth_discovery_ic_check_checked_24dp = 2131230883;

        public static final int auth_discovery_ic_check_unchecked_24dp = 2131230884;

        public static final int auth_discovery_selector_checkbox = 2131230885;

        public static final int auth_ic_sbis_orange_corner_round_button_default_state = 2131230886;

        public static final int auth_ic_sbis_orange_corner_round_button_drawable = 2131230887;

        public static final int auth_ic_sbis_orange_corner_round_button_pressed_state = 2131230888;

        public static final int auth_light_ic_auth_input_text_cursor_drawable = 2131230889;

        public static final int auth_progress_splash = 2131230890;

        public static final int auth_settings_item_divider = 2131230892;
    }

    public static final class id {
        public static final int auth_apple = 2131362060;

        public static final int auth_auto_discovery_button = 2131362061;

        public static final int auth_btn_demo = 2131362063;

        public static final int auth_choose_type_message = 2131362064;

        public static final int auth_company_account = 2131362070;

        public static final int auth_company_advantage_message = 2131362071;

        public static final int auth_container = 2131362077;

        public static final int auth_content = 2131362078;

        public static final int auth_credentials_container = 2131362079;

        public static final int auth_data_filing_root = 2131362080;

        public static final int auth_debug_account_list = 2131362081;

        public static final int auth_debug_container = 2131362082;

        public static final int auth_debug_stub = 2131362083;

        public static final int auth_demo = 2131362084;

        public static final int auth_discovery_container = 2131362091;

        public static final int auth_discovery_icon = 2131362092;

        public static final int auth_discovery_progress = 2131362093;

        public static final int auth_discovery_stub = 2131362094;

        public static final int auth_email_radio_button = 2131362095;

        public static final int auth_entry_password = 2131362096;

        public static final int auth_entry_phone_or_login = 2131362097;

        public static final int auth_entry_root = 2131362098;

        public static final int auth_esia = 2131362099;

        public static final int auth_fields_layout = 2131362100;

        public static final int auth_fields_scroll_view = 2131362101;

        public static final int auth_first_login = 2131362102;

        public static final int auth_forgot = 2131362103;

        public static final int auth_google = 2131362104;

        public static final int auth_guideline2 = 2131362105;

        public static final int auth_guideline3 = 2131362106;

        public static final int auth_guideline_left = 2131362107;

        public static final int auth_guideline_right = 2131362108;

        public static final int auth_host_list = 2131362109;

        public static final int auth_host_spinner = 2131362110;

        public static final int auth_input_edit_text = 2131362111;

        public static final int auth_list_label = 2131362114;

        public static final int auth_login_button = 2131362115;

        public static final int auth_login_eye = 2131362116;

        public static final int auth_login_eye_stub = 2131362117;

        public static final int auth_login_layout = 2131362118;

        public static final int auth_login_or_phone_layout = 2131362119;

        public static final int auth_login_picker = 2131362120;

        public static final int auth_login_radio_button = 2131362121;

        public static final int auth_logo = 2131362122;

        public static final int auth_more = 2131362123;

        public static final int auth_multiple_login_text = 2131362124;

        public static final int auth_password_layout = 2131362125;

        public static final int auth_personal_account = 2131362126;

        public static final int auth_phone_number_radio_button = 2131362127;

        public static final int auth_qr_code_icon = 2131362128;

        public static final int auth_qr_code_icon_stub = 2131362129;

        public static final int auth_radio_group = 2131362130;

        public static final int auth_recover_button = 2131362131;

        public static final int auth_recover_by_mail_button = 2131362132;

        public static final int auth_recover_by_sms_button = 2131362133;

        public static final int auth_recovery_source_fields = 2131362134;

        public static final int auth_registration = 2131362135;

        public static final int auth_registration_button = 2131362136;

        public static final int auth_registration_company = 2131362137;

        public static final int auth_registration_credentials_button = 2131362138;

        public static final int auth_registration_credentials_label = 2131362139;

        public static final int auth_registration_fio = 2131362140;

        public static final int auth_registration_intro = 2131362141;

        public static final int auth_registration_login = 2131362142;

        public static final int auth_registration_login_edit_text = 2131362143;

        public static final int auth_registration_name = 2131362144;

        public static final int auth_registration_name_edit_text = 2131362145;

        public static final int auth_registration_password = 2131362146;

        public static final int auth_registration_password_edit_text = 2131362147;

        public static final int auth_registration_patronymic = 2131362148;

        public static final int auth_registration_patronymic_edit_text = 2131362149;

        public static final int auth_registration_second_password = 2131362150;

        public static final int auth_registration_second_password_edit_text = 2131362151;

        public static final int auth_registration_stub = 2131362152;

        public static final int auth_registration_surname = 2131362153;

        public static final int auth_registration_surname_edit_text = 2131362154;

        public static final int auth_request_code_container = 2131362155;

        public static final int auth_second_login = 2131362166;

        public static final int auth_send_code = 2131362177;

        public static final int auth_send_code_stub = 2131362178;

        public static final int auth_send_text_bottom_alignment = 2131362179;

        public static final int auth_settings_switch_account_arrow = 2131362182;

        public static final int auth_settings_title = 2131362184;

        public static final int auth_specify_type_label = 2131362194;

        public static final int auth_text_input_layout = 2131362196;

        public static final int auth_third_login = 2131362197;

        public static final int auth_toolbar = 2131362198;

        public static final int auth_version_number = 2131362208;

        public static final int auth_vk = 2131362209;

        public static final int auth_yandex = 2131362210;
    }

    public static final class integer {
        public static final int auth_fragment_popup_animation_duration = 2131427343;

        public static final int com_vk_sdk_AppId = 2131427356;
    }

    public static final class layout {
        public static final int auth_discovery_host_item = 2131558521;

        public static final int auth_entry_fragment = 2131558522;

        public static final int auth_fields_layout = 2131558523;

        public static final int auth_fields_stubs_code = 2131558524;

        public static final int auth_fields_stubs_debug_views = 2131558525;

        public static final int auth_fields_stubs_discovery = 2131558526;

        public static final int auth_fields_stubs_eye = 2131558527;

        public static final int auth_fields_stubs_qr = 2131558528;

        public static final int auth_fields_stubs_reg = 2131558529;

        public static final int auth_fragment_host = 2131558530;

        public static final int auth_login_choice_fields = 2131558531;

        public static final int auth_login_choice_fragment = 2131558532;

        public static final int auth_login_settings_host_fragment = 2131558533;

        public static final int auth_password_recovery_source_data_fragment = 2131558534;

        public static final int auth_password_recovery_ways_fragment = 2131558535;

        public static final int auth_recovery_source_fields = 2131558536;

        public static final int auth_recovery_ways_fields = 2131558537;

        public static final int auth_redesign_fragment_host = 2131558538;

        public static final int auth_registration_account_type_selection_fields = 2131558539;

        public static final int auth_registration_account_type_selection_fragment = 2131558540;

        public static final int auth_registration_data_filling_fields = 2131558541;

        public static final int auth_registration_data_filling_fragment = 2131558542;

        public static final int auth_spinner_item = 2131558562;

        public static final int auth_toolbar_settings_custom_view = 2131558563;
    }

    public static final class string {
        public static final int auth_change_password_text = 2131886275;

        public static final int auth_check_code_by_call_enter_text = 2131886276;

        public static final int auth_check_code_by_call_text = 2131886277;

        public static final int auth_check_code_by_email_text = 2131886278;

        public static final int auth_choose_account_type_company_account = 2131886279;

        public static final int auth_choose_account_type_company_advantage_message = 2131886280;

        public static final int auth_choose_account_type_personal_account = 2131886281;

        public static final int auth_choose_account_type_question = 2131886282;

        public static final int auth_choose_account_type_registration_label = 2131886283;

        public static final int auth_choose_recovery_way_text = 2131886284;

        public static final int auth_demo = 2131886350;

        public static final int auth_discovery_connecting = 2131886363;

        public static final int auth_discovery_settings_icon = 2131886364;

        public static final int auth_discovery_workstations = 2131886365;

        public static final int auth_email_recovery_way_text = 2131886366;

        public static final int auth_email_text = 2131886367;

        public static final int auth_filling_company_hing = 2131886368;

        public static final int auth_filling_credentials_label = 2131886369;

        public static final int auth_filling_how_shall_i_address_you = 2131886370;

        public static final int auth_filling_login_busy_error = 2131886371;

        public static final int auth_filling_login_match_password_error = 2131886372;

        public static final int auth_filling_name_hint = 2131886373;

        public static final int auth_filling_patronymic_hint = 2131886374;

        public static final int auth_filling_registration_label = 2131886375;

        public static final int auth_filling_show_credentials = 2131886376;

        public static final int auth_filling_surname_hint = 2131886377;

        public static final int auth_filling_title_label = 2131886378;

        public static final int auth_forgot_login_or_password_label = 2131886379;

        public static final int auth_forgot_password = 2131886380;

        public static final int auth_hint_login = 2131886381;

        public static final int auth_hint_password = 2131886382;

        public static final int auth_input_current_password_text = 2131886383;

        public static final int auth_input_email_hint = 2131886384;

        public static final int auth_input_login_phone_or_email_hint = 2131886385;

        public static final int auth_input_new_password_text = 2131886386;

        public static final int auth_input_phone_hint = 2131886387;

        public static final int auth_login_phone_label_timer = 2131886388;

        public static final int auth_login_text = 2131886389;

        public static final int auth_new_password_recommendation_text = 2131886390;

        public static final int auth_phone_number_text = 2131886391;

        public static final int auth_pin = 2131886392;

        public static final int auth_recover_text = 2131886393;

        public static final int auth_recovery_confirmation_code_hint = 2131886394;

        public static final int auth_recovery_multiple_login_text = 2131886395;

        public static final int auth_registration = 2131886396;

        public static final int auth_registration_title_company = 2131886397;

        public static final int auth_registration_title_individual = 2131886398;

        public static final int auth_repeat_new_password_text = 2131886399;

        public static final int auth_request_code_repeat = 2131886408;

        public static final int auth_request_code_timer = 2131886409;

        public static final int auth_required_field_error = 2131886411;

        public static final int auth_sms_recovery_way_text = 2131886440;

        public static final int auth_specify_type_text = 2131886441;

        public static final int auth_type_code_from_call_text = 2131886443;

        public static final int auth_type_code_from_email_text = 2131886444;
    }

    public static final class style {
        public static final int AuthDefaultTheme = 2131951686;

        public static final int AuthEditTextLayout = 2131951689;

        public static final int AuthEditTextLayoutTheme = 2131951690;

        public static final int AuthInputErrorLabelAppearance = 2131951691;

        public static final int AuthInputLabelAppearance = 2131951692;

        public static final int AuthInputLabelLayout = 2131951693;

        public static final int AuthLinkText = 2131951694;

        public static final int AuthStubViewBlackTheme = 2131951704;

        public static final int AuthTheme = 2131951705;

        public static final int AuthTheme_CustomHostUrl = 2131951706;

        public static final int AuthThemeActual = 2131951707;

        public static final int AuthThemeBlack = 2131951708;

        public static final int AuthThemeBlue = 2131951709;

        public static final int AuthThemeWhite = 2131951710;
    }
}
