/*
 * Supplies the screen-scoped objects of the draft step to Dagger: a draft cache over
 * SharedPreferences, a view-model factory configured from the fragment arguments, the view model
 * itself and the passage component. The view-model provider consumes the factory and the named key
 * provided here. The view model is therefore built from the fragment args, the repositories, the
 * cache and the attachment viewer that the factory method prepares. ScreenScope keeps one instance
 * of each provided object per component.
 */
package ru.gardetra.sbis.tasks.create.draft

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.toolbar.RegularToolbarTitleFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.tasks.create.TasksCreateDependency
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Модуль для создания зависимостей шага "Черновик" для создания карточки.
 */
@Module
internal class CardDraftModule {

    @Provides
    @ScreenScope
    fun provideCardDraftCache(preferences: SharedPreferences): CardDraftCache {
        return CardDraftCache(preferences)
    }

    @ScreenScope
    @Provides
    fun provideCardDraftViewModel(
        fragment: CardDraftFragment,
        factory: CardDraftViewModelFactory,
        @Named(CardDraftComponent.UNIQUE_KEY) uniqueKey: String
    ): CardDraftViewModel {
        // ViewModelProvider returns the model already stored under this key for the fragment and
        // calls the factory only when none exists, so the suffixed key keeps this step's model
        // apart from other models of the same fragment.
        return ViewModelProvider(fragment, factory)[uniqueKey, CardDraftViewModel::class.java]
    }

    @ScreenScope
    @Provides
    fun provideCardDraftViewModelFactory(
        tasksRepository: TasksRepository,
        facesRepository: FacesRepository,
        draftCache: CardDraftCache,
        dependency: TasksCreateDependency,
        fragment: CardDraftFragment,
        args: CardDraftFragmentArgs
    ): CardDraftViewModelFactory {

        val resources = fragment.resources
        val authorId: UUID
        val baseDocumentId: UUID?
        val createImmediately: Boolean
        // Edit takes the author from the outer owner face and sets no base document. Create takes
        // its own author face, gets a base document only for AsSubtask and gets immediate creation
        // only for InFolder with the flag set, so any other Create args give null and false.
        when (args) {
            is CardDraftFragmentArgs.Edit -> {
                authorId = args.outer.ownerFaceUuid
                baseDocumentId = null
                createImmediately = false
            }
            is CardDraftFragmentArgs.Create -> {
                authorId = args.authorFaceUuid
                baseDocumentId = (args as? CardDraftFragmentArgs.Create.AsSubtask)?.baseDocUuid
                createImmediately = (args as? CardDraftFragmentArgs.Create.InFolder)?.isCreateImmediately == true
            }
        }

        val toolbarTitleFactory = RegularToolbarTitleFactory(resources)
        val attachmentCardListViewer = dependency.createAttachmentCardListViewer().also {
            it.setAllowedAddOptions(
                if (fragment.requireContext().packageName.contains("saby.my")) {
                    setOf(
                        MediaOption.MAKE_SNAPSHOT,
                        MediaOption.PHOTO_FROM_GALERY,
                        MediaOption.FILE_FROM_STORE,
                        MediaOption.SCAN_DOCUMENT
                    )
                } else {
                    defaultAllowedAddOptions
                }
            )
        }
        val additionalFieldsFeature = dependency.getOrCreateComponent(fragment, fragment)

        return CardDraftViewModelFactory(
            authorFaceUuid = authorId,
            draftUuid = baseDocumentId,
            tasksRepository = tasksRepository,
            toolbarTitleFactory = toolbarTitleFactory,
            facesRepository = facesRepository,
            cardDraftCache = draftCache,
            attachmentCardListViewer = attachmentCardListViewer,
            additionalFieldsComponent = additionalFieldsFeature,
            placeholders = CardDraftPlaceholders(resources),
            createImmediately = createImmediately
        )
    }

    @ScreenScope
    @Provides
    fun providePassageComponent(
        fragment: CardDraftFragment,
        passageDI: PassageDI,
        dependency: TasksCreateDependency
    ): PassageComponent {
        return dependency.getOrCreatePassageComponent(fragment, passageDI)
    }

    @ScreenScope
    @Provides
    @Named(CardDraftComponent.UNIQUE_KEY)
    fun provideUniqueKey(uniqueMasterKey: String): String {
        // Example: master key "m1" yields "m1|CARD_DRAFT", the key under which the view model is
        // stored.
        return "$uniqueMasterKey|CARD_DRAFT"
    }
}
