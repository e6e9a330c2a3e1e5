package ru.gardetra.sbis.attachments;

/**
 * Общие ресурсы для модуля.
 */
public final class R {

    //region Идентификаторы представлений

    /**
     * Идентификаторы представлений компонентов для работы с вложениями.
     */
    @SuppressWarnings("ALL")
    public static final class id {
        public static final int attachments_access_right_forbid = 2131379235;
        public static final int attachments_access_right_write_plus = 2131379234;
        public static final int attachments_access_right_write = 2131379233;
        public static final int attachments_access_right_read = 2131379232;

        //region Основные представления viewer

        public static final int attachments_content_container = 2131361956;

        public static final int attachments_content = 2131361954;

        public static final int attachments_fragment_container = 2131361968;

        public static final int attachments_stub_view = 2131362000;

        public static final int attachments_content_barrier_bottom = 2131361955;

        public static final int attachments_button_panel = 2131361945;

        //endregion

        //region Представления viewer для отображения ошибки открытия файла.

        public static final int attachments_icon = 2131361969;

        public static final int attachments_type_title = 2131362010;

        public static final int attachments_type_desc = 2131362007;

        //endregion

        //region Представления предпросмотра.

        public static final int attachments_preview_view = 2131361979;

        public static final int attachments_play_btn = 2131361978;

        public static final int attachments_copy_btn = 2131361957;

        public static final int attachments_copy_btn_icon = 2131361958;

        public static final int attachments_open_decrypted_btn_id = 2131361974;

        public static final int attachments_decrypt_btn_id = 2131361963;

        public static final int attachments_adaptive_print_form_container = 2131361943;

        public static final int attachments_sabydoc_viewer_container = 2131361994;

        //endregion

        //region Представления для ссылок на вложения.

        public static final int attachments_publicly_available_switcher = 2131361983;

        public static final int attachments_publicly_available_switcher_checkbox = 2131361984;

        public static final int attachments_publicly_available_switcher_controls = 2131361985;

        public static final int attachments_publicly_available_switcher_label = 2131361986;

        public static final int attachments_publicly_available_switcher_progress_bar = 2131361987;

        //endregion

        //region Представления для списка вложений.

        public static final int attachments_progress_bar = 2131361980;

        public static final int attachments_progress_bar_container = 2131361981;

        public static final int attachments_current_folder_panel = 2131361960;

        public static final int attachments_current_folder_back_btn = 2131361959;

        public static final int attachments_current_folder_title = 2131361961;

        public static final int attachments_row_listview = 2131361993;

        public static final int attachments_list = 2131361970;

        //endregion

        //region Представления для блока подписей.

        public static final int attachments_more_signatures_btn = 2131361971;

        public static final int attachments_signature_icon = 2131361998;

        public static final int attachments_signature_author_name = 2131361997;

        public static final int attachments_signature_author_inn = 2131361996;

        public static final int attachments_signature_author_full_name = 2131361995;

        //endregion

        //region Представления описаний.

        public static final int attachments_clickable_desc = 2131361948;

        public static final int attachments_desc = 2131361964;

        public static final int attachments_expire_date_time_icon = 2131361967;

        //endregion

        //region Количество элементов.

        public static final int attachments_number_of_elements = 2131361972;

        //endregion

        //region Идентификатор тега для связи действия с представлением.

        public static final int attachments_details_action_id_tag_id = 2131361965;

        //endregion

        //region Представления для карточки вложения.

        public static final int attachments_details_listview = 2131361966;

        public static final int attachments_type = 2131362006;

        public static final int attachments_type_mark = 2131362008;

        public static final int attachments_type_progress = 2131362009;

        public static final int attachments_title = 2131362004;

        public static final int attachments_date = 2131361962;

        public static final int attachments_size = 2131361999;

        public static final int attachments_participant_photo = 2131361977;

        public static final int attachments_participant_name = 2131361976;

        public static final int attachments_participant_department = 2131361975;

        public static final int attachments_redaction_date_time = 2131361988;

        public static final int attachments_redaction_size = 2131361989;

        public static final int attachments_subject_photo = 2131362003;

        public static final int attachments_subject_name = 2131362002;

        public static final int attachments_subject_desc = 2131362001;

        public static final int attachments_responsible_photo = 2131361992;

        public static final int attachments_responsible_name = 2131361991;

        public static final int attachments_responsible_department = 2131361990;

        public static final int attachments_arrow_right_icon = 2131361944;

        //endregion

        //region Представления для настройки прав доступа.

        public static final int attachments_provide_btn = 2131361982;

        //endregion

        //region Представления для действий с вложением.

        public static final int attachments_toolbar = 2131362005;

