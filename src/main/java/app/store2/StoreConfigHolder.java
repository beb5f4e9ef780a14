package app.store2;

import com.garnelia.levelshoes.data.models.config.Store;

import javax.inject.Inject;

import app.cardpayment.CreditCardUiState;

/**
 * Injectable mutable holder; all fields but searchQuery start null until assigned.
 */
public final class StoreConfigHolder {

  @Inject
  public StoreConfigHolder() {
  }

  public Store store;

  public CreditCardUiState repository;

  public String storeName;

  /** The cart loaded in this session; null when none is. */
  public Object cart;

  public String searchQuery = "";

  /** Forgets what this session held; each value goes back to how a new session starts. */
  public void clear() {
    store = null;
    repository = null;
    storeName = null;
    cart = null;
    searchQuery = "";
  }
}
