package ru.gardetra.sbis.design.breadcrumbs;

public final class R {

    public static final class attr {
        public static final int BreadCrumbsView_arrowIconStyle = 2130968593;
        public static final int BreadCrumbsView_homeIconStyle = 2130968594;
        public static final int BreadCrumbsView_homeIconVisible = 2130968595;
        public static final int BreadCrumbsView_textStyle = 2130968596;
        public static final int CurrentFolderView_backgroundColor = 2130968624;
        public static final int CurrentFolderView_dividerColor = 2130968625;
        public static final int CurrentFolderView_iconStyle = 2130968626;
        public static final int CurrentFolderView_showDivider = 2130968627;
        public static final int CurrentFolderView_title = 2130968628;
        public static final int CurrentFolderView_titleStyle = 2130968629;
        public static final int FolderPathView_homeIconCenteredVertically = 2130968647;
        public static final int FolderPathView_homeIconVisible = 2130968648;
        public static final int FolderPathView_title = 2130968649;
        public static final int breadCrumbsViewTheme = 2130969271;
        public static final int currentFolderViewTheme = 2130969629;
    }

    public static final class dimen {
        public static final int bread_crumbs_horizontal_margin = 2131165574;
        public static final int bread_crumbs_view_arrow_icon_padding_horizontal = 2131165575;
        public static final int bread_crumbs_view_home_icon_margin_end = 2131165576;
        public static final int bread_crumbs_view_preview_padding_horizontal = 2131165577;
        public static final int current_folder_view_blue_arrow_padding_end = 2131165814;
        public static final int current_folder_view_blue_arrow_padding_start = 2131165815;
        public static final int current_folder_view_ginger_arrow_height = 2131165816;
        public static final int current_folder_view_ginger_arrow_margin_end = 2131165817;
        public static final int current_folder_view_ginger_arrow_width = 2131165818;
        public static final int current_folder_view_title_font_size = 2131165819;
        public static final int current_folder_view_title_margin_end = 2131165820;
        public static final int folder_path_view_breadcrumbs_padding_end = 2131166320;
        public static final int folder_path_view_breadcrumbs_padding_start = 2131166321;
        public static final int folder_path_view_current_folder_margin_end_with_breadcrumbs = 2131166322;
        public static final int folder_path_view_current_folder_margin_end_without_breadcrumbs = 2131166323;
    }

    public static final class id {
        public static final int breadcrumbs_back_icon = 2131362326;
        public static final int breadcrumbs_crumbs = 2131362328;
        public static final int breadcrumbs_divider = 2131362329;
        public static final int breadcrumbs_divider1 = 2131362330;
        public static final int breadcrumbs_divider2 = 2131362331;
        public static final int breadcrumbs_home_icon = 2131362332;
        public static final int breadcrumbs_textListCrumbs = 2131362333;
        public static final int breadcrumbs_title = 2131362334;
        public static final int breadcrumbs_title1 = 2131362335;
        public static final int breadcrumbs_title2 = 2131362336;
    }

    public static final class layout {
        public static final int breadcrumbs_current_folder_view = 2131558588;
        public static final int breadcrumbs_text_list_crumbs = 2131558589;
        public static final int breadcrumbs_view = 2131558590;
    }

    public static final class style {
        public static final int AdditionalCurrentFolderViewTheme = 2131951618;
        public static final int BreadCrumbsViewArrowIcon = 2131951971;
        public static final int BreadCrumbsViewDefaultTheme = 2131951972;
        public static final int BreadCrumbsViewHomeIcon = 2131951973;
        public static final int BreadCrumbsViewText = 2131951974;
        public static final int CurrentFolderViewBackIconBlue = 2131952117;
        public static final int CurrentFolderViewBackIconGinger = 2131952118;
        public static final int CurrentFolderViewBaseTheme = 2131952119;
        public static final int CurrentFolderViewBlueTitleTheme = 2131952120;
        public static final int CurrentFolderViewTitle = 2131952121;
        public static final int CurrentFolderViewTitleBlue = 2131952122;
        public static final int CurrentFolderViewTitleGinger = 2131952123;
        public static final int DefaultCurrentFolderViewBackIconStyle = 2131952140;
        public static final int DefaultCurrentFolderViewTheme = 2131952141;
        public static final int DefaultCurrentFolderViewTitleStyle = 2131952142;
    }

    public static final class styleable {
        public static final int BreadCrumbsView_BreadCrumbsView_arrowIconStyle = 0;
        public static final int BreadCrumbsView_BreadCrumbsView_homeIconStyle = 1;
        public static final int BreadCrumbsView_BreadCrumbsView_homeIconVisible = 2;
        public static final int BreadCrumbsView_BreadCrumbsView_textStyle = 3;
        public static final int CurrentFolderView_CurrentFolderView_backgroundColor = 0;
        public static final int CurrentFolderView_CurrentFolderView_dividerColor = 1;
        public static final int CurrentFolderView_CurrentFolderView_iconStyle = 2;
        public static final int CurrentFolderView_CurrentFolderView_showDivider = 3;
        public static final int CurrentFolderView_CurrentFolderView_title = 4;
        public static final int CurrentFolderView_CurrentFolderView_titleStyle = 5;
        public static final int FolderPathView_FolderPathView_homeIconCenteredVertically = 0;
        public static final int FolderPathView_FolderPathView_homeIconVisible = 1;
        public static final int FolderPathView_FolderPathView_title = 2;
        public static final int[] BreadCrumbsView = {
                2130968593, 2130968594, 2130968595, 2130968596
        };
        public static final int[] CurrentFolderView = {
                2130968624, 2130968625, 2130968626, 2130968627,
                2130968628, 2130968629
        };
        public static final int[] FolderPathView = {
                2130968647, 2130968648, 2130968649
        };
    }
}
