/*
 * Supplies the parts a single-selection city list needs: a service wrapper over the shared city
 * controller, a mapper from city results to item models, a filter factory for paged search, a
 * loader for the initially selected item and a result helper. The filter's anchor pair comes from
 * the selection framework's meta. The name passed to the constructor only decides which item the
 * loader reports as selected.
 */
package ru.gardetra.sbis.city_selector.model

import android.content.Context
import ru.gardetra.sbis.city_selector.CitySelectorFeatureFacade
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter
import ru.gardetra.sbis.dictionaries.generated.ListResultOfCityMapOfStringString
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Number of cities requested per page in every filter created here.
 */
private const val DEFAULT_PAGE_SIZE: Int = 50

/**
 * Класс-фабрика зависимостей списка выбора города.
 *  Фабрика получает имя города, чтобы корректно выставить выбранное значение в список.
 *  @property currentCityName имя текущего выбранного города
 */
internal class CitySelectorDependencyFactory(private val currentCityName: String? = null) :
    SingleSelectionListDependenciesFactory<
            ListResultOfCityMapOfStringString,
            CitySelectorItemModel,
            CitiesSearchFilter,
            Pair<Long, Boolean>
            > {

    /**
     * The controller provider comes from the facade's lazily created component, so the first call
     * here triggers its creation.
     */
    override fun getServiceWrapper(appContext: Context): CitySelectorServiceWrapper =
        CitySelectorServiceWrapper(
            CitySelectorFeatureFacade.employeeCommonSingletonComponent.cityControllerProvider
        )

    override fun getMapperFunction(appContext: Context): ListMapper<ListResultOfCityMapOfStringString, CitySelectorItemModel> =
        object : ListMapper<ListResultOfCityMapOfStringString, CitySelectorItemModel> {
            // Each city becomes one item: the numeric id becomes text and nameWithPrefix is used
            // both as title and as cityValue. For example, id 42 with name X gives id "42", title
            // X, cityValue X, subtitle "" and counter 0.
            override fun invoke(result: ListResultOfCityMapOfStringString): List<CitySelectorItemModel> =
                result.result.map { city ->
                    CitySelectorItemModel(
                        id = city.id.toString(),
                        title = city.nameWithPrefix,
                        cityValue = city.nameWithPrefix
                    )
                }
        }

    override fun getFilterFactory(appContext: Context):
            FilterFactory<CitySelectorItemModel, CitiesSearchFilter, Pair<Long, Boolean>> =
        object : FilterFactory<CitySelectorItemModel, CitiesSearchFilter, Pair<Long, Boolean>> {
            // The anchor pair is split across arguments: its first value goes right after the
            // query, and its second goes after the page size, defaulting to true when there is no
            // anchor. For example, query mo with no anchor gives (mo, null, 50, true), and anchor
            // (42, false) gives (mo, 42, 50, false).
            override fun createFilter(meta: FilterMeta<CitySelectorItemModel, Pair<Long, Boolean>>) =
                CitiesSearchFilter(
                    meta.query,
                    meta.anchor?.first,
                    DEFAULT_PAGE_SIZE,
                    meta.anchor?.second ?: true
                )
        }

    override fun getSelectionLoader(appContext: Context): SingleSelectionLoader<CitySelectorItemModel> =
        object : SingleSelectionLoader<CitySelectorItemModel> {
            // A null or blank name, such as a string of spaces, yields the not-selected
            // placeholder model. Any other name yields an item with the fixed id "0", the name as
            // title and the default cityValue "".
            override fun loadSelectedItem(): CitySelectorItemModel = when {
                currentCityName == null || currentCityName.isBlank() -> NotSelectedCity.selectorModel
                else -> CitySelectorItemModel(
                    id = "0",
                    title = currentCityName
                )
            }
        }

    /**
     * A new helper instance is created on each call.
     */
    override fun getResultHelper(appContext: Context): ResultHelper<Pair<Long, Boolean>, ListResultOfCityMapOfStringString> =
        CitySelectorResultHelper()
}
