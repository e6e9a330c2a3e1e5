package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика, создающая фрагмент выбора регламента.
 *
 */
interface RegulationSelectionFragmentFactory : Feature, Parcelable {

    /**
     * Метод для создания фрагмента.
     *
     * @param regulationSelectionConfig [RegulationSelectionConfig], с помощью которого настраивается фрагмент.
     * @param regulationSelectionHandler [RegulationSelectionHandler], вызываемый при выборе регламента.
     *
     * @return Созданный [Fragment], отображающий содержимое диалога выбора регламентов.
     */
    fun createFragment(
        regulationSelectionConfig: RegulationSelectionConfig,
        regulationSelectionHandler: RegulationSelectionHandler
    ): Fragment
}
