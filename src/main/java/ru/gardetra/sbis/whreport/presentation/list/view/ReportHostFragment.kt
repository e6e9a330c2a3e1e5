/*
 * Hosts a warehouse report screen as a container for child fragments. It inflates its layout with
 * an optional style, starts with a current-month report list in fragment_container, and stacks
 * more lists or documents as the child list reports clicks through ReportHostInterface. Documents
 * are looked up asynchronously through documentsFeature on an IO thread. While a lookup runs,
 * loading blocks repeated opens and a progress view is shown. Period picks arrive through an
 * observable that is subscribed in onStart and cleared in onStop, and onCreate must run first
 * because it reads the arguments and fills the lateinit dependencies.
 */
package ru.gardetra.sbis.whreport.presentation.list.view

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.whreport.R
import ru.gardetra.sbis.whreport.WhReportSingletonComponent
import ru.gardetra.sbis.whreport.databinding.WhreportFragmentReportHostBinding
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportHostInterface
import timber.log.Timber

/**
 * Фрагмент-хост для складсого отчета.
 *
 * Для перехода на фрагмент нужно использовать:
 * [newInstance]
 */
class ReportHostFragment : Fragment(), FragmentBackPress, ReportHostInterface {

    /**
     * Идентификатор номенклатуры из списка.
     */
    private var nomenclatureId: Long = 0

    /**
     * Вьюбиндинг экрана.
     */
    @VisibleForTesting
    internal var binding: WhreportFragmentReportHostBinding? = null

    /**
     * Ссылка на подписку по открытию документа из карты.
     */
    @VisibleForTesting
    internal var documentSubscription: Disposable? = null

    /**
     * Признак блокировки повторных нажатий.
     */
    @VisibleForTesting
    internal var loading: Boolean = false

    /**
     * Интерфейс, позволяющий получить пикер выбора периода дат.
     */
    @VisibleForTesting
    internal lateinit var periodPickerInterface: PeriodPickerInterface

    /**
     * Инструмент для работы с документами.
     */
    @VisibleForTesting
    internal lateinit var documentsFeature: WrhDocumentsFeature

    /**
     * Стиль, который должен быть применен на экран.
     */
    @StyleRes
    private var customStyleRes: Int? = null

