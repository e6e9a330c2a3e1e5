package ru.gardetra.sbis.signature.authority;

public final class R {

    public static final class attr {
        public static final int signAuthTheme = 2131000320;
    }

    public static final class id {
        public static final int toolbar = 2131364777;
        public static final int signauthProgressBarContainer = 2131393536;
        public static final int content_container = 2131362763;
        public static final int list = 2131363622;
        public static final int progress_bar = 2131382300;
        public static final int signauth_list = 2131393568;
        public static final int signauth_stub = 2131393569;
        public static final int signauth_progress_bar = 2131393570;
        public static final int signauth_create_new_authority_btn = 2131393571;
        public static final int stub = 2131393572;
        public static final int entrust_btn = 2131393573;
    }

    public static final class layout {
        public static final int signauth_authority_list_fragment = 2131590176;
        public static final int signauth_authority_fragment = 2131590177;
        public static final int signauth_revocation_authority_progress_content = 2131590153;
        public static final int signauth_outdated_authorities_header_item = 2131590152;
        public static final int signauth_no_active_authorities_item = 2131590151;
        public static final int signauth_header_item = 2131590150;
        public static final int signauth_contractor_authorities_activity = 2131590149;
        public static final int signauth_authority_switcher_item = 2131590148;
        public static final int signauth_authority_subject_item = 2131590147;
        public static final int signauth_authority_period_item = 2131590146;
        public static final int signauth_authority_list_item = 2131590145;
        public static final int signauth_active_authorities_header_item = 2131590144;
    }

    public static final class string {
        public static final int signauth_to_me_authorities_header = 2131917857;
        public static final int signauth_revocation_used_authority_success = 2131917856;
        public static final int signauth_revocation_used_authority_question = 2131917855;
        public static final int signauth_revocation_authority_success = 2131917854;
        public static final int signauth_revocation_authority_question = 2131917853;
        public static final int signauth_revocation_authority_failed = 2131917852;
        public static final int signauth_revocation_all_unused_authorities_success = 2131917851;
        public static final int signauth_revocation_all_unused_authorities_question = 2131917850;
        public static final int signauth_revocation_all_authorities_success = 2131917849;
        public static final int signauth_revocation_all_authorities_question = 2131917848;
        public static final int signauth_revocation_all_authorities_failed = 2131917847;
        public static final int signauth_read_authority_unknown_error_desc = 2131917846;
        public static final int signauth_read_authority_network_error_desc = 2131917845;
        public static final int signauth_read_authority_error = 2131917844;
        public static final int signauth_from_me_no_active_authorities_title = 2131917843;
        public static final int signauth_from_me_no_active_authorities_description = 2131917842;
        public static final int signauth_from_me_active_authorities_header_single = 2131917841;
        public static final int signauth_from_me_active_authorities_header_multi = 2131917840;
        public static final int signauth_entrust_to_current_user_error = 2131917839;
        public static final int signauth_empty_contractor_authorities_title = 2131917838;
        public static final int signauth_empty_contractor_authorities_description = 2131917837;
        public static final int signauth_authority_update_unknown_error = 2131917836;
        public static final int signauth_authority_types_partially_checked_desc = 2131917835;
        public static final int signauth_authority_types_header = 2131917834;
        public static final int signauth_authority_revoke = 2131917833;
        public static final int signauth_authority_pick_end_date = 2131917832;
        public static final int signauth_authority_period_without_due_date = 2131917831;
        public static final int signauth_authority_period_template = 2131917830;
        public static final int signauth_authority_period_pick = 2131917829;
        public static final int signauth_authority_expiration_date_template = 2131917828;
        public static final int signauth_authority_exit_confirmation_message = 2131917827;
        public static final int signauth_authority_entrust_unknown_error = 2131917826;
        public static final int signauth_authority_end_date_less_today_error = 2131917825;
        public static final int signauth_authority_confirm_signing_switcher_title = 2131917824;
    }
}
