package ru.gardetra.sbis.tasks.impl;

/**
 * Class for access to app resources.
 */
@SuppressWarnings("all")
public final class R {

    public static final class string {

        /* Основной список задач. */

        /* Лейблы вкладок. */
        public static final int tasks_impl_list_tab_from_me = 2131888893;
        public static final int tasks_impl_list_tab_my_tasks = 2131888894;

        /* Тексты состояния списка. */
        public static final int tasks_impl_filters_loading_error = 2131888890;
        public static final int tasks_impl_stub_no_tasks_in_folder = 2131888897;
        public static final int tasks_impl_stub_no_tasks_of_employee = 2131888898;
        public static final int tasks_impl_stub_no_rights_to_read = 2131888896;
        public static final int tasks_impl_stub_document_not_found = 2131888895;

        /* Лейблы диалога создания папки. */
        public static final int tasks_impl_folder_dialog_title_create = 2131888892;
        public static final int tasks_impl_folder_dialog_hint_create = 2131888891;

        /** Подзаголовки фильтров. */
        public static final int tasks_impl_filter_item_hint_to_approve = 2131888887;
        public static final int tasks_impl_filter_item_term_missing = 2131888889;

        /** Шаблон подзаголовка фильтра. */
        public static final int tasks_impl_filter_item_term = 2131888888;

        /** Блок делегирования. */
        public static final int tasks_impl_delegate_tasks_cancel_dialog_confirmation_message = 2131888886;
        public static final int tasks_impl_delegate_tasks = 2131888885;

        /** Список задач на согласование. */
        public static final int tasks_impl_actions_to_process = 2131888884;

    }

    public static final class dimen {

        /* Вкладки в папках */
        public static final int tasks_impl_list_toolbar_tabs_left_margin = 2131167304;

        public static final int tasks_impl_folder_item_level_padding = 2131167302;

        public static final int tasks_impl_filter_item_default_margin = 2131167301;

        /* Отступ справа дат-разделителей. */
        public static final int tasks_impl_header_date_margin_end = 2131167303;

    }

    public static final class drawable {

        public static final int tasks_impl_item_background = 2131231539;

        public static final int tasks_impl_item_last_comment_background = 2131231540;

        public static final int tasks_impl_list_item_background = 2131231541;

        public static final int tasks_impl_list_item_divider = 2131231542;

        public static final int tasks_impl_list_item_last_comment_background = 2131231543;

        public static final int tasks_impl_sublist_divider = 2131231544;

    }

    public static final class id {

        public static final int tasks_impl_navigation_host = 2131364661;
        public static final int tasks_impl_main_screen_addon_tasks_item_id = 2131364660;
        public static final int tasks_impl_main_screen_addon_my_tasks_item_id = 2131364658;
        public static final int tasks_impl_main_screen_addon_tasks_from_me_item_id = 2131364659;
        public static final int tasks_impl_toolbar_tab_my_tasks_id = 2131364677;
        public static final int tasks_impl_toolbar_tab_from_me_id = 2131364676;

        // Контейнер шторки с меню фильтров.
        public static final int tasks_impl_side_panel = 2131364665;

