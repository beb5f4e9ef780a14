/*
 * Renders the about-us fetch state into the fragment: loading shows the progress bar, and error or
 * success hides it. On success it takes the first search hit's content, a JSON string, and loads
 * that content's image through Glide. It then wraps the content's description HTML in a page whose
 * font and text direction follow the app settings, and shows that page in the web view. Other
 * statuses leave the views unchanged.
 */
package app.aboutus.tasks

import android.view.View
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ContentResponse
import com.garnelia.levelshoes.ui.profile.about.AboutUsFragment
import com.levelshoes.R
import com.google.gson.JsonParser

class AboutUsStateObserver(private val fragment: AboutUsFragment) :
    (ApiResource<*>) -> Unit {
    override fun invoke(resource: ApiResource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            ResourceStatus.ERROR -> {
                fragment.binding.progressBar.visibility = View.GONE
            }

            ResourceStatus.SUCCESS -> {
                fragment.binding.progressBar.visibility = View.GONE
                // Missing data, an empty hit list or null content stop here without any message,
                // leaving the progress bar hidden and the web view as it was.
                val baseModel = resource.data as BaseModel<*>?
                baseModel?.hits?.hits?.getOrNull(0)?.let { hit ->
                    val contentResponse = hit.source as ContentResponse?
                    contentResponse?.content?.let { content ->

                        val hit2 = JsonParser.parseString(content).asJsonObject

                        val description = hit2["description"].asString
                        // A missing or JSON-null image still makes a Glide request, with an empty
                        // string.
                        Glide.with(fragment.binding.imageView.context)
                            .load(hit2["image"]?.takeUnless { it.isJsonNull }?.asString ?: "")
                            .into(fragment.binding.imageView)

                        val needHelp = hit2["needhelp"].asJsonObject

                        val address = needHelp["address"].asString
                        val tollFree = needHelp["tollfree"].asString

                        // The font URL carries its own quotes so it drops straight into the CSS
                        // url(), and any language other than "en" gets the Arabic font.
                        val fontFileName =
                            if (fragment.viewModel.value.registerRepository.languagePreference.currentLanguage() == "en")
                                "\"file:///android_asset/fonts/figtree_regular.ttf\"" else "\"file:///android_asset/fonts/noto_kufi_arabic_regular.ttf\""
                        val fontFamily =
                            if (fragment.viewModel.value.registerRepository.languagePreference.currentLanguage() == "en") "FigTree" else "Cairo"

                        // Text direction comes from the is_arabic resource flag, separately from
                        // the language preference that chooses the font.
                        val dir =
                            if (fragment.requireContext().resources.getBoolean(R.bool.is_arabic)) {
                                "dir=\"rtl\""
                            } else {
                                "dir=\"ltr\""
                            }
                        val styledHtmlContent = buildString {
                            append("<html><head>")
                            append("<style type=\"text/css\">")
                            append("@font-face {")
                            append("font-family: $fontFamily;")
                            append("src: url($fontFileName)")
                            append("}")
                            append("body{font-family: $fontFamily}")
                            append("</style></head><body $dir>")
                            // The description is appended as markup inside the body element.
                            append(description)
                            append("</body></html>")
                        }

                        fragment.binding.webView.loadDataWithBaseURL(
                            null, styledHtmlContent,
                            "text/html; charset=utf-8", "UTF-8",
                            null
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
