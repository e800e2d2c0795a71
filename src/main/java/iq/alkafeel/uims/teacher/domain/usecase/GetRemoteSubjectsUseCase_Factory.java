/*
 * Builds GetRemoteSubjectsUseCase instances for Dagger from a SubjectsRepository and a
 * SectionsRepository. get() resolves both providers and passes the results to newInstance, which
 * calls the constructor, so every call yields a new use case object.
 */
package iq.alkafeel.uims.teacher.domain.usecase;

import dagger.internal.Factory;

import iq.alkafeel.uims.teacher.domain.repository.SectionsRepository;
import iq.alkafeel.uims.teacher.domain.repository.SubjectsRepository;

import javax.inject.Provider;

public final class GetRemoteSubjectsUseCase_Factory implements Factory<GetRemoteSubjectsUseCase> {
  private final Provider<SubjectsRepository> subjectsRepositoryProvider;

  private final Provider<SectionsRepository> sectionsRepositoryProvider;

  public GetRemoteSubjectsUseCase_Factory(
      Provider<SubjectsRepository> subjectsRepositoryProvider,
      Provider<SectionsRepository> sectionsRepositoryProvider) {
    this.subjectsRepositoryProvider = subjectsRepositoryProvider;
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
  }

  @Override
  public GetRemoteSubjectsUseCase get() {
    // The subjects repository is resolved before the sections repository, matching the
    // constructor's parameter order.
    return newInstance(subjectsRepositoryProvider.get(), sectionsRepositoryProvider.get());
  }

  public static GetRemoteSubjectsUseCase_Factory create(
      Provider<SubjectsRepository> subjectsRepositoryProvider,
      Provider<SectionsRepository> sectionsRepositoryProvider) {
    return new GetRemoteSubjectsUseCase_Factory(subjectsRepositoryProvider, sectionsRepositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers; the caller supplies both repositories already
   * built, subjects first and sections second.
   */
  public static GetRemoteSubjectsUseCase newInstance(SubjectsRepository subjectsRepository,
      SectionsRepository sectionsRepository) {
    return new GetRemoteSubjectsUseCase(subjectsRepository, sectionsRepository);
  }
}
