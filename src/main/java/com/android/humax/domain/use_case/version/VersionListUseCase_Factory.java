/*
 * Builds VersionListUseCase objects for Dagger. The factory keeps one HumaxRepository provider,
 * and each get call resolves it and passes the result to newInstance, which calls the constructor
 * directly.
 */
package com.android.humax.domain.use_case.version;

import com.android.humax.domain.repository.HumaxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionListUseCase_Factory implements Factory<VersionListUseCase> {
  private final Provider<HumaxRepository> repositoryProvider;

  public VersionListUseCase_Factory(Provider<HumaxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionListUseCase get() {
    // The provider is asked again on every call, so this call always builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static VersionListUseCase_Factory create(Provider<HumaxRepository> repositoryProvider) {
    return new VersionListUseCase_Factory(repositoryProvider);
  }

  public static VersionListUseCase newInstance(HumaxRepository repository) {
    return new VersionListUseCase(repository);
  }
}
