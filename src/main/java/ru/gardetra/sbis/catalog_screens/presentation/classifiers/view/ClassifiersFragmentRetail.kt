package ru.gardetra.sbis.catalog_screens.presentation.classifiers.view

import android.os.Bundle
import ru.gardetra.sbis.catalog_screens.data.Classifier

/**
 * Уровень классификатора в розничной теме: тот же список, что у [ClassifiersFragmentDefault].
 */
internal class ClassifiersFragmentRetail : ClassifiersFragmentDefault() {

    companion object {
        fun createInstance(parentFolder: Classifier?, showBreadcrumbs: Boolean) = ClassifiersFragmentRetail().apply {
            arguments = ClassifiersFragmentDefault.createInstance(parentFolder, showBreadcrumbs).arguments ?: Bundle()
        }
    }
}
