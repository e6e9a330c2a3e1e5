package ru.gardetra.sbis.design.container;

public final class R {
  public static final class anim {
    public static final int container_fade_in = 0x7f0c001d;

    public static final int container_fade_out = 0x7f0c001e;
  }

  public static final class attr {
    public static final int ContainerBackground = 0x7f04002f;

    public static final int SbisContainerHeaderDivider_theme = 0x7f0400da;

    public static final int SbisContainerHeaderTitle_theme = 0x7f0400db;

    public static final int SbisContainerHeaderView_theme = 0x7f0400dc;

    public static final int sbisContainerTheme = 0x7f04090b;
  }

  public static final class dimen {
    public static final int container_content_padding = 0x7f07024b;

    public static final int container_cutout_radius = 0x7f07024c;

    public static final int container_elevation_size = 0x7f07024d;

    public static final int container_header_accept_button_size = 0x7f07024e;

    public static final int container_margin_bottom = 0x7f07024f;

    public static final int container_margin_left = 0x7f070250;

    public static final int container_margin_right = 0x7f070251;

    public static final int container_margin_top = 0x7f070252;
  }

  public static final class drawable {
    public static final int header_button_confirm = 0x7f0801e4;

    public static final int header_toolbar_tab_indicator_selector = 0x7f0801e5;

    public static final int header_toolbar_tab_title_selector = 0x7f0801e6;
  }

  public static final class id {
    public static final int close_button = 0x7f0a0385;

    public static final int confirm_button = 0x7f0a03b6;

    public static final int custom_content_container = 0x7f0a0404;

    public static final int header_content_container = 0x7f0a067e;

    public static final int header_tabs = 0x7f0a0680;

    public static final int header_title = 0x7f0a0681;

    public static final int header_view = 0x7f0a0682;

    public static final int sbis_container = 0x7f0a09cd;

    public static final int sbis_container_content = 0x7f0a09ce;
  }

  public static final class integer {
    public static final int animation_container_duration = 0x7f0b0006;
  }

  public static final class layout {
    public static final int header_view = 0x7f0d021d;

    public static final int sbis_container = 0x7f0d0378;

    public static final int sbis_header_container = 0x7f0d0379;

    public static final int text_header_view = 0x7f0d03f6;
  }

  public static final class style {
    public static final int ContainerAnimation = 0x7f1301de;

    public static final int ContainerCard = 0x7f1301e1;

    public static final int ContainerHeader = 0x7f1301e2;

    public static final int ContainerHeaderDivider = 0x7f1301e4;

    public static final int ContainerHeaderIndicator = 0x7f1301e5;

    public static final int ContainerHeaderTabStile = 0x7f1301e6;

    public static final int ContainerHeaderTitle = 0x7f1301e7;

    public static final int HeaderTabLayoutStyle = 0x7f130277;

    public static final int SbisContainer = 0x7f1303dd;

    public static final int SbisContainerWindow = 0x7f1303df;
  }

  public static final class styleable {
    public static final int SbisContainer_ContainerBackground = 0x00000000;

    public static final int SbisContainer_SbisContainerHeaderDivider_theme = 0x00000001;

    public static final int SbisContainer_SbisContainerHeaderTitle_theme = 0x00000002;

    public static final int SbisContainer_SbisContainerHeaderView_theme = 0x00000003;

    public static final int[] SbisContainer = new int[] {
      0x7f04002f,
      0x7f0400da,
      0x7f0400db,
      0x7f0400dc
    };
  }

    public static final class string {
        public static final int container_header_accept = 2131906628;
    }
}
