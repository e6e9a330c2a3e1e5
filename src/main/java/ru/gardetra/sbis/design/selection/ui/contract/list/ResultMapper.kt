package ru.gardetra.sbis.design.selection.ui.contract.list

import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.ListItemMapper
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.ChooseAllFixedButtonViewModel
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Кэширование выбираемых элементов: одинаковые (по идентификатору) элементы разных загрузок списка
 * заменяются одним экземпляром.
 */
internal interface RecentSelectionCachingFunction : (List<SelectorItemModel>) -> List<SelectorItemModel>

/**
 * Преобразование страниц результата сервиса в ячейки списка выбора: элементы страниц ([mapper]), отбор по
 * поисковому запросу ([filterFunction]), метаданные элементов ([itemMetaFactory]), отметка выбранных
 * ([combineFunction]: загруженные и показанные до них элементы - в список для показа), ячейки ([itemMapper]).
 *
 * @property query поисковый запрос, по которому загружен список
 */
internal class ResultMapper<SERVICE_RESULT>(
    private val mapper: ListMapper<SERVICE_RESULT, SelectorItemModel>,
    private val itemMapper: ListItemMapper,
    private val itemMetaFactory: ItemMetaFactory,
    private val chooseAllModel: ChooseAllFixedButtonViewModel?,
    private val filterFunction: BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>,
    private val combineFunction: BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>,
    private val cachingFunction: RecentSelectionCachingFunction
) : Mapper<SERVICE_RESULT> {

    var query: String = ""

    /** Элементы, показанные последним преобразованием. */
    var items: List<SelectorItemModel> = emptyList()
        private set

    override fun map(from: List<SERVICE_RESULT>): ListData {
        val loaded = cachingFunction(filterFunction.apply(from.flatMap(mapper), query))
        loaded.forEach { itemMetaFactory.attachItemMeta(it, query, false) }
        items = combineFunction.apply(loaded, items)
        return Plain(items.map(itemMapper::toItem))
    }

}
