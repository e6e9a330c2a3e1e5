package ru.gardetra.sbis.design.toolbar;

public final class R {
    public static final class attr {
        public static final int SbisAppBarLayoutTheme = 2130968732;
        public static final int SbisAppBarLayout_color_dependent_views = 2130968733;
        public static final int SbisAppBarLayout_gradient_holder = 2130968734;
        public static final int SbisAppBarLayout_image = 2130968735;
        public static final int SbisAppBarLayout_layoutId = 2130968736;
        public static final int SbisAppBarLayout_titleView = 2130968737;
        public static final int SbisAppBarLayout_titleWithBackground = 2130968738;
        public static final int ToolbarTabLayout_counterStyle = 2130969008;
        public static final int ToolbarTabLayout_fadingEdgeColor = 2130969009;
        public static final int ToolbarTabLayout_iconStyle = 2130969010;
        public static final int ToolbarTabLayout_indicatorStyle = 2130969011;
        public static final int ToolbarTabLayout_tabSpacing = 2130969012;
        public static final int ToolbarTabLayout_theme = 2130969013;
        public static final int ToolbarTabLayout_titleStyle = 2130969014;
        public static final int ToolbarTabLayout_unreadCounterStyle = 2130969015;
        public static final int Toolbar_dividerColor = 2130969016;
        public static final int Toolbar_iconStyle = 2130969017;
        public static final int Toolbar_shadowColor = 2130969018;
        public static final int Toolbar_theme = 2130969019;
        public static final int Toolbar_titleStyle = 2130969020;
        public static final int appBarStyle = 2130969088;
        public static final int centerTextText = 2130969431;
        public static final int centerTextVisibility = 2130969432;
        public static final int closeButtonVisible = 2130969502;
        public static final int collapsingToolbarStyle = 2130969519;
        public static final int customViewContainerVisibility = 2130969646;
        public static final int extraLeftIconText = 2130969806;
        public static final int extraLeftPanelVisibility = 2130969807;
        public static final int height = 2130969911;
        public static final int hideTextForTablet = 2130969921;
        public static final int imageViewStyle = 2130970115;
        public static final int leftIconText = 2130970355;
        public static final int leftIconVisibility = 2130970356;
        public static final int leftPanelVisibility = 2130970357;
        public static final int leftTextText = 2130970359;
        public static final int leftTextVisibility = 2130970360;
        public static final int panelTheme = 2130970700;
        public static final int pinned_view_id = 2130970728;
        public static final int rightIcon1Text = 2130970836;
        public static final int rightIcon1Visibility = 2130970837;
        public static final int rightIcon2Text = 2130970838;
        public static final int rightIcon2Visibility = 2130970839;
        public static final int rightPanel1Visibility = 2130970840;
        public static final int rightPanel2Visibility = 2130970841;
        public static final int rightTextText = 2130970846;
        public static final int rightTextVisibility = 2130970847;
        public static final int scrollview_id = 2130970911;
        public static final int showTextForTablet = 2130970994;
        public static final int spinnerVisibility = 2130971037;
        public static final int tabLayoutVisibility = 2130971138;
        public static final int toolbarContainerVisibility = 2130971251;
        public static final int toolbarDivider = 2130971252;
        public static final int toolbarShadow = 2130971255;
        public static final int viewColorScheme = 2130971343;
    }

    public static final class color {
        public static final int toolbar_action_button_disabled_color = 2131100589;
        public static final int toolbar_action_button_disabled_text_color = 2131100590;
        public static final int toolbar_action_button_text_color = 2131100591;
        public static final int toolbar_app_bar_title_view_subtitle_color_dark = 2131100592;
        public static final int toolbar_app_bar_title_view_subtitle_color_light = 2131100593;
        public static final int toolbar_bottom_action_panel_button_light_theme = 2131100594;
        public static final int toolbar_bottom_background_color = 2131100595;
        public static final int toolbar_sbis_bottom_toolbar_backgorund_color = 2131100597;
        public static final int toolbar_sbis_bottom_toolbar_disabled_color = 2131100598;
        public static final int toolbar_subtitle_text_color = 2131100600;
        public static final int toolbar_tab_selection_indicator_color = 2131100601;
        public static final int toolbar_tab_text_color = 2131100602;
        public static final int toolbar_tab_unread_count_color = 2131100603;
        public static final int toolbar_white_and_disabled_grey_text_color = 2131100604;
    }

