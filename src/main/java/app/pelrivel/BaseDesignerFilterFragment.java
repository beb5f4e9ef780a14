package app.pelrivel;

/**
 * Hilt base of PLPSearchFilterDesignersFragment. That fragment has no injected members, so injection only marks it
 * injected; the component, context wrapper and view model factory come from BaseHiltFragment.
 */
public abstract class BaseDesignerFilterFragment extends BaseHiltFragment {

    @Override
    protected void inject() {
        injected = true;
    }
}
