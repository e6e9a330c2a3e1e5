package ru.gardetra.sbis.logging;

/**
 * @noinspection ALL
 */
public final class R {
    public static final class attr {
        public static final int loggingAccentButtonBackgroundColor = 2130970395;

        public static final int loggingDialogSecondaryTextColor = 2130970396;

        public static final int loggingDialogTextColor = 2130970397;

        public static final int loggingDividerColor = 2130970398;

        public static final int loggingDrawableRipple = 2130970399;

        public static final int loggingFragmentTitleTextColor = 2130970400;

        public static final int loggingItemBackgroundColor = 2130970401;

        public static final int loggingMainBackgroundColor = 2130970402;

        public static final int loggingMainBackgroundLinkTextColor = 2130970403;

        public static final int loggingMainBackgroundTextColor = 2130970404;

        public static final int loggingPackageItemProgressContainerSize = 2130970405;

        public static final int loggingPackageItemProgressIconDefaultSize = 2130970406;

        public static final int loggingPackageItemProgressIconWaitingSize = 2130970407;

        public static final int loggingPackageItemSubTitleFontSize = 2130970408;

        public static final int loggingPackageItemTitleFontSize = 2130970409;

        public static final int loggingSelectionHeaderBackgroundColor = 2130970410;

        public static final int loggingSelectionHeaderColor = 2130970411;

        public static final int loggingStubTitleColor = 2130970412;

        public static final int loggingSwipeBackgroundColor = 2130970413;

        public static final int loggingSwipeDividerColor = 2130970414;

        public static final int loggingSwipeMenuItemRemoveColor = 2130970415;

        public static final int loggingSwipeMenuItemTheme = 2130970416;

        public static final int loggingSwipeMenuTheme = 2130970417;

        public static final int loggingSwipeSelectedItemSmoothEdgeColorRes = 2130970418;

        public static final int loggingSwipeSmoothEdgeColor = 2130970419;

        public static final int loggingTheme = 2130970420;

        public static final int loggingToolbarTheme = 2130970421;
    }

    public static final class color {
        public static final int logging_background_progress_color = 2131100090;

        public static final int logging_progress_color = 2131100091;

        public static final int logging_progress_complete_color = 2131100092;

        public static final int logging_switch_color = 2131100093;

        public static final int logging_text_progress_color = 2131100094;
    }

    public static final class dimen {
        public static final int logging_average_padding = 2131166445;

        public static final int logging_clock_icon_size = 2131166446;

        public static final int logging_confirmation_send_log_checkbox_spacing = 2131166447;

        public static final int logging_extra_large_font_size = 2131166448;

        public static final int logging_extra_large_padding = 2131166449;

        public static final int logging_extra_small_font_size = 2131166450;

        public static final int logging_extra_small_padding = 2131166451;

        public static final int logging_large_font_size = 2131166452;

        public static final int logging_large_padding = 2131166453;

        public static final int logging_medium_padding = 2131166454;

        public static final int logging_package_bottom_padding = 2131166455;

        public static final int logging_progress_bar_size = 2131166456;

        public static final int logging_settings_header_height = 2131166457;

        public static final int logging_small_padding = 2131166458;
    }

    public static final class drawable {
        public static final int logging_bg_ripple = 2131231328;

        public static final int logging_progress_background = 2131231329;

        public static final int logging_progress_drawable = 2131231330;
    }

    public static final class id {
        public static final int body = 2131362307;

        public static final int current = 2131362812;

        public static final int delivery_status = 2131362855;

        public static final int enable_switch = 2131363240;

        public static final int floating_container = 2131363407;

        public static final int fragment_container = 2131363421;

        public static final int icon = 2131363470;

        public static final int label = 2131363595;

        public static final int list_component = 2131363625;

        public static final int log_batches_list = 2131363636;

        public static final int log_to_db_switch = 2131363637;

        public static final int logging_confirmation_checkbox = 2131363638;

        public static final int logging_confirmation_text = 2131363639;

        public static final int logging_dismiss_button = 2131363640;

        public static final int logging_file_browser_container = 2131363641;

        public static final int logging_success_button = 2131363642;

        public static final int logging_total_size = 2131363643;

        public static final int logging_view = 2131363644;

        public static final int progress = 2131364196;

        public static final int recycler_view = 2131364239;

        public static final int size = 2131364437;

        public static final int slider_label = 2131364443;

        public static final int stub_view = 2131364493;

