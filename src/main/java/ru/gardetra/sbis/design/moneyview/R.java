package ru.gardetra.sbis.design.moneyview;

public final class R {
    public static final class dimen {
        public static final int design_moneyview_currency_margin = 2131165989;
        public static final int design_moneyview_horizontal_padding = 2131165990;
        public static final int design_moneyview_rounded_corner_radius = 2131165991;
        public static final int design_moneyview_vertical_padding = 2131165992;
        public static final int design_moneyview_virtual_currency_icon_size = 2131165993;
    }

    public static final class drawable {
        public static final int design_moneyview_background = 2131231073;
    }

    public static final class id {
        public static final int design_moneyview_cost = 2131362934;
    }

    public static final class integer {
        public static final int design_moneyview_currency_lines = 2131427367;
    }

    public static final class layout {
        public static final int design_moneyview = 2131558791;
        public static final int design_moneyview_image_currency = 2131558792;
        public static final int design_moneyview_text_currency = 2131558793;
    }

    public static final class string {
        public static final int design_moneyview_suffix_billion = 2131887759;
        public static final int design_moneyview_suffix_k = 2131887760;
        public static final int design_moneyview_suffix_million = 2131887761;
        public static final int design_moneyview_suffix_none = 2131887762;
        public static final int design_moneyview_suffix_quadrillion = 2131887763;
        public static final int design_moneyview_suffix_thousand = 2131887764;
        public static final int design_moneyview_suffix_trillion = 2131887765;
    }
}
