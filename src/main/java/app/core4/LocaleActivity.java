/*
 * Rebuilds the activity's base context in the selected language before attaching it, so that
 * resources and layout direction follow that language.
 */
package app.core4;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import javax.inject.Inject;

import app.analytics3.LocaleContextWrapper;
import app.cache.PreferenceCache;
import app.cardutils.SdkUtils;

public class LocaleActivity extends InjectedActivity {
    @Inject
    public PreferenceCache preferenceCache;

    @Override
    public final void attachBaseContext(Context base) {
        Locale locale = new Locale(SdkUtils.getSelectedLanguage(base));
        // Setting the JVM default as well makes locale-dependent formatting match the chosen
        // language.
        Locale.setDefault(locale);
        Configuration config = null;
        if (base != null && base.getResources() != null)
            config = base.getResources().getConfiguration();
        if (config != null) {
            config.setLocale(locale);
            // Layout direction is taken from the locale, so right-to-left languages get a mirrored
            // layout.
            config.setLayoutDirection(locale);
        }
        LocaleContextWrapper localeContextWrapper = null;
        if (config != null && base != null){
            localeContextWrapper = new LocaleContextWrapper(base.createConfigurationContext(config));
        }
        super.attachBaseContext(localeContextWrapper);
    }
}
