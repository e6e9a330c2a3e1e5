/*
 * Binds a FlagFieldVM to a checkbox row. Three observed StateFlows (editable, model and
 * itemLevel), plus the view model's checked-change listener, drive the checkbox state, the title
 * with its required marker, the root's tag and its padding. Changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits, reloads only the groups they touch
 * and writes only those views. Bit 0x8 marks a new view model and 0x10 a full refresh, and both
 * reach every group.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.impl.view.AddFieldCheckbox;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagFieldVM;

public class EdoaddfieldsFlagFieldBindingImpl extends EdoaddfieldsFlagFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout rootLayout;

  public EdoaddfieldsFlagFieldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Mapping returns three views: the root LinearLayout at 0, the title at 1 and the checkbox at
    // 2. This is why the constructor below hands indices 2 and 1, in that order, to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EdoaddfieldsFlagFieldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields, one for each flow slot from 0 to 2 used by updateStateFlowRegistration
    // and onFieldChange.
    super(bindingComponent, root, 3
        , (AddFieldCheckbox) bindings[2]
        , (TextView) bindings[1]
        );
    this.edoaddfieldsFlagCheckbox.setTag(null);
    this.edoaddfieldsFlagTitle.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's plain tag is cleared here and later reused to hold the flag's id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone triggers every group, because each mask in executeBindings includes it.
      mDirtyFlags = 0x10L;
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
      setViewModel((FlagFieldVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FlagFieldVM ViewModel) {
    // Stores the view model and marks bit 0x8; the views change on the scheduled pass, not during
    // this call.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is editable, 1 is model and 2 is itemLevel; only BR._all emissions set the matching
    // bit, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditable((StateFlow<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelModel((StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Flag>) object, fieldId);
      case 2 :
        return onChangeViewModelItemLevel((StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEditable(StateFlow<Boolean> ViewModelEditable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelModel(
      StateFlow<AdditionalItemModel.Field.Flag> ViewModelModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemLevel(StateFlow<Integer> ViewModelItemLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and reset under the lock and the pass runs unlocked; an emission during the
    // pass sets new bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
    java.lang.String viewModelModelTitle = null;
    java.lang.Integer viewModelItemLevel = null;
    ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagFieldVM viewModel = mViewModel;
    java.lang.Boolean viewModelModelGetValueGetValue1 = null;
    boolean viewModelModelValueIsNull = false;
    boolean viewModelModelValueChecked = false;
    java.lang.Boolean viewModelEditableGetValue = null;
    boolean viewModelEditableGetValueUnboxed = false;
    ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Flag viewModelModel = null;
    int viewModelItemLevelGetValue = 0;
    java.util.UUID viewModelModelGetValueGetValueId = null;
    boolean viewModelModelIsRequired = false;
    kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Flag> viewModelModel1 = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // onCheckedChangeListener is not a flow, so it is re-read only for a new view model or a
      // full refresh (mask 0x18).
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.onCheckedChangeListener
          viewModelOnCheckedChangeListener = viewModel.getOnCheckedChangeListener();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {


        if (viewModel != null) {
          // read viewModel.editable
          viewModelEditable = viewModel.getEditable();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);



        if (viewModelEditable != null) {
          // read viewModel.editable.getValue()
          viewModelEditableGetValue = viewModelEditable.getValue();
        }

        // A null editable value unboxes to false, so the checkbox stays disabled until editable
        // emits true.
        viewModelEditableGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelEditableGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.model
          viewModelModel1 = viewModel.getModel();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelModel1);
        if (viewModelModel1 != null) {
          // read viewModel.model.getValue()
          viewModelModel = viewModelModel1.getValue();
        }


        // A null model leaves title, id and value null and isRequired false, and the null value
        // then counts as unchecked.
        if (viewModelModel != null) {
          // read viewModel.model.getValue().getTitle()
          viewModelModelTitle = viewModelModel.getTitle();
          // read viewModel.model.getValue().getId()
          viewModelModelGetValueGetValueId = viewModelModel.getId();
          // read viewModel.model.getValue().getValue()
          viewModelModelGetValueGetValue1 = viewModelModel.getValue();
          // read viewModel.model.getValue().isRequired()
          viewModelModelIsRequired = viewModelModel.isRequired();
        }

        // read (viewModel.model.getValue().getValue()) == (null)
        viewModelModelValueIsNull = (viewModelModelGetValueGetValue1) == (null);
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModelModelValueIsNull) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {




        if (viewModel != null) {
          // read viewModel.itemLevel
          viewModelItemLevel1 = viewModel.getItemLevel();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItemLevel1);
        if (viewModelItemLevel1 != null) {
          // read viewModel.itemLevel.getValue()
          viewModelItemLevel = viewModelItemLevel1.getValue();
        }



        // read viewModel.itemLevel.getValue().intValue()
        viewModelItemLevelGetValue = ViewDataBinding.safeUnbox(viewModelItemLevel);
      }
    }

    // booleanValue() is reached only after the null test, so a null flag value is never unboxed
    // here.
    if ((dirtyFlags & 0x1aL) != 0) {

      // a missing value leaves the checkbox unchecked
      viewModelModelValueChecked = ((viewModelModelValueIsNull) ? (false) : (viewModelModelGetValueGetValue1.booleanValue()));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The checked state, the title with its required marker and the root's id tag are written
      // together because all three come from the same model value.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.edoaddfieldsFlagCheckbox, viewModelModelValueChecked);
      ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsFlagTitle, viewModelModelTitle, viewModelModelIsRequired);
      this.rootLayout.setTag(viewModelModelGetValueGetValueId);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.edoaddfieldsFlagCheckbox.setEnabled(viewModelEditableGetValueUnboxed);
    }
    // Within one pass the checked state is written before this listener is replaced, so that write
    // reaches whichever listener was attached before it.
    if ((dirtyFlags & 0x18L) != 0) {

      this.edoaddfieldsFlagCheckbox.setOnCheckedChangeListener(viewModelOnCheckedChangeListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The level-based horizontal padding goes on the root LinearLayout, so the title and the
      // checkbox shift together; a null level acts as 0.
      ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.rootLayout, viewModelItemLevelGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.editable
      flag 1 (0x2L): viewModel.model
      flag 2 (0x4L): viewModel.itemLevel
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.model.getValue().getValue() is not null
      flag 6 (0x40L): viewModel.model.getValue().getValue() is null
    flag mapping end*/
}
