package ru.gardetra.sbis.media;

public final class R {
  public static final class id {
    public static final int toolbar = 2131364777;
  }

  public static final class layout {
    public static final int activity_sbis_tube = 2131558430;
  }

  public static final class style {
    public static final int SbisTubeActivityAnim = 2131952667;

    public static final int SbisTubeActivityTheme = 2131952668;
  }
}
