package ru.gardetra.sbis.base_components;

public final class R {
  public static final class attr {
    public static final int base_components_content_selection_window_background = 2130969206;

    public static final int base_components_content_selection_window_divider_style = 2130969207;

    public static final int base_components_selection_window_content_header_text_color = 2130969208;

    public static final int base_components_selection_window_content_header_text_size = 2130969209;

    public static final int base_components_selection_window_content_theme = 2130969210;
  }

  public static final class color {
    public static final int base_components_selection_window_background_color = 2131099715;

    public static final int base_components_selection_window_shadow_start_color = 2131099716;
  }

  public static final class dimen {
    public static final int base_components_attachment_preview_size = 2131165541;

    public static final int base_components_attachment_preview_stroke_width = 2131165542;

    public static final int base_components_contact_photo_margin_bottom = 2131165543;

    public static final int base_components_contact_photo_margin_start = 2131165544;

    public static final int base_components_dialog_item_checkbox_offset = 2131165545;

    public static final int base_components_dialog_item_checkbox_padding = 2131165546;

    public static final int base_components_image_in_attachments_left_margin = 2131165547;

    public static final int base_components_image_in_attachments_left_right_margin = 2131165548;

    public static final int base_components_image_in_attachments_right_margin = 2131165549;

    public static final int base_components_image_in_attachments_top_and_bottom_margin = 2131165550;

    public static final int base_components_open_outside_item_padding = 2131165551;

    public static final int base_components_open_outside_item_text_size = 2131165552;

    public static final int base_components_recent_media_attachment_preview_max_width = 2131165553;

    public static final int base_components_selection_big_margin = 2131165554;

    public static final int base_components_selection_item_padding = 2131165555;

    public static final int base_components_selection_person_photo_size = 2131165556;

    public static final int base_components_selection_window_close_button_margin_bottom = 2131165557;

    public static final int base_components_selection_window_close_button_margin_right = 2131165558;

    public static final int base_components_selection_window_corner_radius = 2131165559;

    public static final int base_components_selection_window_half_margin = 2131165560;

    public static final int base_components_selection_window_shadow_size = 2131165561;
  }

  public static final class drawable {
    public static final int base_component_selection_window_header_background = 2131230907;

    public static final int base_component_selection_window_header_background_dark = 2131230908;

    public static final int base_components_message_image_attachment_background = 2131230909;

    public static final int base_components_selection_window_shadow = 2131230910;
  }

  public static final class id {
    public static final int base_components_app_bar = 2131362247;

    public static final int base_components_app_bar_divider = 2131362248;

    public static final int base_components_app_bar_shadow = 2131362249;

    public static final int base_components_arrow_back = 2131362250;

    public static final int base_components_back_click_area = 2131362251;

    public static final int base_components_button = 2131362252;

    public static final int base_components_checkbox = 2131362253;

    public static final int base_components_checkbox_container = 2131362254;

    public static final int base_components_close_button = 2131362255;

    public static final int base_components_common_contact_item_separator = 2131362256;

    public static final int base_components_contact_side_attribute = 2131362257;

    public static final int base_components_contact_subtitle = 2131362258;

    public static final int base_components_contact_subtitle_second_line = 2131362259;

    public static final int base_components_contact_title = 2131362260;

    public static final int base_components_container_header_and_button_accept = 2131362261;

    public static final int base_components_content_container = 2131362262;

    public static final int base_components_counter = 2131362263;

    public static final int base_components_edit_text = 2131362264;

    public static final int base_components_fading_background = 2131362265;

    public static final int base_components_filter_label = 2131362266;

    public static final int base_components_group_contact_icon = 2131362267;

    public static final int base_components_group_contact_subtitle = 2131362268;

    public static final int base_components_group_contact_title = 2131362269;

    public static final int base_components_header_button_accept = 2131362270;

    public static final int base_components_header_container = 2131362271;

    public static final int base_components_header_divider = 2131362272;

    public static final int base_components_hood_container = 2131362273;

    public static final int base_components_icon = 2131362274;

    public static final int base_components_icon_button = 2131362275;

    public static final int base_components_pagination_progress = 2131362276;

    public static final int base_components_person_photo = 2131362277;

    public static final int base_components_picture_check = 2131362278;

    public static final int base_components_picture_check_frame = 2131362279;

    public static final int base_components_popup_menu_item_check = 2131362280;

    public static final int base_components_popup_menu_item_title = 2131362281;

    public static final int base_components_popup_menu_layout = 2131362282;

    public static final int base_components_preview_file = 2131362283;

    public static final int base_components_preview_placeholder = 2131362284;

    public static final int base_components_progress_bar = 2131362285;

    public static final int base_components_progress_bar_container = 2131362286;

    public static final int base_components_recipient_item_separator = 2131362287;

    public static final int base_components_scrollable_label = 2131362288;

    public static final int base_components_search_view_divider = 2131362289;

    public static final int base_components_search_view_stub = 2131362290;

    public static final int base_components_text_input_layout = 2131362291;

    public static final int base_components_title = 2131362292;

    public static final int base_components_waiting_message = 2131362293;

    public static final int base_components_window_container = 2131362294;

    public static final int group_contact_recipient_layout = 2131363439;

    public static final int open_outside_text = 2131364039;
  }

  public static final class integer {
    public static final int base_components_shrinked_dialog_height_percent = 2131427344;
  }

  public static final class layout {
    public static final int base_components_activity_fragment_container = 2131558573;

    public static final int base_components_alert_dialog_edit_text = 2131558574;

    public static final int base_components_alert_dialog_list_item = 2131558575;

    public static final int base_components_content_selection_window = 2131558576;

    public static final int base_components_fragment_selection_window = 2131558577;

    public static final int base_components_item_list_common_contact = 2131558578;

    public static final int base_components_item_list_group_contact_recipient = 2131558579;

    public static final int base_components_item_load_more = 2131558580;

    public static final int base_components_open_outside_item = 2131558581;

    public static final int base_components_progress_list_item = 2131558582;

    public static final int base_components_recent_media_list_item = 2131558583;

    public static final int base_components_recent_media_list_selectable_item = 2131558584;

    public static final int base_components_selection_window_header = 2131558585;

    public static final int base_components_view_menu_with_check_item = 2131558586;
  }

  public static final class string {
    public static final int base_components_common_folder_context_menu_move = 2131886490;

    public static final int base_components_common_folder_context_menu_move_down = 2131886491;

    public static final int base_components_common_folder_context_menu_move_edit = 2131886492;

    public static final int base_components_common_folder_context_menu_move_remove = 2131886493;

    public static final int base_components_common_folder_context_menu_move_up = 2131886494;

    public static final int base_components_dialog_button_cancel = 2131886495;

    public static final int base_components_dialog_button_ok = 2131886496;

    public static final int base_components_input_max_length_error = 2131886497;

    public static final int base_components_operation_error_message = 2131886498;

    public static final int base_components_selection_window_shadow_behavior = 2131886499;
  }

  public static final class style {
    public static final int OpenOutsideItemStyle = 2131952414;

    public static final int SelectionWindowContentTheme = 2131952751;
  }
}
