/*
 * Binds list items while keeping a subscription to a contact's activity status, so the holder's
 * status display follows live updates from ActivityStatusConductor. On each bind the subclass
 * supplies a UUID through getUuidForActivityStatus, any earlier subscription is disposed, and a
 * new one is opened when both the UUID and the conductor are present; recycle disposes it. Updates
 * reach the subclass's setActivityStatus through dispatchActivityStatus, and the callback holds
 * only a weak reference, so it does not keep the holder reachable by itself.
 */
package ru.gardetra.sbis.base_components.adapter.contacts.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus;

/**
 * Реализация {@link ViewHolder}'а с поддержкой {@link ActivityStatusConductor}.
 */
public abstract class ConductorAbstractViewHolder<T> extends AbstractViewHolder<T> {

    /**
     * Stays null when the one-argument constructor is used, and then bind never subscribes.
     */
    @Nullable
    public ActivityStatusConductor activityStatusConductor;

    /**
     * Подписка на данные об изменении активности контакта из {@link ActivityStatusConductor}.
     */
    @Nullable
    public Disposable activityStatusSubscription;

    public ConductorAbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ConductorAbstractViewHolder(@NonNull View itemView, @Nullable ActivityStatusConductor activityStatusConductor) {
        this(itemView);
        this.activityStatusConductor = activityStatusConductor;
    }

    /**
     * Static, so the subscription callback captures only the weak reference; once the holder has
     * been collected, incoming statuses are dropped.
     */
    public static void dispatchActivityStatus(WeakReference<ConductorAbstractViewHolder> reference,
                                              ActivityStatus activityStatus) {
        ConductorAbstractViewHolder holder = reference.get();
        if (holder != null) {
            holder.setActivityStatus(activityStatus);
        }
    }

    public abstract void setActivityStatus(@NonNull ActivityStatus activityStatus);

    @Nullable
    public abstract UUID getUuidForActivityStatus(@NonNull T data);

    @CallSuper
    @Override
    public void bind(@NonNull T data) {
        super.bind(data);
        UUID uuid = getUuidForActivityStatus(data);
        // This stops a holder rebound to another contact, or to an item without a UUID, from
        // still receiving the old contact's status.
        if (activityStatusSubscription != null) {
            activityStatusSubscription.dispose();
        }
        // With no UUID or no conductor, the holder is left without a live subscription after the
        // old one is disposed.
        if (uuid != null && activityStatusConductor != null) {
            WeakReference<ConductorAbstractViewHolder> reference = new WeakReference<>(this);
            activityStatusSubscription = activityStatusConductor
                    .observeActivityStatusLightweight(uuid, status -> dispatchActivityStatus(reference, status));
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        // Stops status updates while the holder sits in the recycled pool; the next bind
        // subscribes again.
        if (activityStatusSubscription != null) {
            activityStatusSubscription.dispose();
        }
    }
}
