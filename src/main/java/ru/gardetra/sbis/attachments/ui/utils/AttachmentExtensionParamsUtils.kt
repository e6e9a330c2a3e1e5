package ru.gardetra.sbis.attachments.ui.utils

import android.content.Context
import androidx.annotation.ColorRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.ExtensionDocumentIconParams

/**
 * Построение параметров иконки с расширением файла.
 * @param context - контекст для работы со строками
 * @param extension - расширение файла - будет использовано вместо имени
 * @param extTextLimit - максимальное количество символов в строке с укороченным именем расширения
 * @param getExtIconTextSize - преобразование укороченного имени расширения в размер текста на иконке с таким расширением.
 * @param iconTextColor - цвет текста с расширением на иконке
 * @return параметры получения иконки с расширением #{{@link ExtensionDocumentIconParams}} на основе расширения файла
 */
fun buildAttachmentExtensionIconParams(
    context: Context,
    extension: String,
    extTextLimit: Int,
    getExtIconTextSize: (String) -> Int,
    @ColorRes iconTextColor: Int = ru.gardetra.sbis.design.R.color.text_color_black_4,
): ExtensionDocumentIconParams {
    // Extensions longer than extTextLimit are cut to their first extTextLimit characters and
    // formatted through the short-name string resource. For example, with a limit of 3, "docx"
    // becomes that format applied to "doc". An extension of exactly the limit length is kept as
    // is.
    val showExtension = if (extension.length > extTextLimit) {
        context.getString(R.string.attachments_ext_short_name, extension.substring(0, extTextLimit))
    } else {
        extension
    }
    // The size is derived from the text actually shown, so a shortened extension is measured in
    // its shortened form.
    val iconTextSize = getExtIconTextSize.invoke(showExtension)
    return DocumentIconParamsBuilder.buildExtensionParams(
        context,
        showExtension,
        false,
        false,
        iconTextSize,
        iconTextColor
    )
}
