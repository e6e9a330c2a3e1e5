package ru.gardetra.sbis.person_decl;

public final class R {

    public static final class string {
        public static final int main_app_id = 2131888192;

    }
}
