/*
 * Builds the DocumentViewModel for a ViewModelProvider. The factory holds every repository, helper
 * and argument the screen needs, and hands them in constructor order to each new view model it
 * creates.
 */
package ru.gardetra.sbis.document.impl.ui.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.document.faces.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import java.util.UUID

/**
 * All values are fixed when the factory is made, so every view model it creates shares the same
 * repository and helper instances and the same read and edit arguments. mainDetails and
 * reviewFeature may be null and are passed on unchanged.
 */
internal class ViewModelFactory(
    private val repository: DocumentRepository,
    private val actionsRepository: DocumentActionsRepository,
    private val loginInterface: LoginInterface,
    private val toolbarTitleFactory: DocumentToolbarTitleFactory,
    private val activityStatusConductor: ActivityStatusConductor,
    private val toolbarMenuFactory: ToolbarMenuFactory,
    private val clipboardManager: ClipboardManager,
    private val executorsSelectionManager: ExecutorsSelectionManager,
    private val readArgs: DocumentRepository.ReadArgs,
    private val editArgs: TasksCreateFeature.EditArgs,
    private val ownerFaceUuid: UUID,
    private val mainDetails: DocumentMainDetails?,
    private val cannotRemoveTaskString: String,
    private val itemsProvider: DocumentItemsProvider<*>,
    private val reviewFeature: ReviewFeature?
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, and the result is always a DocumentViewModel cast to T. The
     * factory may therefore only be asked for DocumentViewModel or a type it extends. Because the
     * cast is unchecked, any other class fails with ClassCastException where the caller uses the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DocumentViewModel(
            repository,
            actionsRepository,
            loginInterface,
            toolbarTitleFactory,
            activityStatusConductor,
            toolbarMenuFactory,
            clipboardManager,
            executorsSelectionManager,
            readArgs,
            editArgs,
            ownerFaceUuid,
            mainDetails,
            cannotRemoveTaskString,
            itemsProvider,
            reviewFeature
        ) as T
    }
}
