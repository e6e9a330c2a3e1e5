package ru.gardetra.sbis.pushnotification_utils;

public final class R {
    public static final class attr {
        /**
         * Базовый цвет push-уведомлений.
         */
        public static final int pushNotificationColor = 0x7f0408ab;
        /**
         * Базовая иконка push-уведомлений.
         */
        public static final int pushNotificationSmallIcon = 0x7f0408ac;
        /**
         * Тема push-уведомлений.
         */
        public static final int pushNotificationTheme = 0x7f0408ad;
    }
    public static final class bool {
        /**
         * Значение по умолчанию для параметра push-уведомлений о звуке
         */
        public static final int push_notification_utils_default_value_push_notification_sound = 0x7f050010;
        /**
         * Значение по умолчанию для параметра push-уведомлений о вибрации
         */
        public static final int push_notification_utils_default_value_push_notification_vibrate = 0x7f050011;
    }
    public static final class drawable {
        public static final int push_notification_utils_push_icon_bird = 0x7f0802cd;
    }
    public static final class string {
        public static final int push_notification_utils_file_loading_channel_name = 0x7f120a31;
        /**
         * Ключ для сохранения параметра push-уведомлений о звуке
         */
        public static final int push_notification_utils_settings_notification_sound_key = 0x7f120a32;
        /**
         * Ключ для сохранения параметра push-уведомлений о вибрации
         */
        public static final int push_notification_utils_settings_notification_vibration_key = 0x7f120a33;
        /**
         * Ключ для сохранения параметра отображения push-уведомлений о СБИС всегда
         */
        public static final int push_notification_utils_settings_stable_push_service_key = 0x7f120a34;
    }
    public static final class style {
        /**
         * Стиль push-уведомлений по умолчанию.
         */
        public static final int PushNotificationTheme = 0x7f13036d;
    }
}
