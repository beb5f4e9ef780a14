/*
 * Wraps one MuseLoyaltyProgrammeFragment as a FragmentSource, exposing it through a final field
 * set once at construction.
 */
package muse.loyaltyprogramme;

import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment;
import source.FragmentSource;

public final class LoyaltyFragmentSource implements FragmentSource {
  public final MuseLoyaltyProgrammeFragment fragment;

  public LoyaltyFragmentSource(MuseLoyaltyProgrammeFragment viewModel) {
    this.fragment = viewModel;
  }
}
