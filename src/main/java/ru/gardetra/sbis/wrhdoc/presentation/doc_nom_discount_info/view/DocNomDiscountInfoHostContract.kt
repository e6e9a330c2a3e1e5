package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Контракт фрагмента, в который встроен [DocNomDiscountInfoFragment] для слушания результатов от него.
 */
internal interface DocNomDiscountInfoHostContract : FragmentBackPress {

    /**
     * Клик по кнопке "Вернуться".
     */
    fun onClickReturn()

    /**
     * Клик по кнопке "Запомнить".
     */
    fun onClickRemember()
}
