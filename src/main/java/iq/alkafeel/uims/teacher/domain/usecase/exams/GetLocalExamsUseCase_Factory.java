/*
 * Builds GetLocalExamsUseCase objects for Dagger by resolving one ExamsRepository provider and
 * passing the result to the use case constructor.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams;

import dagger.internal.Factory;

import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository;

import javax.inject.Provider;

public final class GetLocalExamsUseCase_Factory implements Factory<GetLocalExamsUseCase> {
  private final Provider<ExamsRepository> repositoryProvider;

  public GetLocalExamsUseCase_Factory(Provider<ExamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalExamsUseCase get() {
    // A new use case is constructed on every call; whether the repository is shared is up to the
    // provider alone.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocalExamsUseCase_Factory create(Provider<ExamsRepository> repositoryProvider) {
    return new GetLocalExamsUseCase_Factory(repositoryProvider);
  }

  public static GetLocalExamsUseCase newInstance(ExamsRepository repository) {
    return new GetLocalExamsUseCase(repository);
  }
}