    public static final class dimen {
        public static final int toolbar_action_button_corner_radius = 2131167340;
        public static final int toolbar_action_button_height = 2131167341;
        public static final int toolbar_action_button_horizontal_padding = 2131167342;
        public static final int toolbar_app_bar_horizontal_margin = 2131167343;
        public static final int toolbar_app_bar_vertical_margin = 2131167344;
        public static final int toolbar_back_button_padding_end = 2131167345;
        public static final int toolbar_bottom_buttons_view_height = 2131167348;
        public static final int toolbar_buttons_padding = 2131167350;
        public static final int toolbar_center_text_margin_horizontal = 2131167351;
        public static final int toolbar_collapsed_image_margin_start = 2131167352;
        public static final int toolbar_collapsed_image_size = 2131167353;
        public static final int toolbar_custom_view_margin = 2131167354;
        public static final int toolbar_divider_height = 2131167355;
        public static final int toolbar_gradient_collapsed_height = 2131167356;
        public static final int toolbar_gradient_expanded_height_one_line = 2131167357;
        public static final int toolbar_gradient_expanded_height_three_lines = 2131167358;
        public static final int toolbar_gradient_expanded_height_two_lines = 2131167359;
        public static final int toolbar_gradient_fixed_height = 2131167360;
        public static final int toolbar_icon_text_size = 2131167361;
        public static final int toolbar_left_padding = 2131167362;
        public static final int toolbar_left_panel_right_margin = 2131167363;
        public static final int toolbar_left_panel_right_padding = 2131167364;
        public static final int toolbar_left_part = 2131167365;
        public static final int toolbar_left_title_margin = 2131167366;
        public static final int toolbar_mediate_image_margin_start = 2131167368;
        public static final int toolbar_mediate_image_size = 2131167369;
        public static final int toolbar_right_buttons_gone_margin = 2131167370;
        public static final int toolbar_right_buttons_inner_padding = 2131167371;
        public static final int toolbar_right_padding = 2131167372;
        public static final int toolbar_right_subtitle_margin = 2131167373;
        public static final int toolbar_sbis_title_view_image_size = 2131167374;
        public static final int toolbar_shadow_height = 2131167375;
        public static final int toolbar_shadow_margin_bottom = 2131167376;
        public static final int toolbar_size = 2131167377;
        public static final int toolbar_subtitle_text_size = 2131167378;
        public static final int toolbar_tab_badge_height = 2131167379;
        public static final int toolbar_tab_badge_translation_y = 2131167380;
        public static final int toolbar_tab_counter_alignment_helper_size = 2131167381;
        public static final int toolbar_tab_default_padding = 2131167382;
        public static final int toolbar_tab_divider_bottom_padding = 2131167383;
        public static final int toolbar_tab_divider_height = 2131167384;
        public static final int toolbar_tab_divider_left_right_padding = 2131167385;
        public static final int toolbar_tab_divider_top_padding = 2131167386;
        public static final int toolbar_tab_image_long_counter_padding_end = 2131167387;
        public static final int toolbar_tab_image_no_counter_padding_end = 2131167388;
        public static final int toolbar_tab_image_short_counter_padding_end = 2131167389;
        public static final int toolbar_tab_image_side_margin = 2131167390;
        public static final int toolbar_tab_image_text_size = 2131167391;
        public static final int toolbar_tab_min_width = 2131167392;
        public static final int toolbar_tab_primary_counter_start_gone_padding = 2131167393;
        public static final int toolbar_tab_secondary_counter_left_padding = 2131167394;
        public static final int toolbar_tab_selection_indicator_height = 2131167395;
        public static final int toolbar_tab_selection_indicator_margin = 2131167396;
        public static final int toolbar_tab_title_right_padding = 2131167397;
        public static final int toolbar_tabs_left_margin = 2131167398;
        public static final int toolbar_tabs_right_margin = 2131167399;
        public static final int toolbar_tabs_shadow_width = 2131167400;
    }

    public static final class drawable {
        public static final int toolbar_action_button_background = 2131231549;
        public static final int toolbar_selectable_bottom_button = 2131231550;
        public static final int toolbar_shadow_top_to_bottom = 2131231551;
        public static final int toolbar_tab_indicator_selector = 2131231552;
    }

