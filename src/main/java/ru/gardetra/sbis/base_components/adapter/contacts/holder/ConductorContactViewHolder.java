/*
 * Specialises the activity-status holder for contacts: the photo view shows the contact's photo or
 * initials stub plus a status marker fed by the superclass subscription. The contact's UUID keys
 * both the PersonData passed to the photo view and the status subscription. Incoming
 * ActivityStatus values are translated to the design library's PersonActivityStatus before they
 * reach the photo view.
 */
package ru.gardetra.sbis.base_components.adapter.contacts.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus;
import ru.gardetra.sbis.design.profile.person.PersonImageView;
import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus;
import ru.gardetra.sbis.persons.IContactVM;

/**
 * Реализация {@link ViewHolder}'а с поддержкой {@link ActivityStatusConductor} для работы с
 * контактами.
 *
 * @param <T> тип данных контакта, используемых для отображения в этом ViewHolder.
 */
public class ConductorContactViewHolder<T extends IContactVM> extends ConductorAbstractViewHolder<T> {

    /**
     * Вью контакта.
     */
    @NonNull
    public final PersonImageView mPersonPhotoView;

    /**
     * The conductor is required here, so any bound contact that yields a UUID gets a status
     * subscription.
     */
    public ConductorContactViewHolder(@NonNull View itemView, @NonNull ActivityStatusConductor activityStatusConductor) {
        super(itemView, activityStatusConductor);

        mPersonPhotoView = itemView.findViewById(R.id.base_components_person_photo);
        mPersonPhotoView.setSize(PhotoSize.M);
        // Clears the photo's click listener; BaseContactViewHolder installs its own listeners
        // after this constructor returns.
        mPersonPhotoView.setOnClickListener(null);
    }

    public final PersonData createPersonData(@NonNull T contactVM) {
        return new PersonData(contactVM.getUUID(),
                contactVM.getRawPhoto(),
                contactVM.getInitialsStubData());
    }

    public final @NonNull
    PersonActivityStatus toPersonActivityStatus(@NonNull ActivityStatus activityStatus) {
        // Maps constant by constant; any ActivityStatus not listed here, for example a null-free
        // value outside these four, falls to UNKNOWN.
        switch (activityStatus) {
            case ONLINE_HOME:
                return PersonActivityStatus.ONLINE_HOME;
            case OFFLINE_HOME:
                return PersonActivityStatus.OFFLINE_HOME;
            case ONLINE_WORK:
                return PersonActivityStatus.ONLINE_WORK;
            case OFFLINE_WORK:
                return PersonActivityStatus.OFFLINE_WORK;
            default:
                return PersonActivityStatus.UNKNOWN;
        }
    }

    @Override
    public void setActivityStatus(@NonNull ActivityStatus activityStatus) {
        mPersonPhotoView.setActivityStatus(toPersonActivityStatus(activityStatus));
    }

    /**
     * The same UUID that identifies the contact's photo is the key for its activity status
     * subscription.
     */
    @Override
    public @NonNull UUID getUuidForActivityStatus(@NonNull T data) {
        return data.getUUID();
    }

    @CallSuper
    @Override
    public void bind(@Nullable T contactVM) {
        // A null item is ignored entirely, so the previous contact's photo and status subscription
        // remain in place.
        if (contactVM == null) return;

        super.bind(contactVM);
        // Runs after super.bind, which has already replaced the status subscription for this
        // contact.
        mPersonPhotoView.setData(createPersonData(contactVM));
    }
}
