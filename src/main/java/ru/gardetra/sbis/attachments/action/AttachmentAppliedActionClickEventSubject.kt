/*
 * Turns clicks on extra attachment actions into a stream: sendEvent pushes each event into a
 * subject, and attachmentDetailsAppliedActionClickEvents delivers it on the main thread. Nothing
 * is replayed, so subscribers see only events sent after they subscribe.
 */
package ru.gardetra.sbis.attachments.action

import androidx.annotation.MainThread
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider

/**
 * Реализация для отправки нажатий на дополнительные действия вложений.
 */
class AttachmentAppliedActionClickEventSubject : AttachmentAppliedActionClickEventProvider {

	private val actionsSubject: PublishSubject<AttachmentAppliedActionClickEvent> = PublishSubject.create()

	override fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent> {
		// Each call builds a separate chain, so share() only merges subscribers of the same
		// returned Observable.
		return actionsSubject
				.observeOn(AndroidSchedulers.mainThread())
				.share()
	}

	/**
	 * Отправить событие, событие отправляет произошедший клик и подробную информацию вложения.
	 */
	@MainThread
	fun sendEvent(event: AttachmentAppliedActionClickEvent) {
		// With no subscribers, the event is dropped.
		actionsSubject.onNext(event)
	}
}
