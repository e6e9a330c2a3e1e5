/*
 * Adapts the repository's listUpdates into a function value, so code that expects a list-updates
 * function can be handed this repository.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import io.reactivex.Observable
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.EntityListRepository

/**
 * Запрашивает обновления списка у [InOutRepository]
 */
class ListUpdatesFunction(private val receiver: InOutRepository): (EntityListRepository.ListUpdatesArgs) -> Observable<Result<InOutRepository.ListUpdatesResult>> {
    fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<InOutRepository.ListUpdatesResult>> = receiver.listUpdates(args)

    /**
     * Lets the object be called like a function; it does the same as listUpdates.
     */
    override fun invoke(p1: EntityListRepository.ListUpdatesArgs): Observable<Result<InOutRepository.ListUpdatesResult>> = listUpdates(p1)
}
