package ru.gardetra.sbis.link_opener;

public final class R {
  public static final class array {
    public static final int link_opener_communicator_keywords = 2131623951;

    public static final int link_opener_keywords = 2131623952;

    public static final int link_opener_sabyget_keywords = 2131623953;

    public static final int link_opener_sabylite_keywords = 2131623954;
  }

  public static final class color {
    public static final int link_opener_toolbar_blue = 2131100079;

    public static final int link_opener_toolbar_white = 2131100080;
  }

  public static final class string {
    public static final int link_opener_please_wait = 2131888135;

    public static final int link_opener_api_host = 2131888101;

    public static final int link_opener_api_link_device_prefix = 2131888102;

    public static final int link_opener_communicator_page_link = 2131888103;

    public static final int link_opener_go_saby_host_fix = 2131888104;

    public static final int link_opener_go_saby_host_pre_test = 2131888105;

    public static final int link_opener_go_saby_host_prod = 2131888106;

    public static final int link_opener_go_saby_host_test = 2131888107;

    public static final int link_opener_host_application_for_unqualified_signature_prefix = 2131888108;

    public static final int link_opener_host_contractors_card_prefix = 2131888109;

    public static final int link_opener_host_groups_fix = 2131888110;

    public static final int link_opener_host_groups_meeting_prefix = 2131888111;

    public static final int link_opener_host_groups_mirror_fix = 2131888112;

    public static final int link_opener_host_groups_mirror_prod = 2131888113;

    public static final int link_opener_host_groups_mirror_test = 2131888114;

    public static final int link_opener_host_groups_prod = 2131888115;

    public static final int link_opener_host_groups_test = 2131888116;

    public static final int link_opener_host_groups_videoconf_prefix = 2131888117;

    public static final int link_opener_host_news_prefix = 2131888118;

    public static final int link_opener_host_online_fix = 2131888119;

    public static final int link_opener_host_online_mirror_fix = 2131888120;

    public static final int link_opener_host_online_mirror_pre_test = 2131888121;

    public static final int link_opener_host_online_mirror_prod = 2131888122;

    public static final int link_opener_host_online_mirror_test = 2131888123;

    public static final int link_opener_host_online_pre_test = 2131888124;

    public static final int link_opener_host_online_prod = 2131888125;

    public static final int link_opener_host_online_test = 2131888126;

    public static final int link_opener_host_qr_auth_and_install = 2131888127;

    public static final int link_opener_host_webinars_fix = 2131888128;

    public static final int link_opener_host_webinars_mirror_fix = 2131888129;

    public static final int link_opener_host_webinars_mirror_prod = 2131888130;

    public static final int link_opener_host_webinars_mirror_test = 2131888131;

    public static final int link_opener_host_webinars_prod = 2131888132;

    public static final int link_opener_host_webinars_test = 2131888133;

    public static final int link_opener_host_wiki_article_prefix = 2131888134;

    public static final int link_opener_reg_host_fix = 2131888136;

    public static final int link_opener_reg_host_prod = 2131888137;

    public static final int link_opener_reg_host_test = 2131888138;

    public static final int link_opener_saby_brand_page_link_host_prod = 2131888139;

    public static final int link_opener_saby_brand_page_link_host_stands = 2131888140;

    public static final int link_opener_sabyget_host_prod = 2131888141;

    public static final int link_opener_sabyget_host_stands = 2131888142;

    public static final int link_opener_sabyget_page_link_host_prod = 2131888143;

    public static final int link_opener_sabyget_page_link_host_stands = 2131888144;

    public static final int link_opener_sabylite_page_link = 2131888145;

    public static final int link_opener_safe_scheme = 2131888146;

    public static final int link_opener_scheme = 2131888147;
  }
}
