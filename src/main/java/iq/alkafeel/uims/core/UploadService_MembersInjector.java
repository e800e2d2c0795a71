/*
 * Sets the upload repository field of an UploadService. Each injectMembers call takes one instance
 * from the provider, while the static injectUploadRepository writes a given repository directly.
 */
package iq.alkafeel.uims.core;

import dagger.MembersInjector;

import iq.alkafeel.uims.domain.repository.UploadRepository;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadService_MembersInjector(Provider<UploadRepository> uploadRepositoryProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadService_MembersInjector(uploadRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadService instance) {
    injectUploadRepository(instance, uploadRepositoryProvider.get());
  }

  public static void injectUploadRepository(UploadService instance,
      UploadRepository uploadRepository) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package.
    instance.uploadRepository = uploadRepository;
  }
}
