/*
 * Plain Java holder for an instruction notification. Each property is a nullable field with a
 * getter that returns the stored reference and a setter that replaces it, with no checks and no
 * derived values. The item registers itself as its only binding variable, so its layout reads
 * these properties directly. Identity fields come from BaseNotificationVM and are not set here.
 */
package ru.gardetra.sbis.notification.data.viewmodel.instruction;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams;
import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.data.mapper.notification.instruction.InstructionState;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus;

/**
 * VM уведомления об инструкции: название, пиктограмма файла, состояние подписания, срок, статус или кнопка.
 */
public class InstructionNotificationVM extends BaseNotificationVM {

    /**
     * Every field starts null, and each getter returns null until its setter runs.
     */
    @Nullable
    private String instructionName;
    @Nullable
    private DocumentIconParams iconParams;
    @Nullable
    private InstructionState confirmationState;
    /**
     * A CharSequence, so the setter can take styled text and not only a String.
     */
    @Nullable
    private CharSequence details;
    /**
     * Status and button are separate fields, and nothing in this class prevents both from being
     * set at once.
     */
    @Nullable
    private NotificationStatus status;
    @Nullable
    private NotificationButtonVM button;
    /**
     * attachId and extDocVersionId are stored exactly as given, with no format check.
     */
    @Nullable
    private String attachId;
    @Nullable
    private String extDocVersionId;

    /**
     * Passes the id to BaseNotificationVM. The lateinit base properties, such as notificationUuid
     * and publishDate, remain unset afterwards.
     */
    public InstructionNotificationVM(@NonNull String id) {
        super(id);
    }

    /**
     * Builds a new one-entry SparseArray on each call and stores this instance under
     * BR.InstructionSignVM.
     */
    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        final SparseArray<Object> vars = new SparseArray<>(1);
        vars.put(BR.InstructionSignVM, this);
        return vars;
    }

    @Nullable
    public String getInstructionName() {
        return instructionName;
    }

    public void setInstructionName(@Nullable String instructionName) {
        this.instructionName = instructionName;
    }

    @Nullable
    public DocumentIconParams getIconParams() {
        return iconParams;
    }

    public void setIconParams(@Nullable DocumentIconParams iconParams) {
        this.iconParams = iconParams;
    }

    @Nullable
    public InstructionState getConfirmationState() {
        return confirmationState;
    }

    public void setConfirmationState(@Nullable InstructionState confirmationState) {
        this.confirmationState = confirmationState;
    }

    @Nullable
    public CharSequence getDetails() {
        return details;
    }

    public void setDetails(@Nullable CharSequence details) {
        this.details = details;
    }

    @Nullable
    public NotificationStatus getStatus() {
        return status;
    }

    public void setStatus(@Nullable NotificationStatus status) {
        this.status = status;
    }

    @Nullable
    public NotificationButtonVM getButton() {
        return button;
    }

    public void setButton(@Nullable NotificationButtonVM button) {
        this.button = button;
    }

    @Nullable
    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(@Nullable String attachId) {
        this.attachId = attachId;
    }

    @Nullable
    public String getExtDocVersionId() {
        return extDocVersionId;
    }

    public void setExtDocVersionId(@Nullable String extDocVersionId) {
        this.extDocVersionId = extDocVersionId;
    }
}
