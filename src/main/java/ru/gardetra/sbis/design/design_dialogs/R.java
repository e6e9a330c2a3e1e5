package ru.gardetra.sbis.design.design_dialogs;

public final class R {
    public static final class anim {
        public static final int popup_fade_in = 0x7f0c0035;
        public static final int popup_fade_out = 0x7f0c0036;
    }

    public static final class attr {
        public static final int MovablePanel_background = 0x7f040080;
        public static final int MovablePanel_contentContainerId = 0x7f040081;
        public static final int MovablePanel_defaultHeaderPaddingEnabled = 0x7f040082;
        public static final int MovablePanel_gripColor = 0x7f040083;
        public static final int MovablePanel_gripShadowVisible = 0x7f040084;
        public static final int MovablePanel_panelWidth = 0x7f040085;
        public static final int MovablePanel_saveScrollState = 0x7f040086;
        public static final int MovablePanel_shadowBackgroundEnabled = 0x7f040087;
        public static final int MovablePanel_staticContent = 0x7f040088;
        public static final int MovablePanel_topDownDirection = 0x7f040089;
        public static final int MovablePanel_topOffset = 0x7f04008a;
        public static final int customBottomSheetTheme = 0x7f040422;
        public static final int customBottomSheetThemeNoFullscreenInLandscape = 0x7f040423;
        public static final int custom_behavior_hideable = 0x7f04042f;
        public static final int custom_behavior_peekHeight = 0x7f040430;
        public static final int custom_behavior_skipCollapsed = 0x7f040431;
    }

    public static final class color {
        public static final int alert_dialog_btn_text_color = 0x7f06001c;
        public static final int movable_panel_close_button_background = 0x7f0601f1;
        public static final int movable_panel_shadow_background = 0x7f0601f2;
        public static final int notification_snackbar_green_background_color = 0x7f060240;
        public static final int notification_snackbar_green_close_button_color = 0x7f060241;
        public static final int notification_snackbar_orange_background_color = 0x7f060242;
        public static final int notification_snackbar_orange_close_button_color = 0x7f060243;
        public static final int notification_snackbar_red_background_color = 0x7f060244;
        public static final int notification_snackbar_red_close_button_color = 0x7f060245;
        public static final int notification_snackbar_yellow_background_color = 0x7f060246;
        public static final int notification_snackbar_yellow_close_button_color = 0x7f060247;
        public static final int snackbar_action_color = 0x7f060375;
        public static final int snackbar_background_color = 0x7f060376;
        public static final int snackbar_background_color_failure = 0x7f060377;
        public static final int snackbar_background_color_success = 0x7f060378;
    }

    public static final class dimen {
        public static final int custom_bottom_sheet_behavior_hide_scroll_amount_threshold = 0x7f07027d;
        public static final int custom_bottom_sheet_peek_height_min = 0x7f07027e;
        public static final int design_dialogs_tablet_container_content_corner_radius = 0x7f0702f0;
        public static final int design_dialogs_tablet_container_content_vertical_spacing = 0x7f0702f1;
        public static final int design_dialogs_tablet_container_dialog_default_min_width = 0x7f0702f2;
        public static final int design_dialogs_text_size_big_bottom_dialogs = 0x7f0702f3;
        public static final int floating_snackbar_corner_radius = 0x7f070468;
        public static final int floating_snackbar_height = 0x7f070469;
        public static final int floating_snackbar_margin_bottom = 0x7f07046a;
        public static final int floating_snackbar_margin_horizontal = 0x7f07046b;
        public static final int floating_snackbar_padding_horizontal = 0x7f07046c;
        public static final int movable_panel_default_header_height = 0x7f070549;
        public static final int movable_panel_grip_height = 0x7f07054a;
        public static final int movable_panel_grip_radius = 0x7f07054b;
        public static final int movable_panel_grip_width = 0x7f07054c;
        public static final int movable_panel_inset_view_default_height = 0x7f07054d;
        public static final int movable_panel_layout_offset_1 = 0x7f07054e;
        public static final int movable_panel_layout_offset_10 = 0x7f07054f;
        public static final int movable_panel_layout_offset_12 = 0x7f070550;
        public static final int movable_panel_layout_offset_6 = 0x7f070551;
        public static final int movable_panel_layout_offset_8 = 0x7f070552;
        public static final int movable_panel_page_counter_background_height = 0x7f070553;
        public static final int movable_panel_page_counter_container_height = 0x7f070554;
        public static final int movable_panel_page_counter_gradient_height = 0x7f070555;
        public static final int movable_panel_page_counter_height = 0x7f070556;
        public static final int movable_panel_page_counter_selected_tab_height = 0x7f070557;
        public static final int movable_panel_page_counter_selected_tab_radius = 0x7f070558;
        public static final int movable_panel_page_counter_text_size = 0x7f070559;
        public static final int movable_panel_radius_14 = 0x7f07055a;
        public static final int multi_picker_item_section_margin = 0x7f07061e;
        public static final int multi_picker_item_text_size = 0x7f07061f;
        public static final int multi_picker_layout_padding_left = 0x7f070620;
        public static final int multi_picker_layout_padding_right = 0x7f070621;
        public static final int multi_picker_right_text_margin_bottom = 0x7f070622;
        public static final int popup_menu_innate_shadow = 0x7f070713;
        public static final int popup_menu_item_height = 0x7f070714;
        public static final int popup_menu_item_margin = 0x7f070715;
        public static final int popup_menu_right_margin = 0x7f070716;
        public static final int popup_menu_right_offset = 0x7f070717;
        public static final int snackbar_action_size = 0x7f0707fc;
        public static final int snackbar_date_top_padding = 0x7f0707fd;
        public static final int snackbar_header_horizontal_padding = 0x7f0707fe;
        public static final int snackbar_image_top_padding = 0x7f0707ff;
        public static final int snackbar_name_text_size = 0x7f070800;
        public static final int snackbar_text_size = 0x7f070801;
    }

