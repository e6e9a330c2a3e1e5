package ru.gardetra.sbis.design.scroll_to_top;

public final class R {
    public static final class attr {

        public static final int ScrollToTop_style = 2130968878;

        public static final int arrowColor = 2130969108;

        public static final int hasCustomView = 2130969904;

        public static final int hasElevation = 2130969905;

        public static final int overlayColor = 2130970679;

        public static final int rightDrawable = 2130970834;

        public static final int rightDrawableVisible = 2130970835;

        public static final int rightText = 2130970845;

        public static final int rightTextVisible = 2130970848;

        public static final int rootView = 2130970852;

        public static final int strokeColor = 2130971084;

        public static final int title = 2130971236;

        public static final int titleTextColor = 2130971248;

    }
    public static final class style {

        public static final int ScrollToTopStyle = 2131952672;

        public static final int ScrollToTopStyle_White = 2131952673;

    }
    public static final class styleable {

        public static final int[] ScrollToTop;

        public static final int ScrollToTop_ScrollToTop_style = 0;

        public static final int ScrollToTop_arrowColor = 1;

        public static final int ScrollToTop_hasCustomView = 2;

        public static final int ScrollToTop_hasElevation = 3;

        public static final int ScrollToTop_overlayColor = 4;

        public static final int ScrollToTop_rightDrawable = 5;

        public static final int ScrollToTop_rightDrawableVisible = 6;

        public static final int ScrollToTop_rightText = 7;

        public static final int ScrollToTop_rightTextVisible = 8;

        public static final int ScrollToTop_rootView = 9;

        public static final int ScrollToTop_strokeColor = 10;

        public static final int ScrollToTop_title = 11;

        public static final int ScrollToTop_titleTextColor = 12;

        static {
            ScrollToTop = new int[]{
                    R.attr.ScrollToTop_style,
                    R.attr.arrowColor,
                    R.attr.hasCustomView,
                    R.attr.hasElevation,
                    R.attr.overlayColor,
                    R.attr.rightDrawable,
                    R.attr.rightDrawableVisible,
                    R.attr.rightText,
                    R.attr.rightTextVisible,
                    R.attr.rootView,
                    R.attr.strokeColor,
                    R.attr.title,
                    R.attr.titleTextColor
            };
        }
    }
}
