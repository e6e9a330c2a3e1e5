/*
 * Declares the typed binding for a truncated passage list item. It holds four view references
 * (root constraint layout, title, arrow icon and signature icon) and two bindable variables: a
 * click handler and an item view model. Setters are abstract and left to the implementing class,
 * while the getters only return the stored fields. Static inflate and bind helpers build the
 * binding from the edopas_truncated_passage_item layout, either by inflating it or by attaching to
 * an already inflated view, and use the default binding component when none is given.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

public abstract class EdopasTruncatedPassageItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public PassageItemClickHandler mClickHandler;
    /**
     * These fields are public and not final so the implementing class can set them. Reading them
     * through the getters does not trigger any binding.
     */
    @Bindable
    public PassageItemVm mViewModel;
    @NonNull
    public final ConstraintLayout edopasItemRoot;
    @NonNull
    public final TextView edopasItemTitle;
    @NonNull
    public final TextView edopasPassageArrowIcon;
    @NonNull
    public final TextView edopasPassageSignatureIcon;

    /**
     * _localFieldCount is the number of observable fields the implementing class tracks; it is
     * passed unchanged to ViewDataBinding.
     */
    public EdopasTruncatedPassageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout edopasItemRoot
            , TextView edopasItemTitle
            , TextView edopasPassageArrowIcon
            , TextView edopasPassageSignatureIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasItemRoot = edopasItemRoot;
        this.edopasItemTitle = edopasItemTitle;
        this.edopasPassageArrowIcon = edopasPassageArrowIcon;
        this.edopasPassageSignatureIcon = edopasPassageSignatureIcon;
    }

    /**
     * The implementation is expected to store the handler and schedule a rebind; getClickHandler
     * only returns the stored value.
     */
    public abstract void setClickHandler(@Nullable PassageItemClickHandler clickHandler);
    @Nullable
    public PassageItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable PassageItemVm viewModel);
    @Nullable
    public PassageItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be
        // null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (EdopasTruncatedPassageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edopas_truncated_passage_item, null, false, bindingComponent);
    }
    @NonNull
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, but the returned binding
        // still refers to the layout's own root view.
        return (EdopasTruncatedPassageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edopas_truncated_passage_item, root, attachToRoot, bindingComponent);
    }
    public static EdopasTruncatedPassageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EdopasTruncatedPassageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must come from edopas_truncated_passage_item, because the lookup uses
        // that layout id and the result is cast to this type.
        return (EdopasTruncatedPassageItemBinding)bind(bindingComponent, view, R.layout.edopas_truncated_passage_item);
    }
}
