package ru.gardetra.sbis.date_picker

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин окна выбора даты: даёт [DatePickerFeature]; результаты выбора окно публикует в шину общего компонента.
 */
object DatePickerPlugin : BasePlugin<Unit>() {

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private val feature = object : DatePickerFeature {
        override fun createDatePickerDialogFragment(params: DatePickerParams): DialogFragment =
            DatePickerDialogFragment.newInstance(params)
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(DatePickerFeature::class.java) { feature })

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    override val customizationOptions = Unit
}