        public static final int swipeable_layout = 2131364516;

        public static final int time = 2131364760;

        public static final int title = 2131364769;

        public static final int toolbar = 2131364777;

        public static final int value = 2131364867;

        public static final int wifi_switch = 2131364918;
    }

    public static final class layout {
        public static final int log_packages_fragment = 2131558983;

        public static final int logging_force_log_delivery_activity = 2131558984;

        public static final int logging_host_fragment = 2131558985;

        public static final int logging_item_slider = 2131558986;

        public static final int logging_log_package_item = 2131558987;

        public static final int logging_log_package_item2 = 2131558988;

        public static final int logging_log_package_progress = 2131558989;

        public static final int logging_log_package_progress2 = 2131558990;

        public static final int logging_main_fragment = 2131558991;

        public static final int logging_send_log_dialog = 2131558992;

        public static final int logging_setting_header = 2131558993;

        public static final int logging_settings_fragment = 2131558994;

        public static final int logging_settings_item_category = 2131558995;

        public static final int logging_settings_item_log_query_plan = 2131558996;

        public static final int logging_settings_item_value = 2131558997;

        public static final int logging_settings_item_wifi_slider = 2131558998;

        public static final int logging_swipe_menu_item = 2131558999;
    }

    public static final class string {
        public static final int logging_confirmation_dismiss = 2131888148;

        public static final int logging_confirmation_success = 2131888149;

        public static final int logging_confirmation_text = 2131888150;

        public static final int logging_confirmation_total_size_text = 2131888151;

        public static final int logging_copy_to_clipboard = 2131888152;

        public static final int logging_disable_log_stub_description = 2131888153;

        public static final int logging_disable_log_stub_title = 2131888154;

        public static final int logging_floating_send_btn_text = 2131888155;

        public static final int logging_force_log_delivery_launcher_label = 2131888156;

        public static final int logging_host_toolbar_title = 2131888157;

        public static final int logging_log_package_size_kilobytes = 2131888158;

        public static final int logging_log_package_size_megabytes = 2131888159;

        public static final int logging_mobile_icon_check = 2131888160;

        public static final int logging_mobile_icon_clock = 2131888161;

        public static final int logging_preparing_sending_logs = 2131888162;

        public static final int logging_sending_logs_in_progress = 2131888163;

        public static final int logging_settings_delay_label = 2131888164;

        public static final int logging_settings_diagnostic_settings_full = 2131888165;

        public static final int logging_settings_diagnostic_settings_only_logs = 2131888166;

        public static final int logging_settings_diagnostic_settings_selective = 2131888167;

        public static final int logging_settings_header_title_diagnostic_settings = 2131888168;

        public static final int logging_settings_header_title_level = 2131888169;

        public static final int logging_settings_header_title_root = 2131888170;

        public static final int logging_settings_header_title_storage_interval = 2131888171;

        public static final int logging_settings_header_title_writing_mode = 2131888172;

        public static final int logging_settings_level_label = 2131888173;

        public static final int logging_settings_log_delay_delayed = 2131888174;

        public static final int logging_settings_log_delay_immediate = 2131888175;

        public static final int logging_settings_log_level_debug = 2131888176;

        public static final int logging_settings_log_level_disabled = 2131888177;

        public static final int logging_settings_log_level_extended = 2131888178;

        public static final int logging_settings_log_level_minimal = 2131888179;

        public static final int logging_settings_log_level_standart = 2131888180;

        public static final int logging_settings_log_query_to_db = 2131888181;

        public static final int logging_settings_log_storage_interval_day = 2131888182;

        public static final int logging_settings_log_storage_interval_three_days = 2131888183;

        public static final int logging_settings_log_storage_interval_two_days = 2131888184;

        public static final int logging_settings_log_storage_interval_week = 2131888185;

        public static final int logging_settings_storage_interval_label = 2131888186;

        public static final int logging_settings_wifi_label = 2131888187;

        public static final int logging_slider_label = 2131888188;

        public static final int logging_waiting_inet_sending_logs = 2131888189;

        public static final int logging_waiting_sending_logs = 2131888190;

        public static final int logging_waiting_wifi_sending_logs = 2131888191;
    }

    public static final class style {
        public static final int LoggingFragmentContainer = 2131952276;

        public static final int LoggingLightTheme = 2131952277;

        public static final int LoggingSwipeMenuItemLight = 2131952278;

        public static final int LoggingSwipeMenuLight = 2131952279;
    }
}
