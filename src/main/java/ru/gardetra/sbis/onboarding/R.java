package ru.gardetra.sbis.onboarding;

public final class R {

    public static final class anim {
        public static final int onboarding_slide_out_from_top_animation = 2131492916;
    }

    public static final class attr {
        public static final int onboardingButtonStyle = 2130970649;
        public static final int onboardingCloseIconStyle = 2130970650;
        public static final int onboardingDescriptionStyle = 2130970651;
        public static final int onboardingFeatureContainerStyle = 2130970652;
        public static final int onboardingFeatureDialogTheme = 2130970653;
        public static final int onboardingFeatureTheme = 2130970654;
        public static final int onboardingFeatureTvTheme = 2130970655;
        public static final int onboardingHostDialogTheme = 2130970656;
        public static final int onboardingHostTheme = 2130970657;
        public static final int onboardingHostTvTheme = 2130970658;
        public static final int onboardingImageStyle = 2130970659;
        public static final int onboardingIndicatorActiveColor = 2130970660;
        public static final int onboardingIndicatorInactiveColor = 2130970661;
        public static final int onboardingIndicatorStyle = 2130970662;
        public static final int onboardingLogoStyle = 2130970663;
        public static final int onboardingPagerStyle = 2130970664;
        public static final int onboardingTheme = 2130970665;
        public static final int onboardingTitleStyle = 2130970666;
    }

    public static final class color {
        public static final int onboarding_active_indicator = 2131100242;
        public static final int onboarding_background = 2131100243;
        public static final int onboarding_close_background = 2131100244;
        public static final int onboarding_description_text = 2131100245;
        public static final int onboarding_flip_progress_background = 2131100246;
        public static final int onboarding_flip_progress_tint = 2131100247;
        public static final int onboarding_inactive_indicator = 2131100248;
        public static final int onboarding_palette_button = 2131100249;
        public static final int onboarding_title_text = 2131100250;
        public static final int onboarding_transparent_background = 2131100251;
    }

    public static final class dimen {
        public static final int onboarding_content_horizontal_margin = 2131166918;
        public static final int onboarding_dialog_page_height = 2131166919;
        public static final int onboarding_dialog_page_width = 2131166920;
        public static final int onboarding_flip_progress_bar_height = 2131166921;
        public static final int onboarding_nav_bar_bottom_margin = 2131166922;
        public static final int onboarding_nav_bar_close_height_diff = 2131166923;
        public static final int onboarding_nav_bar_close_size = 2131166924;
        public static final int onboarding_nav_bar_end_margin = 2131166925;
        public static final int onboarding_nav_bar_logo_icon_size = 2131166926;
        public static final int onboarding_nav_bar_start_margin = 2131166927;
        public static final int onboarding_nav_bar_title_start_margin = 2131166928;
        public static final int onboarding_nav_bar_top_margin = 2131166929;
        public static final int onboarding_nav_button_bottom_margin = 2131166930;
        public static final int onboarding_nav_button_height = 2131166931;
        public static final int onboarding_nav_button_horizontal_padding = 2131166932;
        public static final int onboarding_nav_button_min_width = 2131166933;
        public static final int onboarding_nav_button_radius = 2131166934;
        public static final int onboarding_page_indicator_half_default_size = 2131166935;
        public static final int onboarding_page_indicator_half_selected_size = 2131166936;
        public static final int onboarding_page_indicator_height = 2131166937;
        public static final int onboarding_page_indicator_horizontal_sticky_padding = 2131166938;
        public static final int onboarding_page_indicator_vertical_margin = 2131166939;
        public static final int onboarding_text_horizontal_margin = 2131166940;
    }

    public static final class drawable {
        public static final int onboarding_default_indicator = 2131231411;
        public static final int onboarding_default_sticky_indicator = 2131231412;
        public static final int onboarding_flip_progress_background = 2131231413;
        public static final int onboarding_page_indicator = 2131231414;
        public static final int onboarding_page_sticky_indicator = 2131231415;
        public static final int onboarding_rounded_button_bg = 2131231416;
        public static final int onboarding_rounded_button_shape = 2131231417;
        public static final int onboarding_selected_indicator = 2131231418;
        public static final int onboarding_selected_sticky_indicator = 2131231419;
    }

    public static final class id {
        public static final int close_button_area = 2131362694;
        public static final int onboarding_activity_content = 2131364020;
        public static final int onboarding_button = 2131364023;
        public static final int onboarding_close_button = 2131364024;
        public static final int onboarding_description = 2131364025;
        public static final int onboarding_flip_progress_bar = 2131364026;
        public static final int onboarding_image = 2131364027;
        public static final int onboarding_image_area = 2131364028;
        public static final int onboarding_image_container = 2131364029;
        public static final int onboarding_logo = 2131364031;
        public static final int onboarding_placeholder_banner_container = 2131364032;
        public static final int onboarding_placeholder_description_frame = 2131364033;
        public static final int onboarding_title = 2131364036;
        public static final int onboarding_view_pager = 2131364037;
        public static final int onboarding_anchor = 2131364021;
        public static final int onboarding_banner_container = 2131364022;
        public static final int onboarding_indicator = 2131364030;
        public static final int onboarding_placeholder_image_container = 2131364034;
        public static final int onboarding_placeholder_indicator = 2131364035;
    }

    public static final class layout {
        public static final int onboarding_activity_root = 2131559225;
        public static final int onboarding_fragment_feature_page = 2131559226;
        public static final int onboarding_fragment_pager = 2131559227;
        public static final int onboarding_view_banner = 2131559228;
        public static final int onboarding_view_broadsheet = 2131559229;
    }

    public static final class string {
        public static final int onboarding_close = 2131888604;
        public static final int onboarding_close_icon = 2131888605;
        public static final int onboarding_empty_title = 2131888606;
        public static final int onboarding_start_work = 2131888607;
    }

    public static final class style {
        public static final int FeatureContainerStyle = 2131952232;
        public static final int FeatureContainerStyle_Dialog = 2131952233;
        public static final int FeatureTheme = 2131952235;
        public static final int FeatureTheme_Dialog = 2131952236;
        public static final int FeatureTheme_Tv = 2131952237;
        public static final int HostTheme = 2131952249;
        public static final int HostTheme_Dialog = 2131952250;
        public static final int HostTheme_Tv = 2131952251;
        public static final int OnboardingBaseTheme = 2131952401;
        public static final int OnboardingCloseIconStyle = 2131952402;
        public static final int OnboardingDescriptionStyle = 2131952403;
        public static final int OnboardingFinishButton = 2131952405;
        public static final int OnboardingFlipProgressbar = 2131952406;
        public static final int OnboardingImageStyle = 2131952407;
        public static final int OnboardingIndicatorStyle = 2131952408;
        public static final int OnboardingLogoStyle = 2131952409;
        public static final int OnboardingTheme = 2131952410;
        public static final int OnboardingTitleStyle = 2131952411;
        public static final int PagerStyle = 2131952424;
        public static final int PagerStyle_Dialog = 2131952425;
    }
}
