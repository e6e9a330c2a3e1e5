package ru.gardetra.sbis.tasks.create;

public final class R {

    public static final class color {
        public static final int tasks_create_attach = 2131100559;
    }

    public static final class dimen {
        public static final int tasks_create_accept_button_padding;
        public static final int tasks_create_attach_button_size = 2131167298;
        public static final int tasks_create_item_milestone_padding = 2131167299;
        public static final int tasks_create_item_regulation_padding_horizontal = 2131167300;

        static {
            tasks_create_accept_button_padding = 2131167297;
        }
    }

    public static final class drawable {
        public static final int tasks_create_attach = 2131231537;
        public static final int tasks_create_attach_ripple = 2131231538;
    }

    public static final class id {
        public static final int tasks_create_checkbox = 2131364546;
        public static final int tasks_create_draft_content;
        public static final int tasks_create_draft_overlay;
        public static final int tasks_create_draft_toolbar;
        public static final int tasks_create_draft_toolbar_title = 2131364550;
        public static final int tasks_create_executors_selection;
        public static final int tasks_create_executors_selection_parent = 2131364552;
        public static final int tasks_create_executors_selection_progress;
        public static final int tasks_create_executors_selection_toolbar;
        public static final int tasks_create_filter_item_check = 2131364555;
        public static final int tasks_create_filter_title = 2131364556;
        public static final int tasks_create_item_draft_main_attach_icon = 2131364557;
        public static final int tasks_create_item_draft_main_attachments = 2131364558;
        public static final int tasks_create_item_draft_main_clear = 2131364559;
        public static final int tasks_create_item_draft_main_creation_date = 2131364560;
        public static final int tasks_create_item_draft_main_delim = 2131364561;
        public static final int tasks_create_item_draft_main_description;
        public static final int tasks_create_item_draft_main_milestone = 2131364563;
        public static final int tasks_create_item_draft_main_regulation_title = 2131364564;
        public static final int tasks_create_item_draft_main_term = 2131364565;
        public static final int tasks_create_item_milestone_folder = 2131364566;
        public static final int tasks_create_item_milestone_folder_icon = 2131364567;
        public static final int tasks_create_item_milestone_state_icon = 2131364568;
        public static final int tasks_create_item_milestone_term = 2131364569;
        public static final int tasks_create_item_milestone_title = 2131364570;
        public static final int tasks_create_item_regulation_folder = 2131364571;
        public static final int tasks_create_item_regulation_folder_icon = 2131364572;
        public static final int tasks_create_milestone_filter;
        public static final int tasks_create_milestones_app_bar;
        public static final int tasks_create_milestones_collapsing_toolbar;
        public static final int tasks_create_milestones_coordinator;
        public static final int tasks_create_milestones_folder;
        public static final int tasks_create_milestones_list;
        public static final int tasks_create_milestones_search;
        public static final int tasks_create_milestones_stub;
        public static final int tasks_create_milestones_swipe_refresh;
        public static final int tasks_create_milestones_toolbar;
        public static final int tasks_create_regulations_back;
        public static final int tasks_create_regulations_container = 2131364584;
        public static final int tasks_create_regulations_folder;
        public static final int tasks_create_regulations_header;
        public static final int tasks_create_regulations_list;
        public static final int tasks_create_regulations_progress;
        public static final int tasks_create_regulations_search;
        public static final int tasks_create_regulations_stub;
        public static final int tasks_create_status_icon = 2131364591;
        public static final int tasks_create_toolbar_progress = 2131364592;
        public static final int tasks_creator_icon = 2131364593;
        public static final int tasks_creator_name = 2131364594;
        public static final int tasls_create_item_regulation_title = 2131364703;

