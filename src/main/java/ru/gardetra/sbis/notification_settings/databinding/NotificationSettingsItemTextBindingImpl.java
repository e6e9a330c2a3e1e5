/*
 * Binds a plain text row. The title comes from NotificationSettingsTextVM.title, and a root click
 * passes that view model to the ItemClickHandler. No observable is registered, so the row
 * refreshes only when one of the two setters, called directly or through setVariable, runs
 * invalidateAll. Each such call sets the single dirty bit and requests a rebind, and
 * executeBindings clears the bit before reading both variables.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification_settings.BR;
import ru.gardetra.sbis.notification_settings.R;

@SuppressWarnings({"FieldCanBeLocal", "unchecked", "rawtypes"})
public class NotificationSettingsItemTextBindingImpl extends NotificationSettingsItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both slots, root and title, are found by layout tags, so no id is mapped.
        sViewsWithIds = new SparseIntArray();
    }

    public NotificationSettingsItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    // The tags on the root and title are cleared once those views are located, then the first pass
    // is scheduled.
    private NotificationSettingsItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles the two variable ids this layout declares. Any other id returns false and
        // changes nothing.
        if (BR.NotificationSettingsTextVM == variableId) {
            setNotificationSettingsTextVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM) variable);
            return true;
        }
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotificationSettingsTextVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM notificationSettingsTextVM) {
        this.mNotificationSettingsTextVM = notificationSettingsTextVM;
        invalidateAll();
    }

    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts every change and rebinds the whole row.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared first, so a setter called while this pass runs schedules another
            // pass.
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM vm = mNotificationSettingsTextVM;
        final ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler handler = mItemClickHandler;
        // A null vm keeps the title from the earlier pass.
        if (vm != null) title.setText(vm.title);
        // The lambda captures vm and handler as they are read now, so a later setter must trigger
        // a rebind before clicks reach the new values. If either one is null, the listener is
        // removed.
        getRoot().setOnClickListener(vm == null || handler == null ? null : v -> handler.onItemClick(vm));
    }
    // All bits are set, so hasPendingBindings is true from construction until the first pass.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