        public static final int attachments_open_btn_bar = 2131361973;

        public static final int attachments_buttons_bar = 2131361946;

        //endregion

        //region Представления для просмотра каталогов и веб-страниц.

        public static final int attachments_catalog_viewer_container = 2131361947;

        public static final int attachments_web_view = 2131362058;

        //endregion
    }

    //endregion

    //region Ресурсы строк

    /**
     * Ресурсы строк компонентов для работы с вложениями.
     */
    @SuppressWarnings("ALL")
    public static final class string {
        public static final int attachments_access_right_provide_btn = 2131903494;

        //region Ссылка

        public static final int attachments_link_copy_label = 2131886240;

        public static final int attachments_link_label = 2131886241;

        public static final int attachments_link_publicly_available_label = 2131886242;

        public static final int attachments_link_copied = 2131886239;

        public static final int attachments_link_change_publicly_available_unknown_error = 2131886238;

        public static final int attachments_link_change_publicly_available_network_error = 2131886237;

        //endregion

        //region Подписи

        public static final int attachments_more_signatures = 2131886243;

        //endregion

        //region Действия

        public static final int attachments_open = 2131886244;

        public static final int attachments_delete = 2131886205;
        public static final int attachments_delete_confirmation_question = 2131886207;
        public static final int attachments_delete_completed = 2131886206;
        public static final int attachments_delete_unknown_error = 2131886208;

        public static final int attachments_discuss = 2131886209;

        public static final int attachments_share = 2131886254;

        public static final int attachments_sign = 2131886255;

        //endregion

        //region Переименование

        public static final int attachments_rename_dialog_title = 2131886252;
        public static final int attachments_to_rename = 2131886264;
        public static final int attachments_rename = 2131886251;
        public static final int attachments_rename_unknown_error = 2131886253;

        //endregion

        //region Права доступа

        public static final int attachments_access_rights_title = 2131886186;
        public static final int attachments_access_right_list_is_empty = 2131886179;
        public static final int attachments_access_right_list_error = 2131886178;
        public static final int attachments_access_right_view = 2131886184;
        public static final int attachments_access_right_change = 2131886168;
        public static final int attachments_access_right_change_plus = 2131886170;
        public static final int attachments_access_right_denied = 2131886175;
        public static final int attachments_access_right_owner = 2131886180;
        public static final int attachments_access_right_provide_completed = 2131886181;
        public static final int attachments_access_right_provide_unknown_error = 2131886183;
        public static final int attachments_access_right_provide_network_error = 2131886182;
        public static final int attachments_access_right_changing_completed = 2131886172;
        public static final int attachments_access_right_changing_unknown_error = 2131886174;
        public static final int attachments_access_right_changing_network_error = 2131886173;
        public static final int attachments_access_right_view_desc = 2131886185;
        public static final int attachments_access_right_change_desc = 2131886169;
        public static final int attachments_access_right_change_plus_desc = 2131886171;
        public static final int attachments_access_right_denied_desc = 2131886176;
        public static final int attachments_access_right_expire_datetime_desc = 2131886177;

        //endregion

        //region Добавление

        public static final int attachments_add_required_failed_denied_error = 2131886189;
        public static final int attachments_add_required_failed_unknown_error = 2131886190;

        public static final int attachments_cancel_adding_confirmation_message = 2131886192;

        public static final int attachments_files_size_limit = 2131886235;
        public static final int attachments_each_file_size_limit = 2131886222;
        public static final int attachments_some_files_size_limit = 2131886262;

        public static final int attachments_add_failed_unknown_error = 2131886188;

        //endregion

        //region Загрузка

        public static final int attachments_already_download = 2131886191;

        public static final int attachments_add_disk_failed_unknown_error = 2131886187;

        public static final int attachments_download = 2131886210;
        public static final int attachments_download_network_error = 2131886217;
        public static final int attachments_download_unknown_error = 2131886221;
        public static final int attachments_download_pdf_with_stamp = 2131886220;

        //endregion

        //region Блок всех подписей

        public static final int attachments_signatures_title = 2131886258;
        public static final int attachments_signature_list_is_empty = 2131886257;
        public static final int attachments_signature_inn_prefix = 2131886256;

        //endregion

        //region Уточнения

        public static final int attachments_redactions_title = 2131886250;
        public static final int attachments_redaction_list_is_empty = 2131886249;

        //endregion

        //region Отмена добавления

        public static final int attachments_cancel_adding_confirmation_negative_btn_text = 2131886193;

        //endregion

        //region Предпросмотр файла

