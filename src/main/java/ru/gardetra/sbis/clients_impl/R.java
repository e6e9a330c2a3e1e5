package ru.gardetra.sbis.clients_impl;

public final class R {

    public static final class id {

        public static final int checkbox = 2131362653;
        public static final int clients_app_bar = 2131362674;
        public static final int clients_collapsing_toolbar_layout =
                2131362676;
        public static final int recycler_view = 2131364239;
        public static final int swipe_refresh_layout = 2131364515;
        public static final int empty_view = 2131363239;
        public static final int clients_impl_progress_id = 2131362688;
        public static final int guideline_50 = 2131363448;
        public static final int search_input = 2131364326;
        public static final int toolbar = 2131364777;
        public static final int search_field = 2131364323;

        public static final int client_name = 2131362672;
        public static final int inn = 2131363530;
        public static final int legal_address = 2131363616;
        public static final int tags = 2131364545;
        public static final int clients_collapsing_toolbar_inner_container =
                2131362675;
        public static final int sbis_toolbar = 2131364303;

        public static final int name = 2131363864;
        public static final int body = 2131362307;
        public static final int arrow = 2131361932;

        public static final int progress = 2131364196;
        public static final int app_bar_layout = 2131361909;
        public static final int collapsing_toolbar = 2131362731;
        public static final int current_folder_pointer = 2131362815;
    }

    public static final class layout {

        public static final int clients_fragment_multi_selection = 2131558729;
        public static final int clients_fragment_host = 2131558728;
        public static final int clients_fragment_single_selection = 2131558730;
        public static final int clients_list_toolbar = 2131558734;

        public static final int clients_item_single = 2131558733;
        public static final int clients_item_multi = 2131558731;
        public static final int clients_folder = 2131558726;
        public static final int clients_folder_multi = 2131558727;
    }

    public static final class string {

        public static final int clients_empty_list_text = 2131886847;
        public static final int clients_empty_unmasked_contact_message =
                2131886848;
        public static final int clients_title = 2131886864;
        public static final int clients_registry_title_buyers =
                2131886861;
        public static final int clients_registry_title_clients =
                2131886862;
        public static final int clients_registry_title_suppliers =
                2131886863;
    }
}