    public static final class id {
        public static final int dark = 2131362823;
        public static final int gone = 2131363429;
        public static final int invisible = 2131363585;
        public static final int light = 2131363617;
        public static final int toolbar = 2131364777;
        public static final int toolbar_badge = 2131364781;
        public static final int toolbar_bottom_button_params_tag_key = 2131364782;
        public static final int toolbar_button_container = 2131364786;
        public static final int toolbar_cancel_button_id = 2131364787;
        public static final int toolbar_center_text = 2131364788;
        public static final int toolbar_collapsingToolbar = 2131364789;
        public static final int toolbar_content = 2131364790;
        public static final int toolbar_counter = 2131364791;
        public static final int toolbar_counter_alignment_helper = 2131364792;
        public static final int toolbar_custom_view_container = 2131364793;
        public static final int toolbar_divider = 2131364794;
        public static final int toolbar_extra_left_icon = 2131364795;
        public static final int toolbar_extra_left_icon_toggle_area = 2131364796;
        public static final int toolbar_folder_title = 2131364797;
        public static final int toolbar_gradient_view = 2131364798;
        public static final int toolbar_horizontal_divider = 2131364799;
        public static final int toolbar_left_container = 2131364800;
        public static final int toolbar_left_icon = 2131364801;
        public static final int toolbar_left_panel_toggle_area = 2131364802;
        public static final int toolbar_left_text = 2131364803;
        public static final int toolbar_main = 2131364804;
        public static final int toolbar_mainImage = 2131364805;
        public static final int toolbar_panel_button_icon_text = 2131364807;
        public static final int toolbar_panel_button_text = 2131364808;
        public static final int toolbar_right_badge1 = 2131364809;
        public static final int toolbar_right_badge2 = 2131364810;
        public static final int toolbar_right_container = 2131364811;
        public static final int toolbar_right_icon1 = 2131364812;
        public static final int toolbar_right_icon2 = 2131364813;
        public static final int toolbar_right_panel_toggle_area1 = 2131364814;
        public static final int toolbar_right_panel_toggle_area2 = 2131364815;
        public static final int toolbar_right_text = 2131364816;
        public static final int toolbar_root = 2131364817;
        public static final int toolbar_sbisToolbar = 2131364818;
        public static final int toolbar_selection_indicator = 2131364819;
        public static final int toolbar_shadow = 2131364820;
        public static final int toolbar_spinner = 2131364821;
        public static final int toolbar_tabs = 2131364823;
        public static final int toolbar_title = 2131364824;
        public static final int toolbar_titleView = 2131364825;
        public static final int toolbar_view_image_stub = 2131364826;
        public static final int toolbar_view_sbis_sub_title = 2131364827;
        public static final int toolbar_view_sbis_title = 2131364828;
        public static final int visible = 2131364903;
    }

    public static final class layout {
        public static final int toolbar_bottom_panel_button = 2131559424;
        public static final int toolbar_bottom_panel_button_horizontal = 2131559425;
        public static final int toolbar_button_view = 2131559426;
        public static final int toolbar_folder_title_layout = 2131559427;
        public static final int toolbar_image_tab = 2131559428;
        public static final int toolbar_sbis_app_bar_view = 2131559429;
        public static final int toolbar_sbis_app_bar_with_sbis_toolbar_view = 2131559430;
        public static final int toolbar_sbis_title_layout = 2131559431;
        public static final int toolbar_tab = 2131559432;
    }

    public static final class string {
        public static final int toolbar_button_cancel = 2131888910;
        public static final int toolbar_not_draggable_appbar_behavior = 2131888911;
        public static final int toolbar_square_shape_path = 2131888912;
        public static final int toolbar_superellipse_shape_path = 2131888913;
    }

