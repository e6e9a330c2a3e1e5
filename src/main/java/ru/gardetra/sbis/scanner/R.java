package ru.gardetra.sbis.scanner;

public final class R {

    public static final class attr {

        public static final int circle_color = 2130969476;
        public static final int finder_mode = 2130969828;
        public static final int ring_color = 2130970849;
        public static final int touch_enabled = 2130971288;
    }

    public static final class dimen {

        public static final int document_scanner_bottom_button_padding = 2131166147;
        public static final int document_scanner_bottom_content_padding = 2131166148;
        public static final int document_scanner_bottom_toolbar_icon_size = 2131166149;
        public static final int document_scanner_last_snapshot_preview_size = 2131166150;
        public static final int document_scanner_multi_snapshot_button_padding = 2131166151;
        public static final int document_scanner_multi_snapshot_button_size = 2131166152;
        public static final int document_scanner_multi_snapshot_button_text_size = 2131166153;
        public static final int document_scanner_single_snapshot_button_size = 2131166154;
        public static final int document_scanner_toolbar_icon_size = 2131166155;
        public static final int document_scanner_toolbar_padding = 2131166156;
        public static final int document_snapshot_round_stroke_width = 2131166157;
        public static final int scanned_images_list_item_checkbox_margin = 2131167121;
        public static final int scanned_images_list_item_checkbox_padding = 2131167122;
        public static final int scanned_images_list_item_checkbox_size = 2131167123;
        public static final int scanned_images_list_spacing = 2131167124;
    }

    public static final class id {

        public static final int bottom_container = 2131362313;
        public static final int camera_texture = 2131362363;
        public static final int close_button = 2131362693;
        public static final int crop = 2131362799;
        public static final int current_page = 2131362816;
        public static final int display = 2131362989;
        public static final int document_image = 2131362999;
        public static final int document_pager = 2131363068;
        public static final int document_scanner_presenter_loader_id = 2131363069;
        public static final int done_button = 2131363088;
        public static final int edit_button = 2131363103;
        public static final int edit_image_presenter_loader_id = 2131363104;
        public static final int edit_image_toolbar = 2131363105;
        public static final int empty_view = 2131363239;
        public static final int fast_snapshot_button = 2131363369;
        public static final int finder_view = 2131363376;
        public static final int flash_icon = 2131363400;
        public static final int flash_switch = 2131363401;
        public static final int flash_text = 2131363402;
        public static final int image_view = 2131363486;
        public static final int input_new_pdf_file_name = 2131363571;
        public static final int last_snapshot = 2131363610;
        public static final int list = 2131363622;
        public static final int list_refresher = 2131363628;
        public static final int next_page = 2131363888;
        public static final int scanned_image = 2131364306;
        public static final int scanned_image_check_state = 2131364307;
        public static final int scanned_image_options_presenter_loader_id = 2131364308;
        public static final int scanner_toolbar = 2131364309;
        public static final int snapshot_button = 2131364453;
        public static final int snapshot_container = 2131364454;
        public static final int snapshot_progress = 2131364455;
        public static final int toolbar = 2131364777;
        public static final int view_image_presenter_loader_id = 2131364895;
        public static final int view_image_toolbar = 2131364896;
    }

    public static final class integer {

        public static final int scanned_images_column_number = 2131427423;
    }

    public static final class layout {

        public static final int document_image_view = 2131558812;
        public static final int flash_switch_view = 2131558927;
        public static final int fragment_document_scanner = 2131558932;
        public static final int fragment_edit_scanned_image = 2131558933;
        public static final int fragment_scanned_image_list = 2131558938;
        public static final int fragment_view_scanned_image = 2131558940;
        public static final int scanned_image_list_item = 2131559292;
        public static final int scanned_image_list_pager_item = 2131559293;
        public static final int scanner_multi_snapshot_layout = 2131559294;
        public static final int scanner_single_snapshot_layout = 2131559295;
    }

    public static final class string {

        public static final int scanner_close_screen = 2131888703;
        public static final int scanner_edit_image_cancel = 2131888704;
        public static final int scanner_edit_image_done = 2131888705;
        public static final int scanner_empty_scanned_image_list = 2131888706;
        public static final int scanner_files_selection_pane_option_scan_document = 2131888707;
        public static final int scanner_flash_state_auto = 2131888708;
        public static final int scanner_flash_state_off = 2131888709;
        public static final int scanner_flash_state_on = 2131888710;
        public static final int scanner_image_deleting_error = 2131888711;
        public static final int scanner_image_loading_error = 2131888712;
        public static final int scanner_image_processing_error = 2131888713;
        public static final int scanner_input_new_pdf_file_name_dialog_title = 2131888714;
        public static final int scanner_load_scanned_images_error = 2131888715;
        public static final int scanner_multi_snapshot_button_text = 2131888716;
        public static final int scanner_multi_snapshot_fast_button_text = 2131888717;
        public static final int scanner_next_page = 2131888718;
        public static final int scanner_no_internet_connection_message = 2131888719;
        public static final int scanner_open_camera_error = 2131888720;
        public static final int scanner_permission_dialog_positive = 2131888721;
        public static final int scanner_permission_dialog_text = 2131888722;
        public static final int scanner_permission_dialog_title = 2131888723;
        public static final int scanner_save_as_image = 2131888724;
        public static final int scanner_save_scanned_docs_offline_error = 2131888725;
        public static final int scanner_save_scanned_images_menu_title = 2131888726;
        public static final int scanner_save_to_gallery = 2131888727;
        public static final int scanner_save_to_pdf = 2131888728;
        public static final int scanner_saving_to_gallery_error = 2131888729;
        public static final int scanner_saving_to_gallery_success = 2131888730;
        public static final int scanner_saving_to_pdf_error = 2131888731;
        public static final int scanner_take_snapshot_error = 2131888732;
        public static final int scanner_task_affinity = 2131888733;
    }

    public static final class style {

        public static final int CurrentPageTextStyle = 2131952124;
        public static final int DocumentScannerActivity = 2131952158;
        public static final int MultiSnapshotButtonStyle = 2131952319;
        public static final int ScannerToolbarButton = 2131952669;
        public static final int ScannerToolbarButton_Icon = 2131952670;
        public static final int ScannerToolbarButton_Text = 2131952671;
        public static final int SingleSnapshotButtonStyle = 2131952785;
    }

    public static final class styleable {

        public static final int[] DocumentFinderView = { 2130969828 };
        public static final int DocumentFinderView_finder_mode = 0;
        public static final int[] DocumentImageView = { 2130971288 };
        public static final int DocumentImageView_touch_enabled = 0;
        public static final int[] SnapshotButton = { 2130969476, 2130970849 };
        public static final int SnapshotButton_circle_color = 0;
        public static final int SnapshotButton_ring_color = 1;
    }
}
