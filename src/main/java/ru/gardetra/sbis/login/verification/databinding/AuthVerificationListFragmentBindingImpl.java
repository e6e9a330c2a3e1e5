/*
 * Tracks pending changes in three dirty-flag bits and applies them in executeBindings. Bit 0x1 is
 * set when the observed visibleContactItems LiveData changes, 0x2 when a new view model is set,
 * and 0x4 for a full refresh. The list value is pushed into the RecyclerView through
 * setItemsToViewModelAdapter. The fab sends clicks to this object's onClick, which calls the
 * current view model's fabAction. Flags change only under the object's lock, and executeBindings
 * takes a snapshot of them and clears them before touching any view.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.utils.LoginSettingsBindingUtilsKt;
import ru.gardetra.sbis.login.verification.BR;

/** Привязка разметки auth_verification_list_fragment: телефоны для подтверждения и кнопка нового телефона. */
public class AuthVerificationListFragmentBindingImpl extends AuthVerificationListFragmentBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AuthVerificationListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: the root, the list and the fab. There
        // are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthVerificationListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, used later for the visibleContactItems
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.authVerificationList.setTag(null);
        this.authVerificationListFab.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x4, but executeBindings tests the whole 0x7 mask, so the first
        // pass both loads the list and attaches the fab listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers the other two
                // bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After the flag is set, the next executeBindings reads the new model's LiveData and
            // moves observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData changes are reported, marks
        // the list dirty; other field ids are ignored. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // viewModel.fabAction.invoke()
        ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Reads mViewModel at click time, so clicks before any view model is set are dropped.
            viewModel.getFabAction().invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // the view updates set fresh bits for the next pass and are not lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem>> viewModelVisibleContactItems = null;
        java.util.List<ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem> viewModelVisibleContactItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleContactItems
                viewModelVisibleContactItems = viewModel.getVisibleContactItems();
            }
            // Observes the current LiveData, or stops observing when the view model or its
            // LiveData is null, so a replaced view model no longer updates the list.
            updateLiveDataRegistration(0, viewModelVisibleContactItems);
            if (viewModelVisibleContactItems != null) {
                viewModelVisibleContactItemsGetValue = viewModelVisibleContactItems.getValue();
            }
        }
        // A null list value leaves the adapter as it was; an empty list is still passed on.
        if ((dirtyFlags & 0x7L) != 0 && viewModelVisibleContactItemsGetValue != null) {
            // items="@{viewModel.visibleContactItems}"
            LoginSettingsBindingUtilsKt.setItemsToViewModelAdapter(this.authVerificationList, (java.util.List) viewModelVisibleContactItemsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh. The listener reads the model at click time, so
            // swapping view models needs no new listener.
            this.authVerificationListFab.setOnClickListener(this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleContactItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
