/*
 * Binds an EntryViewModel to one TextView icon. The icon's visibility follows the view model's
 * observable qrCodeVisibility, and a click runs the view model's qrCodeAction. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the parts whose bits are set. Bit
 * 0x1 marks a visibility change, 0x2 a new view model and 0x4 a full invalidation; the flags start
 * at -1, so every bit is set before the first pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

/**
 * Реализация ViewDataBinding для привязки {@link EntryViewModel} к иконке QR-кода.
 */
public class AuthFieldsStubsQrBindingImpl extends AuthFieldsStubsQrBinding  {

    /**
     * There are no included layouts and no extra views looked up by id, so both maps handed to
     * mapBindings are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * A single callback is reused across rebinds: it is created on the first binding with a
     * non-null view model and afterwards only retargeted through setValue.
     */
    private Function0Impl qrCodeActionFunction;

    // state
    private long mDirtyFlags = -1L;

    public AuthFieldsStubsQrBindingImpl(
            final @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            final @NonNull View root
    ) {
        // mapBindings collects one view from the root layout, and index 0 of the resulting array
        // is the QR icon passed on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AuthFieldsStubsQrBindingImpl(
            final @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            final @NonNull View root,
            final Object[] bindings
    ) {
        // The 1 reserves one observable-field slot, which executeBindings fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        // Clears the icon's view tag once the view has been located during mapping.
        this.authQrCodeIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both the visibility and the
        // click action.
        invalidateAll();
    }

    /** {@inheritDoc} */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full rebind, because 0x4 lies inside both masks
                // tested in executeBindings, 0x7 and 0x6.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** {@inheritDoc} */
    @Override
    public void setViewModel(@Nullable EntryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the visibility observable and rebuild the
            // click callback.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that viewModel changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the qrCodeVisibility observable registered in executeBindings; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeVisibility(androidx.databinding.ObservableInt ViewModelQrCodeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelQrCodeVisibility = null;
        ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
        int viewModelQrCodeVisibilityGet = 0;
        kotlin.jvm.functions.Function0 viewModelQrCodeActionCastedViewModelFalseAuthViewundefinednull = null;

        // Any of the three bits triggers a re-read of visibility. For example, an ObservableInt
        // change alone gives dirtyFlags 0x1: 0x1 & 0x7 is nonzero, so visibility is updated, while
        // 0x1 & 0x6 is zero, so the click action is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.qrCodeVisibility
                    viewModelQrCodeVisibility = viewModel.getQrCodeVisibility();
                }
                // Registers the current observable in slot 0, replacing any earlier registration,
                // so its later changes reach onFieldChange; with a null view model, null is
                // registered.
                updateRegistration(0, viewModelQrCodeVisibility);


                if (viewModelQrCodeVisibility != null) {
                    // read viewModel.qrCodeVisibility.get()
                    viewModelQrCodeVisibilityGet = viewModelQrCodeVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the callback variable stays null, and setActionOnClick
                // receives null.
                if (viewModel != null) {
                    // read viewModel::qrCodeAction
                    viewModelQrCodeActionCastedViewModelFalseAuthViewundefinednull = (((qrCodeActionFunction == null) ? (qrCodeActionFunction = new Function0Impl()) : qrCodeActionFunction).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a view model or observable the value stays 0, which is View.VISIBLE.
            this.authQrCodeIcon.setVisibility(viewModelQrCodeVisibilityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authQrCodeIcon, (kotlin.jvm.functions.Function0)viewModelQrCodeActionCastedViewModelFalseAuthViewundefinednull);
        }
    }
    // callback impls
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value;
        public Function0Impl setValue(ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the binding passes no action rather than a
            // callback with no target.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public Unit invoke() {
            // Runs on click and calls qrCodeAction on whichever view model setValue stored last.
            this.value.qrCodeAction();
            return null;
        }
    }
}
