package ru.gardetra.sbis.certificate_activation;

public final class R {

  public static final class dimen {

    public static final int certact_mydss_confirmation_big_padding = 2131165650;

    public static final int certact_mydss_confirmation_header_height = 2131165651;

    public static final int certact_mydss_confirmation_image_height = 2131165652;

    public static final int certact_mydss_confirmation_image_width = 2131165653;

    public static final int certact_mydss_confirmation_large_padding = 2131165654;

    public static final int certact_mydss_confirmation_normal_padding = 2131165655;

    public static final int certact_mydss_confirmation_radius = 2131165656;

    public static final int certact_mydss_confirmation_send_again_area_height = 2131165657;

    public static final int certact_mydss_confirmation_send_again_button_height = 2131165658;

    public static final int certact_mydss_confirmation_small_padding = 2131165659;
  }


  public static final class drawable {

    public static final int certact_ic_mydss = 2131230957;

    public static final int certact_pane_header = 2131230958;
  }


  public static final class id {

    public static final int certact_mydss_confirmation_cancel_area = 2131362590;

    public static final int certact_mydss_confirmation_description = 2131362591;

    public static final int certact_mydss_confirmation_description_image = 2131362592;

    public static final int certact_mydss_confirmation_header = 2131362593;

    public static final int certact_mydss_confirmation_header_divider = 2131362594;

    public static final int certact_mydss_confirmation_header_icon = 2131362595;

    public static final int certact_mydss_confirmation_header_title = 2131362596;
  }


  public static final class layout {

    public static final int certact_fragment_dss_confirmation = 2131558698;
  }


  public static final class string {

    public static final int certact_code_sent_on_phone_template = 2131886744;

    public static final int certact_enter_static_signature_pin_code = 2131886745;

    public static final int certact_mydss_confirmation_description = 2131886746;

    public static final int certact_mydss_confirmation_operation_could_not_be_canceled = 2131886747;

    public static final int certact_mydss_confirmation_send_again = 2131886748;

    public static final int certact_mydss_confirmation_send_again_countdown_timer = 2131886749;

    public static final int certact_mydss_confirmation_title = 2131886750;

    public static final int certact_phone_number_format = 2131886751;
  }


  public static final class style {

    public static final int certactRegularTextStyle = 2131953523;
  }

}
