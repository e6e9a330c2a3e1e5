/*
 * Assembles the multi-selection client widget from a chain of components: view factory, mapper,
 * repository with its screen entity, interactor, presenter, ViewModel and finally the widget. Each
 * link is held in a Lazy and read through a getter, so it is built once and reused by later calls.
 * Repository data passes through the mapper into list cells. Clicks and selection go back through
 * the ViewModel, which the mapper uses as its presenter. The config supplies the parent folder,
 * the folder mode and the already selected ids and uuids.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.factory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientRepositoryFactory
import ru.gardetra.sbis.clients_common.repository.CrmClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractorImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.presenter.ClientListMultiSelectionPresenterImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.view.ClientListMultiSelectionView
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionListViewFactory
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionListViewModelImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget.ClientListMultiSelectionWidget
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget.ClientListMultiSelectionWidgetImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory.crmClientRepository
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Фабрика для создания компонентов виджета множественного выбора клиентов.
 *
 * @param storeOwner        владелец хранилища для создания ViewModel.
 * @param lifecycleOwner    владелец жизненного цикла.
 * @param view              View-компонент.
 * @param crmClientListDataService сервис обмена с сервером.
 * @param crmCollectionWrapper мониторинг изменений.
 * @param config            конфигурация виджета.
 * @param permissionFeature  функционал для проверки прав доступа.
 */
class ClientListMultiSelectionWidgetFactoryImpl(
    private val storeOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner,
    private val view: ClientListMultiSelectionView,
    private val crmClientListDataService: CrmClientsDataService,
    crmCollectionWrapper: CrmClientObservableCollectionWrapper,
    private val config: ClientListMultiSelectionWidget.Config,
    private val permissionFeature: PermissionFeature,
) : ClientListMultiSelectionWidgetFactory {

    private val viewFactoryLazy = lazy {
        ClientMultiSelectionListViewFactory()
    }

    private val viewFactory: ClientMultiSelectionListViewFactory
        get() = viewFactoryLazy.value

    private val mapperLazy = lazy {
        ClientMultiSelectionMapper(viewFactory)
    }

    private val mapper: ClientMultiSelectionMapper
        get() = mapperLazy.value

    /**
     * Unlike the other fields, this is not a lazy block. crmClientRepository runs during
     * construction, and passing mapper here forces viewFactory and the mapper to be created at
     * that point too. A null parent folder passes a null id.
     */
    private val repositoryResultLazy = crmClientRepository(
        collectionWrapper = crmCollectionWrapper,
        mapper = mapper,
        parentFolderId = config.parentFolder?.id,
        folderOnly = false,
        withFolders = config.withFolders,
        multiSelection = true
    )

    private val repositoryResult: ClientRepositoryFactory.Result<CrmClientObservableCollectionRepository,
            CrmClientPagingListScreenEntity>
        get() = repositoryResultLazy.value

    /**
     * This is built only on first access, which comes solely from the presenter lazy block and so
     * only when the ViewModel factory below runs. The preselected ids and uuids from config seed
     * the interactor.
     */
    private val interactorLazy = lazy {
        ClientListMultiSelectionInteractorImpl(
            alreadySelectedIds = config.ids,
            alreadySelectedUuids = config.uuids,
            crmClientsDataService = crmClientListDataService,
            repository = repositoryResult.repository
        )
    }

    private val interactor
        get() = interactorLazy.value

    private val presenterLazy = lazy {
        ClientListMultiSelectionPresenterImpl(
            folder = config.parentFolder,
            interactor = interactor,
            entity = repositoryResult.entity,
            permissionFeature = permissionFeature
        )
    }

    private val presenter: ClientListMultiSelectionInteractor.Presenter
        get() = presenterLazy.value

    private val viewModelLazy = lazy {
        // ViewModelProvider returns a ViewModel already stored in storeOwner, for example after a
        // configuration change. So create runs only when none exists, and with it the whole
        // presenter and interactor chain.
        ViewModelProvider(storeOwner, object : ViewModelProvider.Factory {
            // The unchecked cast matches because get below requests exactly
            // ClientMultiSelectionListViewModelImpl.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ClientMultiSelectionListViewModelImpl(presenter) as T
        }).get(ClientMultiSelectionListViewModelImpl::class.java).also {
            // The mapper's presenter is lateinit, so any mapping before this assignment throws.
            // The ViewModel itself serves as that presenter, which closes the cycle between mapper
            // and ViewModel.
            mapper.presenter = it
        }
    }

    private val viewModel
        get() = viewModelLazy.value

    /**
     * Each call builds a new widget, but the lazy chain means every widget shares one ViewModel
     * and the components behind it.
     */
    override fun createWidget(): ClientListMultiSelectionWidget =
        ClientListMultiSelectionWidgetImpl(
            lifecycleOwner = lifecycleOwner,
            view = view,
            presenter = viewModel
        )
}
