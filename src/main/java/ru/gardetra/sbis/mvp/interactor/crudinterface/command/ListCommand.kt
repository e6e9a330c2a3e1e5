package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.functions.Function
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository

/**
 * Команда списка поверх [ListRepository].
 */
open class ListCommand<MODEL : Any, RESULT : Any, FILTER>(
    repository: ListRepository<MODEL, FILTER>,
    mapper: Function<MODEL, RESULT>
) : BaseListCommand<MODEL, RESULT, FILTER, DataRefreshCallback>(repository, mapper),
    ListObservableCommand<RESULT, FILTER>
