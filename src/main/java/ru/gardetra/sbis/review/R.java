package ru.gardetra.sbis.review;

public final class R {

    public static final class string {
        public static final int review_demo_dialog_no = 2131920899;
        public static final int review_demo_dialog_yes = 2131920898;
        public static final int review_demo_dialog_question = 2131920897;
        public static final int review_demo_toast = 2131920896;
    }
}
