package ru.gardetra.sbis.design.list_header;

public final class R {
  public static final class attr {
    public static final int HeaderDateView_dateViewMode=0x7f040055;
    public static final int ItemDateView_dateViewMode=0x7f04005c;
    public static final int ItemDateView_highlightTextColor=0x7f04005d;
    public static final int listHeaderDateTheme=0x7f040709;
    public static final int listItemDateTheme=0x7f04070a;
  }
  public static final class id {
    /**
     * Отображение даты и времени
     */
    public static final int dateAndTime=0x7f0a040b;
    /**
     * Отображение только даты
     */
    public static final int dateOnly=0x7f0a040c;
    /**
     * Отображение только времени
     */
    public static final int timeOnly=0x7f0a0b9a;
  }
  public static final class styleable {
    public static final int[] HeaderDateView={
      0x7f040055
    };
    public static final int HeaderDateView_HeaderDateView_dateViewMode=0;
    public static final int[] ItemDateView={
      0x7f04005c, 0x7f04005d
    };
    public static final int ItemDateView_ItemDateView_dateViewMode=0;
    public static final int ItemDateView_ItemDateView_highlightTextColor=1;
  }
}