    public static final class style {
        public static final int ActionBar_Title = 2131951616;
        public static final int BottomPanelMobileIconButton = 2131951969;
        public static final int CommonToolbarStyle = 2131952087;
        public static final int LeftButtonWithText = 2131952269;
        public static final int LeftButtonWithText_IconArrow = 2131952270;
        public static final int SbisAppBar = 2131952565;
        public static final int SbisAppBarCollapsingLayoutRightSubtitleText = 2131952583;
        public static final int SbisAppBarTitleView = 2131952584;
        public static final int SbisAppBar_CollapsingLayout = 2131952566;
        public static final int SbisAppBar_CollapsingLayout_SubtitleText = 2131952567;
        public static final int SbisAppBar_CollapsingLayout_SubtitleText_Dark = 2131952568;
        public static final int SbisAppBar_CollapsingLayout_SubtitleText_Light = 2131952569;
        public static final int SbisAppBar_CollapsingLayout_TitleText = 2131952570;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Collapsed = 2131952571;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark = 2131952572;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Expanded = 2131952573;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Expanded_Dark = 2131952574;
        public static final int SbisAppBar_Image = 2131952575;
        public static final int SbisAppBar_Shadow = 2131952576;
        public static final int SbisAppBar_Text = 2131952577;
        public static final int SbisAppBar_Text_Dark = 2131952578;
        public static final int SbisAppBar_Toolbar = 2131952579;
        public static final int SbisAppBar_Toolbar_Icon = 2131952580;
        public static final int SbisAppBar_Toolbar_Icon_Dark = 2131952581;
        public static final int SbisAppBar_ToolbarTheme = 2131952582;
        public static final int SbisTitleViewTheme = 2131952661;
        public static final int SbisTitleViewTheme_White = 2131952662;
        public static final int SbisToolbarTheme = 2131952665;
        public static final int SbisToolbarTheme_White = 2131952666;
        public static final int ToolbarDividerStyle = 2131953159;
        public static final int ToolbarIconStyle = 2131953160;
        public static final int ToolbarSpinnerStyle = 2131953161;
        public static final int ToolbarSubtitle = 2131953162;
        public static final int ToolbarTabIndicatorStyle = 2131953163;
        public static final int ToolbarTabLayoutTheme = 2131953164;
        public static final int ToolbarTabLayoutTheme_White = 2131953165;
        public static final int ToolbarTitleText = 2131953167;
        public static final int ToolbarTitleTextMobileIcon = 2131953168;
        public static final int ToolbarTitleWithSubtitleText = 2131953169;
        public static final int Toolbar_CollapsedTitleText = 2131953157;
        public static final int Toolbar_ExpandedTitleText = 2131953158;
        public static final int Widget_Design_MultilineCollapsingToolbar = 2131953303;
        public static final int sbisToolbarNavigationButtonStyle = 2131953533;
    }

