/*
 * Builds GetRemoteExamsUseCase objects for Dagger from a single ExamsRepository provider, with the
 * same shape as the local exams factory but for the remote use case.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams;

import dagger.internal.Factory;

import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository;

import javax.inject.Provider;

public final class GetRemoteExamsUseCase_Factory implements Factory<GetRemoteExamsUseCase> {
  private final Provider<ExamsRepository> repositoryProvider;

  public GetRemoteExamsUseCase_Factory(Provider<ExamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRemoteExamsUseCase get() {
    // Each call constructs a new use case; the provider is resolved at call time, not when the
    // factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static GetRemoteExamsUseCase_Factory create(
      Provider<ExamsRepository> repositoryProvider) {
    return new GetRemoteExamsUseCase_Factory(repositoryProvider);
  }

  public static GetRemoteExamsUseCase newInstance(ExamsRepository repository) {
    return new GetRemoteExamsUseCase(repository);
  }
}
