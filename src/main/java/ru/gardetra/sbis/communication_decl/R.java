package ru.gardetra.sbis.communication_decl;

public final class R {

    public static final class string {

        public static final int communication_decl_blocked_user_content_text = 0x7f1203c3;
    }

}
