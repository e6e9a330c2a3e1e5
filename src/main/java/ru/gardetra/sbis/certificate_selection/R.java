package ru.gardetra.sbis.certificate_selection;

public final class R {
    public static final class layout {
        public static final int certselect_list_fragment = 2131558714;
        public static final int certselect_listed_item = 2131558715;
        public static final int certselect_selected_item = 2131558716;
        public static final int certselect_stub_item = 2131558717;
        public static final int certselect_toolbar_right_container = 2131558718;
        public static final int certselect_unavailable_header = 2131558719;
    }

    public static final class style {
        public static final int certselect_list_theme = 2131953524;
        public static final int certselect_swipe_back_activity_anim = 2131953525;
        public static final int certselect_swipe_back_activity_theme = 2131953526;
    }

    public static final class string {
        public static final int certselect_list_screen_title = 2131886816;
        public static final int certselect_signature_more_details = 2131886817;
        public static final int certselect_signature_not_available = 2131886818;
        public static final int certselect_simple_signature = 2131886819;
        public static final int certselect_stub_insertion_required_description = 2131886820;
        public static final int certselect_stub_insertion_required_option_search = 2131886821;
        public static final int certselect_stub_insertion_required_title = 2131886822;
        public static final int certselect_stub_no_certificates_description = 2131886823;
        public static final int certselect_stub_no_certificates_option_create_authority = 2131886824;
        public static final int certselect_stub_no_certificates_option_get_certificate = 2131886825;
        public static final int certselect_stub_no_certificates_option_search_again = 2131886826;
        public static final int certselect_stub_no_certificates_title = 2131886827;
        public static final int certselect_unavailable_header_one = 2131886828;
        public static final int certselect_unavailable_single_header_one = 2131886829;
        public static final int certselect_valid_until = 2131886830;
    }

    public static final class dimen {
        public static final int certselect_list_item_elevation = 2131165660;
        public static final int certselect_list_item_margin_horizontal = 2131165661;
        public static final int certselect_list_item_margin_vertical = 2131165662;
        public static final int certselect_list_item_offset_large = 2131165663;
        public static final int certselect_list_item_offset_medium = 2131165664;
        public static final int certselect_list_item_offset_small = 2131165665;
        public static final int certselect_list_item_radius = 2131165666;
        public static final int certselect_list_item_text_fading_edge = 2131165667;
        public static final int certselect_toolbar_indicator_padding_end = 2131165668;
        public static final int certselect_toolbar_panel_padding_start = 2131165669;
        public static final int certselect_toolbar_progressbar_size = 2131165670;
    }

    public static final class id {
        public static final int certselect_list = 2131362626;
        public static final int certselect_list_item_description = 2131362627;
        public static final int certselect_list_item_details = 2131362628;
        public static final int certselect_list_item_title = 2131362629;
        public static final int certselect_list_item_type_icon = 2131362630;
        public static final int certselect_list_item_valid_to = 2131362631;
        public static final int certselect_progress = 2131362632;
        public static final int certselect_selected_arrow_icon = 2131362633;
        public static final int certselect_selected_company = 2131362634;
        public static final int certselect_selected_item_container = 2131362635;
        public static final int certselect_selected_person = 2131362636;
        public static final int certselect_selected_person_position = 2131362637;
        public static final int certselect_selected_type_icon = 2131362638;
        public static final int certselect_stub = 2131362639;
        public static final int certselect_stub_container = 2131362640;
        public static final int certselect_stub_description = 2131362641;
        public static final int certselect_stub_title = 2131362642;
        public static final int certselect_toolbar = 2131362643;
        public static final int certselect_toolbar_indicator_icon = 2131362644;
        public static final int certselect_toolbar_progress_bar = 2131362645;
    }

    public static final class plurals {
        public static final int certselect_unavailable_header = 2131755008;
        public static final int certselect_unavailable_single_header = 2131755009;
    }
}
