/*
 * Builds GetRemoteLecturesUseCase objects for Dagger by resolving a LecturesRepository provider
 * and passing the result to the constructor.
 */
package iq.alkafeel.uims.teacher.domain.usecase.lectures;

import dagger.internal.Factory;

import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository;

import javax.inject.Provider;

public final class GetRemoteLecturesUseCase_Factory implements Factory<GetRemoteLecturesUseCase> {
  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  public GetRemoteLecturesUseCase_Factory(
      Provider<LecturesRepository> lecturesRepositoryProvider) {
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
  }

  @Override
  public GetRemoteLecturesUseCase get() {
    // No instance is kept, so each call returns a new use case object.
    return newInstance(lecturesRepositoryProvider.get());
  }

  public static GetRemoteLecturesUseCase_Factory create(
      Provider<LecturesRepository> lecturesRepositoryProvider) {
    // Creating the factory does not touch the provider; resolution waits until get() is called.
    return new GetRemoteLecturesUseCase_Factory(lecturesRepositoryProvider);
  }

  public static GetRemoteLecturesUseCase newInstance(LecturesRepository lecturesRepository) {
    return new GetRemoteLecturesUseCase(lecturesRepository);
  }
}
