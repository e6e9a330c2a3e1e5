package ru.gardetra.sbis.verification_decl;

public final class R {
  public static final class string {
    public static final int account_type = 2131886107;

    public static final int content_authority = 2131887048;

    public static final int verification_decl_social_network_fb = 2131888916;

    public static final int verification_decl_social_network_google = 2131888917;

    public static final int verification_decl_social_network_gosuslugi = 2131888918;

    public static final int verification_decl_social_network_mail_ru = 2131888919;

    public static final int verification_decl_social_network_ok = 2131888920;

    public static final int verification_decl_social_network_vk = 2131888921;

    public static final int verification_decl_social_network_yandex = 2131888922;
  }
}
