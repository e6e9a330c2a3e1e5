package ru.gardetra.sbis.profile;

public final class R {
    public static final class color {
        public static final int profile_visibility_spinner_adapter_selector = 2131100456;
    }

    public static final class drawable {
        public static final int profile_offline_status = 2131231434;
        public static final int profile_online_status = 2131231435;
        public static final int profile_outside_status = 2131231436;
    }
}
