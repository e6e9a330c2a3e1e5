package ru.gardetra.sbis.notification.data.mapper

import android.content.Context
import androidx.annotation.DimenRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Общие функции мапперов уведомлений.
 */
object MapperUtil {

    /**
     * Ссылка на изображение, id которого лежит в [jsonViewModel] под ключом [key], размера [sizeRes];
     * null - id нет.
     */
    @JvmStatic
    fun getImageUrl(context: Context, jsonViewModel: JsonViewModel, key: String, @DimenRes sizeRes: Int): String? =
        jsonViewModel.getAsStringNonEmpty(key)?.let {
            UrlUtils.getPhotoUrlById(it, context.resources.getDimensionPixelSize(sizeRes))
        }
}
