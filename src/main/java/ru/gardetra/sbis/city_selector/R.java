package ru.gardetra.sbis.city_selector;

public final class R {
    public static final class string {
        /**
         * Строка информирующая о том что город отсутствует
         */
        public static final int city_selector_not_selected_city = 2131886845;
    }

    public static final class style {
        /**
         * Default definition styles
         */
        public static final int SelectionDefaultTheme_Cities = 2131952706;
    }
}
