package ru.gardetra.sbis.catalog_card;

public final class R {

    public static final class dimen {
        public static final int catalog_card_group_params_margin = 2131187712;
    }

    public static final class id {
        public static final int catalog_card_marked_production_type = 2131384373;
        public static final int catalog_card_marked_production_group = 2131384372;
        public static final int catalog_card_units = 2131384371;
        public static final int catalog_card_prices_balances = 2131384370;
        public static final int catalog_card_balance = 2131384369;
        public static final int info_barrier_separator = 2131384368;
        public static final int catalog_card_info = 2131384367;
        public static final int catalog_card_item_text = 2131384366;
        public static final int catalog_card_icon = 2131384365;
        public static final int catalog_card_title_output_weight = 2131384364;
        public static final int catalog_card_divider = 2131384363;
        public static final int catalog_card_third = 2131384362;
        public static final int catalog_card_second = 2131384361;
        public static final int catalog_card_first = 2131384360;
        public static final int catalog_card_main = 2131384359;
        public static final int catalog_card_title = 2131384358;
        public static final int catalog_card_container = 2131384357;
        public static final int catalog_card_btn_edit_modifiers = 2131384356;
        public static final int catalog_card_vat_rate = 2131384355;
        public static final int catalog_card_nom_type = 2131384354;
        public static final int catalog_card_icon_remove = 2131384353;
        public static final int catalog_card_serial_number = 2131384352;
        public static final int catalog_card_label = 2131384351;
        public static final int catalog_card_recycler_view = 2131384350;
        public static final int catalog_card_vat_rate_anchor = 2131384349;
        public static final int catalog_card_toolbar_shadow = 2131384348;
        public static final int catalog_card_toolbar_name = 2131384347;
        public static final int catalog_card_toolbar_background = 2131384346;
        public static final int catalog_card_sum = 2131384345;
        public static final int catalog_card_retail_nomenclature_modifiers = 2131384344;
        public static final int catalog_card_reports_fragment_container = 2131384343;
        public static final int catalog_card_quantity = 2131384342;
        public static final int catalog_card_progress = 2131384341;
        public static final int catalog_card_price = 2131384340;
        public static final int catalog_card_previewView = 2131384339;
        public static final int catalog_card_nomenclature_modifiers = 2131384338;
        public static final int catalog_card_name = 2131384337;
        public static final int catalog_card_marking_code = 2131384336;
        public static final int catalog_card_label_discount = 2131384335;
        public static final int catalog_card_images_slider = 2131384334;
        public static final int catalog_card_header = 2131384333;
        public static final int catalog_card_fragment_container = 2131384332;
        public static final int catalog_card_description_edit = 2131384331;
        public static final int catalog_card_data_list = 2131384330;
        public static final int catalog_card_custom_toolbar_view = 2131384329;
        public static final int catalog_card_custom_toolbar = 2131384328;
        public static final int catalog_card_container_body = 2131384327;
        public static final int catalog_card_column_code = 2131384326;
        public static final int catalog_card_btn_select_discount = 2131384325;
        public static final int catalog_card_btn_reports = 2131384324;
        public static final int catalog_card_btn_option = 2131384323;
        public static final int catalog_card_btn_back = 2131384322;
        public static final int catalog_card_body_code = 2131384321;
        public static final int catalog_card_anchor_count = 2131384320;
    }

    public static final class layout {
        public static final int catalog_card_item_selection_option_nomenclature = 2131580965;
        public static final int catalog_card_nom_contents_list_view = 2131580964;
        public static final int catalog_card_view_images_gallery = 2131580963;
        public static final int catalog_card_modifiers_list_view = 2131580962;
        public static final int catalog_card_serial_number_input = 2131580961;
        public static final int catalog_card_retail_modifiers_list_view = 2131580960;
        public static final int catalog_card_prod_info = 2131580959;
        public static final int catalog_card_nomenclature_toolbar = 2131580958;
        public static final int catalog_card_layout_selling_nom = 2131580957;
        public static final int catalog_card_layout_nomenclature_retail = 2131580956;
        public static final int catalog_card_layout_nomenclature = 2131580955;
        public static final int catalog_card_layout_nom_type_vat_rate = 2131580954;
        public static final int catalog_card_layout_marked_production_group = 2131580953;
        public static final int catalog_card_layout_column_right = 2131580952;
        public static final int catalog_card_layout_code_marking = 2131580951;
        public static final int catalog_card_layout_batch = 2131580950;
        public static final int catalog_card_item_title = 2131580949;
        public static final int catalog_card_item_serial_number = 2131580948;
        public static final int catalog_card_item_retail_modifier = 2131580947;
        public static final int catalog_card_item_prices_balances = 2131580946;
        public static final int catalog_card_item_nom_contents = 2131580945;
        public static final int catalog_card_item_modifier_folder = 2131580944;
        public static final int catalog_card_item_modifier = 2131580943;
        public static final int catalog_card_item_header_retail = 2131580942;
        public static final int catalog_card_item_header = 2131580941;
        public static final int catalog_card_item_body_retail = 2131580940;
        public static final int catalog_card_item_body = 2131580939;
        public static final int catalog_card_item_balance = 2131580938;
        public static final int catalog_card_item_attr_rich_text = 2131580937;
        public static final int catalog_card_item_attr_number = 2131580936;
        public static final int catalog_card_item_attr_logical = 2131580935;
        public static final int catalog_card_item_attr_group = 2131580934;
        public static final int catalog_card_item_attr_calorific_item = 2131580933;
        public static final int catalog_card_item_attr_calorific_header = 2131580932;
        public static final int catalog_card_item_attr = 2131580931;
        public static final int catalog_card_image_viewer_fragment = 2131580930;
        public static final int catalog_card_fragment_selection_option_nomenclature = 2131580929;
        public static final int catalog_card_fragment_nomenclature = 2131580928;
    }

