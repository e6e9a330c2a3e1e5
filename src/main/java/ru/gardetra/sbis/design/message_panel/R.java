package ru.gardetra.sbis.design.message_panel;

/**
 * Ресурсы модуля библиотеки {@link R}.
 */
public final class R {

    public static final class dimen {

        public static final int design_message_panel_attachments_margin_vertical = 0x7f070308;

        public static final int design_message_panel_edit_text_padding_vertical = 0x7f070317;
        public static final int design_message_panel_edit_text_margin_horizontal = 0x7f070316;
        public static final int design_message_panel_record_button_margin_end = 0x7f070320;
        public static final int design_message_panel_record_button_width = 0x7f070321;
        public static final int design_message_panel_sign_button_padding_end = 0x7f070322;
        public static final int design_message_panel_sign_button_padding_start = 0x7f070323;
        public static final int design_message_panel_sign_button_padding_top = 0x7f070324;
    }

    public static final class drawable {

        public static final int design_message_panel_cursor_drawable = 0x7f08015b;
        public static final int design_message_panel_ic_send = 0x7f08015c;
        public static final int design_message_panel_ic_send_disabled = 0x7f08015d;
        public static final int design_message_panel_ic_send_disabled_for_selector = 0x7f08015e;
        public static final int design_message_panel_ic_send_enabled = 0x7f08015f;
        public static final int design_message_panel_ic_send_pressed_for_selector = 0x7f080160;
    }

    public static final class id {

        public static final int design_message_panel_recipients_view = 0x7f0a0471;
        public static final int design_message_panel_attachments_view = 0x7f0a0464;
        public static final int design_message_panel_attach_button_view = 0x7f0a0463;


        public static final int design_message_panel_edit_text_view = 0x7f0a0469;


        public static final int design_message_panel_send_button = 0x7f0a0472;
        public static final int design_message_panel_top_divider = 0x7f0a0474;
        public static final int design_message_panel_quote_view = 0x7f0a046b;

        public static final int design_message_panel_sign_button = 0x7f0a0473;
        public static final int design_message_panel_message_container_view = 0x7f0a046a;
        public static final int design_message_panel_audio_record_button = 0x7f0a0465;
        public static final int design_message_panel_video_record_button = 0x7f0a0475;
    }

    public static final class plurals {

        public static final int design_message_panel_chat_participants = 0x7f100008;
    }

    public static final class string {

        public static final int design_message_panel_all_files_already_attached = 0x7f120433;
        public static final int design_message_panel_attachment_each_file_size_limit = 0x7f120434;
        public static final int design_message_panel_attachment_files_size_limit = 0x7f120435;
        public static final int design_message_panel_attachment_some_files_size_limit = 0x7f120436;
        public static final int design_message_panel_attachment_upload_error = 0x7f120437;
        public static final int design_message_panel_channel_private = 0x7f120438;

        public static final int design_message_panel_chat_add_participants_failure = 0x7f120439;
        public static final int design_message_panel_comment_edit_message = 0x7f12043a;


        public static final int design_message_panel_delete_dialog_forever = 0x7f12043b;
        public static final int design_message_panel_document_signing_action_request = 0x7f12043c;
        public static final int design_message_panel_document_signing_action_sign = 0x7f12043d;
        public static final int design_message_panel_document_signing_action_sign_and_request = 0x7f12043e;
        public static final int design_message_panel_editing_message_title = 0x7f12043f;
        public static final int design_message_panel_enter_message_hint = 0x7f120440;
        public static final int design_message_panel_error_data_receive = 0x7f120441;
        public static final int design_message_panel_error_send_message = 0x7f120442;
        public static final int design_message_panel_file_already_attached = 0x7f120443;


        public static final int design_message_panel_selected_message_action_delete_from_archive = 0x7f120448;
        public static final int design_message_panel_selected_message_action_delete_from_everyone = 0x7f120449;

        public static final int design_message_panel_signatures_list_title_my_certificates = 0x7f12044a;
        public static final int design_message_panel_some_files_already_attached = 0x7f12044b;
        public static final int design_message_panel_to_many_attachments = 0x7f12044c;
        public static final int design_message_panel_action_accept_signature = 0x7f120431;
        public static final int design_message_panel_action_reject_signature = 0x7f120432;
        public static final int recorder_hint_message = 0x7f120a3b;
    }

    public static final class style {

        public static final int MessagePanelInputStyle = 0x7f1302af;
        public static final int MessagePanelDefaultTheme = 0x7f1302ad;
    }
}