    /**
     * Контейнер подписок. Подписки добавляются в onStart, удаляются в onStop.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A style passed through newInstance takes priority over the whreport_theme attribute; if
     * neither gives a value, the original inflater is used unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Без заданного стиля берется тема из атрибута
        val styleRes = customStyleRes ?: context?.let { context ->
            ThemeUtil.getDataFromAttrOrNull(context, R.attr.whreport_theme, false)
        }
        val themedInflater = createThemedInflater(inflater, styleRes)
        binding = WhreportFragmentReportHostBinding.inflate(
            themedInflater, container,
            false
        )
        // binding was assigned just above, so requireNotNull simply returns it; it stays set until
        // onDestroyView.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // hideProgress also cancels a document search still running; later callbacks use
        // binding?. and so do nothing once the view is gone.
        hideProgress()
        // binding is cleared only after hideProgress, which still needs it to hide the progress
        // view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! relies on onCreateView having run first. The toolbar views are nullable in the
        // binding, so a layout without them skips this setup.
        binding!!.run {
            toolbarNavigationIcon?.setOnClickListener { closeReport() }
            toolbarTitle?.setText(R.string.whreport_cart_nom_wh_report)
        }
        // This adds the month list only when the container is empty, so a child fragment restored
        // by the FragmentManager is kept.
        showInitialList()
    }

    override fun onBackPressed(): Boolean {
        // Any document lookup still in flight is cancelled before back handling starts.
        hideProgress()
        val fragmentList =
            childFragmentManager.findFragmentById(R.id.fragment_container)
        // The list container gets the first chance to consume Back, then the document layout, then
        // the child back stack; returning false leaves Back to the activity.
        if (fragmentList is FragmentBackPress) {
            if (fragmentList.onBackPressed()) return true
        }
        val fragment = childFragmentManager.findFragmentById(R.id.layout)
        if (fragment is FragmentBackPress) {
            if (fragment.onBackPressed()) return true
        }
        // Entries come from showFragment and showDocument, which both use addToBackStack, so one
        // press removes the newest list or document.
        if (childFragmentManager.backStackEntryCount != 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onClickDayReport(docUUID: UUID, docId: Long, docTypeId: String) {
        // On tablets the click is ignored here, so no document is opened by the host.
        if (!DeviceConfigurationUtils.isTablet(requireContext())) {
            openDocument(docUUID, docId, docTypeId)
        }
    }

    override fun onClickPeriodReport(datePeriod: DatePeriod) {
        // The period list is stacked over the current one, so Back returns to the previous list.
        showFragment(ReportListFragment.newInstance(nomenclatureId, datePeriod))
    }

    override fun onClickSelectPeriod(currentFrom: Date, currentTo: Date) {
        val pickerFragment = periodPickerInterface.getPeriodPrickerFragment(
            currentFrom, currentTo, false
        )
        // The picker is shown as a child fragment with no tag. Its result is not returned here but
        // through the observable subscribed in onStart.
        pickerFragment.show(childFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent, Bundle.getLong yields 0.
        nomenclatureId = requireArguments().getLong(NOMENCLATURE_ID_KEY)
        // The containsKey check keeps customStyleRes null when no style was passed, since getInt
        // would otherwise return 0.
        if (requireArguments().containsKey(CUSTOM_STYLE_ID_KEY)) {
            customStyleRes = requireArguments().getInt(CUSTOM_STYLE_ID_KEY)
        }
        val component = WhReportSingletonComponent.get(requireContext())
        periodPickerInterface = component.periodPickerInterface()
        documentsFeature = component.documentFeature()
        // The listener resets loading on every child back stack change, for example after an
        // opened document is committed or popped.
        childFragmentManager.addOnBackStackChangedListener {
            onBackStackChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Picks are received only while the fragment is started; each non-empty pick replaces the
        // list once.
        periodPickerInterface.getPeriodPrickerObservable()
            .subscribe { onPeriodPicked(it) }
            .add(disposables)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscriptions but keeps the container reusable, so the next onStart
        // can add to it again.
        disposables.clear()
    }

    /**
     * Сбросить состояние загрузки отчета.
     *
     * Должно выполняться после возврата из любого фрагмента.
     */
    private fun onBackStackChanged() {
        loading = false
    }

