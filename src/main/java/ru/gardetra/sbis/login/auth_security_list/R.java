package ru.gardetra.sbis.login.auth_security_list;

public final class R {
  public static final class dimen {
    public static final int auth_security_content_margin_left = 2131165503;
  }

  public static final class id {
    public static final int activity_status_view = 2131361885;

    public static final int auth_devices_list_title = 2131362088;

    public static final int auth_security_list = 2131362167;

    public static final int auth_security_list_device_date = 2131362168;

    public static final int auth_security_list_device_description = 2131362169;

    public static final int auth_security_list_device_icon = 2131362170;

    public static final int auth_security_list_device_icon_frame = 2131362171;

    public static final int auth_security_list_device_name = 2131362172;

    public static final int auth_security_list_finish_all = 2131362173;

    public static final int auth_security_list_separator = 2131362174;

    public static final int auth_security_list_swipe_menu = 2131362175;

    public static final int auth_security_list_type = 2131362176;

    public static final int design_demo_cut_button_arrow_up = 2131362872;
  }

  public static final class layout {
    public static final int auth_security_list_expander = 2131558545;

    public static final int auth_security_list_fragment = 2131558546;

    public static final int auth_security_list_item = 2131558547;

    public static final int auth_security_list_title = 2131558548;
  }

  public static final class string {
    public static final int auth_security_list_close_session_dialog_cancel_text = 2131886412;

    public static final int auth_security_list_close_session_dialog_ok_text = 2131886413;

    public static final int auth_security_list_close_session_dialog_title = 2131886414;

    public static final int auth_security_list_close_session_label = 2131886415;

    public static final int auth_security_list_computer = 2131886416;

    public static final int auth_security_list_finish_all_session = 2131886417;

    public static final int auth_security_list_inner_divider = 2131886418;

    public static final int auth_security_list_lock_session_label = 2131886419;

    public static final int auth_security_list_network_error = 2131886420;

    public static final int auth_security_list_unlock_session_label = 2131886421;
  }

  public static final class style {
    public static final int AuthSecurityItemLabelAppearance = 2131951700;
  }
}