    public static final class styleable {
        public static final int AppBarLayoutWithDynamicElevationBehavior_pinned_view_id = 0;
        public static final int[] AppBarLayoutWithDynamicElevationBehavior = {2130970728};
        public static final int BaseAppBarLayoutBehavior_scrollview_id = 0;
        public static final int[] BaseAppBarLayoutBehavior = {2130970911};
        public static final int SbisAppBarLayout_SbisAppBarLayout_color_dependent_views = 0;
        public static final int SbisAppBarLayout_SbisAppBarLayout_gradient_holder = 1;
        public static final int SbisAppBarLayout_SbisAppBarLayout_image = 2;
        public static final int SbisAppBarLayout_SbisAppBarLayout_layoutId = 3;
        public static final int SbisAppBarLayout_SbisAppBarLayout_titleView = 4;
        public static final int SbisAppBarLayout_SbisAppBarLayout_titleWithBackground = 5;
        public static final int[] SbisAppBarLayout = {2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738};
        public static final int SbisBottomButtonsView_showTextForTablet = 0;
        public static final int SbisBottomButtonsView_viewColorScheme = 1;
        public static final int[] SbisBottomButtonsView = {2130970994, 2130971343};
        public static final int SbisButtonToolbarView_closeButtonVisible = 0;
        public static final int SbisButtonToolbarView_height = 1;
        public static final int SbisButtonToolbarView_hideTextForTablet = 2;
        public static final int SbisButtonToolbarView_panelTheme = 3;
        public static final int[] SbisButtonToolbarView = {2130969502, 2130969911, 2130969921, 2130970700};
        public static final int[] Toolbar = {16842927, 16843072, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
                2130969282, 2130969431, 2130969432, 2130969511, 2130969512, 2130969555, 2130969556, 2130969557,
                2130969558, 2130969559, 2130969560, 2130969646, 2130969806, 2130969807, 2130970355, 2130970356,
                2130970357, 2130970359, 2130970360, 2130970428, 2130970430, 2130970471, 2130970483, 2130970554,
                2130970557, 2130970745, 2130970836, 2130970837, 2130970838, 2130970839, 2130970840, 2130970841,
                2130970846, 2130970847, 2130971037, 2130971089, 2130971091, 2130971092, 2130971138, 2130971236,
                2130971241, 2130971242, 2130971243, 2130971244, 2130971245, 2130971246, 2130971247, 2130971248,
                2130971251, 2130971252, 2130971255};
        public static final int Toolbar_android_gravity = 0;
        public static final int Toolbar_android_minHeight = 1;
        public static final int Toolbar_buttonGravity = 7;
        public static final int Toolbar_centerTextText = 8;
        public static final int Toolbar_centerTextVisibility = 9;
        public static final int Toolbar_collapseContentDescription = 10;
        public static final int Toolbar_collapseIcon = 11;
        public static final int Toolbar_contentInsetEnd = 12;
        public static final int Toolbar_contentInsetEndWithActions = 13;
        public static final int Toolbar_contentInsetLeft = 14;
        public static final int Toolbar_contentInsetRight = 15;
        public static final int Toolbar_contentInsetStart = 16;
        public static final int Toolbar_contentInsetStartWithNavigation = 17;
        public static final int Toolbar_customViewContainerVisibility = 18;
        public static final int Toolbar_Toolbar_dividerColor = 2;
        public static final int Toolbar_extraLeftIconText = 19;
        public static final int Toolbar_extraLeftPanelVisibility = 20;
        public static final int Toolbar_Toolbar_iconStyle = 3;
        public static final int Toolbar_leftIconText = 21;
        public static final int Toolbar_leftIconVisibility = 22;
        public static final int Toolbar_leftPanelVisibility = 23;
        public static final int Toolbar_leftTextText = 24;
        public static final int Toolbar_leftTextVisibility = 25;
        public static final int Toolbar_logo = 26;
        public static final int Toolbar_logoDescription = 27;
        public static final int Toolbar_maxButtonHeight = 28;
        public static final int Toolbar_menu = 29;
        public static final int Toolbar_navigationContentDescription = 30;
        public static final int Toolbar_navigationIcon = 31;
        public static final int Toolbar_popupTheme = 32;
        public static final int Toolbar_rightIcon1Text = 33;
        public static final int Toolbar_rightIcon1Visibility = 34;
        public static final int Toolbar_rightIcon2Text = 35;
        public static final int Toolbar_rightIcon2Visibility = 36;
        public static final int Toolbar_rightPanel1Visibility = 37;
        public static final int Toolbar_rightPanel2Visibility = 38;
        public static final int Toolbar_rightTextText = 39;
        public static final int Toolbar_rightTextVisibility = 40;
        public static final int Toolbar_Toolbar_shadowColor = 4;
        public static final int Toolbar_spinnerVisibility = 41;
        public static final int Toolbar_subtitle = 42;
        public static final int Toolbar_subtitleTextAppearance = 43;
        public static final int Toolbar_subtitleTextColor = 44;
        public static final int Toolbar_tabLayoutVisibility = 45;
        public static final int Toolbar_Toolbar_theme = 5;
        public static final int Toolbar_title = 46;
        public static final int Toolbar_titleMargin = 47;
        public static final int Toolbar_titleMarginBottom = 48;
        public static final int Toolbar_titleMarginEnd = 49;
        public static final int Toolbar_titleMarginStart = 50;
        public static final int Toolbar_titleMarginTop = 51;
        public static final int Toolbar_titleMargins = 52;
        public static final int Toolbar_Toolbar_titleStyle = 6;
        public static final int Toolbar_titleTextAppearance = 53;
        public static final int Toolbar_titleTextColor = 54;
        public static final int Toolbar_toolbarContainerVisibility = 55;
        public static final int Toolbar_toolbarDivider = 56;
        public static final int Toolbar_toolbarShadow = 57;
        public static final int ToolbarTabLayout_ToolbarTabLayout_counterStyle = 0;
        public static final int ToolbarTabLayout_ToolbarTabLayout_fadingEdgeColor = 1;
        public static final int ToolbarTabLayout_ToolbarTabLayout_iconStyle = 2;
        public static final int ToolbarTabLayout_ToolbarTabLayout_indicatorStyle = 3;
        public static final int ToolbarTabLayout_ToolbarTabLayout_tabSpacing = 4;
        public static final int ToolbarTabLayout_ToolbarTabLayout_theme = 5;
        public static final int ToolbarTabLayout_ToolbarTabLayout_titleStyle = 6;
        public static final int ToolbarTabLayout_ToolbarTabLayout_unreadCounterStyle = 7;
        public static final int[] ToolbarTabLayout = {2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
                2130969014, 2130969015};
    }
}
