package ru.gardetra.sbis.inoutdocuments.inoutdocuments

import androidx.fragment.app.Fragment

/**
 * Класс фабрики хост фрагментов реестров документов ИО
 * [InOutDocumentsHostFragment]
 */
interface HostFragmentFactory {

    /**
     * Создать фрагмент-контейнер реестра документов ВХ.
     */
    fun createInDocumentsFragment(): Fragment

    /**
     * Создать фрагмент-контейнер реестра документов ИС.
     */
    fun createOutDocumentsFragment(): Fragment
}
