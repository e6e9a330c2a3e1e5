/*
 * A panel that slides in from the top to show the result of a barcode scan, with a title,
 * subtitles, serial info, a quantity editor and up to four action buttons. setState binds a
 * BarcodePopupVm to the child views and rebinds every click handler, show and hide move the panel
 * by animating translationY, and every click is forwarded to clickListener. The isTemporary flag
 * is only read in show, so setState must run before show for an automatic hide to be scheduled. A
 * panel that is already shown must be hidden and shown again for a new temporary flag to take
 * effect.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.storekeepercommon.R
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocPopupSerialNumberBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor.BarcodePopupEditorView
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.ActionCodeDef
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupDeepLink
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.ConflictActionType
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.isEmptyOrSingle

class BarcodePopUpView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Receives every user action from the panel; when it is null, clicks do nothing.
     */
    var clickListener: BarcodePopUpClickListener? = null

    /**
     * Guards show and hide so that repeated calls do not restart the animation or the timer.
     */
    private var shown = false

    /**
     * Copied from the model in setState and read by show to decide whether to start the auto-hide
     * timer.
     */
    private var temporary = false

    /**
     * Inflates the layout straight into this view, so the panel itself is the root of the bound
     * layout.
     */
    private val binding: WrhdocPopupSerialNumberBinding =
        WrhdocPopupSerialNumberBinding.inflate(LayoutInflater.from(context), this, true)

    private val popupTitle: TextView get() = binding.wrhdocPopupTitle
    private val popupSubTitle: TextView get() = binding.wrhdocPopupSubTitle
    private val popupSubTitle2: TextView get() = binding.wrhdocPopupSubTitle2
    private val popupSn: TextView get() = binding.wrhdocPopupSn
    private val popupPackageCount: TextView get() = binding.wrhdocPopupPackageCount
    private val barcodePopupEditor: BarcodePopupEditorView get() = binding.wrhdocBarcodePopupEditor
    private val popupClose: TextView get() = binding.wrhdocPopupClose
    private val popupBtnOk: Button get() = binding.wrhdocPopupBtnOk
    private val popupBtnCancel: Button get() = binding.wrhdocPopupBtnCancel
    private val popupBtnStop: Button get() = binding.wrhdocPopupBtnStop
    private val popupBtnContinue: Button get() = binding.wrhdocPopupBtnContinue

    /**
     * Captured once at construction so that setState can restore the original cancel colors after
     * a limit state turned them black. It must stay below binding, because property initializers
     * run in declaration order.
     */
    private val cancelDefaultTextColors = popupBtnCancel.textColors

    /**
     * Holds the pending auto-hide, or null when none is scheduled.
     */
    private var hideTimer: Disposable? = null

    init {
        // Starts the panel pushed up by 350 dp before the first show, for example -700 px at
        // density 2.0.
        translationY = -350 * context.resources.displayMetrics.density
        setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.strcommon_margin_huge))
        popupSubTitle.movementMethod = ScrollingMovementMethod(); // скролл в сообщении
        // A null quantity from the editor is passed to the listener as 1.0.
        barcodePopupEditor.setOnClickConfirmQuantityChange { docNomUUID: UUID, value: Double? ->
            clickListener?.onConfirmQuantityChange(docNomUUID, value ?: 1.0)
        }
    }

    /**
     * Метод для отображения всплывающего окна
     */
    @SuppressLint("CheckResult")
    fun show() {
        // A second show while the panel is visible neither animates nor starts another timer.
        if (shown)
            return
        animate().translationY(0f)
        shown = true
        if (temporary) {
            // The timer subscription is disposed on hide, so a later show is not hidden by an
            // earlier timer. The hide itself runs on the view's thread.
            hideTimer = Completable.timer(TEMPORARY_HIDE_POPUP_DELAY, TimeUnit.SECONDS)
                .subscribe { post { hide() } }
        }
    }

    /**
     * Метод для скрытия всплывающего окна
     */
    fun hide() {
        // Cancelled even when the panel is already hidden, so a manual hide also drops a pending
        // auto-hide.
        hideTimer?.dispose()
        hideTimer = null
        if (shown) {
            // Closes the soft keyboard that a focused child such as the quantity editor may have
            // opened.
            findFocus()?.let { KeyboardUtils.hideKeyboard(it) }
            // Moves the panel up by twice its own height, for example -400 px for a 200 px panel.
            animate().translationY(-height * 2f)
            shown = false
        }
    }

    /**
     * Отобразить состояние, описанное моделью всплывающего окна с информацией о ШК [popupModel]
     */
    fun setState(popupModel: BarcodePopupVm) {
        popupModel.editorInfo?.quantity
        temporary = popupModel.isTemporary
        // Цвет фона снекбара
        val colorId = if (popupModel.isError)
            ru.gardetra.sbis.design.design_dialogs.R.color.notification_snackbar_red_background_color
        else
            ru.gardetra.sbis.design.design_dialogs.R.color.notification_snackbar_green_background_color
        setBackgroundColor(ContextCompat.getColor(context, colorId))

        // Кнопка закрыть всегда доступна
        popupClose.setOnClickListener {
            clickListener?.onClickCancel(popupModel.needCloseCameraAfterCancel)
        }
        // Скрываем иконку закрыть, если есть кнопки действий над ошибкой
        popupClose.visibility =
            if (popupModel.actions?.isNotEmpty() == true) View.GONE else View.VISIBLE

        // The text is null when processed is null.
        popupPackageCount.text =
            popupModel.processed?.run { getString(
                ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_barcode_processed_package, first, last
            ) }
        // Отобразить порядковые номера обработанных упаковок
        popupPackageCount.visibility =
            // Если упаковка с 1 номером или процессить упаковку не нужно, то не отображаем
            if (popupModel.processed?.isEmptyOrSingle() == false) View.VISIBLE else View.GONE

        popupTitle.text = popupModel.title.title
        popupTitle.maxLines = popupModel.title.maxLines
        // Passing null when there is no deep link removes any title handler left over from an
        // earlier state.
        popupTitle.setOnClickListener(
            when (val link = popupModel.title.deepLink) {
                null -> null
                is BarcodePopupDeepLink.ToDocument -> View.OnClickListener {
                    clickListener?.onClickTitleDoc(link.document)
                }
                is BarcodePopupDeepLink.ToDocNomenclature -> View.OnClickListener {
                    clickListener?.onClickTitleNom(link.docNomenclature)
                }
            }
        )
        popupTitle.visibility = View.VISIBLE

        popupSubTitle.text = popupModel.subtitle?.subtitle
        popupSubTitle.visibility =
            if (popupModel.subtitle != null) View.VISIBLE else View.GONE
        popupSubTitle2.text = popupModel.subtitle2?.subtitle
        popupSubTitle2.visibility =
            if (popupModel.subtitle2 != null) View.VISIBLE else View.GONE
        // The serial line is hidden when subtitle is null or its snInfo is null.
        popupSn.text = popupModel.subtitle?.snInfo
        popupSn.visibility =
            if (popupModel.subtitle?.snInfo != null) View.VISIBLE else View.GONE

        barcodePopupEditor.visibility =
            if (popupModel.editorInfo != null) View.VISIBLE else View.GONE
        // The model is passed on even when it is null and the editor is hidden.
        barcodePopupEditor.setBarcodePopupEditorVm(popupModel.editorInfo)

        // A button appears only when actions has an entry for its type, so a null map hides all
        // four buttons.
        val btnOkModel = popupModel.actions?.get(ConflictActionType.BTN_OK)
        popupBtnOk.visibility = if (btnOkModel != null) View.VISIBLE else View.GONE
        popupBtnOk.text = btnOkModel?.title
        popupBtnOk.setOnClickListener(btnOkModel?.let { action ->
            View.OnClickListener { clickListener?.onClickOk(action.actionCode) }
        })

        val btnCancelModel = popupModel.actions?.get(ConflictActionType.BTN_CANCEL)
        popupBtnCancel.visibility = if (btnCancelModel != null) View.VISIBLE else View.GONE
        popupBtnCancel.text = btnCancelModel?.title
        // Does the same as the close icon and is rebound for the same reason.
        popupBtnCancel.setOnClickListener {
            clickListener?.onClickCancel(popupModel.needCloseCameraAfterCancel)
        }

        // Read just after the visibility was set from btnCancelModel, so this is true only when a
        // cancel action exists.
        val btnCancellingLimited = popupBtnCancel.visibility == View.VISIBLE
        val btnOkSet = (popupModel.actions?.get(ConflictActionType.BTN_OK)) != null
        val limitReached = popupModel.addSerialTestCase == AddSerialTestCase.PACKING_CAPACITY_LIMIT_ADD ||
            popupModel.addSerialTestCase == AddSerialTestCase.PACKING_CAPACITY_LIMIT_MOVE
        // The cancel text turns black only when cancel and OK are both present and the case is
        // PACKING_CAPACITY_LIMIT_ADD or PACKING_CAPACITY_LIMIT_MOVE. Otherwise the default colors
        // are restored, so a reused panel does not keep the black color from an earlier state.
        if (btnCancellingLimited && btnOkSet && limitReached) {
            val blackTextColor = popupBtnCancel.resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_black1)
            popupBtnCancel.setTextColor(blackTextColor)
        } else {
            popupBtnCancel.setTextColor(cancelDefaultTextColors)
        }

        val btnStopModel = popupModel.actions?.get(ConflictActionType.BTN_STOP)
        popupBtnStop.visibility = if (btnStopModel != null) View.VISIBLE else View.GONE
        popupBtnStop.text = btnStopModel?.title
        popupBtnStop.setOnClickListener {
            clickListener?.onClickStop()
        }

        val btnContinueModel = popupModel.actions?.get(ConflictActionType.BTN_CONTINUE)
        popupBtnContinue.visibility = if (btnContinueModel != null) View.VISIBLE else View.GONE
        popupBtnContinue.text = btnContinueModel?.title
        popupBtnContinue.setOnClickListener {
            clickListener?.onClickContinue()
        }
    }

    /**
     * Every callback except onClickCancel has an empty default body, so an implementer only has to
     * override onClickCancel.
     */
    interface BarcodePopUpClickListener {
        /**
         * Нажатие на название документа
         * [doc] документ, к которому надо перейти
         */
        fun onClickTitleDoc(doc: Document) {}
        /**
         * Нажатие на название номенклатуры
         * [docNom] номенклатура, к которой надо перейти
         */
        fun onClickTitleNom(docNom: DocNomenclature) {}
        /**
         * Нажатие на крестик
         * [needCloseCamera] закрыть камеру
         */
        fun onClickCancel(needCloseCamera: Boolean)
        /**
         * Нажатие на кнопку ОК
         * [actionCode] тип кода для обработки
         */
        fun onClickOk(@ActionCodeDef actionCode: Int) {}
        /**
         * Подтверждение изменения количества
         * [docNomUUID] uuid
         *
         * [quantity] Количество. Если нет значения то назначаем 1.
         */
        fun onConfirmQuantityChange(docNomUUID: UUID, quantity: Double) {}
        /**
         * Нажатие на кнопку Остановить пакетный режим
         */
        fun onClickStop() {}
        /**
         * Нажатие на кнопку Продолжить пакетный режим
         */
        fun onClickContinue() {}
    }

    /**
     * Measured in seconds, because show passes it to Completable.timer with TimeUnit.SECONDS.
     */
    companion object {
        /**
         * Скрыть всплывающие окно через [TEMPORARY_HIDE_POPUP_DELAY] секунд если [BarcodePopupVm.isTemporary]
         */
        const val TEMPORARY_HIDE_POPUP_DELAY = 3L
    }

}
