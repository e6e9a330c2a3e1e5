package ru.gardetra.sbis.tasks.shared.impl;

/**
 * Class contains references to different resources.
 */
public final class R {

    /**
     * Class contains references to layouts.
     */
    public static final class layout {

        public static final int tasks_shared_impl_selection_window_content = 2131559402;

        public static final int tasks_shared_impl_prepare_fragment = 2131559401;

        public static final int tasks_shared_impl_selection_window_header = 2131559403;
    }

    /**
     * Class contains references to id's.
     */
    public static final class id {

        public static final int tasks_shared_impl_app_bar = 2131364682;

        public static final int tasks_shared_impl_app_bar_shadow = 2131364683;

        public static final int tasks_shared_impl_arrow_back = 2131364684;

        public static final int tasks_shared_impl_back_click_area = 2131364685;

        public static final int tasks_shared_impl_button = 2131364686;

        public static final int tasks_shared_impl_close_icon = 2131364687;

        public static final int tasks_shared_impl_content_container = 2131364688;

        public static final int tasks_shared_impl_counter = 2131364689;

        public static final int tasks_shared_impl_filter_label = 2131364690;

        public static final int tasks_shared_impl_header_button_accept = 2131364691;

        public static final int tasks_shared_impl_header_container = 2131364692;

        public static final int tasks_shared_impl_header_divider = 2131364693;

        public static final int tasks_shared_impl_hood_container = 2131364694;

        public static final int tasks_shared_impl_icon = 2131364695;

        public static final int tasks_shared_impl_icon_button = 2131364696;

        public static final int tasks_shared_impl_prepare_progress = 2131364697;

        public static final int tasks_shared_impl_scrollable_label = 2131364698;

        public static final int tasks_shared_impl_search_view_divider = 2131364699;

        public static final int tasks_shared_impl_search_view_stub = 2131364700;

        public static final int tasks_shared_impl_window_container = 2131364701;
    }

    /**
     * Class contains references to string values.
     */
    public static final class string {

        public static final int tasks_shared_impl_additional_field_required = 2131888899;

        public static final int tasks_shared_impl_filter = 2131888900;

        public static final int tasks_shared_impl_folders = 2131888901;

        public static final int tasks_shared_impl_reset = 2131888902;
    }

    /**
     * Class contains references to attributes.
     */
    public static final class attr {

        public static final int tasks_shared_impl_selection_window_content_header_text_color = 2130971164;

        public static final int tasks_shared_impl_selection_window_content_theme = 2130971165;
    }

    /**
     * Class contains references to dimen values.
     */
    public static final class dimen {

        public static final int tasks_shared_impl_list_item_comment_padding_horizontal = 2131167305;

        public static final int tasks_shared_impl_list_item_person_name_fading_edge = 2131167306;

        public static final int tasks_shared_impl_list_item_row_margin_vertical = 2131167307;

        public static final int tasks_shared_impl_offset_biggest = 2131167309;

        public static final int tasks_shared_impl_offset_big = 2131167308;

        public static final int tasks_shared_impl_offset_large = 2131167310;

        public static final int tasks_shared_impl_offset_medium = 2131167311;

        public static final int tasks_shared_impl_offset_small = 2131167312;

        public static final int tasks_shared_impl_selection_window_half_margin = 2131167313;

        public static final int tasks_shared_impl_selection_window_shadow_size = 2131167314;
    }

    /**
     * Class contains references to drawable resources.
     */
    public static final class drawable {

        public static final int tasks_shared_impl_list_divider = 2131231545;

        public static final int tasks_shared_impl_selection_window_shadow = 2131231546;
    }

    /**
     * Class contains references to styles.
     */
    public static final class style {

        public static final int TasksSharedImplSelectionWindowContentTheme = 2131952835;
    }
}
