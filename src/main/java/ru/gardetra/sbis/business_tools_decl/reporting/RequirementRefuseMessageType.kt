package ru.gardetra.sbis.business_tools_decl.reporting

import androidx.annotation.StringRes
import ru.gardetra.sbis.business_tools_decl.R

/**
 * Причина отказа по требованию: код [code], который присылает сервер, и сообщение пользователю [userMessageRes].
 */
enum class RequirementRefuseMessageType(val code: String, @StringRes val userMessageRes: Int) {

    /** Не принят сертификат подписи. */
    CERTIFICATE("certificate", R.string.business_tools_decl_requirement_refuse_message_certificate),

    /** Не поддерживается формат файла. */
    FILE_FORMAT("fileFormat", R.string.business_tools_decl_requirement_refuse_message_file_format),

    /** Отправитель не является налогоплательщиком. */
    RATEPAYER("ratepayer", R.string.business_tools_decl_requirement_refuse_message_ratepayer);

    companion object {

        /** Причина по коду; null - код неизвестен или не задан. */
        @JvmStatic
        fun fromCode(code: String?): RequirementRefuseMessageType? = values().firstOrNull { it.code == code }
    }
}
