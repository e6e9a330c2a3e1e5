package ru.gardetra.sbis.document.impl;

public final class R {

    public static final class layout {

        public static final int document_impl_card_fragment = 2131558813;

        public static final int document_impl_executors_list_fragment = 2131558814;

        public static final int document_impl_executors_list_item = 2131558815;

        public static final int document_impl_host_fragment = 2131558816;

        public static final int document_impl_item_attachments = 2131558817;

        public static final int document_impl_item_author = 2131558818;

        public static final int document_impl_item_base_docs_placeholder = 2131558819;

        public static final int document_impl_item_comment = 2131558820;

        public static final int document_impl_item_contractor = 2131558821;

        public static final int document_impl_item_deletion_mark = 2131558822;

        public static final int document_impl_item_description = 2131558823;

        public static final int document_impl_item_milestone = 2131558824;

        public static final int document_impl_item_milestone_header = 2131558825;

        public static final int document_impl_item_money = 2131558826;

        public static final int document_impl_item_regulation = 2131558827;

        public static final int document_impl_item_specific_info = 2131558828;

        public static final int document_impl_item_spf = 2131558829;

        public static final int document_impl_item_sub_doc = 2131558830;

        public static final int document_impl_item_sub_docs_header = 2131558831;

        public static final int document_impl_item_sub_docs_more = 2131558832;

        public static final int document_impl_menu_item = 2131558833;

        public static final int document_impl_passage_item = 2131558834;
    }

    public static final class id {

        public static final int document_impl_contractor = 2131363000;

        public static final int document_impl_creation_date = 2131363001;

        public static final int document_impl_deletion_mark = 2131363002;

        public static final int document_impl_description = 2131363003;

        public static final int document_impl_details = 2131363004;

        public static final int document_impl_dialogs_container = 2131363005;

        public static final int document_impl_error = 2131363006;

        public static final int document_impl_executors_app_bar_layout = 2131363007;

        public static final int document_impl_executors_barrier = 2131363008;

        public static final int document_impl_executors_body = 2131363009;

        public static final int document_impl_executors_collapsing_toolbar = 2131363010;

        public static final int document_impl_executors_contact_subtitle = 2131363011;

        public static final int document_impl_executors_contact_title = 2131363012;

        public static final int document_impl_executors_coordinator_layout = 2131363013;

        public static final int document_impl_executors_groupIcon = 2131363014;

        public static final int document_impl_executors_layout = 2131363015;

        public static final int document_impl_executors_list_progress_bar = 2131363016;

        public static final int document_impl_executors_person_contact_layout = 2131363017;

        public static final int document_impl_executors_person_photo = 2131363018;

        public static final int document_impl_executors_recycler_view = 2131363019;

        public static final int document_impl_executors_regulations_back = 2131363020;

        public static final int document_impl_executors_regulations_header = 2131363021;

        public static final int document_impl_executors_search_filter_panel = 2131363022;

        public static final int document_impl_executors_stub_view = 2131363023;

        public static final int document_impl_executors_swipe_refresh = 2131363024;

        public static final int document_impl_expandable_text = 2131363025;

        public static final int document_impl_important_icon = 2131363026;

        public static final int document_impl_item_attachment_list = 2131363027;

        public static final int document_impl_item_spf_webview = 2131363028;

        public static final int document_impl_item_sub_doc_attachments_frame = 2131363029;

        public static final int document_impl_item_sub_doc_bell_icon = 2131363030;

        public static final int document_impl_item_sub_doc_comment = 2131363031;

        public static final int document_impl_item_sub_doc_comment_author = 2131363032;

        public static final int document_impl_item_sub_doc_container = 2131363033;

        public static final int document_impl_item_sub_doc_description = 2131363034;

        public static final int document_impl_item_sub_doc_milestone = 2131363035;

        public static final int document_impl_item_sub_doc_person_name = 2131363036;

        public static final int document_impl_item_sub_doc_phase = 2131363037;

