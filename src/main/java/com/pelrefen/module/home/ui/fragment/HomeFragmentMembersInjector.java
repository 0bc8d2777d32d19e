/*
 * Fills HomeFragment's articleAdapter field. injectMembers takes one adapter from the provider
 * stored at construction and hands it to the static injectArticleAdapter, which assigns the field
 * directly.
 */
package com.pelrefen.module.home.ui.fragment;

import com.pelrefen.module.home.ui.adapter.ArticleAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<ArticleAdapter> articleAdapterProvider;

  public HomeFragmentMembersInjector(Provider<ArticleAdapter> articleAdapterProvider) {
    this.articleAdapterProvider = articleAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ArticleAdapter> articleAdapterProvider) {
    return new HomeFragmentMembersInjector(articleAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked on every call, so whether two fragments share an adapter depends only
    // on the provider passed to create().
    injectArticleAdapter(instance, articleAdapterProvider.get());
  }

  /**
   * Static, so code holding an adapter can set the field without an injector instance. The
   * annotation names the exact field being written.
   */
  @InjectedFieldSignature("com.pelrefen.module.home.ui.fragment.HomeFragment.articleAdapter")
  public static void injectArticleAdapter(HomeFragment instance, ArticleAdapter articleAdapter) {
    instance.articleAdapter = articleAdapter;
  }
}
