/*
 * Binds a subtype selection row: the title shows the view model's name, the check box mirrors its
 * checked observable, and a tap on the row goes to the item click handler. Setting either
 * variable, or a change of the watched observable, marks the single dirty flag and requests a
 * rebind. executeBindings reads both variables once per pass and updates the views and the row
 * listener together.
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
public class NotificationSettingsSubtypeSelectionItemBindingImpl extends NotificationSettingsSubtypeSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty: none of the three views is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }

    public NotificationSettingsSubtypeSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the title and the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsSubtypeSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((android.widget.CheckBox) bindings[2]).setTag(null);
        setRootTag(root);
        // Starts a first pass at once so the row is filled even before any variable is set.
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
        // Only these two ids are accepted; any other returns false and stores nothing.
        if (BR.SubtypeToNotifyVM == variableId) {
            setSubtypeToNotifyVM((ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM) variable);
            return true;
        }
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubtypeToNotifyVM(@Nullable ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM subtypeToNotifyVM) {
        this.mSubtypeToNotifyVM = subtypeToNotifyVM;
        invalidateAll();
    }

    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable redraws the whole row, whichever field it came from.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the variables are read, so a setter racing with this pass marks the
            // binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM vm = mSubtypeToNotifyVM;
        final ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler handler = mItemClickHandler;
        // Only the checked observable is watched; the name is read once per pass and is not
        // registered, so a change to it alone does not trigger a rebind.
        updateRegistration(0, vm != null ? vm.getChecked() : null);
        if (vm != null) {
            title.setText(vm.getName());
            // The check box gets no listener of its own here; the only input this binding wires is
            // the row click below.
            checkBox.setChecked(vm.getChecked().get());
        }
        // The listener is removed when either vm or handler is null; otherwise it passes the vm
        // captured in this pass.
        getRoot().setOnClickListener(vm == null || handler == null ? null : v -> handler.onItemClick(vm));
    }
    // Every bit set, so the binding is pending from construction.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
