/*
 * Keeps a face-list selection input in step with FaceListFieldVM by watching five of its
 * StateFlows and copying their current values into the view. A flow change or a view-model swap
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits
 * under the lock and re-reads and re-registers just the flows they cover. It then pushes the
 * values into the input and the root FrameLayout. Bit 0x20 marks a new view model and 0x40 a full
 * refresh, and either one reloads every group.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldEditor;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldVM;

public class EdoaddfieldsFaceListFieldBindingImpl extends EdoaddfieldsFaceListFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout rootLayout;

  public EdoaddfieldsFaceListFieldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns two views: the root layout at index 0 and
    // the selection input at index 1. No views are mapped by id and there are no included layouts,
    // hence the two null tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EdoaddfieldsFaceListFieldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields, one per observed flow; ids 0 to 4 match the slots given to
    // updateStateFlowRegistration and the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (ValueSelectionInputView) bindings[1]
        );
    // Clears the plain tags used to find the views during mapping; the root instead gets its keyed
    // binding tag, and invalidateAll queues the first full bind.
    this.edoaddfieldsFaceListInput.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone is enough: every group mask in executeBindings
      // includes that bit.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags, and again after
      // any flow emission or setViewModel call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so a caller setting variables generically can tell that this
    // layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((FaceListFieldVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FaceListFieldVM ViewModel) {
    // Here the new model is only stored and flagged; the views change on the scheduled pass, or at
    // once if executePendingBindings is called.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered flow emits. Returning true makes the parent request a rebind; an
    // unknown slot returns false and is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditor((StateFlow<FaceListFieldEditor>) object, fieldId);
      case 1 :
        return onChangeViewModelValidationStatus((StateFlow<ValidationStatus>) object, fieldId);
      case 2 :
        return onChangeViewModelModel((StateFlow<AdditionalItemModel.Field.FaceList>) object, fieldId);
      case 3 :
        return onChangeViewModelValueDesc((StateFlow<CharSequence>) object, fieldId);
      case 4 :
        return onChangeViewModelItemLevel((StateFlow<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEditor(StateFlow<FaceListFieldEditor> ViewModelEditor,
      int fieldId) {
    // Only a whole-object change reported as BR._all sets bit 0x1; any other field id leaves the
    // flags unchanged and returns false. The four handlers below follow the same rule for their
    // own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValidationStatus(StateFlow<ValidationStatus> ViewModelValidationStatus,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelModel(
      StateFlow<AdditionalItemModel.Field.FaceList> ViewModelModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValueDesc(StateFlow<CharSequence> ViewModelValueDesc,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemLevel(StateFlow<Integer> ViewModelItemLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock and the work then runs unlocked. A flow that
    // emits during this pass sets fresh bits and causes another pass, so the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelModelTitle = null;
    java.lang.Integer viewModelItemLevel = null;
    ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldVM viewModel = mViewModel;
    java.lang.CharSequence viewModelValueDescGetValue = null;
    java.lang.String viewModelModelPlaceholder = null;
    ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FaceList viewModelModelGetValue = null;
    int viewModelItemLevelGetValue = 0;
    kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
    kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FaceList> viewModelModel1 = null;
    boolean viewModelEditorIsReadOnly = false;
    kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> viewModelValueDesc = null;
    kotlin.jvm.functions.Function2 viewModelOnValueChanged = null;
    boolean viewModelModelIsRequired = false;
    kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldEditor> viewModelEditor = null;
    kotlin.jvm.functions.Function0 viewModelEditorOnClick = null;
    ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
    ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldEditor viewModelEditorGetValue = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel1 = null;

    // 0x7f covers all seven bits. Each inner mask is one source bit plus 0x20 and 0x40. For
    // example, if only validationStatus emitted, dirtyFlags is 0x2, so only the 0x62 groups run
    // and only the validation status is set; title, value and paddings stay as they were.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.editor
          viewModelEditor = viewModel.getEditor();
        }
        // Re-registering moves slot 0's listener to the current editor flow, so after a view-model
        // swap the old flow no longer drives this binding.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditor);
        if (viewModelEditor != null) {
          // read viewModel.editor.getValue()
          viewModelEditorGetValue = viewModelEditor.getValue();
        }


        // read (viewModel.editor.getValue()) == (null)
        viewModelEditorIsReadOnly = (viewModelEditorGetValue) == (null);
        // A null editor value makes the input read-only and also leaves the click handler null for
        // the listener set below.
        if (viewModelEditorGetValue != null) {
          // read viewModel.editor.getValue().getOnClick()
          viewModelEditorOnClick = viewModelEditorGetValue.getOnClick();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.validationStatus
          viewModelValidationStatus = viewModel.getValidationStatus();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);
        if (viewModelValidationStatus != null) {
          // read viewModel.validationStatus.getValue()
          viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.model
          viewModelModel1 = viewModel.getModel();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel1);
        if (viewModelModel1 != null) {
          // read viewModel.model.getValue()
          viewModelModelGetValue = viewModelModel1.getValue();
        }


        // With no model value, title and placeholder stay null and isRequired stays false, and the
        // input receives exactly those values.
        if (viewModelModelGetValue != null) {
          // read viewModel.model.getValue().getTitle()
          viewModelModelTitle = viewModelModelGetValue.getTitle();
          // read viewModel.model.getValue().getPlaceholder()
          viewModelModelPlaceholder = viewModelModelGetValue.getPlaceholder();
          // read viewModel.model.getValue().isRequired()
          viewModelModelIsRequired = viewModelModelGetValue.isRequired();
        }
      }
      // onValueChanged is a plain property, not a flow, so it is re-read only for a new view model
      // or a full refresh.
      if ((dirtyFlags & 0x60L) != 0) {



        if (viewModel != null) {
          // read viewModel.onValueChanged
          viewModelOnValueChanged = viewModel.getOnValueChanged();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {


        if (viewModel != null) {
          // read viewModel.valueDesc
          viewModelValueDesc = viewModel.getValueDesc();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);




        if (viewModelValueDesc != null) {
          // read viewModel.valueDesc.getValue()
          viewModelValueDescGetValue = viewModelValueDesc.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {




        if (viewModel != null) {
          // read viewModel.itemLevel
          viewModelItemLevel1 = viewModel.getItemLevel();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel1);
        // A null level is unboxed to 0 below, so a missing level gives the padding for level 0.
        if (viewModelItemLevel1 != null) {
          // read viewModel.itemLevel.getValue()
          viewModelItemLevel = viewModelItemLevel1.getValue();
        }



        // read viewModel.itemLevel.getValue().intValue()
        viewModelItemLevelGetValue = ViewDataBinding.safeUnbox(viewModelItemLevel);
      }
    }
    // Writes use the same masks as the reads, so each setter runs only when its source was
    // re-read. Values that were not re-read are still the null or zero defaults from above and
    // must not be written.
    if ((dirtyFlags & 0x62L) != 0) {

      ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsFaceListInput, viewModelValidationStatusGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.edoaddfieldsFaceListInput.setOnValueChanged(viewModelOnValueChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.edoaddfieldsFaceListInput.setPlaceholder(viewModelModelPlaceholder);
      this.edoaddfieldsFaceListInput.setRequiredField(viewModelModelIsRequired);
      this.edoaddfieldsFaceListInput.setTitle(viewModelModelTitle);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.edoaddfieldsFaceListInput.setReadOnly(viewModelEditorIsReadOnly);
      // Installs the editor's onClick, which may be null, as the input's field click listener.
      ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsFaceListInput, viewModelEditorOnClick, true, true);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // Shows valueDesc as the input's value; a null description is passed through as null.
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsFaceListInput, viewModelValueDescGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The root FrameLayout, not the input, gets the horizontal padding derived from the item
      // level.
      ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.rootLayout, viewModelItemLevelGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.editor
      flag 1 (0x2L): viewModel.validationStatus
      flag 2 (0x4L): viewModel.model
      flag 3 (0x8L): viewModel.valueDesc
      flag 4 (0x10L): viewModel.itemLevel
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
