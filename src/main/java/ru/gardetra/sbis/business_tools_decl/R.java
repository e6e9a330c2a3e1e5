package ru.gardetra.sbis.business_tools_decl;

public final class R {
    public static final class string {
        public static final int business_tools_decl_confirmation_overdue_response_time_message = 2131886502;
        public static final int business_tools_decl_requirement_confirmation_term_message = 2131886503;
        public static final int business_tools_decl_requirement_mark_as_finished_btn_title = 2131886504;
        public static final int business_tools_decl_requirement_refuse_message_certificate = 2131886505;
        public static final int business_tools_decl_requirement_refuse_message_file_format = 2131886506;
        public static final int business_tools_decl_requirement_refuse_message_ratepayer = 2131886507;
        public static final int business_tools_decl_requirement_status_finished = 2131886508;
    }
}