        /* Основной список задач. */
        public static final int tasks_impl_list_coordinator = 2131364635;
        public static final int tasks_impl_list_app_bar = 2131364631;
        public static final int tasks_impl_list_toolbar_tabs = 2131364657;
        public static final int tasks_impl_list_tablet_toolbar_tabs = 2131364656;
        public static final int tasks_impl_fragment_list_toolbar = 2131364611;
        public static final int tasks_impl_list_collapsing_toolbar = 2131364632;
        public static final int tasks_impl_list_collapsing_toolbar_layout = 2131364633;
        public static final int tasks_impl_collapsing_list_title = 2131364596;
        public static final int tasks_impl_list_actions_container = 2131364628;
        public static final int tasks_impl_list_refresh = 2131364652;
        public static final int tasks_impl_list_progress = 2131364651;
        public static final int tasks_impl_list_content = 2131364634;
        public static final int tasks_impl_list = 2131364627;
        public static final int tasks_impl_list_actions_create = 2131364629;
        public static final int tasks_impl_list_actions_process = 2131364630;
        public static final int tasks_impl_list_header_date = 2131364636;
        public static final int tasks_impl_list_search_parent = 2131364654;
        public static final int tasks_impl_list_search_filter_panel = 2131364653;
        public static final int tasks_impl_list_stub = 2131364655;
        public static final int tasks_impl_list_item_container = 2131364640;
        public static final int tasks_impl_item_container = 2131364615;
        public static final int tasks_impl_list_item_swipe_layout = 2131364648;
        public static final int tasks_impl_item_swipe_layout = 2131364623;
        public static final int tasks_impl_swipe_menu = 2131364666;
        public static final int tasks_impl_divider = 2131364603;
        public static final int tasks_impl_title = 2131364667;
        public static final int tasks_impl_label = 2131364626;
        public static final int tasks_impl_item_attachments_frame = 2131364612;
        public static final int tasks_impl_list_item_attachments_frame = 2131364637;
        public static final int tasks_impl_item_photo_collage_view = 2131364620;
        public static final int tasks_impl_list_item_photo_collage_view = 2131364645;
        public static final int tasks_impl_item_description = 2131364616;
        public static final int tasks_impl_list_item_description = 2131364641;
        public static final int tasks_impl_item_state_icon = 2131364622;
        public static final int tasks_impl_list_item_state_icon = 2131364647;
        public static final int tasks_impl_item_phase = 2131364619;
        public static final int tasks_impl_list_item_phase = 2131364644;
        public static final int tasks_impl_item_priority_icon = 2131364621;
        public static final int tasks_impl_list_item_priority_icon = 2131364646;
        public static final int tasks_impl_item_term = 2131364624;
        public static final int tasks_impl_list_item_term = 2131364649;
        public static final int tasks_impl_item_milestone = 2131364617;
        public static final int tasks_impl_list_item_milestone = 2131364642;
        public static final int tasks_impl_item_person_name = 2131364618;
        public static final int tasks_impl_list_item_person_name = 2131364643;
        public static final int tasks_impl_item_time_label = 2131364625;
        public static final int tasks_impl_list_item_time_label = 2131364650;
        public static final int tasks_impl_item_bell_icon = 2131364613;
        public static final int tasks_impl_list_item_bell_icon = 2131364638;
        public static final int tasks_impl_item_comment = 2131364614;
        public static final int tasks_impl_list_item_comment = 2131364639;
        public static final int tasks_item_item_comment_author = 2131364680;
        public static final int tasks_item_list_item_comment_author = 2131364681;
        public static final int tasks_impl_toggle_expand = 2131364672;
        public static final int tasks_impl_toggle_collapse = 2131364671;
        public static final int tasks_impl_checkbox = 2131364595;
        public static final int tasks_impl_person_photo = 2131364662;
        public static final int tasks_impl_selection_mark = 2131364664;
        public static final int tasks_impl_prepare = 2131364663;
        public static final int tasks_impl_filter_list = 2131364605;
        public static final int tasks_impl_folders = 2131364610;
        public static final int tasks_impl_current_folder = 2131364598;
        public static final int tasks_impl_folder_list = 2131364607;
        public static final int tasks_impl_folder_name = 2131364608;
        public static final int tasks_impl_folder_counters = 2131364606;
        public static final int tasks_impl_folder_status_icon = 2131364609;

        /* Список задач на согласование. */
        public static final int tasks_impl_to_process_list_content = 2131364668;
        public static final int tasks_impl_to_process_list_header_date = 2131364669;
        public static final int tasks_impl_to_process_list_refresh = 2131364670;

        /* Тулбар с табами. */
        public static final int tasks_impl_toolbar = 2131364673;
        public static final int tasks_impl_toolbar_sync_progress_bar = 2131364675;
        public static final int tasks_impl_toolbar_network_waiting_icon = 2131364674;


        /* Toolbar счетчиков. */
        public static final int tasks_impl_counters = 2131364597;
        public static final int tasks_impl_unread_count = 2131364679;
        public static final int tasks_impl_total_count = 2131364678;
        public static final int tasks_text_more = 2131364702;

        /* Модуль делегирования. */
        public static final int tasks_impl_dialogs_container = 2131364602;
        public static final int tasks_impl_delegation_name = 2131364601;
        public static final int tasks_impl_delegation_cancel_icon = 2131364599;
        public static final int tasks_impl_delegation_icon = 2131364600;

        public static final int tasks_impl_error_view = 2131364604;
    }

    public static final class layout {

        public static final int tasks_impl_item = 2131559391;
        public static final int tasks_impl_folder_item = 2131559382;
        public static final int tasks_impl_counters_filter_or_folder = 2131559377;

        public static final int tasks_impl_fragment_host = 2131559383;
        public static final int tasks_impl_fragment_list = 2131559385;
        public static final int tasks_impl_fragment_toolbar = 2131559390;

        public static final int tasks_impl_filter_item_text = 2131559381;
        public static final int tasks_impl_list_item = 2131559393;
        public static final int tasks_impl_filter_item_header = 2131559379;
        public static final int tasks_impl_filter_item_more = 2131559380;
        public static final int tasks_impl_list_item_stub = 2131559395;
        public static final int tasks_impl_list_item_pagination_progress = 2131559394;
        public static final int tasks_impl_filter_item_checkable = 2131559378;
        public static final int tasks_impl_side_panel_filter_item = 2131559397;
        public static final int tasks_impl_side_panel_header_item = 2131559399;
        public static final int tasks_impl_side_panel_folder_item = 2131559398;
        public static final int tasks_impl_fragment_host_tablet = 2131559384;
        public static final int tasks_impl_list_item_top_folders = 2131559396;
        public static final int tasks_impl_list_action_buttons = 2131559392;
        public static final int tasks_impl_fragment_list_approve = 2131559386;
        public static final int tasks_impl_fragment_list_tablet = 2131559387;
        public static final int tasks_impl_fragment_side_panel = 2131559388;
        public static final int tasks_impl_fragment_to_process_list = 2131559389;
        public static final int tasks_impl_toolbar_sync_status = 2131559400;

    }

    public static final class plurals {

        public static final int tasks_impl_push_notification_controller_title = 2131755087;

    }
}
