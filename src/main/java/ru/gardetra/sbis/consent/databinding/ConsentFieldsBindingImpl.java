/*
 * Concrete binding for the consent form that maps the inflated layout into the agree and disagree
 * buttons and three included term items, then copies the ConsentViewModel's click actions,
 * third-term title and third-term visibility into them. Its state is a dirty-flag bitmask guarded
 * by the instance lock: setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears the mask, applies the changed values and then runs the
 * three child bindings. Invalidation, pending-binding checks and the lifecycle owner are passed
 * down to the term items.
 */
package ru.gardetra.sbis.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.consent.BR;
import ru.gardetra.sbis.consent.R;

@SuppressWarnings("FieldCanBeLocal")
public class ConsentFieldsBindingImpl extends ConsentFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares six binding slots and records that the root view in slot 0 includes three
        // term-item layouts in slots 3, 4 and 5, which is where the constructor reads the term
        // bindings from.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"consent_term_item_layout", "consent_term_item_layout", "consent_term_item_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.consent_term_item_layout, R.layout.consent_term_item_layout, R.layout.consent_term_item_layout});
        // null means mapBindings gets no extra id-to-slot table, so the buttons in slots 1 and 2
        // are located by mapBindings from the layout itself.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public ConsentFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, matching the size given to sIncludes, before the
        // private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsentFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the local field count handed to ViewDataBinding; slots 1 and 2 must hold
        // SbisButtons and slots 3 to 5 term bindings, otherwise these casts fail.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) bindings[3]
            , (ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) bindings[4]
            , (ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) bindings[5]
            );
        // Clearing the tags drops the markers used while mapping, now that the views are held in
        // fields.
        this.agreeButton.setTag(null);
        this.disagreeButton.setTag(null);
        // Registering each included binding as contained links it to this binding as its parent.
        setContainedBinding(this.firstTerm);
        setContainedBinding(this.secondTerm);
        setContainedBinding(this.thirdTerm);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit; executeBindings tests mask 0x18, so this alone
                // triggers a full apply with whatever mViewModel holds, including null.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, because this binding's mask covers none of the
        // values inside the included layouts.
        firstTerm.invalidateAll();
        secondTerm.invalidateAll();
        thirdTerm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first; pending work in any of the three term items
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return firstTerm.hasPendingBindings() || secondTerm.hasPendingBindings() || thirdTerm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.consent.consent.ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.consent.consent.ConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings reapply every view-model value, since its
            // check uses mask 0x18, which covers bits 0x8 and 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each term item gets the same lifecycle owner as the form itself.
        firstTerm.setLifecycleOwner(lifecycleOwner);
        secondTerm.setLifecycleOwner(lifecycleOwner);
        thirdTerm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock so that a setter running during binding sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.consent.consent.ConsentViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAgreeClicked = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDisagreeClicked = null;
        android.view.View.OnClickListener viewModelReglamentTermClicked = null;
        android.view.View.OnClickListener viewModelConsentTermClicked = null;
        android.view.View.OnClickListener viewModelThirdTermClicked = null;
        java.lang.String viewModelThirdTermText = null;
        int viewModelThirdTermVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model the locals keep their defaults: null actions, null title and
            // visibility 0 (View.VISIBLE), and these are still pushed to the views below.
            if (viewModel != null) {
                viewModelAgreeClicked = viewModel.getAgreeClicked();
                viewModelDisagreeClicked = viewModel.getDisagreeClicked();
                viewModelReglamentTermClicked = viewModel.getReglamentTermClicked();
                viewModelConsentTermClicked = viewModel.getConsentTermClicked();
                viewModelThirdTermClicked = viewModel.getThirdTermClicked();
                viewModelThirdTermText = viewModel.getThirdTermText();
                viewModelThirdTermVisibility = viewModel.getThirdTermVisibility();
            }
        }
        // Example: after setViewModel the mask is 0x8, and 0x8 & 0x18 is non-zero, so all seven
        // values are pushed; when only the term items are pending the mask is 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.agreeButton, viewModelAgreeClicked);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.disagreeButton, viewModelDisagreeClicked);
            // The first item gets the reglament handler, the second the consent handler and the
            // third its own handler; only the third also takes a title and visibility from the
            // model.
            this.firstTerm.setClickListener(viewModelReglamentTermClicked);
            this.secondTerm.setClickListener(viewModelConsentTermClicked);
            this.thirdTerm.setClickListener(viewModelThirdTermClicked);
            this.thirdTerm.setTermTitle(viewModelThirdTermText);
            this.thirdTerm.setVisibility(viewModelThirdTermVisibility);
        }
        // Child bindings run after the setters above, so in this same pass they apply the values
        // just pushed into them.
        executeBindingsOn(firstTerm);
        executeBindingsOn(secondTerm);
        executeBindingsOn(thirdTerm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstTerm
        flag 1 (0x2L): secondTerm
        flag 2 (0x4L): thirdTerm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
