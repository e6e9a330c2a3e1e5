package ru.gardetra.sbis.inout.create;

public final class R {
  public static final class color {
    public static final int inout_create_attach = 0x7f060192;
  }
  public static final class dimen {
    public static final int inout_create_attach_button_size = 0x7f070495;
  }
  public static final class drawable {
    public static final int inout_create_attach = 0x7f080245;
    public static final int inout_create_attach_ripple = 0x7f080246;
  }
  public static final class id {
    public static final int inout_create_draft_content = 0x7f0a06d4;
    public static final int inout_create_draft_overlay = 0x7f0a06d5;
    public static final int inout_create_draft_toolbar = 0x7f0a06d6;
    public static final int inout_create_draft_toolbar_title = 0x7f0a06d7;
    public static final int inout_create_executors_selection = 0x7f0a06d8;
    public static final int inout_create_item_draft_main_attach_icon = 0x7f0a06d9;
    public static final int inout_create_item_draft_main_attachments = 0x7f0a06da;
    public static final int inout_create_item_draft_main_creation_date = 0x7f0a06db;
    public static final int inout_create_item_draft_main_description = 0x7f0a06dc;
    public static final int inout_create_item_draft_main_regulation_title = 0x7f0a06dd;
    public static final int tasks_create_toolbar_progress = 0x7f0a0af0;
  }
  public static final class layout {
    public static final int inout_create_draft_fragment = 0x7f0d022e;
    public static final int inout_create_executors_selection_fragment = 0x7f0d022f;
    public static final int inout_create_item_draft_main = 0x7f0d0230;
    public static final int inout_create_item_draft_main_toolbar = 0x7f0d0231;
  }
  public static final class string {
    public static final int inout_create_draft_back_confirmation_message = 0x7f1207cc;
    public static final int inout_create_draft_description = 0x7f1207cd;
    public static final int inout_create_no_documents_to_send = 0x7f1207ce;
    public static final int inout_create_something_went_wrong = 0x7f1207cf;
  }
}
