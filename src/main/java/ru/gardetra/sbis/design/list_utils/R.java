package ru.gardetra.sbis.design.list_utils;

public final class R {

    public static final class attr {

        public static final int applyProgressColor = 2130969098;
        public static final int colorAccent = 2130969521;
        public static final int fadeInRecyclerViewBackground = 2130969817;
        public static final int matchScreen = 2130970440;
        public static final int placeholderTopGravity = 2130970737;
        public static final int progressDelayMillis = 2130970792;
        public static final int recyclerViewBackgroundColor = 2130970822;
        public static final int recyclerViewFitsSystemWindows = 2130970823;
        public static final int withProgress = 2130971384;
        public static final int withSwipe = 2130971385;

    }

    public static final class dimen {

        public static final int list_utils_selection_mark_width = 2131166443;

    }

    public static final class id {

        public static final int list_view_information_view_id = 2131363632;
        public static final int list_view_progress_view_id = 2131363633;
        public static final int list_view_recycler_view_id = 2131363634;

    }

    public static final class style {

        public static final int ListUtilsVerticalScrollbarRecyclerView = 2131952274;

    }

    public static final class styleable {

        public static final int AbstractListView_applyProgressColor = 0;
        public static final int AbstractListView_fadeInRecyclerViewBackground = 1;
        public static final int AbstractListView_matchScreen = 2;
        public static final int AbstractListView_placeholderTopGravity = 3;
        public static final int AbstractListView_progressDelayMillis = 4;
        public static final int AbstractListView_recyclerViewBackgroundColor = 5;
        public static final int AbstractListView_recyclerViewFitsSystemWindows = 6;
        public static final int AbstractListView_withProgress = 7;
        public static final int AbstractListView_withSwipe = 8;
        public static final int[] AbstractListView = {
            ru.gardetra.sbis.design.list_utils.R.attr.applyProgressColor,
            ru.gardetra.sbis.design.list_utils.R.attr.fadeInRecyclerViewBackground,
            ru.gardetra.sbis.design.list_utils.R.attr.matchScreen,
            ru.gardetra.sbis.design.list_utils.R.attr.placeholderTopGravity,
            ru.gardetra.sbis.design.list_utils.R.attr.progressDelayMillis,
            ru.gardetra.sbis.design.list_utils.R.attr.recyclerViewBackgroundColor,
            ru.gardetra.sbis.design.list_utils.R.attr.recyclerViewFitsSystemWindows,
            ru.gardetra.sbis.design.list_utils.R.attr.withProgress,
            ru.gardetra.sbis.design.list_utils.R.attr.withSwipe
        };

    }
}
