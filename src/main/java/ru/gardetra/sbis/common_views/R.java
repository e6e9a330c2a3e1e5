package ru.gardetra.sbis.common_views;

public final class R {

    public static final class attr {
        public static final int DocumentIconView_extension = 2130968634;
        public static final int DocumentIconView_iconColor = 2130968635;
        public static final int DocumentIconView_iconSize = 2130968636;
        public static final int NotificationHeaderView_headerText = 2130968715;
        public static final int NotificationHeaderView_iconColor = 2130968716;
        public static final int NotificationHeaderView_iconText = 2130968717;
        public static final int NotificationHeaderView_iconType = 2130968718;
        public static final int NotificationHeaderView_iconUrl = 2130968719;
        public static final int positive = 2130970747;
        public static final int wrap_horizontally = 2130971386;
        public static final int wrap_vertically = 2130971387;
    }

    public static final class color {
        public static final int common_views_motivation_toolbar_background_color_negative = 2131099889;
        public static final int common_views_motivation_toolbar_background_color_positive = 2131099890;
        public static final int common_views_motivation_toolbar_control_color = 2131099891;
        public static final int common_views_motivation_toolbar_subtitle_color = 2131099892;
        public static final int common_views_motivation_top_divider_color_negative = 2131099893;
        public static final int common_views_motivation_top_divider_color_positive = 2131099894;
    }

    public static final class dimen {
        public static final int common_views_date_header_additional_padding = 2131165747;
        public static final int common_views_date_header_day_padding_right = 2131165748;
        public static final int common_views_header_date_margin = 2131165749;
        public static final int common_views_header_icon_margin = 2131165750;
        public static final int common_views_header_icon_size = 2131165751;
        public static final int common_views_header_icon_text_size = 2131165752;
        public static final int common_views_header_min_height = 2131165753;
        public static final int common_views_header_vertical_padding = 2131165754;
        public static final int common_views_sbis_title_view_subtitle_text_size_large = 2131165755;
        public static final int common_views_sbis_title_view_title_text_size_large = 2131165756;
        public static final int common_views_sbis_title_view_title_text_size_medium = 2131165757;
        public static final int common_views_sbis_title_view_title_text_size_small = 2131165758;
        public static final int common_views_top_divider_height = 2131165759;
    }

    public static final class id {
        public static final int common_views_date_view = 2131362737;
        public static final int common_views_header_text_view = 2131362738;
        public static final int header_icon_view = 2131363455;
        public static final int image = 2131363483;
        public static final int none = 2131363898;
        public static final int static_image = 2131364485;
        public static final int stub_icon = 2131364492;
        public static final int text = 2131364708;
    }

    public static final class layout {
        public static final int common_views_sbis_title_person_collage_view = 2131558736;
        public static final int sbis_title_superellipse_image_view = 2131559291;
        public static final int view_notification_header = 2131559440;
        public static final int view_notification_header_icon_image = 2131559441;
        public static final int view_notification_header_icon_static_image = 2131559442;
        public static final int view_notification_header_icon_text = 2131559443;
    }

    public static final class string {
        public static final int common_reporting_encrypted_message = 2131887013;
        public static final int common_views_document_preview_load_error = 2131887038;
        public static final int common_views_document_preview_offline_error_clickable_text = 2131887039;
        public static final int common_views_document_preview_offline_error_pre_clickable_text = 2131887040;
    }

    public static final class style {
        public static final int common_views_NotificationCardHeaderViewStyle = 2131953527;
        public static final int common_views_NotificationHeaderViewIconStyle = 2131953528;
        public static final int common_views_NotificationHeaderViewIconStyle_ImageIcon = 2131953529;
        public static final int common_views_NotificationHeaderViewIconStyle_TextIcon = 2131953530;
        public static final int common_views_TopDividerStyle = 2131953531;
    }

    public static final class styleable {
        public static final int CommonViewsDateHeaderView_wrap_horizontally = 0x00000000;
        public static final int CommonViewsDateHeaderView_wrap_vertically = 0x00000001;
        public static final int CommonViewsDocumentIconView_DocumentIconView_extension = 0x00000000;
        public static final int CommonViewsDocumentIconView_DocumentIconView_iconColor = 0x00000001;
        public static final int CommonViewsDocumentIconView_DocumentIconView_iconSize = 0x00000002;
        public static final int CommonViewsMotivationTopDivider_positive = 0x00000000;
        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_headerText = 0x00000000;
        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor = 0x00000001;
        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconText = 0x00000002;
        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconType = 0x00000003;
        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl = 0x00000004;
        public static final int[] CommonViewsDateHeaderView = {
                2130971386, 2130971387
        };
        public static final int[] CommonViewsDocumentIconView = {
                2130968634, 2130968635, 2130968636
        };
        public static final int[] CommonViewsMotivationTopDivider = {
                2130970747
        };
        public static final int[] CommonViewsNotificationHeaderView = {
                2130968715, 2130968716, 2130968717, 2130968718, 2130968719
        };
    }

}
