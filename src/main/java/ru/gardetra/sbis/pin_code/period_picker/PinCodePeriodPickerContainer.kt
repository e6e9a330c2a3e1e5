/*
 * Shows a list of four pin-code replacement periods, marks the one passed in as current with a
 * visible icon, and on a tap returns the chosen period and closes. newInstance puts the current
 * period into the arguments, onCreateView inflates the binding, and onViewCreated reads the
 * arguments and wires the clicks. Each click builds a new PinCodePeriod and goes through
 * selectPeriod, which first publishes the result on the activity's fragment manager and then asks
 * the parent SbisContainerImpl's view model to close. The fragment must be hosted as a child of an
 * SbisContainerImpl, since close casts parentFragment to it.
 */
package ru.gardetra.sbis.pin_code.period_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.pin_code.databinding.PinCodePeriodPickerFragmentBinding
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod

/**
 * Компонент выбора периода (замены) пин-кода
 */
internal class PinCodePeriodPickerContainer : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var binding: PinCodePeriodPickerFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinCodePeriodPickerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy while the
        // fragment instance itself lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the icon of the matching period type is made visible; a missing argument or an
        // unknown subtype falls to null and shows no icon.
        binding?.apply {

            // Установка иконки на текущий период
            when (arguments?.getParcelable<PinCodePeriod>(PIN_CODE_CURRENT_PERIOD)) {
                is PinCodePeriod.Session -> pinCodePeriodIconSession
                is PinCodePeriod.Hour -> pinCodePeriodIconHour
                is PinCodePeriod.HalfHour -> pinCodePeriodIconHalfHour
                is PinCodePeriod.QuarterHour -> pinCodePeriodIconQuarterHour
                else -> null
            }
                ?.visibility = View.VISIBLE

            // Method references fit View.OnClickListener's single View parameter, which is why
            // each callback takes a view argument it does not use.
            pinCodePeriodSession.setOnClickListener(::onSessionClicked)
            pinCodePeriodHour.setOnClickListener(::onHourClicked)
            pinCodePeriodHalfHour.setOnClickListener(::onHalfHourClicked)
            pinCodePeriodQuarterHour.setOnClickListener(::onQuarterHourClicked)
        } ?: selectPeriod(null) // На случай отсутствия view для моментального закрытия
    }

    /*
     * Callbacks.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onSessionClicked(view: View) {
        selectPeriod(PinCodePeriod.Session())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHourClicked(view: View) {
        selectPeriod(PinCodePeriod.Hour())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHalfHourClicked(view: View) {
        selectPeriod(PinCodePeriod.HalfHour())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onQuarterHourClicked(view: View) {
        selectPeriod(PinCodePeriod.QuarterHour())
    }

    /*
     * Public methods.
     */
    /**
     * Закрываем компонент
     */
    fun close() {
        (parentFragment as SbisContainerImpl).viewModel.closeContainer()
    }

    /**
     * Обрабатываем выбор периода (замены) пин-кода
     */
    private fun selectPeriod(period: PinCodePeriod?) {
        // The result is set before closing; from the no-view path the period is null, so listeners
        // of the result key must accept a null value.
        publishResult(period)
        close()
    }

    /**
     * Публикуем результат из компонента
     */
    private fun publishResult(period: PinCodePeriod?) {
        // The activity's manager is used, so the result listener must be registered on the
        // activity's supportFragmentManager under REQUEST_KEY_PIN_CODE_PERIOD_PICKER;
        // requireActivity throws if the fragment is not attached.
        val supportFragmentManager = requireActivity().supportFragmentManager

        supportFragmentManager.setFragmentResult(
            REQUEST_KEY_PIN_CODE_PERIOD_PICKER,
            bundleOf(RESULT_KEY_PIN_CODE_PERIOD_PICKER to period)
        )
    }

    companion object {

        /**
         * Тег для поиска или описания PinCodePeriodPickerContainer
         */
        internal const val TAG_PIN_CODE_PICKER_CONTAINER = "PIN_CODE_PICKER_CONTAINER"

        /**
         * Ключ передачи запроса из компонента
         */
        internal const val REQUEST_KEY_PIN_CODE_PERIOD_PICKER = "REQUEST_KEY_PIN_CODE_PERIOD_PICKER"

        /**
         * Ключ для возврата результата из компонента
         */
        internal const val RESULT_KEY_PIN_CODE_PERIOD_PICKER = "RESULT_KEY_PIN_CODE_PERIOD_PICKER"

        /**
         * Ключ для передачи текущего периода (замены) пин-кода установленного пользователем
         */
        private const val PIN_CODE_CURRENT_PERIOD = "PIN_CODE_CURRENT_PERIOD"

        /**
         * Создание экземпляра [PinCodePeriodPickerContainer]
         *
         * @param currentPeriod - текущий период (замена) пин-кода установленный пользователем
         */
        fun newInstance(currentPeriod: PinCodePeriod): PinCodePeriodPickerContainer {
            return PinCodePeriodPickerContainer().apply {
                // Stores the period as a Parcelable under the private key that onViewCreated reads
                // back; arguments survive fragment recreation, so the marked icon is restored.
                arguments = bundleOf(PIN_CODE_CURRENT_PERIOD to currentPeriod)
            }
        }
    }
}
