package ru.gardetra.sbis.date_picker;

public final class R {
    public static final class anim {
        public static final int date_picker_dialog_enter_animation = 2131492895;
        public static final int date_picker_dialog_exit_animation = 2131492896;
    }
    
    public static final class array {
        public static final int day_of_week_labels = 2131623940;
        public static final int half_year = 2131623949;
        public static final int half_year_short = 2131623950;
        public static final int quarters = 2131623956;
        public static final int quarters_short = 2131623957;
    }
    
    public static final class attr {
        public static final int current_day_color = 2130969631;
        public static final int date_picker_buttons_color = 2130969664;
        public static final int date_picker_current_day_text_color = 2130969665;
        public static final int date_picker_current_month_color = 2130969666;
        public static final int date_picker_default_checkbox_color = 2130969667;
        public static final int date_picker_divider_color = 2130969668;
        public static final int date_picker_edit_text_border_color_invalid = 2130969669;
        public static final int date_picker_edit_text_border_color_valid = 2130969670;
        public static final int date_picker_fixed_month_color = 2130969671;
        public static final int date_picker_fragment_background = 2130969672;
        public static final int date_picker_item_recent_period_text_color = 2130969673;
        public static final int date_picker_item_selected_background_color = 2130969674;
        public static final int date_picker_item_selected_marker_color = 2130969675;
        public static final int date_picker_item_title_background = 2130969676;
        public static final int date_picker_items_month_text_color = 2130969677;
        public static final int date_picker_items_text_color = 2130969678;
        public static final int date_picker_labels_color = 2130969679;
        public static final int date_picker_mode_icon_color = 2130969680;
        public static final int date_picker_ok_button_background = 2130969681;
        public static final int date_picker_status_bar_color = 2130969682;
        public static final int date_picker_unavailable_color = 2130969683;
        public static final int date_picker_weekend_color = 2130969684;
    }
    
    public static final class color {
        public static final int date_picker_buttons_color = 2131099906;
        public static final int date_picker_description_label_color = 2131099907;
        public static final int date_picker_divider_color = 2131099908;
        public static final int date_picker_edit_text_border_color_invalid = 2131099909;
        public static final int date_picker_edit_text_border_color_valid = 2131099910;
        public static final int date_picker_fixed_month_color = 2131099911;
        public static final int date_picker_item_counter_text_color = 2131099912;
        public static final int date_picker_item_recent_period_text_color = 2131099913;
        public static final int date_picker_item_selected_background_color = 2131099914;
        public static final int date_picker_item_selected_marker_color = 2131099915;
        public static final int date_picker_item_title_background = 2131099916;
        public static final int date_picker_items_text_color = 2131099917;
        public static final int date_picker_labels_color = 2131099918;
        public static final int date_picker_weekend_color = 2131099919;
    }
    
