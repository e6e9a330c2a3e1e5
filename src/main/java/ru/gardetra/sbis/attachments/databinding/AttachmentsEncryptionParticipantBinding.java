/*
 * Declares the view fields and the bindable view-model slot for an encryption-participant row,
 * plus static factories that inflate or bind that layout. Subclasses supply setViewModel. The
 * factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

/** Привязка строки участника шифрования: фото, имя и подразделение. */
public abstract class AttachmentsEncryptionParticipantBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView attachmentsParticipantDepartment;
    @NonNull
    public final android.widget.TextView attachmentsParticipantName;
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonImageView attachmentsParticipantPhoto;

    /**
     * The shown subclass writes this field only in setViewModel, which also schedules a rebind.
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM mViewModel;

    /**
     * Takes the views in the order department, name, photo. The subclass passes them from its
     * bindings array by index, so the two orders must stay in step.
     */
    protected AttachmentsEncryptionParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsParticipantDepartment
        , android.widget.TextView attachmentsParticipantName
        , ru.gardetra.sbis.design.profile.person.PersonImageView attachmentsParticipantPhoto
    ) {
        // _localFieldCount is the number of observables the subclass tracks, and the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsParticipantDepartment = attachmentsParticipantDepartment;
        this.attachmentsParticipantName = attachmentsParticipantName;
        this.attachmentsParticipantPhoto = attachmentsParticipantPhoto;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding made for this layout is a subclass of this type.
        return (AttachmentsEncryptionParticipantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_encryption_participant, root, attachToRoot, component);
    }

    public static AttachmentsEncryptionParticipantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsEncryptionParticipantBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (AttachmentsEncryptionParticipantBinding)bind(component, view, R.layout.attachments_encryption_participant);
    }
}
