/*
 * Maps this app's data-bound layouts to their binding classes, so the data binding library can
 * build a ViewDataBinding for an inflated view and name binding variables. A static table first
 * turns an R.layout resource id into a local number from 1 to 33. getDataBinder then switches on
 * that number and checks the root view's tag string before constructing the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, using a separate
 * string-keyed table, and convertBrIdToString turns a numeric variable id into its name. Every
 * table is filled once in a static initializer and only read afterwards.
 */
package com.synerel.recipecalculator;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.synerel.recipecalculator.databinding.ActivityBrowsFilesBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityCalculateCostBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityCalculateCupcakePortionsBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityCalculatePortionsBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityComponentListBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityConfirmConversionBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityEditComponentBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityIngredientsConversionBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityRecipeConversionBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityRecipeListBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityRecipeListConversionBindingImpl;
import com.synerel.recipecalculator.databinding.ActivitySettingsBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityStartBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityStartNewRecipeBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityViewDescriptionBindingImpl;
import com.synerel.recipecalculator.databinding.ActivityViewRecipeBindingImpl;
import com.synerel.recipecalculator.databinding.AppToolBarBindingImpl;
import com.synerel.recipecalculator.databinding.ContentStartBindingImpl;
import com.synerel.recipecalculator.databinding.ContentStartBindingLandImpl;
import com.synerel.recipecalculator.databinding.ContentStartBindingSw480dpImpl;
import com.synerel.recipecalculator.databinding.ContentStartBindingSw480dpLandImpl;
import com.synerel.recipecalculator.databinding.DialogBackupOptionsBindingImpl;
import com.synerel.recipecalculator.databinding.DialogCurrencyListBindingImpl;
import com.synerel.recipecalculator.databinding.DialogDownloadOptionsBindingImpl;
import com.synerel.recipecalculator.databinding.DialogEditIngredientPropertiesBindingImpl;
import com.synerel.recipecalculator.databinding.FabSubmenuBindingImpl;
import com.synerel.recipecalculator.databinding.RowComponentBindingImpl;
import com.synerel.recipecalculator.databinding.RowCupcakesNumberBindingImpl;
import com.synerel.recipecalculator.databinding.RowExpandableComponentBindingImpl;
import com.synerel.recipecalculator.databinding.RowExpandableRecipeBindingImpl;
import com.synerel.recipecalculator.databinding.RowFileBindingImpl;
import com.synerel.recipecalculator.databinding.RowMeasurementSystemBindingImpl;
import com.synerel.recipecalculator.databinding.RowRecipeBindingImpl;
import com.synerel.recipecalculator.databinding.RowSelectSizeSingleSideBindingImpl;
import com.synerel.recipecalculator.databinding.RowSelectSizeTwoSidesBindingImpl;
import com.synerel.recipecalculator.databinding.TotalSumLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass it overrides the lookups the data binding library calls. Every
 * method reads only static tables and keeps no per-instance state, so instances are
 * interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats any value above 0 as a known layout. Each number must appear once in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case label. The numbers must stay distinct, because
   * duplicate constant case labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYBROWSFILES = 1;

  private static final int LAYOUT_ACTIVITYCALCULATECOST = 2;

  private static final int LAYOUT_ACTIVITYCALCULATECUPCAKEPORTIONS = 3;

  private static final int LAYOUT_ACTIVITYCALCULATEPORTIONS = 4;

  private static final int LAYOUT_ACTIVITYCOMPONENTLIST = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMCONVERSION = 6;

  private static final int LAYOUT_ACTIVITYEDITCOMPONENT = 7;

  private static final int LAYOUT_ACTIVITYINGREDIENTSCONVERSION = 8;

  private static final int LAYOUT_ACTIVITYRECIPECONVERSION = 9;

  private static final int LAYOUT_ACTIVITYRECIPELIST = 10;

  private static final int LAYOUT_ACTIVITYRECIPELISTCONVERSION = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSTART = 13;

  private static final int LAYOUT_ACTIVITYSTARTNEWRECIPE = 14;

  private static final int LAYOUT_ACTIVITYVIEWDESCRIPTION = 15;

  private static final int LAYOUT_ACTIVITYVIEWRECIPE = 16;

  private static final int LAYOUT_APPTOOLBAR = 17;

  /**
   * One local number covers content_start even though that layout has four variants; the variants
   * are told apart later by their view tags, not by this number.
   */
  private static final int LAYOUT_CONTENTSTART = 18;

  private static final int LAYOUT_DIALOGBACKUPOPTIONS = 19;

  private static final int LAYOUT_DIALOGCURRENCYLIST = 20;

  private static final int LAYOUT_DIALOGDOWNLOADOPTIONS = 21;

  private static final int LAYOUT_DIALOGEDITINGREDIENTPROPERTIES = 22;

  private static final int LAYOUT_FABSUBMENU = 23;

  private static final int LAYOUT_ROWCOMPONENT = 24;

  private static final int LAYOUT_ROWCUPCAKESNUMBER = 25;

  private static final int LAYOUT_ROWEXPANDABLECOMPONENT = 26;

  private static final int LAYOUT_ROWEXPANDABLERECIPE = 27;

  private static final int LAYOUT_ROWFILE = 28;

  private static final int LAYOUT_ROWMEASUREMENTSYSTEM = 29;

  private static final int LAYOUT_ROWRECIPE = 30;

  private static final int LAYOUT_ROWSELECTSIZESINGLESIDE = 31;

  private static final int LAYOUT_ROWSELECTSIZETWOSIDES = 32;

  /**
   * 33 is both the highest local number and the count of distinct layouts, which is why the lookup
   * array below is sized 33.
   */
  private static final int LAYOUT_TOTALSUMLAYOUT = 33;

  /**
   * Translates an R.layout resource id into the local number that getDataBinder switches on. The
   * initial capacity of 33 equals the number of put calls below, so the array does not need to
   * grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class is initialised, before any method can read the table. A layout
    // missing here makes getDataBinder return null for it, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brows_files, LAYOUT_ACTIVITYBROWSFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_cost, LAYOUT_ACTIVITYCALCULATECOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_cupcake_portions, LAYOUT_ACTIVITYCALCULATECUPCAKEPORTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_portions, LAYOUT_ACTIVITYCALCULATEPORTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_component_list, LAYOUT_ACTIVITYCOMPONENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_conversion, LAYOUT_ACTIVITYCONFIRMCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_component, LAYOUT_ACTIVITYEDITCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ingredients_conversion, LAYOUT_ACTIVITYINGREDIENTSCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_conversion, LAYOUT_ACTIVITYRECIPECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_list, LAYOUT_ACTIVITYRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_list_conversion, LAYOUT_ACTIVITYRECIPELISTCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_new_recipe, LAYOUT_ACTIVITYSTARTNEWRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_description, LAYOUT_ACTIVITYVIEWDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_recipe, LAYOUT_ACTIVITYVIEWRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tool_bar, LAYOUT_APPTOOLBAR);
    // content_start is entered only once because all four of its variants share the one R.layout
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_start, LAYOUT_CONTENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_options, LAYOUT_DIALOGBACKUPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_currency_list, LAYOUT_DIALOGCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_options, LAYOUT_DIALOGDOWNLOADOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_ingredient_properties, LAYOUT_DIALOGEDITINGREDIENTPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_submenu, LAYOUT_FABSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_component, LAYOUT_ROWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cupcakes_number, LAYOUT_ROWCUPCAKESNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expandable_component, LAYOUT_ROWEXPANDABLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expandable_recipe, LAYOUT_ROWEXPANDABLERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file, LAYOUT_ROWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_measurement_system, LAYOUT_ROWMEASUREMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recipe, LAYOUT_ROWRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_size_single_side, LAYOUT_ROWSELECTSIZESINGLESIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_size_two_sides, LAYOUT_ROWSELECTSIZETWOSIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_sum_layout, LAYOUT_TOTALSUMLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view: the resource id picks the case, then the
   * root view's tag must equal the exact string expected for that layout. For example,
   * R.layout.row_file with tag "layout/row_file_0" yields a new RowFileBindingImpl, while the same
   * id with any other tag throws IllegalArgumentException. A new binding object is created on each
   * call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips straight to the null return. Unknown
    // layouts are therefore reported by null, while known layouts with a wrong tag throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unrelated layouts never need a
      // tag. A known layout whose root has no tag fails with a RuntimeException instead of
      // reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with that layout's single expected string. A match returns a
        // fresh binding for the view; anything else throws, with the received tag in the message.
        case  LAYOUT_ACTIVITYBROWSFILES: {
          if ("layout/activity_brows_files_0".equals(tag)) {
            return new ActivityBrowsFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brows_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATECOST: {
          if ("layout/activity_calculate_cost_0".equals(tag)) {
            return new ActivityCalculateCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATECUPCAKEPORTIONS: {
          if ("layout/activity_calculate_cupcake_portions_0".equals(tag)) {
            return new ActivityCalculateCupcakePortionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate_cupcake_portions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATEPORTIONS: {
          if ("layout/activity_calculate_portions_0".equals(tag)) {
            return new ActivityCalculatePortionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate_portions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPONENTLIST: {
          if ("layout/activity_component_list_0".equals(tag)) {
            return new ActivityComponentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_component_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMCONVERSION: {
          if ("layout/activity_confirm_conversion_0".equals(tag)) {
            return new ActivityConfirmConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOMPONENT: {
          if ("layout/activity_edit_component_0".equals(tag)) {
            return new ActivityEditComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINGREDIENTSCONVERSION: {
          if ("layout/activity_ingredients_conversion_0".equals(tag)) {
            return new ActivityIngredientsConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ingredients_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPECONVERSION: {
          if ("layout/activity_recipe_conversion_0".equals(tag)) {
            return new ActivityRecipeConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPELIST: {
          if ("layout/activity_recipe_list_0".equals(tag)) {
            return new ActivityRecipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPELISTCONVERSION: {
          if ("layout/activity_recipe_list_conversion_0".equals(tag)) {
            return new ActivityRecipeListConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_list_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTNEWRECIPE: {
          if ("layout/activity_start_new_recipe_0".equals(tag)) {
            return new ActivityStartNewRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_new_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWDESCRIPTION: {
          if ("layout/activity_view_description_0".equals(tag)) {
            return new ActivityViewDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWRECIPE: {
          if ("layout/activity_view_recipe_0".equals(tag)) {
            return new ActivityViewRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTOOLBAR: {
          if ("layout/app_tool_bar_0".equals(tag)) {
            return new AppToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_tool_bar is invalid. Received: " + tag);
        }
        // Four tags can reach this case, one per resource folder variant, and each selects its own
        // binding class. The tags are compared as whole strings, so the order of these checks does
        // not change which one matches. A tag with any other folder prefix throws.
        case  LAYOUT_CONTENTSTART: {
          if ("layout-sw480dp-land/content_start_0".equals(tag)) {
            return new ContentStartBindingSw480dpLandImpl(component, view);
          }
          if ("layout-land/content_start_0".equals(tag)) {
            return new ContentStartBindingLandImpl(component, view);
          }
          if ("layout/content_start_0".equals(tag)) {
            return new ContentStartBindingImpl(component, view);
          }
          if ("layout-sw480dp/content_start_0".equals(tag)) {
            return new ContentStartBindingSw480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPOPTIONS: {
          if ("layout/dialog_backup_options_0".equals(tag)) {
            return new DialogBackupOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRENCYLIST: {
          if ("layout/dialog_currency_list_0".equals(tag)) {
            return new DialogCurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_currency_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADOPTIONS: {
          if ("layout/dialog_download_options_0".equals(tag)) {
            return new DialogDownloadOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITINGREDIENTPROPERTIES: {
          if ("layout/dialog_edit_ingredient_properties_0".equals(tag)) {
            return new DialogEditIngredientPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_ingredient_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_FABSUBMENU: {
          if ("layout/fab_submenu_0".equals(tag)) {
            return new FabSubmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_submenu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMPONENT: {
          if ("layout/row_component_0".equals(tag)) {
            return new RowComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUPCAKESNUMBER: {
          if ("layout/row_cupcakes_number_0".equals(tag)) {
            return new RowCupcakesNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cupcakes_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPANDABLECOMPONENT: {
          if ("layout/row_expandable_component_0".equals(tag)) {
            return new RowExpandableComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_expandable_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPANDABLERECIPE: {
          if ("layout/row_expandable_recipe_0".equals(tag)) {
            return new RowExpandableRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_expandable_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILE: {
          if ("layout/row_file_0".equals(tag)) {
            return new RowFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEASUREMENTSYSTEM: {
          if ("layout/row_measurement_system_0".equals(tag)) {
            return new RowMeasurementSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_measurement_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPE: {
          if ("layout/row_recipe_0".equals(tag)) {
            return new RowRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTSIZESINGLESIDE: {
          if ("layout/row_select_size_single_side_0".equals(tag)) {
            return new RowSelectSizeSingleSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_size_single_side is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTSIZETWOSIDES: {
          if ("layout/row_select_size_two_sides_0".equals(tag)) {
            return new RowSelectSizeTwoSidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_size_two_sides is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALSUMLAYOUT: {
          if ("layout/total_sum_layout_0".equals(tag)) {
            return new TotalSumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_sum_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is missing from the lookup table, because every case in the switch
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, where the first view's tag is checked. No
   * local number has a case in this switch, so a known layout whose first view carries a tag
   * returns null, the same as an unknown layout. A known layout whose first view has no tag still
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, the reverse of the tag checks in getDataBinder,
   * and returns 0 for a null or unknown tag. For example, "layout-land/content_start_0" and
   * "layout/content_start_0" both return R.layout.content_start, because every content_start
   * variant maps to the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag. The check below turns that into 0 instead of
    // letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a numeric binding variable id from InnerBrLookup; for example, 5 gives
   * "recipe". An id outside 0 to 7 yields null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reports one further mapper, the base adapters mapper from the data binding library, alongside
   * this one. A new list and a new mapper instance are built on each call, and the list's capacity
   * of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed here because that class has the same simple name as this
    // one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numeric binding variable ids 0 to 7 paired with their names, with a capacity of 8 equal to the
   * entry count. As a separate nested class, its table is filled only when convertBrIdToString
   * first touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property; the
      // other names follow in ascending id order.
      sKeys.put(0, "_all");
      sKeys.put(1, "component");
      sKeys.put(2, "file");
      sKeys.put(3, "handler");
      sKeys.put(4, "presenter");
      sKeys.put(5, "recipe");
      sKeys.put(6, "shape");
      sKeys.put(7, "showSelection");
    }
  }

  /**
   * Maps tag strings to R.layout ids and is filled lazily on the first getLayoutId call. It holds
   * 36 entries: 32 layouts with one tag each, plus four tags for content_start. Each tag here must
   * equal the string that getDataBinder checks for the same layout, or the two methods disagree
   * about that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Apart from the content_start entries, every key has the form "layout/<name>_0" and maps to
      // R.layout.<name>.
      sKeys.put("layout/activity_brows_files_0", com.synerel.recipecalculator.R.layout.activity_brows_files);
      sKeys.put("layout/activity_calculate_cost_0", com.synerel.recipecalculator.R.layout.activity_calculate_cost);
      sKeys.put("layout/activity_calculate_cupcake_portions_0", com.synerel.recipecalculator.R.layout.activity_calculate_cupcake_portions);
      sKeys.put("layout/activity_calculate_portions_0", com.synerel.recipecalculator.R.layout.activity_calculate_portions);
      sKeys.put("layout/activity_component_list_0", com.synerel.recipecalculator.R.layout.activity_component_list);
      sKeys.put("layout/activity_confirm_conversion_0", com.synerel.recipecalculator.R.layout.activity_confirm_conversion);
      sKeys.put("layout/activity_edit_component_0", com.synerel.recipecalculator.R.layout.activity_edit_component);
      sKeys.put("layout/activity_ingredients_conversion_0", com.synerel.recipecalculator.R.layout.activity_ingredients_conversion);
      sKeys.put("layout/activity_recipe_conversion_0", com.synerel.recipecalculator.R.layout.activity_recipe_conversion);
      sKeys.put("layout/activity_recipe_list_0", com.synerel.recipecalculator.R.layout.activity_recipe_list);
      sKeys.put("layout/activity_recipe_list_conversion_0", com.synerel.recipecalculator.R.layout.activity_recipe_list_conversion);
      sKeys.put("layout/activity_settings_0", com.synerel.recipecalculator.R.layout.activity_settings);
      sKeys.put("layout/activity_start_0", com.synerel.recipecalculator.R.layout.activity_start);
      sKeys.put("layout/activity_start_new_recipe_0", com.synerel.recipecalculator.R.layout.activity_start_new_recipe);
      sKeys.put("layout/activity_view_description_0", com.synerel.recipecalculator.R.layout.activity_view_description);
      sKeys.put("layout/activity_view_recipe_0", com.synerel.recipecalculator.R.layout.activity_view_recipe);
      sKeys.put("layout/app_tool_bar_0", com.synerel.recipecalculator.R.layout.app_tool_bar);
      // These four keys share one value. The folder prefix makes each tag distinct, but
      // getLayoutId returns R.layout.content_start for all of them.
      sKeys.put("layout-sw480dp-land/content_start_0", com.synerel.recipecalculator.R.layout.content_start);
      sKeys.put("layout-land/content_start_0", com.synerel.recipecalculator.R.layout.content_start);
      sKeys.put("layout/content_start_0", com.synerel.recipecalculator.R.layout.content_start);
      sKeys.put("layout-sw480dp/content_start_0", com.synerel.recipecalculator.R.layout.content_start);
      sKeys.put("layout/dialog_backup_options_0", com.synerel.recipecalculator.R.layout.dialog_backup_options);
      sKeys.put("layout/dialog_currency_list_0", com.synerel.recipecalculator.R.layout.dialog_currency_list);
      sKeys.put("layout/dialog_download_options_0", com.synerel.recipecalculator.R.layout.dialog_download_options);
      sKeys.put("layout/dialog_edit_ingredient_properties_0", com.synerel.recipecalculator.R.layout.dialog_edit_ingredient_properties);
      sKeys.put("layout/fab_submenu_0", com.synerel.recipecalculator.R.layout.fab_submenu);
      sKeys.put("layout/row_component_0", com.synerel.recipecalculator.R.layout.row_component);
      sKeys.put("layout/row_cupcakes_number_0", com.synerel.recipecalculator.R.layout.row_cupcakes_number);
      sKeys.put("layout/row_expandable_component_0", com.synerel.recipecalculator.R.layout.row_expandable_component);
      sKeys.put("layout/row_expandable_recipe_0", com.synerel.recipecalculator.R.layout.row_expandable_recipe);
      sKeys.put("layout/row_file_0", com.synerel.recipecalculator.R.layout.row_file);
      sKeys.put("layout/row_measurement_system_0", com.synerel.recipecalculator.R.layout.row_measurement_system);
      sKeys.put("layout/row_recipe_0", com.synerel.recipecalculator.R.layout.row_recipe);
      sKeys.put("layout/row_select_size_single_side_0", com.synerel.recipecalculator.R.layout.row_select_size_single_side);
      sKeys.put("layout/row_select_size_two_sides_0", com.synerel.recipecalculator.R.layout.row_select_size_two_sides);
      sKeys.put("layout/total_sum_layout_0", com.synerel.recipecalculator.R.layout.total_sum_layout);
    }
  }
}
