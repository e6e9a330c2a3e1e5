/*
 * Turns this module's layout resource ids and root-view tags into concrete binding objects for the
 * Android data binding library. A static table maps each layout resource id to a local code from 1
 * to 23. getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * binding variable ids to names through InnerBrLookup. collectDependencies supplies the mappers of
 * other modules, which can answer for layouts that this mapper reports as unknown.
 */
package ru.gardetra.sbis.edo.additional_fields;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsBooleanFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsCollapseItemBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsCreditCardFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsDateFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsDatePeriodFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFaceListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFlagFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFlagListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentBooleanPickerItemBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentListItemsPickerItemBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentTimePickerBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFullNameFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsGroupBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsIpFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsMultilineTextFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsNumberFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsPhoneFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSelectableListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSharedSelectionWindowContentBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSharedSelectionWindowHeaderBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSnilsFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsTextFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsTimeFieldBindingImpl;

/**
 * Implements DataBinderMapper for 23 layouts and keeps no instance fields, so every instance
 * answers from the same static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 23 with no gaps and no zero, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder treats 0 as "layout not handled here"; a layout given code
   * 0 could never be bound.
   */
  private static final int LAYOUT_EDOADDFIELDSBOOLEANFIELD = 1;

  private static final int LAYOUT_EDOADDFIELDSCOLLAPSEITEM = 2;

  private static final int LAYOUT_EDOADDFIELDSCREDITCARDFIELD = 3;

  private static final int LAYOUT_EDOADDFIELDSDATEFIELD = 4;

  private static final int LAYOUT_EDOADDFIELDSDATEPERIODFIELD = 5;

  private static final int LAYOUT_EDOADDFIELDSFACELISTFIELD = 6;

  private static final int LAYOUT_EDOADDFIELDSFLAGFIELD = 7;

  private static final int LAYOUT_EDOADDFIELDSFLAGLISTFIELD = 8;

  private static final int LAYOUT_EDOADDFIELDSFRAGMENTBOOLEANPICKERITEM = 9;

  private static final int LAYOUT_EDOADDFIELDSFRAGMENTLISTITEMSPICKERITEM = 10;

  private static final int LAYOUT_EDOADDFIELDSFRAGMENTTIMEPICKER = 11;

  private static final int LAYOUT_EDOADDFIELDSFULLNAMEFIELD = 12;

  private static final int LAYOUT_EDOADDFIELDSGROUP = 13;

  private static final int LAYOUT_EDOADDFIELDSIPFIELD = 14;

  private static final int LAYOUT_EDOADDFIELDSMULTILINETEXTFIELD = 15;

  private static final int LAYOUT_EDOADDFIELDSNUMBERFIELD = 16;

  private static final int LAYOUT_EDOADDFIELDSPHONEFIELD = 17;

  private static final int LAYOUT_EDOADDFIELDSSELECTABLELISTFIELD = 18;

  private static final int LAYOUT_EDOADDFIELDSSHAREDSELECTIONWINDOWCONTENT = 19;

  private static final int LAYOUT_EDOADDFIELDSSHAREDSELECTIONWINDOWHEADER = 20;

  private static final int LAYOUT_EDOADDFIELDSSNILSFIELD = 21;

  private static final int LAYOUT_EDOADDFIELDSTEXTFIELD = 22;

  /**
   * The highest code, 23, equals the number of layouts, which is also the initial capacity given
   * to layoutCodes and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_EDOADDFIELDSTIMEFIELD = 23;

  /**
   * Keyed by layout resource id, with the local code above as the value; both getDataBinder
   * overloads read it to decide whether a layout belongs to this module.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(23);

  static {
    // Each layout appears in three places that must agree: here, as a case with its tag string in
    // getDataBinder, and in InnerLayoutIdLookup; a layout added or renamed in only one of them
    // breaks either the lookup or the tag check.
    layoutCodes.put(R.layout.edoaddfields_boolean_field, LAYOUT_EDOADDFIELDSBOOLEANFIELD);
    layoutCodes.put(R.layout.edoaddfields_collapse_item, LAYOUT_EDOADDFIELDSCOLLAPSEITEM);
    layoutCodes.put(R.layout.edoaddfields_credit_card_field, LAYOUT_EDOADDFIELDSCREDITCARDFIELD);
    layoutCodes.put(R.layout.edoaddfields_date_field, LAYOUT_EDOADDFIELDSDATEFIELD);
    layoutCodes.put(R.layout.edoaddfields_date_period_field, LAYOUT_EDOADDFIELDSDATEPERIODFIELD);
    layoutCodes.put(R.layout.edoaddfields_face_list_field, LAYOUT_EDOADDFIELDSFACELISTFIELD);
    layoutCodes.put(R.layout.edoaddfields_flag_field, LAYOUT_EDOADDFIELDSFLAGFIELD);
    layoutCodes.put(R.layout.edoaddfields_flag_list_field, LAYOUT_EDOADDFIELDSFLAGLISTFIELD);
    layoutCodes.put(R.layout.edoaddfields_fragment_boolean_picker_item, LAYOUT_EDOADDFIELDSFRAGMENTBOOLEANPICKERITEM);
    layoutCodes.put(R.layout.edoaddfields_fragment_list_items_picker_item, LAYOUT_EDOADDFIELDSFRAGMENTLISTITEMSPICKERITEM);
    layoutCodes.put(R.layout.edoaddfields_fragment_time_picker, LAYOUT_EDOADDFIELDSFRAGMENTTIMEPICKER);
    layoutCodes.put(R.layout.edoaddfields_full_name_field, LAYOUT_EDOADDFIELDSFULLNAMEFIELD);
    layoutCodes.put(R.layout.edoaddfields_group, LAYOUT_EDOADDFIELDSGROUP);
    layoutCodes.put(R.layout.edoaddfields_ip_field, LAYOUT_EDOADDFIELDSIPFIELD);
    layoutCodes.put(R.layout.edoaddfields_multiline_text_field, LAYOUT_EDOADDFIELDSMULTILINETEXTFIELD);
    layoutCodes.put(R.layout.edoaddfields_number_field, LAYOUT_EDOADDFIELDSNUMBERFIELD);
    layoutCodes.put(R.layout.edoaddfields_phone_field, LAYOUT_EDOADDFIELDSPHONEFIELD);
    layoutCodes.put(R.layout.edoaddfields_selectable_list_field, LAYOUT_EDOADDFIELDSSELECTABLELISTFIELD);
    layoutCodes.put(R.layout.edoaddfields_shared_selection_window_content, LAYOUT_EDOADDFIELDSSHAREDSELECTIONWINDOWCONTENT);
    layoutCodes.put(R.layout.edoaddfields_shared_selection_window_header, LAYOUT_EDOADDFIELDSSHAREDSELECTIONWINDOWHEADER);
    layoutCodes.put(R.layout.edoaddfields_snils_field, LAYOUT_EDOADDFIELDSSNILSFIELD);
    layoutCodes.put(R.layout.edoaddfields_text_field, LAYOUT_EDOADDFIELDSTEXTFIELD);
    layoutCodes.put(R.layout.edoaddfields_time_field, LAYOUT_EDOADDFIELDSTIMEFIELD);
  }

  /**
   * Returns a new list of new mapper instances on every call, one per dependency, so that layout
   * ids this mapper answers with null or 0 can be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry comes from the data binding library's own base adapters package rather than
    // from a project module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout with a single root view. Example: layoutId R.layout.edoaddfields_date_field
   * maps to code 4, the view's tag must then equal "layout/edoaddfields_date_field_0", and a new
   * EdoaddfieldsDateFieldBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in layoutCodes, get returns 0, the block is skipped and null
    // comes back, which tells the caller that this mapper does not own the layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of other modules'
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException before any
      // tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because every value put into layoutCodes has a case and every
      // case either returns a binding or throws; control reaches the final return only for unknown
      // layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_EDOADDFIELDSBOOLEANFIELD: {
          // The match is an exact string comparison, so a tag that belongs to another layout, or
          // carries a different suffix, falls through to the exception below even though the
          // layout id was recognized.
          if ("layout/edoaddfields_boolean_field_0".equals(tag)) {
            return new EdoaddfieldsBooleanFieldBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the requested layoutId
          // and the view's actual tag can be read straight from the exception.
          throw new IllegalArgumentException("The tag for edoaddfields_boolean_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSCOLLAPSEITEM: {
          if ("layout/edoaddfields_collapse_item_0".equals(tag)) {
            return new EdoaddfieldsCollapseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_collapse_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSCREDITCARDFIELD: {
          if ("layout/edoaddfields_credit_card_field_0".equals(tag)) {
            return new EdoaddfieldsCreditCardFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_credit_card_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSDATEFIELD: {
          if ("layout/edoaddfields_date_field_0".equals(tag)) {
            return new EdoaddfieldsDateFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_date_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSDATEPERIODFIELD: {
          if ("layout/edoaddfields_date_period_field_0".equals(tag)) {
            return new EdoaddfieldsDatePeriodFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_date_period_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFACELISTFIELD: {
          if ("layout/edoaddfields_face_list_field_0".equals(tag)) {
            return new EdoaddfieldsFaceListFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_face_list_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFLAGFIELD: {
          if ("layout/edoaddfields_flag_field_0".equals(tag)) {
            return new EdoaddfieldsFlagFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_flag_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFLAGLISTFIELD: {
          if ("layout/edoaddfields_flag_list_field_0".equals(tag)) {
            return new EdoaddfieldsFlagListFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_flag_list_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFRAGMENTBOOLEANPICKERITEM: {
          if ("layout/edoaddfields_fragment_boolean_picker_item_0".equals(tag)) {
            return new EdoaddfieldsFragmentBooleanPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_fragment_boolean_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFRAGMENTLISTITEMSPICKERITEM: {
          if ("layout/edoaddfields_fragment_list_items_picker_item_0".equals(tag)) {
            return new EdoaddfieldsFragmentListItemsPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_fragment_list_items_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFRAGMENTTIMEPICKER: {
          if ("layout/edoaddfields_fragment_time_picker_0".equals(tag)) {
            return new EdoaddfieldsFragmentTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_fragment_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFULLNAMEFIELD: {
          if ("layout/edoaddfields_full_name_field_0".equals(tag)) {
            return new EdoaddfieldsFullNameFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_full_name_field is invalid. Received: " + tag);
        }
        // Each case follows the same pattern of one tag literal, one constructor and one
        // exception, so a new layout needs all three in step with its entry in layoutCodes.
        case  LAYOUT_EDOADDFIELDSGROUP: {
          if ("layout/edoaddfields_group_0".equals(tag)) {
            return new EdoaddfieldsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSIPFIELD: {
          if ("layout/edoaddfields_ip_field_0".equals(tag)) {
            return new EdoaddfieldsIpFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_ip_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSMULTILINETEXTFIELD: {
          if ("layout/edoaddfields_multiline_text_field_0".equals(tag)) {
            return new EdoaddfieldsMultilineTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_multiline_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSNUMBERFIELD: {
          if ("layout/edoaddfields_number_field_0".equals(tag)) {
            return new EdoaddfieldsNumberFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_number_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSPHONEFIELD: {
          if ("layout/edoaddfields_phone_field_0".equals(tag)) {
            return new EdoaddfieldsPhoneFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_phone_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSSELECTABLELISTFIELD: {
          if ("layout/edoaddfields_selectable_list_field_0".equals(tag)) {
            return new EdoaddfieldsSelectableListFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_selectable_list_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSSHAREDSELECTIONWINDOWCONTENT: {
          if ("layout/edoaddfields_shared_selection_window_content_0".equals(tag)) {
            return new EdoaddfieldsSharedSelectionWindowContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_shared_selection_window_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSSHAREDSELECTIONWINDOWHEADER: {
          if ("layout/edoaddfields_shared_selection_window_header_0".equals(tag)) {
            return new EdoaddfieldsSharedSelectionWindowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_shared_selection_window_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSSNILSFIELD: {
          if ("layout/edoaddfields_snils_field_0".equals(tag)) {
            return new EdoaddfieldsSnilsFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_snils_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSTEXTFIELD: {
          if ("layout/edoaddfields_text_field_0".equals(tag)) {
            return new EdoaddfieldsTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_text_field is invalid. Received: " + tag);
        }
        // Last case, code 23; a layout added after it needs code 24 in layoutCodes, a new
        // constant, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_EDOADDFIELDSTIMEFIELD: {
          if ("layout/edoaddfields_time_field_0".equals(tag)) {
            return new EdoaddfieldsTimeFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_time_field is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId; a known layout never gets here,
    // because its case always returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array gives null at once, and
   * because no branch below builds a binding from several views, the method returns null on every
   * path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutCodes lookup as the single-view overload, so a layout from another
    // module again yields 0 and skips the tag check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag raises a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Example:
   * "layout/edoaddfields_group_0" gives R.layout.edoaddfields_group, while any tag missing from
   * InnerLayoutIdLookup, such as one from another module, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value an unknown tag produces, so callers see
    // one "not found" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values, so the null check must come before unboxing; returning
    // tmpVal directly would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup, for example 2 to "viewModel";
   * any id outside 0 to 2 gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable ids known to this module, keyed by id with the variable name as the
   * value; its three entries match the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's "_all" entry, which stands for every property rather
      // than for a variable declared in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string that a case there
   * accepts, and each value is that layout's resource id, giving 23 entries in all.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must stay character-for-character equal to the literals in getDataBinder; if a tag
      // were accepted there but missing here, getDataBinder could bind a view whose tag
      // getLayoutId would resolve to 0.
      sKeys.put("layout/edoaddfields_boolean_field_0", R.layout.edoaddfields_boolean_field);
      sKeys.put("layout/edoaddfields_collapse_item_0", R.layout.edoaddfields_collapse_item);
      sKeys.put("layout/edoaddfields_credit_card_field_0", R.layout.edoaddfields_credit_card_field);
      sKeys.put("layout/edoaddfields_date_field_0", R.layout.edoaddfields_date_field);
      sKeys.put("layout/edoaddfields_date_period_field_0", R.layout.edoaddfields_date_period_field);
      sKeys.put("layout/edoaddfields_face_list_field_0", R.layout.edoaddfields_face_list_field);
      sKeys.put("layout/edoaddfields_flag_field_0", R.layout.edoaddfields_flag_field);
      sKeys.put("layout/edoaddfields_flag_list_field_0", R.layout.edoaddfields_flag_list_field);
      sKeys.put("layout/edoaddfields_fragment_boolean_picker_item_0", R.layout.edoaddfields_fragment_boolean_picker_item);
      sKeys.put("layout/edoaddfields_fragment_list_items_picker_item_0", R.layout.edoaddfields_fragment_list_items_picker_item);
      sKeys.put("layout/edoaddfields_fragment_time_picker_0", R.layout.edoaddfields_fragment_time_picker);
      sKeys.put("layout/edoaddfields_full_name_field_0", R.layout.edoaddfields_full_name_field);
      sKeys.put("layout/edoaddfields_group_0", R.layout.edoaddfields_group);
      sKeys.put("layout/edoaddfields_ip_field_0", R.layout.edoaddfields_ip_field);
      sKeys.put("layout/edoaddfields_multiline_text_field_0", R.layout.edoaddfields_multiline_text_field);
      sKeys.put("layout/edoaddfields_number_field_0", R.layout.edoaddfields_number_field);
      sKeys.put("layout/edoaddfields_phone_field_0", R.layout.edoaddfields_phone_field);
      sKeys.put("layout/edoaddfields_selectable_list_field_0", R.layout.edoaddfields_selectable_list_field);
      sKeys.put("layout/edoaddfields_shared_selection_window_content_0", R.layout.edoaddfields_shared_selection_window_content);
      sKeys.put("layout/edoaddfields_shared_selection_window_header_0", R.layout.edoaddfields_shared_selection_window_header);
      sKeys.put("layout/edoaddfields_snils_field_0", R.layout.edoaddfields_snils_field);
      sKeys.put("layout/edoaddfields_text_field_0", R.layout.edoaddfields_text_field);
      sKeys.put("layout/edoaddfields_time_field_0", R.layout.edoaddfields_time_field);
    }
  }
}
