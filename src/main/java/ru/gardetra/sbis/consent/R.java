package ru.gardetra.sbis.consent;

/**
 * Класс хранения ссылок на ресурсы модуля.
 */
public final class R {
    public final static class dimen {

        public static final int auth_consent_margin_big = 2131165440;
        public static final int auth_consent_margin_tiny = 2131165441;
        public static final int auth_consent_term_of_use_item_height = 2131165442;
        public static final int auth_consent_terms_button_top_margin = 2131165444;
        public static final int auth_consent_terms_block_top_margin = 2131165443;
        public static final int auth_consent_toolbar_text_horizontal_bias_center = 2131165445;
        public static final int auth_consent_toolbar_text_horizontal_bias_left = 2131165446;
    }

    public final static class attr {

        public final static int authConsentTheme = 2130969114;
        public final static int auth_consent_divider_color = 2130969124;
        public final static int auth_consent_link_text_color = 2130969125;
        public final static int auth_consent_message_activation_text_color = 2130969126;
        public final static int auth_consent_term_item_arrow_color = 2130969127;
    }

    public final static class style {

        public final static int ConsentThemeBlack = 2131952091;
        public final static int ConsentThemeBlue = 2131952092;
        public final static int ConsentThemeWhite = 2131952093;
    }

    public final static class id {

        public final static int disclaimer = 2131362987;
        public final static int agree_button = 2131361894;
        public final static int arrow_icon = 2131361935;
        public final static int disagree_button = 2131362986;
        public final static int first_term = 2131363379;
        public final static int second_term = 2131364335;
        public final static int third_term = 2131364756;

        public final static int divider_first = 2131362991;
        public final static int divider_fourth = 2131362992;
        public final static int divider_second = 2131362993;
        public final static int divider_third = 2131362994;
        public final static int auth_consent_sbis_toolbar = 2131362074;
        public static final int consent_fields = 2131362743;

        public static final int auth_guideline_left = 2131362107;
        public static final int auth_guideline_right = 2131362108;

    }

    public final static class layout {

        public final static int consent_fragment = 2131558738;
        public final static int consent_term_item_layout = 2131558739;
        public static final int consent_fields = 2131558737;
        public static final int contractorscard_contractor_purchase_license_stub_item = 2131588098;
        public static final int contractorscard_contractor_purchase_license_stub = 2131588097;
    }
}
