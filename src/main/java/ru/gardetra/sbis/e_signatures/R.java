package ru.gardetra.sbis.e_signatures;

public final class R {

    public static final class attr {
        public static final int eSignsTheme = 2131000321;
    }

    public static final class dimen {
        public static final int esigns_toolbar_panel_padding_start = 2131196928;
    }

    public static final class id {
        public static final int esigns_details_btn_panel = 2131393700;
        public static final int esigns_details_copy_certificate_btn = 2131393701;
        public static final int esigns_details_create_new_authority_btn = 2131393702;
        public static final int esigns_details_indicator = 2131393703;
        public static final int esigns_details_list = 2131393704;
        public static final int esigns_details_refresher = 2131393705;
        public static final int esigns_details_stub_view = 2131393706;
        public static final int esigns_details_toolbar = 2131393707;
        public static final int esigns_list_progress_bar = 2131393554;
        public static final int esigns_list_stub = 2131393553;
        public static final int esigns_list = 2131393552;
        public static final int esigns_list_refresher = 2131393551;
        public static final int esigns_list_toolbar = 2131393550;
        public static final int esigns_toolbar_progress_bar = 2131393549;
        public static final int esigns_toolbar_indicator_icon = 2131393548;
        public static final int esigns_submission_webview = 2131393547;
        public static final int esigns_submission_toolbar = 2131393546;
        public static final int esigns_submission_stub = 2131393545;
        public static final int esigns_submission_progressbar = 2131393544;
        public static final int esigns_submission_fragment_container = 2131393543;
        public static final int esignsSwitcherTitle = 2131393542;
        public static final int esignsSwitcherDesc = 2131393541;
        public static final int esignsCertificateValidPeriodLabel = 2131393540;
        public static final int esignsCertificateSuitabilityLabel = 2131393539;
        public static final int esignsCertificateOwnerLabel = 2131393538;
        public static final int esignsCertificateDetailsContainer = 2131393537;
    }

    public static final class layout {
        public static final int esigns_certificate_details_fragment = 2131590300;
        public static final int esigns_fragment = 2131590161;
        public static final int esigns_empty_certificate_list_item = 2131590160;
        public static final int esigns_contractor_item = 2131590159;
        public static final int esigns_certificate_web_submission_toolbar_container = 2131590158;
        public static final int esigns_certificate_web_submission_fragment = 2131590157;
        public static final int esigns_certificate_web_submission_container_fragment = 2131590156;
        public static final int esigns_certificate_item = 2131590155;
        public static final int esigns_certificate_details_item = 2131590154;
    }

    public static final class plurals {
        public static final int esigns_list_cert_item_days_template = 2131786752;
    }

    public static final class string {
        public static final int esigns_reset_password_invalid_password = 2131917889;
        public static final int esigns_reset_password_dialog_header = 2131917888;
        public static final int esigns_reset_password_dialog_desc = 2131917887;
        public static final int esigns_reset_password_confirmation_dialog_title = 2131917886;
        public static final int esigns_reset_password_confirmation_dialog_positive_btn = 2131917885;
        public static final int esigns_reset_password_confirmation_dialog_negative_btn = 2131917884;
        public static final int esigns_reset_password_confirmation_dialog_desc = 2131917883;
        public static final int esigns_renewal_btn_waiting = 2131917882;
        public static final int esigns_renewal_btn_rejected = 2131917881;
        public static final int esigns_renewal_btn_ready_to_renew = 2131917880;
        public static final int esigns_renewal_btn_get = 2131917879;
        public static final int esigns_renewal_btn_error = 2131917878;
        public static final int esigns_renewal_btn_done = 2131917877;
        public static final int esigns_list_contractor_item_entrusted_action_template = 2131917876;
        public static final int esigns_list_contractor_item_entrust_action = 2131917875;
        public static final int esigns_list_cert_item_today_end_date = 2131917874;
        public static final int esigns_list_cert_item_title_template = 2131917873;
        public static final int esigns_list_cert_item_nep_desc = 2131917872;
        public static final int esigns_list_cert_item_month_sample = 2131917871;
        public static final int esigns_certificates_register_certificate_info_organization_ua = 2131917870;
        public static final int esigns_certificates_register_certificate_info_organization_snils = 2131917869;
        public static final int esigns_certificates_register_certificate_info_organization_ru = 2131917868;
        public static final int esigns_certificates_register_certificate_info_organization_ogrnip = 2131917867;
        public static final int esigns_certificates_register_certificate_info_organization_ogrn = 2131917866;
        public static final int esigns_certificates_register_certificate_info_organization_kz = 2131917865;
        public static final int esigns_certificates_register_certificate_info_organization_def = 2131917864;
        public static final int esigns_certificates_register_certificate_info_organization_by = 2131917863;
        public static final int esigns_certificates_register_certificate_info_organization_am = 2131917862;
        public static final int esigns_certificates_register_certificate_info_on_this_device = 2131917861;
        public static final int esigns_certificates_register_certificate_info_on_another_device = 2131917860;
        public static final int esigns_certificates_register_certificate_info_must_be_here_but_no = 2131917859;
        public static final int esigns_cert_list_empty = 2131917858;
    }
}
