/*
 * Maps the layout resource ids and root-view tags of 24 data-bound layouts to their binding
 * classes, for the androidx data binding library. A layout id is first turned into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against
 * the one string that layout accepts and builds the matching binding. getLayoutId works the other
 * way, from a tag string to a layout id, and convertBrIdToString turns a bindable-property id into
 * its name. collectDependencies lists the mappers of other modules and libraries, so a caller can
 * consult them for layouts this class does not know.
 */
package ru.gardetra.sbis.tasks.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemCheckableBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemHeaderBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemMoreBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemTextBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFolderItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostTabletBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListApproveBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListTabletBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentSidePanelBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToProcessListBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToolbarBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListActionButtonsBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemPaginationProgressBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemStubBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemTopFoldersBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelFilterItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelFolderItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelHeaderItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplToolbarSyncStatusBindingImpl;

/**
 * Holds no instance state, because every method reads only static tables, so separate instances
 * behave the same. Each layout handled here needs matching entries in four places: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. Leaving out any one of them makes that layout unmapped or
 * unresolvable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 24 with no gaps or repeats. Repeats would not compile as case
   * labels. 0 is not used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_TASKSIMPLCOUNTERSFILTERORFOLDER = 1;

  private static final int LAYOUT_TASKSIMPLFILTERITEMCHECKABLE = 2;

  private static final int LAYOUT_TASKSIMPLFILTERITEMHEADER = 3;

  private static final int LAYOUT_TASKSIMPLFILTERITEMMORE = 4;

  private static final int LAYOUT_TASKSIMPLFILTERITEMTEXT = 5;

  private static final int LAYOUT_TASKSIMPLFOLDERITEM = 6;

  private static final int LAYOUT_TASKSIMPLFRAGMENTHOST = 7;

  private static final int LAYOUT_TASKSIMPLFRAGMENTHOSTTABLET = 8;

  private static final int LAYOUT_TASKSIMPLFRAGMENTLIST = 9;

  private static final int LAYOUT_TASKSIMPLFRAGMENTLISTAPPROVE = 10;

  private static final int LAYOUT_TASKSIMPLFRAGMENTLISTTABLET = 11;

  private static final int LAYOUT_TASKSIMPLFRAGMENTSIDEPANEL = 12;

  private static final int LAYOUT_TASKSIMPLFRAGMENTTOPROCESSLIST = 13;

  private static final int LAYOUT_TASKSIMPLFRAGMENTTOOLBAR = 14;

  private static final int LAYOUT_TASKSIMPLITEM = 15;

  private static final int LAYOUT_TASKSIMPLLISTACTIONBUTTONS = 16;

  private static final int LAYOUT_TASKSIMPLLISTITEM = 17;

  private static final int LAYOUT_TASKSIMPLLISTITEMPAGINATIONPROGRESS = 18;

  private static final int LAYOUT_TASKSIMPLLISTITEMSTUB = 19;

  private static final int LAYOUT_TASKSIMPLLISTITEMTOPFOLDERS = 20;

  private static final int LAYOUT_TASKSIMPLSIDEPANELFILTERITEM = 21;

  private static final int LAYOUT_TASKSIMPLSIDEPANELFOLDERITEM = 22;

  private static final int LAYOUT_TASKSIMPLSIDEPANELHEADERITEM = 23;

  private static final int LAYOUT_TASKSIMPLTOOLBARSYNCSTATUS = 24;

  /**
   * Keyed by R.layout resource id, with the local index as value. The initial capacity of 24
   * equals the number of puts below, so the table does not have to grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once, when the class is initialized, so the table is complete before either
    // getDataBinder can read it. A second put with an existing resource id would replace that id's
    // index rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_counters_filter_or_folder, LAYOUT_TASKSIMPLCOUNTERSFILTERORFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_checkable, LAYOUT_TASKSIMPLFILTERITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_header, LAYOUT_TASKSIMPLFILTERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_more, LAYOUT_TASKSIMPLFILTERITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_text, LAYOUT_TASKSIMPLFILTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_folder_item, LAYOUT_TASKSIMPLFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_host, LAYOUT_TASKSIMPLFRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_host_tablet, LAYOUT_TASKSIMPLFRAGMENTHOSTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_list, LAYOUT_TASKSIMPLFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_list_approve, LAYOUT_TASKSIMPLFRAGMENTLISTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_list_tablet, LAYOUT_TASKSIMPLFRAGMENTLISTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_side_panel, LAYOUT_TASKSIMPLFRAGMENTSIDEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_to_process_list, LAYOUT_TASKSIMPLFRAGMENTTOPROCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_toolbar, LAYOUT_TASKSIMPLFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_item, LAYOUT_TASKSIMPLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_action_buttons, LAYOUT_TASKSIMPLLISTACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item, LAYOUT_TASKSIMPLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_pagination_progress, LAYOUT_TASKSIMPLLISTITEMPAGINATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_stub, LAYOUT_TASKSIMPLLISTITEMSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_top_folders, LAYOUT_TASKSIMPLLISTITEMTOPFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_filter_item, LAYOUT_TASKSIMPLSIDEPANELFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_folder_item, LAYOUT_TASKSIMPLSIDEPANELFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_header_item, LAYOUT_TASKSIMPLSIDEPANELHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_toolbar_sync_status, LAYOUT_TASKSIMPLTOOLBARSYNCSTATUS);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.tasks_impl_item
   * looks up to 15, the view's tag must equal "layout/tasks_impl_item_0", and a
   * TasksImplItemBindingImpl is returned over the given component and view. A layout id missing
   * from the table yields null, while a known layout with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, which is how layouts from other
    // modules are told apart from the 24 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag could never match any case, so it is rejected before the switch with a plain
      // RuntimeException instead of a per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the single string its layout
      // accepts, construct that binding on a match, and throw otherwise. No case falls through
      // into the next, because each block either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSIMPLCOUNTERSFILTERORFOLDER: {
          // Calling equals on the literal compares a tag of any type without a cast. A tag that is
          // not a String simply fails to match and leads to the throw below.
          if ("layout/tasks_impl_counters_filter_or_folder_0".equals(tag)) {
            return new TasksImplCountersFilterOrFolderBindingImpl(component, view);
          }
          // The message carries the received tag, so a view whose tag names some other layout
          // shows exactly which string was found.
          throw new IllegalArgumentException("The tag for tasks_impl_counters_filter_or_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMCHECKABLE: {
          if ("layout/tasks_impl_filter_item_checkable_0".equals(tag)) {
            return new TasksImplFilterItemCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMHEADER: {
          if ("layout/tasks_impl_filter_item_header_0".equals(tag)) {
            return new TasksImplFilterItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMMORE: {
          if ("layout/tasks_impl_filter_item_more_0".equals(tag)) {
            return new TasksImplFilterItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMTEXT: {
          if ("layout/tasks_impl_filter_item_text_0".equals(tag)) {
            return new TasksImplFilterItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFOLDERITEM: {
          if ("layout/tasks_impl_folder_item_0".equals(tag)) {
            return new TasksImplFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_folder_item is invalid. Received: " + tag);
        }
        // tasks_impl_fragment_host and tasks_impl_fragment_host_tablet are separate layouts with
        // their own indexes, tags and binding classes. Passing a view of one together with the id
        // of the other fails this check and throws.
        case  LAYOUT_TASKSIMPLFRAGMENTHOST: {
          if ("layout/tasks_impl_fragment_host_0".equals(tag)) {
            return new TasksImplFragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTHOSTTABLET: {
          if ("layout/tasks_impl_fragment_host_tablet_0".equals(tag)) {
            return new TasksImplFragmentHostTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_host_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTLIST: {
          if ("layout/tasks_impl_fragment_list_0".equals(tag)) {
            return new TasksImplFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTLISTAPPROVE: {
          if ("layout/tasks_impl_fragment_list_approve_0".equals(tag)) {
            return new TasksImplFragmentListApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_list_approve is invalid. Received: " + tag);
        }
        // Same split as the host layouts: a view inflated from tasks_impl_fragment_list carries
        // the plain list tag and is rejected here.
        case  LAYOUT_TASKSIMPLFRAGMENTLISTTABLET: {
          if ("layout/tasks_impl_fragment_list_tablet_0".equals(tag)) {
            return new TasksImplFragmentListTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_list_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTSIDEPANEL: {
          if ("layout/tasks_impl_fragment_side_panel_0".equals(tag)) {
            return new TasksImplFragmentSidePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_side_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTTOPROCESSLIST: {
          if ("layout/tasks_impl_fragment_to_process_list_0".equals(tag)) {
            return new TasksImplFragmentToProcessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_to_process_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTTOOLBAR: {
          if ("layout/tasks_impl_fragment_toolbar_0".equals(tag)) {
            return new TasksImplFragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLITEM: {
          if ("layout/tasks_impl_item_0".equals(tag)) {
            return new TasksImplItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTACTIONBUTTONS: {
          if ("layout/tasks_impl_list_action_buttons_0".equals(tag)) {
            return new TasksImplListActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_action_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEM: {
          if ("layout/tasks_impl_list_item_0".equals(tag)) {
            return new TasksImplListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMPAGINATIONPROGRESS: {
          if ("layout/tasks_impl_list_item_pagination_progress_0".equals(tag)) {
            return new TasksImplListItemPaginationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_pagination_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMSTUB: {
          if ("layout/tasks_impl_list_item_stub_0".equals(tag)) {
            return new TasksImplListItemStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMTOPFOLDERS: {
          if ("layout/tasks_impl_list_item_top_folders_0".equals(tag)) {
            return new TasksImplListItemTopFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_top_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELFILTERITEM: {
          if ("layout/tasks_impl_side_panel_filter_item_0".equals(tag)) {
            return new TasksImplSidePanelFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELFOLDERITEM: {
          if ("layout/tasks_impl_side_panel_folder_item_0".equals(tag)) {
            return new TasksImplSidePanelFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELHEADERITEM: {
          if ("layout/tasks_impl_side_panel_header_item_0".equals(tag)) {
            return new TasksImplSidePanelHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_header_item is invalid. Received: " + tag);
        }
        // Last of the 24 cases. A layout that is put into the lookup table but has no case reaches
        // the end of the switch without a match and gets null instead of a binding.
        case  LAYOUT_TASKSIMPLTOOLBARSYNCSTATUS: {
          if ("layout/tasks_impl_toolbar_sync_status_0".equals(tag)) {
            return new TasksImplToolbarSyncStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_toolbar_sync_status is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing for an unknown layout id lets a caller that holds
    // several mappers, such as the ones from collectDependencies, move on to the next one.
    return null;
  }

  /**
   * Overload for a layout given as several root views; only the tag of views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same 0 test as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout whose first view has no tag throws before the
      // switch.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table a tagged first view still ends
      // at the null return. This overload therefore yields no binding for any of the 24 layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/tasks_impl_list_item_0" comes
   * back as R.layout.tasks_impl_list_item. Both null and unknown tags give 0, the same not-found
   * value INTERNAL_LAYOUT_ID_LOOKUP returns.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys triggers that nested class's static initialization on the
    // first call. Its map is therefore filled only when getLayoutId is first used, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning the Integer directly would unbox null and throw NullPointerException on a miss, so
    // the miss is mapped to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable-property id in InnerBrLookup. For example, 13 gives "viewModel" and 15
   * gives "vm". Ids outside 0 to 15 return null, since SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list, with new mapper instances, on every call. This class never queries these
   * mappers itself; it only reports them to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of adds below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // The androidx base-adapters mapper comes first. The remaining 28 follow sorted by package
    // name, which makes duplicates or gaps easy to spot when entries are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.faces.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.list.item.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.create.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.shared.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable-property ids, read only by convertBrIdToString. Keys 0 to 15
   * are contiguous, and the capacity of 16 equals the entry count. The static block runs the first
   * time sKeys is touched.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 holds "_all". From key 1 on, the names ascend in String order, which puts the
      // capitalized names, CheckableOption and SettingsFontCheckVM, before the lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "actionClickHandler");
      sKeys.put(4, "changingAccessRightType");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "currentAccessRightType");
      sKeys.put(7, "description");
      sKeys.put(8, "isBlocking");
      sKeys.put(9, "isShading");
      sKeys.put(10, "thisAccessRightType");
      sKeys.put(11, "title");
      sKeys.put(12, "uploadActionClickHandler");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewParams");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Each key is the same string getDataBinder requires
   * for that layout, so a tag changed in one place must be changed in the other. An initial
   * capacity of 24 rounds up to a 32-bucket table whose resize threshold, 24 at the default load
   * factor, holds all 24 entries without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Values are R.layout ids, the same keys used by INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved
      // here can therefore be passed back to getDataBinder, and it reaches the case that accepts
      // that very tag.
      sKeys.put("layout/tasks_impl_counters_filter_or_folder_0", R.layout.tasks_impl_counters_filter_or_folder);
      sKeys.put("layout/tasks_impl_filter_item_checkable_0", R.layout.tasks_impl_filter_item_checkable);
      sKeys.put("layout/tasks_impl_filter_item_header_0", R.layout.tasks_impl_filter_item_header);
      sKeys.put("layout/tasks_impl_filter_item_more_0", R.layout.tasks_impl_filter_item_more);
      sKeys.put("layout/tasks_impl_filter_item_text_0", R.layout.tasks_impl_filter_item_text);
      sKeys.put("layout/tasks_impl_folder_item_0", R.layout.tasks_impl_folder_item);
      sKeys.put("layout/tasks_impl_fragment_host_0", R.layout.tasks_impl_fragment_host);
      sKeys.put("layout/tasks_impl_fragment_host_tablet_0", R.layout.tasks_impl_fragment_host_tablet);
      sKeys.put("layout/tasks_impl_fragment_list_0", R.layout.tasks_impl_fragment_list);
      sKeys.put("layout/tasks_impl_fragment_list_approve_0", R.layout.tasks_impl_fragment_list_approve);
      sKeys.put("layout/tasks_impl_fragment_list_tablet_0", R.layout.tasks_impl_fragment_list_tablet);
      sKeys.put("layout/tasks_impl_fragment_side_panel_0", R.layout.tasks_impl_fragment_side_panel);
      sKeys.put("layout/tasks_impl_fragment_to_process_list_0", R.layout.tasks_impl_fragment_to_process_list);
      sKeys.put("layout/tasks_impl_fragment_toolbar_0", R.layout.tasks_impl_fragment_toolbar);
      sKeys.put("layout/tasks_impl_item_0", R.layout.tasks_impl_item);
      sKeys.put("layout/tasks_impl_list_action_buttons_0", R.layout.tasks_impl_list_action_buttons);
      sKeys.put("layout/tasks_impl_list_item_0", R.layout.tasks_impl_list_item);
      sKeys.put("layout/tasks_impl_list_item_pagination_progress_0", R.layout.tasks_impl_list_item_pagination_progress);
      sKeys.put("layout/tasks_impl_list_item_stub_0", R.layout.tasks_impl_list_item_stub);
      sKeys.put("layout/tasks_impl_list_item_top_folders_0", R.layout.tasks_impl_list_item_top_folders);
      sKeys.put("layout/tasks_impl_side_panel_filter_item_0", R.layout.tasks_impl_side_panel_filter_item);
      sKeys.put("layout/tasks_impl_side_panel_folder_item_0", R.layout.tasks_impl_side_panel_folder_item);
      sKeys.put("layout/tasks_impl_side_panel_header_item_0", R.layout.tasks_impl_side_panel_header_item);
      sKeys.put("layout/tasks_impl_toolbar_sync_status_0", R.layout.tasks_impl_toolbar_sync_status);
    }
  }
}
