/*
 * Carries an event name and a UserInfoBean together as read-only properties.
 */
package com.pelrefen.composition.common.eventBus

import com.pelrefen.composition.common.bean.UserInfoBean

public class AuthResultEvent public constructor(
  public val eventName: String,
  public val user: UserInfoBean
)
