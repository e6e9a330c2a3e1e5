package ru.gardetra.sbis.message_panel_recorder;

public final class R {
    public static final class dimen {
        public static final int recorder_view_circle_inner = 2131167056;
        public static final int recorder_view_circle_size = 2131167057;
        public static final int recorder_view_container_start_margin = 2131167058;
        public static final int recorder_view_container_timer_right_margin = 2131167059;
        public static final int recorder_view_icon_dot_size = 2131167060;
        public static final int recorder_view_inner_margin = 2131167061;
        public static final int recorder_view_microphone_end_padding = 2131167062;
        public static final int recorder_view_microphone_start_padding = 2131167063;
        public static final int recorder_view_microphone_vertical_padding = 2131167064;
        public static final int recorder_view_outer_ring_thickness = 2131167065;
    }

    public static final class drawable {
        public static final int recorder_view_circle = 2131231438;
        public static final int recorder_view_mic_button_background = 2131231439;
    }

    public static final class id {
        public static final int arrowIcon = 2131361933;
        public static final int cancelLabel = 2131362364;
        public static final int recordButton = 2131364232;
        public static final int recordCircle = 2131364233;
        public static final int recordDot = 2131364234;
        public static final int recordGroup = 2131364235;
        public static final int timeLabel = 2131364761;
    }

    public static final class layout {
        public static final int recorder_view = 2131559285;
    }

    public static final class string {
        public static final int media_audio_message_file_name_template = 2131888221;
        public static final int media_recorder_starting_error = 2131888222;
    }

    public static final class style {
        public static final int RecorderView = 2131952511;
        public static final int RecorderView_Icon = 2131952512;
        public static final int RecorderView_Icon_Microphone = 2131952513;
        public static final int RecorderView_Icon_RecordDot = 2131952514;
        public static final int RecorderView_Icon_RightDoubleArrow = 2131952515;
        public static final int RecorderView_Text = 2131952516;
        public static final int RecorderView_Text_CancelLabel = 2131952517;
        public static final int RecorderView_Text_RecordTime = 2131952518;
    }
}
