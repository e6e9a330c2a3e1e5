package ru.gardetra.sbis.design.stubview;

public final class R {

    public static final class attr {
        public static final int stubViewTheme = 2130971086;
        public static final int StubView_background = 2130968918;
        public static final int StubView_backgroundColor = 2130968919;
        public static final int StubView_case = 2130968920;
        public static final int StubView_commentTextSize = 2130968921;
        public static final int StubView_content_mode = 2130968922;
        public static final int StubView_descriptionColor = 2130968923;
        public static final int StubView_detailsColor = 2130968924;
        public static final int StubView_detailsLinkColor = 2130968925;
        public static final int StubView_ignore = 2130968926;
        public static final int StubView_messageColor = 2130968927;
        public static final int StubView_mode = 2130968928;
        public static final int StubView_titleColor = 2130968929;
        public static final int dataLoadingErrorStubViewTheme = 2130969663;
        public static final int DataLoadingErrorStubView_iconStyle = 2130968630;
        public static final int DataLoadingErrorStubView_messageStyle = 2130968631;
    }

    public static final class color {
        public static final int stub_view_details_color_presto = 2131100542;
        public static final int stub_view_message_color_presto = 2131100543;
    }

    public static final class dimen {
        public static final int stub_view_details_text_size = 2131167249;
        public static final int stub_view_icon_bottom_margin = 2131167250;
        public static final int stub_view_icon_bottom_padding = 2131167251;
        public static final int stub_view_icon_default_size = 2131167252;
        public static final int stub_view_icon_max_size = 2131167253;
        public static final int stub_view_icon_right_padding = 2131167254;
        public static final int stub_view_icon_size_max = 2131167255;
        public static final int stub_view_icon_size_min = 2131167256;
        public static final int stub_view_message_bottom_padding = 2131167257;
        public static final int stub_view_message_text_size = 2131167258;
        public static final int stub_view_min_height_landscape = 2131167259;
        public static final int stub_view_min_height_portrait = 2131167260;
        public static final int stub_view_no_icon_padding = 2131167261;
        public static final int stub_view_outer_margin = 2131167262;
        public static final int stub_view_padding = 2131167263;
        public static final int stub_view_title_bottom_margin = 2131167264;
        public static final int stub_view_with_icon_padding = 2131167265;
    }

    public static final class drawable {
        public static final int stub_view_all_done = 2131231484;
        public static final int stub_view_all_done_dark = 2131231485;
        public static final int stub_view_empty = 2131231486;
        public static final int stub_view_empty_dark = 2131231487;
        public static final int stub_view_empty_list = 2131231488;
        public static final int stub_view_empty_list_dark = 2131231489;
        public static final int stub_view_error = 2131231490;
        public static final int stub_view_error_dark = 2131231491;
        public static final int stub_view_etc = 2131231492;
        public static final int stub_view_etc_dark = 2131231493;
        public static final int stub_view_no_contacts = 2131231494;
        public static final int stub_view_no_contacts_dark = 2131231495;
        public static final int stub_view_no_data = 2131231496;
        public static final int stub_view_no_data_dark = 2131231497;
        public static final int stub_view_no_events = 2131231498;
        public static final int stub_view_no_events_dark = 2131231499;
        public static final int stub_view_no_files = 2131231500;
        public static final int stub_view_no_files_dark = 2131231501;
        public static final int stub_view_no_geodata = 2131231502;
        public static final int stub_view_no_geodata_dark = 2131231503;
        public static final int stub_view_no_messages = 2131231504;
        public static final int stub_view_no_messages_dark = 2131231505;
        public static final int stub_view_no_news = 2131231506;
        public static final int stub_view_no_news_dark = 2131231507;
        public static final int stub_view_no_notifications = 2131231508;
        public static final int stub_view_no_notifications_dark = 2131231509;
        public static final int stub_view_no_ready_meals = 2131231510;
        public static final int stub_view_no_ready_meals_dark = 2131231511;
        public static final int stub_view_no_reservation = 2131231512;
        public static final int stub_view_no_reservation_dark = 2131231513;
        public static final int stub_view_no_salary_data = 2131231514;
        public static final int stub_view_no_salary_data_dark = 2131231515;
        public static final int stub_view_no_tasks = 2131231516;
        public static final int stub_view_no_tasks_dark = 2131231517;
        public static final int stub_view_not_found = 2131231518;
        public static final int stub_view_not_found_dark = 2131231519;
        public static final int stub_view_restart_app = 2131231520;
        public static final int stub_view_restart_app_dark = 2131231521;
        public static final int stub_view_scanning = 2131231522;
        public static final int stub_view_scanning_dark = 2131231523;
        public static final int stub_view_technical_support_chats = 2131231524;
        public static final int stub_view_technical_support_chats_dark = 2131231525;
    }

