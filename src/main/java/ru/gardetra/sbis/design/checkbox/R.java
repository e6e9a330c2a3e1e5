package ru.gardetra.sbis.design.checkbox;

public final class R {

    public static final class attr {
        public static final int SbisCheckbox_contentPosition = 2130968782;
        public static final int SbisCheckbox_icon = 2130968783;
        public static final int SbisCheckbox_iconColor = 2130968784;
        public static final int SbisCheckbox_mode = 2130968785;
        public static final int SbisCheckbox_size = 2130968786;
        public static final int SbisCheckbox_text = 2130968787;
        public static final int SbisCheckbox_textColor = 2130968788;
        public static final int sbisCheckboxDefaultsTheme = 2130970883;
        public static final int sbisCheckboxMarkerColor = 2130970884;
        public static final int sbisCheckboxPrimaryActiveSameBackgroundColor = 2130970885;
        public static final int sbisCheckboxReadonlyBorderColor = 2130970886;
        public static final int sbisCheckboxReadonlyContrastBackgroundColor = 2130970887;
        public static final int sbisCheckboxUnaccentedBorderColor = 2130970888;
        public static final int sbisCheckboxUnaccentedSameBackgroundColor = 2130970889;
    }

    public static final class color {
        public static final int checkbox_selector_color_icon = 2131099840;
        public static final int checkbox_selector_color_text = 2131099841;
    }

    public static final class drawable {
        public static final int checkbox_accent_state_null_readonly_false = 2131230965;
        public static final int checkbox_accent_state_off_readonly_false = 2131230966;
        public static final int checkbox_accent_state_on_readonly_false = 2131230967;
        public static final int checkbox_default_state_null_readonly_false = 2131230968;
        public static final int checkbox_default_state_null_readonly_true = 2131230969;
        public static final int checkbox_default_state_off_readonly_false = 2131230970;
        public static final int checkbox_default_state_off_readonly_true = 2131230971;
        public static final int checkbox_default_state_on_readonly_false = 2131230972;
        public static final int checkbox_default_state_on_readonly_true = 2131230973;
        public static final int checkbox_preset_state_null_readonly_false = 2131230978;
        public static final int checkbox_preset_state_off_readonly_false = 2131230979;
        public static final int checkbox_preset_state_on_readonly_false = 2131230980;
        public static final int checkbox_selector_accent = 2131230981;
        public static final int checkbox_selector_default = 2131230982;
    }

    public static final class id {
        public static final int accent = 2131361817;
        public static final int l = 2131363594;
        public static final int left = 2131363613;
        public static final int right = 2131364253;
        public static final int s = 2131364291;
        public static final int standard = 2131364476;
    }

    public static final class style {
        public static final int SbisCheckboxDefaultsTheme = 2131952603;
    }

    public static final class styleable {
        public static final int SbisCheckbox_SbisCheckbox_contentPosition = 0;
        public static final int SbisCheckbox_SbisCheckbox_icon = 1;
        public static final int SbisCheckbox_SbisCheckbox_iconColor = 2;
        public static final int SbisCheckbox_SbisCheckbox_mode = 3;
        public static final int SbisCheckbox_SbisCheckbox_size = 4;
        public static final int SbisCheckbox_SbisCheckbox_text = 5;
        public static final int SbisCheckbox_SbisCheckbox_textColor = 6;
        public static final int[] SbisCheckbox = {
                2130968782, 2130968783, 2130968784, 2130968785,
                2130968786, 2130968787, 2130968788
        };
    }
}
