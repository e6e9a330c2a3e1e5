package ru.gardetra.sbis.pin_code;

public final class R {
    public static final class attr {
        public static final int pin_code_content_background_color = 2130970717;
        public static final int pin_code_default_input_field_cursor_color = 2130970718;
        public static final int pin_code_default_input_field_underline_color = 2130970719;
        public static final int pin_code_entered_digit_color = 2130970720;
        public static final int pin_code_header_background_color = 2130970721;
        public static final int pin_code_header_divider_color = 2130970722;
        public static final int pin_code_header_text_color = 2130970723;
        public static final int pin_code_main_text_color = 2130970724;
        public static final int pin_code_not_entered_digit_color = 2130970725;
        public static final int pin_code_retry_text_color = 2130970726;
        public static final int pin_code_theme = 2130970727;
    }

    public static final class dimen {
        public static final int pin_code_big_padding = 2131166978;
        public static final int pin_code_bubble_radius = 2131166979;
        public static final int pin_code_content_text_min_height = 2131166980;
        public static final int pin_code_corners_size = 2131166981;
        public static final int pin_code_header_height = 2131166982;
        public static final int pin_code_input_height = 2131166983;
        public static final int pin_code_input_size = 2131166984;
        public static final int pin_code_letter_width = 2131166985;
        public static final int pin_code_margin_horizontal = 2131166986;
        public static final int pin_code_normal_padding = 2131166987;
        public static final int pin_code_period_picker_divider_height = 2131166988;
        public static final int pin_code_period_picker_width = 2131166989;
        public static final int pin_code_small_padding = 2131166990;
        public static final int pin_code_tablet_container_width = 2131166991;
    }

    public static final class drawable {
        public static final int pin_code_bg_corners = 2131231426;
        public static final int pin_code_default_input_field_cursor_drawable = 2131231427;
    }

    public static final class id {
        public static final int layout_stub = 2131363612;
        public static final int pin_code_close_area = 2131364163;
        public static final int pin_code_comment = 2131364164;
        public static final int pin_code_content = 2131364165;
        public static final int pin_code_edit_text = 2131364166;
        public static final int pin_code_edit_text_layout = 2131364167;
        public static final int pin_code_header_btn = 2131364168;
        public static final int pin_code_header_divider = 2131364169;
        public static final int pin_code_header_icon = 2131364170;
        public static final int pin_code_header_title = 2131364171;
        public static final int pin_code_password_input_view = 2131364172;
        public static final int pin_code_period = 2131364173;
        public static final int pin_code_period_half_hour = 2131364174;
        public static final int pin_code_period_hour = 2131364175;
        public static final int pin_code_period_icon_half_hour = 2131364176;
        public static final int pin_code_period_icon_hour = 2131364177;
        public static final int pin_code_period_icon_quarter_hour = 2131364178;
        public static final int pin_code_period_icon_session = 2131364179;
        public static final int pin_code_period_quarter_hour = 2131364180;
        public static final int pin_code_period_session = 2131364181;
        public static final int pin_code_progress_bar = 2131364182;
        public static final int pin_code_retry = 2131364183;
        public static final int pin_code_timer = 2131364184;
    }

    public static final class layout {
        public static final int pin_code_bubble_limited_input_view = 2131559254;
        public static final int pin_code_fragment = 2131559255;
        public static final int pin_code_password_input_view = 2131559256;
        public static final int pin_code_period_picker_fragment = 2131559257;
    }

    public static final class string {
        public static final int pin_code_confirm_label = 2131888664;
        public static final int pin_code_confirm_signature_header = 2131888665;
        public static final int pin_code_confirmation_code_hint = 2131888666;
        public static final int pin_code_create_pin_header = 2131888667;
        public static final int pin_code_creation_confirmation_alert = 2131888668;
        public static final int pin_code_do_not_request = 2131888669;
        public static final int pin_code_enter_code_header = 2131888670;
        public static final int pin_code_enter_pin_header = 2131888671;
        public static final int pin_code_enter_sms_code_header = 2131888672;
        public static final int pin_code_period_field_half_hour = 2131888673;
        public static final int pin_code_period_field_hour = 2131888674;
        public static final int pin_code_period_field_quarter_hour = 2131888675;
        public static final int pin_code_period_field_session = 2131888676;
        public static final int pin_code_period_picker_half_hour_option = 2131888677;
        public static final int pin_code_period_picker_hour_option = 2131888678;
        public static final int pin_code_period_picker_quarter_hour_option = 2131888679;
        public static final int pin_code_period_picker_session_option = 2131888680;
        public static final int pin_code_recovery_code_header = 2131888681;
        public static final int pin_code_retry_label = 2131888682;
        public static final int pin_code_timer_label = 2131888683;
        public static final int pin_code_we_are_calling_you_header = 2131888684;
    }

    public static final class style {
        public static final int PinCodeBlack = 2131952438;
        public static final int PinCodeBlue = 2131952439;
        public static final int PinCodeDefaultEditText = 2131952440;
        public static final int PinCodePeriodPicker = 2131952441;
        public static final int PinCodePeriodPickerDivider = 2131952442;
        public static final int PinCodePeriodPickerIcon = 2131952443;
        public static final int PinCodePeriodPickerOption = 2131952444;
        public static final int PinCodeWhite = 2131952445;
    }
}
