package ru.gardetra.sbis.wrhdoc_main_screen_addon;

public final class R {

    public static final class string {
        public static final int wrhdoc_main_screen_addon_title = 2131912706;
    }

    public static final class id {
        public static final int wrhdoc_main_screen_addon_item_id = 2131388416;
    }
}
