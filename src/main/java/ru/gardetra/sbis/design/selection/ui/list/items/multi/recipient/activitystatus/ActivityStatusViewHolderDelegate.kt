/*
 * Links a recipient's photo widget to a live stream of that person's activity status. A subscribe
 * call asks the conductor for the status stream by the person's uuid. It maps each value to the
 * widget's own status type and pushes it to the photo on the main thread. One SerialDisposable
 * holds the single active subscription, so a new subscribe call or
 * unsubscribeFromActivityStatusUpdates cancels the previous one.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient.activitystatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import timber.log.Timber

/**
 * Реализация объекта владения функциональностью отображения статуса активности сотрудника в списке адресатов.
 *
 * @param personPhoto       виджет отображения изображения сотрудника.
 * @param conductor         интерфейс доступа к реестру [ActivityStatus] .
 *
 */
internal class ActivityStatusViewHolderDelegate(
    private val personPhoto: PersonView,
    private val conductor: ActivityStatusConductor?
) : ActivityStatusViewHolder {

    /**
     * Holds at most one live subscription, and its set call disposes whatever it held before, so
     * binding the same photo to another person stops the old stream.
     */
    private val statusDisposable = SerialDisposable()

    /**
     * Преобразовать модель статуса [ActivityStatus] в модель [PersonActivityStatus] для передачи статуса
     * в изображение сотрудника.
     */
    private fun mapActivityStatus(status: ActivityStatus) = when (status) {
        // The when has no else branch, so every ActivityStatus value must have a case here for
        // this to compile; each maps to the PersonActivityStatus of the same name.
        ActivityStatus.ONLINE_WORK -> PersonActivityStatus.ONLINE_WORK
        ActivityStatus.OFFLINE_WORK -> PersonActivityStatus.OFFLINE_WORK
        ActivityStatus.ONLINE_HOME -> PersonActivityStatus.ONLINE_HOME
        ActivityStatus.OFFLINE_HOME -> PersonActivityStatus.OFFLINE_HOME
        ActivityStatus.UNKNOWN -> PersonActivityStatus.UNKNOWN
    }

    override fun subscribeOnActivityStatusUpdates(personData: PersonData) {
        // Without a conductor the call does nothing.
        conductor ?: return
        val uuid = personData.uuid
        // A person without a uuid cannot be looked up, so a warning is logged and no subscription
        // is made.
        if (uuid == null) {
            Timber.w(IllegalStateException("Unable to subscribe on activity status for person without uuid $personData"))
            return
        }
        // Status is fetched and mapped on the io scheduler, then delivered on the main thread
        // because setActivityStatus changes a view; an error is logged and ends the stream.
        statusDisposable.set(
            conductor.observeActivityStatus(uuid)
                .subscribeOn(Schedulers.io())
                .map { mapActivityStatus(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personPhoto::setActivityStatus) { Timber.e(it) }
        )
    }

    override fun unsubscribeFromActivityStatusUpdates() {
        // Setting null disposes the current subscription and leaves the holder empty until the
        // next subscribe call.
        statusDisposable.set(null)
    }
}
