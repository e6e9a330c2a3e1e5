package ru.gardetra.sbis.catalog_screens;

public final class R {

    public static final class id {
        public static final int catalog_screens_marked_production_type_name = 2131382321;
        public static final int catalog_screens_vat_rate_envd = 2131382320;
        public static final int catalog_screens_vat_rate_title = 2131382319;
        public static final int catalog_screens_btn_back = 2131382318;
        public static final int scan_btn = 2131382311;
        public static final int codes_title = 2131382310;
        public static final int btn_camera_scan = 2131382309;
        public static final int btn_back = 2131362345;
        public static final int footer_title = 2131382308;
        public static final int barcode_type = 2131382307;
        public static final int code_edit_field = 2131382306;
        public static final int code_content = 2131382305;
        public static final int swipeable_layout = 2131364516;
        public static final int nomenclature_type_name = 2131382304;
        public static final int classifier_short_name = 2131382303;
        public static final int classifier_name = 2131382302;
        public static final int classifiers_container = 2131382301;
        public static final int empty_view = 2131363239;
        public static final int progress_bar = 2131382300;
        public static final int swipe_refresh = 2131364514;
        public static final int current_folder = 2131362814;
        public static final int search_panel = 2131382299;
        public static final int toolbar = 2131364777;
        public static final int subtitle = 2131364500;
        public static final int arrow = 2131361932;
        public static final int folder_progress = 2131382298;
        public static final int folder_classifier = 2131382297;
        public static final int folder_description = 2131382296;
        public static final int folder_save = 2131382295;
        public static final int folder_close = 2131382294;
        public static final int balance_quantity = 2131382293;
        public static final int balance_warehouse_name = 2131382292;
        public static final int balance_list = 2131382291;
        public static final int balance_progress = 2131382290;
        public static final int balance_total = 2131382289;
        public static final int filter_search_panel = 2131363375;
        public static final int label_divider = 2131382288;
        public static final int label_column_two = 2131382287;
        public static final int label_column_one = 2131382286;
        public static final int breadcrumbs = 2131382285;
        public static final int title = 2131364769;
        public static final int simple_item_name = 2131382284;
        public static final int simple_item_bottom_divider = 2131382283;
        public static final int selection_mark = 2131364359;
        public static final int selection_item_name = 2131382282;
        public static final int search_field = 2131364323;
        public static final int right_panel_container = 2131382281;
        public static final int right_icon_2 = 2131382280;
        public static final int right_icon_1 = 2131382279;
        public static final int right_container = 2131382278;
        public static final int recycler_view = 2131364239;
        public static final int fragment_container = 2131363421;
        public static final int folder_name = 2131382277;
        public static final int edit_item_ok_button = 2131382276;
        public static final int edit_item_input_field_view = 2131382275;
        public static final int edit_item_cancel_button = 2131382274;
        public static final int catalog_screens_recycler_view = 2131382273;
        public static final int btn_close = 2131382272;
        public static final int body = 2131362307;
        public static final int balance = 2131362219;
    }

    public static final class layout {
        public static final int catalog_screens_fragment_marked_production_type_choice_retail = 2131578919;
        public static final int catalog_screens_fragment_marked_production_type_choice = 2131578918;
        public static final int catalog_screens_item_vat_rate_envd = 2131578917;
        public static final int catalog_screens_item_vat_rate = 2131578916;
        public static final int catalog_screens_fragment_vat_rate_retail = 2131578915;
        public static final int catalog_screens_fragment_vat_rate = 2131578914;
        public static final int catalog_screens_layout_codes_title = 2131578913;
        public static final int catalog_screens_dialog_fragment_codes = 2131578912;
        public static final int catalog_screens_fragment_codes = 2131578911;
        public static final int catalog_screens_item_footer = 2131578910;
        public static final int catalog_screens_item_nomeclature_type_folder_retail = 2131578909;
        public static final int catalog_screens_item_nomeclature_type_folder_default = 2131578908;
        public static final int catalog_screens_item_nomenclature_type_retail = 2131578907;
        public static final int catalog_screens_item_nomenclature_type_default = 2131578906;
        public static final int catalog_screens_fragment_nomenclature_type_host = 2131578905;
        public static final int catalog_screens_fragment_nomenclature_type_default = 2131578904;
        public static final int catalog_screens_item_classifier_folder_retail = 2131578903;
        public static final int catalog_screens_item_classifier_retail = 2131578902;
        public static final int catalog_screens_item_classifier_folder_default = 2131578901;
        public static final int catalog_screens_item_classifier_default = 2131578900;
        public static final int catalog_screens_fragment_classifiers_host = 2131578899;
        public static final int catalog_screens_fragment_classifiers_default = 2131578898;
        public static final int catalog_screens_folder_default_option = 2131578897;
        public static final int catalog_screens_item_balance = 2131578896;
        public static final int catalog_screens_fragment_balance_whr = 2131578895;
        public static final int catalog_screens_fragment_host_balance_retail = 2131578894;
        public static final int catalog_screens_fragment_host_balance = 2131578893;
        public static final int catalog_screens_list_header_layout = 2131578892;
        public static final int catalog_screens_popup_menu_simple_item = 2131578891;
        public static final int catalog_screens_popup_menu_selection_item = 2131578890;
        public static final int catalog_screens_layout_folder_retail = 2131578889;
        public static final int catalog_screens_layout_folder_default = 2131578888;
        public static final int catalog_screens_item_units_nomenclature_retail = 2131578887;
        public static final int catalog_screens_item_toolbar = 2131578886;
        public static final int catalog_screens_item_marked_production_type_choice = 2131578885;
        public static final int catalog_screens_item_marked_production_group_choice = 2131578884;
        public static final int catalog_screens_item_code = 2131578883;
        public static final int catalog_screens_input_field_code = 2131578882;
        public static final int catalog_screens_input_field = 2131578881;
        public static final int catalog_screens_fragment_folder = 2131578880;
    }

