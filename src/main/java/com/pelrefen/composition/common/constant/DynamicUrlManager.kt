package com.pelrefen.composition.common.constant

/**
 * Hilt provides a single instance, shared by the Retrofit builder and BaseUrlInterceptor.
 */
public class DynamicUrlManager public constructor(initialUrl: String) {
  // Always resolves to the release address, whatever URL was given or set
  public var baseUrl: String = NetBaseUrlConstant.RELEASE_MAIN_URL
    get() {
      field = NetBaseUrlConstant.RELEASE_MAIN_URL
      return field
    }
}