    public static final class dimen {
        public static final int date_picker_bottom_buttons_height = 2131165829;
        public static final int date_picker_bottom_stub_height = 2131165830;
        public static final int date_picker_buttons_spacing = 2131165831;
        public static final int date_picker_checkbox_spacing = 2131165832;
        public static final int date_picker_close_icon_size = 2131165833;
        public static final int date_picker_corner_radius = 2131165834;
        public static final int date_picker_counter_padding_horizontal = 2131165835;
        public static final int date_picker_current_day_ring_spacing = 2131165836;
        public static final int date_picker_dash_padding = 2131165837;
        public static final int date_picker_dash_size = 2131165838;
        public static final int date_picker_day_label_text_size = 2131165839;
        public static final int date_picker_day_padding = 2131165840;
        public static final int date_picker_day_size = 2131165841;
        public static final int date_picker_day_top_bottom_margin = 2131165842;
        public static final int date_picker_edit_text_margin_right = 2131165843;
        public static final int date_picker_edit_text_padding = 2131165844;
        public static final int date_picker_edit_text_text_size = 2131165845;
        public static final int date_picker_edit_text_width = 2131165846;
        public static final int date_picker_empty_view_margin_vertical = 2131165847;
        public static final int date_picker_fragment_left_right_margin = 2131165848;
        public static final int date_picker_fragment_top_bottom_margin = 2131165849;
        public static final int date_picker_grid_border_size = 2131165850;
        public static final int date_picker_guideline_left_percent = 2131165851;
        public static final int date_picker_guideline_right_percent = 2131165852;
        public static final int date_picker_half_year_height = 2131165853;
        public static final int date_picker_half_year_width = 2131165854;
        public static final int date_picker_item_label_height = 2131165855;
        public static final int date_picker_item_label_text_size = 2131165856;
        public static final int date_picker_item_month_text_size = 2131165857;
        public static final int date_picker_item_period_counter_background_corner_radius = 2131165858;
        public static final int date_picker_item_period_counter_text_size = 2131165859;
        public static final int date_picker_item_period_padding = 2131165860;
        public static final int date_picker_item_period_text_size = 2131165861;
        public static final int date_picker_item_recent_period_height = 2131165862;
        public static final int date_picker_item_recent_period_label_text_size = 2131165863;
        public static final int date_picker_item_recent_period_left_right_padding = 2131165864;
        public static final int date_picker_item_recent_period_text_size = 2131165865;
        public static final int date_picker_list_margin_bottom = 2131165866;
        public static final int date_picker_margin_top = 2131165867;
        public static final int date_picker_mode_day_padding_top = 2131165868;
        public static final int date_picker_mode_day_size = 2131165869;
        public static final int date_picker_mode_icon_right_spacing = 2131165870;
        public static final int date_picker_mode_icon_size = 2131165871;
        public static final int date_picker_month_height = 2131165872;
        public static final int date_picker_month_left_offset = 2131165873;
        public static final int date_picker_month_left_right_margin = 2131165874;
        public static final int date_picker_month_right_offset = 2131165875;
        public static final int date_picker_month_width = 2131165876;
        public static final int date_picker_quarter_height = 2131165877;
        public static final int date_picker_quarter_width = 2131165878;
        public static final int date_picker_reset_button_spacing = 2131165879;
        public static final int date_picker_subtitle_text_size = 2131165880;
        public static final int date_picker_subtitle_translation_y = 2131165881;
        public static final int date_picker_topbar_height = 2131165882;
        public static final int date_picker_topbar_horizontal_spacing = 2131165883;
        public static final int date_picker_twelve_months_width = 2131165884;
        public static final int date_picker_vertical_percent = 2131165885;
        public static final int date_picker_width = 2131165886;
        public static final int date_picker_year_height = 2131165887;
    }
    
    public static final class drawable {
        public static final int date_picker_background = 2131231039;
        public static final int date_picker_current_day_background = 2131231040;
        public static final int date_picker_edit_text_background_invalid = 2131231041;
        public static final int date_picker_edit_text_background_valid = 2131231042;
        public static final int date_picker_ic_done = 2131231043;
        public static final int date_picker_ic_done_pink = 2131231044;
        public static final int date_picker_ic_done_pressed = 2131231045;
        public static final int date_picker_item_default_background = 2131231046;
        public static final int date_picker_item_default_background_with_border = 2131231047;
        public static final int date_picker_item_end_selection_background = 2131231048;
        public static final int date_picker_item_end_selection_background_for_current_day = 2131231049;
        public static final int date_picker_item_period_counter_background = 2131231050;
        public static final int date_picker_item_selected_background = 2131231051;
        public static final int date_picker_item_selected_background_for_current_day = 2131231052;
        public static final int date_picker_item_start_end_selection_background = 2131231053;
        public static final int date_picker_item_start_end_selection_background_for_current_day = 2131231054;
        public static final int date_picker_item_start_selection_background = 2131231055;
        public static final int date_picker_item_start_selection_background_for_current_day = 2131231056;
        public static final int date_picker_ok_button_background = 2131231057;
    }
    
