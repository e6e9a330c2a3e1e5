package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import ru.gardetra.sbis.crud.generated.DataRefreshCallback

/**
 * Команда списка с обратным вызовом обновления [DataRefreshCallback].
 */
interface ListObservableCommand<RESULT, FILTER> : BaseListObservableCommand<RESULT, FILTER, DataRefreshCallback>
