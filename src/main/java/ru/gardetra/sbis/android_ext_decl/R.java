package ru.gardetra.sbis.android_ext_decl;

public final class R {
    public static final class string {
        public static final int main_app_id = 0x7f120840;
    }
}
