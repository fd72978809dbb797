/*
 * Builds VersionListViewModel instances for Dagger. get() pulls a VersionListUseCase from the
 * stored provider and passes it to newInstance. create and newInstance let other Dagger code
 * obtain the factory or the view model directly, without going through get().
 */
package com.android.humax.presentation.splash;

import com.android.humax.domain.use_case.version.VersionListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionListViewModel_Factory implements Factory<VersionListViewModel> {
  private final Provider<VersionListUseCase> versionListUseCaseProvider;

  public VersionListViewModel_Factory(Provider<VersionListUseCase> versionListUseCaseProvider) {
    this.versionListUseCaseProvider = versionListUseCaseProvider;
  }

  @Override
  public VersionListViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on how that provider is scoped.
    return newInstance(versionListUseCaseProvider.get());
  }

  public static VersionListViewModel_Factory create(
      Provider<VersionListUseCase> versionListUseCaseProvider) {
    return new VersionListViewModel_Factory(versionListUseCaseProvider);
  }

  public static VersionListViewModel newInstance(VersionListUseCase versionListUseCase) {
    return new VersionListViewModel(versionListUseCase);
  }
}
