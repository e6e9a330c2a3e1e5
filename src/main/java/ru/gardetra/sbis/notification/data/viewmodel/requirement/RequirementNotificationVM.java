/*
 * View model for a requirement notification, adding a requirement state and an optional
 * notification status to the base requirement model. The state decides whether the card can be
 * opened, and it also takes part in equality and hashing along with the status.
 * createBindingVariables gives the layout this object under the requirement binding key.
 */
package ru.gardetra.sbis.notification.data.viewmodel.requirement;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus;

/**
 * VM пуша по требованиям
 */
public class RequirementNotificationVM extends BaseRequirementNotificationVM {

    public RequirementState state;
    @Nullable
    public NotificationStatus status;

    public RequirementNotificationVM(String id) {
        super(id);
    }

    /**
     * Returns false only for SBIS_24, so a null state still allows opening the card, as does every
     * other state.
     */
    @Override
    public boolean canOpenCard() {
        return state != RequirementState.SBIS_24;
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        final SparseArray<Object> vars = new SparseArray<>(1);
        vars.put(BR.RequirementVM, this);
        return vars;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        RequirementNotificationVM that = (RequirementNotificationVM) obj;

        // Enum constants are singletons, so comparing them by reference is enough, and two null
        // states count as equal.
        if (state != that.state) return false;
        return Objects.equals(status, that.status);
    }

    public RequirementState getState() {
        return state;
    }

    @Nullable
    public NotificationStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The state's hash is added first and the status's second, each 0 when null.
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    public void setState(RequirementState state) {
        this.state = state;
    }

    public void setStatus(@Nullable NotificationStatus status) {
        this.status = status;
    }
}
