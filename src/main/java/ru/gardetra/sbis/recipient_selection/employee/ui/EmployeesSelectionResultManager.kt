/*
 * Keeps the latest selection result and pushes each new one to subscribers. putNewData stores the
 * value before emitting it, and clearSelectionResult resets it to an unsuccessful, empty result
 * without emitting anything.
 */
package ru.gardetra.sbis.recipient_selection.employee.ui

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.recipient_selection.employee.MutableEmployeesSelectionResultManagerContract
import ru.gardetra.sbis.recipient_selection.employee.ui.data.result.EmployeesSelectionResultData

/**
 * Хранит результат выбора сотрудников и сообщает подписчикам о каждом новом результате.
 */
class EmployeesSelectionResultManager : MutableEmployeesSelectionResultManagerContract {

    /**
     * A PublishSubject replays nothing, so a subscriber receives only results posted after it
     * subscribed. Earlier results are available through selectionResult.
     */
    private val subject = PublishSubject.create<EmployeesSelectionResultDataContract>()

    @Volatile
    override var selectionResult = EmployeesSelectionResultData(false)
        private set

    override val selectionDoneObservable: Observable<EmployeesSelectionResultDataContract> = subject

    override fun putNewData(data: EmployeesSelectionResultData) {
        selectionResult = data
        subject.onNext(data)
    }

    override fun clearSelectionResult() {
        selectionResult = EmployeesSelectionResultData(false)
    }
}
