package ru.gardetra.sbis.attachments.ui;

public final class R {
  public static final class dimen {
        public static final int attachmentsui_attachments_selection_view_item_default_checkbox_area_size = 2131182617;
        public static final int attachmentsui_collage_attachment_size_small = 2131182616;
        public static final int attachmentsui_collage_attachment_size = 2131182615;
        public static final int attachmentsui_collage_attachment_min_height = 2131182614;
        public static final int attachmentsui_collage_attachment_max_height = 2131182613;
        public static final int attachmentsui_collage_attachment_margin = 2131182612;
        public static final int attachment_card_basement_small_vertical_padding = 2131182611;
        public static final int attachment_alone_badge_size = 2131182610;
        public static final int attachment_card_basement_margin_end = 2131182609;
        public static final int attachment_card_list_view_vertical_padding_top_min = 2131182608;
        public static final int attachment_card_list_view_vertical_padding_bottom_min = 2131182607;
        public static final int attachment_card_list_item_min_width = 2131182606;
        public static final int attachment_card_list_item_min_height = 2131182605;
        public static final int attachment_card_list_item_divider_width = 2131182604;
        public static final int attachment_card_list_item_elevation = 2131182603;
        public static final int attachmentsui_file_row_list_item_icon_size = 2131182602;
        public static final int attachmentsui_folder_row_list_item_icon_size = 2131182601;
        public static final int attachment_preview_default_size = 2131182600;
        public static final int attachment_preview_min_size = 2131182599;
        public static final int attachment_card_folder_icon_size = 2131182598;
        public static final int attachment_card_icon_size = 2131182597;
        public static final int attachment_extension_small_text_size = 2131182596;
        public static final int attachment_extension_medium_text_size = 2131182595;
        public static final int attachment_extension_big_text_size = 2131182594;
        public static final int attachment_signature_badge_icon_size = 2131182593;
        public static final int attachment_signature_badge_count_size = 2131182592;
    public static final int attachmentsui_attachments_selection_view_item_checkbox_area_size = 0x7f072000;

    public static final int attachmentsui_attachments_selection_view_item_corner_radius = 0x7f072001;

    public static final int attachmentsui_attachments_selection_view_item_expanded_height = 0x7f072002;

    public static final int attachmentsui_attachments_selection_view_item_expanded_width = 0x7f072003;

    public static final int attachmentsui_attachments_selection_view_item_margin_horizontal = 0x7f072004;
  }

  public static final class id {
        public static final int attachments_ui_checkbox_area = 2131379231;
        public static final int attachments_ui_cameraIcon = 2131379230;
        public static final int attachments_ui_titleDivider = 2131379229;
        public static final int attachments_ui_outline = 2131379228;
        public static final int attachments_ui_uploadState = 2131379227;
        public static final int attachments_ui_cardListView = 2131379226;
        public static final int attachments_ui_cancelUploadBtn = 2131379225;
        public static final int attachments_ui_typeBadge = 2131379224;
        public static final int attachments_ui_signedByOthersBadge = 2131379223;
        public static final int attachments_ui_signedByMeBadge = 2131379222;
        public static final int attachments_ui_badgeGroup = 2131379221;
        public static final int attachments_ui_badgeContainer = 2131379220;
        public static final int attachments_ui_basementDivider = 2131379219;
        public static final int attachments_ui_basement = 2131379218;
        public static final int attachments_ui_detailsBtn = 2131379217;
        public static final int attachments_ui_attachmentCardBadgeContainer = 2131379216;
        public static final int attachments_ui_overlayImage = 2131379215;
        public static final int attachments_ui_title = 2131379214;
        public static final int attachments_ui_preview = 2131379213;
        public static final int attachments_ui_clickableView = 2131379212;
        public static final int attachments_ui_attachmentsList = 2131379211;
        public static final int attachments_ui_playIcon = 2131379210;
        public static final int attachments_ui_loadingProgress = 2131379209;
        public static final int attachments_ui_extensionIcon = 2131379208;
        public static final int attachments_ui_fileName = 2131379207;
        public static final int attachments_ui_fileIcon = 2131379206;
        public static final int attachments_ui_container = 2131379205;
        public static final int attachments_ui_removeButton = 2131379204;
        public static final int attachments_ui_mySignatureBadge = 2131379203;
        public static final int attachments_ui_signatureBadge = 2131379202;
        public static final int attachments_ui_signatureContainer = 2131379201;
        public static final int attachments_ui_signatureContainerStub = 2131379200;
    public static final int attachments_ui_checkbox = 0x7f0a2001;

    public static final int attachments_ui_counter = 0x7f0a2003;

    public static final int attachments_ui_imagePreview = 0x7f0a2000;

    public static final int attachments_ui_tagIcon = 0x7f0a2002;
  }

