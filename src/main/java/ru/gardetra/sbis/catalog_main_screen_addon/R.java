package ru.gardetra.sbis.catalog_main_screen_addon;

public final class R {

    public static final class string{
        public static final int catalog_main_screen_addon_catalog = 0x7f12024a;

    }

    public static final class id{
        public static final int catalog_main_screen_addon_catalog_item_id = 0x7f0a0302;

    }
}
