package ru.gardetra.sbis.pushnotification;

public final class R {

    public static final class bool {
        public static final int push_notification_default_sound_enabled = 0x7f05000d;
        public static final int push_notification_default_stable_push_service_enabled = 0x7f05000e;
        public static final int push_notification_default_vibrate_enabled = 0x7f05000f;
    }

    public static final class string {
        public static final int push_notification_main_channel_name = 0x7f120a2e;
        public static final int push_notification_mime_type = 0x7f120a2f;
        public static final int push_notification_stable_notification_title = 0x7f120a30;
    }
}
