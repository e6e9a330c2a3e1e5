package ru.gardetra.sbis.edo.common.mvi.base

import ru.gardetra.sbis.edo.common.mvi.StateSaver

/**
 * Компонент для построения MVI.
 *
 * @param StoreState тип состояния [ru.gardetra.sbis.edo.common.mvi.MviStore].
 *
 * @param StoreAction тип действия [ru.gardetra.sbis.edo.common.mvi.MviStore].
 *
 * @param StoreEvent тип события [ru.gardetra.sbis.edo.common.mvi.MviStore].
 *
 * @param ViewState тип состояния [ru.gardetra.sbis.edo.common.mvi.MviView].
 *
 * @param ViewAction тип действия [ru.gardetra.sbis.edo.common.mvi.MviView].
 *
 * @param ViewEvent тип события [ru.gardetra.sbis.edo.common.mvi.MviView].
 */
interface MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent> {

    /**
     * Binder Mvi.
     */
    val binder: MviBinder<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>

    /**
     * Cохраняет/ восстанавливает состояние стора.
     */
    val stateSaver: StateSaver
}
