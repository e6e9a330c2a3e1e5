/*
 * View model for an "Open ..." notification row, with one button action. The constructor uses the
 * class's canonical name as the id, so every instance has the same id, and getViewType returns a
 * fixed constant to pick this row's layout. Equality and hash extend the base versions with the
 * button action.
 */
package ru.gardetra.sbis.notification.data.viewmodel.notificationcard;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM;

/**
 * VM пуша "Открыть ..."
 */
public class NotificationOpenOutsideItem extends BaseNotificationVM {
    /**
     * Returned by getViewType so that the list inflates the layout for this row.
     */
    public static final int VIEW_TYPE = 2147138322;

    public NotificationButtonVM openAction;

    public NotificationOpenOutsideItem() {
        super(NotificationOpenOutsideItem.class.getCanonicalName());
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        final SparseArray<Object> vars = new SparseArray<>(1);
        // The layout reads this object under the generated binding key for the open-outside item.
        vars.put(BR.OpenOutsideItem, this);
        return vars;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        NotificationOpenOutsideItem that = (NotificationOpenOutsideItem) obj;
        return Objects.equals(openAction, that.openAction);
    }

    public NotificationButtonVM getOpenAction() {
        return openAction;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public int hashCode() {
        // One step of the 31-multiplier chain; a null action adds 0.
        return 31 * super.hashCode() + (openAction != null ? openAction.hashCode() : 0);
    }

    public void setOpenAction(NotificationButtonVM openAction) {
        this.openAction = openAction;
    }
}
