package ru.gardetra.sbis.warehouse;

public final class R {

    public static final class id {
        public static final int body = 2131362307;
        public static final int checkbox = 2131362653;
        public static final int client_name = 2131362672;
        public static final int collapsing_toolbar = 2131362731;
        public static final int empty_view = 2131363239;
        public static final int fragment_container = 2131363421;
        public static final int icon = 2131363470;
        public static final int icon_current = 2131363472;
        public static final int layout = 2131363611;
        public static final int name = 2131363864;
        public static final int recycler_view = 2131364239;
        public static final int search_filter_panel = 2131364324;
        public static final int selection_mark = 2131364359;
        public static final int swipeRefresh = 2131364512;
        public static final int toolbar = 2131364777;
        public static final int wrh_list_progress_bar = 2131364929;
    }

    public static final class layout {
        public static final int wrh_activity_host = 2131559457;
        public static final int wrh_fragment_change_warehouse = 2131559458;
        public static final int wrh_fragment_list = 2131559459;
        public static final int wrh_fragment_multi_selection_host = 2131559460;
        public static final int wrh_fragment_single_selection_host = 2131559461;
        public static final int wrh_item_all_btn = 2131559462;
        public static final int wrh_item_check = 2131559463;
        public static final int wrh_item_folder_default = 2131559464;
        public static final int wrh_item_folder_selection_mark = 2131559465;
        public static final int wrh_item_multi_selection = 2131559466;
        public static final int wrh_item_selection_mark = 2131559467;
    }

    public static final class string {
        public static final int wrh_extend_change_warehouse_title = 2131888958;
        public static final int wrh_no_warehouses = 2131888959;
        public static final int wrh_warehouse_default_name = 2131888960;
        public static final int wrh_warehouses_title = 2131888961;
    }

    public static final class color {
        public static final int palette_color_gray4 = 2131100371;
        public static final int text_color_black_1 = 2131100569;
    }
}
