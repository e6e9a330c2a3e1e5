package ru.gardetra.sbis.common.media_selection_pane;

public final class R {

    public static final class attr {
        public static final int MediaSelectionPane_backgroundColor = 2130968670;
        public static final int MediaSelectionPane_checkBoxBackgroundColor = 2130968671;
        public static final int MediaSelectionPane_checkBoxColor = 2130968672;
        public static final int MediaSelectionPane_iconColor = 2130968673;
        public static final int MediaSelectionPane_progressColor = 2130968674;
        public static final int MediaSelectionPane_separatorColor = 2130968675;
        public static final int MediaSelectionPane_textAccentColor = 2130968676;
        public static final int MediaSelectionPane_textColor = 2130968677;
    }

    public static final class color {
        public static final int media_selection_pane_item_text_color = 2131100132;
    }

    public static final class dimen {
        public static final int media_selection_pane_attachment_preview_size = 2131166498;
        public static final int media_selection_pane_attachments_margin_vertical = 2131166499;
        public static final int media_selection_pane_attachments_padding_horizontal = 2131166500;
        public static final int media_selection_pane_clipboard_preview_item_checkbox_area_size = 2131166501;
        public static final int media_selection_pane_item_checkbox_offset = 2131166502;
    }

    public static final class drawable {
        public static final int media_selection_pane_menu_item_bg = 2131231343;
    }

    public static final class id {
        public static final int media_selection_pane_attachments = 2131363680;
        public static final int media_selection_pane_divider = 2131363681;
        public static final int media_selection_pane_item_dialog_attachment_frame = 2131363682;
        public static final int media_selection_pane_item_dialog_attachment_list_progress = 2131363683;
        public static final int media_selection_pane_media_list = 2131363684;
        public static final int media_selection_pane_menu_icon = 2131363685;
        public static final int media_selection_pane_menu_item_text = 2131363686;
        public static final int media_selection_pane_options_list = 2131363687;
        public static final int media_selection_pane_presenter_loader_id = 2131363688;
        public static final int media_selection_pane_root_of_element = 2131363689;
    }

    public static final class layout {
        public static final int fragment_recent_media_bottom_selection_pane = 2131558936;
        public static final int fragment_recent_media_bottom_selection_pane_with_recycler = 2131558937;
        public static final int media_selection_pane_attachments_item = 2131559016;
        public static final int media_selection_pane_menu_item = 2131559017;
    }

    public static final class plurals {
        public static final int media_selection_pane_choose_n_files = 2131755043;
    }

    public static final class string {
        public static final int media_selection_pane_add_recipient = 2131888233;
        public static final int media_selection_pane_edit_photo_device_has_no_camera = 2131888234;
        public static final int media_selection_pane_edit_photo_device_has_no_gallery = 2131888235;
        public static final int media_selection_pane_file_loading_error = 2131888236;
        public static final int media_selection_pane_no_permission_error = 2131888237;
        public static final int media_selection_pane_option_add_executor = 2131888238;
        public static final int media_selection_pane_option_cancel_name = 2131888239;
        public static final int media_selection_pane_option_create_folder_name = 2131888240;
        public static final int media_selection_pane_option_create_manually = 2131888241;
        public static final int media_selection_pane_option_delete_avatar = 2131888242;
        public static final int media_selection_pane_option_delete_dialog = 2131888243;
        public static final int media_selection_pane_option_document_from_clipboard = 2131888244;
        public static final int media_selection_pane_option_document_from_disk = 2131888245;
        public static final int media_selection_pane_option_file_from_store_name = 2131888246;
        public static final int media_selection_pane_option_make_video_name = 2131888247;
        public static final int media_selection_pane_option_media_message_name = 2131888248;
        public static final int media_selection_pane_option_photo_from_galery_name = 2131888249;
        public static final int media_selection_pane_option_save_as_image = 2131888250;
        public static final int media_selection_pane_option_save_to_gallery = 2131888251;
        public static final int media_selection_pane_option_save_to_pdf = 2131888252;
        public static final int media_selection_pane_option_scan_document = 2131888253;
        public static final int media_selection_pane_option_sign = 2131888254;
        public static final int media_selection_pane_option_snapshot_name = 2131888255;
        public static final int media_selection_pane_option_video_from_galery_name = 2131888256;
        public static final int media_selection_pane_unknown_error = 2131888257;
    }

    public static final class style {
        public static final int MediaSelectionPaneAttachmentsSelectionViewTheme = 2131952298;
        public static final int MediaSelectionPaneDefaultTheme = 2131952299;
    }

    public static final class styleable {
        public static final int[] MediaSelectionPane = {
                2130968670, 2130968671, 2130968672, 2130968673,
                2130968674, 2130968675, 2130968676, 2130968677
        };

        public static final int MediaSelectionPane_MediaSelectionPane_backgroundColor = 0;
        public static final int MediaSelectionPane_MediaSelectionPane_checkBoxBackgroundColor = 1;
        public static final int MediaSelectionPane_MediaSelectionPane_checkBoxColor = 2;
        public static final int MediaSelectionPane_MediaSelectionPane_iconColor = 3;
        public static final int MediaSelectionPane_MediaSelectionPane_progressColor = 4;
        public static final int MediaSelectionPane_MediaSelectionPane_separatorColor = 5;
        public static final int MediaSelectionPane_MediaSelectionPane_textAccentColor = 6;
        public static final int MediaSelectionPane_MediaSelectionPane_textColor = 7;
    }
}
