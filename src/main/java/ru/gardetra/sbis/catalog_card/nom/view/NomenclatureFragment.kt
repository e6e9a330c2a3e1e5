/*
 * Shows a nomenclature card for viewing, editing or creating an item, and turns view model events
 * into dialogs, menus and router calls. injectDi reads the creation arguments, chooses the body
 * layout and builds the DI component. onCreateView relies on the layoutId that only injectDi
 * assigns, so injectDi has to have run first. onCreateView wraps the data-bound body layout in a
 * themed shell, and onViewCreated subscribes to the view model's LiveData streams. Dialog buttons
 * carry action ids that come back through onContentAction, which maps each id onto a view model
 * call. Keyboard measures pass through a compound delegate, and a scroll listener fades the custom
 * toolbar in and out.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.createCompoundDelegate
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizer
import ru.gardetra.sbis.catalog_card.BR
import ru.gardetra.sbis.catalog_card.CatalogCardSingletonComponent
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureBarcodeConsumer
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.viewer.CatalogCardImageViewerArgs
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface.Button
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface.DialogType
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.resolveColorThemeOrNull
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.retail_decl.cashboxes.IndicatedBatch
import ru.gardetra.sbis.retail_decl.cashboxes.SaleFeature
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.catalog_common.R as RCatalogCommon
import androidx.appcompat.R as AppCompatR

/**
 * Argument keys shared by newInstance, which writes them, and injectDi, which reads them back.
 * Both sides must use the same constant for each value.
 */
private const val ARG_NOMENCLATURE_IDENTIFIER_KEY = "NOMENCLATURE_IDENTIFIER"
private const val ARG_NOMENCLATURE_PARENT_UUID_KEY = "NOMENCLATURE_PARENT_UUID"
private const val ARG_PRE_FILLED_FIELDS_KEY = "PRE_FILLED_FIELDS"
private const val ARG_EDIT_MODE_ACTIVE_KEY = "EDIT_MODE_ACTIVE"
private const val ARG_CLOSE_AFTER_SAVE_KEY = "CLOSE_AFTER_SAVE"
private const val ARG_NEED_DISPLAY_REPORTS_KEY = "NEED_DISPLAY_REPORTS"
private const val ARG_RESTRICT_TRANSITION_TO_CODES_KEY = "RESTRICT_TRANSITION_TO_CODES"
private const val ARG_SELLING_NOMENCLATURE_PARAMS_KEY = "SELLING_NOMENCLATURE_PARAMS"
private const val ARG_NEED_RECOLOR_STATUS_BAR_KEY = "NEED_RECOLOR_STATUS_BAR"
/**
 * Written only when a layout resource is given, so injectDi can tell "no layout" apart from a
 * stored value by checking containsKey.
 */
private const val ARG_LAYOUT_ID_KEY = "LAYOUT_ID_KEY"
/**
 * Key under which the data bundle of a BATCH_SELECTED content action carries the chosen
 * IndicatedBatch.
 */
private const val ARG_BATCH = "BATCH_KEY"
/**
 * Extra name read from the image viewer's result intent; when present, it holds the ImageInfo the
 * user deleted there.
 */
private const val RESULT_DELETE_IMAGE = "DELETE_IMAGE_RESULT"

/**
 * Request code for the image viewer activity. onActivityResult handles this code itself and passes
 * every other request code to imageSelectorHelper.
 */
private const val REQUEST_CODE_VIEW_IMAGE = 15

/**
 * Action ids attached to dialog buttons or handed to saleNomenclatureDataSource. Each one comes
 * back as the actionId of onContentAction, whose when block maps it to a view model call; ids it
 * does not list are ignored.
 */
private const val DIALOG_EXTRA_SN_SKIP_ACTION_KEY = "DIALOG_EXTRA_SN_SKIP_ACTION_KEY"
private const val DIALOG_NOT_ENOUGH_SN_SKIP_ACTION_KEY = "DIALOG_NOT_ENOUGH_SN_SKIP_ACTION_KEY"
private const val DIALOG_QUANTITY_SKIP_ACTION_KEY = "DIALOG_QUANTITY_SKIP_ACTION_KEY"
private const val DIALOG_SERIAL_CLOSE_ACTION_KEY = "DIALOG_SERIAL_CLOSE_ACTION_KEY"
private const val DIALOG_SERIAL_SKIP_ACTION_KEY = "DIALOG_SERIAL_SKIP_ACTION_KEY"
private const val DECLINE_SAVE_NOMENCLATURE_KEY = "DECLINE_SAVE_NOMENCLATURE_KEY"
private const val CONFIRM_SAVE_NOMENCLATURE_KEY = "CONFIRM_SAVE_NOMENCLATURE_KEY"
private const val CONFIRM_DELETE_NOMENCLATURE_KEY = "CONFIRM_DELETE_NOMENCLATURE_KEY"
private const val REMOVE_SERIAL_NUMBER_KEY = "REMOVE_SERIAL_NUMBER_KEY"
private const val CODE_MARKING_DELETE_ACTION_KEY = "CODE_MARKING_DELETE_ACTION_KEY"
private const val REMOVE_MARKING_CODE_WITHOUT_SCAN = "REMOVE_MARKING_CODE_WITHOUT_SCAN"
private const val CANCEL_MARKING_CODE_SCAN = "CANCEL_MARKING_CODE_SCAN"
private const val FORCE_ADD_MERCH = "FORCE_ADD_MERCH"
private const val SCAN_MARKED_CODE_WITH_PHONE_CAMERA = "SCAN_MARKED_CODE_WITH_PHONE_CAMERA"
private const val SKIP_THRESHOLD_RETAIL_PRICE_ACTION_ID = "SKIP_THRESHOLD_RETAIL_PRICE_ACTION_ID"
private const val SET_THRESHOLD_RETAIL_PRICE_ACTION_ID = "SET_THRESHOLD_RETAIL_PRICE_ACTION_ID"
private const val SET_UNIFIED_MINIMUM_PRICE_ACTION_ID = "SET_UNIFIED_MINIMUM_PRICE_ACTION_ID"
private const val BATCH_SELECTED = "BATCH_SELECTED"

/**
 * Tags for child dialogs. The show helpers do nothing while a fragment with the same tag exists,
 * so each tag allows at most one open dialog. ERROR_NOMENCLATURE_DIALOG_TAG is shared by showError
 * and showWrongMarkingCodeError, so while one of those is open the other is dropped.
 */
private const val ALERT_DIALOG_INFO_TAG = "ALERT_DIALOG_INFO_TAG"
private const val ERROR_NOMENCLATURE_DIALOG_TAG = "ERROR_NOMENCLATURE_DIALOG_TAG"
private const val MARKING_CODE_REQUEST_DIALOG_TAG = "MARKING_CODE_REQUEST_DIALOG_TAG"
private const val REMOVE_NOMENCLATURE_DIALOG_TAG = "DELETE_NOMENCLATURE_DIALOG_TAG"
private const val CLOSE_NOMENCLATURE_DIALOG_TAG = "CLOSE_NOMENCLATURE_DIALOG_TAG"
private const val SN_ALREADY_ADDED_DIALOG_TAG = "SN_ALREADY_ADDED_DIALOG_TAG"
private const val CODE_MARKING_ALREADY_ADDED_DIALOG = "CODE_MARKING_ALREADY_ADDED_DIALOG"
private const val NOM_OPTIONS_DIALOG_TAG = "NOM_OPTIONS_DIALOG_TAG"

