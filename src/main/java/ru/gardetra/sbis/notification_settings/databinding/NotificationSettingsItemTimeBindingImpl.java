/*
 * Binds a time row. It copies the view model's title, puts getItemTypeId into textValue's tag,
 * formats the observed vm.value with setNotifyTime, and forwards root clicks with the view model
 * to the ItemClickHandler. Local field 0 tracks vm.value, so a change to it reaches onFieldChange
 * and rebinds the whole row, as both setters do. All of these triggers share one dirty bit guarded
 * by the instance lock. executeBindings clears that bit first, so a change that lands mid-pass
 * schedules a further pass.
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
public class NotificationSettingsItemTimeBindingImpl extends NotificationSettingsItemTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_value is mapped to slot 2 by its id, while the root and title take slots 0 and 1
        // from their tags.
        sViewsWithIds.put(R.id.text_value, 2);
    }

    public NotificationSettingsItemTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes title and slot 2 becomes textValue. Only the root and title tags are
        // cleared, and textValue's tag is later reused for the item type id.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        setRootTag(root);
        // The first pass is scheduled even before any variable is set.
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
        // The id carries ValueVM in its name, while the cast is to NotificationSettingsTimeVM.
        if (BR.NotificationSettingsTimeValueVM == variableId) {
            setNotificationSettingsTimeValueVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM) variable);
            return true;
        }
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotificationSettingsTimeValueVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM notificationSettingsTimeValueVM) {
        this.mNotificationSettingsTimeValueVM = notificationSettingsTimeValueVM;
        invalidateAll();
    }

    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change to the registered field counts, whatever fieldId reports.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before any variable is read.
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM vm = mNotificationSettingsTimeValueVM;
        final ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler handler = mItemClickHandler;
        // Re-registering with the current vm.value moves the listener when the view model is
        // replaced. Passing null unregisters it.
        updateRegistration(0, vm != null ? vm.value : null);
        if (vm != null) {
            title.setText(vm.title);
            textValue.setTag(vm.getItemTypeId());
            // The tag is set just before this call, so textValue already carries the current item
            // type id when the adapter runs.
            ru.gardetra.sbis.notification_settings.ui.NotificationSettingsBindingAdapterKt.setNotifyTime(textValue, vm.value.get());
        }
        // Without a view model or a handler the root listener is cleared. Otherwise the lambda
        // holds the values read in this pass.
        getRoot().setOnClickListener(vm == null || handler == null ? null : v -> handler.onItemClick(vm));
    }
    // All bits are set until invalidateAll in the constructor narrows the flags to one.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
