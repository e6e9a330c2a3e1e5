/*
 * Shows a modal dialog where the user types a sale price for a nomenclature item and reports the
 * result to a DialogYesNoWithTextListener looked up among the target fragment, parent fragment and
 * activity. newInstance stores the request code and nomenclature in the arguments. addContent
 * inflates the input into the base dialog's content container and labels the units from the
 * nomenclature. The positive path strips spaces, validates, calls onYes and dismisses; the
 * negative path calls onNo.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDialogRequestPriceBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature

/**
 * Диалоговое окно для ввода цены продажи.
 *
 */
internal class RequestPriceDialog : BaseAlertDialogFragment() {

    /**
     * Kept so that validation and onDismiss can reach the input after addContent; it stays null
     * until inflation.
     */
    private var priceInput: MoneyInputView? = null

    override fun addContent(container: View) {
        val binding = WrhdocDialogRequestPriceBinding.inflate(
                /* inflater = */ layoutInflater,
                /* parent = */ container.findViewById<FrameLayout>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container),
                /* attachToParent = */ true
        )
        priceInput = binding.wrhdocDialogInput
        // Enter or IME Done submits exactly like the positive button; returning true consumes the
        // action, false leaves other actions to default handling.
        binding.wrhdocDialogInput.onEditorActionListener = { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                onPositiveButtonClick()
                true
            } else {
                false
            }
        }
        binding.wrhdocDialogInputUnits.setText(getPriceUnitsRes())
        KeyboardUtils.showKeyboardPost(binding.wrhdocDialogInput)
    }

    private fun getPriceUnitsRes(): Int {
        // Strong alcohol is priced per piece, everything else per litre.
        return if (getNomenclature().isStrongAlcohol) {
            R.string.wrhdoc_price_per_piece
        } else {
            R.string.wrhdoc_price_per_litre
        }
    }

    /**
     * Получить номенклатуру из аргументов. Напоминаю, что именно номенклатура нам нужна, чтобы понять, алкоголь ли
     * это и показать правильное вспомогательное описание к цене.
     */
    private fun getNomenclature(): NewDocNomenclature {
        // The non-null assertion throws if the dialog was created without newInstance and the
        // nomenclature argument is absent.
        return requireArguments().getParcelable<NewDocNomenclature>(NOMENCLATURE_KEY)!!
    }

    /**
     * Проверка наличия слушателя.
     */
    override fun hasListener(): Boolean {
        return returnIfHasListener(PopupConfirmation.DialogYesNoWithTextListener::class, targetFragment, parentFragment, activity) != null
    }

    override fun onPositiveButtonClick() {
        if (getProcessEvents()) {
            // Removing spaces lets grouped text such as "1 250.50" parse as 1250.5; a null value
            // becomes an empty string, which then fails validation.
            val priceString = priceInput?.value?.replace(" ", "")
                    ?: ""
            if (validatePrice(priceString)) {
                returnIfHasListener(PopupConfirmation.DialogYesNoWithTextListener::class, targetFragment, parentFragment, activity)?.let { listener ->
                    val arguments = arguments ?: return
                    listener.onYes(arguments.getInt(DIALOG_PRICE_REQUEST_CODE_ARG), priceString)
                }
                // Reached only for a valid price; invalid input keeps the dialog open with the
                // error shown.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Валидируем цену, которую пользователь ввел. Цена должна быть больше 0 и меньше 10 * 10^6.
     */
    private fun validatePrice(value: String): Boolean {
        val price = value.toDoubleOrNull()
        // Empty, unparseable or zero text gets the "enter price" error. For example, "12.5"
        // passes, while "10000000" equals MAX_PRICE and gets the maximum-price error.
        return if (price != 0.0 && price != null) {
            if (price < MAX_PRICE) {
                true
            } else {
                priceInput?.validationStatus = (ValidationStatus.Error(getString(
                        R.string.wrhdoc_max_sell_price_error,
                        FormatUtils.DECIMAL_FORMATTER.format(MAX_PRICE))))
                false
            }
        } else {
            priceInput?.validationStatus = (ValidationStatus.Error(getString(R.string.wrhdoc_sell_nomenclature_dialog_input_price)))
            false
        }
    }

    override fun onNegativeButtonClick() {
        // Unlike the positive path, dismissal below happens even when events are not processed.
        if (getProcessEvents()) {
            returnIfHasListener(PopupConfirmation.DialogYesNoWithTextListener::class, targetFragment, parentFragment, activity)?.let { listener ->
                val arguments = arguments ?: return
                listener.onNo(arguments.getInt(DIALOG_PRICE_REQUEST_CODE_ARG), null)
            }
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard that addContent opened, before the base class handles dismissal.
        priceInput?.let { KeyboardUtils.hideKeyboard(it) }
        super.onDismiss(dialog)
    }

    companion object {

        /**
         * Максимальная допустимая цена.
         */
        private const val MAX_PRICE = 1E7

        /**
         * Код диалогового окна для цены продажи
         */
        const val DIALOG_PRICE_REQUEST_CODE_ARG = "DIALOG_PRICE_REQUEST_CODE_ARG"

        /**
         * Ключ для номенклатуры.
         */
        const val NOMENCLATURE_KEY = "NOMENCLATURE_KEY"

        /**
         * Создадим экземпляр диалогового окна
         *
         * @param requestCode код диалогового окна для цены продажи
         */
        fun newInstance(requestCode: Int, nomenclature: NewDocNomenclature): RequestPriceDialog {
            return RequestPriceDialog().apply {
                // These keys are read back by getNomenclature and both button handlers.
                getOrCreateArguments().apply {
                    putInt(DIALOG_PRICE_REQUEST_CODE_ARG, requestCode)
                    putParcelable(NOMENCLATURE_KEY, nomenclature)
                }
            }
        }
    }
}
