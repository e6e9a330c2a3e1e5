package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository

/**
 * Фабрика для создания [FiltersViewModel].
 *
 * @property ownerFaceUuid UUID ответственного.
 * @property registryType реестр, в котором применяются фильтры.
 * @property currentFilters предустановленные фильтры.
 * @property selectedUuid подсвеченный UUID подразделения.
 * @property notSpecifiedString локализованная строка для обозначения отсутствия параметра в фильтре.
 * @property widthPx ширина в пикселях.
 * @property filtersRepository реализация репозитория для чтения и обновления фильтров.
 */
internal class FiltersViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val registryType: RegistryType?,
    private val currentFilters: List<FilterGroup>,
    private val selectedUuid: UUID?,
    private val notSpecifiedString: String,
    @Px private val widthPx: Int,
    private val filtersRepository: FiltersRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every call builds a new FiltersViewModel from the same
        // constructor arguments. The unchecked cast therefore only holds when the provider
        // requests FiltersViewModel, and any other class fails where the result is used.
        @Suppress("UNCHECKED_CAST")
        return FiltersViewModel(
            ownerFaceUuid,
            registryType,
            currentFilters,
            selectedUuid,
            notSpecifiedString,
            widthPx,
            filtersRepository
        ) as T
    }
}
