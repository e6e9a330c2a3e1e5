/*
 * Keeps one account row in sync with its AccountItem. setViewModel stores the item and raises a
 * dirty bit, and executeBindings copies the item's name into the TextView and its current state
 * into the root's selected state. The root view is its own click listener and forwards each click
 * to the item's action. A second dirty bit attaches that listener once, on full invalidation,
 * rather than on every item change.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountItem;

/** Привязка разметки auth_settings_switch_account_list_item: название аккаунта, отметка текущего, выбор. */
public class AuthSettingsSwitchAccountListItemBindingImpl extends AuthSettingsSwitchAccountListItemBinding implements View.OnClickListener {

    public AuthSettingsSwitchAccountListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views: index 0 is the row root and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AuthSettingsSwitchAccountListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.authUserAccountName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidation bit, so the first binding pass
        // sets the text, the selection and the click listener.
        invalidateAll();
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It is the only bit that attaches the click
                // listener in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((AccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 covers only the text and selection. A new item reuses the listener already
            // attached, because onClick reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // viewModel.action.invoke()
        AccountItem viewModel = mViewModel;
        // A click that arrives before any item is set, or after it is cleared to null, does
        // nothing.
        if (viewModel != null) {
            viewModel.getAction().invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountItem viewModel = mViewModel;
        // Mask 0x3 updates the views on either a new item or full invalidation. With a null item
        // the text becomes null and the row is unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authUserAccountName, viewModel != null ? viewModel.getName() : null);
            this.mboundView0.setSelected(viewModel != null && viewModel.isCurrent());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per invalidateAll, not on each setViewModel.
            this.mboundView0.setOnClickListener(this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
