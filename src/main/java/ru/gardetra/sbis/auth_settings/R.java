package ru.gardetra.sbis.auth_settings;

public final class R {
    public static final class attr {
        public static final int auth_settings_link_text_color = 2130969158;
        public static final int auth_switch_acc_background_color = 2130969159;
        public static final int auth_switch_acc_text_color = 2130969160;
        public static final int loginSettingsTheme = 2130970422;
        public static final int login_settings_background_color = 2130970423;
        public static final int login_settings_confirm_color = 2130970424;
        public static final int login_settings_item_divider = 2130970425;
        public static final int login_settings_link_text_color = 2130970426;
        public static final int login_settings_text_color = 2130970427;
        public static final int switchAccountTheme = 2130971116;
    }

    public static final class color {
        public static final int login_settings_link_color = 2131100095;
        public static final int login_settings_link_color_black = 2131100096;
    }

    public static final class dimen {
        public static final int auth_settings_divider_height = 2131165504;
        public static final int auth_settings_icon_text_margin = 2131165505;
        public static final int auth_settings_item_height = 2131165506;
        public static final int auth_settings_margin_tiny = 2131165507;
        public static final int auth_settings_progress_bar_size = 2131165508;
        public static final int auth_settings_side_padding = 2131165509;
        public static final int auth_settings_toolbar_title_left_margin = 2131165510;
    }

    public static final class drawable {
        public static final int auth_settings_item_divider = 2131230892;
        public static final int auth_settings_item_divider_black = 2131230893;
    }

    public static final class id {
        public static final int auth_confirm_button = 2131362072;
        public static final int auth_confirm_icon = 2131362073;
        public static final int auth_contact_label = 2131362075;
        public static final int auth_contact_list = 2131362076;
        public static final int auth_left_icon = 2131362112;
        public static final int auth_left_text = 2131362113;
        public static final int auth_settings_add_sbis_button = 2131362180;
        public static final int auth_settings_floating_panel = 2131362181;
        public static final int auth_settings_switch_account_swipe_refresh_layout = 2131362183;
        public static final int auth_settings_title = 2131362184;
        public static final int auth_settings_toolbar = 2131362185;
        public static final int auth_settings_user_account_avatar = 2131362186;
        public static final int auth_settings_user_account_name = 2131362187;
        public static final int auth_settings_user_account_surname = 2131362188;
        public static final int auth_settings_user_account_widget = 2131362189;
        public static final int auth_state_barrier = 2131362195;
        public static final int auth_type_button = 2131362199;
        public static final int auth_type_divider = 2131362200;
        public static final int auth_user_account_name = 2131362201;
        public static final int auth_user_account_preference_widget = 2131362202;
        public static final int auth_user_accounts_list = 2131362203;
        public static final int content_container = 2131362763;
        public static final int sbisToolbar = 2131364300;
    }

    public static final class layout {
        public static final int auth_settings_contact_item = 2131558549;
        public static final int auth_settings_fragment = 2131558550;
        public static final int auth_settings_host_fragment = 2131558551;
        public static final int auth_settings_item_divider = 2131558552;
        public static final int auth_settings_switch_account_fragment = 2131558553;
        public static final int auth_settings_switch_account_list_item = 2131558554;
        public static final int auth_settings_switch_user_account = 2131558555;
        public static final int auth_settings_toolbar = 2131558556;
        public static final int auth_settings_toolbar_custom_view = 2131558557;
        public static final int auth_settings_user_account = 2131558558;
    }

    public static final class string {
        public static final int auth_settings_cancel_button = 2131886422;
        public static final int auth_settings_confirm_button = 2131886423;
        public static final int auth_settings_confirm_email_header = 2131886424;
        public static final int auth_settings_confirm_email_toolbar_title = 2131886425;
        public static final int auth_settings_confirm_phone_number_toolbar_title = 2131886426;
        public static final int auth_settings_email_confirmation_required_title = 2131886427;
        public static final int auth_settings_personal_account = 2131886428;
        public static final int auth_settings_phone_confirmation_required_title = 2131886429;
        public static final int auth_settings_settings_title = 2131886430;
        public static final int auth_settings_settings_update = 2131886431;
        public static final int auth_settings_switch_account_error = 2131886432;
        public static final int auth_settings_switch_account_label = 2131886433;
        public static final int auth_settings_toolbar_title = 2131886434;
        public static final int auth_settings_with_verification = 2131886435;
        public static final int auth_settings_without_verification = 2131886436;
        public static final int no_accounts_to_display = 2131888390;
    }

    public static final class style {
        public static final int AuthSettingsLinkText = 2131951701;
        public static final int LoginSettingsThemeBlack = 2131952280;
        public static final int LoginSettingsThemeBlue = 2131952281;
        public static final int LoginSettingsThemeWhite = 2131952282;
        public static final int SwitchAccountThemeBlack = 2131952817;
        public static final int SwitchAccountThemeBlue = 2131952818;
        public static final int SwitchAccountThemeWhite = 2131952819;
    }
}
