package app.story;

/**
 * Implemented by the component that injects the story screen. The fragment's base looks it up
 * when the fragment is first attached.
 */
public interface StoryFragmentInjector {
}