    public static final class string {
        public static final int catalog_screens_vat_rate_back = 2131906623;
        public static final int catalog_screens_vat_rate_envd = 2131906622;
        public static final int catalog_screens_code_cancel = 2131906621;
        public static final int catalog_screens_code_ok = 2131906620;
        public static final int catalog_screens_code_type_custom_nomenclature = 2131906618;
        public static final int catalog_screens_code_type_vendor_code = 2131906617;
        public static final int catalog_screens_code_type_user = 2131906616;
        public static final int catalog_screens_code_type_ups = 2131906615;
        public static final int catalog_screens_code_type_gtin = 2131906614;
        public static final int catalog_screens_code_type_ean13_5 = 2131906613;
        public static final int catalog_screens_code_type_ean13_2 = 2131906612;
        public static final int catalog_screens_code_type_ean13 = 2131906611;
        public static final int catalog_screens_code_type_ean8 = 2131906610;
        public static final int catalog_screens_code_type_short = 2131906609;
        public static final int catalog_screens_validate_error = 2131906590;
        public static final int catalog_screens_units_remove_title = 2131906589;
        public static final int catalog_screens_units_pack_unique_warning_message = 2131906588;
        public static final int catalog_screens_units_failure_save_message = 2131906587;
        public static final int catalog_screens_units_duplicate_failure = 2131906586;
        public static final int catalog_screens_selling_empty_quantity_error = 2131906585;
        public static final int catalog_screens_selling_empty_above_max = 2131906584;
        public static final int catalog_screens_retail_warning_dialog_title = 2131906583;
        public static final int catalog_screens_retail_warning_dialog_attention = 2131906582;
        public static final int catalog_screens_retail_online_exist_subtitle = 2131906581;
        public static final int catalog_screens_retail_online_exist_strong_subtitle = 2131906580;
        public static final int catalog_screens_retail_exist_error = 2131906579;
        public static final int catalog_screens_nom_default_nom_type_title = 2131906578;
        public static final int catalog_screens_marked_production_group_empty_title = 2131906577;
        public static final int catalog_screens_eror_msg_empty_field = 2131906576;
        public static final int catalog_screens_classifiers_title = 2131906575;
        public static final int catalog_screens_btn_add_pack = 2131906574;
        public static final int catalog_screens_amount_description = 2131906573;
    }

    public static final class attr {
        public static final int folder_arrow = 2130989086;
        public static final int folder_subtitle = 2130989085;
        public static final int folder_title = 2130989084;
        public static final int catalogInputFieldType = 2130989083;
        public static final int catalogInputFieldRightIcon2Color = 2130989082;
        public static final int catalogInputFieldRightIcon2Text = 2130989081;
        public static final int catalogInputFieldRightIcon2Visible = 2130989080;
        public static final int catalogInputFieldRightIcon1Color = 2130989079;
        public static final int catalogInputFieldRightIcon1Text = 2130989078;
        public static final int catalogInputFieldRightIcon1Visible = 2130989077;
        public static final int catalogInputFieldAutoHideRight2Icon = 2130989076;
    }

    public static final class styleable {
        public static final int[] FolderFragmentOptionView = { 0x7f04501c, 0x7f04501d, 0x7f04501e };
        public static final int FolderFragmentOptionView_folder_title = 0;
        public static final int FolderFragmentOptionView_folder_subtitle = 1;
        public static final int FolderFragmentOptionView_folder_arrow = 2;
        public static final int[] CatalogInputField = { 0x0101000e, 0x01010095, 0x010100af, 0x010100d4, 0x0101014f, 0x01010150, 0x01010153, 0x0101015d, 0x01010160, 0x01010220, 0x7f045014, 0x7f045015, 0x7f045016, 0x7f045017, 0x7f045018, 0x7f045019, 0x7f04501a, 0x7f04501b };
        public static final int CatalogInputField_android_enabled = 0;
        public static final int CatalogInputField_android_textSize = 1;
        public static final int CatalogInputField_android_gravity = 2;
        public static final int CatalogInputField_android_background = 3;
        public static final int CatalogInputField_android_text = 4;
        public static final int CatalogInputField_android_hint = 5;
        public static final int CatalogInputField_android_maxLines = 6;
        public static final int CatalogInputField_android_singleLine = 7;
        public static final int CatalogInputField_android_maxLength = 8;
        public static final int CatalogInputField_android_inputType = 9;
        public static final int CatalogInputField_catalogInputFieldAutoHideRight2Icon = 10;
        public static final int CatalogInputField_catalogInputFieldRightIcon1Visible = 11;
        public static final int CatalogInputField_catalogInputFieldRightIcon1Text = 12;
        public static final int CatalogInputField_catalogInputFieldRightIcon1Color = 13;
        public static final int CatalogInputField_catalogInputFieldRightIcon2Visible = 14;
        public static final int CatalogInputField_catalogInputFieldRightIcon2Text = 15;
        public static final int CatalogInputField_catalogInputFieldRightIcon2Color = 16;
        public static final int CatalogInputField_catalogInputFieldType = 17;
    }
}
