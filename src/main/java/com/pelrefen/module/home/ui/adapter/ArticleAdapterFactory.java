/*
 * Dagger factory that builds a new ArticleAdapter with the no-argument constructor on each get().
 * create() never allocates: it returns the one instance kept by the nested holder.
 */
package com.pelrefen.module.home.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArticleAdapterFactory implements Factory<ArticleAdapter> {
  @Override
  public ArticleAdapter get() {
    return provideArticleAdapter();
  }

  public static ArticleAdapterFactory create() {
    return ArticleAdapterFactoryHolder.instance();
  }

  public static ArticleAdapter provideArticleAdapter() {
    return new ArticleAdapter();
  }

  public static final class ArticleAdapterFactoryHolder {
    /**
     * Created when the holder class first loads. The factory has no fields, so this one object can
     * serve every caller.
     */
    public static final ArticleAdapterFactory INSTANCE = new ArticleAdapterFactory();

    public static ArticleAdapterFactory instance() {
      return INSTANCE;
    }
  }
}
