package ru.gardetra.sbis.attachments.encryption;

public final class R {

    public static final class style {
        public static final int AppTheme_AttachmentsEncryptionTextInputLayout = 0x7f130014;
    }

    public static final class string {
        public static final int attachments_decrypt_attachment_input_password_hint = 0x7f120072;
        public static final int attachments_decrypt_certificate_not_found = 0x7f120074;
        public static final int attachments_decrypt_desc = 0x7f120075;
        public static final int attachments_decrypt_incorrect_password_error = 0x7f120076;
        public static final int attachments_decrypt_insufficient_rights = 0x7f120077;
        public static final int attachments_decrypt_network_error = 0x7f120078;
        public static final int attachments_decrypt_title = 0x7f120079;
        public static final int attachments_decrypt_unknown_error = 0x7f12007a;
        public static final int attachments_decrypted_successfully = 0x7f12007b;
        public static final int attachments_decryption = 0x7f12007c;
        public static final int attachments_open_decrypted_desc = 0x7f1200a6;
        public static final int attachments_open_decrypted_title = 0x7f1200a7;
    }

    public static final class layout {
        public static final int attachments_encrypted_dialog_content = 0x7f0d005b;
    }

    public static final class id {
        public static final int contentRoot = 0x7f0a03ca;
        public static final int descriptionView = 0x7f0a042d;
        public static final int errorView = 0x7f0a05b1;
        public static final int fragmentContainer = 0x7f0a065c;
        public static final int passwordInputContainer = 0x7f0a08f3;
        public static final int passwordInputView = 0x7f0a08f4;
        public static final int progressBar = 0x7f0a0965;
        public static final int progressBarMessageView = 0x7f0a0966;
        public static final int progressBarRoot = 0x7f0a0967;
    }
}
