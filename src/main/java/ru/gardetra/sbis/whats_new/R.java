package ru.gardetra.sbis.whats_new;

public final class R {
  public static final class dimen {
    public static final int whats_new_blur_shapes_margin_bottom = 2131167447;

    public static final int whats_new_button_start_margin_bottom = 2131167448;

    public static final int whats_new_marker_height = 2131167449;

    public static final int whats_new_marker_width = 2131167450;
  }

  public static final class drawable {
    public static final int blur_shapes = 2131230914;

    public static final int whats_new_drawable = 2131231565;
  }

  public static final class id {
    public static final int whats_new_blur_shapes = 2131364909;

    public static final int whats_new_button_start = 2131364910;

    public static final int whats_new_description_container = 2131364911;

    public static final int whats_new_description_container_inner = 2131364912;

    public static final int whats_new_description_text_id = 2131364913;

    public static final int whats_new_image = 2131364914;

    public static final int whats_new_title = 2131364915;
  }

  public static final class layout {
    public static final int whats_new_fragment = 2131559450;
  }

  public static final class string {
    public static final int whats_new_fragment_title = 2131888948;

    public static final int whats_new_phone_image = 2131888950;
  }

  public static final class style {
    public static final int FeatureContainerStyle_WhatsNew = 2131952234;

    public static final int FeatureTheme_WhatsNew = 2131952238;

    public static final int OnboardingDescriptionStyle_WhatsNew = 2131952404;

    public static final int OnboardingTitleStyle_WhatsNew = 2131952412;
  }
}
