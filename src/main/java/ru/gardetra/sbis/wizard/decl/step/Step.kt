package ru.gardetra.sbis.wizard.decl.step

import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Single
import ru.gardetra.sbis.wizard.decl.result.StepResult

/**
 * Шаг визарда: создаёт фрагмент шага и сообщает результат его выполнения.
 */
interface Step : Parcelable {

    /** Создать фрагмент, который показывается на этом шаге. */
    fun createFragment(): Fragment

    /** Результат выполнения шага. */
    fun getResult(): Single<StepResult>
}
