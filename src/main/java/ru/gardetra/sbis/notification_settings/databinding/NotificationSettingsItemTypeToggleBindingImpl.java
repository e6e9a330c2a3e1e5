/*
 * Binds one notification-type toggle row: a title, an optional subtitle and a switch, filled from
 * a NotificationSettingsTypeToggleVM and wired to a click handler and a toggle listener. Each
 * setter stores its value and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings then reads all three variables at once and rewrites every view and
 * listener. The view model's value and subtitle observables are registered as watched fields 0 and
 * 1, so a change to either lands in onFieldChange and leads to the same full rebind. The dirty
 * flag is the only state shared between these paths, and every read or write of it happens under
 * the instance lock.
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
public class NotificationSettingsItemTypeToggleBindingImpl extends NotificationSettingsItemTypeToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the switch is mapped by its id, to slot 3 of the bindings array; slot 0 is the root
        // and slots 1 and 2 hold the title and subtitle, which are mapped without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_view, 3);
    }

    public NotificationSettingsItemTypeToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemTypeToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        setRootTag(root);
        // Starts a first pass at once, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything: there are no per-variable flags, so any
                // change redraws the whole row.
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
        // Only the three variables of this row return true; any other id stores nothing and
        // returns false.
        if (BR.NotificationSettingsTypeToggleVM == variableId) {
            setNotificationSettingsTypeToggleVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM) variable);
            return true;
        }
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
            return true;
        }
        if (BR.CheckedChangeListener == variableId) {
            setCheckedChangeListener((ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotificationSettingsTypeToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM notificationSettingsTypeToggleVM) {
        this.mNotificationSettingsTypeToggleVM = notificationSettingsTypeToggleVM;
        invalidateAll();
    }

    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        invalidateAll();
    }

    @Override
    public void setCheckedChangeListener(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener checkedChangeListener) {
        this.mCheckedChangeListener = checkedChangeListener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which observable changed is ignored: a new vm.value and a new subtitle both lead to a
        // full rebind, and returning true reports the change as handled.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the variables are read, so a setter running during this pass marks
            // the binding dirty again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM vm = mNotificationSettingsTypeToggleVM;
        final ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler handler = mItemClickHandler;
        final ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener toggleListener = mCheckedChangeListener;
        // Registering again on every pass moves the watch to the current view model's observables;
        // with a null vm both watches are dropped.
        updateRegistration(0, vm != null ? vm.value : null);
        updateRegistration(1, vm != null ? vm.getSubtitle() : null);
        // With a null vm the texts and switch state keep whatever they showed before; only the
        // listeners below are cleared.
        if (vm != null) {
            title.setText(vm.title);
            // The title view carries the item type id as its tag, so code holding the view can
            // read it.
            title.setTag(vm.getItemTypeId());
            subtitle.setText(vm.getSubtitle().get());
            // Example: a subtitle of null sets null text and GONE; a subtitle of "Daily" sets that
            // text and VISIBLE.
            subtitle.setVisibility(vm.getSubtitle().get() == null ? android.view.View.GONE : android.view.View.VISIBLE);
            // A null value counts as off, because Boolean.TRUE.equals(null) is false.
            switchView.setChecked(Boolean.TRUE.equals(vm.value.get()));
        }
        // This is a click listener, not a checked-change listener, so the setChecked call above
        // never reaches onTypeSettingsToggle; only a user tap does, passing the vm captured in
        // this pass.
        switchView.setOnClickListener(vm == null || toggleListener == null ? null : v -> toggleListener.onTypeSettingsToggle(vm));
        // The row responds to taps only when vm.getHasClickAction() is true and a handler is set;
        // in every other case the root's listener is removed.
        getRoot().setOnClickListener(vm == null || handler == null || !vm.getHasClickAction() ? null : v -> handler.onItemClick(vm));
    }
    // Starts with every bit set, so the binding counts as pending from construction.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
