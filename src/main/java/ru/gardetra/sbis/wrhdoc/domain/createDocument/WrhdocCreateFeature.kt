package ru.gardetra.sbis.wrhdoc.domain.createDocument

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey

/**
 * Класс, содержащий методы, необходимые для создания черновика документа.
 */
class WrhdocCreateFeature(private val docWizard: DocWizard) {

    /**
     * Возвращает [FragmentTransaction], который включает в себя работу с мастером по созданию складского документа.
     *
     * @param docTypes   Список типов документов.
     * @param fragmentTransactionArgs Набор аргументов для создания [FragmentTransaction].
     */
    fun createWrhdocCreateMasterFragmentTransaction(
        docTypes: List<String>,
        fragmentTransactionArgs: FragmentTransactionArgs
    ): FragmentTransaction {
        // A null transaction becomes an IllegalStateException, so callers always get either a
        // transaction or an exception. The message ties the null to a missing
        // DocWizardStepsFactory registration in WrhDocumentPlugin.
        return docWizard.createAddTransaction(
            DocWizardKey(docTypes),
            null,
            null,
            fragmentTransactionArgs.fragmentManager,
            fragmentTransactionArgs.containerResId,
            fragmentTransactionArgs.fragmentTag,
            fragmentTransactionArgs.backStackName
        )
            ?: throw IllegalStateException("DocWizardStepsFactory не зарегистрирован в WrhDocumentPlugin.")
    }

    /**
     * Класс с аргументами, необходимыми для создания [FragmentTransaction]
     *
     * @param fragmentManager   Менеджер фрагментов.
     * @param containerResId    Идентификатор контейнера для фрагмента.
     * @param fragmentTag       Тег фрагмента.
     * @param backStackName     Имя создаваемой BackStack entry.
     */
    class FragmentTransactionArgs(
        val fragmentManager: FragmentManager,
        @IdRes val containerResId: Int,
        val fragmentTag: String,
        val backStackName: String? = null
    )
}