        public static final int attachments_file_previewer_open_btn_text = 2131886229;
        public static final int attachments_file_previewer_open_url_btn_text = 2131886231;
        public static final int attachments_file_previewer_open_video_btn_text = 2131886232;
        public static final int attachments_file_previewer_open_instruction_btn_text = 2131886230;
        public static final int attachments_file_previewer_unknown_error_title = 2131886234;
        public static final int attachments_file_previewer_unknown_error_desc = 2131886233;
        public static final int attachments_folder_previewer_open_btn_text = 2131886236;

        //endregion

        //region Зашифрованные файлы

        public static final int attachments_encrypted_by_password_desc = 2131886224;
        public static final int attachments_encrypted_by_certificate_desc = 2131886223;

        //endregion

        //region Viewer

        public static final int attachments_viewer_network_error_title = 2131886273;
        public static final int attachments_viewer_network_error_desc = 2131886272;

        public static final int attachments_viewer_access_denied_error_title = 2131886269;
        public static final int attachments_viewer_access_denied_error_desc = 2131886267;
        public static final int attachments_viewer_access_denied_request_sent = 2131886270;
        public static final int attachments_viewer_access_denied_error_option = 2131886268;
        public static final int attachments_viewer_access_denied_error_combined = 2131886266;

        public static final int attachments_viewer_malware_error_title = 2131886271;

        //endregion

        //region Расшифровка

        public static final int attachments_decrypt_btn_text = 2131886195;

        public static final int attachments_open_decrypted_btn_text = 2131886245;

        //endregion

        //region Участники шифрования

        public static final int attachments_encryption_participants_title = 2131886227;
        public static final int attachments_encryption_participants_label = 2131886226;
        public static final int attachments_encryption_participants_empty = 2131886225;

        //endregion
    }

    //endregion

    //region Ресурсы целочисленных видов.

    /**
     * Ресурсы целочисленных видов, используемые в компонентах для работы с вложениями.
     */
    public static final class integer {

        //region Отображение прогресса

        public static final int attachments_progress_bar_showing_delay = 2131427338;
        public static final int attachments_progress_bar_short_showing_delay = 2131427337;

        //endregion
    }

    //endregion

    //region Ресурсы базовых размеров

    /**
     * Ресурсы базовых размеров, используемых в компонентах для работы с вложениями.
     */
    public static final class dimen {

        //region Ссылка

        public static final int attachments_link_horizontal_space = 2131165387;
        public static final int attachments_link_control_min_height = 2131165385;
        public static final int attachments_link_publicly_available_switcher_progress_bar_size = 2131165389;
        public static final int attachments_link_publicly_available_switcher_checkbox_size = 2131165388;
        public static final int attachments_link_fragment_min_height = 2131165386;

        //endregion

        //region Блок всех подписей

        public static final int attachment_more_signatures_item_horizontal_padding = 2131165329;
        public static final int attachment_more_signatures_item_vertical_padding = 2131165330;
        public static final int attachment_signature_list_item_horizontal_margin = 2131165339;
        public static final int attachment_signature_list_item_vertical_padding = 2131165343;
        public static final int attachment_signature_list_item_icon_size = 2131165341;
        public static final int attachment_signature_list_item_icon_padding_top = 2131165340;
        public static final int attachment_signature_list_item_icon_text_size = 2131165342;

        //endregion

        //region Предпросмотр файла

        public static final int attachments_file_previewer_btn_panel_padding = 2131165363;

        //endregion

        //region Предпросмотр файла с зашифрованным контентом

        public static final int attachments_encrypted_file_previewer_vertical_margin = 2131165362;
        public static final int attachments_encrypted_file_previewer_horizontal_padding = 2131165361;

        //endregion

        //region Предпросмотр файла

        public static final int attachments_file_previewer_stub_icon_size = 2131165367;
        public static final int attachments_file_previewer_stub_ext_icon_size_24 = 2131165364;
        public static final int attachments_file_previewer_stub_ext_icon_size_30 = 2131165365;
        public static final int attachments_file_previewer_stub_ext_icon_size_52 = 2131165366;

        //endregion

        //region Предпросмотр папки

        public static final int attachments_folder_previewer_icon_size = 2131165369;
        public static final int attachments_folder_previewer_icon_bottom_margin = 2131165368;

        //endregion

        //region Список вложений

        public static final int attachments_current_folder_panel_horizontal_margin = 2131165355;
        public static final int attachments_current_folder_panel_min_height = 2131165356;
        public static final int attachments_current_folder_panel_elevation = 2131165354;

        //endregion

        //region Действие с локальным файлом

        public static final int attachments_local_action_dialog_horizontal_padding = 2131165390;
        public static final int attachments_local_action_dialog_min_height = 2131165391;

