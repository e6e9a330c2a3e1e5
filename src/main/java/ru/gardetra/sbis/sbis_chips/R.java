package ru.gardetra.sbis.sbis_chips;

public final class R {

    public static final class attr {
        public static final int sbisChipViewTheme = 0x7f04090a;

        public static final int SbisChipView_backgroundColor = 0x7f0400d5;
        public static final int SbisChipView_clickedColor = 0x7f0400d6;
        public static final int SbisChipView_cornerRadius = 0x7f0400d7;
        public static final int SbisChipView_iconColor = 0x7f0400d8;
        public static final int SbisChipView_titleColor = 0x7f0400d9;
    }

    public static final class dimen {
        public static final int design_chips_elevation = 0x7f0702ed;
        public static final int design_chips_max_width = 0x7f0702ee;
        public static final int design_chips_min_width = 0x7f0702ef;
    }

    public static final class style {
        public static final int SbisChipsViewStyle = 0x7f1303dc;
    }

    public static final class styleable {
        public static final int [] SbisChipView = {
                0x7f0400d5, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8,
                0x7f0400d9
        };
        public static final int SbisChipView_SbisChipView_backgroundColor = 0;
        public static final int SbisChipView_SbisChipView_clickedColor = 1;
        public static final int SbisChipView_SbisChipView_cornerRadius = 2;
        public static final int SbisChipView_SbisChipView_iconColor = 3;
        public static final int SbisChipView_SbisChipView_titleColor = 4;
    }

}
