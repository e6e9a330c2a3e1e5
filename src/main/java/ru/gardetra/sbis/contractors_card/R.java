package ru.gardetra.sbis.contractors_card;

public final class R {

    public static final class color {
        public static final int contractorscard_purchase_license_stub_background = 2131129345;
        public static final int contractorscard_list_toolbar_color = 2131129344;
    }

    public static final class id {
        public static final int contractor_license_fragment = 2131391488;
    }

    public static final class layout {
        public static final int contractorscard_contractor_purchase_license_stub_item = 2131588098;
        public static final int contractorscard_contractor_purchase_license_stub = 2131588097;
        public static final int contractorscard_activity_contractor_license = 2131588096;
    }

    public static final class string {
        public static final int contractorscard_purchase_license_button = 2131915787;
        public static final int contractorscard_purchase_license_title = 2131915786;
        public static final int contractorscard_purchase_license_back = 2131915785;
    }
}
