/*
 * Shows the scanned-image options in a bottom sheet and reports which one the user chose.
 * newInstance stores the option ids in the fragment arguments, and createPresenter reads them back
 * through options to build the presenter with a Dagger component. The presenter maps the ids to
 * rows, and the adapter shows those rows. A click comes back as notifyOptionSelected, which passes
 * the value to the parent fragment or, failing that, to the hosting activity.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import android.os.Bundle
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.scannedimagelist.options.DaggerScannedImageOptionsComponent
import ru.gardetra.sbis.scanner.di.scannedimagelist.options.ScannedImageOptionsModule

/**
 * Минимальная реализация контроллера нижней панели с перечнем доступных настроек для Сканера.
 *
 * @see AbstractBottomOptionsSheet
 * @see BottomSheetOption
 * @see BottomSheetOptionsAdapter
 */
class ScannedImageOptionsPanel :
    AbstractBottomOptionsSheet<ScannedImageOptionsContract.View, ScannedImageOptionsContract.Presenter, BottomSheetOption>(),
    ScannedImageOptionsContract.View {

    companion object {
        private const val ARG_OPTIONS = "ScannedImageOptionsPanel.OPTIONS"

        /**
         * Инстанцирование контроллера.
         *
         * @param options коллекция возможных опций.
         * @return [ScannedImageOptionsPanel].
         */
        @JvmStatic
        fun newInstance(options: List<Int>): ScannedImageOptionsPanel = ScannedImageOptionsPanel().apply {
            // The ids go into the same Bundle that buildArgs(false) returns, so they travel with
            // the fragment arguments and can be read again after the fragment is re-created.
            arguments = AbstractBottomSheet.buildArgs(false).also { args: Bundle ->
                args.putIntArray(ARG_OPTIONS, options.toIntArray())
            }
        }
    }

    override fun getPresenterLoaderId(): Int = R.id.scanned_image_options_presenter_loader_id

    override fun getPresenterView(): ScannedImageOptionsContract.View = this

    /**
     * This is read from the arguments on every access. It throws if the arguments or the array are
     * missing, so it only works on an instance made through newInstance.
     */
    val options: IntArray
        get() = arguments?.getIntArray(ARG_OPTIONS)!!

    /**
     * context!! means the presenter can only be created while the fragment is attached.
     */
    override fun createPresenter(): ScannedImageOptionsContract.Presenter = DaggerScannedImageOptionsComponent.builder()
        .scannerSingletonComponent(ScannerSingletonComponentProvider.get(context!!))
        .scannedImageOptionsModule(ScannedImageOptionsModule(options))
        .build()
        .getPresenter()

    override fun createOptionsAdapter(
        mappedItems: MutableList<BottomSheetOption>,
        isPanelInFullscreen: Boolean,
        itemClickListener: BottomSheetOptionsAdapter.Listener<BottomSheetOption>
    ): BottomSheetOptionsAdapter<*> = BottomSheetOptionsAdapter(mappedItems, itemClickListener)

    /**
     * The parent fragment is tried first, and the activity is used when there is no parent or the
     * parent doesn't implement Listener. For example, a panel shown directly by an activity that
     * implements Listener sends its value to that activity.
     */
    override fun notifyOptionSelected(optionValue: Int) {
        var target: Any? = parentFragment
        if (target == null || target !is Listener) {
            target = activity
        }
        // This throws IllegalStateException when neither candidate implements Listener, so by the
        // cast below target is always a Listener.
        check(target != null && target is Listener) {
            "Parent fragment or activity should implement ${Listener::class.java.canonicalName}."
        }
        (target as? ScannedImageOptionsPanel.Listener)?.onOptionSelected(optionValue)
    }

    /**
     * Интерфейс слушателя события выбора опции.
     */
    internal interface Listener {

        /**
         * Событие выбора опции из перечня доступных [ScannedImageOption].
         *
         * @param optionValue значение опции, которая была выбрана.
         */
        fun onOptionSelected(optionValue: Int)
    }
}
