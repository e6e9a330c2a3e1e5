package ru.gardetra.sbis.common_filters;

public final class R {
    public static final class string {
        public static final int common_filters_filter = 2131886909;
        public static final int common_filters_folder_button_label = 2131886910;
        public static final int common_filters_mobile_icon_add_folder = 2131886911;
        public static final int common_filters_reset_button_label = 2131886912;
    }
}
