package ru.gardetra.sbis.design.video_message_view;

public final class R {
  public static final class color {
    public static final int design_video_message_view_recognized_text_color = 2131099988;
  }

  public static final class drawable {
    public static final int video_message_duration_bg = 2131231560;

    public static final int video_message_ic_quote = 2131231561;

    public static final int video_message_preview_stub = 2131231562;

    public static final int video_message_recognized_in_bg = 2131231563;

    public static final int video_message_recognized_out_bg = 2131231564;
  }

  public static final class dimen {
    public static final int video_message_collapse_icon_size = 2131167422;

    public static final int video_message_collapsed_size = 2131167423;

    public static final int video_message_duration_bg_radius = 2131167424;

    public static final int video_message_duration_time_left_padding = 2131167425;

    public static final int video_message_duration_time_right_padding = 2131167426;

    public static final int video_message_duration_view_height = 2131167427;

    public static final int video_message_duration_view_width = 2131167428;

    public static final int video_message_duration_width = 2131167429;

    public static final int video_message_max_size = 2131167430;

    public static final int video_message_play_icon_size = 2131167431;

    public static final int video_message_recognize_icon_size = 2131167432;

    public static final int video_message_recognize_text_size = 2131167433;

    public static final int video_message_recognized_expand_view_top_space = 2131167434;

    public static final int video_message_recognized_view_bottom_ledge = 2131167435;

    public static final int video_message_recognized_view_height = 2131167436;

    public static final int video_message_recognized_view_right_space = 2131167437;

    public static final int video_message_recognized_view_width = 2131167438;

    public static final int video_message_small_width = 2131167439;

    public static final int video_message_time_bar_radius = 2131167440;
  }

  public static final class id {
    public static final int design_video_player_view_round_video_player_view_id = 2131362965;

    public static final int design_video_player_view_video_message_controller_view_id = 2131362966;

    public static final int design_video_player_view_video_message_view_id = 2131362967;
  }

  public static final class string {
    public static final int design_video_player_view_answer = 2131887849;
  }

  public static final class style {
    public static final int VideoMessageCollapseIcon = 2131953186;

    public static final int VideoMessagePlayIcon = 2131953187;

    public static final int VideoMessageRecognizeIcon = 2131953188;

    public static final int VideoMessageRecognizedText = 2131953189;
  }
}