    public static final class drawable {
        public static final int design_dialogs_rounded_corners_snackbar_bg = 0x7f080156;
        public static final int movable_panel_grip_drawable = 0x7f080275;
        public static final int movable_panel_page_counter_gradient = 0x7f080276;
        public static final int movable_panel_page_counter_selected_tab = 0x7f080277;
    }

    public static final class id {
        public static final int CENTER_HALF = 0x7f0a0004;
        public static final int END_HALF = 0x7f0a0009;
        public static final int MATCH_PARENT = 0x7f0a000c;
        public static final int START_HALF = 0x7f0a0013;
        public static final int auto = 0x7f0a01a3;
        public static final int bottom_panel_close = 0x7f0a020d;
        public static final int bottom_panel_close_icon = 0x7f0a020e;
        public static final int bottom_panel_close_text = 0x7f0a020f;
        public static final int bottom_panel_list = 0x7f0a0210;
        public static final int design_bottom_sheet = 0x7f0a0437;
        public static final int design_dialogs_close_area = 0x7f0a0439;
        public static final int design_dialogs_close_icon = 0x7f0a043a;
        public static final int design_dialogs_close_text = 0x7f0a043b;
        public static final int design_dialogs_container = 0x7f0a043c;
        public static final int design_dialogs_container_view = 0x7f0a043d;
        public static final int design_dialogs_content_container = 0x7f0a043e;
        public static final int design_dialogs_coordinator = 0x7f0a043f;
        public static final int design_dialogs_dismiss = 0x7f0a0440;
        public static final int design_dialogs_divider = 0x7f0a0441;
        public static final int design_dialogs_fragment_container = 0x7f0a0442;
        public static final int design_dialogs_icon = 0x7f0a0443;
        public static final int design_dialogs_menu_icon = 0x7f0a0444;
        public static final int design_dialogs_menu_item_text = 0x7f0a0445;
        public static final int design_dialogs_menu_text = 0x7f0a0446;
        public static final int design_dialogs_movable_panel_close_button_id = 0x7f0a0447;
        public static final int design_dialogs_movable_panel_content_root_container_id = 0x7f0a0448;
        public static final int design_dialogs_movable_panel_grip_id = 0x7f0a0449;
        public static final int design_dialogs_options_list_for_add_contact = 0x7f0a044a;
        public static final int design_dialogs_pickers_container = 0x7f0a044b;
        public static final int design_dialogs_popup_menu_recycler = 0x7f0a044c;
        public static final int design_dialogs_root_of_element = 0x7f0a044d;
        public static final int design_dialogs_root_view = 0x7f0a044e;
        public static final int design_dialogs_tablet_container = 0x7f0a044f;
        public static final int design_dialogs_title = 0x7f0a0450;
        public static final int movable_panel_content_container_id = 0x7f0a079e;
        public static final int snackbar_action_button = 0x7f0a0a5e;
        public static final int snackbar_icon_view = 0x7f0a0a5f;
        public static final int snackbar_message = 0x7f0a0a60;
        public static final int snackbar_text_view = 0x7f0a0a62;
        public static final int touch_outside = 0x7f0a0be3;
    }

    public static final class integer {
        public static final int snackbar_max_lines_number = 0x7f0b0061;
    }

    public static final class layout {
        public static final int design_dialogs_bottom_dialog_option_item = 0x7f0d0168;
        public static final int design_dialogs_bottom_dialog_option_with_icon_item = 0x7f0d0169;
        public static final int design_dialogs_bottom_dialog_options_panel = 0x7f0d016a;
        public static final int design_dialogs_bottom_panel_with_list = 0x7f0d016b;
        public static final int design_dialogs_bottom_sheet_container = 0x7f0d016c;
        public static final int design_dialogs_bottom_sheet_selection_dialog = 0x7f0d016d;
        public static final int design_dialogs_bottom_sheet_selection_item = 0x7f0d016e;
        public static final int design_dialogs_custom_design_bottom_sheet_dialog = 0x7f0d016f;
        public static final int design_dialogs_multi_picker_container = 0x7f0d0170;
        public static final int design_dialogs_notification_snackbar_layout = 0x7f0d0171;
        public static final int design_dialogs_notification_snackbar_layout_include = 0x7f0d0172;
        public static final int design_dialogs_popup_menu = 0x7f0d0173;
        public static final int design_dialogs_popup_menu_with_recyclerview = 0x7f0d0174;
        public static final int design_dialogs_simple_container = 0x7f0d0175;
        public static final int design_dialogs_snackbar_info_panel = 0x7f0d0176;
        public static final int design_dialogs_tablet_container = 0x7f0d0177;
    }

