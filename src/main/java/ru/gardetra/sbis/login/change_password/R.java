package ru.gardetra.sbis.login.change_password;

public final class R {
  public static final class attr {
    public static final int changePasswordTheme = 2130969434;

    public static final int change_pass_background_color = 2130969435;

    public static final int change_pass_hint_text_color = 2130969436;

    public static final int change_pass_input_field_cursor_color = 2130969437;

    public static final int change_pass_input_field_text_color = 2130969438;

    public static final int change_pass_label_dark_text_color = 2130969439;

    public static final int change_pass_layout_width = 2130969440;

    public static final int change_pass_progress_bar_in_button_color = 2130969441;
  }

  public static final class dimen {
    public static final int change_pass_action_button_margin_vertical = 2131165671;

    public static final int change_pass_button_height = 2131165672;

    public static final int change_pass_button_margin = 2131165673;

    public static final int change_pass_button_margin_top = 2131165674;

    public static final int change_pass_button_width = 2131165675;

    public static final int change_pass_common_horizontal_margin = 2131165676;

    public static final int change_pass_layout_width = 2131165677;

    public static final int change_pass_margin_vertical_big = 2131165678;

    public static final int change_pass_margin_vertical_huge = 2131165679;

    public static final int change_pass_toolbar_icon_padding_start_normal = 2131165680;

    public static final int change_pass_toolbar_icon_padding_start_small = 2131165681;

    public static final int change_pass_toolbar_text_horizontal_bias_center = 2131165682;

    public static final int change_pass_toolbar_text_horizontal_bias_left = 2131165683;
  }

  public static final class drawable {
    public static final int light_ic_change_pass_input_text_cursor_drawable = 2131231323;
  }

  public static final class id {
    public static final int auth_guideline_left = 2131362107;

    public static final int auth_guideline_right = 2131362108;

    public static final int change_password_apply_button = 2131362649;

    public static final int change_password_done = 2131362650;

    public static final int change_password_input_fields = 2131362651;

    public static final int change_password_toolbar = 2131362652;

    public static final int current_password_input_layout = 2131362817;

    public static final int input_current_password = 2131363570;

    public static final int new_password_edit_text = 2131363886;

    public static final int new_password_input_layout = 2131363887;

    public static final int password_recommedation = 2131364085;

    public static final int repeat_password_edit_text = 2131364244;

    public static final int repeat_password_input_layout = 2131364245;
  }

  public static final class layout {
    public static final int change_password_input_fields = 2131558720;

    public static final int change_password_input_fragment = 2131558721;
  }

  public static final class string {
    public static final int change_pass_filling_empty_field_error = 2131886831;

    public static final int change_pass_forgot_login_or_password_label = 2131886832;

    public static final int change_pass_input_new_text = 2131886833;

    public static final int change_pass_input_old_text = 2131886834;

    public static final int change_pass_recommendation_text = 2131886835;

    public static final int change_pass_repeat_new_text = 2131886836;

    public static final int change_password_label = 2131886837;

    public static final int change_password_success = 2131886838;

    public static final int change_password_text = 2131886839;
  }

  public static final class style {
    public static final int ChangePasswordBorderButton = 2131952067;

    public static final int ChangePasswordEditTextLayout = 2131952068;

    public static final int ChangePasswordEditTextLayoutTheme = 2131952069;

    public static final int ChangePasswordInputErrorLabelAppearance = 2131952070;

    public static final int ChangePasswordSettingsTheme = 2131952071;

    public static final int ChangePasswordThemeBlue = 2131952072;

    public static final int ChangePasswordThemeDark = 2131952073;

    public static final int ChangePasswordThemeWhite = 2131952074;

    public static final int LightChangePasswordInputLabelAppearance = 2131952271;
  }
}
