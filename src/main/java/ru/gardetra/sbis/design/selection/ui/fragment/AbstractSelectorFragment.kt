package ru.gardetra.sbis.design.selection.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.factories.SelectionListDependencies
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CANCEL_LISTENER
import ru.gardetra.sbis.design.selection.ui.utils.dependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.recipientDataProvider
import ru.gardetra.sbis.design.selection.ui.utils.recipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.utils.selectorItemListeners
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.themeRes
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener

/**
 * Общая часть экранов выбора: список элементов, который постранично грузится через зависимости из аргументов
 * ([SelectionListDependencies] или источник получателей), нажатия на элементы и отмена выбора кнопкой "назад".
 */
abstract class AbstractSelectorFragment : Fragment(), SelectionClickDelegate<SelectorItemModel> {

    protected val disposables = CompositeDisposable()
    private lateinit var adapter: SelectorListAdapter
    private var nextAnchor: Any? = null
    private var hasNext = true
    private var loading = false
    private var pageIndex = 0

    /** Загруженные элементы списка. */
    protected var items: List<SelectorItemModel> = emptyList()
        private set

    protected abstract val metaFactory: ItemMetaFactory
    protected abstract val customisation: SelectorCustomisation

    /** Данные фильтра страницы [pageIndex] с границей [anchor]. */
    protected abstract fun createFilterMeta(anchor: Any?, pageIndex: Int): FilterMeta<SelectorItemModel, Any?>

    /** Выбран ли [item] сейчас. */
    protected abstract fun isSelected(item: SelectorItemModel): Boolean

    /** Отменить выбор. */
    protected abstract fun cancel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) { cancel() }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), requireArguments().themeRes))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.selection_fragment_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SelectorListAdapter(
            customisation,
            this,
            requireArguments().selectorItemListeners?.iconClickListener,
            { requireActivity() }
        ) { loadNextPage() }
        view.findViewById<RecyclerView>(R.id.list).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        adapter.items = items
        if (items.isEmpty()) loadNextPage()
    }

    private fun loadNextPage() {
        if (loading || !hasNext) return
        loading = true
        val filterMeta = createFilterMeta(nextAnchor, pageIndex)
        val load = pageLoader(filterMeta)
        disposables.add(
            Single.fromCallable(load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { page ->
                    page.items.forEach { metaFactory.attachItemMeta(it, filterMeta.query, isSelected(it)) }
                    items = items + page.items
                    hasNext = page.hasNext
                    nextAnchor = page.anchor
                    pageIndex++
                    loading = false
                    if (view != null) adapter.items = items
                }
        )
    }

    /**
     * Загрузка страницы по [filterMeta]: через зависимости списка из аргументов или, у выбора получателей,
     * через их источник данных.
     */
    @Suppress("UNCHECKED_CAST")
    private fun pageLoader(filterMeta: FilterMeta<SelectorItemModel, Any?>): () -> Page {
        val arguments = requireArguments()
        val appContext = requireContext().applicationContext
        val recipients = arguments.recipientDataProvider
        if (recipients != null) {
            val helper = requireNotNull(arguments.recipientsResultHelper) { "Recipients result helper is not set" }
            val selection = items.filter { isSelected(it) }.toSet() as Set<RecipientSelectorItemModel>
            val shown = items as List<RecipientSelectorItemModel>
            return {
                val result = recipients.fetchItems(selection, shown, filterMeta.query)
                Page(result.items, helper.hasNext(result), helper.getAnchorForNextPage(result))
            }
        }
        val dependencies = requireNotNull(arguments.dependenciesFactory) { "Selector list dependencies are not set" }
            as SelectionListDependencies<Any?, SelectorItemModel, Any?, Any?>
        return {
            val result = dependencies.getServiceWrapper(appContext)
                .list(dependencies.getFilterFactory(appContext).createFilter(filterMeta))
            val helper = dependencies.getResultHelper(appContext)
            val anchor = helper.getAnchorForNextPage(result)
            Page(dependencies.getMapperFunction(appContext)(result), helper.hasNext(result) && anchor != null, anchor)
        }
    }

    /** Отметить в списке выбранные сейчас элементы и показать отметки. */
    protected fun refreshItems() {
        items.forEach { it.meta.setSelected(isSelected(it)) }
        if (view != null) adapter.notifyDataSetChanged()
    }

    override fun onItemClicked(model: SelectorItemModel) {
        if (model.meta.handleStrategy != ClickHandleStrategy.IGNORE) onItemSelected(model)
    }

    /** Пользователь выбрал [model] в списке. */
    protected abstract fun onItemSelected(model: SelectorItemModel)

    override fun onItemLongClicked(model: SelectorItemModel) = Unit

    @Suppress("UNCHECKED_CAST")
    protected fun notifyCancelled() {
        (requireArguments().getSerializable(CANCEL_LISTENER) as SelectionCancelListener<FragmentActivity>)
            .onCancel(requireActivity())
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private class Page(val items: List<SelectorItemModel>, val hasNext: Boolean, val anchor: Any?)
}
