/*
 * Turns a layout resource id and a root view into the matching binding object for eleven
 * attachment layouts, and answers the reverse lookups of tag to layout id and small id to property
 * name. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 11, then checks that the view's tag equals that layout's expected string before
 * building the matching BindingImpl. getLayoutId reads InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies lists 22 further mappers, one per
 * package it names. All tables are static and filled once when the class loads.
 */
package ru.gardetra.sbis.attachments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.databinding.AttachmentsAccessRightBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightFragmentBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsActionsBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsDateSizeBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsMoreSignaturesBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsSectionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsEncryptionParticipantBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsRedactionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsSectionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsSignatureBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, so
   * 0 must mean "not one of ours".
   */
  private static final int LAYOUT_ATTACHMENTSACCESSRIGHT = 1;

  private static final int LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT = 2;

  private static final int LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM = 3;

  private static final int LAYOUT_ATTACHMENTSDETAILSACTIONS = 4;

  private static final int LAYOUT_ATTACHMENTSDETAILSDATESIZE = 5;

  private static final int LAYOUT_ATTACHMENTSDETAILSMORESIGNATURES = 6;

  private static final int LAYOUT_ATTACHMENTSDETAILSSECTION = 7;

  private static final int LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT = 8;

  private static final int LAYOUT_ATTACHMENTSREDACTION = 9;

  private static final int LAYOUT_ATTACHMENTSSECTION = 10;

  private static final int LAYOUT_ATTACHMENTSSIGNATURE = 11;

  /**
   * Maps resource ids (R.layout values) to the local numbers above. It is sized for exactly the
   * eleven layouts put into it below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put ties one R.layout id to its local number. A layout left out here is never matched
    // by getDataBinder, even though it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_access_right, LAYOUT_ATTACHMENTSACCESSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_fragment, LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_item, LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_actions, LAYOUT_ATTACHMENTSDETAILSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_date_size, LAYOUT_ATTACHMENTSDETAILSDATESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_more_signatures, LAYOUT_ATTACHMENTSDETAILSMORESIGNATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_section, LAYOUT_ATTACHMENTSDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_encryption_participant, LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_redaction, LAYOUT_ATTACHMENTSREDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_section, LAYOUT_ATTACHMENTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_signature, LAYOUT_ATTACHMENTSSIGNATURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 here, which fails the check below and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException, whatever the layout is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId = R.layout.attachments_signature gives 11. The tag must then equal
      // "layout/attachments_signature_0", and the result is a new AttachmentsSignatureBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTSACCESSRIGHT: {
          // The comparison is exact and calls equals on the literal, so a tag that is not a
          // String, or that has any other suffix than _0, is rejected.
          if ("layout/attachments_access_right_0".equals(tag)) {
            return new AttachmentsAccessRightBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which layout string the
          // view actually carried.
          throw new IllegalArgumentException("The tag for attachments_access_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT: {
          if ("layout/attachments_change_access_right_fragment_0".equals(tag)) {
            return new AttachmentsChangeAccessRightFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_change_access_right_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM: {
          if ("layout/attachments_change_access_right_item_0".equals(tag)) {
            return new AttachmentsChangeAccessRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_change_access_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSACTIONS: {
          if ("layout/attachments_details_actions_0".equals(tag)) {
            return new AttachmentsDetailsActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSDATESIZE: {
          if ("layout/attachments_details_date_size_0".equals(tag)) {
            return new AttachmentsDetailsDateSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_date_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSMORESIGNATURES: {
          if ("layout/attachments_details_more_signatures_0".equals(tag)) {
            return new AttachmentsDetailsMoreSignaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_more_signatures is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSSECTION: {
          if ("layout/attachments_details_section_0".equals(tag)) {
            return new AttachmentsDetailsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT: {
          if ("layout/attachments_encryption_participant_0".equals(tag)) {
            return new AttachmentsEncryptionParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_encryption_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSREDACTION: {
          if ("layout/attachments_redaction_0".equals(tag)) {
            return new AttachmentsRedactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_redaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSSECTION: {
          if ("layout/attachments_section_0".equals(tag)) {
            return new AttachmentsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSSIGNATURE: {
          if ("layout/attachments_signature_0".equals(tag)) {
            return new AttachmentsSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_signature is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every switch case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty view arrays are handled first, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // This goes through the same lookup as the single-view method, so only the eleven layouts in
    // the table reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws. Every other case, including a tagged
      // first view, ends in the null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This variant never builds a binding. It can only throw or return null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not found" value used for unknown tags. HashMap.get would in
    // fact accept null, but the early return makes the 0 explicit.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/attachments_section_0" returns R.layout.attachments_section. Any string not
    // listed in InnerLayoutIdLookup yields null here, and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 12 give names, for instance 12
    // gives "vm", while 13 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 22 equals the number of mappers added below, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // The library's base adapters mapper is listed first, ahead of the project's own modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a fresh instance of another package's DataBinderMapperImpl. Calling this
    // method twice creates new objects each time.
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.media_selection_pane.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    // The last of the 22 dependencies. Adding a module's mapper means adding a line here and
    // raising the capacity above to match.
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local property ids to their names for the 13 properties that this module's layouts use.
   * Its numbering is separate from BR, where, for example, title is 162 rather than 8.
   */
  public static class InnerBrLookup {
    /**
     * It is sized for 13 entries, keys 0 through 12.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // The entries are not put in key order (1 comes before 0), but SparseArray keeps its keys
      // sorted, so lookups are unaffected.
      sKeys.put(1, "CheckableOption");
      // Key 0 is _all, matching the reserved meaning of id 0 in BR.
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "thisAccessRightType");
      sKeys.put(8, "title");
      sKeys.put(9, "uploadActionClickHandler");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewParams");
      sKeys.put(12, "vm");
    }
  }

  /**
   * This is the inverse of the tag check in getDataBinder. Each key is the exact tag string that
   * getDataBinder accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // The _0 suffix here must match the literal checked in getDataBinder, or a tag resolved here
      // would be rejected there.
      sKeys.put("layout/attachments_access_right_0", ru.gardetra.sbis.attachments.R.layout.attachments_access_right);
      sKeys.put("layout/attachments_change_access_right_fragment_0", ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_fragment);
      sKeys.put("layout/attachments_change_access_right_item_0", ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_item);
      sKeys.put("layout/attachments_details_actions_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_actions);
      sKeys.put("layout/attachments_details_date_size_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_date_size);
      sKeys.put("layout/attachments_details_more_signatures_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_more_signatures);
      sKeys.put("layout/attachments_details_section_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_section);
      sKeys.put("layout/attachments_encryption_participant_0", ru.gardetra.sbis.attachments.R.layout.attachments_encryption_participant);
      sKeys.put("layout/attachments_redaction_0", ru.gardetra.sbis.attachments.R.layout.attachments_redaction);
      sKeys.put("layout/attachments_section_0", ru.gardetra.sbis.attachments.R.layout.attachments_section);
      sKeys.put("layout/attachments_signature_0", ru.gardetra.sbis.attachments.R.layout.attachments_signature);
    }
  }
}
