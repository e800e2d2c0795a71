/*
 * Produces GetRemoteLecturesUseCase objects for Dagger by combining a LecturesRepository with an
 * IsSeenRepository. The constructor stores only the providers. Each get() resolves them and passes
 * the results to newInstance, which calls the use case constructor.
 */
package iq.alkafeel.uims.student.domain.usecase.lectures;

import dagger.internal.Factory;

import iq.alkafeel.uims.domain.repository.IsSeenRepository;
import iq.alkafeel.uims.student.domain.repository.LecturesRepository;

import javax.inject.Provider;

public final class GetRemoteLecturesUseCase_Factory implements Factory<GetRemoteLecturesUseCase> {
  private final Provider<LecturesRepository> repositoryProvider;

  private final Provider<IsSeenRepository> isSeenRepositoryProvider;

  public GetRemoteLecturesUseCase_Factory(Provider<LecturesRepository> repositoryProvider,
      Provider<IsSeenRepository> isSeenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isSeenRepositoryProvider = isSeenRepositoryProvider;
  }

  @Override
  public GetRemoteLecturesUseCase get() {
    // The two dependencies are resolved fresh on each call, and each call returns a new use case
    // object.
    return newInstance(repositoryProvider.get(), isSeenRepositoryProvider.get());
  }

  public static GetRemoteLecturesUseCase_Factory create(
      Provider<LecturesRepository> repositoryProvider,
      Provider<IsSeenRepository> isSeenRepositoryProvider) {
    return new GetRemoteLecturesUseCase_Factory(repositoryProvider, isSeenRepositoryProvider);
  }

  public static GetRemoteLecturesUseCase newInstance(LecturesRepository repository,
      IsSeenRepository isSeenRepository) {
    // The argument order must match the use case constructor: the lectures repository first, then
    // the seen-state repository.
    return new GetRemoteLecturesUseCase(repository, isSeenRepository);
  }
}
