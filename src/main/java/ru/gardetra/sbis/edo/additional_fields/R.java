package ru.gardetra.sbis.edo.additional_fields;

public final class R {

    public static final class attr {

        public static final int edoaddfields_shared_selection_window_content_header_text_color = 2130969759;

        public static final int edoaddfields_shared_selection_window_content_theme = 2130969760;
    }

    public static final class dimen {

        public static final int edoaddfields_padding_sm = 2131166162;

        public static final int edoaddfields_shared_selection_window_half_margin = 2131166163;

        public static final int edoaddfields_shared_selection_window_shadow_size = 2131166164;
    }

    public static final class drawable {

        public static final int edoaddfields_checkbox = 2131231106;

        public static final int edoaddfields_checkbox_checked = 2131231107;

        public static final int edoaddfields_checkbox_checked_disabled = 2131231108;

        public static final int edoaddfields_checkbox_unchecked = 2131231109;

        public static final int edoaddfields_checkbox_unchecked_disabled = 2131231110;

        public static final int edoaddfields_shared_list_divider = 2131231111;

        public static final int edoaddfields_shared_selection_window_shadow = 2131231112;
    }

    public static final class id {

        public static final int edoaddfields_boolean_input = 2131363115;

        public static final int edoaddfields_collapse_title = 2131363116;

        public static final int edoaddfields_create_boolean_value_icon = 2131363117;

        public static final int edoaddfields_create_boolean_value_selection_mark = 2131363118;

        public static final int edoaddfields_create_boolean_value_title = 2131363119;

        public static final int edoaddfields_create_hours_picker = 2131363120;

        public static final int edoaddfields_create_minutes_picker = 2131363121;

        public static final int edoaddfields_create_text_value_selection_mark = 2131363122;

        public static final int edoaddfields_create_text_value_title = 2131363123;

        public static final int edoaddfields_create_value_selection_content = 2131363124;

        public static final int edoaddfields_create_value_selection_search = 2131363125;

        public static final int edoaddfields_credit_card_input = 2131363126;

        public static final int edoaddfields_date_input = 2131363127;

        public static final int edoaddfields_date_range_delim = 2131363128;

        public static final int edoaddfields_date_range_from_input = 2131363129;

        public static final int edoaddfields_date_range_title = 2131363130;

        public static final int edoaddfields_date_range_to_input = 2131363131;

        public static final int edoaddfields_face_list_input = 2131363132;

        public static final int edoaddfields_flag_checkbox = 2131363133;

        public static final int edoaddfields_flag_title = 2131363134;

        public static final int edoaddfields_flags_title = 2131363135;

        public static final int edoaddfields_flags_view = 2131363136;

        public static final int edoaddfields_full_name_delim_first = 2131363137;

        public static final int edoaddfields_full_name_first_input = 2131363138;

        public static final int edoaddfields_full_name_last_input = 2131363139;

        public static final int edoaddfields_full_name_middle_input = 2131363140;

        public static final int edoaddfields_full_name_title = 2131363141;

        public static final int edoaddfields_group_title = 2131363142;

        public static final int edoaddfields_ip_delim_first = 2131363143;

        public static final int edoaddfields_ip_delim_second = 2131363144;

        public static final int edoaddfields_ip_delim_third = 2131363145;

        public static final int edoaddfields_ip_first_octet_input = 2131363146;

        public static final int edoaddfields_ip_fourth_octet_input = 2131363147;

        public static final int edoaddfields_ip_second_octet_input = 2131363148;

        public static final int edoaddfields_ip_third_octet_input = 2131363149;

        public static final int edoaddfields_ip_title = 2131363150;

        public static final int edoaddfields_miltiline_text_input = 2131363151;

        public static final int edoaddfields_name = 2131363152;

        public static final int edoaddfields_name_delim_second = 2131363153;

        public static final int edoaddfields_number_input = 2131363154;

        public static final int edoaddfields_phone_input = 2131363155;

        public static final int edoaddfields_selectable_list_input = 2131363156;

        public static final int edoaddfields_shared_app_bar = 2131363157;

        public static final int edoaddfields_shared_app_bar_shadow = 2131363158;

