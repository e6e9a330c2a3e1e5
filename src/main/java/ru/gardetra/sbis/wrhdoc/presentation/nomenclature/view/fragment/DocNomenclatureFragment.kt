package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureAdapter
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewModel
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState

/**
 * Фрагмент списка номенклатуры документа для списочных документов.
 *
 */
class DocNomenclatureFragment : Fragment(R.layout.wrhdoc_fragment_doc_nomenclature) {

    /**
     * ViewModel экрана, хранится в скоупе активити.
     */
    private val viewModel: DocNomenclatureViewModel by viewModels(ownerProducer = ::requireActivity)

    /** Вью номенклатуры. */
    private val rvNomenclatureList: RecyclerView by id(R.id.rvNomenclatureList)

    /** Вью кнопки, появляющейся, если отображена верхушка списка. */
    private val btnScrollTop: View by id(R.id.btnScrollTopNomenclature)

    /** Кнопка отката по единицам документа. */
    private val unlinkCatButton: SbisListHeader by id(R.id.wrhdoc_unlink_nomenclature_button)

    /** Кнопки инструментов фильтрации списка. */
    private val listToolsButton: Button by id(R.id.wrhdoc_list_tools_button)

    /** Зона уведомления о наличии не загруженных документов данные не загружены. */
    private val abbreviatedNotification: AbbreviatedNotification by id(R.id.abbreviatedNomenclatureNotification)

    /** Модель для областеи работы с OdsService. */
    private val odsControlsHelper: OdsControlsHelper by lazy {
        // Resolved on first use, which is in onViewCreated.
        get<OdsControlsHelper>()
    }

    /** Кнапка для работы с документам. */
    private val documentButton: DocTypeButton by id(R.id.wrhdoc_document_button)

    /** Адаптер списка номенклатуры. */
    private var mAdapter: DocNomenclatureAdapter? = null

    /** Контроллер спипка номенклатуры. */
    private val adapterController by transientLazy {
        createAdapterController<DocNomenclatureContract.NomenclatureItemVm>(rvNomenclatureList).apply {
            pagingEventListener = object : PagingEventListener {
                override fun onPaging(direction: PagingDirection) {
                    // DOWN and NEXT both mean the following page; every other direction requests
                    // the previous one.
                    val isNext = direction == PagingDirection.DOWN || direction == PagingDirection.NEXT
                    viewModel.requestPage(isNext)
                    // Set to true on every paging event, whichever direction was requested.
                    mAdapter?.hasPageMore = true
                }
            }
            layoutManagerProvider = LayoutManagerProvider {
                CorrectLinearLayoutManager(requireContext())
            }
        }
    }

    /** Реагирует на то, что изменился список номенклатуры. */
    private val nomenclatureListObserver = Observer<List<DocNomenclatureContract.NomenclatureItemVm>?> {
        mAdapter?.submitList(it)
    }

