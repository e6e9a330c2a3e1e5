/*
 * Defines the steps of the warehouse document creation wizard. Each step builds its fragment and
 * reports how the user left it through a single-shot result stream, which the wizard reads through
 * getResult. The first step shows executor selection for a document type. The second opens a
 * new-document card prefilled from the regulation, the client and the registry type. The type
 * parameter T ties onSuccess to the matching result class.
 */
package ru.gardetra.sbis.wrhdoc.domain.createDocument

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.step.Step
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationMapper
import ru.gardetra.sbis.wrhdoc.domain.tuples.toTuple
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModule
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewDataOf
import ru.gardetra.sbis.wrhdoc.presentation.executors.ExecutorsSelectionFragment

/**
 * Шаги мастера создания складских документов.
 */
sealed class WrhdocCreateStep<T: WrhdocCreateStepResult>: Step {

    /**
     * A SingleSubject emits only once, so whichever of onBack, onCancel or onSuccess is called
     * first decides the outcome and later calls are ignored. The subject is not a constructor
     * property, so it is not parcelled, and a restored step starts with a fresh one.
     */
    private val resultSubject: SingleSubject<StepResult> = SingleSubject.create<StepResult>()
    override fun getResult(): Single<StepResult> = resultSubject

    fun onBack() {
        resultSubject.onSuccess(StepResult.Back())
    }

    fun onCancel() {
        resultSubject.onSuccess(StepResult.Cancel())
    }

    /**
     * Вызывает успешное завершение данного шага мастера с указанием результата [result] о работе пользователя на шаге мастера.
     */
    fun onSuccess(result: T) {
        resultSubject.onSuccess(StepResult.Success(result))
    }

    /**
     * Шаг мастера, который отображает [ExecutorsSelectionFragment].
     *
     * @property documentType Тип документа
     */
    @Parcelize
    class ContractorsAsExecutorsSelection(private val documentType: DocumentType): WrhdocCreateStep<WrhdocCreateStepResult.ContractorsAsExecutorsSelection>() {

        override fun createFragment(): Fragment {
            val fragment = ExecutorsSelectionFragment.newInstance()
            fragment.arguments = Bundle().apply {
                // The document type is passed as a Serializable under the docTypeArgs key, and the
                // fragment must read it with that same key.
                putSerializable("docTypeArgs", documentType)
            }
            return fragment
        }
    }

    /**
     * Шаг мастера, который отображает карточку создания нового документа.
     *
     * @property regulation Регламентные данные.
     * @property documentType Тип документа.
     * @property client Контрагент.
     * @property registryType Тип реестра, в который установлен фильтр.
     */
    @Parcelize
    class OpenNewDocument(
        val regulation: Regulation,
        val documentType: DocumentType,
        val client: CrmClient.Client?,
        val registryType: RegistryType?
    ): WrhdocCreateStep<WrhdocCreateStepResult.OpenNewDocument>() {

        override fun createFragment(): Fragment {
            val documentModule = DocumentModule()
            // The arguments are the regulation UUID and the document type, then the client tuple,
            // which is null when there is no client. Next comes preview data named after the
            // regulation's presentation tuple; the name is null if that tuple is absent. A null
            // follows, and last is the registry type.
            return documentModule.createFragmentNewDocument(
                regulation.uuid,
                documentType,
                client?.toTuple(),
                createDocumentDetailsPreviewDataOf(RegulationMapper.toPresentation(regulation).toTuple()?.name),
                null,
                registryType
            )
        }
    }

}
