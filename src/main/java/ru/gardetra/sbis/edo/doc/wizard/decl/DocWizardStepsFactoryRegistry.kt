package ru.gardetra.sbis.edo.doc.wizard.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реестр фабрик создания шагов мастера
 */
interface DocWizardStepsFactoryRegistry : Feature {

    /**
     * @param key ключ для создания шагов мастера
     * @param docWizardStepsFactory фабрика, создающая шаги мастера
     */
    fun registerStepsFactory(key: DocWizardKey, docWizardStepsFactory: DocWizardStepsFactory)

}