        static {
            tasks_create_draft_content = 2131364547;
            tasks_create_draft_overlay = 2131364548;
            tasks_create_draft_toolbar = 2131364549;
            tasks_create_executors_selection = 2131364551;
            tasks_create_executors_selection_progress = 2131364553;
            tasks_create_executors_selection_toolbar = 2131364554;
            tasks_create_item_draft_main_description = 2131364562;
            tasks_create_milestone_filter = 2131364573;
            tasks_create_milestones_app_bar = 2131364574;
            tasks_create_milestones_collapsing_toolbar = 2131364575;
            tasks_create_milestones_coordinator = 2131364576;
            tasks_create_milestones_folder = 2131364577;
            tasks_create_milestones_list = 2131364578;
            tasks_create_milestones_search = 2131364579;
            tasks_create_milestones_stub = 2131364580;
            tasks_create_milestones_swipe_refresh = 2131364581;
            tasks_create_milestones_toolbar = 2131364582;
            tasks_create_regulations_back = 2131364583;
            tasks_create_regulations_folder = 2131364585;
            tasks_create_regulations_header = 2131364586;
            tasks_create_regulations_list = 2131364587;
            tasks_create_regulations_progress = 2131364588;
            tasks_create_regulations_search = 2131364589;
            tasks_create_regulations_stub = 2131364590;
        }
    }

    public static final class layout {
        public static final int tasks_create_executors_selection_fragment;
        public static final int tasks_create_fragment_draft;
        public static final int tasks_create_fragment_milestones;
        public static final int tasks_create_fragment_regulations;
        public static final int tasks_create_item_draft_main;
        public static final int tasks_create_item_draft_main_toolbar;
        public static final int tasks_create_item_milestone;
        public static final int tasks_create_item_milestone_filter;
        public static final int tasks_create_item_milestone_folder;
        public static final int tasks_create_item_regulation;
        public static final int tasks_create_item_regulation_folder;

        static {
            tasks_create_executors_selection_fragment = 2131559366;
            tasks_create_fragment_draft = 2131559367;
            tasks_create_fragment_milestones = 2131559368;
            tasks_create_fragment_regulations = 2131559369;
            tasks_create_item_draft_main = 2131559370;
            tasks_create_item_draft_main_toolbar = 2131559371;
            tasks_create_item_milestone = 2131559372;
            tasks_create_item_milestone_filter = 2131559373;
            tasks_create_item_milestone_folder = 2131559374;
            tasks_create_item_regulation = 2131559375;
            tasks_create_item_regulation_folder = 2131559376;
        }
    }

    public static final class string {
        public static final int tasks_create_draft_send = 2131911684;
        public static final int task_create_draft_term_empty;
        public static final int task_create_draft_term_format;
        public static final int tasks_create_draft_back_confirmation_message;
        public static final int tasks_create_draft_description = 2131888868;
        public static final int tasks_create_draft_link_dialog_confirmation_message;
        public static final int tasks_create_draft_link_dialog_confirmation_no;
        public static final int tasks_create_draft_link_dialog_confirmation_title;
        public static final int tasks_create_draft_link_dialog_confirmation_yes;
        public static final int tasks_create_draft_milestone_empty;
        public static final int tasks_create_draft_update_confirmation_message;
        public static final int tasks_create_field_required;
        public static final int tasks_create_milestone_state_active;
        public static final int tasks_create_milestone_state_closed;
        public static final int tasks_create_milestone_state_in_work;
        public static final int tasks_create_milestone_state_planning;
        public static final int tasks_create_milestones_stub_no_milestones_in_folder;
        public static final int tasks_create_milestones_title = 2131888881;
        public static final int tasks_create_share_target_title;
        public static final int tasks_create_something_went_wrong;

        static {
            task_create_draft_term_empty = 2131888865;
            task_create_draft_term_format = 2131888866;
            tasks_create_draft_back_confirmation_message = 2131888867;
            tasks_create_draft_link_dialog_confirmation_message = 2131888869;
            tasks_create_draft_link_dialog_confirmation_no = 2131888870;
            tasks_create_draft_link_dialog_confirmation_title = 2131888871;
            tasks_create_draft_link_dialog_confirmation_yes = 2131888872;
            tasks_create_draft_milestone_empty = 2131888873;
            tasks_create_draft_update_confirmation_message = 2131888874;
            tasks_create_field_required = 2131888875;
            tasks_create_milestone_state_active = 2131888876;
            tasks_create_milestone_state_closed = 2131888877;
            tasks_create_milestone_state_in_work = 2131888878;
            tasks_create_milestone_state_planning = 2131888879;
            tasks_create_milestones_stub_no_milestones_in_folder = 2131888880;
            tasks_create_share_target_title = 2131888882;
            tasks_create_something_went_wrong = 2131888883;
        }
    }
}
