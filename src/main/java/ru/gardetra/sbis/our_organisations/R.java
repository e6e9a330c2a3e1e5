package ru.gardetra.sbis.our_organisations;

public final class R {
    public static final class layout {
        public static final int our_org_fragment_list = 0x7f0d033e;
        public static final int our_org_fragment_unnecessary_choice = 0x7f0d033f;
        public static final int our_org_item_complex = 0x7f0d0340;
        public static final int our_org_item_simple = 0x7f0d0341;
    }

    public static final class id {
        public static final int our_org_reset = 2131380225;
        public static final int our_org_apply = 2131380224;
        public static final int body = 0x7f0a0203;
        public static final int city = 0x7f0a036a;
        public static final int collapsing_toolbar = 0x7f0a03ab;
        public static final int empty_view = 0x7f0a05a7;
        public static final int filter_search_panel = 0x7f0a062f;
        public static final int name = 0x7f0a0818;
        public static final int organisations = 0x7f0a08ca;
        public static final int out_org_progress_bar = 0x7f0a08d4;
        public static final int selection_mark = 0x7f0a0a07;
        public static final int swipe_refresh = 0x7f0a0aa2;
    }

    public static final class string {
        public static final int our_org_reset = 2131904513;
        public static final int our_org_apply = 2131904512;
        public static final int our_org_empty_title = 0x7f1209ef;
        public static final int our_org_filter_state_active = 0x7f1209f0;
        public static final int our_org_filter_state_all = 0x7f1209f1;
        public static final int our_org_item_header_simple_title = 0x7f1209f2;
    }
}
