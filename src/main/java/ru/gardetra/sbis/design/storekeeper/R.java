package ru.gardetra.sbis.design.storekeeper;

public final class R {

    public static final class style {
        public static final int StorekeeperAppTheme = 2131952790;
    }
}
