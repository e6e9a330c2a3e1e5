package ru.gardetra.sbis.appmarket_download;

public final class R {

  public static final class layout {

    public static final int appmarket_download_fragment = 0x7f0d002b;

    public static final int appmarket_download_popup_content = 0x7f0d002c;

    public static final int appmarket_download_popup_fragment = 0x7f0d002d;

    public static final int appmarket_download_settings_debug_fragment = 0x7f0d002e;
  }

  public static final class string {

    public static final int appmarket_download_download_saby_appmarket = 0x7f120046;

    public static final int appmarket_download_fast_update = 0x7f120047;

    public static final int appmarket_download_more_details = 0x7f120048;

    public static final int appmarket_download_not_interesting = 0x7f120049;

    public static final int appmarket_download_saby_appmarket = 0x7f12004a;

    public static final int appmarket_download_settings_normal_delay = 0x7f12004b;

    public static final int appmarket_download_settings_short_delay = 0x7f12004c;

    public static final int appmarket_download_settings_title = 0x7f12004d;

    public static final int appmarket_download_settings_title_button = 0x7f12004e;

    public static final int appmarket_download_text_application = 0x7f12004f;

    public static final int appmarket_download_text_body = 0x7f120050;

    public static final int appmarket_download_try_saby_appmarket = 0x7f120051;

    public static final int appmarket_download_want_install = 0x7f120052;
  }

  public static final class style {

    public static final int AppMarketDownloadThemeBlack = 0x7f130010;

    public static final int AppMarketDownloadThemeBlue = 0x7f130011;

    public static final int AppMarketTheme = 0x7f130012;

    public static final int appmarket_AppLogo = 0x7f13076c;

    public static final int appmarket_AppLogoBig = 0x7f13076d;

    public static final int appmarket_Blue = 0x7f13076e;

    public static final int appmarket_SettingsScreenOptionMark = 0x7f13076f;

    public static final int appmarket_SettingsScreenOptionTitle = 0x7f130770;

    public static final int appmarket_SettingsScreenText = 0x7f130771;

    public static final int appmarket_download_text_style = 0x7f130772;
  }

  public static final class id {

    public static final int appmarket_download_button = 0x7f0a0079;

    public static final int appmarket_download_cardView = 0x7f0a007a;

    public static final int appmarket_download_confirm_button = 0x7f0a007b;

    public static final int appmarket_download_content_container_id = 0x7f0a007c;

    public static final int appmarket_download_decline_button = 0x7f0a007d;

    public static final int appmarket_download_text_part1 = 0x7f0a007e;

    public static final int appmarket_download_text_part2 = 0x7f0a007f;

    public static final int appmarket_download_text_part3 = 0x7f0a0080;

    public static final int appmarket_download_toolbar = 0x7f0a0081;

    public static final int appmarket_popup_container = 0x7f0a0082;

    public static final int appmarket_settings_normal_delay = 0x7f0a0083;

    public static final int appmarket_settings_normal_delay_mark = 0x7f0a0084;

    public static final int appmarket_settings_sbis_toolbar = 0x7f0a0085;

    public static final int appmarket_settings_small_delay = 0x7f0a0086;

    public static final int appmarket_settings_small_delay_mark = 0x7f0a0087;

    public static final int appmarket_settings_type_title = 0x7f0a0088;

    public static final int communicator_import_contacts_confirmation_message_text = 0x7f0a03b3;

    public static final int communicator_import_contacts_confirmation_title_text = 0x7f0a03b4;
  }

  public static final class drawable {

    public static final int appmarket_download_appmarket_ic = 0x7f080063;

    public static final int appmarket_download_button_border = 0x7f080064;

    public static final int appmarket_download_circled_button_bg = 0x7f080065;

    public static final int appmarket_download_circled_button_disabled_bg = 0x7f080066;

    public static final int appmarket_download_circled_button_enabled_bg = 0x7f080067;

    public static final int appmarket_download_decline_btn_bg = 0x7f080068;

    public static final int appmarket_download_primary_btn_bg_dark = 0x7f080069;
  }

  public static final class dimen {

    public static final int appmarket_action_button_corner_radius = 0x7f070061;

    public static final int appmarket_app_logo_corner_radius = 0x7f070062;

    public static final int appmarket_app_logo_size = 0x7f070063;

    public static final int appmarket_app_logo_size_big = 0x7f070064;

    public static final int appmarket_button_top_padding = 0x7f070065;

    public static final int appmarket_button_width = 0x7f070066;

    public static final int appmarket_download_button_height = 0x7f070067;

    public static final int appmarket_settings_base_margin = 0x7f070068;

    public static final int appmarket_settings_type_item_height = 0x7f070069;

    public static final int appmarket_settings_type_title_height = 0x7f07006a;
  }

  public static final class attr {

    public static final int appmarketDownloadTheme = 0x7f040b0b;

    public static final int appmarket_download_background_color = 0x7f040b04;

    public static final int appmarket_download_button_drawable = 0x7f040b05;

    public static final int appmarket_download_button_secondary_drawable = 0x7f040b06;

    public static final int appmarket_download_button_text_color = 0x7f040b07;

    public static final int appmarket_download_button_text_color_accent = 0x7f040b08;

    public static final int appmarket_download_secondary_text_color = 0x7f040b09;

    public static final int appmarket_download_text_color = 0x7f040b0a;
  }
}