        public static final int edoaddfields_shared_arrow_back = 2131363159;

        public static final int edoaddfields_shared_back_click_area = 2131363160;

        public static final int edoaddfields_shared_button = 2131363161;

        public static final int edoaddfields_shared_close_icon = 2131363162;

        public static final int edoaddfields_shared_content_container = 2131363163;

        public static final int edoaddfields_shared_counter = 2131363164;

        public static final int edoaddfields_shared_filter_label = 2131363165;

        public static final int edoaddfields_shared_header_button_accept = 2131363166;

        public static final int edoaddfields_shared_header_container = 2131363167;

        public static final int edoaddfields_shared_header_divider = 2131363168;

        public static final int edoaddfields_shared_hood_container = 2131363169;

        public static final int edoaddfields_shared_icon = 2131363170;

        public static final int edoaddfields_shared_icon_button = 2131363171;

        public static final int edoaddfields_shared_scrollable_label = 2131363172;

        public static final int edoaddfields_shared_search_view_divider = 2131363173;

        public static final int edoaddfields_shared_search_view_stub = 2131363174;

        public static final int edoaddfields_shared_window_container = 2131363175;

        public static final int edoaddfields_snils_input = 2131363176;

        public static final int edoaddfields_text_input = 2131363177;

        public static final int edoaddfields_time_input = 2131363178;
    }

    public static final class layout {

        public static final int edoaddfields_boolean_field = 2131558838;

        public static final int edoaddfields_collapse_item = 2131558839;

        public static final int edoaddfields_credit_card_field = 2131558840;

        public static final int edoaddfields_date_field = 2131558841;

        public static final int edoaddfields_date_period_field = 2131558842;

        public static final int edoaddfields_face_list_field = 2131558843;

        public static final int edoaddfields_flag_field = 2131558844;

        public static final int edoaddfields_flag_list_field = 2131558845;

        public static final int edoaddfields_fragment_boolean_picker_item = 2131558846;

        public static final int edoaddfields_fragment_list_items_picker_item = 2131558847;

        public static final int edoaddfields_fragment_time_picker = 2131558848;

        public static final int edoaddfields_fragment_value_picker_content = 2131558849;

        public static final int edoaddfields_fragment_value_picker_search = 2131558850;

        public static final int edoaddfields_full_name_field = 2131558851;

        public static final int edoaddfields_group = 2131558852;

        public static final int edoaddfields_ip_field = 2131558853;

        public static final int edoaddfields_multiline_text_field = 2131558854;

        public static final int edoaddfields_number_field = 2131558855;

        public static final int edoaddfields_phone_field = 2131558856;

        public static final int edoaddfields_selectable_list_field = 2131558857;

        public static final int edoaddfields_shared_selection_window_content = 2131558858;

        public static final int edoaddfields_shared_selection_window_header = 2131558859;

        public static final int edoaddfields_snils_field = 2131558860;

        public static final int edoaddfields_text_field = 2131558861;

        public static final int edoaddfields_time_field = 2131558862;
    }

    public static final class string {

        public static final int edoaddfields_boolean_false = 2131887884;

        public static final int edoaddfields_boolean_true = 2131887885;

        public static final int edoaddfields_boolean_undefined = 2131887886;

        public static final int edoaddfields_check_visibility_network_error = 2131887887;

        public static final int edoaddfields_full_name_first_placeholder = 2131887888;

        public static final int edoaddfields_full_name_last_placeholder = 2131887889;

        public static final int edoaddfields_full_name_middle_placeholder = 2131887890;

        public static final int edoaddfields_required_field_was_empty = 2131887891;

        public static final int edoaddfields_required_fields_was_empty_notification = 2131887892;

        public static final int edoaddfields_shared_filter = 2131887893;

        public static final int edoaddfields_shared_reset = 2131887894;

        public static final int edoaddfields_validation_network_error = 2131887895;

        public static final int edoaddfields_validation_unknown_error = 2131887896;

        public static final int edoaddfields_wrap_collapse_text = 2131887897;

        public static final int edoaddfields_wrap_more_text = 2131887898;
    }

    public static final class style {

        public static final int EdoaddfieldsSharedSelectionWindowContentTheme = 2131952184;
    }
}