    /**
     * Обработчик события выбора периода дат.
     *
     * При выборе фрагмент обновляется списком за указанный период
     *
     * @param period выбранный период
     */
    private fun onPeriodPicked(period: Pair<Date?, Date?>) {
        val dateFrom = period.first
        val dateTo = period.second
        // A pick where either date is null is ignored.
        if (dateFrom != null && dateTo != null) {
            // One stacked entry is popped, then the list is replaced without a back stack entry,
            // so the new period becomes the base list. Both operations are queued and run in this
            // order.
            childFragmentManager.popBackStack()
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ReportListFragment.newInstance(
                        nomenclatureId,
                        DatePeriod(dateFrom, dateTo)
                    )
                )
                .commit()
        }
    }

    /**
     * Показать начальное состояние окна отчета.
     */
    private fun showInitialList() {
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // Both calendars hold the current moment. The period bounds are whatever
            // firstDayOfMonth and lastDayOfMonth return for them.
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            val monthPeriod = DatePeriod(
                start.firstDayOfMonth(),
                end.lastDayOfMonth()
            )
            val fragment = ReportListFragment.newInstance(nomenclatureId, monthPeriod)
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment
                )
                .commit()
        }
    }

    /**
     * Создает инфлейтер с указанным стилем.
     *
     * @param inflater  инфлейтер
     * @param styleRes  id стиля, NULL - без стиля
     * @return new LayoutInflater
     */
    @VisibleForTesting
    internal fun createThemedInflater(
        inflater: LayoutInflater,
        @StyleRes styleRes: Int?
    ): LayoutInflater {
        return if (styleRes != null) {
            // The wrapper is built over the activity, not the inflater's context. applyStyle with
            // force set to true lets the style override attributes already present in that theme.
            val contextThemeWrapper: Context = ContextThemeWrapper(activity, styleRes)
            contextThemeWrapper.theme.applyStyle(styleRes, true)
            inflater.cloneInContext(contextThemeWrapper)
        } else {
            inflater
        }
    }

    /**
     * Закрытие окна отчета возвратом на предыдущий экран.
     */
    private fun closeReport() {
        // The whole child back stack is cleared synchronously before the activity handles Back, so
        // stacked lists and documents are dropped with the report.
        childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.onBackPressed()
    }

    /**
     * Отображение документа из отчета.
     *
     * @param documentFragment  документ
     */
    private fun showDocument(documentFragment: Fragment?) {
        // The document goes into R.id.layout, separate from the list container, and is added to
        // the back stack. commitAllowingStateLoss lets a result that arrives after state was saved
        // still commit.
        if (documentFragment != null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.layout, documentFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } else {
            context?.let { context ->
                Toast.makeText(
                    context, R.string.whreport_document_not_found,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Only the not-found path resets loading here. On success, loading stays true until
            // the committed transaction triggers the back stack listener.
            loading = false
        }
        // The progress view is hidden on both paths; binding?. makes this do nothing if the view
        // is already gone.
        binding?.hostProgress?.hide()
    }

    /**
     * Отобразить фрагмент поверх текущего.
     *
     * @param fragment фрагмент для показа
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                fragment
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Открытие документа.
     *
     * @param docUUID UUID документа
     * @param docId   идентификатор документа
     * @param docTypeId тип документа
     */
    private fun openDocument(
        docUUID: UUID,
        docId: Long,
        docTypeId: String
    ) {
        // Taps that come while a lookup or document transaction is pending are dropped.
        if (loading) {
            return
        }
        showProgress()
        // The previous lookup is disposed so that only one result stream can update the screen.
        documentSubscription?.dispose()
        // Success, error and completion all end in showDocument: the found fragment on success, or
        // null on error or on completion, which shows the not-found toast.
        documentSubscription = documentsFeature.createDocumentFragmentIfFound(
            docUUID, docId, docTypeId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { documentFragment: Fragment ->
                    onDocumentFound(
                        documentFragment
                    )
                },
                { e: Throwable ->
                    onDocumentSearchError(
                        e
                    )
                },
                { onDocumentSearchComplete() })
    }

    /**
     * Показать прогресс закрузки документа.
     */
    private fun showProgress() {
        loading = true
        // The progress view is shown only if the view exists; loading is set even without it.
        binding?.hostProgress?.show()
    }

    /**
     * Спрятать прогресс загрузки документа.
     */
    private fun hideProgress() {
        // Disposing first prevents showDocument from running later for the cancelled lookup.
        documentSubscription?.dispose()
        binding?.hostProgress?.hide()
        loading = false
    }

    /**
     * Пустой ответ при поиске документа.
     */
    private fun onDocumentSearchComplete() {
        // Completion is treated as "document not found".
        showDocument(null)
    }

    /**
     * Обработчик успешного поиска документа.
     *
     * @param fragment документ
     */
    private fun onDocumentFound(fragment: Fragment) {
        showDocument(fragment)
    }

    /**
     * Обработчик ошибки поиска документа.
     *
     * @param error ошибка при поиске доумента
     */
    private fun onDocumentSearchError(error: Throwable) {
        // An error is shown to the user the same way as not found, then logged.
        showDocument(null)
        Timber.e(error)
    }

    companion object {
        @VisibleForTesting
        internal const val NOMENCLATURE_ID_KEY = "NOMENCLATURE_ID_KEY"

        @VisibleForTesting
        internal const val CUSTOM_STYLE_ID_KEY = "CUSTOM_STYLE_ID_KEY"

        /**
         * Создание фрагмента нового фрагмента.
         *
         * @param nomenclatureId    идентификатор номенклатуры
         * @param styleRes          стиль, установить NULL если стиль не требуется
         * @return Fragment
         */
        fun newInstance(nomenclatureId: Long, @StyleRes styleRes: Int?): Fragment {
            // The style key is written only when styleRes is non-null, which matches the
            // containsKey check in onCreate.
            val fragment = ReportHostFragment()
            Bundle().apply {
                putLong(NOMENCLATURE_ID_KEY, nomenclatureId)
                if (styleRes != null) {
                    putInt(CUSTOM_STYLE_ID_KEY, styleRes)
                }
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
