/*
 * Holds shared keys for intent extras, request and result codes for activity and permission
 * callbacks, and numeric limits and defaults used across the app.
 */
package com.synerel.recipecalculator.utils;

public abstract class AppConstants {

  public static final String COMPONENT_EXTRA = "component_extra";
  public static final String COMPONENT_TYPE_EXTRA = "component_type_extra";
  public static final String RECIPE_EXTRA = "recipe_extra";

  // requests and results
  public static final int REQUEST_CREATE = 2;
  public static final int REQUEST_EDIT = 3;
  public static final int REQUEST_CONVERT = 4;
  public static final int REQUEST_RESOLVE_ERROR = 5;
  /**
   * This has the same value as REQUEST_CREATE. Result codes and request codes are read from
   * separate callback arguments, so they do not collide.
   */
  public static final int RESULT_DELETED = 2;
  public static final int REQUEST_OPEN_FOLDER_LIST = 6;

  // app pi
  public static final float PI = 3.14f;
  /**
   * These permission request codes, 7 and 8, stay clear of the activity request codes 2 to 6.
   */
  public static final int SAVE_SDCARD_PERMISSIONS_REQUEST = 7;
  public static final int DOWNLOAD_SDCARD_PERMISSIONS_REQUEST = 8;

  public static final int START_NUMBER = 2;

  public static final int CUPCAKES_COOKIES_LIMIT = 100;
}
