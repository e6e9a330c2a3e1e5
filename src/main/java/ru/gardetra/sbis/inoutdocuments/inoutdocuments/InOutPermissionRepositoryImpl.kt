/*
 * Answers the four registry permission questions by querying ViewFactory's incoming and outgoing
 * views. Each public method wraps a private check in Single.fromCallable, so the view is queried
 * only when the Single is subscribed, again on every subscription, and on whatever scheduler the
 * subscriber chooses.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments

import io.reactivex.Single
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory

/**
 * Класс репозитория модуля проверки прав ВХ/ИС
 * [InOutPermissionChecker]
 */
internal class InOutPermissionRepositoryImpl : InOutPermissionRepository {

    override fun hasPermissionForCreateInDocuments(): Single<Boolean> {
        return Single.fromCallable { canCreateInDocuments() }
    }

    override fun hasPermissionForCreateOutDocuments(): Single<Boolean> {
        return Single.fromCallable { canCreateOutDocuments() }
    }

    override fun hasPermissionForShowInDocuments(): Single<Boolean> {
        return Single.fromCallable { hasIncomingViewAccess() }
    }

    override fun hasPermissionForShowOutDocuments(): Single<Boolean> {
        return Single.fromCallable { hasOutgoingViewAccess() }
    }

    /**
     * Creating counts as permitted when the view offers at least one document type for creation;
     * an empty list means no.
     */
    private fun canCreateInDocuments(): Boolean {
        return !ViewFactory.instance()
            .incomingView()
            .getDocumentTypesForCreate()
            .isEmpty()
    }

    private fun canCreateOutDocuments(): Boolean {
        return !ViewFactory.instance()
            .outgoingView()
            .getDocumentTypesForCreate()
            .isEmpty()
    }

    /**
     * Viewing permission comes straight from the view's own access flag.
     */
    private fun hasIncomingViewAccess(): Boolean {
        return ViewFactory.instance().incomingView().hasAccess()
    }

    private fun hasOutgoingViewAccess(): Boolean {
        return ViewFactory.instance().outgoingView().hasAccess()
    }
}
