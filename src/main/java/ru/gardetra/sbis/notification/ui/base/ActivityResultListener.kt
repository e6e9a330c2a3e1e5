package ru.gardetra.sbis.notification.ui.base

import android.content.Intent

/**
 * Інтерфейс клієнтів, що слухають результати старту Activity за результатом.
 *
 */
interface ActivityResultListener {

    /**
     * Метод, що викликається при результаті старту Activity за результатом.
     *
     * @param resultData дані результату.
     */
    fun onResult(resultData: Intent)
}
