package ru.gardetra.sbis.edo.doc.opener;

public final class R {

    public static final class layout {
        public static final int edodocopener_fragment = 2131558863;
        public static final int edodocopener_webview_doc_card_fragment = 2131558864;
    }

    public static final class id {
        public static final int edoDocOpenerRootContainer = 2131363112;

        public static final int edoDocOpenerStubView = 2131363113;
        public static final int edoDocOpenerToolbar = 2131363114;
        public static final int edoDocOpenerLoadingIndicator = 2131363111;
        public static final int edoDocOpenerFragmentContainer = 2131363110;

        public static final int edodocopenerToolbar = 2131363179;
        public static final int edodocopenerWebviewFragment = 2131363180;
    }

    public static final class style {
        public static final int EdodocopenerSwipeBackActivityTheme = 2131952186;
        public static final int EdodocopenerSwipeBackActivityAnim = 2131952185;
    }

    public static final class attr {
        public static final int edoDocOpenerTheme = 2130969756;
    }
}
