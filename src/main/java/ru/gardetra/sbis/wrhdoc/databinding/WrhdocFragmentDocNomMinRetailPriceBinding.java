/*
 * Base binding for the minimum retail price screen. It holds a FrameLayout content view, a list, a
 * floating panel with fix and skip buttons, a delayed progress bar and a stub view. Each view sits
 * in a public final field set once by the constructor. The inflate and bind overloads differ only
 * in parent, attach flag and component, and all of them load
 * wrhdoc_fragment_doc_nom_min_retail_price.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentDocNomMinRetailPriceBinding extends ViewDataBinding {
    @NonNull
    public final SbisButton wrhdocButtonFix;
    @NonNull
    public final SbisButton wrhdocButtonSkip;
    @NonNull
    public final FrameLayout wrhdocContent;
    @NonNull
    public final SbisFloatingButtonPanel wrhdocFloatingButtons;
    @NonNull
    public final DelayProgressBar wrhdocProgress;
    @NonNull
    public final RecyclerView wrhdocRecyclerView;
    @NonNull
    public final StubView wrhdocStubView;

    /**
     * The parameter order is the contract with the subclass, which passes views from fixed slots.
     * Reordering the parameters here needs the same reorder there, or views of the same type get
     * swapped silently.
     */
    public WrhdocFragmentDocNomMinRetailPriceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisButton wrhdocButtonFix, SbisButton wrhdocButtonSkip,
        FrameLayout wrhdocContent, SbisFloatingButtonPanel wrhdocFloatingButtons,
        DelayProgressBar wrhdocProgress, RecyclerView wrhdocRecyclerView,
        StubView wrhdocStubView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocButtonFix = wrhdocButtonFix;
        this.wrhdocButtonSkip = wrhdocButtonSkip;
        this.wrhdocContent = wrhdocContent;
        this.wrhdocFloatingButtons = wrhdocFloatingButtons;
        this.wrhdocProgress = wrhdocProgress;
        this.wrhdocRecyclerView = wrhdocRecyclerView;
        this.wrhdocStubView = wrhdocStubView;
    }

    /**
     * Uses the default component. When attachToRoot is true, the view is added to root, and root
     * supplies its layout params.
     */
    @NonNull
    public static WrhdocFragmentDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the view is created detached, using the default component.
     */
    @NonNull
    public static WrhdocFragmentDocNomMinRetailPriceBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component and passes a null parent with
     * attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static WrhdocFragmentDocNomMinRetailPriceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocFragmentDocNomMinRetailPriceBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_doc_nom_min_retail_price, null, false, component);
    }

    /**
     * The full form that the three-argument overload reaches; component may be null.
     */
    @Deprecated
    @NonNull
    public static WrhdocFragmentDocNomMinRetailPriceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<WrhdocFragmentDocNomMinRetailPriceBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_doc_nom_min_retail_price, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one, using the
     * default component.
     */
    public static WrhdocFragmentDocNomMinRetailPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocFragmentDocNomMinRetailPriceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding to build, and the library result is cast to this type.
        return (WrhdocFragmentDocNomMinRetailPriceBinding)bind(component, view, R.layout.wrhdoc_fragment_doc_nom_min_retail_price);
    }
}