    /** Реагирует на то, что изменилось состояние списка/экрана. */
    private val viewStateObserver = Observer<DocNomenclatureViewState> { vs ->
        val barrierVisibility = vs.isPagingLoading

        // The scroll-to-top button is hidden only while the list is at its top.
        btnScrollTop.visibility = if (vs.isScrolledToTop) View.GONE else View.VISIBLE

        // меняем цвет у кнопки, тогда когда в список добавлены единицы документа не по накладной
        unlinkCatButton.isChecked = vs.hasDivergences

        // показываем кнопку только если в документе должна быть возможность добавлять единица документа не по накладной
        unlinkCatButton.isVisible = vs.hasOwnerDocument

        // скрываем кнопку unlinkCatButton, если список пустой или список не в исходном положении,
        // потому что открепить единицы документа можно только со списка, отсортированного по дате внесения единицы документа
        if (vs.listVisibility != ListVisibility.LIST || vs.isInRevertPositionList.not()) {
            // Overrides the visibility set from hasOwnerDocument just above, so this check must
            // stay after that assignment or it would be undone.
            unlinkCatButton.isVisible = false
        }

        listToolsButton.text = vs.filterValue
        // Visibility follows allowBorderRollback only; the filter text is set either way.
        listToolsButton.visibility =
            if (vs.allowBorderRollback)
                View.VISIBLE
            else
                View.GONE

        // Кнопку можно будет нажать, если список не пуст или фильтры были изменены
        // (пользователь мог сбросить фильтры, чтобы получить пустой список)
        listToolsButton.isEnabled = mAdapter?.itemCount != 0 || vs.isRollbacking || vs.filterValue != vs.defaultFilterValue

        abbreviatedNotification.action = vs.notificationData
        // The notification is shown only while notificationData is non-null.
        abbreviatedNotification.visibility = vs.notificationData?.let { View.VISIBLE } ?: View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySharedElementEnterTransition()

        // Инъекции хендлеров в адаптер списка
        viewModel.listDelegatesHandler = object : AdapterDelegatesHandler {
            override fun onQuantityChanged(itemId: Long, newValue: Double?) {
                viewModel.onChangeContentItem(itemId, newValue)
            }

            override fun onItemRemoved(itemId: Long) {
                viewModel.onRemoveContentItem(itemId)
            }

            override fun onSerialNumberClick(serialNumber: SerialNumber) = viewModel.clickSerialNumber(serialNumber)

            override fun onShowPackages(serialNumber: SerialNumber) = viewModel.showPackage(serialNumber)

            override fun getSerialNumberBlock(orUuid: UUID?) = viewModel.serialNumberBlockViewState
        }
        // Runs in onCreate, so loading starts once per fragment instance and not again when only
        // the view is recreated.
        viewModel.loadingNomenclatureList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        btnScrollTop.setClickListenerWithHaptic {
            rvNomenclatureList.smoothScrollToPosition(0)
        }

        unlinkCatButton.setClickListenerWithHaptic {
            showWarningNomenclatureMatchMessage()
        }

        documentButton.setClickListenerWithHaptic {
            viewModel.showDocActions(ClosureType.LIST)
        }

        // This is the first access to adapterController, so the controller is built here, after
        // initAdapter has already set the adapter.
        odsControlsHelper.listen(view, viewLifecycleOwner, rvNomenclatureList, adapterController)
        viewModel.nomenclatureList.observe(viewLifecycleOwner, nomenclatureListObserver)
        viewModel.viewState.observe(viewLifecycleOwner, viewStateObserver)

        // A result without a SELECTED_FILTERS parcel is ignored and leaves the current filters
        // unchanged.
        setFragmentResultListener(FILTER_PARAMS) { param, bundle ->
            if (param == FILTER_PARAMS) {
                bundle.getParcelableCompat<DocNomenclatureFilters>(SELECTED_FILTERS)?.also {
                    viewModel.applyFilters(it)
                }
            }
        }

        listToolsButton.setClickListenerWithHaptic {
            viewModel.showFiltersOrRollback()
        }
    }

    override fun onDestroyView() {
        rvNomenclatureList.adapter = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        val root = requireContext().themedContext
        // The handler is read from the ViewModel, which onCreate assigns before any view exists;
        // moving that assignment later would pass the adapter a stale or unset handler.
        mAdapter = DocNomenclatureAdapter(
            root.getAttrColor(R.attr.viewBackgroundColor),
            viewModel.listDelegatesHandler
        )
        rvNomenclatureList.adapter = mAdapter
        // Guards against stacking a second inset and sticky-header decoration when initAdapter
        // runs again on the same RecyclerView.
        if (rvNomenclatureList.itemDecorationCount == 0) {
            // добавляем отступы между строками
            val margin = resources.getDimensionPixelOffset(R.dimen.wrhdoc_doc_screen_content_padding_horizontal) / 2
            // The margin is half the horizontal content padding; with 16 px padding, rows before
            // itemCount get an 8 px bottom inset and positions at or past itemCount get an 8 px
            // top inset. With no adapter, itemCount counts as 0.
            rvNomenclatureList.addItemDecoration(
                Inset(
                    DefaultInset(
                        margin = Rect().also { it.bottom = margin }
                    ).copy(
                        condition = { it.itemPosition < mAdapter?.itemCount ?: 0 }
                    ),
                    DefaultInset(
                        margin = Rect().also { it.top = margin }
                    ).copy(
                        condition = { it.itemAdapterPosition >= mAdapter?.itemCount ?: 0 }
                    ),
                )
            )
            rvNomenclatureList.addItemDecoration(StickyHeaderDecoration())
        }
    }

    /**
     * Эмулируем выбор фильтра "исходном положение" с предупреждением об откате
     */
    private fun showWarningNomenclatureMatchMessage() {
        // The filter is applied before the popup appears and only onYes is handled, so declining
        // the popup leaves the list in the "InRevertPosition" filter.
        viewModel.setFilters(DocNomenclatureFilters.InRevertPosition(), internal = true)
        showPopupConfirmation(
            requireActivity(),
            object : PopupConfirmation.DialogYesNoWithTextListener {
                override fun onYes(id: Int, text: String?) {
                    viewModel.onUnlinkCatalogNomenclature()
                }
            },
            this.getString(R.string.wrhdoc_unlink_doc_nomenclature_popup)
        )
    }

    companion object {
        /** Экземпляр фрагмента списка номенклатуры. */
        fun newInstance() = DocNomenclatureFragment()
    }
}
