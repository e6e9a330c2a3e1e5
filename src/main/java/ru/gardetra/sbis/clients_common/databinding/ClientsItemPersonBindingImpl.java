/*
 * Binds one list row to a BookingListItem view model: the name and phone text views get
 * highlighted text with search ranges, and two LinearLayouts get an elevation chosen from the
 * search mode. setViewModel stores the model, marks dirty flag 0x1 and requests a rebind, while
 * invalidateAll marks flag 0x2. executeBindings later takes and clears the flags and pushes the
 * read values into the binding adapters. The dirty flags are the state shared between callers,
 * which is why every read and write of mDirtyFlags happens inside synchronized(this).
 */
package ru.gardetra.sbis.clients_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_common.BR;

public class ClientsItemPersonBindingImpl extends ClientsItemPersonBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no bound view is looked up by id; mapBindings finds all five views through
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Five is the number of tagged views, and mapBindings returns them in an array indexed 0 to 4,
     * which the private constructor unpacks.
     */
    public ClientsItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientsItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, so onFieldChange never receives a
        // change; array slots 2 and 4 go to the base class as the two highlighted text views.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[2]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[4]
            );
        // Tags are set to null once mapping has read them, so the binding tags no longer sit on
        // the views.
        this.clientName.setTag(null);
        this.clientPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        // Forces the first binding pass, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending flag is replaced by flag 1 (0x2);
                // executeBindings treats it like a view model change because both fall under mask
                // 0x3.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_common.view_model.BookingListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_common.view_model.BookingListItem ViewModel) {
        // Null is accepted; executeBindings then passes null texts, null ranges and search mode 0
        // to the adapters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that a setViewModel arriving during the
        // pass sets a new flag and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so a setViewModel on another thread cannot swap the model halfway through
        // this pass.
        ru.gardetra.sbis.clients_common.view_model.BookingListItem viewModel = mViewModel;
        java.util.List<java.lang.Integer> viewModelSearchRangesName = null;
        java.util.List<java.lang.Integer> viewModelSearchRangesPhoneNumber = null;
        ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient viewModelClient = null;
        int viewModelSearchMode = 0;
        ru.gardetra.sbis.clients_common.search.ClientSearchRanges viewModelSearchRanges = null;
        java.lang.String viewModelClientName = null;
        ru.gardetra.sbis.clients_feature.data.SuggestContact viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberValue = null;

        // Both known flags fall under 0x3, so any change rereads every property; for example after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchRanges
                    viewModelSearchRanges = viewModel.getSearchRanges();
                    // read viewModel.client
                    viewModelClient = viewModel.getClient();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.searchMode
                    viewModelSearchMode = viewModel.getSearchMode();
                }


                // A null searchRanges leaves both range lists null, and setHighlightText receives
                // them as they are.
                if (viewModelSearchRanges != null) {
                    // read viewModel.searchRanges.name
                    viewModelSearchRangesName = viewModelSearchRanges.getName();
                    // read viewModel.searchRanges.phoneNumber
                    viewModelSearchRangesPhoneNumber = viewModelSearchRanges.getPhoneNumber();
                }


                if (viewModelClient != null) {
                    // read viewModel.client.name
                    viewModelClientName = viewModelClient.getName();
                }
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.value
                    viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientName, viewModelClientName, viewModelSearchRangesName);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientPhone, viewModelPhoneNumberValue, viewModelSearchRangesPhoneNumber);
            // Both layouts receive the same searchMode value; the two adapters pick the elevation
            // separately.
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setSearchNameElevation(this.mboundView1, viewModelSearchMode);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setSearchPhoneElevation(this.mboundView3, viewModelSearchMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
