package ru.gardetra.sbis.master.certificate;

public final class R {
  public static final class color {
    public static final int certificate_master_main_background=2131099835;
    public static final int certificate_master_text_background=2131099836;
  }
  public static final class drawable {
    public static final int certificate_master_start_button_bg=2131230959;
  }
  public static final class id {
    public static final int certificate_master_button_cancel=2131362599;
    public static final int certificate_master_content_container=2131362600;
    public static final int certificate_master_id_button_start=2131362601;
    public static final int title=2131364769;
  }
  public static final class layout {
    public static final int certificate_master_activity_host=2131558700;
    public static final int certificate_master_fragment_start_description=2131558701;
    public static final int certificate_master_fragment_waiting=2131558702;
  }
  public static final class string {
    public static final int certificate_master_description_2=2131886769;
    public static final int certificate_master_description_3=2131886770;
    public static final int certificate_master_description_title=2131886771;
    public static final int certificate_master_dialog_again=2131886772;
    public static final int certificate_master_dialog_cancel=2131886773;
    public static final int certificate_master_dialog_unknown_error=2131886774;
    public static final int certificate_master_start=2131886775;
  }
  public static final class style {
    public static final int CertificateMasterActivity=2131952063;
    public static final int CertificateMasterButton=2131952064;
  }
}
