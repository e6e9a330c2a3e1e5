/*
 * Fills a single-pick row from its item: the name with search highlights, the INN with its
 * visibility rule, an address picked by a helper from the whole item, and the tag chips. There are
 * two dirty bits, 0x1 for a new item and 0x2 for a full invalidation. Every pass with either bit
 * rebinds all four views together. The previous tag models are kept in a field so that the tag
 * helper receives both the old and the new list on each update.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_impl.BR;

/**
 * Binds a client of the list to pick one: name with search highlights, INN when shown, actual or legal address, tags.
 */
public class ClientsItemSingleBindingImpl extends ClientsItemSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ClientsItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root group and 1 to 4 hold the name, INN, address and tag
        // views. No ids are mapped, so these views are found by the tags the layout puts on them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientsItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so changes inside the item reach the views only
        // through setViewModel.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[3]
            , (ru.gardetra.sbis.clients_views.tags.TagViewGroup) bindings[4]);
        this.clientName.setTag(null);
        this.inn.setTag(null);
        this.legalAddress.setTag(null);
        this.tags.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies within the 0x3 mask, so the first pass
                // after construction binds every view.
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
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Any call, even with the same item again, sets 0x1 and triggers a rebind of the whole
            // row.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient viewModel = mViewModel;
        java.lang.String name = null;
        java.util.List<java.lang.Integer> nameRanges = null;
        java.lang.String inn = null;
        boolean shouldShowInn = false;
        java.util.List<ru.gardetra.sbis.clients_feature.data.Tag> tags = null;
        // Mask 0x3 covers both bits, so a new item or a full invalidation rebinds every view of
        // the row; there is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: null name, ranges, INN and tags, and
            // shouldShowInn false.
            if (viewModel != null) {
                name = viewModel.getClient().getName();
                nameRanges = viewModel.getSearchRanges() != null ? viewModel.getSearchRanges().getName() : null;
                inn = viewModel.getClient().getInn();
                shouldShowInn = viewModel.getShouldShowInn();
                tags = viewModel.getClient().getTags();
            }
            // Tags are converted on each pass, including when the client's tag list is null.
            java.util.List<ru.gardetra.sbis.clients_views.tags.TagViewModel> tagModels = ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.convertTags(tags);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientName, name, nameRanges);
            // The INN text is set before the visibility helper runs, and that helper receives both
            // the flag and the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inn, inn);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setVisibilityInn(this.inn, shouldShowInn, inn);
            // The helper gets the whole item, not a single field, and decides the address from it.
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setClientAddress(this.legalAddress, viewModel);
            // The helper gets the previous models along with the new ones. On the first pass the
            // previous list is null, and a null new list is replaced by an empty one so the helper
            // is not given null as the new list.
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setTags(this.tags, mOldTagModels, tagModels != null ? tagModels : java.util.Collections.<ru.gardetra.sbis.clients_views.tags.TagViewModel>emptyList());
            // Stores the converted result as it was, possibly null, to serve as the previous list
            // on the next pass.
            mOldTagModels = tagModels;
        }
    }
    /**
     * Tag models bound by the last pass; null before the first pass.
     */
    private java.util.List<ru.gardetra.sbis.clients_views.tags.TagViewModel> mOldTagModels;
    private long mDirtyFlags = 0xffffffffffffffffL;
}
