/*
 * Binds an EntryViewModel's discovery state to five views of one layout: an auto-discovery button,
 * a container, an icon, a progress bar and a host list. Setting the view model, or any change in
 * the five observables it exposes, sets a bit in mDirtyFlags and asks the base binding for a
 * rebind. executeBindings then takes and clears the flags, re-reads only the properties whose bits
 * are set, moves its listeners to the observables it read, and writes the values into the views.
 * The bits are 0x1 horizontal bias, 0x2 container visibility, 0x4 icon visibility, 0x8 hosts, 0x10
 * progress visibility, 0x20 new view model and 0x40 full refresh.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel;
import ru.gardetra.sbis.login.utils.AuthDataBindingUtilsKt;

public class AuthFieldsStubsDiscoveryBindingImpl extends AuthFieldsStubsDiscoveryBinding {

    /**
     * Both tables are null, so mapBindings collects only this layout's own tagged views, five in
     * all, into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit set of observables that need rebinding; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a five-slot array; the private constructor casts each slot
     * to its view type, with slot 0 being the ConstraintLayout container.
     */
    public AuthFieldsStubsDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AuthFieldsStubsDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
        );
        // Once the views sit in fields the mapping tags are no longer needed and are cleared;
        // setRootTag then ties the root view to this binding.
        this.authAutoDiscoveryButton.setTag(null);
        this.authDiscoveryContainer.setTag(null);
        this.authDiscoveryIcon.setTag(null);
        this.authDiscoveryProgress.setTag(null);
        this.authHostList.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 0x40 and requests the first bind, so every view is
        // written once even before any view model is set, using the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every section mask in executeBindings (0x61, 0x62, 0x64, 0x60, 0x68,
            // 0x70), so a full invalidate re-reads every property.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it has no included child bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value that is not an EntryViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 also belongs to every section mask, so a new model, or null, makes every
            // property re-read and every listener move to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 bias, 1
        // container visibility, 2 icon visibility, 3 hosts, 4 progress visibility. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscoveryBlockHorizontalBias((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelDiscoveryVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDiscoveryIconVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHosts((ObservableField<List<LocalHostItemViewModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscoveryProgressVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-value change (BR._all). It marks its own bit and returns
     * true, which tells the base binding to schedule a rebind.
     */
    private boolean onChangeViewModelDiscoveryBlockHorizontalBias(ObservableFloat ViewModelDiscoveryBlockHorizontalBias, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelDiscoveryVisible(ObservableInt ViewModelDiscoveryVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDiscoveryIconVisible(ObservableBoolean ViewModelDiscoveryIconVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelHosts(ObservableField<List<LocalHostItemViewModel>> ViewModelHosts, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelDiscoveryProgressVisible(ObservableBoolean ViewModelDiscoveryProgressVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or one of its observables is
        // null.
        float ViewModelDiscoveryBlockHorizontalBiasGet = 0f;
        int ViewModelDiscoveryVisibleGet = 0;
        ObservableField<List<LocalHostItemViewModel>> ViewModelHosts = null;
        boolean ViewModelDiscoveryIconVisibleGet = false;
        ObservableBoolean ViewModelDiscoveryProgressVisible = null;
        boolean ViewModelDiscoveryProgressVisibleGet = false;
        EntryViewModel viewModel = mViewModel;
        ObservableFloat ViewModelDiscoveryBlockHorizontalBias = null;
        List<LocalHostItemViewModel> ViewModelHostsGet = null;
        ObservableBoolean ViewModelDiscoveryIconVisible = null;
        ObservableInt ViewModelDiscoveryVisible = null;
        Function0<Unit> ViewModelAutoDiscoveryAction = null;

        // 0x7f covers all seven bits. Each inner mask is one property bit plus 0x20 and 0x40; for
        // example, 0x61 = 0x40 | 0x20 | 0x1 for the bias.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoveryBlockHorizontalBias
                        ViewModelDiscoveryBlockHorizontalBias = viewModel.getDiscoveryBlockHorizontalBias();
                    }
                    // This runs even when the observable is null, so setting a null model also
                    // drops the listener on the old observable.
                    updateRegistration(0, ViewModelDiscoveryBlockHorizontalBias);

                if (ViewModelDiscoveryBlockHorizontalBias != null) {
                    // read viewModel.discoveryBlockHorizontalBias.get()
                    ViewModelDiscoveryBlockHorizontalBiasGet = ViewModelDiscoveryBlockHorizontalBias.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoveryVisible
                        ViewModelDiscoveryVisible = viewModel.getDiscoveryVisible();
                    }
                    updateRegistration(1, ViewModelDiscoveryVisible);

                if (ViewModelDiscoveryVisible != null) {
                    // read viewModel.discoveryVisible.get()
                    ViewModelDiscoveryVisibleGet = ViewModelDiscoveryVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoveryIconVisible
                        ViewModelDiscoveryIconVisible = viewModel.getDiscoveryIconVisible();
                    }
                    updateRegistration(2, ViewModelDiscoveryIconVisible);

                if (ViewModelDiscoveryIconVisible != null) {
                    // read viewModel.discoveryIconVisible.get()
                    ViewModelDiscoveryIconVisibleGet = ViewModelDiscoveryIconVisible.get();
                }
            }
            // The click action is a plain property with no bit of its own, so it is re-read only
            // on 0x20 or 0x40. Replacing it inside the same model does not reach the views until
            // the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoDiscoveryAction
                        ViewModelAutoDiscoveryAction = viewModel.getAutoDiscoveryAction();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hosts
                        ViewModelHosts = viewModel.getHosts();
                    }
                    updateRegistration(3, ViewModelHosts);

                if (ViewModelHosts != null) {
                    // read viewModel.hosts.get()
                    ViewModelHostsGet = ViewModelHosts.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoveryProgressVisible
                        ViewModelDiscoveryProgressVisible = viewModel.getDiscoveryProgressVisible();
                    }
                    updateRegistration(4, ViewModelDiscoveryProgressVisible);

                if (ViewModelDiscoveryProgressVisible != null) {
                    // read viewModel.discoveryProgressVisible.get()
                    ViewModelDiscoveryProgressVisibleGet = ViewModelDiscoveryProgressVisible.get();
                }
            }
        }
        // The bias goes to both the button and the host list. The list gets a second setup call
        // with the hosts below, and each call runs only when its own bits are set.
        if ((dirtyFlags & 0x61L) != 0) {
            AuthDataBindingUtilsKt.setup(this.authAutoDiscoveryButton, ViewModelDiscoveryBlockHorizontalBiasGet);
            AuthDataBindingUtilsKt.setup(this.authHostList, ViewModelDiscoveryBlockHorizontalBiasGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same action is attached to both the button and the icon, so tapping either one
            // runs it.
            BindingUtilsKtKt.setActionOnClick(this.authAutoDiscoveryButton, ViewModelAutoDiscoveryAction);
            BindingUtilsKtKt.setActionOnClick(this.authDiscoveryIcon, ViewModelAutoDiscoveryAction);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The int is passed straight to setVisibility, so it must hold a View visibility
            // constant. With no observable it stays 0, which is View.VISIBLE.
            this.authDiscoveryContainer.setVisibility(ViewModelDiscoveryVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The icon and the progress bar each take the boolean read above, which is false when
            // absent. The two helper adapters decide how that boolean maps to a visibility.
            BindingAdapters.isVisibilityOrGone(this.authDiscoveryIcon, ViewModelDiscoveryIconVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingUtilsKtKt.setNotInvisible(this.authDiscoveryProgress, ViewModelDiscoveryProgressVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // When the model or its hosts observable is absent, the list receives null.
            AuthDataBindingUtilsKt.setup(this.authHostList, ViewModelHostsGet);
        }
    }
}
