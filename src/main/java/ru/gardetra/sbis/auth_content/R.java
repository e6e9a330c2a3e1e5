package ru.gardetra.sbis.auth_content;

public final class R {
  public static final class string {
    public static final int auth_content_authority = 2131886346;
    public static final int auth_content_manifest_authority = 2131886347;
    public static final int auth_content_process_suffix = 2131886348;
    public static final int auth_content_read_permission = 2131886349;
  }
}
