package ru.gardetra.sbis.login.auth_devices;

public final class R {

    public static final class attr {
        public static final int authDevicesTheme = 2130969115;
        public static final int auth_devices_arrow_color = 2130969128;
        public static final int auth_devices_delete_cross_color = 2130969129;
        public static final int auth_devices_fragment_background = 2130969130;
        public static final int auth_devices_selectable_bg = 2130969131;
        public static final int auth_devices_separator_color = 2130969132;
        public static final int auth_devices_text_color = 2130969133;
    }

    public static final class dimen {
        public static final int auth_devices_arrow_down_text_size = 2131165447;
        public static final int auth_devices_arrow_side_height = 2131165448;
        public static final int auth_devices_arrow_side_text_size = 2131165449;
        public static final int auth_devices_content_margin_left = 2131165450;
        public static final int auth_devices_description_text_size = 2131165451;
        public static final int auth_devices_device_name_text_size = 2131165452;
        public static final int auth_devices_entrance_by_text_size = 2131165453;
        public static final int auth_devices_title_margin_top = 2131165454;
        public static final int auth_devices_title_none_margin_top = 2131165455;
        public static final int auth_devices_title_text_size = 2131165456;
    }

    public static final class drawable {
        public static final int auth_devices_close_session_separator = 2131230881;
        public static final int auth_devices_list_separator = 2131230882;
        public static final int selectable_item_bg_dark = 2131231454;
    }

    public static final class id {
        public static final int auth_devices_expand_icon = 2131362085;
        public static final int auth_devices_extra_name = 2131362086;
        public static final int auth_devices_list_container = 2131362087;
        public static final int auth_devices_sbisToolbar = 2131362089;
        public static final int auth_devices_title = 2131362090;
    }

    public static final class layout {
        public static final int auth_devices_change_password_preference_switch = 2131558517;
        public static final int auth_devices_delete_account_preference_switch = 2131558518;
        public static final int auth_devices_entrance_preference_switch = 2131558519;
        public static final int auth_devices_fragment_list_devices = 2131558520;
    }

    public static final class style {
        public static final int AuthDevicesThemeBlack = 2131951687;
        public static final int AuthDevicesThemeDefault = 2131951688;
    }

    public static final class string {
        public static final int auth_devices_bad_connection_error = 2131886351;
        public static final int auth_devices_cancel_button = 2131886352;
        public static final int auth_devices_change_password = 2131886353;
        public static final int auth_devices_delete_account = 2131886354;
        public static final int auth_devices_delete_button = 2131886355;
        public static final int auth_devices_entrance = 2131886356;
        public static final int auth_devices_first_dialog_message = 2131886357;
        public static final int auth_devices_first_dialog_title = 2131886358;
        public static final int auth_devices_second_dialog_message = 2131886359;
        public static final int auth_devices_second_dialog_phys_message = 2131886360;
        public static final int auth_devices_title = 2131886361;
        public static final int auth_devices_with_confirmation = 2131886362;
    }
}
