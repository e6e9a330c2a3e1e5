/*
 * Drives the debug block of the login screen from an EntryViewModel. Three ObservableInts control
 * the visibility of the account list, host spinner and version label. An observable current-host
 * string both filters the account list and sets the spinner's selected value among listHosts. Bits
 * 0x1 to 0x8 track the four observables, 0x10 the view model and 0x20 a full refresh.
 * executeBindings snapshots and clears them, reads only the affected sources and re-registers
 * listeners, then writes the views. accountAction, currentVersion and hostSelectedAction are
 * re-read only on a new view model or full refresh, and listHosts also whenever currentHost
 * changes.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;

public class AuthFieldsStubsDebugViewsBindingImpl extends AuthFieldsStubsDebugViewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AuthFieldsStubsDebugViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views: 0 container, 1 spinner, 2 version label, 3
        // account list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthFieldsStubsDebugViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the slot count: 0 spinner visibility, 1 account-list visibility, 2 version
        // visibility, 3 current host.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used for the lookup are cleared on all four views before the root is linked and the
        // first full bind is scheduled.
        this.authDebugAccountList.setTag(null);
        this.authDebugContainer.setTag(null);
        this.authHostSpinner.setTag(null);
        this.authVersionNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is left set. It is part of every mask, so the next pass rewrites every
                // view property.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is known here. Any other id returns false, and a wrong object type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all five masks (0x30, 0x31, 0x32, 0x34, 0x38), so replacing the
            // view model refreshes everything, including the three plain values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHostsSpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAccountListViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentVersionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentHost((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostsSpinnerVisibility(androidx.databinding.ObservableInt ViewModelHostsSpinnerVisibility, int fieldId) {
        // Only BR._all marks the bit and causes a rebind. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountListViewVisibility(androidx.databinding.ObservableInt ViewModelAccountListViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersionVisibility(androidx.databinding.ObservableInt ViewModelCurrentVersionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHost(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelCurrentHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Same snapshot-and-clear under the lock: changes during the pass set new bits for a later
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: visibility 0 (View.VISIBLE), null
        // text, host, list and callbacks.
        java.util.List<java.lang.String> viewModelListHosts = null;
        androidx.databinding.ObservableField viewModelCurrentHost = null;
        androidx.databinding.ObservableInt viewModelCurrentVersionVisibility = null;
        int viewModelCurrentVersionVisibilityGet = 0;
        kotlin.jvm.functions.Function2<java.lang.String,java.lang.String,kotlin.Unit> viewModelAccountAction = null;
        androidx.databinding.ObservableInt viewModelHostsSpinnerVisibility = null;
        java.lang.String viewModelCurrentVersion = null;
        java.lang.String viewModelCurrentHostGet = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelHostSelectedAction = null;
        int viewModelAccountListViewVisibilityGet = 0;
        ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
        int viewModelHostsSpinnerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelAccountListViewVisibility = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = spinner-visibility bit 0x1 + view model 0x10 + full refresh 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hostsSpinnerVisibility
                        viewModelHostsSpinnerVisibility = viewModel.getHostsSpinnerVisibility();
                    }
                updateRegistration(0, viewModelHostsSpinnerVisibility);


                    if (viewModelHostsSpinnerVisibility != null) {
                        // read viewModel.hostsSpinnerVisibility.get()
                        viewModelHostsSpinnerVisibilityGet = viewModelHostsSpinnerVisibility.get();
                    }
            }
            // listHosts is read with currentHost. For example, a currentHost change sets 0x8, 0x38
            // matches, and the spinner gets both its value and a freshly read item list.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listHosts
                        viewModelListHosts = viewModel.getListHosts();
                        // read viewModel.currentHost
                        viewModelCurrentHost = viewModel.getCurrentHost();
                    }
                // Only currentHost is observed. listHosts is a plain List, so changing it alone
                // triggers no rebind.
                updateRegistration(3, viewModelCurrentHost);


                    if (viewModelCurrentHost != null) {
                        // read viewModel.currentHost.get()
                        viewModelCurrentHostGet = (java.lang.String) viewModelCurrentHost.get();
                    }
            }
            // 0x34 = version-visibility bit 0x4 + 0x10 + 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVersionVisibility
                        viewModelCurrentVersionVisibility = viewModel.getCurrentVersionVisibility();
                    }
                updateRegistration(2, viewModelCurrentVersionVisibility);


                    if (viewModelCurrentVersionVisibility != null) {
                        // read viewModel.currentVersionVisibility.get()
                        viewModelCurrentVersionVisibilityGet = viewModelCurrentVersionVisibility.get();
                    }
            }
            // No observable bit is in 0x30, so these three values change on screen only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountAction
                        viewModelAccountAction = viewModel.getAccountAction();
                        // read viewModel.currentVersion
                        viewModelCurrentVersion = viewModel.getCurrentVersion();
                        // read viewModel.hostSelectedAction
                        viewModelHostSelectedAction = viewModel.getHostSelectedAction();
                    }

                }
            // 0x32 = account-list-visibility bit 0x2 + 0x10 + 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountListViewVisibility
                        viewModelAccountListViewVisibility = viewModel.getAccountListViewVisibility();
                    }
                updateRegistration(1, viewModelAccountListViewVisibility);


                    if (viewModelAccountListViewVisibility != null) {
                        // read viewModel.accountListViewVisibility.get()
                        viewModelAccountListViewVisibilityGet = viewModelAccountListViewVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // As in the read blocks, each write is gated by the same mask as the source it uses.
            this.authDebugAccountList.setVisibility(viewModelAccountListViewVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model, a null host goes to both the account-list filter and
            // setValueAndItems, together with a null list.
            this.authDebugAccountList.setFilter(viewModelCurrentHostGet);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setValueAndItems(this.authHostSpinner, viewModelCurrentHostGet, viewModelListHosts);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both listeners are replaced on each pass and become null when the view model is
            // null.
            this.authDebugAccountList.setOnClickAccountAction(viewModelAccountAction);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setSpinnerItemSelectedListener(this.authHostSpinner, viewModelHostSelectedAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authVersionNumber, viewModelCurrentVersion);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only a spinner-visibility change, a new view model or a full refresh reaches this.
            this.authHostSpinner.setVisibility(viewModelHostsSpinnerVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gated by 0x34, the same mask that read currentVersionVisibility.
            this.authVersionNumber.setVisibility(viewModelCurrentVersionVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hostsSpinnerVisibility
        flag 1 (0x2L): viewModel.accountListViewVisibility
        flag 2 (0x4L): viewModel.currentVersionVisibility
        flag 3 (0x8L): viewModel.currentHost
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
