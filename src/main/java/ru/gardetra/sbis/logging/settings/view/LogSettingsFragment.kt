/*
 * Settings screen that lists the log levels as tappable rows. In onAttach it wires its view-model
 * by hand from the logging component. In onCreateView it builds one themed row per option and
 * keeps the rows' selected state in sync with the view-model's selection stream until the view is
 * destroyed. A tap on a row passes its position to the view-model, which updates the selection
 * stream and so the highlighted row.
 */
package ru.gardetra.sbis.logging.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.logging.LoggingComponentProvider
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.databinding.LoggingSettingsFragmentBinding
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule_ProvideViewModelFactory
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory_Factory
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Настройки журнала: выбор уровня журнала.
 */
open class LogSettingsFragment : BaseFragment() {

    /** Вью-модель настроек. */
    @Inject
    lateinit var viewModel: LogSettingsViewModel

    /**
     * The subscription lives only as long as the view, because it touches the rows of the current
     * layout.
     */
    private var selection: Disposable? = null

    override fun onAttach(context: Context) {
        // The interactor is wrapped in a Provider, so it is built only when the view-model factory
        // asks for it, using the logging component found from the attach context.
        val interactor = Provider { LogDeliveryInteractor(LoggingComponentProvider.get(context).logDeliveryService()) }
        // Injection runs before super.onAttach, so viewModel is set by the time onCreateView reads
        // it; the fragment itself is supplied as the BaseFragment that owns the view-model.
        LogSettingsFragment_MembersInjector.create(
            LogSettingsModule_ProvideViewModelFactory.create(
                LogSettingsModule(), Provider<BaseFragment> { this }, LogSettingsViewModelFactory_Factory.create(interactor)
            )
        ).injectMembers(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The theme comes from the loggingTheme attribute of the host theme; if the attribute is
        // absent, the light logging theme is used.
        val themeId = ThemeUtil.getDataFromAttrOrNull(requireContext(), R.attr.loggingTheme, false) ?: R.style.LoggingLightTheme
        // Inflating through a cloned inflater with the themed context applies that theme to the
        // whole layout, including the rows created from binding.root.context.
        val binding = LoggingSettingsFragmentBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(context, themeId)), container, false)
        // Rows follow the order of viewModel.options, so a row's position is the same index the
        // view-model uses for that option.
        val rows = viewModel.options.mapIndexed { index, option ->
            TextView(binding.root.context).apply {
                setText(option.title())
                // Only the vertical padding changes: 24 pixels top and bottom, while the left and
                // right padding stay as they were.
                setPadding(paddingLeft, ROW_PADDING, paddingRight, ROW_PADDING)
                setOnClickListener { viewModel.onOptionSelected(index) }
                binding.loggingView.addView(this)
            }
        }
        // The selection stream replays its latest value, so the rows are marked as soon as they
        // are created. Example: a selection of [2] marks only the third row.
        selection = viewModel.selected.subscribe { selected ->
            rows.forEachIndexed { index, row -> row.isSelected = index in selected }
        }
        return binding.root
    }

    override fun onDestroyView() {
        selection?.dispose()
        super.onDestroyView()
    }

    /**
     * The when covers every LogLevelOption, so adding a level without a title here fails to
     * compile.
     */
    private fun LogLevelOption.title(): Int = when (this) {
        LogLevelOption.DISABLED -> R.string.logging_settings_log_level_disabled
        LogLevelOption.MINIMAL -> R.string.logging_settings_log_level_minimal
        LogLevelOption.STANDARD -> R.string.logging_settings_log_level_standart
        LogLevelOption.EXTENDED -> R.string.logging_settings_log_level_extended
        LogLevelOption.DEBUG -> R.string.logging_settings_log_level_debug
    }

    private companion object {
        const val ROW_PADDING = 24
    }
}
