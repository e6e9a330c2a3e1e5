/*
 * Builds the Dagger object graph for one passage screen. The factory binds the context, the
 * selection events provider, an optional result consumer, the internal config and an optional
 * saved Bundle, and PassageDIModule derives everything else from them. All scoped bindings live
 * once per created component, so the store, state saver and message panel pieces read from this
 * interface share the same underlying instances.
 */
package ru.gardetra.sbis.edo.passage.di

import android.content.Context
import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer
import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSourceUi
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageStore
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor

/**
 * DI-компонент для работы с сущностью "Прохождение".
 *
 * @property dataExternalSourceUi внешний источник данных с UI-представлением [PassageDataExternalSourceUi].
 * Равен null, если в [PassageConfigInternal] источник данных не является [PassageDataProvider.ExternalSource]
 * или его источник не реализует [PassageDataExternalSourceUi].
 */
@Component(modules = [PassageDIModule::class])
@PassageDIScope
internal interface PassageDIComponent {

    val store: PassageStore
    /**
     * Backed by the same scoped StateCapsule that restores the initial state, so saving writes
     * through the capsule built from the Bundle given to create.
     */
    val stateSaver: StateSaver
    val dataExternalSourceUi: PassageDataExternalSourceUi?
    val messageServiceDependency: MessageServiceDependency<PassageData, PassageData, PassageData>
    val messagePanelAttachmentsInteractor: MessagePanelAttachmentsInteractor

    @Component.Factory
    interface Factory {

        /**
         * A null state means there is nothing to restore, and the initial state falls back to
         * LoadingPassages; resultConsumer may also be null.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance selectionEventsProvider: EdoFacesSelectionEventsProvider,
            @BindsInstance resultConsumer: PassageResultConsumer?,
            @BindsInstance config: PassageConfigInternal,
            @BindsInstance state: Bundle?
        ): PassageDIComponent
    }
}
