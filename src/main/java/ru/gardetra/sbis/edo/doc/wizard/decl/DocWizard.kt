package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.wizard.decl.result.WizardResult

/**
 * API плагина "Мастер создания документов ЭДО"
 */
interface DocWizard : Feature {

    /**
     * @param key ключ для выбора фабрики шагов мастера
     * @param config параметры для выбора регламента согласования, иначе см. [RegulationSelectionConfig]
     * @param parcelable параметры для передачи фабрике шагов мастера
     * @param backStackName имя записи стека возврата, в которую добавляется мастер
     */
    fun createAddTransaction(
        key: DocWizardKey,
        parcelable: Parcelable?,
        config: DocWizardRegulationSelectionConfig?,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        tag: String,
        title: String? = null,
        resultsListener: ((WizardResult) -> Unit)? = null,
        backStackName: String? = null
    ): FragmentTransaction?

}
