package app.loyalty;

import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment;

/**
 * Implemented by the component that injects the loyalty programme screen; the screen's Hilt base
 * calls it when the fragment is first attached.
 */
public interface LoyaltyFragmentInjector {
    void injectMuseLoyaltyProgrammeFragment(MuseLoyaltyProgrammeFragment fragment);
}
