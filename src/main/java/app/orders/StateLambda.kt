/*
 * Routes one Function1 object to many unrelated callbacks, chosen by the integer selector fixed at
 * construction together with the captured object. These callbacks include fragment navigation,
 * splash routing, Compose layer and state updates, ApiResource observers that drive loading,
 * success and error UI, and analytics attribute maps. Others are collection, map and regex string
 * helpers and kotlinx.serialization descriptor building. invoke casts both captured and the
 * incoming value to the types its branch expects, so pairing a selector with the wrong captured
 * object throws ClassCastException. Selectors 1–6, 13–16 and 23–26 forward to helper methods that
 * switch on selector a second time. A selector outside 0–26 returns captured as a KSerializer.
 */
package app.orders

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.analytics4.AppUtils
import app.bag2.CallbackAdapter
import app.config2.Attribute
import app.config2.Event
import app.fenreno.DismissClickListener
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.pool.PendingTask
import app.pool.QueueStatusLog
import app.pool.TaskHandler
import app.registration.RegisterSuccessBottomSheet
import app.search.SearchToHomeRevampNavigation
import app.theme.config.MarkdownTextRenderer
import app.user.UserAttributes
import app.wishlist.ui.WishlistAnimationState
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.needhelp.FaqDetailResponse
import com.garnelia.levelshoes.data.models.needhelp.FaqResponse
import com.garnelia.levelshoes.data.models.orders.Order
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.common.views.GuestUserRegistrationView
import com.garnelia.levelshoes.ui.onboarding.OnBoardingActivity
import com.garnelia.levelshoes.ui.orders.OrdersFragment
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessFragment
import com.garnelia.levelshoes.ui.ordersuccess.views.CustomPasswordView
import com.garnelia.levelshoes.ui.profile.faq.FaqDetailsFragment
import com.garnelia.levelshoes.ui.profile.faq.FaqFragment
import com.garnelia.levelshoes.ui.profile.preferences.PreferencesFragment
import com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsFragment
import com.garnelia.levelshoes.ui.search.SubCategoryFragment
import com.garnelia.levelshoes.ui.splash.SplashActivity
import com.levelshoes.R
import core.authorization.AuthorizationHandler
import core.authorization.AuthorizationLogMessage
import core.model.analytics.UserSession
import events.Listener
import events.SubscriberList
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import ui.faq.adapter.FaqDetailAdapter
import ui.faq.adapter.NeedHelpFaqAdapter
import utils.EventAttributeTransformer
import kotlin.jvm.internal.Lambda

