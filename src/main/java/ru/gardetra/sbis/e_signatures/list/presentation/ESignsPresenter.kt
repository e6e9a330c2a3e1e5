package ru.gardetra.sbis.e_signatures.list.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер списка ЭП.
 */
internal interface ESignsPresenter : BasePresenter<ESignsView> {

    /** Обновить список по запросу пользователя. */
    fun refresh()

    /** Нажата кнопка добавления. */
    fun onAddBtnClicked()
}
