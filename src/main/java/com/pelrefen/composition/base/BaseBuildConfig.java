/*
 * Fixed build constants for the base package: a release build type with DEBUG off.
 */
package com.pelrefen.composition.base;

public final class BaseBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pelrefen.composition.base";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_STATUS = "VERSION_STATUS_RELEASE";
}
