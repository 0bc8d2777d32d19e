/*
 * Gson type token carrying the generic type List<GradeBean> for deserialising.
 */
package com.pelrefen.module.home.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.common.bean.GradeBean

internal class GradeListTypeToken : TypeToken<List<GradeBean>>()
