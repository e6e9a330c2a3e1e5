package ru.gardetra.sbis.master_detail;

public final class R {
  public static final class id {
    public static final int detail_container = 2131362968;

    public static final int detail_container_logo = 2131362969;

    public static final int detail_container_toolbar = 2131362970;

    public static final int list_master_detail_divider = 2131363627;

    public static final int master_container = 2131363656;
  }

  public static final class layout {
    public static final int master_detail_fragment = 2131559001;
  }
}
