/*
 * Builds the document screen's dependencies at screen scope from the fragment's arguments and the
 * module dependency. The data source chosen from the open arguments is shared by the items
 * provider, the passage component, the message service dependency and the view model factory, so
 * all of them work on the same source set. The items provider is built first and handed to the
 * view model factory. That factory is then given to ViewModelProvider under the fragment's unique
 * key, so the view model is reused from the fragment's store while that key stays the same.
 * Analytics is served by the dependency object itself.
 */
package ru.gardetra.sbis.document.impl.ui.document

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.TasksCreateFeature.EditArgs
import ru.gardetra.sbis.document.decl.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.document.decl.WithDocumentAsSubDoc
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.document.faces.toolbar.InoutToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.RegularToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.SpfToolbarTitleFactory
import ru.gardetra.sbis.document.impl.DataSource
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.ui.document.factory.InoutToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularDetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfDetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SubDocsFactory
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.ui.document.items.RegularDocumentItemsProvider
import ru.gardetra.sbis.document.impl.ui.document.items.SpfDocumentItemsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Модуль, включающий основные зависимости экрана документа.
 */
@Module
internal class DocumentFragmentModule {

    /**
     * Определить используемый исходный набор данных.
     */
    @Provides
    @ScreenScope
    fun provideActualDataSource(fragment: DocumentFragment, dataSources: DataSource.Set): DataSource {
        // The open arguments decide the source set. The when is an expression with no else branch,
        // so it must cover every argument kind, and a new kind has to be handled here and in
        // provideViewModelFactory.
        val args = fragment.additionalArgs
        return when (args) {
            is AdditionalDocumentOpenArgs.PrintingForm -> {
                // Printing forms read from the default set, even when an inout set is present.
                dataSources.default
            }
            is AdditionalDocumentOpenArgs.Regular -> {
                // The inout set is optional: a Regular open with the inout key falls back to the
                // default set when dataSources.inout is null.
                if (args.sourceSetKey == InOutSourceSetKey && dataSources.inout != null) {
                    dataSources.inout
                } else {
                    dataSources.default
                }
            }
        }
    }

    /**
     * Создать поставщика элементов списка документа.
     *
     * @param fragment фрагмент экрана
     */
    @Provides
    @ScreenScope
    fun provideDocumentItemsProvider(
        fragment: DocumentFragment,
        dataSource: DataSource,
        richTextConverter: TextConverter,
        activityStatusConductor: ActivityStatusConductor,
        dependency: DocumentDependency
    ): DocumentItemsProvider<*> {

        // requireContext throws when the fragment is not attached, so this provider must be
        // resolved while the fragment has a context.
        val context = fragment.requireContext()
        val args = fragment.additionalArgs
        // Regular args, or a null path, give an empty string. The emptiness of this string later
        // selects the printing-form provider, so a PrintingForm with an empty path gets the
        // regular provider.
        val printingFormPath = (args as? AdditionalDocumentOpenArgs.PrintingForm)?.printingFormPath.orEmpty()

        val resources = context.resources
        // Avatar size in pixels from the design profile dimension, shared by both detail
        // factories.
        val avatarSize = resources.getDimensionPixelSize(
            R.dimen.design_profile_sbis_person_view_photo_medium_size
        )

        val subDocsFactory = SubDocsFactory(context, activityStatusConductor)
        // The timeline and linked documents components are requested with the chosen data source's
        // DI descriptors, while the additional fields component passes the fragment as its second
        // argument.
        val timelineComponent = dependency.getOrCreateComponent(fragment, dataSource.timelineDI)
        val linkedDocsComponent = dependency.getOrCreateLinkedDocsComponent(fragment, dataSource.linkedDocsDI)
        val extendedFieldsComponent: AdditionalFieldsComponent = dependency.getOrCreateComponent(fragment, fragment)
        // When the application package name contains the given substring, only four add options
        // are allowed: snapshot, gallery photo, file from store and document scan. Any other
        // package gets the shared default set.
        val viewer = dependency.createAttachmentCardListViewer().apply {
            setAllowedAddOptions(
                if (context.packageName.contains("saby.my")) {
                    setOf(
                        MediaOption.MAKE_SNAPSHOT,
                        MediaOption.PHOTO_FROM_GALERY,
                        MediaOption.FILE_FROM_STORE,
                        MediaOption.SCAN_DOCUMENT,
                    )
                } else {
                    defaultAllowedAddOptions
                }
            )
        }

        // A non-empty printing form path selects the SPF provider, which also receives the path.
        // Otherwise the regular provider is used, with a detail factory that also takes the
        // context and the rich text converter. Both providers get the same sub-docs factory,
        // components and viewer.
        return if (printingFormPath.isNotEmpty()) {
            SpfDocumentItemsProvider(
                SpfDetailFactory(avatarSize),
                subDocsFactory,
                timelineComponent,
                linkedDocsComponent,
                extendedFieldsComponent,
                viewer,
                printingFormPath,
            )
        } else {
            RegularDocumentItemsProvider(
                RegularDetailFactory(context, richTextConverter, avatarSize),
                subDocsFactory,
                timelineComponent,
                linkedDocsComponent,
                extendedFieldsComponent,
                viewer,
            )
        }
    }

