/*
 * Paged list of one classifier level. The initial filter has count PAGE_SIZE, byParent true and
 * the parent's id, which is null at the root. Pages load through the data service's refreshRx.
 * Search and reset are handed to the filter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.viewModel

import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.data.ClassifierFilter
import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataService
import ru.gardetra.sbis.catalog_screens.presentation.PagedFolderListViewModel
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract.ClassifiersContract

/**
 * Уровень классификатора единиц измерения: папки и единицы внутри [parent].
 */
internal class ClassifiersViewModel(
    classifierDataService: ClassifierDataService,
    private val parent: Classifier?
) : PagedFolderListViewModel<Classifier, ClassifierFilter>(
    ClassifierFilter(count = PAGE_SIZE, byParent = true, parentUuid = parent?.id),
    classifierDataService::refreshRx
), ClassifiersContract.ViewModel {

    override fun getParent(): Classifier? = parent

    override fun ClassifierFilter.search(query: String) = search(query)

    /**
     * Passes the level's parent id (null at the root) so that resetting a search keeps the filter
     * bound to this level.
     */
    override fun ClassifierFilter.resetSearch() = resetSearch(parent?.id)
}
