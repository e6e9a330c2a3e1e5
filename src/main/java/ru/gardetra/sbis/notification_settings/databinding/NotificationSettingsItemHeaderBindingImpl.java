/*
 * Fills the header row. Its only variable is a NotificationSettingsHeaderVM, whose text is copied
 * into the text view on each binding pass. Nothing is observed and no click is wired, so the row
 * refreshes only when the setter or invalidateAll is called.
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
public class NotificationSettingsItemHeaderBindingImpl extends NotificationSettingsItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. Both slots, root and text, come from layout tags, so
        // mapBindings gets two slots.
        sViewsWithIds = new SparseIntArray();
    }

    public NotificationSettingsItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    // Clears the tags that were used to find the root and text, then schedules the first pass.
    private NotificationSettingsItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // A single dirty bit covers the one variable.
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.NotificationSettingsHeaderVM == variableId) {
            setNotificationSettingsHeaderVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotificationSettingsHeaderVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM notificationSettingsHeaderVM) {
        this.mNotificationSettingsHeaderVM = notificationSettingsHeaderVM;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any reported change is accepted and rebinds the whole row.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the variable is read, so a setter call during the pass
            // marks the row dirty again.
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM vm = mNotificationSettingsHeaderVM;
        // A null view model leaves the previous text in place instead of clearing it.
        if (vm != null) text.setText(vm.text);
    }
    // All bits are set until the constructor's invalidateAll narrows the flags to one.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