        //endregion

        //region Права доступа

        public static final int attachments_access_rights_change_progress_bar_size = 2131165348;
        public static final int attachments_access_rights_provide_btn_margin = 2131165350;
        public static final int attachments_access_rights_list_bottom_padding = 2131165349;

        //endregion

        //region Карточка вложения

        public static final int attachments_details_horizontal_padding = 2131165360;

        public static final int attachments_details_action_min_height = 2131165358;
        public static final int attachments_details_action_icon_size = 2131165357;

        public static final int attachments_details_date_size_min_height = 2131165359;

        //endregion

        //region Плеер видео

        public static final int attachments_video_previewer_play_btn_size = 2131165395;
        public static final int attachments_video_previewer_play_btn_padding = 2131165394;

        //endregion
    }

    //endregion

    //region Ресурсы стилей

    public static final class style {

        //region Карточки вложения

        public static final int AttachmentDetailsSection = 2131951654;
        public static final int AttachmentDetailsSectionTitle = 2131951657;
        public static final int AttachmentDetailsSectionCounter = 2131951656;
        public static final int AttachmentDetailsSectionArrowIcon = 2131951655;

        public static final int AttachmentsAccessRightTypeContainer = 2131951666;
        public static final int AttachmentsAccessRightTypeMark = 2131951668;
        public static final int AttachmentsAccessRightTypeDesc = 2131951667;
        public static final int AttachmentsAccessRightTypeTitle = 2131951669;

        public static final int AttachmentsAccessRightDivider = 2131951665;

        public static final int AttachmentDetailsDateSize = 2131951653;

        public static final int AttachmentDetailsAction = 2131951650;
        public static final int AttachmentDetailsActionIcon = 2131951651;
        public static final int AttachmentDetailsActionText = 2131951652;

        public static final int AttachmentSignatureInfo = 2131951662;
        public static final int AttachmentSignatureInfo_Desc = 2131951663;
        public static final int AttachmentSignatureIcon = 2131951661;

        //endregion

        //region Темы активностей

        public static final int AttachmentsEncryptionParticipantsActivityTheme = 2131951671;
        public static final int AttachmentsEncryptionParticipantsActivityAnim = 2131951670;

        public static final int AttachmentsSwipeBackActivityTheme = 2131951675;
        public static final int AttachmentsSwipeBackActivityAnim = 2131951674;

        //endregion
    }

    //endregion

    //region Ресурсы цветов

    public static final class color {

        public static final int attachments_access_right_type_text_color = 2131099693;

        public static final int attachments_dynamic_enabled_black_text_color = 2131099697;
    }

    //endregion

    //region Ресурсы изображений

    public static final class drawable {

        public static final int attachments_details_horizontal_divider = 2131230857;
    }

    //endregion

    //region Ресурсы разметок

    public static final class layout {

        public static final int attachments_catalog_row_viewer_fragment = 2131558474;
        public static final int attachments_catalog_viewer_activity = 2131558475;
        public static final int attachments_link_fragment = 2131558498;

        public static final int attachments_section = 2131558502;
        public static final int attachments_signature = 2131558505;
        public static final int attachments_current_folder_panel = 2131558482;
        public static final int attachments_default_fragment_container_activity = 2131558483;
        public static final int attachments_default_list_fragment = 2131558484;
        public static final int attachments_details_actions = 2131558486;
        public static final int attachments_details_action_view = 2131558485;
        public static final int attachments_details_date_size = 2131558487;
        public static final int attachments_details_fragment_content = 2131558488;
        public static final int attachments_details_more_signatures = 2131558489;
        public static final int attachments_details_section = 2131558490;
        public static final int attachments_access_rights_fragment = 2131558472;
        public static final int attachments_access_right = 2131558471;
        public static final int attachments_local_action_dialog_fragment = 2131558499;
        public static final int attachments_file_previewer_fragment = 2131558495;
        public static final int attachments_folder_previewer_fragment = 2131558496;
        public static final int attachments_encrypted_file_previewer_fragment = 2131558492;
        public static final int attachments_video_previewer_fragment = 2131558508;
        public static final int attachments_redaction = 2131558500;
        public static final int attachments_change_access_right_item = 2131558477;
        public static final int attachments_change_access_right_fragment = 2131558476;
        public static final int attachments_encryption_participant = 2131558493;
        public static final int attachments_viewer_fragment = 2131558510;
        public static final int attachments_html_previewer_fragment = 2131558497;
        public static final int attachments_adaptive_print_form_host_fragment = 2131558473;
        public static final int attachments_sabydoc_viewer_host_fragment = 2131558501;
    }

    //endregion
}
