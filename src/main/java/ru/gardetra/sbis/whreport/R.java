package ru.gardetra.sbis.whreport;

public final class R {

    public static final class attr {
        public static final int whreport_theme = 2130971372;
    }

    public static final class id {
        public static final int amount = 2131361903;
        public static final int balance = 2131362219;
        public static final int balance_label = 2131362221;
        public static final int barrier_balance = 2131362244;
        public static final int barrier_expense = 2131362245;
        public static final int btn_back = 2131362345;
        public static final int description = 2131362860;
        public static final int expense = 2131363359;
        public static final int expense_label = 2131363360;
        public static final int fragment_container = 2131363421;
        public static final int host_progress = 2131363467;
        public static final int icon_arrow = 2131363471;
        public static final int income = 2131363526;
        public static final int income_label = 2131363527;
        public static final int item_header = 2131363589;
        public static final int layout = 2131363611;
        public static final int period = 2131364092;
        public static final int recycler_view = 2131364239;
        public static final int separator = 2131364387;
        public static final int stub_view = 2131364493;
        public static final int title = 2131364769;
        public static final int title2 = 2131364770;
        public static final int toolbar = 2131364777;
        public static final int toolbar_navigation_icon = 2131364806;
        public static final int toolbar_title = 2131364824;
    }

    public static final class layout {
        public static final int whreport_fragment_report_host = 2131559451;
        public static final int whreport_fragment_report_list = 2131559452;
        public static final int whreport_item_report_day = 2131559453;
        public static final int whreport_item_report_header = 2131559454;
        public static final int whreport_item_report_period = 2131559455;
    }

    public static final class string {
        public static final int whreport_cart_nom_wh_report = 2131888951;
        public static final int whreport_document_not_found = 2131888952;
        public static final int whreport_reports_empty = 2131888953;
        public static final int whreport_reports_empty_details = 2131888954;
        public static final int whreport_sale_balance_label = 2131888955;
        public static final int whreport_sale_expense_label = 2131888956;
        public static final int whreport_sale_income_label = 2131888957;
    }
}