    /**
     * Exposes the chosen data source's message service dependency at screen scope, so it always
     * matches the source picked by provideActualDataSource.
     */
    @Provides
    @ScreenScope
    fun provideDocumentMessageServiceDependency(dataSource: DataSource) =
        dataSource.messageServiceDependency

    @Provides
    @ScreenScope
    fun providePassageComponent(fragment: DocumentFragment, dependency: DocumentDependency, dataSource: DataSource): PassageComponent {
        // The passage component is built from the chosen data source's passage descriptor, so it
        // follows the same source set as the items provider.
        return dependency.getOrCreatePassageComponent(fragment, dataSource.passageDI)
    }

    /**
     * Создать вью модель документа.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(fragment: DocumentFragment, factory: ViewModelFactory) : DocumentViewModel =
        ViewModelProvider(fragment, factory).get(fragment.uniqueKey, DocumentViewModel::class.java)

    /**
     * Создать фабрику вью модели документа.
     */
    @Suppress("CascadeIf")
    @Provides
    @ScreenScope
    fun provideViewModelFactory(
        fragment: DocumentFragment,
        dataSource: DataSource,
        dependency: DocumentDependency,
        clipboardManager: ClipboardManager,
        executorsSelectionManager: ExecutorsSelectionManager,
        documentItemsProvider: DocumentItemsProvider<*>,
        activityStatusConductor: ActivityStatusConductor
    ): ViewModelFactory {
        // Task creation counts as allowed only when the dependency offers a tasks create feature,
        // and this flag is passed to every menu factory.
        val isCreateTasksAllowed = dependency.tasksCreateFeature != null
        // Picks the toolbar title factory, the menu factory and the printing-form flag from the
        // open args. For example, Regular args with the inout key give the inout factories and
        // false, any other Regular key gives the regular factories and false, and PrintingForm
        // gives the SPF factories and true.
        val (titleFactory, menuFactory, isPrintingForm) = when (val args = fragment.additionalArgs) {
            is AdditionalDocumentOpenArgs.PrintingForm -> {
                Triple(
                    SpfToolbarTitleFactory(),
                    SpfToolbarMenuFactory(isCreateTasksAllowed),
                    true
                )
            }
            is AdditionalDocumentOpenArgs.Regular -> {
                when {
                    args.sourceSetKey == InOutSourceSetKey -> {
                        // The inout menu's draft creation depends on an inout create feature being
                        // present.
                        val canDraftCreate = dependency.inoutCreateFeature != null
                        Triple(
                            InoutToolbarTitleFactory(),
                            InoutToolbarMenuFactory(isCreateTasksAllowed, canDraftCreate),
                            false
                        )
                    }

                    else -> {
                        Triple(
                            RegularToolbarTitleFactory(fragment.resources),
                            RegularToolbarMenuFactory(isCreateTasksAllowed, isCreateTasksAllowed),
                            false
                        )
                    }
                }
            }
        }

        // A second argument object, fragment.args rather than additionalArgs, decides the read
        // args, the current person, the task edit args and the main details. Each branch assigns
        // all four vals, so this when must cover every argument kind before they are used in the
        // factory below.
        val args = fragment.args
        val docReadArgs: DocumentRepository.ReadArgs
        val currentPersonId: UUID
        val tasksEditArgs: EditArgs
        val mainDetails: DocumentMainDetails?
        when (args) {
            is WithDocumentAndRegistryArgs -> {
                // Registry opens build read args and task edit args from the same values: the
                // document, the accent event from the main details, the type, the owner face, the
                // registry type and the folder. The owner face is also taken as the current
                // person.
                mainDetails = args.mainDetails
                docReadArgs = DocumentRepository.ReadArgs.Registry(
                    args.documentUuid,
                    args.mainDetails.registryDataAccentEventUuid,
                    args.docType,
                    args.ownerFaceUuid,
                    args.registryType,
                    args.folderUuid,
                )
                currentPersonId = args.ownerFaceUuid
                tasksEditArgs = EditArgs.Registry(
                    args.documentUuid,
                    args.mainDetails.registryDataAccentEventUuid,
                    args.docType,
                    args.ownerFaceUuid,
                    args.registryType,
                    args.folderUuid,
                )
            }
            is WithDocumentAsSubDoc -> {
                // Sub-document opens follow the same pattern but use the linked document uuid in
                // place of the registry type and folder. The linked uuid sits in a different
                // position in the read args than in the edit args.
                mainDetails = args.mainDetails
                docReadArgs = DocumentRepository.ReadArgs.SubDoc(
                    args.documentUuid,
                    args.mainDetails.registryDataAccentEventUuid,
                    args.docType,
                    args.getLinkedDocumentUuid(),
                    args.ownerFaceUuid,
                )
                currentPersonId = args.ownerFaceUuid
                tasksEditArgs = EditArgs.SubDoc(
                    args.documentUuid,
                    args.mainDetails.registryDataAccentEventUuid,
                    args.docType,
                    args.ownerFaceUuid,
                    args.getLinkedDocumentUuid()
                )
            }
            is WithUuidAndEventUuidArgs -> {
                // Main details are created from the uuids only for printing forms, so regular
                // opens of this kind pass null details to the factory.
                mainDetails = if (isPrintingForm) {
                    DocumentMainDetails.create(args.documentUuid, args.eventUuid, args.docType)
                } else {
                    null
                }
                docReadArgs = DocumentRepository.ReadArgs.Uuids(
                    args.documentUuid,
                    args.eventUuid,
                    args.docType,
                    args.canCryptoRun
                )

                // The current person comes from the logged-in account's person id. This needs a
                // current account and a well-formed UUID string, otherwise it throws. The same id
                // goes into the task edit args.
                currentPersonId = UUID.fromString(dependency.loginInterface.currentAccount!!.personId)
                tasksEditArgs = EditArgs.Uuids(
                    args.documentUuid,
                    args.eventUuid,
                    args.docType,
                    currentPersonId
                )
            }
        }

        // The task removal error text is resolved now from the fragment's context, so the factory
        // receives a ready string and not a resource id.
        return ViewModelFactory(
            dataSource.repository,
            dataSource.actionsRepository,
            dependency.loginInterface,
            titleFactory,
            activityStatusConductor,
            menuFactory,
            clipboardManager,
            executorsSelectionManager,
            docReadArgs,
            tasksEditArgs,
            currentPersonId,
            mainDetails,
            fragment.requireContext().getString(ru.gardetra.sbis.document.impl.R.string.document_impl_cannot_remove_task),
            documentItemsProvider,
            dependency.reviewFeature
        )
    }

    /**
     * [DocumentDependency] сама реализует [DocumentAnalytics].
     */
    @Provides
    @ScreenScope
    fun provideDocumentAnalytics(dependency: DocumentDependency): DocumentAnalytics = dependency
}
