package ru.gardetra.sbis.contractors_card;

public final class R {

    public static final class color {
        public static final int contractorscard_purchase_license_stub_background = 2131129345;
        public static final int contractorscard_list_toolbar_color = 2131129344;
    }

    public static final class dimen {
        public static final int contractorscard_contractors_info_appbar_gradient_min_height = 2131194880;
        public static final int contractorscard_contractors_info_appbar_gradient_max_height = 2131194881;
    }

    public static final class id {
        public static final int contractor_license_fragment = 2131391488;
        public static final int contractor_info_fragment_container = 2131391489;
        public static final int app_bar = 2131391490;
        public static final int share_button = 2131391491;
        public static final int banner_image = 2131391492;
        public static final int title_stub_overlay = 2131391493;
        public static final int blur_layout = 2131391494;
        public static final int web_view_container = 2131391495;
        public static final int toolbar = 2131364777;
        public static final int collapsing_toolbar = 2131362731;
        public static final int docwebviewer_document_web_view = 2131363081;
    }

    public static final class layout {
        public static final int contractorscard_contractor_purchase_license_stub_item = 2131588098;
        public static final int contractorscard_contractor_purchase_license_stub = 2131588097;
        public static final int contractorscard_activity_contractor_license = 2131588096;
        public static final int contractorscard_activity_contractor_info = 2131588099;
        public static final int contractorscard_fragment_contractor_info = 2131588100;
        public static final int contractorscard_fragment_contractor_info_collapsing = 2131588101;
    }

    public static final class string {
        public static final int contractorscard_purchase_license_button = 2131915787;
        public static final int contractorscard_purchase_license_title = 2131915786;
        public static final int contractorscard_purchase_license_back = 2131915785;
        public static final int contractorscard_share = 2131915788;
    }

    public static final class style {
        public static final int ContractorInfoAppBarLightThemeTextAppearance = 2131981312;
        public static final int ContractorInfoAppBarLightThemeTextAppearance_Expanded = 2131981313;
    }
}