/**
 * Экран для редактирования или создания номенклатур.
 */
class NomenclatureFragment : AbstractFragment<NomenclatureContract.ViewModel>(),
    ContentActionHandler,
    BarcodeEvent,
    NomenclatureBarcodeConsumer,
    AlertDialogInterface.Listener,
    RetailCompositionsFeatureContract.Listener,
    KeyboardAware,
    KeyboardDetector.Delegate,
    ImageSelectorHelper.View,
    FragmentBackPress,
    SelectionClickOptionMenuListener {

    /**
     * Factory that stores every launch parameter in the arguments Bundle, so the values outlive
     * fragment recreation and reach injectDi.
     */
    companion object {

        /**
         * Создаёт [NomenclatureFragment] и заполняет его аргументы.
         *
         * @param identifier            Идентификатор номенклатуры.
         * @param needDisplayReports    Требуется ли отображать отчёты.
         * @param editModeActive        Активен ли режим редактирования сразу же, при открытии фрагмента.
         * @param closeAfterSave        Закрыть модуль после сохранения.
         * @param presetNomenclatureUUID Id родительской папки номенклатуры.
         * @param prefilledFields       Поля, которые необходимо заполнить при открытии модуля.
         * @param restrictTransitionToCodes        Ограничить переход к кодам.
         * @param sellingNomenclatureInitParams    Параметры номенклатуры продажи.
         * @param layoutResource        Макет для body фрагмента.
         * @param needRecolorStatusBar  Нужно ли перекрашивать цвет статус бара.
         *
         * @return Фрагмент с заполненными аргументами.
         */
        fun newInstance(
            identifier: NomenclatureIdentifier?,
            needDisplayReports: Boolean,
            editModeActive: Boolean,
            closeAfterSave: Boolean,
            presetNomenclatureUUID: UUID?,
            prefilledFields: CatalogCardFeature.PrefilledFields?,
            restrictTransitionToCodes: Boolean,
            sellingNomenclatureInitParams: CatalogCardFeature.SellingNomenclatureInitParams? = null,
            layoutResource: Int? = null,
            needRecolorStatusBar: Boolean = true
        ): NomenclatureFragment = NomenclatureFragment().apply {
            // Null identifier, parent UUID, prefilled fields or selling parameters are stored as
            // null entries. Reading them back in injectDi therefore yields null rather than a
            // missing key.
            arguments = Bundle().apply {
                putParcelable(ARG_NOMENCLATURE_IDENTIFIER_KEY, identifier)
                putSerializable(ARG_NOMENCLATURE_PARENT_UUID_KEY, presetNomenclatureUUID)
                putParcelable(ARG_PRE_FILLED_FIELDS_KEY, prefilledFields)
                putBoolean(ARG_EDIT_MODE_ACTIVE_KEY, editModeActive)
                putBoolean(ARG_CLOSE_AFTER_SAVE_KEY, closeAfterSave)
                putBoolean(ARG_NEED_DISPLAY_REPORTS_KEY, needDisplayReports)
                putBoolean(ARG_RESTRICT_TRANSITION_TO_CODES_KEY, restrictTransitionToCodes)
                putParcelable(ARG_SELLING_NOMENCLATURE_PARAMS_KEY, sellingNomenclatureInitParams)
                putBoolean(ARG_NEED_RECOLOR_STATUS_BAR_KEY, needRecolorStatusBar)
                // Only a non-null layout is stored, leaving injectDi to pick a default layout when
                // this key is absent.
                layoutResource?.let { putInt(ARG_LAYOUT_ID_KEY, it) }
            }
        }
    }

    /**
     * Разметка с данными для формирования контента фрагмента.
     *
     * Берётся из аргумента [ARG_LAYOUT_ID_KEY], если он задан, иначе выбирается стандартная.
     */
    private var layoutId: Int? = null

    // region view references
    private var scrollListener: ScrollToolbarListener? = null
    /**
     * View references filled in onViewCreated. Each is null when the chosen body layout has no
     * view with that id, and several are cleared again in onDestroyView.
     */
    private var anchorCountView: View? = null
    private var discountLabelView: View? = null
    private var priceView: View? = null
    private var selectDiscountButton: View? = null
    private var nameView: View? = null
    private var descriptionEditView: View? = null
    private var bodyCodeView: View? = null
    private var columnCodeView: View? = null
    private var progressBar: DelayProgressBar? = null
    // endregion

    @set:Inject
    internal lateinit var alertDialogInterface: AlertDialogInterface

    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    @set:Inject
    internal lateinit var imageSelectorHelper: ImageSelectorHelper

    /**
     * The nullable injected members (this one, saleNomenclatureDataSource,
     * viewerSliderIntentFactory, retailCompositionsFeatureContract) are only used through safe
     * calls. When one is absent, the features that depend on it do nothing.
     */
    @set:Inject
    internal var embeddingFragmentProvider: NomenclatureEmbeddingFragmentProvider? = null

    @set:Inject
    internal lateinit var router: NomenclatureRouter

    /**
     * Source of the sale-specific dialogs and menus: serial numbers, marking codes, discounts,
     * packs, batches and tobacco prices. When it is null, those navigation events are silently
     * skipped.
     */
    @set:Inject
    internal var saleNomenclatureDataSource: SaleNomenclatureDataSource? = null

    @set:Inject
    internal var viewerSliderIntentFactory: ViewerSliderIntentFactory? = null

    @set:Inject
    internal lateinit var scrollHelper: ScrollHelper

    @set:Inject
    internal var retailCompositionsFeatureContract: RetailCompositionsFeatureContract? = null

    /**
     * Holds the focus-change subscription made in onViewCreated. onDestroyView calls clear, not
     * dispose, so the same container can take the subscription of the next view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by onKeyboardOpenMeasure. onKeyboardCloseMeasure reports it and then resets it.
     */
    private var keyboardOpen = false
    /**
     * Built in onViewCreated for the current view and dropped in onDestroyView. While it is null,
     * keyboard measures only update keyboardOpen.
     */
    private var keyboardEventListener: KeyboardDetector.Delegate? = null

    /**
     * Lazy because it needs a context. The theme's actionBarSize attribute is resolved to a
     * dimension resource and converted to pixels, first when the window insets listener runs.
     */
    private val toolbarHeight by lazy {
        val actionBarSizeTypedValue = ThemeUtil.getThemeDimension(requireContext(), AppCompatR.attr.actionBarSize)
        resources.getDimensionPixelSize(actionBarSizeTypedValue)
    }

    /**
     * True when selling parameters were passed. It chooses the selling body layout in injectDi and
     * affects which modifiers view removeModifiersView removes.
     */
    private var hasSellingParams = false

    /**
     * Overwritten from the arguments in injectDi. The initial true holds only until then.
     */
    private var recolorStatusBar = true

    /**
     * The activity's status bar color captured in onStart, so onStop can put it back after this
     * screen has recolored it.
     */
    private var savedStatusBarColor: Int = 0

    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The theme wrapper is built on a clone of the fragment context, so CatalogCardTheme
        // applies only to views inflated here.
        val wrapper = ContextThemeWrapper(
            requireContext().cloneInThemeWrapper(),
            R.style.CatalogCardTheme
        )
        // Both the shell and the body layout are inflated through this themed inflater.
        val innerInflater = inflater.cloneInContext(wrapper)
        val v = innerInflater.inflate(R.layout.catalog_card_fragment_nomenclature, container, false)
        // The body layout is attached directly into the shell's body container and bound to
        // nomenclatureViewState. layoutId!! throws if injectDi has not assigned it yet.
        DataBindingUtil.inflate<ViewDataBinding>(
            innerInflater,
            layoutId!!,
            v.findViewById(R.id.catalog_card_container_body),
            true
        ).setVariable(BR.viewModel, viewModel.nomenclatureViewState)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both containers are required views of the shell layout; the !! turns a missing id into
        // an immediate exception.
        val containerBody = view.findViewById<View>(R.id.catalog_card_container_body)!!
        val childFragmentContainer = view.findViewById<View>(R.id.catalog_card_fragment_container)!!
        // Отступ снизу у содержимого на высоту открытой клавиатуры.
        val containedBodyDispatcher = object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
                // Only the bottom padding changes; it is set to the reported keyboard height and
                // reset to 0 on close, keeping the other three sides.
                containerBody.setPadding(
                    containerBody.paddingLeft,
                    containerBody.paddingTop,
                    containerBody.paddingRight,
                    keyboardHeight
                )
                return true
            }

            override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
                containerBody.setPadding(
                    containerBody.paddingLeft,
                    containerBody.paddingTop,
                    containerBody.paddingRight,
                    0
                )
                return true
            }
        }
        // Combines the body-padding delegate with a dispatcher aimed at the fragment in the child
        // container, falling back to resizing that container's height. onKeyboardOpenMeasure and
        // onKeyboardCloseMeasure forward every measure to it.
        keyboardEventListener = createCompoundDelegate(
            listOf(
                containedBodyDispatcher,
                createDispatcherToNestedFragment(
                    containerId = R.id.catalog_card_fragment_container,
                    fallback = createViewHeightResizer(
                        view = childFragmentContainer
                    )
                )
            )
        )

        // Looked up without !!. If the custom toolbar's background view exists, dataView,
        // headerView and toolbarNameView are passed to the non-null ScrollToolbarListener
        // parameters, so the layout must provide them too.
        val dataView = view.findViewById<View>(R.id.catalog_card_data_list)
        val toolbarNameView = view.findViewById<View>(R.id.catalog_card_toolbar_name)
        val toolbarShadowView = view.findViewById<View>(R.id.catalog_card_toolbar_shadow)
        val headerView = view.findViewById<View>(R.id.catalog_card_header)
        val customToolbar = view.findViewById<View>(R.id.catalog_card_custom_toolbar)
        val toolbarBackgroundView = customToolbar?.findViewById<View>(R.id.catalog_card_toolbar_background)
        val customToolbarView = customToolbar?.findViewById<View>(R.id.catalog_card_custom_toolbar_view)
        val backButton = customToolbarView?.findViewById<TextView>(R.id.catalog_card_btn_back)
        val actionButton = customToolbarView?.findViewById<TextView>(R.id.catalog_card_btn_option)

        view.findViewById<View>(R.id.catalog_card_vat_rate_anchor)
        anchorCountView = view.findViewById(R.id.catalog_card_anchor_count)
        discountLabelView = view.findViewById(R.id.catalog_card_label_discount)
        priceView = view.findViewById(R.id.catalog_card_price)
        selectDiscountButton = view.findViewById(R.id.catalog_card_btn_select_discount)
        nameView = view.findViewById(R.id.catalog_card_name)
        descriptionEditView = view.findViewById(R.id.catalog_card_description_edit)
        bodyCodeView = view.findViewById(R.id.catalog_card_body_code)
        columnCodeView = view.findViewById(R.id.catalog_card_column_code)
        // Cast lookups: progressBar expects the view with this id to be a DelayProgressBar.
        progressBar = view.findViewById(R.id.catalog_card_progress)

        // Fields missing from the layout add an empty stream, so the merge covers only the fields
        // that exist.
        Observable.merge(
            listOf(
                nameView?.let { RxView.focusChanges(it) } ?: Observable.empty(),
                priceView?.let { RxView.focusChanges(it) } ?: Observable.empty(),
                descriptionEditView?.let { RxView.focusChanges(it) } ?: Observable.empty(),
                bodyCodeView?.let { RxView.focusChanges(it) } ?: Observable.empty(),
                columnCodeView?.let { RxView.focusChanges(it) } ?: Observable.empty()
            )
        ).subscribe {
            // The check reads the current focus of all five fields rather than the emitted value,
            // so the keyboard is hidden only when none of them holds focus at that moment.
            if (!isAnyViewFocused()) {
                hideKeyboard()
            }
        }.add(disposables)

        // Makes the toolbar taller by the status bar inset and pads its inner view down by the
        // same amount. For example, with toolbarHeight 168 px and a 72 px top inset, the toolbar
        // becomes 240 px tall with 72 px of top padding. The insets are returned unconsumed.
        customToolbar?.setOnApplyWindowInsetsListener { v, insets ->
            val statusBarHeight = insets.systemWindowInsetTop
            val lp = v.layoutParams
            lp.height = toolbarHeight + statusBarHeight
            v.layoutParams = lp
            customToolbarView?.apply {
                setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            }

            insets
        }
        // Toolbar fading is only set up when the layout has a toolbar background view. Without it,
        // scrollListener stays null and toolbar mode events are ignored.
        if (toolbarBackgroundView != null) {
            val optionalViews: List<TextView> = listOfNotNull(backButton, actionButton)
            scrollListener = ScrollToolbarListener(
                dataView,
                headerView,
                customToolbar,
                toolbarBackgroundView,
                toolbarShadowView,
                toolbarNameView,
                optionalViews
            )
            // Registered on the view tree so every scroll inside the fragment view triggers
            // onScrollChanged.
            view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // Unregistered when the root view detaches, then dropped, so a stale listener
                    // does not keep the old views.
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    scrollListener = null
                }
            })
        }

        // Убирает клавиатуру при остановке view фрагмента.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                hideKeyboard()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Removes itself when the view lifecycle ends, so the observer is not kept after
                // that.
                owner.lifecycle.removeObserver(this)
            }
        })

        // The reports button takes the provider's name only when a provider was injected and the
        // theme is not retail.
        embeddingFragmentProvider?.let { provider ->
            if (!requireContext().isThemeRetail()) {
                view.findViewById<TextView>(R.id.catalog_card_btn_reports)?.text = provider.name
            }
        }

        // Switches the toolbar between transparent-over-picture mode and an opaque bar; this has
        // no effect when no scroll listener was created.
        viewModel.toolbarModeWithPicture.observe(viewLifecycleOwner, Observer {
            scrollListener?.setToolbarShown(it)
        })
        // The event value says whether the item is a kit, which removeModifiersView uses to pick
        // the modifiers view to remove.
        viewModel.removeModifierViewTrigger.observe(viewLifecycleOwner, Observer {
            removeModifiersView(view, it)
        })

        // Навигация между экранами модуля.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            // LiveData hands its latest value to each new observer, so the last event also reaches
            // this block after the view is recreated. The tag checks in the dialog helpers keep a
            // dialog already present in the child fragment manager from being shown twice.
            when (it) {
                // Goes back through the activity's back press, not by closing this fragment
                // directly.
                NomenclatureContract.ModuleNavigationEvent.BackPress -> finish()
                is NomenclatureContract.ModuleNavigationEvent.AlertDialogSaveChanges -> showSaveChangesDialog()
                is NomenclatureContract.ModuleNavigationEvent.AfterSuccessSaveChanges,
                is NomenclatureContract.ModuleNavigationEvent.FailureSaveChanges -> hideKeyboard()
                is NomenclatureContract.ModuleNavigationEvent.AlertDialogRemove -> showRemoveConfirmDialog()
                is NomenclatureContract.ModuleNavigationEvent.ExtraSerialNumbers -> {
                    // The skip action key returns through onContentAction and reaches
                    // onSkipExtraSnWarningDialog.
                    saleNomenclatureDataSource?.showAlertDialogExtraSerialNumbers(
                        this,
                        DIALOG_EXTRA_SN_SKIP_ACTION_KEY
                    )
                }
                is NomenclatureContract.ModuleNavigationEvent.NotEnoughSerialNumbers -> {
                    saleNomenclatureDataSource?.showAlertDialogNotEnoughSerialNumbers(
                        this,
                        DIALOG_NOT_ENOUGH_SN_SKIP_ACTION_KEY
                    )
                }
                is NomenclatureContract.ModuleNavigationEvent.SerialNumberAlreadyAdded -> {
                    showSerialNumberAddedDialog()
                }
                is NomenclatureContract.ModuleNavigationEvent.QuantityWarningDialog -> {
                    // The skip action of this dialog arrives back as
                    // DIALOG_QUANTITY_SKIP_ACTION_KEY and calls onSkipQuantityWarningDialog.
                    saleNomenclatureDataSource?.quantityWarningDialog(
                        fragment = this,
                        commonQuantity = it.name,
                        fullSNControl = it.fullSnControl,
                        SNControl = it.snControl,
                        subAccounting = it.subAccounting,
                        contentActionKey = DIALOG_QUANTITY_SKIP_ACTION_KEY
                    )
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowOptionMenu -> {
                    showOptionMenu(it.options)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowCodes -> {
                    router.showCodes(it.codesModel, it.changeMode, it.nomName)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowReports -> {
                    router.showReports(it.nomenclatureId)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowTooltip -> {
                    showTooltip(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.SerialNumberCheckValid -> {
                    handleSerialNumberResult(it.result)
                }
                is NomenclatureContract.ModuleNavigationEvent.ValidateMarkingCode -> {
                    handleMarkingCodeValidation(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.RequestMarkingCode -> {
                    showMarkingCodeRequestDialog(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.RemoveCurrentCodeMarkingIsRequired -> {
                    showRemoveMarkingCodeError()
                }
                is NomenclatureContract.ModuleNavigationEvent.WrongCodeMarkToRemove -> {
                    showWrongMarkingCodeError(it.nomenclatureName)
                }
                is NomenclatureContract.ModuleNavigationEvent.MaxRetailPriceAskUser -> {
                    showMaxRetailPriceDialog(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.UnifiedMinimumTobaccoPriceDialog -> {
                    showUnifiedMinimumTobaccoPriceDialog(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowNomType -> {
                    router.showNomType()
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowMarkedProductionGroup -> {
                    // The view model's method reference serves as the selection callback, so the
                    // chosen group is handed straight back to the view model.
                    router.showMarkedProductionGroupChoice(
                        it.markedProductionGroup,
                        viewModel::onSelectedMarkedProductionGroup
                    )
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowMarkedProductionType -> {
                    router.showMarkedProductionTypeChoice(
                        it.markedProductionType,
                        viewModel::onSelectedMarkedProductionType
                    )
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowUnits -> {
                    router.showUnits(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowBalance -> {
                    router.showBalance(it.nom)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowPackSelectionMenu -> {
                    showPackSelectionMenu(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowChoiceVatRate -> {
                    router.showVatRate(it.vatRate, it.envd, viewModel::onVatRateChange)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowDiscountTooltip -> {
                    showDiscountTooltipMenu(it)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowDetailDiscount -> {
                    saleNomenclatureDataSource?.showDiscountInfo(childFragmentManager, it.discountInfo)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowBatchListDialog -> {
                    // Nothing is shown when there is no data source or it returns no fragment for
                    // this UUID.
                    saleNomenclatureDataSource?.let { dataSource ->
                        dataSource.createBatchListFragment(it.nomenclatureUuid)?.let { fragment ->
                            router.showRightFragment(fragment)
                        }
                    }
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowRetailModifiersDialog -> {
                    showCompositionsDialog(it.saleNomenclatureId)
                }
                // The !! requires the layout to contain the select-discount button whenever this
                // event is emitted.
                NomenclatureContract.ModuleNavigationEvent.ShowSelectDiscountMenu -> {
                    saleNomenclatureDataSource?.showSelectDiscountTooltipMenu(
                        fragment = this,
                        anchor = selectDiscountButton!!,
                        onSelectDiscount = viewModel::onSelectDiscount
                    )
                }
                NomenclatureContract.ModuleNavigationEvent.HideReports -> {
                    router.hideReports()
                }
                NomenclatureContract.ModuleNavigationEvent.CloseNomType -> {
                    router.closeSubCartFragment()
                }
                NomenclatureContract.ModuleNavigationEvent.CodeMarkingAlreadyAdded -> {
                    showCodeMarkingAlreadyAddedDialog()
                }
                NomenclatureContract.ModuleNavigationEvent.ShowBarcodeCapture -> {
                    router.showBarcodeCapture()
                }
                NomenclatureContract.ModuleNavigationEvent.MarkingCodeIsRequired -> {
                    saleNomenclatureDataSource?.showMarkingCodeNotScannedError(this, R.id.catalog_card_marking_code)
                }
                is NomenclatureContract.ModuleNavigationEvent.ShowImageViewer -> {
                    // Without a viewer factory, this event is dropped by leaving the observer
                    // lambda.
                    val factory = viewerSliderIntentFactory ?: return@Observer
                    // Each image becomes viewer args carrying the current edit permission, and the
                    // slider opens at the selected position with thumbnails on. The result comes
                    // back in onActivityResult under REQUEST_CODE_VIEW_IMAGE.
                    val args = ViewerSliderArgs(
                        argsList = ArrayList(it.images.map { info ->
                            CatalogCardImageViewerArgs(
                                imageInfo = info,
                                permissionEdit = viewModel.nomenclatureViewState.permissionEdit
                            )
                        }),
                        selectedPosition = it.selectedImagePosition,
                        thumbnailListDisplayArgs = ThumbnailListDisplayArgs(true),
                    )
                    startActivityForResult(factory.createViewerSliderIntent(requireContext(), args), REQUEST_CODE_VIEW_IMAGE)
                }
            }
        })

        // Обеспечивает показ диалогов.
        viewModel.alertDialogInfo.observe(viewLifecycleOwner, Observer {
            // A null title becomes an empty string; the second value is the optional body text.
            showInfoDialog(it.first.orEmpty(), it.second)
        })
        viewModel.toastMsg.observe(viewLifecycleOwner, Observer {
            // Blank messages are ignored. Others are shown in the error dialog, not as a toast.
            it.takeIf { it.isNotBlank() }?.let { showError(it) }
        })

        // Показ/скрытие прогресса.
        viewModel.progress.observe(viewLifecycleOwner, Observer {
            // Drives the progress bar directly from the LiveData value; this does nothing when the
            // layout has no progress view.
            when (it) {
                true -> progressBar?.show()
                false -> progressBar?.hide()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Context.getColor needs API 23, hence the version check. The recolor also has to be
        // enabled by the launch argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && recolorStatusBar) {
            // Uses the style given by the theme attribute, or the default light catalog style when
            // the attribute is missing or there is no context.
            val styleId = context?.let {
                ThemeUtil.getDataFromAttrOrNull(it, RCatalogCommon.attr.catalogNomColorStyle, false)
            } ?: RCatalogCommon.style.CatalogNomDefaultLight
            with(requireActivity()) {
                // The current color is saved before it is replaced, so onStop can restore it.
                savedStatusBarColor = window.statusBarColor
                window.statusBarColor = requireContext().getColor(
                    ThemeUtil.getThemeColorByThemeId(
                        requireContext(),
                        RCatalogCommon.attr.catalogNomMainToolbarBackground,
                        styleId
                    )
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Same conditions as onStart, so a color is only restored when onStart actually saved and
        // replaced it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && recolorStatusBar) {
            requireActivity().window.statusBarColor = savedStatusBarColor
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the per-view keyboard delegate and the focus subscription, so nothing keeps
        // references to the destroyed views.
        keyboardEventListener = null
        disposables.clear()
        anchorCountView = null
        discountLabelView = null
        priceView = null
        nameView = null
        descriptionEditView = null
        bodyCodeView = null
        columnCodeView = null
    }

    override fun injectDi() {
        // Reads every creation argument back. requireArguments throws if the fragment was created
        // without a Bundle.
        val identifier = requireArguments().getParcelable<NomenclatureIdentifier>(ARG_NOMENCLATURE_IDENTIFIER_KEY)
        val presetNomenclatureUUID = requireArguments().getSerializable(ARG_NOMENCLATURE_PARENT_UUID_KEY) as? UUID
        val prefilledFields =
            requireArguments().getParcelable<CatalogCardFeature.PrefilledFields>(ARG_PRE_FILLED_FIELDS_KEY)
        val needDisplayReports = requireArguments().getBoolean(ARG_NEED_DISPLAY_REPORTS_KEY)
        val editModeActive = requireArguments().getBoolean(ARG_EDIT_MODE_ACTIVE_KEY)
        val closeAfterSave = requireArguments().getBoolean(ARG_CLOSE_AFTER_SAVE_KEY)
        val sellingParams =
            requireArguments()
                .getParcelable<CatalogCardFeature.SellingNomenclatureInitParams>(ARG_SELLING_NOMENCLATURE_PARAMS_KEY)
        // Recorded in a field because it also affects layout choice and modifier removal later.
        hasSellingParams = sellingParams != null
        // Carries the restrict-transition-to-codes flag into the component builder.
        val requestTransitionToCodeScanner = requireArguments().getBoolean(ARG_RESTRICT_TRANSITION_TO_CODES_KEY)
        // True only for a non-selling card in a non-retail theme.
        val showStockFloorPrice = sellingParams == null && !requireContext().isThemeRetail()

        recolorStatusBar = requireArguments().getBoolean(ARG_NEED_RECOLOR_STATUS_BAR_KEY)

        // Priority order: an explicit layout argument, then the selling layout, then the retail
        // layout, then the default. For example, a retail-themed card opened with selling
        // parameters and no layout argument gets catalog_card_layout_selling_nom.
        layoutId = if (arguments?.containsKey(ARG_LAYOUT_ID_KEY) == true) {
            arguments?.getInt(ARG_LAYOUT_ID_KEY)
        } else if (hasSellingParams) {
            R.layout.catalog_card_layout_selling_nom
        } else if (requireContext().isThemeRetail()) {
            R.layout.catalog_card_layout_nomenclature_retail
        } else {
            R.layout.catalog_card_layout_nomenclature
        }
        // Builds the nomenclature component from the argument values and injects all @Inject
        // setters of this fragment.
        CatalogCardSingletonComponent.get(requireContext())
            .nomenclatureComponentBuilder()
            .fragment(this)
            .nomIdentifier(identifier)
            .prefilledFields(prefilledFields)
            .nomenclatureParentUUID(presetNomenclatureUUID)
            .displayReports(needDisplayReports)
            .editModeActive(editModeActive)
            .showStockFloorPrice(showStockFloorPrice)
            .restrictTransitionToCodes(requestTransitionToCodeScanner)
            .closeAfterSave(closeAfterSave)
            .sellingNomenclatureParams(sellingParams)
            .build()
            .inject(this)
    }

    /**
     * Forwards the measure to the compound delegate and always reports the event as handled.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        keyboardEventListener?.onKeyboardOpenMeasure(keyboardHeight)
        keyboardOpen = true
        return true
    }

    /**
     * Returns whether an open was seen since the last close, then resets it. An open followed by a
     * close yields true, and a second close in a row yields false.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        keyboardEventListener?.onKeyboardCloseMeasure(keyboardHeight)
        return keyboardOpen.also { keyboardOpen = false }
    }

    override fun onResume() {
        super.onResume()
        // Sends a downward scroll event only while no child fragment occupies the body container.
        if (isBodyFragmentAbsent()) {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
        }
    }

    override fun onBackPressed(): Boolean {
        // The router gets the first chance, for example to close a nested screen. The view model
        // sees the press only when the router does not consume it.
        return router.onBackPressed() || viewModel.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The viewer returns the deleted image as an extra. A missing intent or extra means
            // nothing was deleted.
            REQUEST_CODE_VIEW_IMAGE -> {
                data
                    ?.getParcelableExtra<ImageInfo>(RESULT_DELETE_IMAGE)
                    ?.let { viewModel.onDeleteImage(it) }
            }
            else -> imageSelectorHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Image URIs picked through imageSelectorHelper are handed to the view model as strings.
     */
    override fun addImages(imageUriStringList: List<String>) {
        viewModel.onSelectedImages(imageUriStringList)
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        imageSelectorHelper.onFilesInAttachmentMenuSelected(files)
    }

    override fun onAttachmentMenuItemClick(type: Int) {
        imageSelectorHelper.onAttachmentMenuItemClick(type)
    }

    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            DIALOG_SERIAL_CLOSE_ACTION_KEY -> viewModel.onClosedSerialNumberDialog(false)
            // Closing passes false and skipping passes true to the same view model handler.
            DIALOG_SERIAL_SKIP_ACTION_KEY -> viewModel.onClosedSerialNumberDialog(true)
            DECLINE_SAVE_NOMENCLATURE_KEY -> viewModel.onClickClosedWithoutSave()
            CONFIRM_SAVE_NOMENCLATURE_KEY -> viewModel.onClickSaveAndClose()
            CONFIRM_DELETE_NOMENCLATURE_KEY -> viewModel.onClickRemoveConfirmed()
            DIALOG_NOT_ENOUGH_SN_SKIP_ACTION_KEY -> viewModel.onSkipNotEnoughSnWarningDialog()
            DIALOG_EXTRA_SN_SKIP_ACTION_KEY -> viewModel.onSkipExtraSnWarningDialog()
            REMOVE_SERIAL_NUMBER_KEY -> viewModel.onClickRemoveSerialNumber()
            DIALOG_QUANTITY_SKIP_ACTION_KEY -> viewModel.onSkipQuantityWarningDialog()
            // Passing null clears the currently set marking code.
            CODE_MARKING_DELETE_ACTION_KEY -> viewModel.setCodeMarking(null)
            REMOVE_MARKING_CODE_WITHOUT_SCAN -> viewModel.nomenclatureViewState.onClickRemoveCodeMarkingWithoutScan()
            CANCEL_MARKING_CODE_SCAN -> viewModel.nomenclatureViewState.onClickCancelCodeMarkingScan()
            // Acts only while the latest navigation value is still a marking code validation
            // carrying validation info. It then sets that code without further checks.
            FORCE_ADD_MERCH -> (viewModel.navigation.value as? NomenclatureContract.ModuleNavigationEvent.ValidateMarkingCode)
                ?.markingCodeValidationInfo
                ?.also(viewModel::setCodeMarking)
            SCAN_MARKED_CODE_WITH_PHONE_CAMERA -> viewModel.nomenclatureViewState.onClickCameraScan()
            // Skipping the threshold price passes true and setting it passes false.
            SKIP_THRESHOLD_RETAIL_PRICE_ACTION_ID -> viewModel.onSelectedRetailPrice(true)
            SET_THRESHOLD_RETAIL_PRICE_ACTION_ID -> viewModel.onSelectedRetailPrice(false)
            SET_UNIFIED_MINIMUM_PRICE_ACTION_ID -> viewModel.onUnifiedMinimumPrice()
            // Looks for an IndicatedBatch under ARG_BATCH in the action data and ignores the
            // action when none is there.
            BATCH_SELECTED -> data?.getParcelable<IndicatedBatch>(ARG_BATCH)?.let { viewModel.onSelectBatch(it) }
        }
    }

    override fun onClickOptionMenu(type: Int) {
        viewModel.onClickOptionMenu(type)
    }

    override fun setBarcode(barcode: String) {
        // The router gets the barcode first, for nested screens. The view model only receives
        // barcodes the router does not take.
        if (!router.setBarcode(barcode)) {
            viewModel.onBarcodeEvent(barcode)
        }
    }

    override fun consumeBarcode(barcode: String?) {
        // Ignored when the fragment has no view, so no barcode reaches the view model before
        // onCreateView or after onDestroyView.
        if (view != null) {
            viewModel.onBarcodeEvent(barcode)
        }
    }

    override fun compositionsWasChanged() {
        viewModel.onRefreshRetailModifiers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The helper writes its state into the same Bundle before the base class saves its own.
        imageSelectorHelper.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Restores the helper's state from the saved Bundle before the base class restores the
        // view state.
        imageSelectorHelper.onRestoreInstanceState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the downward event in onResume: leaving this screen sends an upward scroll
        // event.
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
    }

    private fun showTooltip(tooltip: NomenclatureContract.ModuleNavigationEvent.ShowTooltip) {
        // The target view is looked up by the id in the event. No tooltip is shown when the view
        // is missing.
        view?.findViewById<View>(tooltip.viewId)?.let {
            tooltipInterface.showTooltip(
                this,
                it,
                tooltip.text,
                0,
                tooltip.state,
                tooltip.position,
                tooltip.pointerPosition
            )
        }
    }

    fun showError(errorMessage: String) {
        // Error-type dialog with a single OK button that only closes it; it can also be dismissed
        // by tapping outside.
        showAlertDialog(
            tag = ERROR_NOMENCLATURE_DIALOG_TAG,
            title = errorMessage,
            buttons = listOf(
                AlertDialogInterface.Button(
                    accent = true,
                    closeable = true,
                    text = getString(android.R.string.ok)
                )
            ),
            type = DialogType.ERROR,
            cancelable = true
        )
    }

    override fun showErrorDialog(message: String) {
        showError(message)
    }

    /**
     * The item name is the title and a fixed message the body. It shares its tag with showError,
     * so only one of the two is open at a time.
     */
    private fun showWrongMarkingCodeError(nomenclatureName: String) {
        showAlertDialog(
            tag = ERROR_NOMENCLATURE_DIALOG_TAG,
            title = nomenclatureName,
            text = getString(R.string.catalog_card_error_msg_wrong_marking_code_scanned),
            buttons = listOf(
                AlertDialogInterface.Button(
                    accent = true,
                    closeable = true,
                    text = getString(android.R.string.ok)
                )
            ),
            type = DialogType.ERROR,
            cancelable = true
        )
    }

    private fun showMarkingCodeRequestDialog(it: NomenclatureContract.ModuleNavigationEvent.RequestMarkingCode) {
        // Toggles the dialog: it is shown only when requested and absent, and dismissed only when
        // hiding is requested and the dialog exists.
        val fragmentByTag = childFragmentManager.findFragmentByTag(MARKING_CODE_REQUEST_DIALOG_TAG)
        if (it.show && fragmentByTag == null) {
            saleNomenclatureDataSource?.getMarkingCodeRequestDialog(
                showRemoveDialog = it.requestForRemove,
                optionalCode = it.isOptionalCode
            )?.show(childFragmentManager, MARKING_CODE_REQUEST_DIALOG_TAG)
        } else if (!it.show && fragmentByTag != null) {
            (fragmentByTag as DialogFragment).dismiss()
            // dismiss schedules the removal. Running pending transactions makes the tag lookup see
            // the dialog gone right away, so a following show request can add it again.
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * A validation error takes precedence over any returned code. A code is stored only when the
     * data source confirms it against the scanned input.
     */
    private fun handleMarkingCodeValidation(it: NomenclatureContract.ModuleNavigationEvent.ValidateMarkingCode) {
        val saleNomId = it.saleNomenclatureUUID
        val errors = it.throwable
        val markingCode = it.markingCodeValidationInfo

        when {
            errors != null -> saleNomenclatureDataSource?.handleGetMarkingCodeValidationInfoErrors(
                dataFragment = this,
                errors = errors,
                saleNomenclatureUuid = saleNomId
            )
            markingCode != null -> {
                if (saleNomenclatureDataSource?.validateMarkingCode(
                        dataFragment = this,
                        markingCodeValidationInfo = markingCode,
                        inputCode = it.code,
                        saleNomenclatureUuid = saleNomId
                    ) == true
                ) {
                    viewModel.setCodeMarking(markingCode)
                }
            }
        }
    }

    private fun handleSerialNumberResult(checkValidResult: SaleFeature.CommonValidateSerialResult) {
        // A true result is treated like pressing skip. A false or null result leaves the decision
        // to the dialog, whose buttons send the skip or close action keys.
        saleNomenclatureDataSource?.handleSerialNumberValidationResult(
            fragment = this,
            validateSerialResult = checkValidResult,
            skipActionKey = DIALOG_SERIAL_SKIP_ACTION_KEY,
            closeActionKey = DIALOG_SERIAL_CLOSE_ACTION_KEY,
        )?.takeIf { it }?.run { viewModel.onClosedSerialNumberDialog(true) }
    }

    private fun showMaxRetailPriceDialog(navigation: NomenclatureContract.ModuleNavigationEvent.MaxRetailPriceAskUser) {
        val fragmentTag = "MAX_RETAIL_PRICE_ASK_USER_DIALOG"
        // Does nothing while this dialog is already shown, so repeated events do not stack copies.
        if (childFragmentManager.findFragmentByTag(fragmentTag) != null) return
        saleNomenclatureDataSource
            ?.getTobaccoMaxRetailPriceDialog(navigation.name, navigation.price, navigation.maxRetailPrice)
            ?.show(childFragmentManager, fragmentTag)
    }

    private fun showUnifiedMinimumTobaccoPriceDialog(
        navigation: NomenclatureContract.ModuleNavigationEvent.UnifiedMinimumTobaccoPriceDialog
    ) {
        val fragmentTag = "UNIFIED_MINIMUM_TOBACCO_PRICE_DIALOG_TAG"
        // Same one-dialog guard as the max retail price dialog, using its own tag.
        if (childFragmentManager.findFragmentByTag(fragmentTag) != null) return
        saleNomenclatureDataSource
            ?.getUnifiedMinimumTobaccoPriceDialog(
                navigation.name,
                navigation.maxRetailPrice,
                navigation.unifiedMinimumTobaccoPrice
            )
            ?.show(childFragmentManager, fragmentTag)
    }

    /**
     * Removes the selling modifiers view for a non-kit selling item when the compositions feature
     * is present; otherwise it removes the retail modifiers view. For example, a kit opened with
     * selling parameters loses catalog_card_retail_nomenclature_modifiers. Nothing happens when
     * the chosen view is not in the layout.
     */
    private fun removeModifiersView(view: View, isKit: Boolean) {
        val modifiers = view.findViewById<View>(
            if (hasSellingParams && retailCompositionsFeatureContract != null && !isKit) {
                R.id.catalog_card_nomenclature_modifiers
            } else {
                R.id.catalog_card_retail_nomenclature_modifiers
            }
        )
        (modifiers?.parent as? ViewGroup)?.removeView(modifiers)
    }

    /**
     * Отображение [showAlertDialog] с заголовком и единственной кнопкой подтверждения.
     */
    private fun showInfoDialog(
        title: String,
        text: String?
    ) = showAlertDialog(
        tag = ALERT_DIALOG_INFO_TAG,
        title = title,
        text = text,
        buttons = listOf(
            Button(
                accent = true,
                closeable = true,
                text = getString(RCommon.string.dialog_button_ok)
            )
        )
    )

    /**
     * Показ окна выбора действий удаления.
     */
    private fun showRemoveConfirmDialog() =
        showAlertDialog(
            tag = REMOVE_NOMENCLATURE_DIALOG_TAG,
            title = getString(R.string.catalog_card_retail_remove_nomenclature_dialog_title),
            buttons = listOf(
                Button(
                    accent = true,
                    closeable = true,
                    actionId = CONFIRM_DELETE_NOMENCLATURE_KEY,
                    text = getString(RCatalogCommon.string.catalog_common_yes_action)
                ),
                Button(
                    closeable = true,
                    text = getString(RCatalogCommon.string.catalog_common_no_action)
                )
            )
        )

    /**
     * Показ окна выбора действий при закрытии фрагмента.
     */
    private fun showSaveChangesDialog() =
        showAlertDialog(
            tag = CLOSE_NOMENCLATURE_DIALOG_TAG,
            title = getString(RCatalogCommon.string.catalog_common_save_changes_title),
            text = getString(RCatalogCommon.string.catalog_common_save_changes_subtitle),
            buttons = listOf(
                Button(
                    accent = true,
                    closeable = true,
                    actionId = CONFIRM_SAVE_NOMENCLATURE_KEY,
                    text = getString(RCatalogCommon.string.catalog_common_yes_action)
                ),
                Button(
                    closeable = true,
                    actionId = DECLINE_SAVE_NOMENCLATURE_KEY,
                    text = getString(RCatalogCommon.string.catalog_common_no_action)
                ),
                Button(
                    closeable = true,
                    text = getString(android.R.string.cancel)
                )
            )
        )

    /**
     * Показ диалога о том, что серийный номер уже добавлен.
     */
    private fun showSerialNumberAddedDialog() =
        showAlertDialog(
            tag = SN_ALREADY_ADDED_DIALOG_TAG,
            title = getString(R.string.catalog_card_nom_serial_number_already_added),
            buttons = listOf(
                Button(
                    closeable = true,
                    text = getString(android.R.string.ok)
                ),
                Button(
                    accent = true,
                    closeable = true,
                    actionId = REMOVE_SERIAL_NUMBER_KEY,
                    text = getString(R.string.catalog_card_nom_serial_number_remove)
                )
            )
        )

    /** Показ всплывающего диалога о том, что код маркировки уже добавлен. */
    private fun showCodeMarkingAlreadyAddedDialog() =
        showAlertDialog(
            tag = CODE_MARKING_ALREADY_ADDED_DIALOG,
            title = getString(R.string.catalog_card_selling_code_marking_already_added),
            buttons = listOf(
                Button(
                    closeable = true,
                    text = getString(android.R.string.ok)
                ),
                Button(
                    accent = true,
                    closeable = true,
                    actionId = CODE_MARKING_DELETE_ACTION_KEY,
                    text = getString(R.string.catalog_card_nom_remove)
                )
            )
        )

    /**
     * Anchors the menu to the discount label when it is visible, and otherwise to the price.
     * discountLabelView!! requires the label to exist in the layout.
     */
    private fun showDiscountTooltipMenu(nav: NomenclatureContract.ModuleNavigationEvent.ShowDiscountTooltip) {
        val anchor = if (discountLabelView!!.isVisible) discountLabelView else priceView
        saleNomenclatureDataSource?.showDiscountInfoContextMenu(
            fragment = this,
            anchor = anchor!!,
            couldChangePrice = nav.isChangeCatalogPriceAllowed,
            priceEditable = nav.isPriceEditable,
            saleNomenclatureData = nav.saleNomenclatureData,
            nomenclatureDiscountInfo = nav.discountInfo,
            resultPrice = nav.currentPrice,
            hasDeclaredQuantity = nav.isConditionalNomenclature,
            output = viewModel
        )
    }

    /**
     * The return inside the argument list exits this method without showing the menu when the
     * layout has no count anchor.
     */
    private fun showPackSelectionMenu(event: NomenclatureContract.ModuleNavigationEvent.ShowPackSelectionMenu) {
        saleNomenclatureDataSource?.showPackSelectionMenu(
            fragment = this,
            anchorView = anchorCountView ?: return,
            positionUuid = event.positionUuid,
            saleNomenclaturePacks = event.selectedPack,
            onSelectPacks = { viewModel.nomenclatureViewState.onSelectedPack(it, true) }
        )
    }

    private fun showRemoveMarkingCodeError() = showError(getString(R.string.catalog_card_error_msg_first_remove_marking_code))

    /**
     * Does nothing when the options sheet is already open. The keyboard is hidden before the sheet
     * appears.
     */
    private fun showOptionMenu(arrayList: ArrayList<BottomSheetOption>) {
        if (childFragmentManager.findFragmentByTag(NOM_OPTIONS_DIALOG_TAG) != null) return
        hideKeyboard()
        SelectionOptionNomenclatureFragment.newInstance(options = arrayList).show(
            /* manager = */ childFragmentManager,
            /* tag = */ NOM_OPTIONS_DIALOG_TAG
        )
    }

    /**
     * Показ диалога, если диалог с таким тегом ещё не показан.
     *
     * @param tag Тег фрагмента диалога.
     * @param title Заголовок диалога.
     * @param text Текст в теле диалога.
     * @param buttons Кнопки, доступные на диалоге - [Button].
     * @param type Тип диалога, null - диалог обычного вида.
     * @param cancelable Возможность отмены диалога тапом вне его области.
     *
     * @see AlertDialogInterface.Button
     */
    private fun showAlertDialog(
        tag: String,
        title: String,
        text: String? = null,
        buttons: List<Button>,
        type: DialogType? = null,
        cancelable: Boolean = false
    ) {
        // Shown through childFragmentManager, so the dialog's parent fragment is this fragment.
        // The listener forwards an action to the parent only if it implements
        // AlertDialogInterface.Listener, so button actionIds end up in onContentAction; buttons
        // without an actionId just close the dialog.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        alertDialogInterface.newInstance(
            type = type,
            title = title,
            message = text,
            buttons = buttons,
            listenerFactory = { obj ->
                AlertDialogInterface.Listener { action, data ->
                    obj.parentFragment?.takeIf { it is AlertDialogInterface.Listener }?.run {
                        (this as AlertDialogInterface.Listener).onContentAction(action, data)
                    }
                }
            }
        ).apply {
            // Dialogs default to non-cancelable, so only showError and showWrongMarkingCodeError
            // allow dismissal outside the buttons.
            setCancelable(cancelable)
        }.show(childFragmentManager, tag)
    }

    /**
     * Закрывает фрагмент-окно.
     */
    fun finish() {
        // Closes the screen through the activity's back handling. Nothing happens when the
        // fragment is detached.
        activity?.onBackPressed()
    }

    /**
     * Отвечает за логику изменения состояния тулбара при скролле [nestedScrollView] и его дочернего [header].
     *
     * @param nestedScrollView Скроллируемая вью, от прокрутки которой меняется состояние хидера.
     * @param header Хэддер, который будет изменять состояние при скролле.
     * @param customToolbarView тулбар.
     * @param toolbarBgView Вью с фоном тулбара.
     * @param shadowView Тень под тулбаром.
     * @param title Заголовок в тулбаре, который появляется, как только хэддер скрывается.
     * @param buttons Кнопки, которые перекрашиваются при смене фона.
     */
    private class ScrollToolbarListener(
        private val nestedScrollView: View,
        private val header: View,
        private val customToolbarView: View,
        private val toolbarBgView: View,
        private val shadowView: View?,
        private val title: View,
        private val buttons: List<TextView>
    ) : ViewTreeObserver.OnScrollChangedListener {

        /**
         * Fade duration taken from the platform's short animation time.
         */
        private val animDuration: Long = nestedScrollView.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        /**
         * Resolved from the theme once. If either color is missing, the button recolor is skipped
         * entirely.
         */
        private val colorInImage: Int?
        private val colorButton: Int?

        private var collapsed: Boolean = false
        /**
         * Kept up to date by setToolbarShown. While false, scrolling only fades the title, because
         * the background and shadow stay opaque.
         */
        private var toolbarShown: Boolean = true

        init {
            // The toolbar title starts invisible and appears only once the header scrolls away.
            title.alpha = 0f
            nestedScrollView.context.apply {
                colorInImage = resolveColorThemeOrNull(RCatalogCommon.attr.catalogNomToolbarBtnInImage)
                colorButton = resolveColorThemeOrNull(RCatalogCommon.attr.catalogNomToolbarBtn)
            }
        }

        override fun onScrollChanged() {

            // At scroll 0 with the header at the top, the check below would read 0 >= 0 as hidden.
            // This return keeps the initial layout from being treated as collapsed.
            if (nestedScrollView.scrollY == 0 && header.top == 0) return

            // For example, with header.top at 300 px, a scroll of 320 px counts as hidden and 280
            // px as visible. Animations run only when this state flips.
            val isHeaderHidden = nestedScrollView.scrollY >= header.top
            if (isHeaderHidden != collapsed) {
                collapsed = isHeaderHidden
                animateAlpha(title, isHeaderHidden)
                if (toolbarShown) {
                    animateAlpha(toolbarBgView, isHeaderHidden)
                    shadowView?.let { animateAlpha(it, isHeaderHidden) }
                    applyButtonColors(isHeaderHidden)
                }
            }
        }

        private fun applyButtonColors(isShown: Boolean) {
            // Takes colorButton when the toolbar background is shown and colorInImage when the
            // buttons sit over the picture.
            colorButton?.let { buttonTextColor ->
                colorInImage?.let { fragmentTextColor ->
                    buttons.forEach {
                        @ColorInt val color = if (isShown) buttonTextColor else fragmentTextColor
                        it.setTextColor(color)
                    }
                }
            }
        }

        /**
         * Shown mode leaves the background and shadow transparent unless the header has already
         * scrolled away. Hidden mode makes them opaque.
         */
        fun setToolbarShown(isShown: Boolean) {
            toolbarShown = isShown

            if (isShown) {
                if (!collapsed) {
                    toolbarBgView.alpha = 0f
                    shadowView?.alpha = 0f
                }
            } else {
                toolbarBgView.alpha = 1f
                shadowView?.alpha = 1f
            }
            // Button colors follow the opaque state: with the toolbar hidden, the buttons get the
            // toolbar color.
            applyButtonColors(!isShown)
            if (!header.context.isThemeRetail()) {
                val params = header.layoutParams as ViewGroup.MarginLayoutParams
                // Outside the retail theme, an opaque toolbar pushes the header down by the
                // toolbar height set in the insets listener, so the header does not sit beneath
                // it. In picture mode the margin is 0.
                params.topMargin = if (isShown) 0 else customToolbarView.layoutParams.height
                header.layoutParams = params
            }
        }

        private fun animateAlpha(view: View, shouldShow: Boolean) {
            // Runs from the view's current alpha to fully shown or fully hidden over animDuration.
            val alpha = if (shouldShow) 1f else 0f
            view.animate()
                .setDuration(animDuration)
                .alpha(alpha)
                .start()
        }
    }

    /**
     * Fields missing from the layout count as not focused.
     */
    private fun isAnyViewFocused(): Boolean =
        nameView?.isFocused == true ||
            priceView?.isFocused == true ||
            descriptionEditView?.isFocused == true ||
            bodyCodeView?.isFocused == true ||
            columnCodeView?.isFocused == true

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Checks whether a child fragment sits in the body container. onResume uses this to decide on
     * the downward scroll event.
     */
    private fun isBodyFragmentAbsent(): Boolean = childFragmentManager.findFragmentById(R.id.catalog_card_container_body) == null

    fun hideKeyboard() {
        // No-op without a view.
        view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    private fun showCompositionsDialog(saleNomenclatureId: UUID) {
        // Nothing is shown when the compositions feature is absent or returns no dialog. Changes
        // come back through compositionsWasChanged.
        retailCompositionsFeatureContract?.createCompositionsDialogFragment(saleNomenclatureId)?.also {
            router.showDialogFragment(it)
        }
    }
}
