/*
 * View model for a security notification, holding a message, details text and an icon.
 * createBindingVariables gives the layout this object under the security binding key. equals
 * requires the same runtime class and equal base fields, then compares the three strings with
 * null-tolerant checks. hashCode mixes those same three strings, in that order, into the base
 * hash.
 */
package ru.gardetra.sbis.notification.data.viewmodel.security;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

/**
 * VM уведомления безопасности
 */
public class SecurityNotificationVM extends BaseNotificationVM {

    public String message;
    public String details;
    public String icon;

    public SecurityNotificationVM(String id) {
        super(id);
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        final SparseArray<Object> vars = new SparseArray<>(1);
        // The layout expects exactly one variable, this object, under the generated key for the
        // security layout.
        vars.put(BR.SecurityVM, this);
        return vars;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // The base fields are checked before the three strings, so a difference there ends the
        // comparison early.
        if (!super.equals(obj)) return false;

        SecurityNotificationVM that = (SecurityNotificationVM) obj;

        if (!Objects.equals(message, that.message)) return false;
        if (!Objects.equals(details, that.details)) return false;
        return Objects.equals(icon, that.icon);
    }

    public String getDetails() {
        return details;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields are folded as result = 31 * result + hash, with 0 for null; message, details and
        // icon all being null leaves 29791 times the base hash.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        return result;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
