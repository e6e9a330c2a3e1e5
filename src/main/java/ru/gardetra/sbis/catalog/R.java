package ru.gardetra.sbis.catalog;

/**
 * Класс для доступа к проектным ресурсам
 */
public final class R {
    public static final class attr {
        public static final int catalogBalanceColor;
        public static final int catalogColorAccent = 2130969313;
        public static final int catalogColorAccentCatalogStyle;
        public static final int catalogColorAccentShadow = 2130969315;
        public static final int catalogColorBlack2 = 2130969316;
        public static final int catalogColorDividerSpace = 2130969317;
        public static final int catalogColorError10;
        public static final int catalogColorFolderArrow = 2130969319;
        public static final int catalogColorLabelDatePicker = 2130969320;
        public static final int catalogColorLink3 = 2130969321;
        public static final int catalogColorSeparator = 2130969322;
        public static final int catalogColorTitle = 2130969323;
        public static final int catalogDeletedTextColor;
        public static final int catalogDrawableRipple = 2130969325;
        public static final int catalogFilterSearchPanelStyle = 2130969326;
        public static final int catalogHighlightColor = 2130969327;
        public static final int catalogItemBackground = 2130969336;
        public static final int catalogItemDivider;
        public static final int catalogMainBackground = 2130969339;
        public static final int catalogPrimaryTextColor;
        public static final int catalogProgressBarStyle = 2130969426;
        public static final int catalogSecondaryTextColor;
        public static final int catalogSeparatorIconColor = 2130969428;
        public static final int catalogStatusbarColor;
        public static final int catalogTheme;

        static {
            catalogBalanceColor = 2130969312;
            catalogColorAccentCatalogStyle = 2130969314;
            catalogColorError10 = 2130969318;
            catalogDeletedTextColor = 2130969324;
            catalogItemDivider = 2130969337;
            catalogPrimaryTextColor = 2130969425;
            catalogSecondaryTextColor = 2130969427;
            catalogStatusbarColor = 2130969429;
            catalogTheme = 2130969430;
        }
    }

    public static final class color {
        public static final int catalog_statusbar_color = 2131120129;
        public static final int catalog_color_accent_selector = 2131099832;
        public static final int catalog_floating_button_text_color_selector = 2131099833;
        public static final int catalog_text_palette_color_gray_2_selector = 2131099834;
    }

    public static final class dimen {
        public static final int catalog_header_label_balance_margin_end = 2131165592;
        public static final int catalog_header_label_price_margin_end = 2131165593;
        public static final int catalog_header_label_width = 2131165594;
        public static final int catalog_item_min_height = 2131165595;
        public static final int catalog_sale_add_button_width = 2131165645;
        public static final int catalog_sale_change_count_button_height = 2131165646;
        public static final int catalog_sale_item_list_image_size = 2131165647;
        public static final int catalog_sale_remove_button_width = 2131165648;
        public static final int catalog_sale_standard_radius_24 = 2131165649;
    }

    public static final class drawable {
        public static final int catalog_bg_ripple;
        public static final int catalog_bg_ripple_dark = 2131230931;
        public static final int catalog_circle_gray_reservation_count_button_bg = 2131230933;
        public static final int catalog_dark_item_divider = 2131230938;
        public static final int catalog_edge_button_background = 2131230939;
        public static final int catalog_edge_button_background_selected = 2131230940;
        public static final int catalog_edge_button_background_unselected = 2131230941;
        public static final int catalog_ic_image_holder_transparent = 2131230942;
        public static final int catalog_shadow_top_to_bottom = 2131230956;

        static {
            catalog_bg_ripple = 2131230930;
        }
    }

