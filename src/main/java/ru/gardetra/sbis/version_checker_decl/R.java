package ru.gardetra.sbis.version_checker_decl;

public final class R {

    public static final class string {
        public static final int versioning_decl_settings_update_debug_title = 2131888924;
    }
}
