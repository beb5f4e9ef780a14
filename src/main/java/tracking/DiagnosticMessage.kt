/*
 * Produces a diagnostic value only when invoked, selected by an integer branch: branches 0 to 8
 * format log strings from source, size and details, branch 9 runs a regex match, and any other
 * branch builds an array of element descriptors. source and details are untyped and cast per
 * branch, so callers must pass the types that branch expects, or invoke throws ClassCastException.
 * The secondary constructors only reorder arguments, and one of them pins the branch to descriptor
 * building.
 */
package tracking

import android.util.DisplayMetrics
import android.view.KeyEvent
import app.cardutils.SdkUtils
import app.clicks2.InAppWebView
import app.config2.Attribute
import app.config2.Event
import app.event.EventProcessor
import app.functional.Function0
import app.model2.DescriptorModel
import app.sequence.ElementDescriptor
import app.sequence.EmptyBuilder
import app.sequence.IndexedAll
import app.switchmap.BackPressHandler
import binding.AddressGroupBinding
import inapp.campaign.model.CampaignMeta
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import regex.RegexMatcher

internal class DiagnosticMessage(private val source: Any, private val size: Int, private val details: Any, private val branch: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Branch 10 reaches the else case, so this constructor always builds size descriptors, which
     * needs at least size entries in the model's names.
     */
    constructor(size: Int, source: String, details: DescriptorModel) : this(source, size, details, 10)

    /**
     * Same fields in another argument order; the branch is still chosen by the caller.
     */
    constructor(source: Any, details: Any, size: Int, branch: Int) : this(source, size, details, branch)

    override fun invoke(): Any? {
        return when (branch) {
            0 -> "${(source as EventProcessor).helper} trackEvent() : Can't track ${(details as Event).name} size of $size"
            1 -> "Core_ReportsHandler addRetryReason() : existing retryReasons: ${details as String}, responseCode: $size"
            // details must be a Ref.ObjectRef, so the attribute named is whatever it holds at
            // invoke time.
            2 -> "Core_UserAttributeHandler trackUserAttributeIfRequired() : Can't track attribute ${((details as Ref.ObjectRef<*>).element as Attribute).name} size of $size"
            3 -> {
                val campaign = details as CampaignMeta
                "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaign.campaignId} current screen orientation: $size supported orientations : ${campaign.supportedOrientations} reason: in-app is not supported on current orientation."
            }
            4 -> "${(source as BackPressHandler).tag} handleBackPress() : onKey() : $size ${(details as KeyEvent).action}"
            5 -> "${((source as InAppWebView).owner)} onKeyDown() : Keycode: $size, event: ${details as KeyEvent}"
            6 -> "PushBase_9.1.0_Utils isOEMBlackListedForGif() : deviceManufacturer=${source as String}, deviceVersion=$size, blackListedOEMS: ${details as Map<*, *>}"
            // Branches 7 and 8 log the same text; only the width source differs, a mutable IntRef
            // here and DisplayMetrics below.
            7 -> "${(source as AddressGroupBinding).tag} scaleBitmap() : Scaled dimensions: width: ${(details as Ref.IntRef).element} height: $size"
            8 -> "${(source as AddressGroupBinding).tag} scaleBitmap() : Scaled dimensions: width: ${(details as DisplayMetrics).widthPixels} height: $size"
            // Returns the match result rather than a string, which is why invoke returns Any?.
            9 -> (source as RegexMatcher).matchAt(size, details as CharSequence)
            // One descriptor per element name, each named "<source>.<element name>"
            else -> Array<ElementDescriptor>(size) { index -> SdkUtils.buildDescriptor("${source as String}.${(details as DescriptorModel).names[index]}", IndexedAll, arrayOf(), EmptyBuilder) }
        }
    }
}
