package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.factory

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionListViewFactory
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Mapper ответа от сервера для отображения данных в списке виджета выбора клиентов с чек-боксами.
 * @property viewFactory парсер ответа сервера для создания базовых ячеек списка.
 */
internal class ClientMultiSelectionMapper(
    private val viewFactory: ClientMultiSelectionListViewFactory
) : Mapper<List<CrmClient>> {

    /**
     * презентер для вызова методов изменения
     */
    lateinit var presenter: ClientListMultiSelectionInteractor.Presenter

    /**
     * The presenter must be assigned before the first call, or this throws. Pages are joined in
     * order into one list. Search text and selection are read anew on every call.
     */
    override fun map(from: List<List<CrmClient>>): ListData {
        return viewFactory.map(
            searchText = presenter.searchText.value,
            list = from.flatten(),
            selectedIds = presenter.selectedIds,
            onClickClient = presenter::onClickClient,
            onClickFolder = presenter::onClickFolder
        )
    }
}
