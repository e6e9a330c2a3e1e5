package ru.gardetra.sbis.person_card;

public final class R {
    public static final class attr {
        public static final int drawBottomDivider = 2130969734;
        public static final int insideBorders = 2130970207;
        public static final int lineCount = 2130970365;
    }

    public static final class color {
        public static final int person_card_bound_icon_color = 2131100437;
        public static final int person_card_gradient_color = 2131100438;
    }

    public static final class dimen {
        public static final int person_card_activity_status_container_padding_bottom = 2131166946;
        public static final int person_card_activity_status_icon_margin_bottom = 2131166947;
        public static final int person_card_activity_status_icon_margin_start = 2131166948;
        public static final int person_card_activity_status_icon_size = 2131166949;
        public static final int person_card_activity_status_text_padding_end = 2131166950;
        public static final int person_card_additional_tabs_scroll_width = 2131166951;
        public static final int person_card_badge_view_arrow_icon_size = 2131166952;
        public static final int person_card_badge_view_bottom_margin = 2131166953;
        public static final int person_card_badge_view_left_padding = 2131166954;
        public static final int person_card_badge_view_title_height = 2131166955;
        public static final int person_card_badge_view_top_margin = 2131166956;
        public static final int person_card_badge_view_zero_margin = 2131166957;
        public static final int person_card_bottom_space = 2131166958;
        public static final int person_card_contact_icon_text_size = 2131166959;
        public static final int person_card_data_item_icon_height = 2131166960;
        public static final int person_card_data_item_icon_size = 2131166961;
        public static final int person_card_data_item_icon_width = 2131166962;
        public static final int person_card_data_item_text_bottom_margin = 2131166963;
        public static final int person_card_fragment_big_padding = 2131166964;
        public static final int person_card_fragment_landscape_padding_bottom = 2131166965;
        public static final int person_card_motivation_toolbar_padding_end = 2131166966;
        public static final int person_card_portrait_photo_size = 2131166967;
        public static final int person_card_second_value_text_size = 2131166968;
        public static final int person_card_status_activity_status_margin_horizontal = 2131166969;
        public static final int person_card_status_container_height = 2131166970;
        public static final int person_card_status_padding_for_collapsing_name = 2131166971;
        public static final int person_card_status_text_size = 2131166972;
        public static final int person_card_tablet_name_text_size = 2131166973;
        public static final int person_card_tablet_photo_container_width = 2131166974;
        public static final int person_card_text_item_padding = 2131166975;
        public static final int person_card_toolbar_icons_padding = 2131166976;
        public static final int person_card_toolbar_tab_padding_end = 2131166977;
    }

    public static final class drawable {
        public static final int person_card_motivation_item_divider = 2131231422;
        public static final int person_card_profile_offline_status = 2131231423;
        public static final int person_card_profile_online_status = 2131231424;
        public static final int person_card_profile_outside_status = 2131231425;
    }

    public static final class id {
        public static final int alien_gradient = 2131361897;
        public static final int alien_profile_motivation_arrow = 2131361898;
        public static final int collapsing_toolbar = 2131362731;
        public static final int employees_registry_popup_menu_item_separator = 2131363238;
        public static final int person_card_about_item = 2131364095;
        public static final int person_card_activity_status_container = 2131364096;
        public static final int person_card_activity_status_view = 2131364097;
        public static final int person_card_actual_badge_container_title = 2131364098;
        public static final int person_card_app_bar = 2131364099;
        public static final int person_card_badge_list = 2131364100;
        public static final int person_card_birthday_item = 2131364101;
        public static final int person_card_blocked_state_text = 2131364102;
        public static final int person_card_city = 2131364103;
        public static final int person_card_container = 2131364104;
        public static final int person_card_data_list = 2131364105;
        public static final int person_card_department_item = 2131364106;
        public static final int person_card_empty_stub = 2131364107;
        public static final int person_card_experience_item_period = 2131364108;
        public static final int person_card_experience_item_title = 2131364109;
        public static final int person_card_fab_etc = 2131364110;
        public static final int person_card_fab_message = 2131364111;
        public static final int person_card_fab_phone = 2131364112;
        public static final int person_card_fab_video = 2131364113;
        public static final int person_card_host_tab_achievements_id = 2131364114;
        public static final int person_card_host_tab_empl_recordbook_id = 2131364115;
        public static final int person_card_host_tab_information_id = 2131364116;
        public static final int person_card_host_tab_salary_id = 2131364117;
        public static final int person_card_host_tab_tasks_id = 2131364118;
        public static final int person_card_host_toolbar = 2131364119;
        public static final int person_card_icon = 2131364120;
        public static final int person_card_icon_status = 2131364121;
        public static final int person_card_imageView = 2131364122;
        public static final int person_card_last_activity_status_time = 2131364123;
        public static final int person_card_motivation_average_salary = 2131364124;
        public static final int person_card_motivation_container = 2131364125;
        public static final int person_card_motivation_description_first = 2131364127;
        public static final int person_card_motivation_description_icon_first = 2131364128;
        public static final int person_card_motivation_description_icon_second = 2131364129;
        public static final int person_card_motivation_description_second = 2131364130;
        public static final int person_card_motivation_filter_menu_item_check = 2131364131;
        public static final int person_card_motivation_filter_popup_menu_item_title = 2131364132;
        public static final int person_card_motivation_item_filter_list = 2131364133;
        public static final int person_card_motivation_root = 2131364134;
        public static final int person_card_motivation_separator = 2131364135;
        public static final int person_card_motivation_title = 2131364136;
        public static final int person_card_motivation_toolbar = 2131364137;
        public static final int person_card_motivation_value_first = 2131364138;
        public static final int person_card_motivation_value_second = 2131364139;
        public static final int person_card_name = 2131364140;
        public static final int person_card_network_stub_description = 2131364141;
        public static final int person_card_network_stub_title = 2131364142;
        public static final int person_card_photo_image = 2131364143;
        public static final int person_card_private_info_separator = 2131364144;
        public static final int person_card_resize_container = 2131364145;
        public static final int person_card_stub_view = 2131364146;
        public static final int person_card_stubs = 2131364147;
        public static final int person_card_telegram_icon = 2131364148;
        public static final int person_card_toolbar = 2131364149;
        public static final int person_card_unavailability_state = 2131364150;
        public static final int person_card_value = 2131364151;
        public static final int person_card_viber_icon = 2131364152;
        public static final int person_card_whatsapp_icon = 2131364153;
        public static final int person_card_work_and_contacts_separator = 2131364154;
        public static final int person_card_work_position_empl_recordbook_arrow = 2131364155;
        public static final int person_card_work_position_item = 2131364156;
        public static final int prson_card_status = 2131364203;
        public static final int profile_root_container = 2131364194;
        public static final int profile_title_view = 2131364195;
    }

