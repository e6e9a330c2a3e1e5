/*
 * Binds a list item's view to a live activity-status stream. On each bind the subclass supplies a
 * UUID from the item, the conductor's stream for that UUID is observed on the main thread, and
 * each status goes to setActivityStatus. One SerialDisposable holds the current subscription;
 * recycling, or a bind without UUID or conductor, disposes it.
 */
package ru.gardetra.sbis.base_components.adapter

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.base_components.adapter.contacts.holder.ConductorAbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import timber.log.Timber
import java.util.UUID

/**
 * Базовый [ViewHolder] для наследования слоями с использованием [ActivityStatusConductor]
 *
 * @param itemView вью для работы холдера
 * @param activityStatusConductor - источник статуса активности
 */
abstract class AbstractBaseItemConductorViewHolder<T>(
        itemView: View,
        private val activityStatusConductor: ActivityStatusConductor?
) : AbstractBaseItemViewHolder<T>(itemView) {

    private val activityStatusDisposable = SerialDisposable()

    private val activityStatusConsumer = Consumer { activityStatus: ActivityStatus ->
        setActivityStatus(activityStatus)
    }

    /**
     * An error ends the subscription, so no statuses arrive until the next bind.
     */
    private val errorConsumer = Consumer { _: Throwable ->
        Timber.d("Error on ${ConductorAbstractViewHolder::class.java.canonicalName} activity status observe.")
    }

    override fun bind(item: BaseItem<T>) {
        super.bind(item)
        val uuidForActivityStatus = getUuidForActivityStatus(item)
        if (uuidForActivityStatus != null && activityStatusConductor != null) {
            // set disposes any earlier subscription, so a reused holder stops receiving the
            // previous item's statuses.
            activityStatusDisposable.set(
                    activityStatusConductor.observeActivityStatus(uuidForActivityStatus)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    activityStatusConsumer,
                                    errorConsumer
                            )
            )
        } else {
            // Stops the previous item's stream so its statuses cannot reach this view.
            activityStatusDisposable.get()?.dispose()
        }
    }

    override fun recycle() {
        super.recycle()
        activityStatusDisposable.get()?.dispose()
    }

    /**
     * Returning null skips status observation for this item.
     */
    abstract fun getUuidForActivityStatus(item: BaseItem<T>) : UUID?

    abstract fun setActivityStatus(activityStatus: ActivityStatus)
}
