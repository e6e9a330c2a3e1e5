package ru.gardetra.sbis.document.list.item

import androidx.lifecycle.LiveData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.UUID
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import timber.log.Timber

/**
 * Лайв дата статуса активности сотрудника.
 *
 * @property activityStatusConductor провайдер статуса активности сотрудника.
 */
internal class PersonActivityStatusLiveData(
    private val activityStatusConductor: ActivityStatusConductor
) : LiveData<PersonActivityStatus>(PersonActivityStatus.UNKNOWN) {

    private var personUuid: UUID? = null
    private var disposable: Disposable = Disposables.disposed()

    /**
     * Holds a back-reference that onInactive clears, so an emission arriving after disposal posts
     * nothing. A null status is dropped rather than posted.
     */
    private val postValueConsumer = object : Consumer<PersonActivityStatus> {
        var liveData: PersonActivityStatusLiveData? = null

        override fun accept(status: PersonActivityStatus?) {
            liveData?.postValue(status ?: return)
        }
    }

    public override fun onActive() {
        // Subscribes only if a uuid was set before the LiveData became active. setPersonUuid does
        // not resubscribe by itself.
        val uuid = personUuid ?: return
        // A second onActive (the owner's own call, then the first observer's) replaces the running
        // subscription, so no earlier person's status keeps posting here.
        disposable.dispose()
        postValueConsumer.liveData = this
        disposable = activityStatusConductor.observeActivityStatus(uuid)
            .map { mapActivityStatus(it) }
            .subscribe(postValueConsumer, Timber::e)
    }

    public override fun onInactive() {
        postValueConsumer.liveData = null
        disposable.dispose()
    }

    /**
     * Задать [personUuid] для получения статуса активности.
     */
    fun setPersonUuid(uuid: UUID) {
        // Setting the same uuid again is a no-op, so the current status is not reset to UNKNOWN.
        if (uuid == personUuid) {
            return
        }
        personUuid = uuid
        // Resets to UNKNOWN so the previous person's status is not shown for the new one.
        // postValue makes this safe to call from any thread.
        postValue(PersonActivityStatus.UNKNOWN)
    }

    companion object {
        /**
         * Смапить ActivityStatus из модуля person в PersonActivityStatus
         * из модуля person_design
         */
        private fun mapActivityStatus(activityStatus: ActivityStatus): PersonActivityStatus {
            // The when is exhaustive over ActivityStatus, so adding a constant there stops
            // compilation until it is mapped here.
            return when (activityStatus) {
                ActivityStatus.ONLINE_WORK -> PersonActivityStatus.ONLINE_WORK
                ActivityStatus.OFFLINE_WORK -> PersonActivityStatus.OFFLINE_WORK
                ActivityStatus.ONLINE_HOME -> PersonActivityStatus.ONLINE_HOME
                ActivityStatus.OFFLINE_HOME -> PersonActivityStatus.OFFLINE_HOME
                ActivityStatus.UNKNOWN -> PersonActivityStatus.UNKNOWN
            }
        }
    }
}
