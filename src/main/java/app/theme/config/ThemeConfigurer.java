package app.theme.config;

import app.functional.d_2;

import io.LayoutConfig;

import markdown.render.CanvasConfig;
import markdown.render.ThemeConfigBase;

/**
 * Theme setup that installs a provider-backed canvas painter and caps layout height.
 */
public final class ThemeConfigurer extends ThemeConfigBase {

   public final d_2 provider;

   public ThemeConfigurer(d_2 provider) {
      this.provider = provider;
   }

   @Override
   public void configureCanvas(CanvasConfig config) {
      // Each configured canvas gets a new painter; only the provider is shared.
      config.painter = new androidx.compose.ui.graphics.colorspace.a_2(this.provider, 9);
   }

   @Override
   public void configureLayout(LayoutConfig config) {
      // Overwrites any incoming limit with eight lines.
      config.maxLines = 8;
   }
}
