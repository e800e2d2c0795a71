/*
 * Creates GetLocalLecturesUseCase objects for Dagger from a LecturesRepository and a
 * DownloadStatesRepository. Dagger calls create() once to wrap the two providers. Each get() then
 * resolves both providers and calls newInstance, which runs the use case constructor directly.
 */
package iq.alkafeel.uims.student.domain.usecase.lectures;

import dagger.internal.Factory;

import iq.alkafeel.uims.domain.repository.DownloadStatesRepository;
import iq.alkafeel.uims.student.domain.repository.LecturesRepository;

import javax.inject.Provider;

public final class GetLocalLecturesUseCase_Factory implements Factory<GetLocalLecturesUseCase> {
  private final Provider<LecturesRepository> repositoryProvider;

  private final Provider<DownloadStatesRepository> downloadStatesRepositoryProvider;

  public GetLocalLecturesUseCase_Factory(Provider<LecturesRepository> repositoryProvider,
      Provider<DownloadStatesRepository> downloadStatesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloadStatesRepositoryProvider = downloadStatesRepositoryProvider;
  }

  @Override
  public GetLocalLecturesUseCase get() {
    // Both repositories are fetched at call time, so a provider that is not scoped can give a
    // different repository on each call.
    return newInstance(repositoryProvider.get(), downloadStatesRepositoryProvider.get());
  }

  public static GetLocalLecturesUseCase_Factory create(
      Provider<LecturesRepository> repositoryProvider,
      Provider<DownloadStatesRepository> downloadStatesRepositoryProvider) {
    return new GetLocalLecturesUseCase_Factory(repositoryProvider, downloadStatesRepositoryProvider);
  }

  public static GetLocalLecturesUseCase newInstance(LecturesRepository repository,
      DownloadStatesRepository downloadStatesRepository) {
    // This skips the providers, so code that already holds both repositories can build the use
    // case without the factory.
    return new GetLocalLecturesUseCase(repository, downloadStatesRepository);
  }
}