    public static final class id {
        public static final int calendar = 2131362362;
        public static final int close = 2131362692;
        public static final int dash = 2131362824;
        public static final int date_from = 2131362829;
        public static final int date_picker_item_day = 2131362833;
        public static final int date_picker_item_month = 2131362834;
        public static final int date_picker_item_month_day_empty_layout = 2131362835;
        public static final int date_picker_month_day_empty_item_type_id = 2131362836;
        public static final int date_picker_month_day_item_type_id = 2131362837;
        public static final int date_picker_month_label_item_type_id = 2131362838;
        public static final int date_picker_presenter_loader_id = 2131362839;
        public static final int date_to = 2131362840;
        public static final int day_labels = 2131362843;
        public static final int day_labels_divider = 2131362844;
        public static final int description = 2131362860;
        public static final int done = 2131363086;
        public static final int empty_view = 2131363239;
        public static final int floating_panel = 2131363408;
        public static final int guideline_left = 2131363449;
        public static final int guideline_right = 2131363450;
        public static final int halfYear = 2131363451;
        public static final int home = 2131363461;
        public static final int mode = 2131363730;
        public static final int mode_stub = 2131363731;
        public static final int offset = 2131364013;
        public static final int period_picker = 2131364093;
        public static final int period_picker_root = 2131364094;
        public static final int recent_period = 2131364228;
        public static final int recycler_view = 2131364239;
        public static final int reset = 2131364247;
        public static final int select_current_period = 2131364340;
        public static final int selection_header_title = 2131364356;
        public static final int selection_mark = 2131364359;
        public static final int subtitle = 2131364500;
        public static final int text_group = 2131364739;
        public static final int title = 2131364769;
        public static final int topbar = 2131364833;
        public static final int topbar_divider = 2131364834;
        public static final int twelveMonths = 2131364852;
        public static final int year = 2131365324;
        public static final int yearQuarters = 2131365325;
    }
    
    public static final class integer {
        public static final int date_picker_dialog_animation_duration = 2131427359;
    }
    
    public static final class layout {
        public static final int bottom_stub = 2131558587;
        public static final int date_picker_divider = 2131558755;
        public static final int date_picker_layout = 2131558756;
        public static final int fragment_current_period_selection_content = 2131558928;
        public static final int fragment_date_picker = 2131558929;
        public static final int item_current_period = 2131558964;
        public static final int item_month_with_checkbox = 2131558965;
        public static final int item_recent_period = 2131558967;
        public static final int item_recent_period_label = 2131558968;
        public static final int item_year_half = 2131558971;
        public static final int item_year_periods = 2131558972;
        public static final int item_year_quarter = 2131558973;
    }
    
    public static final class string {
        public static final int date_picker_current_day_label = 2131887072;
        public static final int date_picker_current_half_year_label = 2131887073;
        public static final int date_picker_current_month_label = 2131887074;
        public static final int date_picker_current_quarter_label = 2131887075;
        public static final int date_picker_current_year_label = 2131887076;
        public static final int date_picker_date_date_picker_month_icon = 2131887077;
        public static final int date_picker_date_date_picker_year_icon = 2131887078;
        public static final int date_picker_date_invalid = 2131887079;
        public static final int date_picker_date_period_dash = 2131887080;
        public static final int date_picker_date_picker_title = 2131887081;
        public static final int date_picker_day_label = 2131887082;
        public static final int date_picker_half_year_label = 2131887083;
        public static final int date_picker_history = 2131887084;
        public static final int date_picker_history_empty_text = 2131887085;
        public static final int date_picker_month_label = 2131887086;
        public static final int date_picker_period_invalid = 2131887087;
        public static final int date_picker_period_unavailable = 2131887088;
        public static final int date_picker_quarter_label = 2131887089;
        public static final int date_picker_reset_title = 2131887090;
        public static final int date_picker_select_current_period_title = 2131887091;
        public static final int date_picker_title = 2131887092;
        public static final int date_picker_year_label = 2131887093;
    }
    
    public static final class style {
        public static final int ContainerHeaderTitle_PeriodPicker = 2131952104;
        public static final int ContainerHeader_PeriodPicker = 2131952099;
        public static final int PeriodPickerEditTextStyle = 2131952427;
        public static final int PickerStyle = 2131952436;
        public static final int PickerWindowAnimation = 2131952437;
        public static final int SbisContainer_PeriodPicker = 2131952606;
    }
}
