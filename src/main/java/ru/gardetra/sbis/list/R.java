package ru.gardetra.sbis.list;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int list_content_background = 2130970390;

    public static final int list_content_dark_background = 2130970391;

    public static final int list_item_background = 2130970392;

    public static final int list_item_background_color_states = 2130970393;

    public static final int list_theme = 2130970394;

    private attr() {
    }
  }

  public static final class color {
    public static final int list_background_color_states = 2131100081;

    public static final int list_selection_mask = 2131100085;

    private color() {
    }
  }

  public static final class dimen {
    public static final int list_divider_height = 2131166432;

    public static final int list_fab_padding = 0x7f073000;

    public static final int list_divider_space_size = 2131166433;

    public static final int list_item_level_padding = 2131166436;

    public static final int list_item_side_padding = 2131166439;

    public static final int list_selection_mark_width = 2131166442;

    private dimen() {
    }
  }

  public static final class id {
    public static final int detail_container = 2131362968;

    public static final int detail_container_logo = 2131362969;

    public static final int detail_container_toolbar = 2131362970;

    public static final int list_master_detail_divider = 2131363627;

    public static final int list_sbisList = 2131363629;

    public static final int list_screen = 2131363630;

    public static final int list_with_progress_and_stub = 2131363635;

    public static final int master_container = 2131363656;

    public static final int progress = 2131364196;

    public static final int status_refresh_layout = 2131364487;

    private id() {
    }
  }

  public static final class layout {
    public static final int list_item = 2131558977;

    public static final int list_item_bottom_stub = 2131558978;

    public static final int list_master_detail_fragment = 2131558979;

    public static final int list_refreshable_list_screen = 2131558980;

    public static final int list_screen = 2131558981;

    public static final int list_with_progress_and_stub = 2131558982;

    private layout() {
    }
  }

  public static final class style {
    public static final int List = 2131952273;

    private style() {
    }
  }
}
