package ru.gardetra.sbis.certificate.request.impl;

public final class R {
    public static final class color {
        public static final int certificate_request_button_accept_text_color = 2131099837;
        public static final int certificate_request_button_empty_text_color = 2131099838;
    }

    public static final class drawable {
        public static final int certificate_request_checkbox_drawable = 2131230960;
        public static final int certificate_request_generate_start_button_bg = 2131230961;
        public static final int certificate_request_round_background = 2131230962;
    }

    public static final class id {
        public static final int certificate_request_agreements = 2131362602;
        public static final int certificate_request_attachments = 2131362603;
        public static final int certificate_request_attachments_bg = 2131362604;
        public static final int certificate_request_blocking_progress_layout = 2131362605;
        public static final int certificate_request_button_done = 2131362606;
        public static final int certificate_request_button_error = 2131362607;
        public static final int certificate_request_button_panel_start = 2131362608;
        public static final int certificate_request_button_print = 2131362609;
        public static final int certificate_request_button_success = 2131362610;
        public static final int certificate_request_button_upload = 2131362611;
        public static final int certificate_request_cancel = 2131362612;
        public static final int certificate_request_checkbox = 2131362613;
        public static final int certificate_request_create_toolbar_progress = 2131362614;
        public static final int certificate_request_header = 2131362615;
        public static final int certificate_request_hint = 2131362616;
        public static final int certificate_request_inn_input = 2131362617;
        public static final int certificate_request_personal_data_agreement_content = 2131362618;
        public static final int certificate_request_personal_data_agreement_header = 2131362619;
        public static final int certificate_request_prepare_generation_layout = 2131362620;
        public static final int certificate_request_progress_bar = 2131362621;
        public static final int certificate_request_share = 2131362622;
        public static final int certificate_request_title = 2131362623;
        public static final int certificate_request_web = 2131362624;
        public static final int certificate_request_web_content = 2131362625;
    }

    public static final class integer {
        public static final int certificate_request_decl_links_panel_end_index = 2131427350;
        public static final int certificate_request_decl_links_panel_start_index = 2131427351;
        public static final int certificate_request_decl_links_url_end_index = 2131427352;
        public static final int certificate_request_decl_links_url_start_index = 2131427353;
        public static final int certificate_request_ref_list_links_end_index = 2131427354;
        public static final int certificate_request_ref_list_links_start_index = 2131427355;
    }

    public static final class layout {
        public static final int certificate_request_blocking_progress = 2131558703;
        public static final int certificate_request_debt_stub = 2131558704;
        public static final int certificate_request_description_generation = 2131558705;
        public static final int certificate_request_form = 2131558706;
        public static final int certificate_request_form_personal_data_agreement = 2131558707;
        public static final int certificate_request_host = 2131558708;
        public static final int certificate_request_in_progress = 2131558709;
        public static final int certificate_request_inn = 2131558710;
        public static final int certificate_request_power_of_attorney = 2131558711;
        public static final int certificate_request_reject = 2131558712;
        public static final int certificate_request_responsible_person = 2131558713;
    }

    public static final class string {
        public static final int certificate_request_close_due_to_error_warning = 2131886776;
        public static final int certificate_request_close_no = 2131886777;
        public static final int certificate_request_close_yes = 2131886778;
        public static final int certificate_request_debt_stub_hint = 2131886779;
        public static final int certificate_request_debt_stub_reason = 2131886780;
        public static final int certificate_request_decl_links = 2131886781;
        public static final int certificate_request_decl_message_data_processing_consent = 2131886782;
        public static final int certificate_request_decl_sign = 2131886783;
        public static final int certificate_request_decl_title = 2131886784;
        public static final int certificate_request_decl_title_data_processing_consent = 2131886785;
        public static final int certificate_request_decl_web_message = 2131886786;
        public static final int certificate_request_decl_web_title = 2131886787;
        public static final int certificate_request_description_2 = 2131886788;
        public static final int certificate_request_description_3 = 2131886789;
        public static final int certificate_request_description_title = 2131886790;
        public static final int certificate_request_email = 2131886791;
        public static final int certificate_request_has_error = 2131886792;
        public static final int certificate_request_inn_hint = 2131886793;
        public static final int certificate_request_inn_input_hint = 2131886794;
        public static final int certificate_request_inn_input_hint_action = 2131886795;
        public static final int certificate_request_inn_title = 2131886796;
        public static final int certificate_request_poa_action_error = 2131886797;
        public static final int certificate_request_poa_action_from_gallery = 2131886798;
        public static final int certificate_request_poa_action_remove = 2131886799;
        public static final int certificate_request_poa_action_share_empty_doc = 2131886800;
        public static final int certificate_request_poa_action_take_photo = 2131886801;
        public static final int certificate_request_poa_button_end = 2131886802;
        public static final int certificate_request_poa_button_start = 2131886803;
        public static final int certificate_request_poa_hint = 2131886804;
        public static final int certificate_request_poa_title = 2131886805;
        public static final int certificate_request_progress_message = 2131886806;
        public static final int certificate_request_progress_title = 2131886807;
        public static final int certificate_request_ref_list_hint = 2131886808;
        public static final int certificate_request_ref_list_links = 2131886809;
        public static final int certificate_request_ref_list_title = 2131886810;
        public static final int certificate_request_reject_button_label = 2131886811;
        public static final int certificate_request_reject_title = 2131886812;
        public static final int certificate_request_something_went_wrong = 2131886813;
        public static final int certificate_request_start = 2131886814;
        public static final int certificate_request_web = 2131886815;
    }

    public static final class style {
        public static final int CertificateRequestActivity = 2131952065;
        public static final int CertificateRequestGenerateButton = 2131952066;
        public static final int CustomBottomSheetDialogTheme = 2131952126;
        public static final int CustomBottomSheetStyle = 2131952127;
    }
}
