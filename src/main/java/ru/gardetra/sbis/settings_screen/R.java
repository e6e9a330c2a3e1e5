package ru.gardetra.sbis.settings_screen;

public final class R {
  public static final class dimen {
    public static final int settings_screen_app_version_bottom_padding = 2131167189;

    public static final int settings_screen_app_version_text_margin = 2131167190;

    public static final int settings_screen_app_version_top_padding = 2131167191;

    public static final int settings_screen_application_date_margin = 2131167192;

    public static final int settings_screen_container_dialog_width = 2131167193;

    public static final int settings_screen_exit_icon_size = 2131167194;
  }

  public static final class id {
    public static final int settings_app_version_item_container = 2131364389;

    public static final int settings_screen_installation_date = 2131364397;

    public static final int settings_screen_installation_date_title = 2131364398;

    public static final int settings_screen_list = 2131364399;
  }

  public static final class layout {
    public static final int settings_screen_app_version = 2131559333;

    public static final int settings_screen_container = 2131559336;

    public static final int settings_screen_installation_date = 2131559338;
  }

  public static final class string {
    public static final int auth_switch_account_label = 2131886442;

    public static final int device_linking_error = 2131887851;

    public static final int device_linking_success = 2131887852;

    public static final int settings_application_version_key = 2131888746;

    public static final int settings_application_version_title = 2131888747;

    public static final int settings_clear_cache_summary = 2131888749;

    public static final int settings_clear_cache_title = 2131888750;

    public static final int settings_debug_font_check_key = 2131888751;

    public static final int settings_debug_font_check_title = 2131888752;

    public static final int settings_debug_key = 2131888753;

    public static final int settings_debug_logging_title = 2131888754;

    public static final int settings_debug_title = 2131888755;

    public static final int settings_debug_update_version_key = 2131888756;

    public static final int settings_debug_updating_title = 2131888757;

    public static final int settings_disable_debug_mode_key = 2131888760;

    public static final int settings_disable_debug_mode_summary = 2131888761;

    public static final int settings_disable_debug_mode_title = 2131888762;

    public static final int settings_e_sign_title = 2131888763;

    public static final int settings_enable_history_recording_title = 2131888764;

    public static final int settings_installation_date_title = 2131888765;

    public static final int settings_log_crashes_key = 2131888767;

    public static final int settings_notifications_category_title = 2131888771;

    public static final int settings_privacy_policy_title = 2131888773;

    public static final int settings_push_history_summary = 2131888774;

    public static final int settings_qr_scanner_title = 2131888775;

    public static final int settings_screen_application_version_title = 2131888776;

    public static final int settings_screen_debug_font_check_title = 2131888777;

    public static final int settings_screen_debug_mode_already_enabled_message = 2131888778;

    public static final int settings_screen_debug_mode_click_hint_format = 2131888779;

    public static final int settings_screen_debug_mode_enabled_message = 2131888780;

    public static final int settings_screen_list_tag = 2131888781;

    public static final int settings_screen_log_in_by_qr_title = 2131888782;

    public static final int settings_screen_log_out_confirmation = 2131888783;

    public static final int settings_screen_log_out_title = 2131888784;

    public static final int settings_screen_logout_message_negative = 2131888785;

    public static final int settings_screen_logout_message_positive = 2131888786;

    public static final int settings_security_key = 2131888787;

    public static final int settings_security_title = 2131888788;

    public static final int settings_show_history_key = 2131888789;

    public static final int settings_show_history_title = 2131888790;

    public static final int settings_stable_push_service_summary = 2131888791;

    public static final int settings_switch_user_account_key = 2131888792;
  }
}