    public static final class id {
        public static final int catalog_filter_value = 2131382317;
        public static final int catalog_filter_title = 2131382316;
        public static final int catalog_item_amount = 2131382315;
        public static final int catalog_item_price = 2131382314;
        public static final int catalog_item_balance = 2131382313;
        public static final int catalog_item_name = 2131382312;
        public static final int catalog_amount = 2131362369;
        public static final int catalog_app_bar_layout;
        public static final int catalog_balance = 2131362371;
        public static final int catalog_barrier;
        public static final int catalog_body;
        public static final int catalog_breadcrumbs;
        public static final int catalog_btn_minus;
        public static final int catalog_btn_plus;
        public static final int catalog_cat_list_progress_bar;
        public static final int catalog_cat_list_reservation_progress_bar;
        public static final int catalog_collapsing_toolbar;
        public static final int catalog_container = 2131362531;
        public static final int catalog_coordinator_layout;
        public static final int catalog_count = 2131362533;
        public static final int catalog_current_folder;
        public static final int catalog_empty_view;
        public static final int catalog_filter = 2131362536;
        public static final int catalog_filterSearchPanel;
        public static final int catalog_filter_section = 2131362538;
        public static final int catalog_filter_section_arrow;
        public static final int catalog_filter_section_title = 2131362540;
        public static final int catalog_filter_section_value = 2131362541;
        public static final int catalog_fragment_container_right;
        public static final int catalog_header;
        public static final int catalog_icon;
        public static final int catalog_itemCatalogItemListFolder_arrow;
        public static final int catalog_item_list_folder_item_image;
        public static final int catalog_item_list_folder_item_title = 2131362547;
        public static final int catalog_item_list_item_counter = 2131362548;
        public static final int catalog_item_list_item_image;
        public static final int catalog_item_list_item_plus_button = 2131362550;
        public static final int catalog_item_list_item_price = 2131362551;
        public static final int catalog_item_list_item_remove_button = 2131362552;
        public static final int catalog_item_list_item_time = 2131362553;
        public static final int catalog_item_list_item_title = 2131362554;
        public static final int catalog_item_list_shadow;
        public static final int catalog_item_text;
        public static final int catalog_label_balance;
        public static final int catalog_label_price;
        public static final int catalog_label_sum;
        public static final int catalog_layout = 2131362560;
        public static final int catalog_list_container;
        public static final int catalog_name = 2131362563;
        public static final int catalog_navigation_folder;
        public static final int catalog_price = 2131362565;
        public static final int catalog_recycler_view;
        public static final int catalog_root_layout = 2131362567;
        public static final int catalog_screens_marker = 2131362570;
        public static final int catalog_search_input_panel;
        public static final int catalog_sum = 2131362577;
        public static final int catalog_swipeRefresh = 2131362578;
        public static final int catalog_toolbar;
        public static final int catalog_toolbar_wrapper;
        public static final int catalog_top_search_input_panel;
        public static final int catalog_unit_name_guideline;
        public static final int catalog_units = 2131362583;
        public static final int new_appbar_layout;
        public static final int new_catalog_toolbar;
        public static final int old_appbar_layout;

        static {
            catalog_app_bar_layout = 2131362370;
            catalog_barrier = 2131362372;
            catalog_body = 2131362373;
            catalog_breadcrumbs = 2131362374;
            catalog_btn_minus = 2131362375;
            catalog_btn_plus = 2131362376;
            catalog_cat_list_progress_bar = 2131362528;
            catalog_cat_list_reservation_progress_bar = 2131362529;
            catalog_collapsing_toolbar = 2131362530;
            catalog_coordinator_layout = 2131362532;
            catalog_current_folder = 2131362534;
            catalog_empty_view = 2131362535;
            catalog_filterSearchPanel = 2131362537;
            catalog_filter_section_arrow = 2131362539;
            catalog_fragment_container_right = 2131362542;
            catalog_header = 2131362543;
            catalog_icon = 2131362544;
            catalog_itemCatalogItemListFolder_arrow = 2131362545;
            catalog_item_list_folder_item_image = 2131362546;
            catalog_item_list_item_image = 2131362549;
            catalog_item_list_shadow = 2131362555;
            catalog_item_text = 2131362556;
            catalog_label_balance = 2131362557;
            catalog_label_price = 2131362558;
            catalog_label_sum = 2131362559;
            catalog_list_container = 2131362561;
            catalog_navigation_folder = 2131362564;
            catalog_recycler_view = 2131362566;
            catalog_search_input_panel = 2131362576;
            catalog_toolbar = 2131362579;
            catalog_toolbar_wrapper = 2131362580;
            catalog_top_search_input_panel = 2131362581;
            catalog_unit_name_guideline = 2131362582;
            new_appbar_layout = 2131363884;
            new_catalog_toolbar = 2131363885;
            old_appbar_layout = 2131364015;
        }
    }

