/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.brarelor.module_calendar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brarelor.module_calendar";
  public static final String BUILD_TYPE = "release";
}
