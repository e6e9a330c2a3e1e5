package ru.gardetra.sbis.tasks.create

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Базовый шаг мастера создания задачи.
 */
internal abstract class TasksCreateStep : Step {

    /**
     * A SingleSubject ends after its first value. Only the first of onBack, onCancel or onSuccess
     * counts, and late subscribers get that cached value.
     */
    private val resultSubject = SingleSubject.create<StepResult>()

    /**
     * Final, so every subclass reports through the same subject.
     */
    final override fun getResult(): Single<StepResult> = resultSubject

    /**
     * Шаг завершился возвратом назад.
     */
    fun onBack() {
        resultSubject.onSuccess(StepResult.Back())
    }

    /**
     * Шаг был отменён.
     */
    fun onCancel() {
        resultSubject.onSuccess(StepResult.Cancel())
    }

    /**
     * Шаг успешно завершил выполнение.
     *
     * @param payload вернувшиеся данные.
     */
    fun onSuccess(payload: TasksCreateStepResult) {
        resultSubject.onSuccess(StepResult.Success(payload))
    }
}
