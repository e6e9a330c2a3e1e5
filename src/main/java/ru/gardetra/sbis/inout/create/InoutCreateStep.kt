package ru.gardetra.sbis.inout.create

import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.inout.create.draft.InoutDraftFragment
import ru.gardetra.sbis.inout.create.draft.InoutDraftFragmentArgs
import ru.gardetra.sbis.inout.create.executors.ExecutorsSelectionFragment
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Шаги Мастера создания инаута.
 */
@Suppress("LeakingThis")
internal sealed class InoutCreateStep<out T : InoutCreateStepResult> : Step {

    private val resultSubject: SingleSubject<StepResult> = SingleSubject.create()

    /** @SelfDocumented */
    fun onSuccess(result: @UnsafeVariance T) = resultSubject.onSuccess(StepResult.Success(result))

    /** @SelfDocumented */
    fun onCancel() = resultSubject.onSuccess(StepResult.Cancel())

    /** @SelfDocumented */
    fun onBack() = resultSubject.onSuccess(StepResult.Back())

    // region Step

    final override fun getResult(): Single<StepResult> = resultSubject

    // endregion

    /**
     * Шаг Мастера - экран выбора контрагентов от которых нужно запросить документ поставки или возврата.
     */
    @Parcelize
    class ContractorsAsExecutorsSelection :
        InoutCreateStep<InoutCreateStepResult.ContractorsAsExecutorsSelection>(), Parcelable {

        // region Step

        override fun createFragment(): Fragment = ExecutorsSelectionFragment.newInstance()

        // endregion
    }

    /**
     * Шаг Мастера - экран редактирования поставки или возврата.
     */
    @Parcelize
    class Draft(
        /** Тип реестра, для которого создается поставка или возврат. */
        val registryType: RegistryType,
        /** Выбранный тип поставки или возврата. */
        val regulation: Regulation,
        /** Отправитель, который осуществляет поставку или возврат. */
        val contractorUuid: UUID
    ) : InoutCreateStep<InoutCreateStepResult.Draft>(), Parcelable {

        // region Step

        override fun createFragment(): Fragment = InoutDraftFragment.newInstance(
            args = InoutDraftFragmentArgs.Create(
                registryType = registryType,
                regulation = regulation,
                contractorUuid = contractorUuid,
            ),
        )

        // endregion
    }
}
