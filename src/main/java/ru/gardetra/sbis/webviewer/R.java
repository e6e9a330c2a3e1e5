package ru.gardetra.sbis.webviewer;

public final class R {
    public static final class string {
        public static final int webviewer_load_file_again = 2131888940;
        public static final int webviewer_loading_finished = 2131888941;
        public static final int webviewer_loading_started = 2131888942;
        public static final int webviewer_notification_text = 2131888943;
        public static final int webviewer_notification_title = 2131888944;
        public static final int webviewer_open_file = 2131888945;
        public static final int webviewer_tap_again_to_exit_to_list = 2131888946;
        public static final int webviewer_unable_to_load_file_error = 2131888947;
    }

    public static final class attr {
        public static final int webviewerTheme = 2130971370;
    }

    public static final class id {
        public static final int docwebviewer_document_web_view = 2131363081;
        public static final int docwebviewer_layout_content = 2131363082;
        public static final int docwebviewer_page_loading_progress = 2131363083;
        public static final int docwebviewer_sbisToolbar = 2131363084;
        public static final int docwebviewer_stub = 2131363085;
    }

    public static final class layout {
        public static final int docwebviewer_activity = 2131558835;
        public static final int docwebviewer_viewer_fragment = 2131558836;
    }
}
