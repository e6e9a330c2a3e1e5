/*
 * Supplies the sheet's rows by passing the stored option ids through the injected mapper. On a row
 * click it reports the option's value to the view and then closes the dialog.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import io.reactivex.functions.Function
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheetPresenter
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Минимальная реализация [AbstractBottomSheetPresenter] для инициализации перечня настроек,
 * доступных для ввода отсканированного изображения.
 *
 * @see ScannedImageOptionsContract.View
 * @see ScannedImageOptionsContract.Presenter
 * @see BottomSheetOption
 */
class ScannedImageOptionsPresenter(
    private val options: IntArray,
    private val mapper: Function<IntArray, MutableList<BottomSheetOption>>
) : AbstractBottomSheetPresenter<ScannedImageOptionsContract.View, BottomSheetOption>(),
    ScannedImageOptionsContract.Presenter {

    /**
     * The restored flag is ignored, so the same ids are mapped again on every call.
     */
    override fun createOptions(restored: Boolean): MutableList<BottomSheetOption> = mapper.apply(options)

    override fun onOptionClick(option: BottomSheetOption) {
        // Both calls are skipped when no view is attached, and the value is reported before the
        // dialog closes.
        mView?.notifyOptionSelected(option.optionValue)
        mView?.closeDialog()
    }
}
