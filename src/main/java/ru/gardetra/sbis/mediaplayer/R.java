package ru.gardetra.sbis.mediaplayer;

public final class R {
  public static final class color {
    public static final int media_player_overlay_color = 2131100131;
  }

  public static final class id {
    public static final int exo_buffering = 2131363311;

    public static final int exo_clickable_area = 2131363314;

    public static final int exo_controller = 2131363316;

    public static final int exo_pause = 2131363334;

    public static final int exo_play = 2131363335;

    public static final int exo_shutter = 2131363348;

    public static final int player_view = 2131364185;
  }

  public static final class layout {
    public static final int mediaplayer_non_interactive_player_view_content = 2131559018;

    public static final int mediaplayer_sbis_tube_player_control_view = 2131559019;

    public static final int mediaplayer_sbis_tube_player_view = 2131559020;

    public static final int mediaplayer_sbis_tube_player_view_content = 2131559021;
  }

  public static final class string {
    public static final int media_sbis_tube_cleartext_traffic_not_permitted_error = 2131888223;

    public static final int media_sbis_tube_data_source_error = 2131888224;

    public static final int media_sbis_tube_denied_reading_external_storage = 2131888225;

    public static final int media_sbis_tube_instantiating_decoder_error = 2131888226;

    public static final int media_sbis_tube_network_data_source_error = 2131888227;

    public static final int media_sbis_tube_no_decoder_error = 2131888228;

    public static final int media_sbis_tube_no_secure_decoder_error = 2131888229;

    public static final int media_sbis_tube_querying_decoders_error = 2131888230;

    public static final int media_sbis_tube_unknown_error = 2131888231;

    public static final int media_sbis_tube_unrecognized_data_source_error = 2131888232;
  }
}
