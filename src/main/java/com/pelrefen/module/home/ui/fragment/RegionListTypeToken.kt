/*
 * Gson type token carrying the generic type List<RegionBean> for deserialising.
 */
package com.pelrefen.module.home.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.common.bean.RegionBean

internal class RegionListTypeToken : TypeToken<List<RegionBean>>()