    public static final class string {
        public static final int catalog_card_marked_production_type = 2131908654;
        public static final int catalog_card_marked_production_group = 2131908653;
        public static final int catalog_card_units = 2131908652;
        public static final int catalog_card_toolbar_menu = 2131908651;
        public static final int catalog_card_toolbar_save = 2131908650;
        public static final int catalog_card_toolbar_back = 2131908649;
        public static final int catalog_card_nomenclature_modifier = 2131908648;
        public static final int catalog_card_nom_mod_units = 2131908647;
        public static final int catalog_card_nom_mod_limit_unlimited = 2131908646;
        public static final int catalog_card_nom_mod_limit_selected_by_default = 2131908645;
        public static final int catalog_card_nom_mod_limit_range_to = 2131908644;
        public static final int catalog_card_nom_mod_limit_range = 2131908643;
        public static final int catalog_card_nom_mod_limit_only = 2131908642;
        public static final int catalog_card_attr_weight_net = 2131908641;
        public static final int catalog_card_attr_alcohol_volume = 2131908640;
        public static final int catalog_card_attr_capacity = 2131908639;
        public static final int catalog_card_selling_summ_too_big_error_message = 2131908638;
        public static final int catalog_card_selling_price_above_max = 2131908637;
        public static final int catalog_card_selling_empty_quantity_error = 2131908636;
        public static final int catalog_card_selling_empty_price_error = 2131908635;
        public static final int catalog_card_selling_empty_above_max = 2131908634;
        public static final int catalog_card_selling_code_marking_already_added = 2131908633;
        public static final int catalog_card_retail_remove_nomenclature_dialog_title = 2131908632;
        public static final int catalog_card_remove_nomenclature_info_dialog_title = 2131908631;
        public static final int catalog_card_output_weight = 2131908630;
        public static final int catalog_card_not_remove_nomenclature_info_dialog_title = 2131908629;
        public static final int catalog_card_nomenclature_modifier_kit = 2131908628;
        public static final int catalog_card_nomenclature_contents_units = 2131908627;
        public static final int catalog_card_nom_units_not_selected = 2131908626;
        public static final int catalog_card_nom_serial_number_remove = 2131908625;
        public static final int catalog_card_nom_serial_number_already_added = 2131908624;
        public static final int catalog_card_nom_remove = 2131908623;
        public static final int catalog_card_nom_change = 2131908622;
        public static final int catalog_card_media_selection_pane_unsupported_types = 2131908621;
        public static final int catalog_card_media_selection_pane_unsupported_type = 2131908620;
        public static final int catalog_card_media_selection_pane_unknown_error = 2131908619;
        public static final int catalog_card_media_selection_pane_no_permission_error = 2131908618;
        public static final int catalog_card_media_selection_pane_file_loading_error = 2131908617;
        public static final int catalog_card_media_selection_pane_edit_photo_device_has_no_gallery = 2131908616;
        public static final int catalog_card_media_selection_pane_edit_photo_device_has_no_camera = 2131908615;
        public static final int catalog_card_image_delete_confirmation_question = 2131908614;
        public static final int catalog_card_image_delete_confirmation_button = 2131908613;
        public static final int catalog_card_error_msg_wrong_marking_code_scanned = 2131908612;
        public static final int catalog_card_error_msg_first_remove_marking_code = 2131908611;
        public static final int catalog_card_error_msg_empty_field = 2131908610;
        public static final int catalog_card_error_msg_certificate_price_field = 2131908609;
        public static final int catalog_card_add_images = 2131908608;
    }

    public static final class style {
        public static final int CatalogCardTheme = 2131974145;
        public static final int CatalogCardSbisIndicatorStyle = 2131974144;
    }

    public static final class attr {
        public static final int nom_type_text_color = 2130991105;
        public static final int nom_modifiers_title_margin_start = 2130991104;
    }

    public static final class styleable {
        public static final int[] NomModifiersListView = { 0x7f045800 };
        public static final int NomModifiersListView_nom_modifiers_title_margin_start = 0;
        public static final int[] NomenclatureTypeView = { 0x7f045801 };
        public static final int NomenclatureTypeView_nom_type_text_color = 0;
    }
}
