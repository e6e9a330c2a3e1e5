package ru.gardetra.sbis.attachments.ui;

public final class R {
  public static final class dimen {
    public static final int attachmentsui_attachments_selection_view_item_checkbox_area_size = 0x7f072000;

    public static final int attachmentsui_attachments_selection_view_item_corner_radius = 0x7f072001;

    public static final int attachmentsui_attachments_selection_view_item_expanded_height = 0x7f072002;

    public static final int attachmentsui_attachments_selection_view_item_expanded_width = 0x7f072003;

    public static final int attachmentsui_attachments_selection_view_item_margin_horizontal = 0x7f072004;
  }

  public static final class id {
    public static final int attachments_ui_checkbox = 0x7f0a2001;

    public static final int attachments_ui_counter = 0x7f0a2003;

    public static final int attachments_ui_imagePreview = 0x7f0a2000;

    public static final int attachments_ui_tagIcon = 0x7f0a2002;
  }

  public static final class layout {
    public static final int attachment_selection_checkbox_counter = 0x7f0d2005;

    public static final int attachments_selection_overlay_elements = 0x7f0d2004;
  }
}
