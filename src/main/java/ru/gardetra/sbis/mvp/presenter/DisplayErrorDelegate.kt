package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.StringRes

/**
 * Делегат отображения ошибок загрузки.
 */
interface DisplayErrorDelegate {

    /** Показать ошибку загрузки с текстом [message]. */
    fun showLoadingError(message: String)

    /** Показать ошибку загрузки с текстом из ресурса [resId]. */
    fun showLoadingError(@StringRes resId: Int)
}
