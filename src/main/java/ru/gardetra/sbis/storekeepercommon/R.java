package ru.gardetra.sbis.storekeepercommon;

public final class R {
  public static final class attr {
    public static final int strcommon_backgroundDrawable = 2130971062;

    public static final int strcommon_divider_color = 2130971063;

    public static final int strcommon_empty_stub_icon = 2130971064;

    public static final int strcommon_error_stub_icon = 2130971065;

    public static final int strcommon_highlight_color = 2130971066;

    public static final int strcommon_highlight_search_mode = 2130971067;

    public static final int strcommon_icon_color = 2130971068;

    public static final int strcommon_line_color = 2130971069;

    public static final int strcommon_line_visible = 2130971070;

    public static final int strcommon_no_access_icon = 2130971071;

    public static final int strcommon_search_hint = 2130971072;

    public static final int strcommon_search_icon_visibility = 2130971073;

    public static final int strcommon_text_primary_color = 2130971074;

    public static final int strcommon_text_secondary_color = 2130971075;

    public static final int strcommon_toolbar_background_color = 2130971076;

    public static final int strcommon_toolbar_main_text_appearance = 2130971077;

    public static final int strcommon_toolbar_main_text_color = 2130971078;

    public static final int strcommon_toolbar_secondary_text_appearance = 2130971079;

    public static final int strcommon_toolbar_secondary_text_color = 2130971080;

    public static final int strcommon_toolbar_style = 2130971081;

    public static final int strcommon_toolbar_theme = 2130971082;
  }

  public static final class dimen {
    public static final int strcommon_margin_big = 2131167244;

    public static final int strcommon_margin_huge = 2131167245;

    public static final int strcommon_margin_middle = 2131167246;

    public static final int strcommon_margin_small = 2131167247;

    public static final int strcommon_margin_very_tiny = 2131167248;
  }

  public static final class drawable {
    public static final int strcommon_bg_filter_search_panel = 2131231480;

    public static final int strcommon_bg_filter_search_panel_dark = 2131231481;

    public static final int strcommon_bg_ripple = 2131231482;

    public static final int strcommon_item_divider = 2131231483;
  }

  public static final class id {
    public static final int BY_WORDS = 2131361795;

    public static final int COMPLEX = 2131361797;

    public static final int SUBSTRING = 2131361812;

    public static final int input_view_button_clear = 2131363574;

    public static final int input_view_search_panel = 2131363581;

    public static final int input_view_search_panel_loupe = 2131363582;

    public static final int item_progress_bar = 2131363590;

    public static final int toolbar = 2131364777;

    public static final int toolbar_btn = 2131364783;

    public static final int toolbar_btn_second = 2131364784;

    public static final int toolbar_btn_third = 2131364785;

    public static final int toolbar_navigation_icon = 2131364806;

    public static final int toolbar_subtitle = 2131364822;

    public static final int toolbar_title = 2131364824;
  }

  public static final class layout {
    public static final int strcommon__search_panel = 2131559353;

    public static final int strcommon_item_progress = 2131559354;

    public static final int strcommon_layout_toolbar = 2131559355;
  }

  public static final class string {
    public static final int strcommon_empty_view_error_network_description = 2131888838;

    public static final int strcommon_empty_view_error_network_title = 2131888839;

    public static final int strcommon_empty_view_error_receiving_data = 2131888840;

    public static final int strcommon_empty_view_no_access = 2131888841;

    public static final int strcommon_empty_view_search_description = 2131888842;

    public static final int strcommon_empty_view_search_title = 2131888843;
  }

  public static final class style {
    public static final int StrCommonFilterSearchPanelThemeBlack = 2131952802;

    public static final int StrCommonFilterSearchPanelThemeDefault = 2131952803;

    public static final int StrCommonProgressBarStyleDark = 2131952804;

    public static final int StrCommonProgressBarStyleDefault = 2131952805;

    public static final int TextAppearance_Strcommon_Main = 2131952952;

    public static final int TextAppearance_Strcommon_Secondary = 2131952953;

    public static final int Theme_Strcommon_Toolbar = 2131953094;

    public static final int Theme_Strcommon_Toolbar_Dark = 2131953095;

    public static final int Theme_Strcommon_Toolbar_Light = 2131953096;

    public static final int Widget_Strcommon_ToolbarStyle = 2131953446;
  }

  public static final class styleable {
    public static final int ExpandableListContainer_strcommon_icon_color = 0;

    public static final int ExpandableListContainer_strcommon_line_color = 1;

    public static final int ExpandableListContainer_strcommon_line_visible = 2;

    public static final int FilterSearchTextView_strcommon_highlight_color = 0;

    public static final int FilterSearchTextView_strcommon_highlight_search_mode = 1;

    public static final int strCommonFilterSearchPanel_strcommon_backgroundDrawable = 0;

    public static final int strCommonFilterSearchPanel_strcommon_divider_color = 1;

    public static final int strCommonFilterSearchPanel_strcommon_search_hint = 2;

    public static final int strCommonFilterSearchPanel_strcommon_search_icon_visibility = 3;

    public static final int strCommonFilterSearchPanel_strcommon_text_primary_color = 4;

    public static final int strCommonFilterSearchPanel_strcommon_text_secondary_color = 5;

    public static final int[] ExpandableListContainer = new int[]{2130971068, 2130971069, 2130971070};

    public static final int[] FilterSearchTextView = new int[]{2130971066, 2130971067};

    public static final int[] strCommonFilterSearchPanel = new int[]{2130971062, 2130971063, 2130971072, 2130971073, 2130971074,
        2130971075};
  }
}
