package ru.gardetra.sbis.zaltevio;

public final class R {

    public static final class raw {
        public static final int config = 2131820546;
        public static final int config64 = 2131820547;
        public static final int license = 2131821035;
    }

    public static final class string {
        public static final int app_name = 2131886110;
    }
}
