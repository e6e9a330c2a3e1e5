package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Презентер фрагмента с информацией о доверенности.
 */
interface AuthorityDetailsPresenter : LoadContentPresenter<AuthorityDetailsView> {

    /**
     * Нажата кнопка "Назад".
     */
    fun onBackPressed()

    /**
     * Будет нажата кнопка выбора периода.
     *
     * @param id идентификатор выбранного элемента
     */
    fun onSelectPeriodOptionClick(id: Int)

    /**
     * Будет нажата кнопка доверения.
     */
    fun onEntrustBtnClick()

    /**
     * Будет нажата кнопка отзыва.
     */
    fun onRevokeBtnClick()

    /**
     * Будет нажата кнопка обновления.
     */
    fun onUpdateBtnClick()

    /**
     * Выход с экрана подтверждён.
     */
    fun onExitConfirmed()
}
