/*
 * Fills three adapter fields of a CorrectResultActivity: a ScoreAdapter into mAdapter, a
 * WriteAdapter into writeAdapter and a WordAdapter into wordAdapter. injectMembers takes one
 * instance from each provider and calls the matching static setter in that order. Each setter can
 * also be used alone to set one field.
 */
package com.pelrefen.module.correct.ui.activity;

import com.pelrefen.module.correct.ui.adapter.ScoreAdapter;
import com.pelrefen.module.correct.ui.adapter.WordAdapter;
import com.pelrefen.module.correct.ui.adapter.WriteAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CorrectResultActivityMembersInjector implements MembersInjector<CorrectResultActivity> {
  /**
   * Feeds the field mAdapter, not a field named after scores, so the field name and the adapter
   * type differ here.
   */
  public final Provider<ScoreAdapter> scoreAdapterProvider;

  public final Provider<WriteAdapter> writeAdapterProvider;

  public final Provider<WordAdapter> wordAdapterProvider;

  /**
   * The providers are only stored; nothing is fetched until injectMembers runs, so building this
   * injector creates no adapter.
   */
  public CorrectResultActivityMembersInjector(Provider<ScoreAdapter> scoreAdapterProvider,
      Provider<WriteAdapter> writeAdapterProvider, Provider<WordAdapter> wordAdapterProvider) {
    this.scoreAdapterProvider = scoreAdapterProvider;
    this.writeAdapterProvider = writeAdapterProvider;
    this.wordAdapterProvider = wordAdapterProvider;
  }

  public static MembersInjector<CorrectResultActivity> create(
      Provider<ScoreAdapter> scoreAdapterProvider, Provider<WriteAdapter> writeAdapterProvider,
      Provider<WordAdapter> wordAdapterProvider) {
    return new CorrectResultActivityMembersInjector(scoreAdapterProvider, writeAdapterProvider, wordAdapterProvider);
  }

  @Override
  public void injectMembers(CorrectResultActivity instance) {
    // Each provider is asked once per injectMembers call, so injecting the same activity twice
    // asks all three again and overwrites every field.
    injectMAdapter(instance, scoreAdapterProvider.get());
    injectWriteAdapter(instance, writeAdapterProvider.get());
    injectWordAdapter(instance, wordAdapterProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CorrectResultActivity.mAdapter")
  public static void injectMAdapter(CorrectResultActivity instance, ScoreAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CorrectResultActivity.writeAdapter")
  public static void injectWriteAdapter(CorrectResultActivity instance, WriteAdapter writeAdapter) {
    instance.writeAdapter = writeAdapter;
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CorrectResultActivity.wordAdapter")
  public static void injectWordAdapter(CorrectResultActivity instance, WordAdapter wordAdapter) {
    instance.wordAdapter = wordAdapter;
  }
}