// One function object shared by many call sites; [selector] picks the behaviour.
@OptIn(InternalSerializationApi::class)
class StateLambda(val captured: Any, val selector: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Side-effect branches return Unit, and the lookup and formatting branches (8, 17–20, 22, 24,
     * 26 and else) return a value. The runtime type expected for value depends entirely on
     * selector.
     */
    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val order = value as Order
                val fragment = captured as OrdersFragment
                val actionId = com.levelshoes.R.id.action_ordersFragment_to_orderDetailsFragment
                // The order is stored on the shared view model before navigating, so the
                // destination reads the clicked order through selectedOrder rather than through
                // navigation arguments.
                fragment.viewModel.selectedOrder = order
                // The action id and the fragment's nav controller are handed to
                // AppUtils.navigateIfPresent.
                AppUtils.navigateIfPresent(NavHostFragment.findNavController(fragment), actionId)
                return Unit
            }

            // These six selectors share one path; onResourceChanged switches on selector again to
            // pick the fragment type and its UI updates.
            1, 2, 3, 4, 5, 6 -> {
                onResourceChanged(value as ApiResource<*>?)
                return Unit
            }

            7 -> {
                val activity = captured as SplashActivity
                // The preference defaults to false, so a missing key sends the user to onboarding
                // instead of the main screen.
                if (activity.splashViewModel.configurationRepository.appCache.cachePrefs
                        .getBoolean("key_onboarding_completed", false)
                ) {
                    // A deep-link Uri the splash was launched with is passed on as the "LINK"
                    // extra; a null Uri adds no extra.
                    val data: Uri? = activity.intent.data
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java).apply {
                            data?.let { putExtra("LINK", it) }
                        }
                    )
                    // finishAffinity closes the splash and the activities beneath it in its task,
                    // so pressing back from the next screen cannot return here.
                    activity.finishAffinity()
                } else {
                    val uri = activity.intent.data
                    activity.startActivity(
                        Intent(activity, OnBoardingActivity::class.java).apply {
                            uri?.let { putExtra("LINK", it) }
                        }
                    )
                    // The fade transition is applied only on the onboarding path; the main-screen
                    // path keeps the default animation.
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    activity.finishAffinity()
                }
                return Unit
            }

            8 -> {
                // The index still selects from the captured list, so an index outside the list
                // throws IndexOutOfBoundsException before the constant string is returned.
                val product =
                    (captured as List<WishListResponse.ProductList.Product>)[(value as Number).toInt()]
                return "product_in_stock"
            }

            9 -> {
                val state = captured as WishlistAnimationState
                (value as GraphicsLayerScope).apply {
                    // Both axes take the same scale value, so the layer grows and shrinks
                    // uniformly.
                    scaleX = state.scale
                    scaleY = state.scale
                }
                return Unit
            }

            10 -> {
                (value as Number).toFloat()
                val wasActive = captured as MutableState<Boolean>
                // Only a true flag is written, so repeated callbacks after the first leave the
                // state unchanged and trigger no further writes.
                if (wasActive.value) {
                    wasActive.value = false
                }
                return Unit
            }

            11 -> {
                val token = value as String
                val handler = captured as AuthorizationHandler
                // The new token is logged and stored on every call, whether or not the app is in
                // the foreground.
                handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 2))
                handler.token = token
                // When the app is in the background, the token is kept but neither flag changes.
                // In the foreground, the handler is marked as pending validation and its retry
                // count restarts at 0.
                if (!LifecycleScopes.isAppInBackground()) {
                    handler.isValidationPending.update(true)
                    handler.retryCount.update(0)
                }
                return Unit
            }

            12 -> {
                val task = value as PendingTask
                val handler = captured as TaskHandler
                handler.logger.log(message = QueueStatusLog(handler, task, 2))
                // The finished task's name is removed so that its tag no longer counts as a
                // repeating task on this handler.
                handler.repeatingTaskTags.remove(task.name)
                return Unit
            }

            13, 14, 15, 16 -> {
                // Four selectors fill a UserAttributes from the captured object; buildDataMap
                // picks which fields are copied.
                buildDataMap(value as UserAttributes)
                return Unit
            }

            // The identity check keeps a collection that contains itself from recursing while its
            // elements are turned into text. For example, a list holding itself prints that
            // element as "(this Collection)".
            17 -> return if (value === captured) "(this Collection)" else value.toString()
            // Key and value are joined with "=", so the entry 1 to "a" gives "1=a". Either side
            // being the captured map prints "(this Map)" instead.
            18 -> return (value as Map.Entry<*, *>).let { listOf(it.key, it.value) }.joinToString("=") { if (it === captured) "(this Map)" else it.toString() }
            // Looks up a regex group by index. An index within range whose group did not take part
            // in the match yields null.
            19 -> return (captured as MatchGroupCollection).get((value as Number).toInt())
            // IntRange ends are inclusive here, so "abcdef" with 1..3 yields "bcd".
            20 -> return (captured as CharSequence).substring(value as IntRange)
            21 -> {
                val list = captured as SubscriberList
                // Each subscriber receives the same event value with its own stored argument, in
                // list order.
                for (entry in list.items) {
                    (entry.listener as Listener).onEvent(value, entry.argument)
                }
                return Unit
            }

            // The pair's first string is compared with captured using compareValues, which orders
            // null before any non-null value.
            22 -> return compareValues((value as Pair<*, *>).first as String?, captured as Comparable<*>)
            23 -> {
                // Selectors 23 and 25 fill the descriptor builder; buildSerialDescriptor decides
                // what is added.
                buildSerialDescriptor(value as ClassSerialDescriptorBuilder)
                return Unit
            }

            // Returns a "name: serialName" label for one element of the captured descriptor.
            24 -> return describeElement((value as Number).toInt())

            25 -> {
                buildSerialDescriptor(value as ClassSerialDescriptorBuilder)
                return Unit
            }

            26 -> return describeElement((value as Number).toInt())

            else -> return captured as KSerializer<*>
        }
    }

    /**
     * Formats element index of the captured SerialDescriptor as its element name, a colon and the
     * element's serial name. For example, an element "id" whose descriptor is Int's gives "id:
     * kotlin.Int". Both branches produce the same format, so selectors 24 and 26 return identical
     * text for the same descriptor and index.
     */
    fun describeElement(index: Int): String {
        when (selector) {
            24 -> {
                val descriptor = captured as SerialDescriptor
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            else -> {
                val descriptor = captured as SerialDescriptor
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
        }
    }

    /**
     * Copies fields of the captured object into userAttributes. Each put passes the value first
     * and the key second, so swapping the arguments would store keys as values.
     */
    fun buildDataMap(userAttributes: UserAttributes) {
        when (selector) {
            13 -> {
                val event = captured as Event
                userAttributes.put(event.name, "eventName")
                // The raw attributes and their EventAttributeTransformer output are stored under
                // separate keys, so both forms travel together.
                userAttributes.put(event.attributes, "eventAttributes")
                userAttributes.put(
                    EventAttributeTransformer.transform(event.attributes),
                    "eventAttributeTransformed"
                )
                userAttributes.put(event.isInteractive, "isInteractive")
                // The datapoint is wrapped in a new JSONObject before it is stored, instead of
                // being stored as it is.
                userAttributes.put(JSONObject(event.datapoint), "datapoint")
                return
            }

            14 -> {
                val attribute = captured as Attribute
                userAttributes.put(attribute.name, "name")
                userAttributes.put(attribute.`value`, "value")
                // The data type is derived from the value through LifecycleScopes.dataType and
                // stored as text next to the name and value.
                userAttributes.put(LifecycleScopes.dataType(attribute.`value`).toString(), "datatype")
                return
            }

            15 -> {
                val session = captured as UserSession
                userAttributes.put(session.sessionId, "sessionId")
                userAttributes.put(session.startTime, "startTime")
                val sourceObject = LifecycleScopes.toJsonObject(session.source)
                // "source" is added only when the session source converts to a JSON object; a null
                // conversion leaves the key absent.
                if (sourceObject != null) {
                    userAttributes.put(sourceObject, "source")
                }
                return
            }

            else -> {
                // Selector 16 ends up here and stores the whole captured map under "identities".
                userAttributes.put(captured as Map<*, *>, "identities")
                return
            }
        }
    }

    /**
     * Updates the fragment held in captured to match the resource's status. Selector 1 reads the
     * status through a safe call, so a null resource falls to its else branch. The other selectors
     * unwrap with !!, and a null resource throws NullPointerException.
     */
    fun onResourceChanged(resource: ApiResource<*>?) {
        when (selector) {
            1 -> {
                val fragment = captured as OrderSuccessFragment
                when (resource?.status) {
                    ResourceStatus.LOADING -> {
                        // During loading, both the fragment-level loading state and the guest
                        // registration view's own spinner are switched on.
                        OrderSuccessFragment.setLoadingState(fragment, true)
                        (fragment.binding.guestUserRegistrationView as GuestUserRegistrationView).setLoading(
                            true
                        )
                    }

                    ResourceStatus.SUCCESS -> {
                        OrderSuccessFragment.setLoadingState(fragment, false)
                        // A SUCCESS status implies a non-null resource, but its data may still be
                        // null.
                        val userData = resource!!.data as LogInUserResponse?
                        val viewModel = fragment.orderSuccessViewModel
                        // toString on a null id or null userData yields the text "null", and that
                        // text is sent as the user id.
                        val userId = userData?.id.toString()
                        val repository = viewModel.configurationRepository
                        EcommerceAnalytics.setUserProperties(
                            repository.appCache.getSelectedLanguage(),
                            repository.appCache.getCountry()?.name,
                            userId,
                            viewModel.getUserType(),
                            repository.getStoreLocale(),
                            AppUtils.genderFromLandingKey(
                                repository.appCache.getGender() ?: ""
                            )
                        )
                        // The registration event is recorded only when the response carries an
                        // email.
                        if (userData?.email != null) {
                            AnalyticsEvents.trackRegistration(userData.email)
                        }
                        AnalyticsEvents.setUserProperties(
                            userData,
                            repository.appCache.getDeviceId(),
                            repository.appCache.getSelectedLanguage(),
                            repository.appCache.getCountry()?.name,
                            userId,
                            viewModel.getUserType(),
                            repository.getStoreLocale(),
                            AppUtils.genderFromLandingKey(repository.appCache.getGender() ?: "")
                        )
                        (fragment.binding.guestUserRegistrationView as GuestUserRegistrationView).setLoading(
                            false
                        )
                        // After a successful registration, the view switches its title and
                        // description to the success strings and hides the password entry.
                        val registrationView =
                            fragment.binding.guestUserRegistrationView as GuestUserRegistrationView
                        (registrationView.binding.textTitle as MaterialTextView).text =
                            registrationView.context.getString(
                                R.string.order_success_guest_user_registration_success_view_title
                            )
                        (registrationView.binding.textDescription as MaterialTextView).text =
                            registrationView.context.getString(
                                R.string.order_success_guest_user_registration_success_view_description
                            )
                        registrationView.binding.customPasswordView.visibility = View.GONE
                    }

                    ResourceStatus.ERROR -> {
                        OrderSuccessFragment.setLoadingState(fragment, false)
                        (fragment.binding.guestUserRegistrationView as GuestUserRegistrationView).setLoading(
                            false
                        )
                        // The snackbar is shown only when the error carries a message; otherwise
                        // the error clears the spinners silently.
                        val errorMessage = resource!!.message
                        if (errorMessage != null) {
                            fragment.showSnackBar(errorMessage)
                        }
                    }

                    else -> {
                        // A null resource and any other status reach this branch, which just
                        // clears both loading indicators.
                        OrderSuccessFragment.setLoadingState(fragment, false)
                        (fragment.binding.guestUserRegistrationView as GuestUserRegistrationView).setLoading(
                            false
                        )
                    }
                }
            }

            2 -> {
                when (resource!!.status) {
                    ResourceStatus.LOADING -> {
                        (captured as FaqDetailsFragment).binding.progressBar.visibility =
                            View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = captured as FaqDetailsFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        val response = resource.data as FaqDetailResponse
                        fragment.binding.toolbar.title = response.title
                        // Each success builds a new adapter from the response content and replaces
                        // the one already on the list.
                        val adapter = FaqDetailAdapter(response.content)
                        fragment.binding.recyclerView.adapter = adapter
                    }

                    ResourceStatus.ERROR -> {
                        (captured as FaqDetailsFragment).binding.progressBar.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }

            3 -> {
                when (resource!!.status) {
                    ResourceStatus.LOADING -> {
                        (captured as FaqFragment).binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = captured as FaqFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        // The data is cast without a null check, so a SUCCESS without data throws
                        // here.
                        val response = resource.data as FaqResponse
                        fragment.binding.toolbar.title = response.title
                        val adapter = NeedHelpFaqAdapter(
                            response.content,
                            CallbackAdapter(fragment, 17)
                        )
                        fragment.binding.recyclerFaq.adapter = adapter
                    }

                    ResourceStatus.ERROR -> {
                        (captured as FaqFragment).binding.progressBar.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }

            4 -> {
                when (resource!!.status) {
                    ResourceStatus.LOADING -> {
                        (captured as PreferencesFragment).binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = captured as PreferencesFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        // The success sheet is opened on the child fragment manager, so it belongs
                        // to this fragment.
                        val bottomSheet = RegisterSuccessBottomSheet("Preferences", null)
                        bottomSheet.show(fragment.childFragmentManager, bottomSheet.tag)
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = captured as PreferencesFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        val errorMessage = resource.message
                        if (errorMessage != null) {
                            // The dialog can only be closed through its OK button, and it appears
                            // only when the error has a message.
                            AppUtils.createMessageDialogBuilder(
                                fragment.requireContext(),
                                errorMessage,
                                fragment.getString(R.string.app_name)
                            ).setPositiveButton(R.string.ok, DismissClickListener(5))
                                .setCancelable(false).show()
                        }
                    }

                    else -> {
                    }
                }
            }

            5 -> {
                when (resource!!.status) {
                    ResourceStatus.LOADING -> {
                        val progressView =
                            (captured as TermsAndConditionsFragment).binding.progressView
                        progressView.setProgressVisible(true)
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = captured as TermsAndConditionsFragment
                        fragment.binding.progressView.setProgressVisible(false)
                        // SUCCESS data must be a Pair of a title text and a markdown body string.
                        // The subtitle becomes visible only after both are set.
                        val data = resource.data as Pair<*, *>
                        fragment.binding.titleText.text = data.first as CharSequence
                        MarkdownTextRenderer.renderMarkdown(
                            fragment.binding.bodyText,
                            data.second as String,
                            null
                        )
                        fragment.binding.subtitleText.visibility = View.VISIBLE
                    }

                    ResourceStatus.ERROR -> {
                        val progressView =
                            (captured as TermsAndConditionsFragment).binding.progressView
                        progressView.setProgressVisible(false)
                    }

                    else -> {
                    }
                }
            }

            else -> {
                when (resource!!.status) {
                    ResourceStatus.LOADING -> {
                        (captured as SubCategoryFragment).binding.progressBar.visibility =
                            View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = captured as SubCategoryFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        // A null payload skips navigation, leaving only the hidden progress bar.
                        if (resource.data != null) {
                            // launchWhenStarted runs the navigation block only while the
                            // fragment's lifecycle is at least STARTED.
                            fragment.lifecycleScope
                                .launchWhenStarted(SearchToHomeRevampNavigation(fragment, resource, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = captured as SubCategoryFragment
                        // On error the screen pops itself off the back stack, then hides the
                        // progress bar.
                        NavHostFragment.findNavController(fragment).popBackStack()
                        fragment.binding.progressBar.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fills a class descriptor builder. Selector 23 adds a "type" string element and a contextual
     * "value" element named after the polymorphic base class. For example, a base class named
     * Shape gives "kotlinx.serialization.Polymorphic<Shape>". In both branches, the builder's
     * annotations are read by reflection from the private field "_annotations" of the captured
     * serializer.
     */
    fun buildSerialDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (selector) {
            23 -> {
                builder.element("type", String.serializer().descriptor)
                val serializer = captured as PolymorphicSerializer<*>
                val name =
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                builder.element(
                    "value",
                    buildSerialDescriptor(name, SerialKind.CONTEXTUAL)
                )
                // The field is looked up on PolymorphicSerializer itself, so a subclass instance
                // still resolves it.
                builder.annotations = PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(serializer) as List<Annotation>
                return
            }

            else -> {
                // Here the field is looked up on the captured object's own runtime class.
                // getDeclaredField throws NoSuchFieldException when that exact class does not
                // declare it, even if a superclass does.
                val annotations = captured.javaClass.getDeclaredField("_annotations").apply { isAccessible = true }.get(captured) as List<Annotation>
                builder.annotations = annotations
                return
            }
        }
    }
}
