package ru.gardetra.sbis.modalwindows;

public final class R {
    public static final class attr {
        public static final int optionSheetTheme = 2130970667;
        public static final int optionSheet_optionItemCheckboxIconColor = 2130970668;
        public static final int optionSheet_optionItemCheckboxIconColorDark = 2130970669;
        public static final int optionSheet_optionItemTextColor = 2130970670;
        public static final int optionSheet_optionItemTextColorDark = 2130970671;
    }

    public static final class color {
        public static final int modal_windows_alert_regular_button_text = 2131100143;
        public static final int modal_windows_alert_remove_button_text = 2131100144;
    }

    public static final class dimen {
        public static final int modalwindows_alert_dialog_button_height = 2131166523;
        public static final int modalwindows_alert_dialog_edit_progress_side_margin = 2131166524;
        public static final int modalwindows_alert_dialog_edit_progress_size = 2131166525;
        public static final int modalwindows_alert_dialog_list_item_height = 2131166526;
        public static final int modalwindows_alert_dialog_padding_12 = 2131166527;
        public static final int modalwindows_alert_dialog_padding_16 = 2131166528;
        public static final int modalwindows_alert_dialog_padding_18 = 2131166529;
        public static final int modalwindows_alert_dialog_padding_24 = 2131166530;
        public static final int modalwindows_alert_dialog_padding_4 = 2131166531;
        public static final int modalwindows_alert_dialog_padding_8 = 2131166532;
        public static final int modalwindows_alert_dialog_padding_top_material = 2131166533;
        public static final int modalwindows_bottom_sheet_item_checkbox_margin = 2131166534;
        public static final int modalwindows_bottom_sheet_item_checkbox_size = 2131166535;
        public static final int modalwindows_standard_modal_window_width = 2131166536;
    }

    public static final class drawable {
        public static final int modal_windows_alert_button_background = 2131231348;
    }

    public static final class id {
        public static final int modalwindows_alert_content_container = 2131363712;
        public static final int modalwindows_alert_text_input_view = 2131363713;
        public static final int modalwindows_alert_title = 2131363714;
        public static final int modalwindows_button_list_panel = 2131363715;
        public static final int modalwindows_button_panel = 2131363716;
        public static final int modalwindows_cancel_button = 2131363717;
        public static final int modalwindows_checkbox = 2131363718;
        public static final int modalwindows_input_progress_bar = 2131363719;
        public static final int modalwindows_list_item_text = 2131363720;
        public static final int modalwindows_menu_icon = 2131363721;
        public static final int modalwindows_menu_item_text = 2131363722;
        public static final int modalwindows_message = 2131363723;
        public static final int modalwindows_movable_panel_container_id = 2131363724;
        public static final int modalwindows_negative_button = 2131363725;
        public static final int modalwindows_options_list = 2131363726;
        public static final int modalwindows_positive_button = 2131363727;
        public static final int modalwindows_recycler_view = 2131363728;
        public static final int modalwindows_sheet_container = 2131363729;
    }

    public static final class integer {
        public static final int modalwindows_alert_dialog_edit_progress_delay = 2131427384;
    }

    public static final class layout {
        public static final int modalwindows_bottom_option_sheet_container = 2131559022;
        public static final int modalwindows_bottom_sheet_option_item = 2131559023;
        public static final int modalwindows_bottom_sheet_option_item_checkable = 2131559024;
        public static final int modalwindows_bottom_sheet_option_item_checkable_dark = 2131559025;
        public static final int modalwindows_default_options_bottom_sheet = 2131559026;
        public static final int modalwindows_dialog_alert_buttons_view = 2131559027;
        public static final int modalwindows_dialog_alert_message_layout = 2131559028;
        public static final int modalwindows_dialog_alert_recycler_view = 2131559029;
        public static final int modalwindows_dialog_alert_text_input_layout = 2131559030;
        public static final int modalwindows_item_single_line = 2131559031;
        public static final int modalwindows_movable_view_fragment = 2131559032;
        public static final int modalwindows_sbis_alert_dialog = 2131559033;
    }

    public static final class string {
        public static final int modalwindows_action_cant_be_done_error = 2131888280;
        public static final int modalwindows_read_option_delete_all_text = 2131888281;
        public static final int modalwindows_read_option_read_all_text = 2131888282;
        public static final int modalwindows_read_option_read_below_text = 2131888283;
    }

    public static final class style {
        public static final int ContainerMovableDialog = 2131952105;
        public static final int ModalWindowsAlertDialogButton = 2131952309;
        public static final int ModalWindowsAlertDialogButtonRemoval = 2131952310;
        public static final int ModalWindowsOptionSheetTheme = 2131952311;
    }
}
