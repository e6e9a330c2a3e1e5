package ru.gardetra.sbis.common.files_selection_pane;

public final class R {
    public static final class attr {
        public static final int filesSelectionPaneTheme = 0x7f0404e1;
        public static final int FilesSelectionPane_backgroundColor = 0x7f04003d;
        public static final int FilesSelectionPane_checkboxBackgroundColor = 0x7f04003e;
        public static final int FilesSelectionPane_checkboxColor = 0x7f04003f;
        public static final int FilesSelectionPane_checkboxLabelColor = 0x7f040040;
        public static final int FilesSelectionPane_checkboxOutlineColor = 0x7f040041;
        public static final int FilesSelectionPane_iconColor = 0x7f040042;
        public static final int FilesSelectionPane_separatorColor = 0x7f040043;
        public static final int FilesSelectionPane_textAccentColor = 0x7f040044;
        public static final int FilesSelectionPane_textColor = 0x7f040045;
    }

    public static final class color {
        public static final int files_selection_pane_item_text_color = 0x7f060180;
    }

    public static final class dimen {
        public static final int files_selection_pane_attachments_margin_vertical = 0x7f07045e;
        public static final int files_selection_pane_attachments_padding_horizontal = 0x7f07045f;
        public static final int files_selection_pane_clipboard_attachments_margin_bottom = 0x7f070460;
        public static final int files_selection_pane_clipboard_attachments_margin_top = 0x7f070461;
        public static final int files_selection_pane_fixed_width = 0x7f070462;
        public static final int files_selection_pane_item_icon_text_size = 0x7f070463;
    }

    public static final class drawable {
        public static final int files_selection_pane_menu_item_bg = 0x7f0801de;
    }

    public static final class id {
        public static final int attachments = 0x7f0a0096;
        public static final int divider = 0x7f0a04ae;
        public static final int menu_icon = 0x7f0a0770;
        public static final int menu_item_text = 0x7f0a0772;
        public static final int options_list = 0x7f0a08c9;
    }

    public static final class layout {
        public static final int files_selection_pane_attachments_item = 0x7f0d020b;
        public static final int files_selection_pane_content = 0x7f0d020c;
        public static final int files_selection_pane_menu_item = 0x7f0d020d;
    }

    public static final class plurals {
        public static final int files_selection_pane_choose_n_files = 0x7f10000f;
    }

    public static final class string {
        public static final int files_selection_pane_error_cannot_select_image = 0x7f1207a1;
        public static final int files_selection_pane_error_cannot_select_video = 0x7f1207a2;
        public static final int files_selection_pane_option_data_from_gallery_name = 0x7f1207a3;
        public static final int files_selection_pane_option_file_from_store_name = 0x7f1207a4;
        public static final int files_selection_pane_option_photo_from_gallery_name = 0x7f1207a5;
        public static final int files_selection_pane_option_snapshot_name = 0x7f1207a6;
        public static final int files_selection_pane_option_video_from_gallery_name = 0x7f1207a7;
    }

    public static final class style {
        public static final int FilesSelectionPaneDefaultTheme = 0x7f130270;
    }

    public static final class styleable {
        public static final int FilesSelectionPane_FilesSelectionPane_backgroundColor = 0x00;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxBackgroundColor = 0x01;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxColor = 0x02;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxLabelColor = 0x03;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxOutlineColor = 0x04;
        public static final int FilesSelectionPane_FilesSelectionPane_iconColor = 0x05;
        public static final int FilesSelectionPane_FilesSelectionPane_separatorColor = 0x06;
        public static final int FilesSelectionPane_FilesSelectionPane_textAccentColor = 0x07;
        public static final int FilesSelectionPane_FilesSelectionPane_textColor = 0x08;
        public static final int[] FilesSelectionPane = {
            0x7f04003d, 0x7f04003e, 0x7f04003f, 0x7f040040,
            0x7f040041, 0x7f040042, 0x7f040043, 0x7f040044,
            0x7f040045
        };
    }
}
