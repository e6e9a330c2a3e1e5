package ru.gardetra.sbis.language;

public final class R {

    public static final class attr {
        public static final int languageTheme = 2130970257;
    }

    public static final class id {
        public static final int language_check = 2131363601;
        public static final int language_flag = 2131363602;
        public static final int language_list = 2131363603;
        public static final int language_name = 2131363604;
        public static final int language_title = 2131363605;
        public static final int language_toolbar = 2131363606;
    }

    public static final class layout {
        public static final int language_list_item = 2131558974;
        public static final int language_preferences = 2131558975;
        public static final int language_window_content = 2131558976;
    }

    public static final class string {
        public static final int language_in_progress_description = 2131888086;
        public static final int language_in_progress_title = 2131888087;
        public static final int language_message_positive = 2131888088;
        public static final int language_title_text = 2131888089;
    }

    public static final class style {
        public static final int LanguageTheme = 2131952267;
        public static final int LanguageThemeDark = 2131952268;
    }
}
