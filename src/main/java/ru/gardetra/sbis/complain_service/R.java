package ru.gardetra.sbis.complain_service;

public final class R {

    public static final class string {

        public static final int complain_service_dialog_negative = 2131887044;

        public static final int complain_service_dialog_positive = 2131887045;

        public static final int complain_service_report_hint_text = 2131887046;

        public static final int complain_service_report_message_text = 2131887047;
    }
}