        public static final int document_impl_item_sub_doc_photo_collage_view = 2131363038;

        public static final int document_impl_item_sub_doc_priority_icon = 2131363039;

        public static final int document_impl_item_sub_doc_state_icon = 2131363040;

        public static final int document_impl_item_sub_doc_term = 2131363041;

        public static final int document_impl_item_sub_doc_time_label = 2131363042;

        public static final int document_impl_list = 2131363043;

        public static final int document_impl_list_item_person_name = 2131363044;

        public static final int document_impl_menu_item_icon = 2131363045;

        public static final int document_impl_menu_item_title = 2131363046;

        public static final int document_impl_message_button = 2131363047;

        public static final int document_impl_message_panel = 2131363048;

        public static final int document_impl_milestones = 2131363049;

        public static final int document_impl_money = 2131363050;

        public static final int document_impl_operation_button = 2131363051;

        public static final int document_impl_phase_button = 2131363052;

        public static final int document_impl_progress = 2131363053;

        public static final int document_impl_refresh = 2131363054;

        public static final int document_impl_responsible_name = 2131363055;

        public static final int document_impl_responsible_photo = 2131363056;

        public static final int document_impl_root = 2131363057;

        public static final int document_impl_specific_info = 2131363058;

        public static final int document_impl_state_icon = 2131363059;

        public static final int document_impl_sub_task_button = 2131363060;

        public static final int document_impl_sub_task_loader = 2131363061;

        public static final int document_impl_sub_task_more = 2131363062;

        public static final int document_impl_tasks_item_passage_title = 2131363063;

        public static final int document_impl_term = 2131363064;

        public static final int document_impl_title = 2131363065;

        public static final int document_impl_toolbar = 2131363066;

        public static final int document_impl_toolbar_title = 2131363067;

        public static final int document_detail_subtask_count = 2131362997;
    }

    public static final class dimen {

        public static final int document_impl_reassign_passage_card_elevation = 2131166142;

        public static final int document_impl_reassign_passage_corner_radius = 2131166143;

        public static final int document_impl_reassign_passage_height = 2131166144;

        public static final int document_impl_reassign_passage_phase_margin = 2131166145;

        public static final int document_impl_item_responsible_photo_size = 2131166141;
    }

    public static final class plurals {

        public static final int document_impl_item_subtasks = 2131755017;
    }

    public static final class string {

        public static final int document_impl_additional_field_document_deletion = 2131887860;

        public static final int document_impl_additional_field_wrap_collapse = 2131887861;

        public static final int document_impl_additional_field_wrap_more = 2131887862;

        public static final int document_impl_cannot_remove_task = 2131887863;

        public static final int document_impl_delete_dialog_negative = 2131887864;

        public static final int document_impl_delete_dialog_positive = 2131887865;

        public static final int document_impl_delete_dialog_title = 2131887866;

        public static final int document_impl_link_copied_to_clipboard = 2131887867;

        public static final int document_impl_menu_approval = 2131887868;

        public static final int document_impl_menu_attach = 2131887869;

        public static final int document_impl_menu_delete = 2131887870;

        public static final int document_impl_menu_edit = 2131887871;

        public static final int document_impl_menu_get_link = 2131887872;

        public static final int document_impl_menu_make_important = 2131887873;

        public static final int document_impl_menu_open_in_browser = 2131887874;

        public static final int document_impl_menu_remove_important = 2131887875;

        public static final int document_impl_menu_subtask = 2131887876;

        public static final int document_impl_menu_uploading_db = 2131887877;

        public static final int document_impl_sub_docs_more = 2131887878;

        public static final int document_impl_term = 2131887879;
    }

    public static final class style {

        public static final int DocumentImplItemTerm = 2131952157;
    }

    public static final class drawable {

        public static final int document_impl_last_comment_background = 2131231101;

        public static final int document_impl_subdoc_background = 2131231102;
    }
}
