/*
 * View model for a notification from the fiscal data operator, holding an icon and a description
 * text. createBindingVariables gives the layout this object under its own binding key. equals
 * requires the same runtime class, equal base fields and equal icon and description, and hashCode
 * mixes the same two fields into the base hash.
 */
package ru.gardetra.sbis.notification.data.viewmodel.ofd;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

/**
 * Пуш с информацией от оператора фискальных данных
 */
public class OfdNotificationVM extends BaseNotificationVM {

    public String icon;
    public String description;

    public OfdNotificationVM(@NonNull String id) {
        super(id);
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        final SparseArray<Object> vars = new SparseArray<>(1);
        // One binding variable: this object under the generated key for the fiscal operator
        // layout.
        vars.put(BR.OfdVM, this);
        return vars;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        OfdNotificationVM ofdVM = (OfdNotificationVM) obj;

        if (!Objects.equals(icon, ofdVM.icon)) return false;
        return Objects.equals(description, ofdVM.description);
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Null fields add 0 to the hash, which keeps it in step with the null-tolerant
        // Objects.equals checks.
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);

        return result;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
