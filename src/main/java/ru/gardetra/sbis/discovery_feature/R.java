package ru.gardetra.sbis.discovery_feature;

public final class R {
    public static final class string {
        public static final int discovery_auth_fail = 2131887857;
        public static final int discovery_change_domain = 2131887858;
        public static final int discovery_change_local_addr = 2131887859;
    }
}
