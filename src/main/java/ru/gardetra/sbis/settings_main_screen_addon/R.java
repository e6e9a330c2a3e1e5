package ru.gardetra.sbis.settings_main_screen_addon;

public final class R {
    public static final class id {
        public static final int settings_main_screen_addon_setting_item_id = 2131364391;
    }

    public static final class string {
        public static final int settings_main_screen_addon_settings = 2131888769;

        public static final int settings_main_screen_addon_settings_reduced = 2131888770;
    }
}
