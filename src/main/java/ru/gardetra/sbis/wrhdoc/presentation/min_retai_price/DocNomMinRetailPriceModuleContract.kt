package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price

import androidx.fragment.app.DialogFragment

/**
 * Контракт модуля для страницы о пересечениях цен
 */
interface DocNomMinRetailPriceModuleContract {

    /**
     * Создать фрагмент
     */
    fun createFragment(): DialogFragment
}
