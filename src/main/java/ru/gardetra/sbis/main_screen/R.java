package ru.gardetra.sbis.main_screen;

public final class R {

    public static final class dimen {
        public static final int extra_fab_end_margin = 2131166290;
    }
}
