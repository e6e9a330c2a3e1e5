package ru.gardetra.sbis.design.audio_player_view;

public final class R {

    public static final class color {
        public static final int design_audio_message_view_recognized_text_color = 2131099922;
        public static final int design_audio_player_view_accent_bg_color = 2131099923;
        public static final int design_audio_player_view_accent_text_color = 2131099924;
        public static final int design_audio_player_view_duration_text_color = 2131099925;
        public static final int design_audio_player_view_play_button_bg_color = 2131099926;
        public static final int design_audio_player_view_play_button_color = 2131099927;
        public static final int design_audio_player_view_speed_color = 2131099928;
        public static final int design_audio_player_view_waveform_color = 2131099929;
        public static final int design_audio_player_view_waveform_expand_color = 2131099930;
        public static final int design_audio_player_view_waveform_progress_color = 2131099931;
    }

    public static final class drawable {
        public static final int crying_face = 2131231038;
        public static final int design_audio_player_view_play_button_bg = 2131231060;
        public static final int pouting_face = 2131231431;
        public static final int smiling_face = 2131231471;
        public static final int thinking_face = 2131231548;
    }

    public static final class id {
        public static final int cloud_view_message_block_audio_message_smile_view_id = 2131362708;
        public static final int design_audio_message_view_audio_player_view_id = 2131362864;
        public static final int design_audio_message_view_expand_recognized_text_click_area = 2131362865;
        public static final int design_audio_message_view_expand_recognized_text_icon = 2131362866;
        public static final int design_audio_message_view_recognition_in_progress_text_view = 2131362867;
        public static final int design_audio_message_view_recognition_progress_bar = 2131362868;
        public static final int design_audio_message_view_recognize_container = 2131362869;
        public static final int design_audio_message_view_recognized_text_view = 2131362870;
    }

    public static final class layout {
        public static final int design_audio_message_view = 2131558757;
    }

    public static final class string {
        public static final int design_audio_message_view_recognition_in_progress = 2131887106;
    }

    public static final class dimen {
        public static final int design_audio_message_recognition_progress_size = 2131165895;
        public static final int design_audio_message_recognize_container_padding_start = 2131165896;
        public static final int design_audio_message_vertical_spacing = 2131165897;
        public static final int design_audio_message_view_expand_recognized_text_click_area_size = 2131165898;
        public static final int design_audio_message_view_padding_top = 2131165899;
        public static final int design_audio_message_view_recognized_text_view_margin_end = 2131165900;
        public static final int design_audio_message_view_smile_padding_end = 2131165901;
        public static final int design_audio_message_view_smile_translation_x = 2131165902;
        public static final int design_audio_message_view_smile_view_size = 2131165903;
        public static final int design_audio_player_view_play_button_size = 2131165904;
    }
}