    public static final class string {
        public static final int design_dialogs_profile_option_unblock_content = 2131915784;
        public static final int design_dialogs_profile_option_block_content = 2131915783;
        public static final int design_dialogs_profile_option_complain_user = 2131915782;
        public static final int design_dialogs_profile_option_copy_link = 2131915781;
        public static final int design_dialogs_profile_option_unsubscribe = 2131915780;
        public static final int design_dialogs_profile_option_subscribe = 2131915779;
        public static final int design_dialogs_profile_option_calendar = 2131915778;
        public static final int design_dialogs_profile_option_complain = 2131915777;
        public static final int design_dialogs_profile_option_piv = 2131915776;
        public static final int design_dialogs_file_already_attached = 0x7f12040c;
        public static final int design_dialogs_recipients_max_count_restriction = 0x7f12040d;
        public static final int design_dialogs_recipients_single_count_restriction = 0x7f12040e;
        public static final int design_snackbar_action_close = 0x7f1206a5;
    }

    public static final class style {
        public static final int AlertDialog = 0x7f130003;
        public static final int AlertDialog_Button = 0x7f130006;
        public static final int AlertDialog_Title = 0x7f130007;
        public static final int BaseBottomSheetTheme = 0x7f130159;
        public static final int BaseContainerBottomSheetTheme = 0x7f13015a;
        public static final int BottomSheetAnimationNoEnter = 0x7f130162;
        public static final int ContainerBottomSheetTheme = 0x7f1301df;
        public static final int ContainerBottomSheetThemeNoFullscreenInLandscape = 0x7f1301e0;
        public static final int CustomBottomSheetDialogTheme = 0x7f1301fe;
        public static final int CustomBottomSheetStyle = 0x7f1301ff;
        public static final int CustomBottomSheetTheme = 0x7f130200;
        public static final int FadeOutBottomSheetAnimation = 0x7f130267;
        public static final int MovablePanelCloseButton = 0x7f1302bb;
        public static final int MovablePanelDangerTheme = 0x7f1302bc;
        public static final int MovablePanelDefaultTheme = 0x7f1302bd;
        public static final int MultiPicker_Item = 0x7f1302be;
        public static final int OpaqueBottomSheetStyle = 0x7f13031d;
        public static final int PopupMenuAppearance = 0x7f13034c;
        public static final int SbisAlertDialogTheme = 0x7f1303b4;
        public static final int TabletContainerDialogAnimationStyle = 0x7f1304be;
        public static final int TabletContainerDialogStyle = 0x7f1304bf;
        public static final int TabletContainerDialogStyle_NoTitle = 0x7f1304c0;
        public static final int TextAppearance_AlertDialog_Button = 0x7f1304cf;
        public static final int TextAppearance_AlertDialog_Title = 0x7f1304d0;
        public static final int TransparentBottomSheetStyle = 0x7f130612;
        public static final int TransparentBottomSheetTheme = 0x7f130613;
    }

    public static final class styleable {
        public static final int[] CustomBottomSheetBehavior_Layout = {0x7f04042f, 0x7f040430, 0x7f040431};
        public static final int CustomBottomSheetBehavior_Layout_custom_behavior_hideable = 0;
        public static final int CustomBottomSheetBehavior_Layout_custom_behavior_peekHeight = 1;
        public static final int CustomBottomSheetBehavior_Layout_custom_behavior_skipCollapsed = 2;
        public static final int[] MovablePanelStyle = {0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a};
        public static final int MovablePanelStyle_MovablePanel_background = 0;
        public static final int MovablePanelStyle_MovablePanel_contentContainerId = 1;
        public static final int MovablePanelStyle_MovablePanel_defaultHeaderPaddingEnabled = 2;
        public static final int MovablePanelStyle_MovablePanel_gripColor = 3;
        public static final int MovablePanelStyle_MovablePanel_gripShadowVisible = 4;
        public static final int MovablePanelStyle_MovablePanel_panelWidth = 5;
        public static final int MovablePanelStyle_MovablePanel_saveScrollState = 6;
        public static final int MovablePanelStyle_MovablePanel_shadowBackgroundEnabled = 7;
        public static final int MovablePanelStyle_MovablePanel_staticContent = 8;
        public static final int MovablePanelStyle_MovablePanel_topDownDirection = 9;
        public static final int MovablePanelStyle_MovablePanel_topOffset = 10;
    }
}
