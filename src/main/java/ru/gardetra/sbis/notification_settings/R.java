package ru.gardetra.sbis.notification_settings;

public final class R {
  public static final class attr {
    public static final int notificationPreferenceTheme = 2130970605;

    public static final int notificationSettingsActivityTheme = 2130970606;

    public static final int notification_settings_arrow_activated = 2130970608;

    public static final int notification_settings_arrow_deactivated = 2130970609;

    public static final int notification_settings_background_color = 2130970610;

    public static final int notification_settings_details_text_appearance = 2130970611;

    public static final int notification_settings_details_text_color = 2130970612;

    public static final int notification_settings_header_text_color = 2130970613;

    public static final int notification_settings_item_background_color = 2130970614;

    public static final int notification_settings_item_type_min_height = 2130970615;

    public static final int notification_settings_statusbar_background_color = 2130970616;

    public static final int notification_settings_statusbar_light_mode = 2130970617;

    public static final int notification_settings_switcher_activated = 2130970618;

    public static final int notification_settings_switcher_deactivated = 2130970619;

    public static final int notification_settings_type_text_color = 2130970620;
  }

  public static final class dimen {
    public static final int notification_settings_dialog_width_options = 2131166877;

    public static final int notification_settings_item_padding = 2131166878;

    public static final int notification_settings_list_divider_height = 2131166879;

    public static final int notification_settings_text_value_size = 2131166880;

    public static final int notification_settings_time_picker_from_to_hours_picker_height = 2131166881;

    public static final int notification_settings_time_picker_horizontal_padding = 2131166882;

    public static final int notification_settings_time_picker_vertical_padding = 2131166883;

    public static final int notification_settings_type_item_min_height = 2131166884;
  }

  public static final class drawable {
    public static final int notification_settings_ic_sound = 2131231401;

    public static final int notification_settings_ic_vibration = 2131231402;

    public static final int notification_settings_screen_arrow_color = 2131231403;
  }

  public static final class id {
    public static final int checker_container = 2131362657;

    public static final int content_layout = 2131362764;

    public static final int days_to_notify_anchor = 2131362845;

    public static final int hours_picker = 2131363468;

    public static final int list_view = 2131363631;

    public static final int notification_settings_options_list = 2131363987;

    public static final int notification_settings_subtype_selection_recycler_view = 2131363988;

    public static final int selection_fragment_container = 2131364355;

    public static final int switch_view = 2131364527;

    public static final int text_value = 2131364748;

    public static final int time_to_notify_anchor = 2131364768;

    public static final int toolbar = 2131364777;
  }

  public static final class layout {
    public static final int notification_days_to_notify_settings_options_content = 2131559102;

    public static final int notification_settings_category_divider_zero_height = 2131559193;

    public static final int notification_settings_fragment_channel_host = 2131559194;

    public static final int notification_settings_fragment_main = 2131559195;

    public static final int notification_settings_item_days = 2131559196;

    public static final int notification_settings_item_header = 2131559197;

    public static final int notification_settings_item_text = 2131559198;

    public static final int notification_settings_item_time = 2131559199;

    public static final int notification_settings_item_toggle = 2131559200;

    public static final int notification_settings_item_type_toggle = 2131559201;

    public static final int notification_settings_subtype_selection_container = 2131559202;

    public static final int notification_settings_subtype_selection_content = 2131559203;

    public static final int notification_settings_subtype_selection_item = 2131559204;

    public static final int notification_settings_time_selection_content_layout = 2131559205;
  }

  public static final class string {
    public static final int notification_settings_day_action_title = 2131888495;

    public static final int notification_settings_day_settings_help = 2131888496;

    public static final int notification_settings_demo_mode_stub_title = 2131888497;

    public static final int notification_settings_edit_channel_title = 2131888498;

    public static final int notification_settings_enable_action_title = 2131888499;

    public static final int notification_settings_enable_state_off = 2131888500;

    public static final int notification_settings_enable_state_on = 2131888501;

    public static final int notification_settings_event_type_header = 2131888502;

    public static final int notification_settings_group_action_title = 2131888503;

    public static final int notification_settings_notification_sound_title = 2131888505;

    public static final int notification_settings_notification_vibration_title = 2131888506;

    public static final int notification_settings_stable_push_title = 2131888507;

    public static final int notification_settings_time_action_title = 2131888508;

    public static final int notification_settings_time_any_days = 2131888509;

    public static final int notification_settings_time_anytime_dialog_button_text = 2131888510;

    public static final int notification_settings_time_label_anytime = 2131888511;

    public static final int notification_settings_time_label_pattern = 2131888512;

    public static final int notification_settings_time_weekend_days = 2131888513;

    public static final int notification_settings_time_work_days = 2131888514;

    public static final int notification_settings_title = 2131888515;
  }

  public static final class style {
    public static final int NotificationPreferenceTheme = 2131952383;

    public static final int NotificationSettingsActivityTheme = 2131952387;

    public static final int notification_settings_details_text_appearance = 2131953532;
  }

  public static final class xml {
    public static final int notification_settings_channel_preferences = 2132082692;
  }
}
