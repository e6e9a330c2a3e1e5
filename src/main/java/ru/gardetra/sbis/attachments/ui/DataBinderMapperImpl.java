/*
 * Turns an inflated view into the binding object for one of this module's ten layouts, and answers
 * reverse lookups from a view tag to a layout resource and from a local property id to its name. A
 * binder request passes through two tables. First, INTERNAL_LAYOUT_ID_LOOKUP maps the layout
 * resource id to a local number from 1 to 10. Then the root view's tag string picks the concrete
 * binding class, which lets one layout with landscape and sw600dp variants resolve to three
 * classes. Layouts it does not know yield null or 0. All tables are static, filled once when the
 * class loads, and only read afterwards.
 */
package ru.gardetra.sbis.attachments.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.ui.databinding.AttachmentAdaptivePrintFormListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentHorizontalListItemsBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentStubRequiredCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentSwipeMenuItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadStateViewBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsFileAttributesBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsFileAttributesBindingLandImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsFileAttributesBindingSw600dpImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiFileRowListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiFolderRowListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id is not one of this module's. The numbers serve only as switch labels inside
   * this class.
   */
  final static int LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM = 1;

  final static int LAYOUT_ATTACHMENTCARDLISTITEM = 2;

  final static int LAYOUT_ATTACHMENTHORIZONTALLISTITEMS = 3;

  final static int LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM = 4;

  final static int LAYOUT_ATTACHMENTSWIPEMENUITEM = 5;

  final static int LAYOUT_ATTACHMENTUPLOADCARDLISTITEM = 6;

  final static int LAYOUT_ATTACHMENTUPLOADSTATEVIEW = 7;

  final static int LAYOUT_ATTACHMENTSFILEATTRIBUTES = 8;

  final static int LAYOUT_ATTACHMENTSUIFILEROWLISTITEM = 9;

  final static int LAYOUT_ATTACHMENTSUIFOLDERROWLISTITEM = 10;

  /**
   * Maps each of the ten R.layout ids to its local number. The capacity of 10 equals the number of
   * entries added in the block below, and nothing in this class writes to it afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_adaptive_print_form_list_item, LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_card_list_item, LAYOUT_ATTACHMENTCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_horizontal_list_items, LAYOUT_ATTACHMENTHORIZONTALLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_stub_required_card_list_item, LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_swipe_menu_item, LAYOUT_ATTACHMENTSWIPEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_card_list_item, LAYOUT_ATTACHMENTUPLOADCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_state_view, LAYOUT_ATTACHMENTUPLOADSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_file_attributes, LAYOUT_ATTACHMENTSFILEATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_file_row_list_item, LAYOUT_ATTACHMENTSUIFILEROWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_folder_row_list_item, LAYOUT_ATTACHMENTSUIFOLDERROWLISTITEM);
  }

  /**
   * Single-root path: returns the binding for view, or null when layoutId is not one of the ten
   * here. Example: for R.layout.attachment_card_list_item the lookup gives 2. The view's tag must
   * then be exactly layout/attachment_card_list_item_0; otherwise an IllegalArgumentException
   * naming the received tag is thrown instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here, so unrelated layouts
      // return null without the tag being read. A known layout whose root has no tag is a hard
      // error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM: {
          if ("layout/attachment_adaptive_print_form_list_item_0".equals(tag)) {
            return new AttachmentAdaptivePrintFormListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_adaptive_print_form_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTCARDLISTITEM: {
          if ("layout/attachment_card_list_item_0".equals(tag)) {
            return new AttachmentCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTHORIZONTALLISTITEMS: {
          if ("layout/attachment_horizontal_list_items_0".equals(tag)) {
            return new AttachmentHorizontalListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_horizontal_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM: {
          if ("layout/attachment_stub_required_card_list_item_0".equals(tag)) {
            return new AttachmentStubRequiredCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_stub_required_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSWIPEMENUITEM: {
          if ("layout/attachment_swipe_menu_item_0".equals(tag)) {
            return new AttachmentSwipeMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_swipe_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADCARDLISTITEM: {
          if ("layout/attachment_upload_card_list_item_0".equals(tag)) {
            return new AttachmentUploadCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADSTATEVIEW: {
          if ("layout/attachment_upload_state_view_0".equals(tag)) {
            return new AttachmentUploadStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_state_view is invalid. Received: " + tag);
        }
        // This layout alone has three variants, and the tag records which resource folder the
        // inflated file came from. A tag of layout-land/attachments_file_attributes_0 yields
        // AttachmentsFileAttributesBindingLandImpl, and the layout-sw600dp tag yields
        // AttachmentsFileAttributesBindingSw600dpImpl. The single view is wrapped in a one-element
        // array because these three classes take an array of root views.
        case  LAYOUT_ATTACHMENTSFILEATTRIBUTES: {
          if ("layout/attachments_file_attributes_0".equals(tag)) {
            return new AttachmentsFileAttributesBindingImpl(component, new View[]{view});
          }
          if ("layout-land/attachments_file_attributes_0".equals(tag)) {
            return new AttachmentsFileAttributesBindingLandImpl(component, new View[]{view});
          }
          if ("layout-sw600dp/attachments_file_attributes_0".equals(tag)) {
            return new AttachmentsFileAttributesBindingSw600dpImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for attachments_file_attributes is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIFILEROWLISTITEM: {
          if ("layout/attachmentsui_file_row_list_item_0".equals(tag)) {
            return new AttachmentsuiFileRowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_file_row_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIFOLDERROWLISTITEM: {
          if ("layout/attachmentsui_folder_row_list_item_0".equals(tag)) {
            return new AttachmentsuiFolderRowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_folder_row_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, where get returned 0.
    return null;
  }

  /**
   * Reverse of the tag check: a null or unknown tag gives 0 instead of an exception. The three
   * file-attributes tags all give the same R.layout id, so the variant is still decided by the tag
   * when getDataBinder runs.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for any id other than 0 to 5,
   * so callers get null rather than an error.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns fifteen mappers from other packages, one per add call, in the order written. The list
   * is sized to exactly that count, and this class is not among them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root path: only attachments_file_attributes is handled here, because among this module's
   * layouts only its binding classes take several root views. Every other layout, known or not,
   * returns null. The tag is read from views[0] alone, so the first root must carry it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTSFILEATTRIBUTES: {
          if ("layout/attachments_file_attributes_0".equals(tag)) {
            return new AttachmentsFileAttributesBindingImpl(component, views);
          }
          if ("layout-land/attachments_file_attributes_0".equals(tag)) {
            return new AttachmentsFileAttributesBindingLandImpl(component, views);
          }
          if ("layout-sw600dp/attachments_file_attributes_0".equals(tag)) {
            return new AttachmentsFileAttributesBindingSw600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for attachments_file_attributes is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Names for local property ids 0 to 5, read by convertBrIdToString. The capacity of 6 matches
   * its six entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "uploadActionClickHandler");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewParams");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, with twelve tags for ten layouts. The three
   * attachments_file_attributes tags, from the default, layout-land and layout-sw600dp folders,
   * all map to one resource id, because the variant is chosen later from the tag itself.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/attachment_adaptive_print_form_list_item_0", R.layout.attachment_adaptive_print_form_list_item);
      sKeys.put("layout/attachment_card_list_item_0", R.layout.attachment_card_list_item);
      sKeys.put("layout/attachment_horizontal_list_items_0", R.layout.attachment_horizontal_list_items);
      sKeys.put("layout/attachment_stub_required_card_list_item_0", R.layout.attachment_stub_required_card_list_item);
      sKeys.put("layout/attachment_swipe_menu_item_0", R.layout.attachment_swipe_menu_item);
      sKeys.put("layout/attachment_upload_card_list_item_0", R.layout.attachment_upload_card_list_item);
      sKeys.put("layout/attachment_upload_state_view_0", R.layout.attachment_upload_state_view);
      sKeys.put("layout/attachments_file_attributes_0", R.layout.attachments_file_attributes);
      sKeys.put("layout-land/attachments_file_attributes_0", R.layout.attachments_file_attributes);
      sKeys.put("layout-sw600dp/attachments_file_attributes_0", R.layout.attachments_file_attributes);
      sKeys.put("layout/attachmentsui_file_row_list_item_0", R.layout.attachmentsui_file_row_list_item);
      sKeys.put("layout/attachmentsui_folder_row_list_item_0", R.layout.attachmentsui_folder_row_list_item);
    }
  }
}