    public static final class id {
        public static final int auto_resize = 2131362215;
        public static final int base = 2131362246;
        public static final int bias_correction = 2131362303;
        public static final int block = 2131362304;
        public static final int dens = 2131362857;
        public static final int design_stubview_details = 2131362960;
        public static final int design_stubview_image_icon = 2131362961;
        public static final int design_stubview_message = 2131362962;
        public static final int design_stubview_view_icon = 2131362963;
        public static final int error = 2131363248;
        public static final int etc = 2131363297;
        public static final int large = 2131363607;
        public static final int no_connection = 2131363892;
        public static final int no_filter = 2131363893;
        public static final int no_message = 2131363895;
        public static final int no_page = 2131363896;
        public static final int normal = 2131363899;
        public static final int not_found = 2131363902;
        public static final int stub_view_container = 2131364494;
    }

    public static final class layout {
        public static final int stub_view = 2131559356;
    }

    public static final class style {
        public static final int StubViewDefaultTheme = 2131952806;
        public static final int StubViewText_Description = 2131952808;
        public static final int StubViewText_Title = 2131952809;
        public static final int StubViewText = 2131952807;
        public static final int DataLoadingErrorContentIcon = 2131952133;
        public static final int DataLoadingErrorContentMessage = 2131952134;
        public static final int DataLoadingErrorStubViewDefaultStyle = 2131952135;
    }

