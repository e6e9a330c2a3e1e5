package ru.gardetra.sbis.document.list.item;

public final class R {
  public static final class color {
    public static final int document_list_item_color_blue = 2131099997;

    public static final int document_list_item_color_purple = 2131099998;

    public static final int document_list_item_text_color = 2131099999;
  }

  public static final class dimen {
    public static final int document_list_item_attachment_item_size = 2131166146;
  }

  public static final class string {
    public static final int document_list_item_cannot_mark_read_error = 2131887880;

    public static final int document_list_item_cannot_mark_unread_error = 2131887881;

    public static final int document_list_item_execute = 2131887882;
  }
}