  public static final class layout {
        public static final int attachments_selection_checkbox = 2131575835;
        public static final int attachment_collage_more_counter = 2131575834;
        public static final int attachment_collage_card_view = 2131575833;
        public static final int attachments_file_attributes = 2131575832;
        public static final int attachment_swipe_menu_item = 2131575831;
        public static final int attachment_card_badge_container = 2131575830;
        public static final int attachments_upload_card_cancel_btn = 2131575829;
        public static final int attachment_upload_state_view = 2131575828;
        public static final int attachment_stub_required_card_view = 2131575827;
        public static final int attachment_card_view = 2131575826;
        public static final int attachment_adaptive_print_form_list_item = 2131575825;
        public static final int attachment_stub_required_card_list_item = 2131575824;
        public static final int attachment_upload_card_list_item = 2131575823;
        public static final int attachment_card_list_item = 2131575822;
        public static final int attachment_horizontal_list_items = 2131575821;
        public static final int attachment_selection_item_container = 2131575820;
        public static final int attachmentsui_folder_row_list_item = 2131575819;
        public static final int attachmentsui_file_row_list_item = 2131575818;
        public static final int attachment_signature_container = 2131575817;
        public static final int attachment_message_item = 2131575816;
        public static final int attachment_registry_item = 2131575815;
        public static final int attachment_registry_item_and_more = 2131575814;
        public static final int attachment_item_icon_content = 2131575813;
        public static final int attachment_item_video_content = 2131575812;
        public static final int attachment_item_image_content = 2131575811;
        public static final int attachment_message_item_container = 2131575810;
        public static final int attachment_registry_item_container = 2131575809;
        public static final int attachments_view = 2131575808;
    public static final int attachment_selection_checkbox_counter = 0x7f0d2005;

    public static final int attachments_selection_overlay_elements = 0x7f0d2004;
  }

    public static final class string {
        public static final int attachmentsui_collage_counter_format = 2131903493;
        public static final int attachment_load_in_queue = 2131903492;
        public static final int attachment_load_in_processing_desc_template = 2131903491;
        public static final int attachments_ui_not_found_apps_for_viewing_url = 2131903490;
        public static final int attachment_upload_unknown_error = 2131903489;
        public static final int attachments_ext_short_name = 2131903488;
    }

    public static final class attr {
        public static final int AttachmentsSelectionView_adjustItemWidth = 2130985995;
        public static final int AttachmentsSelectionView_itemStrokeEnabled = 2130985994;
        public static final int AttachmentsSelectionView_checkboxAreaSize = 2130985993;
        public static final int AttachmentsSelectionView_previewHeight = 2130985992;
        public static final int AttachmentsSelectionView_previewWidth = 2130985991;
        public static final int isComposite = 2130985990;
        public static final int attachmentsSelectionViewTheme = 2130985989;
        public static final int autoChangeVisibility = 2130985988;
        public static final int AttachmentsView_mode = 2130985985;
        public static final int isMySignature = 2130985984;
    }

  public static final class styleable {
    public static final int[] AttachmentSignatureBadgeView = {
      2130985984
    };

    public static final int AttachmentSignatureBadgeView_isMySignature = 0x00000000;

    public static final int[] AttachmentsView = {
      2130985985
    };

    public static final int AttachmentsView_AttachmentsView_mode = 0x00000000;

    public static final int[] AttachmentListView = {
      2130985988
    };

    public static final int AttachmentListView_autoChangeVisibility = 0x00000000;

    public static final int[] AttachmentCardListView = {
      2130985990
    };

    public static final int AttachmentCardListView_isComposite = 0x00000000;

    public static final int[] AttachmentsSelectionView = {
      2130985991, 2130985992, 2130985993, 2130985994, 2130985995
    };

    public static final int AttachmentsSelectionView_AttachmentsSelectionView_previewWidth = 0x00000000;

    public static final int AttachmentsSelectionView_AttachmentsSelectionView_previewHeight = 0x00000001;

    public static final int AttachmentsSelectionView_AttachmentsSelectionView_checkboxAreaSize = 0x00000002;

    public static final int AttachmentsSelectionView_AttachmentsSelectionView_itemStrokeEnabled = 0x00000003;

    public static final int AttachmentsSelectionView_AttachmentsSelectionView_adjustItemWidth = 0x00000004;
  }

    public static final class drawable {
        public static final int attachment_collage_card_bg = 2131248130;
        public static final int attachment_selection_item_bg = 2131248129;
        public static final int attachment_card_bg = 2131248128;
    }

    public static final class style {
        public static final int AttachmentsSelectionViewDefaultTheme = 2131969025;
        public static final int AttachmentsSelectionView2DefaultTheme = 2131969024;
    }
}