    public static final class string {
        public static final int design_stub_view_all_done_message = 2131887784;
        public static final int design_stub_view_data_loading_error_message = 2131887785;
        public static final int design_stub_view_empty_list_message = 2131887786;
        public static final int design_stub_view_empty_message = 2131887787;
        public static final int design_stub_view_no_connection_details = 2131887788;
        public static final int design_stub_view_no_connection_details_clickable = 2131887789;
        public static final int design_stub_view_no_connection_message = 2131887790;
        public static final int design_stub_view_no_contacts_details = 2131887791;
        public static final int design_stub_view_no_contacts_message = 2131887792;
        public static final int design_stub_view_no_data_message = 2131887793;
        public static final int design_stub_view_no_employees_message = 2131887794;
        public static final int design_stub_view_no_events_details = 2131887795;
        public static final int design_stub_view_no_events_details_clickable_1 = 2131887796;
        public static final int design_stub_view_no_events_details_clickable_2 = 2131887797;
        public static final int design_stub_view_no_events_message = 2131887798;
        public static final int design_stub_view_no_files_details = 2131887799;
        public static final int design_stub_view_no_files_message = 2131887800;
        public static final int design_stub_view_no_filter_results_details = 2131887801;
        public static final int design_stub_view_no_filter_results_message = 2131887802;
        public static final int design_stub_view_no_geodata_message = 2131887803;
        public static final int design_stub_view_no_messages_details = 2131887804;
        public static final int design_stub_view_no_messages_message = 2131887805;
        public static final int design_stub_view_no_news_details = 2131887806;
        public static final int design_stub_view_no_news_message = 2131887807;
        public static final int design_stub_view_no_notifications_details = 2131887808;
        public static final int design_stub_view_no_notifications_message = 2131887809;
        public static final int design_stub_view_no_permissions_message = 2131887810;
        public static final int design_stub_view_no_ready_meals_message = 2131887811;
        public static final int design_stub_view_no_reservation_message = 2131887812;
        public static final int design_stub_view_no_salary_data_details = 2131887813;
        public static final int design_stub_view_no_salary_data_message = 2131887814;
        public static final int design_stub_view_no_search_results_details = 2131887815;
        public static final int design_stub_view_no_search_results_message = 2131887816;
        public static final int design_stub_view_no_tasks_details = 2131887817;
        public static final int design_stub_view_no_tasks_message = 2131887818;
        public static final int design_stub_view_page_not_found_details = 2131887819;
        public static final int design_stub_view_page_not_found_message = 2131887820;
        public static final int design_stub_view_restart_app_message = 2131887821;
        public static final int design_stub_view_sbis_error_details = 2131887822;
        public static final int design_stub_view_sbis_error_details_clickable = 2131887823;
        public static final int design_stub_view_sbis_error_message = 2131887824;
        public static final int design_stub_view_scanning_message = 2131887825;
        public static final int design_stub_view_service_unavailable_details = 2131887826;
        public static final int design_stub_view_service_unavailable_message = 2131887827;
        public static final int design_stub_view_technical_support_chats_message = 2131887828;
        public static final int stub_view_error_description_1 = 2131888845;
        public static final int stub_view_error_description_2 = 2131888846;
        public static final int stub_view_error_description_3 = 2131888847;
        public static final int stub_view_error_description_static = 2131888848;
        public static final int stub_view_error_title = 2131888849;
        public static final int stub_view_no_connection_description_1 = 2131888850;
        public static final int stub_view_no_connection_description_2 = 2131888851;
        public static final int stub_view_no_connection_description_static = 2131888852;
        public static final int stub_view_no_connection_title = 2131888853;
        public static final int stub_view_no_filter_description = 2131888854;
        public static final int stub_view_no_messages_description = 2131888855;
        public static final int stub_view_no_messages_title = 2131888856;
        public static final int stub_view_no_page_description = 2131888857;
        public static final int stub_view_no_page_title = 2131888858;
        public static final int stub_view_not_found_description = 2131888859;
        public static final int stub_view_not_found_title = 2131888860;
    }

    public static final class styleable {
        public static final int DataLoadingErrorStubView_DataLoadingErrorStubView_iconStyle = 0;
        public static final int DataLoadingErrorStubView_DataLoadingErrorStubView_messageStyle = 1;
        public static final int StubView_StubView_background = 3;
        public static final int StubView_StubView_backgroundColor = 4;
        public static final int StubView_StubView_case = 5;
        public static final int StubView_StubView_commentTextSize = 6;
        public static final int StubView_StubView_content_mode = 7;
        public static final int StubView_StubView_descriptionColor = 8;
        public static final int StubView_StubView_detailsColor = 9;
        public static final int StubView_StubView_detailsLinkColor = 10;
        public static final int StubView_StubView_ignore = 11;
        public static final int StubView_StubView_messageColor = 12;
        public static final int StubView_StubView_mode = 13;
        public static final int StubView_StubView_titleColor = 14;
        public static final int StubView_android_description = 1;
        public static final int StubView_android_icon = 0;
        public static final int StubView_android_title = 2;
        public static final int[] DataLoadingErrorStubView = {R.attr.DataLoadingErrorStubView_iconStyle, R.attr.DataLoadingErrorStubView_messageStyle};
        public static final int[] StubView = {16842754, 16842784, 16843233, R.attr.StubView_background, R.attr.StubView_backgroundColor, R.attr.StubView_case, R.attr.StubView_commentTextSize, R.attr.StubView_content_mode, R.attr.StubView_descriptionColor, R.attr.StubView_detailsColor, R.attr.StubView_detailsLinkColor, R.attr.StubView_ignore, R.attr.StubView_messageColor, R.attr.StubView_mode, R.attr.StubView_titleColor};
    }
}
