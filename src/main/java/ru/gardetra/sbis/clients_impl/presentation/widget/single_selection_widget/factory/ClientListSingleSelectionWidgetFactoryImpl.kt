/*
 * Builds a single-selection client list widget by lazily chaining its parts: a view factory, a
 * mapper, a CRM client repository that uses the mapper, an interactor and a presenter over that
 * repository, and a view model that wraps the presenter. Calling createWidget reads the view
 * model, which pulls in the rest of the chain on first use. The mapper and view model need each
 * other, so the mapper is created without one and gets its view model only after the view model is
 * obtained. The view model is kept in the given store owner, so the presenter it wraps may come
 * from an earlier factory instance.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.factory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory.crmClientRepository
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.ClientListSingleSelectionInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.ClientListSingleSelectionInteractorImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.presenter.ClientListSingleSelectionPresenterImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.view.ClientListSingleSelectionView
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionListViewFactory
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionListViewModel
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget.ClientListSingleSelectionWidget
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget.ClientListSingleSelectionWidgetImpl
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/** Реализация фабрики виджетов единичного выбора контактов. */
internal class ClientListSingleSelectionWidgetFactoryImpl(
    /** Владелец хранилища для вьюмоделей. */
    private val storeOwner: ViewModelStoreOwner,
    /** Владелец жизненного цикла. */
    private val lifecycleOwner: LifecycleOwner,
    /** View виджета. */
    private val view: ClientListSingleSelectionView,
    /** Конфигурация виджета. */
    private val config: ClientListSingleSelectionWidget.Config,
    /** Обертка над коллекцией контактов. */
    crmCollectionWrapper: CrmClientObservableCollectionWrapper,
    /** Фича фильтров. */
    private val clientsFiltersFeature: ClientsFiltersFeature?,
    /** Фича проверки разрешений. */
    private val permissionFeature: PermissionFeature,
    /** Интерактор с ИС БД Пользователи и организации. */
    private val userInteractor: UserInteractor?
) : ClientListSingleSelectionWidgetFactory {
    
    /** Фабрика представлений для единичного выбора контактов в списке. */
    private val viewFactory: ClientSingleSelectionListViewFactory by lazy {
        // Whether the tax number is shown is fixed by the config when this factory is first read.
        ClientSingleSelectionListViewFactory(config.shouldShowInn)
    }
    
    /** Маппер для списка. */
    private val mapper: ClientSingleSelectionMapper by lazy {
        // The mapper starts with no view model; until one is assigned, its search text is null and
        // click callbacks do nothing.
        ClientSingleSelectionMapper(
            viewFactory
        )
    }
    
    /** Репозиторий контактов CRM. */
    private val repositoryResult by crmClientRepository(
        collectionWrapper = crmCollectionWrapper,
        mapper = mapper,
        parentFolderId = config.parentFolder?.id,
        folderOnly = false,
        withFolders = config.withFolders,
        multiSelection = true
    )
    
    /** Интерактор виджета для выбора контактов. */
    private val interactor: ClientListSingleSelectionInteractor by lazy {
        // The interactor gets the repository from the same result whose entity the presenter gets
        // as its paging entity, so both work on one data source.
        ClientListSingleSelectionInteractorImpl(
            repository = repositoryResult.repository
        )
    }
    
    /** Презентер виджета для выбора контактов. */
    private val presenter: ClientListSingleSelectionInteractor.Presenter by lazy {
        // Built only when the provider's factory below actually runs; if the store already holds a
        // view model of this class, this presenter is never created.
        ClientListSingleSelectionPresenterImpl(
            folder = config.parentFolder,
            initialAvailableFiltering = config.shouldShowFiltering,
            interactor = interactor,
            userInteractor = userInteractor,
            pagingEntity = repositoryResult.entity,
            filtersFeature = clientsFiltersFeature,
            permissionFeature = permissionFeature,
            defaultUserInfo = config.userInfo,
        )
    }
    
    /** Вьюмодель для виджета единичного выбора контактов. */
    private val viewModel: ClientSingleSelectionListViewModel by lazy {
        // The provider looks up the view model by class in the store owner's store and calls the
        // factory only when none is stored yet.
        ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory ignores the requested class and always
                // builds this view model type; it only works for requests of that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ClientSingleSelectionListViewModel(presenter) as T
            }
        )[ClientSingleSelectionListViewModel::class.java].also {
            // Closes the cycle between mapper and view model. This runs on every first read,
            // including when the view model comes from the store, so the mapper always points at
            // the view model in use.
            mapper.viewModel = it
        }
    }
    
    /**
     * Each call makes a new widget, but all widgets from one factory share the same view model.
     */
    override fun createWidget(): ClientListSingleSelectionWidget {
        return ClientListSingleSelectionWidgetImpl(
            lifecycleOwner = lifecycleOwner,
            view = view,
            presenter = viewModel,
        )
    }
}
