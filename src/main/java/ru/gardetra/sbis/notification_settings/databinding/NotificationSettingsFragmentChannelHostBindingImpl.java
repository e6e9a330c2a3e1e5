/*
 * Concrete binding for the channel host layout. The static block maps the toolbar id to slot 1,
 * and mapBindings fills a two-slot array with the root at 0 and the toolbar at 1. The private
 * constructor then hands the toolbar to the parent. Since there are no variables or observed
 * fields, setVariable and onFieldChange return false, and executeBindings only clears mDirtyFlags.
 * hasPendingBindings stays true while the flags are non-zero.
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
public class NotificationSettingsFragmentChannelHostBindingImpl extends NotificationSettingsFragmentChannelHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public NotificationSettingsFragmentChannelHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, one slot for the root and one for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsFragmentChannelHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // Java runs this initializer after the parent constructor returns. The value starts as all
    // ones until invalidateAll in the constructor replaces it with 1.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
