/*
 * Fills the repository field of a TamaraPaymentViewModel. create wraps a provider, and
 * injectMembers takes one repository from it on each call and passes it to injectRepository, which
 * writes the field directly.
 */
package co.aldarix.sdk.ui;

import co.aldarix.sdk.repository.CheckOutRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TamaraPaymentViewModel_MembersInjector implements MembersInjector<TamaraPaymentViewModel> {
  private final Provider<CheckOutRepository> repositoryProvider;

  public TamaraPaymentViewModel_MembersInjector(Provider<CheckOutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TamaraPaymentViewModel> create(Provider<CheckOutRepository> repositoryProvider) {
    return new TamaraPaymentViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TamaraPaymentViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TamaraPaymentViewModel instance, CheckOutRepository repository) {
    // The direct write works because a lateinit property exposes its backing field with the
    // property's visibility, which is public here.
    instance.repository = repository;
  }
}