    public static final class layout {
        public static final int person_card_actual_badge_container = 2131559234;
        public static final int person_card_blocked_state = 2131559235;
        public static final int person_card_combined_contact_item = 2131559236;
        public static final int person_card_contact_item = 2131559237;
        public static final int person_card_contact_list = 2131559238;
        public static final int person_card_fab_buttons = 2131559239;
        public static final int person_card_fragment = 2131559240;
        public static final int person_card_host_fragment = 2131559241;
        public static final int person_card_motivation_fragment = 2131559242;
        public static final int person_card_motivation_item = 2131559243;
        public static final int person_card_motivation_item_salary_filter = 2131559244;
        public static final int person_card_motivation_item_salary_filter_item = 2131559245;
        public static final int person_card_motivation_list = 2131559246;
        public static final int person_card_private_info = 2131559247;
        public static final int person_card_social_network_item = 2131559248;
        public static final int person_card_social_network_list = 2131559249;
        public static final int person_card_stubs = 2131559250;
        public static final int person_card_tablet_dialog_fragment = 2131559251;
        public static final int person_card_unavailability_state = 2131559252;
        public static final int person_card_work_info = 2131559253;
    }

    public static final class string {
        public static final int person_card_birthday = 2131888637;
        public static final int person_card_blocked_state = 2131888638;
        public static final int person_card_complain_success_text = 2131888639;
        public static final int person_card_copy_data_button = 2131888640;
        public static final int person_card_empty = 2131888641;
        public static final int person_card_experience_fired_female = 2131888642;
        public static final int person_card_experience_fired_male = 2131888643;
        public static final int person_card_experience_gph_ended = 2131888644;
        public static final int person_card_experience_have_worked_female = 2131888645;
        public static final int person_card_experience_have_worked_male = 2131888646;
        public static final int person_card_experience_have_worked_replace = 2131888647;
        public static final int person_card_host_tab_achievements = 2131888648;
        public static final int person_card_host_tab_information = 2131888649;
        public static final int person_card_host_tab_salary = 2131888650;
        public static final int person_card_host_tab_tasks = 2131888651;
        public static final int person_card_info = 2131888652;
        public static final int person_card_internal_phone = 2131888653;
        public static final int person_card_link_copied = 2131888654;
        public static final int person_card_motivation_average_salary_period_half_year = 2131888655;
        public static final int person_card_motivation_average_salary_period_half_year_short = 2131888656;
        public static final int person_card_motivation_average_salary_period_year = 2131888657;
        public static final int person_card_motivation_average_salary_period_year_short = 2131888658;
        public static final int person_card_option_compose = 2131888659;
        public static final int person_card_option_success_subscribe = 2131888660;
        public static final int person_card_option_write = 2131888661;
        public static final int person_card_permission_restricted = 2131888662;
        public static final int person_card_sip_call_is_not_allowed = 2131888663;
    }

    public static final class style {
        public static final int PersonCardBlockedStateText = 2131952428;
        public static final int PersonCardInternalMarker = 2131952429;
        public static final int PersonCardMobileFontStyle = 2131952430;
        public static final int PersonCardStatusShadow = 2131952431;
        public static final int PersonCardStatusShadow_Dark = 2131952432;
        public static final int PersonCardTextItemData = 2131952433;
        public static final int PersonCardTransparentBarsActivity = 2131952434;
    }

    public static final class styleable {
        public static final int[] PersonCardActualBadgeListContainer = {2130969734, 2130970207, 2130970365};
        public static final int PersonCardActualBadgeListContainer_drawBottomDivider = 0;
        public static final int PersonCardActualBadgeListContainer_insideBorders = 1;
        public static final int PersonCardActualBadgeListContainer_lineCount = 2;
    }
}