    public static final class layout {
        public static final int catalog_filter;
        public static final int catalog_filter_item_header;
        public static final int catalog_filter_item_section;
        public static final int catalog_filter_item_sorting;
        public static final int catalog_fragment;
        public static final int catalog_fragment_host;
        public static final int catalog_fragment_select_host;
        public static final int catalog_fragment_selection_option;
        public static final int catalog_item_folder;
        public static final int catalog_item_nomenclature;
        public static final int catalog_item_nomenclature_choice_count;
        public static final int catalog_item_sale_folder;
        public static final int catalog_item_sale_nom;
        public static final int catalog_item_selection_option;
        public static final int catalog_list;
        public static final int catalog_reservation_fragment;

        static {
            catalog_filter = 2131558631;
            catalog_filter_item_header = 2131558632;
            catalog_filter_item_section = 2131558633;
            catalog_filter_item_sorting = 2131558634;
            catalog_fragment = 2131558635;
            catalog_fragment_host = 2131558636;
            catalog_fragment_select_host = 2131558637;
            catalog_fragment_selection_option = 2131558638;
            catalog_item_folder = 2131558639;
            catalog_item_nomenclature = 2131558640;
            catalog_item_nomenclature_choice_count = 2131558641;
            catalog_item_sale_folder = 2131558642;
            catalog_item_sale_nom = 2131558643;
            catalog_item_selection_option = 2131558644;
            catalog_list = 2131558645;
            catalog_reservation_fragment = 2131558646;
        }
    }

    public static final class string {
        public static final int catalog_count_with_multiplication;
        public static final int catalog_filter_organization_title;
        public static final int catalog_filter_sort;
        public static final int catalog_filter_sort_alphabetically;
        public static final int catalog_filter_sort_price = 2131886660;
        public static final int catalog_filter_sort_user;
        public static final int catalog_filter_title;
        public static final int catalog_filter_warehouse_title;
        public static final int catalog_folder_title_menu;
        public static final int catalog_header_title_menu;
        public static final int catalog_title;

        static {
            catalog_count_with_multiplication = 2131886634;
            catalog_filter_organization_title = 2131886657;
            catalog_filter_sort = 2131886658;
            catalog_filter_sort_alphabetically = 2131886659;
            catalog_filter_sort_user = 2131886661;
            catalog_filter_title = 2131886662;
            catalog_filter_warehouse_title = 2131886663;
            catalog_folder_title_menu = 2131886664;
            catalog_header_title_menu = 2131886665;
            catalog_title = 2131886743;
        }
    }

    public static final class style {
        public static final int CatalogBarcodeReaderTheme = 2131951979;
        public static final int CatalogCurrentFolderViewIconStyle = 2131952006;
        public static final int CatalogCurrentFolderViewTheme = 2131952007;
        public static final int CatalogCurrentFolderViewTitleStyle = 2131952008;
        public static final int CatalogDarkTheme = 2131952009;
        public static final int CatalogDefaultTheme;
        public static final int CatalogSaleItemAddIcon = 2131952048;
        public static final int CatalogSaleItemRemoveIcon = 2131952049;
        public static final int CatalogScrollToTopDarkStyle = 2131952055;
        public static final int CatalogScrollToTopDefaultStyle = 2131952056;
        public static final int CatalogSearchInputDefaultThemeBlack = 2131952057;
        public static final int CatalogSearchInputDefaultThemeLight = 2131952058;
        public static final int CatalogSimpleDraweeView = 2131952059;

        static {
            CatalogDefaultTheme = 2131952010;
        }
    }
}
