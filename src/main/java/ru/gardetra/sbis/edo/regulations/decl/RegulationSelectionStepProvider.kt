package ru.gardetra.sbis.edo.regulations.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Фабрика, создающая шаг для выбора регламента при отправке задачи из списка задач на регламенте.
 */
interface RegulationSelectionStepProvider : Feature {

    /**
     * Метод для создания шага.
     *
     * @param config [RegulationSelectionConfig] для настройки создаваемого шага.
     *
     * @return Созданный [Step]
     */
    fun getRegulationSelectionStep(config: RegulationSelectionConfig): Step
}
