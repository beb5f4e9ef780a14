package app.theme.config;

import kotlin.jvm.functions.Function1;

import markdown.render.CanvasConfig;
import markdown.render.LayoutConfig;
import markdown.render.MarkdownPlugin;

/**
 * Theme setup that hands tapped links to the provider and caps layout height.
 */
public final class ThemeConfigurer implements MarkdownPlugin {

   public final Function1 provider;

   public ThemeConfigurer(Function1 provider) {
      this.provider = provider;
   }

   @Override
   public void configureCanvas(CanvasConfig config) {
      // A null provider leaves links opening their URL.
      config.painter = this.provider;
   }

   @Override
   public void configureLayout(LayoutConfig config) {
      // Overwrites any incoming limit with eight lines.
      config.maxLines = 8;
   }
}
