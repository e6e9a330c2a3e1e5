package ru.gardetra.sbis.design.buttons;

public final class R {

    public static final class attr {
        public static final int SbisButton_align = 2130972954;
        public static final int SbisButton_backgroundColor = 2130972955;
        public static final int SbisButton_contentColor = 2130972956;
        public static final int SbisButton_counter = 2130972957;
        public static final int SbisButton_icon = 2130972958;
        public static final int SbisButton_size = 2130972959;
        public static final int SbisButton_style = 2130972960;
        public static final int SbisButton_title = 2130972961;
        public static final int SbisCutButton_backgroundColor = 2130972962;
        public static final int SbisCutButton_iconColor = 2130972963;
        public static final int SbisCutButton_mode = 2130972964;
        public static final int SbisFloatingButtonPanel_content_align = 2130972965;
        public static final int defaultSbisCutButtonTheme = 2130972966;
        public static final int sbisButtonTheme = 2130972967;
        public static final int sbisLinkButtonTheme = 2130972968;
        public static final int sbisRoundButtonTheme = 2130972969;
    }

    public static final class dimen {
        public static final int design_buttons_button_cut_default_height = 2131169018;
        public static final int design_buttons_button_cut_default_radius = 2131169019;
        public static final int design_buttons_button_cut_default_width = 2131169020;
        public static final int design_buttons_progress_size_l = 2131169021;
        public static final int design_buttons_progress_size_m = 2131169022;
        public static final int design_buttons_progress_size_s = 2131169023;
        public static final int design_buttons_progress_width = 2131169024;
    }

    public static final class style {
        public static final int SbisButtonDefaultTheme = 2131955082;
        public static final int SbisCutButtonDefaultTheme = 2131955083;
        public static final int SbisLinkButtonDefaultTheme = 2131955084;
        public static final int SbisRoundButtonDefaultTheme = 2131955085;
    }

    public static final class styleable {
        public static final int SbisButton_SbisButton_align = 0;
        public static final int SbisButton_SbisButton_backgroundColor = 1;
        public static final int SbisButton_SbisButton_contentColor = 2;
        public static final int SbisButton_SbisButton_counter = 3;
        public static final int SbisButton_SbisButton_icon = 4;
        public static final int SbisButton_SbisButton_size = 5;
        public static final int SbisButton_SbisButton_style = 6;
        public static final int SbisButton_SbisButton_title = 7;
        public static final int[] SbisButton = {2130972954, 2130972955, 2130972956, 2130972957, 2130972958, 2130972959, 2130972960, 2130972961};
        public static final int SbisCutButton_SbisCutButton_backgroundColor = 0;
        public static final int SbisCutButton_SbisCutButton_iconColor = 1;
        public static final int SbisCutButton_SbisCutButton_mode = 2;
        public static final int[] SbisCutButton = {2130972962, 2130972963, 2130972964};
        public static final int SbisFloatingButtonPanel_SbisFloatingButtonPanel_content_align = 0;
        public static final int[] SbisFloatingButtonPanel = {2130972965};
    }
}
