/*
 * Turns Android layout resource ids and view tags into binding objects for the app's forty bound
 * layouts, and turns numeric variable ids into names. A static SparseIntArray maps each R.layout
 * id to a local number from 1 to 40. getDataBinder switches on that number and builds a binding
 * only when the root view's tag equals the exact "layout/<name>_0" string for that layout.
 * getLayoutId goes the other way, from such a tag string back to the R.layout id, through a
 * HashMap held in a nested class. convertBrIdToString reads names from a second nested table, and
 * collectDependencies returns one further mapper from the androidx base adapters package.
 */
package com.brasano.btnshipping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.databinding.ActivityAddShipmentBindingImpl;
import com.brasano.btnshipping.databinding.ActivityCustomerDetailBindingImpl;
import com.brasano.btnshipping.databinding.ActivityLoginBindingImpl;
import com.brasano.btnshipping.databinding.ActivitySelectCustomerBindingImpl;
import com.brasano.btnshipping.databinding.ActivityShipmentDetailsBindingImpl;
import com.brasano.btnshipping.databinding.ChildCasingsBindingImpl;
import com.brasano.btnshipping.databinding.ChildCasingsummaryBindingImpl;
import com.brasano.btnshipping.databinding.ChildCustomerBindingImpl;
import com.brasano.btnshipping.databinding.ChildCustomerSectionBindingImpl;
import com.brasano.btnshipping.databinding.ChildCustomerSectionHeaderBindingImpl;
import com.brasano.btnshipping.databinding.ChildReferentialDataBindingImpl;
import com.brasano.btnshipping.databinding.ChildSecitonTitleBindingImpl;
import com.brasano.btnshipping.databinding.ChildShipmentsBindingImpl;
import com.brasano.btnshipping.databinding.ChildTagsummaryBindingImpl;
import com.brasano.btnshipping.databinding.ChildWorkorderBindingImpl;
import com.brasano.btnshipping.databinding.CommonSettingsBindingImpl;
import com.brasano.btnshipping.databinding.ContentBulkCasingCreationBindingImpl;
import com.brasano.btnshipping.databinding.ContentBulkTagCreationBindingImpl;
import com.brasano.btnshipping.databinding.ContentCasingCreationBindingImpl;
import com.brasano.btnshipping.databinding.ContentReceiveDetailsBindingImpl;
import com.brasano.btnshipping.databinding.ContentSelectCustomerBindingImpl;
import com.brasano.btnshipping.databinding.ContentShipmentDetailsBindingImpl;
import com.brasano.btnshipping.databinding.ContentSingleTagCreationBindingImpl;
import com.brasano.btnshipping.databinding.FragmentBulkCasingBindingImpl;
import com.brasano.btnshipping.databinding.FragmentBulkTagBindingImpl;
import com.brasano.btnshipping.databinding.FragmentCasingSummaryBindingImpl;
import com.brasano.btnshipping.databinding.FragmentCasingsBindingImpl;
import com.brasano.btnshipping.databinding.FragmentCustomerInfoBindingImpl;
import com.brasano.btnshipping.databinding.FragmentHomeBindingImpl;
import com.brasano.btnshipping.databinding.FragmentReceiveBindingImpl;
import com.brasano.btnshipping.databinding.FragmentRefDataSyncBindingImpl;
import com.brasano.btnshipping.databinding.FragmentShipmentBindingImpl;
import com.brasano.btnshipping.databinding.FragmentSummaryandsignatureBindingImpl;
import com.brasano.btnshipping.databinding.FragmentTagBindingImpl;
import com.brasano.btnshipping.databinding.FragmentTagSummaryBindingImpl;
import com.brasano.btnshipping.databinding.FragmentWorkOrderBindingImpl;
import com.brasano.btnshipping.databinding.FragmentWorkOrderCreationBindingImpl;
import com.brasano.btnshipping.databinding.LayoutAddShipmentBindingImpl;
import com.brasano.btnshipping.databinding.LayoutSettingsBindingImpl;
import com.brasano.btnshipping.databinding.MoldTypeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so all
 * instances share the same lookups and the methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 40, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, so a zero result in getDataBinder means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYADDSHIPMENT = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSELECTCUSTOMER = 4;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAILS = 5;

  private static final int LAYOUT_CHILDCASINGS = 6;

  private static final int LAYOUT_CHILDCASINGSUMMARY = 7;

  private static final int LAYOUT_CHILDCUSTOMER = 8;

  private static final int LAYOUT_CHILDCUSTOMERSECTION = 9;

  private static final int LAYOUT_CHILDCUSTOMERSECTIONHEADER = 10;

  private static final int LAYOUT_CHILDREFERENTIALDATA = 11;

  /**
   * The name keeps the spelling of the resource child_seciton_title. The resource name, the tag
   * literal in getDataBinder and the key in InnerLayoutIdLookup must all keep that same spelling
   * for the lookups to agree.
   */
  private static final int LAYOUT_CHILDSECITONTITLE = 12;

  private static final int LAYOUT_CHILDSHIPMENTS = 13;

  private static final int LAYOUT_CHILDTAGSUMMARY = 14;

  private static final int LAYOUT_CHILDWORKORDER = 15;

  private static final int LAYOUT_COMMONSETTINGS = 16;

  private static final int LAYOUT_CONTENTBULKCASINGCREATION = 17;

  private static final int LAYOUT_CONTENTBULKTAGCREATION = 18;

  private static final int LAYOUT_CONTENTCASINGCREATION = 19;

  private static final int LAYOUT_CONTENTRECEIVEDETAILS = 20;

  private static final int LAYOUT_CONTENTSELECTCUSTOMER = 21;

  private static final int LAYOUT_CONTENTSHIPMENTDETAILS = 22;

  private static final int LAYOUT_CONTENTSINGLETAGCREATION = 23;

  private static final int LAYOUT_FRAGMENTBULKCASING = 24;

  private static final int LAYOUT_FRAGMENTBULKTAG = 25;

  private static final int LAYOUT_FRAGMENTCASINGSUMMARY = 26;

  private static final int LAYOUT_FRAGMENTCASINGS = 27;

  private static final int LAYOUT_FRAGMENTCUSTOMERINFO = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTRECEIVE = 30;

  private static final int LAYOUT_FRAGMENTREFDATASYNC = 31;

  private static final int LAYOUT_FRAGMENTSHIPMENT = 32;

  private static final int LAYOUT_FRAGMENTSUMMARYANDSIGNATURE = 33;

  private static final int LAYOUT_FRAGMENTTAG = 34;

  private static final int LAYOUT_FRAGMENTTAGSUMMARY = 35;

  private static final int LAYOUT_FRAGMENTWORKORDER = 36;

  private static final int LAYOUT_FRAGMENTWORKORDERCREATION = 37;

  private static final int LAYOUT_LAYOUTADDSHIPMENT = 38;

  private static final int LAYOUT_LAYOUTSETTINGS = 39;

  /**
   * The highest local number equals the initial sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. Adding a layout means adding a constant here, a put in each table and a
   * case in the switch.
   */
  private static final int LAYOUT_MOLDTYPELAYOUT = 40;

  /**
   * Keys are R.layout ids and values are the local numbers above. The initial capacity of 40
   * matches the number of puts in the static block, so the array need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shipment, LAYOUT_ACTIVITYADDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer, LAYOUT_ACTIVITYSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_details, LAYOUT_ACTIVITYSHIPMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_casings, LAYOUT_CHILDCASINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_casingsummary, LAYOUT_CHILDCASINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_customer, LAYOUT_CHILDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_customer_section, LAYOUT_CHILDCUSTOMERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_customer_section_header, LAYOUT_CHILDCUSTOMERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_referential_data, LAYOUT_CHILDREFERENTIALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_seciton_title, LAYOUT_CHILDSECITONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_shipments, LAYOUT_CHILDSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_tagsummary, LAYOUT_CHILDTAGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_workorder, LAYOUT_CHILDWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_settings, LAYOUT_COMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bulk_casing_creation, LAYOUT_CONTENTBULKCASINGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bulk_tag_creation, LAYOUT_CONTENTBULKTAGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_casing_creation, LAYOUT_CONTENTCASINGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_receive_details, LAYOUT_CONTENTRECEIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_select_customer, LAYOUT_CONTENTSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_shipment_details, LAYOUT_CONTENTSHIPMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_single_tag_creation, LAYOUT_CONTENTSINGLETAGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_casing, LAYOUT_FRAGMENTBULKCASING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_tag, LAYOUT_FRAGMENTBULKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_casing_summary, LAYOUT_FRAGMENTCASINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_casings, LAYOUT_FRAGMENTCASINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_info, LAYOUT_FRAGMENTCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive, LAYOUT_FRAGMENTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ref_data_sync, LAYOUT_FRAGMENTREFDATASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment, LAYOUT_FRAGMENTSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summaryandsignature, LAYOUT_FRAGMENTSUMMARYANDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_summary, LAYOUT_FRAGMENTTAGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_order, LAYOUT_FRAGMENTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_order_creation, LAYOUT_FRAGMENTWORKORDERCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_shipment, LAYOUT_LAYOUTADDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
    // This completes the forty pairs. A layout left out of this block makes getDataBinder return
    // null for it, even though a case for its number exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mold_type_layout, LAYOUT_MOLDTYPELAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. It maps layoutId to a local number
   * and returns null when the layout is unknown. Otherwise it demands a non-null tag on view,
   * picks the case for that number and constructs the matching binding class with component and
   * view. Example: for R.layout.fragment_home the lookup yields 29, the tag must be
   * "layout/fragment_home_0", and a FragmentHomeBindingImpl comes back; any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not put in the static block yields 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. Unknown ids skip the tag check entirely and reach
    // the null return, so a view with no tag does not throw for a layout outside this table.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Each case compares it with equals against a
      // string literal, so a tag that is not a String, or a String with any other text, fails the
      // match.
      final Object tag = view.getTag();
      // A null tag throws here, before the switch, so the per-layout IllegalArgumentException
      // below only covers non-null tags that do not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 40 local numbers has a case, and each case either returns or throws, so a
      // known layout never leaves this switch normally.
      switch(localizedLayoutId) {
        // Case blocks are braced so each can hold its own check and throw, and none falls through
        // to the next.
        case  LAYOUT_ACTIVITYADDSHIPMENT: {
          // Calling equals on the literal rather than on the tag lets a tag of any type be
          // compared without a cast; only the exact string "layout/activity_add_shipment_0"
          // passes.
          if ("layout/activity_add_shipment_0".equals(tag)) {
            return new ActivityAddShipmentBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which uses the
          // tag's toString.
          throw new IllegalArgumentException("The tag for activity_add_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCUSTOMER: {
          if ("layout/activity_select_customer_0".equals(tag)) {
            return new ActivitySelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTDETAILS: {
          if ("layout/activity_shipment_details_0".equals(tag)) {
            return new ActivityShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCASINGS: {
          if ("layout/child_casings_0".equals(tag)) {
            return new ChildCasingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_casings is invalid. Received: " + tag);
        }
        // child_casings and child_casingsummary share a prefix, but equals compares whole strings,
        // so the tag for one can never select the other's binding.
        case  LAYOUT_CHILDCASINGSUMMARY: {
          if ("layout/child_casingsummary_0".equals(tag)) {
            return new ChildCasingsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_casingsummary is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCUSTOMER: {
          if ("layout/child_customer_0".equals(tag)) {
            return new ChildCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCUSTOMERSECTION: {
          if ("layout/child_customer_section_0".equals(tag)) {
            return new ChildCustomerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_customer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCUSTOMERSECTIONHEADER: {
          if ("layout/child_customer_section_header_0".equals(tag)) {
            return new ChildCustomerSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_customer_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDREFERENTIALDATA: {
          if ("layout/child_referential_data_0".equals(tag)) {
            return new ChildReferentialDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_referential_data is invalid. Received: " + tag);
        }
        // Local number 12 selects this case. The tag literal keeps the resource's spelling, so a
        // corrected spelling on only one side would throw here.
        case  LAYOUT_CHILDSECITONTITLE: {
          if ("layout/child_seciton_title_0".equals(tag)) {
            return new ChildSecitonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_seciton_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSHIPMENTS: {
          if ("layout/child_shipments_0".equals(tag)) {
            return new ChildShipmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDTAGSUMMARY: {
          if ("layout/child_tagsummary_0".equals(tag)) {
            return new ChildTagsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_tagsummary is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDWORKORDER: {
          if ("layout/child_workorder_0".equals(tag)) {
            return new ChildWorkorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_workorder is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSETTINGS: {
          if ("layout/common_settings_0".equals(tag)) {
            return new CommonSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBULKCASINGCREATION: {
          if ("layout/content_bulk_casing_creation_0".equals(tag)) {
            return new ContentBulkCasingCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_bulk_casing_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBULKTAGCREATION: {
          if ("layout/content_bulk_tag_creation_0".equals(tag)) {
            return new ContentBulkTagCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_bulk_tag_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCASINGCREATION: {
          if ("layout/content_casing_creation_0".equals(tag)) {
            return new ContentCasingCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_casing_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRECEIVEDETAILS: {
          if ("layout/content_receive_details_0".equals(tag)) {
            return new ContentReceiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_receive_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSELECTCUSTOMER: {
          if ("layout/content_select_customer_0".equals(tag)) {
            return new ContentSelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_select_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSHIPMENTDETAILS: {
          if ("layout/content_shipment_details_0".equals(tag)) {
            return new ContentShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_shipment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSINGLETAGCREATION: {
          if ("layout/content_single_tag_creation_0".equals(tag)) {
            return new ContentSingleTagCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_single_tag_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBULKCASING: {
          if ("layout/fragment_bulk_casing_0".equals(tag)) {
            return new FragmentBulkCasingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_casing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBULKTAG: {
          if ("layout/fragment_bulk_tag_0".equals(tag)) {
            return new FragmentBulkTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_tag is invalid. Received: " + tag);
        }
        // fragment_casing_summary (26) and fragment_casings (27) differ only after
        // "fragment_casing". Whole-string comparison keeps their tags from crossing.
        case  LAYOUT_FRAGMENTCASINGSUMMARY: {
          if ("layout/fragment_casing_summary_0".equals(tag)) {
            return new FragmentCasingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_casing_summary is invalid. Received: " + tag);
        }
        // A view inflated from fragment_casing_summary but passed with this layout id reaches this
        // case and throws, because its tag names the other layout.
        case  LAYOUT_FRAGMENTCASINGS: {
          if ("layout/fragment_casings_0".equals(tag)) {
            return new FragmentCasingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_casings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERINFO: {
          if ("layout/fragment_customer_info_0".equals(tag)) {
            return new FragmentCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVE: {
          if ("layout/fragment_receive_0".equals(tag)) {
            return new FragmentReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFDATASYNC: {
          if ("layout/fragment_ref_data_sync_0".equals(tag)) {
            return new FragmentRefDataSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ref_data_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENT: {
          if ("layout/fragment_shipment_0".equals(tag)) {
            return new FragmentShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYANDSIGNATURE: {
          if ("layout/fragment_summaryandsignature_0".equals(tag)) {
            return new FragmentSummaryandsignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summaryandsignature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAG: {
          if ("layout/fragment_tag_0".equals(tag)) {
            return new FragmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGSUMMARY: {
          if ("layout/fragment_tag_summary_0".equals(tag)) {
            return new FragmentTagSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKORDER: {
          if ("layout/fragment_work_order_0".equals(tag)) {
            return new FragmentWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKORDERCREATION: {
          if ("layout/fragment_work_order_creation_0".equals(tag)) {
            return new FragmentWorkOrderCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order_creation is invalid. Received: " + tag);
        }
        // layout_add_shipment has local number 38 and activity_add_shipment has 1. They are
        // separate layouts with separate tags and separate binding classes.
        case  LAYOUT_LAYOUTADDSHIPMENT: {
          if ("layout/layout_add_shipment_0".equals(tag)) {
            return new LayoutAddShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGS: {
          if ("layout/layout_settings_0".equals(tag)) {
            return new LayoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
        }
        // Last case, local number 40, the highest value the lookup can produce.
        case  LAYOUT_MOLDTYPELAYOUT: {
          if ("layout/mold_type_layout_0".equals(tag)) {
            return new MoldTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mold_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP. Callers get null rather than
    // an exception for layouts outside this table.
    return null;
  }

  /**
   * Handles layouts whose bindings span several root views. A null or empty array returns null
   * before any lookup. Otherwise the same id lookup runs, and for a known layout the first view's
   * tag must be non-null. The switch holds no cases, so every path past the tag check returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; tags on the other views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so control always falls through to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and, given the empty switch, for known layouts with a tag as
    // well.
    return null;
  }

  /**
   * The inverse of the tag check: it turns a tag string such as "layout/fragment_tag_0" into
   * R.layout.fragment_tag. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but no null key is stored, so this simply returns the 0
    // result early.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers its class initialization, so the
    // forty-entry map is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed only on the non-null branch. A missing
    // tag gives 0 instead of a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name recorded for a numeric id, for ids 0 through 6. SparseArray.get
   * returns null for any other id, and that null is returned as is. Example: 3 gives "fontIcon"
   * and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here is what builds its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on every call, holding a new mapper from the
   * androidx.databinding base adapters package. The capacity of 1 matches that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the id-to-name table is built only when convertBrIdToString first reads
   * it. Key 0 maps to "_all" and keys 1 to 6 map to font names: seven entries, matching the
   * initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys are put in ascending order, so each put lands after the existing keys in the sorted
      // SparseArray.
      sKeys.put(0, "_all");
      sKeys.put(1, "fontBlack");
      sKeys.put(2, "fontBold");
      sKeys.put(3, "fontIcon");
      sKeys.put(4, "fontLight");
      sKeys.put(5, "fontRegular");
      sKeys.put(6, "fontSemiBold");
    }
  }

  /**
   * A holder for the tag-to-layout map used by getLayoutId. Its keys are the same
   * "layout/<name>_0" strings that getDataBinder compares against, so the two must stay in step.
   * Forty entries match the forty layouts in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every key ends in "_0". A tag with any other suffix is absent from the map, and
      // getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_shipment_0", R.layout.activity_add_shipment);
      sKeys.put("layout/activity_customer_detail_0", R.layout.activity_customer_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_select_customer_0", R.layout.activity_select_customer);
      sKeys.put("layout/activity_shipment_details_0", R.layout.activity_shipment_details);
      sKeys.put("layout/child_casings_0", R.layout.child_casings);
      sKeys.put("layout/child_casingsummary_0", R.layout.child_casingsummary);
      sKeys.put("layout/child_customer_0", R.layout.child_customer);
      sKeys.put("layout/child_customer_section_0", R.layout.child_customer_section);
      sKeys.put("layout/child_customer_section_header_0", R.layout.child_customer_section_header);
      sKeys.put("layout/child_referential_data_0", R.layout.child_referential_data);
      sKeys.put("layout/child_seciton_title_0", R.layout.child_seciton_title);
      sKeys.put("layout/child_shipments_0", R.layout.child_shipments);
      sKeys.put("layout/child_tagsummary_0", R.layout.child_tagsummary);
      sKeys.put("layout/child_workorder_0", R.layout.child_workorder);
      sKeys.put("layout/common_settings_0", R.layout.common_settings);
      sKeys.put("layout/content_bulk_casing_creation_0", R.layout.content_bulk_casing_creation);
      sKeys.put("layout/content_bulk_tag_creation_0", R.layout.content_bulk_tag_creation);
      sKeys.put("layout/content_casing_creation_0", R.layout.content_casing_creation);
      sKeys.put("layout/content_receive_details_0", R.layout.content_receive_details);
      sKeys.put("layout/content_select_customer_0", R.layout.content_select_customer);
      sKeys.put("layout/content_shipment_details_0", R.layout.content_shipment_details);
      sKeys.put("layout/content_single_tag_creation_0", R.layout.content_single_tag_creation);
      sKeys.put("layout/fragment_bulk_casing_0", R.layout.fragment_bulk_casing);
      sKeys.put("layout/fragment_bulk_tag_0", R.layout.fragment_bulk_tag);
      sKeys.put("layout/fragment_casing_summary_0", R.layout.fragment_casing_summary);
      sKeys.put("layout/fragment_casings_0", R.layout.fragment_casings);
      sKeys.put("layout/fragment_customer_info_0", R.layout.fragment_customer_info);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_receive_0", R.layout.fragment_receive);
      sKeys.put("layout/fragment_ref_data_sync_0", R.layout.fragment_ref_data_sync);
      sKeys.put("layout/fragment_shipment_0", R.layout.fragment_shipment);
      sKeys.put("layout/fragment_summaryandsignature_0", R.layout.fragment_summaryandsignature);
      sKeys.put("layout/fragment_tag_0", R.layout.fragment_tag);
      sKeys.put("layout/fragment_tag_summary_0", R.layout.fragment_tag_summary);
      sKeys.put("layout/fragment_work_order_0", R.layout.fragment_work_order);
      sKeys.put("layout/fragment_work_order_creation_0", R.layout.fragment_work_order_creation);
      sKeys.put("layout/layout_add_shipment_0", R.layout.layout_add_shipment);
      sKeys.put("layout/layout_settings_0", R.layout.layout_settings);
      // The last of the forty entries, matching the last case of getDataBinder's switch.
      sKeys.put("layout/mold_type_layout_0", R.layout.mold_type_layout);
    }
  }
}
