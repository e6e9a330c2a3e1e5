package ru.gardetra.sbis.auth_request_code;

public final class R {
    public static final class attr {
        public static final int auth_request_code_background_color= 0x7f040237;
        public static final int auth_request_code_content_margin_top= 0x7f040238;
        public static final int auth_request_code_enter_pin_background_color= 0x7f040239;
        public static final int auth_request_code_enter_pin_bubble_color= 0x7f04023a;
        public static final int auth_request_code_enter_pin_digits_color= 0x7f04023b;
        public static final int auth_request_code_enter_pin_retry_text_color= 0x7f04023c;
        public static final int auth_request_code_enter_pin_text_color= 0x7f04023d;
        public static final int auth_request_code_enter_pin_title_background_color= 0x7f04023e;
        public static final int auth_request_code_enter_pin_title_text_color= 0x7f04023f;
        public static final int auth_request_code_hint_text_color= 0x7f040240;
        public static final int auth_request_code_input_field_cursor_color= 0x7f040241;
        public static final int auth_request_code_input_field_text_color= 0x7f040242;
        public static final int auth_request_code_label_dark_text_color= 0x7f040243;
        public static final int auth_request_code_link_text_color= 0x7f040244;
        public static final int auth_request_code_theme= 0x7f040245;
    }
    public static final class drawable {
        public static final int auth_request_code_input_text_cursor_drawable= 0x7f0800ab;
    }
    public static final class dimen {
        public static final int auth_request_code_content_margin_top_small= 0x7f07012f;
        public static final int auth_request_code_content_margin_top_zero= 0x7f070130;
        public static final int auth_request_code_login_social_icons_horizontal_margin= 0x7f070131;
        public static final int auth_request_code_margin_big= 0x7f070132;
        public static final int auth_request_code_margin_bottom= 0x7f070133;
        public static final int auth_request_code_margin_tiny= 0x7f070134;
        public static final int auth_request_code_pin_input_size= 0x7f070135;
        public static final int auth_request_code_pin_letter_width= 0x7f070136;
        public static final int auth_request_code_recipient_container_margin_bottom= 0x7f070137;
        public static final int auth_request_code_recipient_container_margin_top= 0x7f070138;
        public static final int auth_request_code_recipient_input_margin_end= 0x7f070139;
        public static final int auth_request_code_social_padding_top= 0x7f07013a;
        public static final int auth_request_code_term_of_use_item_height= 0x7f07013b;
        public static final int auth_request_code_terms_block_top_margin= 0x7f07013c;
        public static final int auth_request_code_terms_button_top_margin= 0x7f07013d;
    }
    public static final class id {
        public static final int auth_request_code_guideline_left= 0x7f0a016c;
        public static final int auth_request_code_guideline_right= 0x7f0a016d;
        public static final int auth_request_code_input_container= 0x7f0a016e;
        public static final int auth_request_code_phone_number= 0x7f0a016f;
        public static final int auth_request_code_scrollable_content= 0x7f0a0170;
        public static final int auth_request_code_send_btn= 0x7f0a0171;
        public static final int auth_request_code_send_text_bottom_alignment= 0x7f0a0172;
        public static final int auth_request_code_social_media_panel= 0x7f0a0173;
        public static final int auth_request_code_toolbar= 0x7f0a0174;
        public static final int auth_request_code_type_label= 0x7f0a0175;
    }
    public static final class integer {
        public static final int com_vk_sdk_AppId= 0x7f0b001c;
    }
    public static final class layout {
        public static final int auth_settings_user_account = 2131558558;
        public static final int auth_settings_toolbar_custom_view = 2131558557;
        public static final int auth_settings_toolbar = 2131558556;
        public static final int auth_settings_switch_user_account = 2131558555;
        public static final int auth_settings_switch_account_list_item = 2131558554;
        public static final int auth_settings_switch_account_fragment = 2131558553;
        public static final int auth_settings_fragment = 2131558550;
        public static final int auth_settings_contact_item = 2131558549;
        public static final int auth_request_code_fragment= 0x7f0d008f;
        public static final int auth_request_code_layout_fields= 0x7f0d0090;
    }
    public static final class string {
        public static final int auth_request_code_call= 0x7f120140;
        public static final int auth_request_code_confirm_message= 0x7f120141;
        public static final int auth_request_code_empty_login_list_text= 0x7f120142;
        public static final int auth_request_code_get_again= 0x7f120143;
        public static final int auth_request_code_get_code= 0x7f120144;
        public static final int auth_request_code_hint= 0x7f120145;
        public static final int auth_request_code_phone_busy= 0x7f120146;
        public static final int auth_request_code_phone_hint= 0x7f120147;
        public static final int auth_request_code_repeat= 0x7f120148;
        public static final int auth_request_code_timer_one_line= 0x7f12014a;
    }
    public static final class style {
        public static final int AuthRequestCodeAuthInputErrorLabelAppearance= 0x7f13004f;
        public static final int AuthRequestCodeEditTextLayout= 0x7f130050;
        public static final int AuthRequestCodeLightAuthEditTextLayoutTheme= 0x7f130051;
        public static final int AuthRequestCodeLightAuthInputLabelAppearance= 0x7f130052;
        public static final int AuthRequestCodeLinkText= 0x7f130053;
        public static final int RequestCodeBlack= 0x7f130388;
        public static final int RequestCodeBlue= 0x7f130389;
        public static final int RequestCodeLoginSettings= 0x7f13038a;
        public static final int RequestCodeWhite= 0x7f13038b;
    }
}
