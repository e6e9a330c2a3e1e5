package ru.gardetra.sbis.design.navigation;

public final class R {

    public static final class attr {
        public static final int tabNavStyle = 2130972972;
    }

    public static final class color {
        public static final int text_color_counter = 2131100574;
    }

    public static final class dimen {
        public static final int tab_navigation_menu_item_content_width = 2131169025;
        public static final int tab_navigation_menu_item_text_top_padding = 2131169026;
    }

    public static final class string {
        public static final int option_scan_icon = 2131888618;
    }

    public static final class style {
        public static final int TabNavView = 2131955087;
    }
}
