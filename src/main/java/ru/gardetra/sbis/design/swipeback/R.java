package ru.gardetra.sbis.design.swipeback;

public final class R {
  public static final class anim {
    public static final int swipeback_instant_fade_out = 0x7f0c003f;
  }
  public static final class color {
    public static final int swipe_back_dimm_background_color = 0x7f060380;
  }
}
