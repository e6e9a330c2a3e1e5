package ru.gardetra.sbis.design.view_ext;

public final class R {

    public static final class attr {
        public static final int SbisIndicator_maxVisibleDotsCount = 2130972939;
        public static final int SbisIndicator_selectedDotBorderColor = 2130972940;
        public static final int SbisIndicator_selectedDotColor = 2130972941;
        public static final int SbisIndicator_unselectedDotBorderColor = 2130972942;
        public static final int SbisIndicator_unselectedDotColor = 2130972943;
        public static final int SbisIndicator_withBorder = 2130972944;
        public static final int checkIconColor = 2130972945;
        public static final int customButtonStyle = 2130972946;
        public static final int fullyTouchable = 2130972947;
        public static final int isChecked = 2130972948;
        public static final int progressBarColor = 2130972949;
        public static final int progressBarStyle = 2130972950;
        public static final int progressSize = 2130972951;
        public static final int progressVisible = 2130972952;
        public static final int sbisIndicatorTheme = 2130972953;
    }

    public static final class color {
        public static final int palette_color_transparent = 2131100402;
        public static final int text_color_accent_5 = 2131100567;
    }

    public static final class dimen {
        public static final int design_view_ext_floating_button_height = 2131169016;
        public static final int design_view_ext_floating_button_margin = 2131169017;
        public static final int progress_bar_size = 2131167009;
        public static final int size_title2_scaleOff = 2131167221;
    }

    public static final class style {
        public static final int ItemDateHeaderDateViewDefaultTheme = 2131955079;
        public static final int ItemDateViewDateViewDefaultTheme = 2131955080;
        public static final int ProgressCircledButton = 2131952492;
        public static final int SbisIndicatorStyle = 2131955081;
    }

    public static final class styleable {
        public static final int AutoScrollSingleLineTextView_fullyTouchable = 0;
        public static final int[] AutoScrollSingleLineTextView = {2130972947};
        public static final int ProgressButton_android_textSize = 0;
        public static final int ProgressButton_android_textColor = 1;
        public static final int ProgressButton_android_src = 2;
        public static final int ProgressButton_android_text = 3;
        public static final int ProgressButton_customButtonStyle = 4;
        public static final int ProgressButton_progressBarColor = 5;
        public static final int ProgressButton_progressBarStyle = 6;
        public static final int ProgressButton_progressSize = 7;
        public static final int ProgressButton_progressVisible = 8;
        public static final int[] ProgressButton = {16842901, 16842904, 16843033, 16843087, 2130972946, 2130972949, 2130972950, 2130972951, 2130972952};
        public static final int SbisIndicator_SbisIndicator_maxVisibleDotsCount = 0;
        public static final int SbisIndicator_SbisIndicator_selectedDotBorderColor = 1;
        public static final int SbisIndicator_SbisIndicator_selectedDotColor = 2;
        public static final int SbisIndicator_SbisIndicator_unselectedDotBorderColor = 3;
        public static final int SbisIndicator_SbisIndicator_unselectedDotColor = 4;
        public static final int SbisIndicator_SbisIndicator_withBorder = 5;
        public static final int[] SbisIndicator = {2130972939, 2130972940, 2130972941, 2130972942, 2130972943, 2130972944};
        public static final int ToggleCheckbox_checkIconColor = 0;
        public static final int ToggleCheckbox_isChecked = 1;
        public static final int[] ToggleCheckbox = {2130972945, 2130972948};
    }
}
