package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

/**
 * Интерфейс, обеспечивающий коммуникацию между [DocumentScreenViewState] и [DocumentScreenViewModel]
 */
interface DocumentScreenViewStateListener {

    /**
     * Вызывается в случае, если пользователь тапнул на заголовок текущей этапа согласования документа
     */
    fun onClickActivePhase()

    /**
     * Вызывается в случае, если пользователь хочет открыть инвентаризацию.
     */
    fun onClickOpening()
}
