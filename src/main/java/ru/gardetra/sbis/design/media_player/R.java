package ru.gardetra.sbis.design.media_player;

/**
 * Класс, содержащий ссылки на все ресурсы модуля media-player.
 */
public final class R {

    /**
     * Локализованные строки.
     */
    public static final class string {

        /**
         * Локализованное сообщение ошибки при воспроизведении аудио.
         */
        public static final int design_media_player_play_audio_error = 2131887141;

        /**
         * Локализованное сообщение ошибки при воспроизведении видео.
         */
        public static final int design_media_player_play_video_error = 2131887142;
    }
}
