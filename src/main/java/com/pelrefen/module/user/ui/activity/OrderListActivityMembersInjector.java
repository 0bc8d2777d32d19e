/*
 * Fills OrderListActivity's single injected field. injectMembers asks the stored provider for an
 * OrderAdapter and passes it to the static injectOrderAdapter, which assigns it.
 */
package com.pelrefen.module.user.ui.activity;

import com.pelrefen.module.user.ui.adapter.OrderAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderListActivityMembersInjector implements MembersInjector<OrderListActivity> {
  public final Provider<OrderAdapter> orderAdapterProvider;

  public OrderListActivityMembersInjector(Provider<OrderAdapter> orderAdapterProvider) {
    this.orderAdapterProvider = orderAdapterProvider;
  }

  public static MembersInjector<OrderListActivity> create(Provider<OrderAdapter> orderAdapterProvider) {
    return new OrderListActivityMembersInjector(orderAdapterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // The provider, not a value, is kept, so each injectMembers call asks it again. Whether that
    // yields a new adapter depends on the binding's scope.
    injectOrderAdapter(instance, orderAdapterProvider.get());
  }

  /**
   * The annotation records exactly which field this static method writes.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.activity.OrderListActivity.orderAdapter")
  public static void injectOrderAdapter(OrderListActivity instance, OrderAdapter orderAdapter) {
    // Writes the field directly, so OrderListActivity.orderAdapter must not be private.
    instance.orderAdapter = orderAdapter;
  }
}
