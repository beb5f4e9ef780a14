package com.garnelia.levelshoes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app from its start as a shopper would: launch, wait, read texts, tap views. */
object AppScreens {

    /** Launches the launcher activity through the app's own Application. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Launches the app and goes through onboarding (first store offered, [gender]) to the main screen, once its start-up work has ended. */
    fun startAsShopper(gender: String = "Women"): Activity {
        val splash = launch()
        check(waitUntil { shadowOf(splash).peekNextStartedActivity() != null }) { "the splash stays" }
        val onboarding = follow(splash)!!
        tap(onboarding, "button_continue")
        tapText(onboarding, gender)
        check(waitUntil { shadowOf(onboarding).peekNextStartedActivity() != null }) { "onboarding stays: " + texts(onboarding) }
        return follow(onboarding)!!.also { waitForStartUp(it) }
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens the activity that [from] started last, or null when it started none. */
    fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let(::open)

    /** Runs the main looper and background work until [condition] holds, for at most [tenths] tenths of a second (20 s, for slower machines). */
    fun waitUntil(tenths: Int = 200, condition: () -> Boolean): Boolean {
        for (i in 0 until tenths) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    fun texts(activity: Activity): List<String> = textsIn(activity.window.decorView)

    /** The shown view with the id [name] (as in R.id), or null. */
    fun view(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return find(activity.window.decorView) { it.id == id && it.isShown }
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the shown view that reads [text]. */
    fun tapText(activity: Activity, text: String) = tapTextIn(activity.window.decorView, text)

    fun tap(activity: Activity, name: String) {
        check(waitUntil { view(activity, name) != null }) { "no $name on " + activity.javaClass.simpleName + ": " + texts(activity) }
        view(activity, name)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the main screen's account tab. */
    fun openAccount(main: Activity) = tap(main, "nav_account")

    /** Types [text] into the shown view [name]: an edit text, or the first edit text inside it. */
    fun enter(activity: Activity, name: String, text: String) {
        check(waitUntil { view(activity, name) != null }) { "no $name on " + activity.javaClass.simpleName + ": " + texts(activity) }
        (find(view(activity, name)!!) { it is EditText } as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Calls the server replacement's storefront API as the app does and returns the answer's body. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): String {
        val connection = java.net.URL(System.getProperty("storefront.url") + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) { connection.doOutput = true; connection.outputStream.use { it.write(body.toByteArray()) } }
        return ((if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: "")
    }

    /** Registers a customer on the server replacement and returns their token. */
    fun registerCustomer(email: String, password: String = "Secret#123"): String {
        api("POST", "rest/V1/customers", """{"customer":{"email":"$email","firstname":"Ada","lastname":"Lane"},"password":"$password"}""")
        return api("POST", "rest/V1/integration/customer/token", """{"username":"$email","password":"$password"}""").trim('"')
    }

    /** Signs in from the account tab's sign-in button with [email] and [password]. */
    fun signIn(main: Activity, email: String, password: String = "Secret#123") {
        openAccount(main)
        tap(main, "button_sign_in")
        enter(main, "input_email", email)
        enter(main, "view_custom_password", password)
        tap(main, "button_sign_in")
        // signed in (the form is gone and the account screen shows the email) or refused (a dialog)
        waitUntil { (view(main, "input_email") == null && email in texts(main)) || dialogTexts().isNotEmpty() }
    }

    /** The texts of the dialog shown last, or none when no dialog shows. */
    fun dialogTexts(): List<String> =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::textsIn) ?: emptyList()

    /** The dialog or bottom sheet shown last of those that still show and read [text], if any. */
    fun dialogWith(text: String): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && text in (it.window?.decorView?.let(::textsIn) ?: emptyList()) }

    /** Taps the button or text that reads [text] (or its nearest clickable parent) on the dialog or bottom sheet shown last that has it. */
    fun tapInDialog(text: String) {
        check(waitUntil { dialogWith(text) != null }) { "no \"$text\" on the dialog: " + dialogTexts() }
        tapTextIn(dialogWith(text)!!.window!!.decorView, text)
    }

    /**
     * Places a cash-on-delivery order of one pair for the customer with [token] through the server
     * replacement's API, as checkout does (address, bag, delivery address, payment); returns its id.
     */
    fun placeOrder(token: String, vpn: String = "NA-W-CLR01", sizeId: String = "100136"): String {
        val me = org.json.JSONObject(api("PUT", "rest/V1/customers/me", """{"customer":{"addresses":[{"firstname":"Ada","lastname":"Lane","street":["1 Palm Street"],"city":"Dubai","country_id":"AE","telephone":"+971 501234567"}]}}""", token))
        val addressId = me.getJSONArray("addresses").getJSONObject(0).get("id").toString()
        api("POST", "checkout/cart/add/item/v1", """{"vpn":"$vpn","sizeID":"$sizeId","quantity":1}""", token)
        api("POST", "checkout/cart/deliveryAddress/select/v1", """{"addressID":"$addressId"}""", token)
        return org.json.JSONObject(api("POST", "checkout/payment/start/v1", """{"type":"cashOnDelivery"}""", token)).getString("orderID")
    }
}

/** The server replacement's answer to a GET of [path] (no leading slash), as JSON. */
fun serverGet(path: String, token: String? = null): com.google.gson.JsonObject {
    return com.google.gson.JsonParser.parseString(AppScreens.api("GET", path, token = token)).asJsonObject
}

/**
 * Opens the product details of [vpn] as a product list's tap does (app.plp.OpenProductDetailsLambda):
 * the list's product hit as "product" JSON, through the shown tab's NavController; returns the screen.
 */
fun openProductDetails(main: com.garnelia.levelshoes.ui.MainActivity, vpn: String): androidx.fragment.app.Fragment {
    val source = serverGet("catalog/product/vpn/$vpn/v1")["hits"].asJsonObject["hits"].asJsonArray[0].asJsonObject["_source"]
    val gson = com.google.gson.Gson()
    val product = gson.toJson(gson.fromJson(source, com.garnelia.levelshoes.data.models.Product::class.java))
    val nav = main.navSelection!!.value!!
    nav.navigate(com.levelshoes.R.id.action_from_plp_to_product_details, android.os.Bundle().apply {
        putString("product", product); putString("gender", "women")
    })
    AppScreens.waitUntil { nav.currentDestination?.id == com.levelshoes.R.id.productDetailsScreen }
    return main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
}

/** The shown dialog fragment tagged [tag] among [host]'s child fragments, once it shows (10 s at most). */
fun sheet(host: androidx.fragment.app.Fragment, tag: String): androidx.fragment.app.DialogFragment {
    val fragment = { host.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment? }
    check(AppScreens.waitUntil { fragment()?.dialog?.isShowing == true }) { "no $tag over " + host.javaClass.simpleName }
    return fragment()!!
}

/** The shown texts under [root] (a dialog's view, for one). */
fun textsIn(root: android.view.View): List<String> = ArrayList<String>().also { list ->
    AppScreens.find(root) { if (it is android.widget.TextView && it.isShown && it.text.isNotBlank()) list.add(it.text.toString()); false }
}

/** Taps the shown view under [root] that reads [text] (or its nearest clickable parent). */
fun tapTextIn(root: android.view.View, text: String) {
    val match = { v: android.view.View -> v is android.widget.TextView && v.isShown && v.text.toString() == text }
    check(AppScreens.waitUntil { AppScreens.find(root, match) != null }) { "no \"$text\" in " + textsIn(root) }
    var clickable = AppScreens.find(root, match)!!
    while (!clickable.isClickable && clickable.parent is android.view.View) clickable = clickable.parent as android.view.View
    clickable.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Puts sizes (product sku to child sku) into the guest's cart as add-to-bag does, then opens the bag tab of [main]. */
fun AppScreens.openBagWith(main: Activity, vararg sizes: Pair<String, String>) {
    val bag = androidx.lifecycle.ViewModelProvider(main as androidx.activity.ComponentActivity)[com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel::class.java]
    val quoteId = bag.shoppingBagRepository.ordersRepository.resolveQuoteId(true, true)
    for ((sku, childSku) in sizes) {
        bag.shoppingBagRepository.addItemToCart(false, childSku, true, sku, quoteId, 0, childSku, true)
    }
    tap(main, "nav_shopping_bag")
}

/** Opens the order review of a new shopper whose bag holds [sizes], from the bag's secure checkout. */
fun AppScreens.openCheckout(vararg sizes: Pair<String, String>): Activity {
    val main = startAsShopper()
    openBagWith(main, *sizes)
    tapText(main, "Secure checkout")
    check(waitUntil { texts(main).containsAll(listOf("Place order", "Add a delivery address", "Google Pay")) }) { texts(main).toString() }
    return main
}

/** From the order review: taps the payment method it names (or "Add payment method" while it holds none), which opens the payment sheet. */
fun AppScreens.openPaymentMethods(main: Activity) {
    val shown = { listOf("textPaymentMethod", "textAddPaymentMethod").firstOrNull { (view(main, it) as? TextView)?.text?.isNotBlank() == true } }
    check(waitUntil { shown() != null }) { "no payment method: " + texts(main) }
    tap(main, shown()!!)
}

/** Scrolls the list with the id [listName] item by item until a shown view reads [text]; false when none does. */
fun AppScreens.scrollToText(activity: Activity, listName: String, text: String): Boolean {
    val id = activity.resources.getIdentifier(listName, "id", activity.packageName)
    return waitUntil {
        val list = activity.findViewById<View>(id) as? androidx.recyclerview.widget.RecyclerView
        (0 until (list?.adapter?.itemCount ?: 0)).any { i ->
            list!!.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            texts(activity).contains(text)
        }
    }
}

/** The fragment shown in the selected tab of the main screen, or null. */
fun AppScreens.shownFragment(activity: Activity): androidx.fragment.app.Fragment? =
    (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
        ?.firstOrNull { it.isVisible && it is androidx.navigation.fragment.NavHostFragment }
        ?.childFragmentManager?.primaryNavigationFragment

/** Taps the view with the id [name] that lies over the same row as the shown text [text] (a clickable area over a header). */
fun AppScreens.tapOver(activity: Activity, text: String, name: String) {
    val id = activity.resources.getIdentifier(name, "id", activity.packageName)
    var row: View? = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
    while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
    checkNotNull(row?.findViewById<View>(id)) { "no $name over \"$text\": " + texts(activity) }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Search, product lists and designers, reached as a shopper would. */
object SearchScreens {

    /** Opens the search tab of the bottom navigation and its search field, and types [query]. */
    fun typeSearch(main: Activity, query: String): android.widget.EditText {
        AppScreens.tap(main, "nav_search")
        AppScreens.tap(main, "editSearch")
        check(AppScreens.waitUntil { AppScreens.view(main, "textCancel") != null }) { "no search field: " + AppScreens.texts(main) }
        val field = AppScreens.view(main, "editSearch") as android.widget.EditText
        field.setText(query)
        // the typed search waits half a second after the last key
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        return field
    }

    /** Opens the designers tab of the bottom navigation and the product list of [designer]. */
    fun openDesigner(main: Activity, designer: String) {
        AppScreens.tap(main, "nav_a_z")
        AppScreens.tapText(main, designer)
        check(AppScreens.waitUntil { AppScreens.view(main, "toolbarRightIcon") != null }) { "no product list: " + AppScreens.texts(main) }
    }
}

/** Follows the app's own navigation action [actionId] (with [args]) in the shown tab of [main]; returns the screen it opens. */
fun AppScreens.navigateInTab(main: Activity, actionId: Int, args: android.os.Bundle? = null): androidx.fragment.app.Fragment {
    val nav = (main as com.garnelia.levelshoes.ui.MainActivity).navSelection!!.value!!
    val before = shownFragment(main)
    nav.navigate(actionId, args)
    check(waitUntil { shownFragment(main).let { it != null && it !== before && it.view != null } }) { "no screen for the action: " + texts(main) }
    return shownFragment(main)!!
}

/** Types [text] into the shown edit text whose hint reads [hint] (an address form's field). */
fun AppScreens.enterHint(activity: Activity, hint: String, text: String) {
    val match = { v: View -> v is EditText && v.isShown && v.hint?.toString() == hint }
    check(waitUntil { find(activity.window.decorView, match) != null }) { "no field \"$hint\" on " + activity.javaClass.simpleName }
    (find(activity.window.decorView, match) as EditText).setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The semantics nodes of every shown Compose root of [activity] (unmerged, so each text is its own node). */
fun AppScreens.composeNodes(activity: Activity): List<androidx.compose.ui.semantics.SemanticsNode> =
    ArrayList<androidx.compose.ui.semantics.SemanticsNode>().also { nodes ->
        find(activity.window.decorView) { v ->
            if (v is androidx.compose.ui.node.RootForTest && v.isShown) {
                fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { nodes.add(n); n.children.forEach(::walk) }
                walk(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            false
        }
    }

/** The texts that the shown Compose screens of [activity] show. */
fun AppScreens.composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { node ->
    node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { it.text }
}

/** Puts an e-gift card of [amount] into the cart of the customer with [token], as the gift card screen does. */
fun AppScreens.addGiftCardLine(token: String, amount: Int) {
    api("POST", "checkout/cart/add/eGiftCard/v1", """{"amount":$amount,"recipientName":"Ada","recipientEmail":"ada@example.com","senderName":"Lane","senderEmail":"lane@example.com"}""", token)
}

/** Buys an e-gift card of [amount] (cash on delivery) for the customer with [token] and returns the code the server issues for it. */
fun AppScreens.buyGiftCard(token: String, amount: Int): String {
    addGiftCardLine(token, amount)
    val itemId = serverGet("checkout/cart/v1", token)["items"].asJsonArray.last().asJsonObject["cartItemID"].asString
    val orderId = org.json.JSONObject(api("POST", "checkout/payment/start/v1", """{"type":"cashOnDelivery"}""", token)).getString("orderID")
    return "GIFT-$orderId-$itemId"
}

/** Signs in as [email] and opens the bag tab of [main], once it shows the customer's cart. */
fun AppScreens.openBagSignedIn(main: Activity, email: String) {
    signIn(main, email)
    tap(main, "nav_shopping_bag")
    check(waitUntil { texts(main).any { it.startsWith("Subtotal") } }) { "no bag: " + texts(main) }
}

/** The guest's quote id, as the app keeps it: the guest cart's token on the server replacement. */
fun AppScreens.guestQuoteId(main: Activity): String =
    androidx.lifecycle.ViewModelProvider(main as androidx.activity.ComponentActivity)[com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel::class.java]
        .shoppingBagRepository.ordersRepository.resolveQuoteId(true, false)

/**
 * From the order review: picks card payment in the payment sheet, taps "Place order", which opens the
 * card form for a card not yet entered, and adds the card there.
 */
fun AppScreens.addCard(main: Activity, name: String, number: String, expiry: String, cvv: String) {
    openPaymentMethods(main)
    tapInDialog("Credit or debit card")
    tapText(main, "Place order")
    enter(main, "viewCustomCreditCardName", name)
    enter(main, "viewCustomCreditCardNumber", number)
    enter(main, "viewCustomCreditCardExpiryDate", expiry)
    enter(main, "viewCustomCreditCardCvv", cvv)
    tap(main, "buttonAddCard")
}

/**
 * Makes the server replacement's payment providers answer paid (or unpaid again): a test's own
 * call, on the server that AppTestRunner started outside the test's sandbox.
 */
fun AppScreens.setPaymentsPaid(paid: Boolean) {
    javaClass.classLoader.parent.loadClass("stubs.storefront.StorefrontServer")
        .getMethod("setPaymentsPaid", Boolean::class.javaPrimitiveType).invoke(null, paid)
}

/** Opens personal details, with the address book, from the account tab of a signed-in shopper. */
fun AppScreens.openAddressBook(main: Activity) {
    tap(main, "view_sign_in")
    check(waitUntil { texts(main).contains("Add new address") }) { "no address book: " + texts(main) }
}

/** Fills the open address form of my account (title, names, mobile, [street] as line 1) and saves it. */
fun AppScreens.saveAddressForm(main: Activity, street: String) {
    check(waitUntil { texts(main).contains("Save address") }) { "no address form: " + texts(main) }
    for ((hint, text) in listOf("Title *" to "Mr", "First name *" to "Ada", "Last name *" to "Lane", "Address line 1 *" to street))
        enterHint(main, hint, text)
    enter(main, "input_mobile_number", "501234567")
    tapText(main, "Save address")
    check(waitUntil { texts(main).contains("Address details") }) { "the address form stays: " + texts(main) }
}

/** Gives the customer with [token] addresses at [streets] on the server replacement, the first one default. */
fun AppScreens.putAddresses(token: String, vararg streets: String) {
    val list = streets.joinToString(",") { """{"firstname":"Ada","lastname":"Lane","street":["$it"],"city":"Dubai","region_id":1,"country_id":"AE","telephone":"+971 501234567"}""" }
    api("PUT", "rest/V1/customers/me", """{"customer":{"addresses":[$list]}}""", token)
}

/** Adds a delivery address with [email] from the order review through the address form, and waits for the review to show it. */
fun AppScreens.addDeliveryAddress(main: Activity, email: String = "ada@example.com") {
    tapText(main, "Add a delivery address")
    tapInDialog("Add new address")
    fillDeliveryAddress(main, "501234567", "Marina", email)
    waitUntil { texts(main).any { it.contains("1 Palm Street") } }
}

/** Registers a new customer with [email] through the account tab's register form. */
fun AppScreens.registerThroughScreens(main: Activity, email: String) {
    openAccount(main)
    tap(main, "button_sign_in")
    tapText(main, "Register")
    for ((name, text) in listOf("input_first_name" to "Ada", "input_last_name" to "Lane", "input_email" to email,
            "input_mobile_number" to "501234567", "view_password" to "Secret#123", "view_confirm_password" to "Secret#123"))
        enter(main, name, text)
    tap(main, "button_create_account")
}

/** The report batches (JSON texts) that the messaging SDK's server stand-in took for [appId], on the server outside the test's sandbox. */
fun AppScreens.messagingReports(appId: String): List<String> =
    (javaClass.classLoader.parent.loadClass("stubs.storefront.MessagingReportHandler")
        .getMethod("reports", String::class.java).invoke(null, appId) as List<*>).map { it as String }

/** Has the messaging SDK's server stand-in (outside the test's sandbox) hand out the in-app [campaigns] (JSON objects) from now on. */
fun AppScreens.serveInAppCampaigns(vararg campaigns: String) {
    javaClass.classLoader.parent.loadClass("stubs.storefront.MessagingReportHandler")
        .getMethod("setInAppCampaigns", String::class.java).invoke(null, """{"campaigns": [${campaigns.joinToString()}]}""")
}

/** Opens the dropdown list of the shown dropdown [name] (an autocomplete view inside it) and taps its entry that reads [text]. */
fun AppScreens.chooseInDropdown(activity: Activity, name: String, text: String) {
    check(waitUntil { view(activity, name) != null }) { "no $name on " + activity.javaClass.simpleName + ": " + texts(activity) }
    val field = find(view(activity, name)!!) { it is android.widget.AutoCompleteTextView } as android.widget.AutoCompleteTextView
    val adapter = checkNotNull(field.adapter) { "$name offers nothing" }
    val entries = (0 until adapter.count).map { adapter.getView(it, null, field.parent as android.view.ViewGroup) }
    val position = entries.indexOfFirst { row -> find(row) { it is TextView && it.text.toString() == text } != null }
    check(position >= 0) { "no \"$text\" among the ${entries.size} entries of $name" }
    field.showDropDown()
    shadowOf(Looper.getMainLooper()).idle()
    field.listSelection = position
    field.performCompletion()
    shadowOf(Looper.getMainLooper()).idle()
}

/** From the order review: adds a delivery address, pays cash on delivery and places the order; returns its number. */
fun AppScreens.placeCashOnDeliveryOrder(main: Activity, email: String = "ada@example.com"): String {
    addDeliveryAddress(main, email)
    openPaymentMethods(main)
    tapInDialog("Cash on delivery")
    waitUntil { texts(main).contains("Cash on delivery") }
    tapText(main, "Place order")
    check(waitUntil { texts(main).any { it.startsWith("Order number: ") } }) { "no order placed: " + texts(main) }
    return texts(main).first { it.startsWith("Order number: ") }.removePrefix("Order number: ")
}

/** Taps the shown Compose node that reads [text], or its nearest ancestor that takes a click (a card, a button). */
fun AppScreens.tapComposeText(activity: Activity, text: String) {
    val has = { n: androidx.compose.ui.semantics.SemanticsNode ->
        n.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
    check(waitUntil { composeNodes(activity).any(has) }) { "no \"$text\" on the screen: " + composeTexts(activity) }
    var node: androidx.compose.ui.semantics.SemanticsNode? = composeNodes(activity).first(has)
    while (node != null && androidx.compose.ui.semantics.SemanticsActions.OnClick !in node.config) node = node.parent
    checkNotNull(node) { "nothing takes a tap on \"$text\"" }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Swipes the shown Compose row that shows [text] from right to left, as a finger does, across most of the screen. */
fun AppScreens.swipeComposeTextLeft(activity: Activity, text: String) {
    val has = { n: androidx.compose.ui.semantics.SemanticsNode ->
        n.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
    check(waitUntil { composeNodes(activity).any(has) }) { "no \"$text\" on the screen: " + composeTexts(activity) }
    dragComposeText(activity, text, (0..20).map { 0.95f - 0.9f * it / 20 })
}

/**
 * Drags the shown Compose row that shows [text] along [path] (fractions of the root's width), a
 * frame at a time: down at its first point, moves to each point and up at the last.
 */
fun AppScreens.dragComposeText(activity: Activity, text: String, path: List<Float>) {
    val has = { n: androidx.compose.ui.semantics.SemanticsNode ->
        n.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
    var node: androidx.compose.ui.semantics.SemanticsNode? = null
    val root = find(activity.window.decorView) { v ->
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (has(n)) n else n.children.firstNotNullOfOrNull(::walk)
        v is androidx.compose.ui.node.RootForTest && v.isShown && walk(v.semanticsOwner.unmergedRootSemanticsNode).also { node = it } != null
    }!!
    val y = node!!.boundsInRoot.center.y
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, i: Int) {
        val event = android.view.MotionEvent.obtain(down, down + i * 16L, action, root.width * path[i], y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
    }
    send(android.view.MotionEvent.ACTION_DOWN, 0)
    for (i in 1..path.lastIndex) send(android.view.MotionEvent.ACTION_MOVE, i)
    send(android.view.MotionEvent.ACTION_UP, path.lastIndex)
}

/**
 * Moves the main looper's clock by a frame and measures and lays out the Compose roots of
 * [activity], as a drawn frame would: a lazy list composes its rows only when it is measured.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun AppScreens.composeFrame(activity: Activity) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    find(activity.window.decorView) { (it as? androidx.compose.ui.node.RootForTest)?.measureAndLayoutForTest(); false }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits until the shown Compose screens of [activity] show [text], a frame at a time. */
fun AppScreens.waitForComposeText(activity: Activity, text: String): Boolean = waitUntil {
    composeFrame(activity)
    composeTexts(activity).contains(text)
}

/** Scrolls [list] to its last item, as a shopper's swipe to the end of a product list would. */
fun SearchScreens.scrollToEnd(list: androidx.recyclerview.widget.RecyclerView) {
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/**
 * From the order review: adds a delivery address, picks the redirect payment [method] (as the payment
 * sheet names it), places the order and waits for the payment screen to open the payment page.
 */
fun AppScreens.openRedirectPayment(main: Activity, method: String): com.garnelia.levelshoes.ui.payment.WebPaymentFragment {
    addDeliveryAddress(main)
    return payByRedirect(main, method)
}

/** Takes the app to the background, as the home button does: each started activity of the app is paused and stopped. */
fun AppScreens.sendToBackground() {
    val app = RuntimeEnvironment.getApplication()
    val monitor = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
    val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
    for (stage in androidx.test.runner.lifecycle.Stage.values().filter { it.name in listOf("RESUMED", "PAUSED", "STARTED") })
        for (activity in monitor.getActivitiesInStage(stage).filter { it.application === app }) {
            if (stage.name == "RESUMED") instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnStop(activity)
        }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The main screen that [splash] starts (among the activities it starts), opened; null when it starts none within 20 s. */
fun AppScreens.mainScreenFrom(splash: Activity): Activity? {
    var mainIntent: Intent? = null
    waitUntil {
        mainIntent = generateSequence { shadowOf(splash).nextStartedActivity }
            .firstOrNull { it.component?.className == com.garnelia.levelshoes.ui.MainActivity::class.java.name }
        mainIntent != null
    }
    return mainIntent?.let(::open)
}

/** The shown view with the id [name] in the same row as the shown text [text] (a tile's heart), or null. */
fun AppScreens.viewOver(activity: Activity, text: String, name: String): View? {
    val id = activity.resources.getIdentifier(name, "id", activity.packageName)
    var row: View? = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
    while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
    return row?.findViewById<View>(id)
}

/** Chooses the store [country] on the account tab of [main], confirms, and returns the main screen of the restarted app. */
fun AppScreens.switchStore(main: Activity, country: String): Activity {
    openAccount(main)
    chooseInDropdown(main, "country_dropdown", country)
    check(waitUntil { texts(main).contains(country) }) { texts(main).toString() }
    tapInDialog("Yes")
    check(waitUntil { shadowOf(main).peekNextStartedActivity() != null }) { "no restart: " + texts(main) }
    return follow(main)!!
}

/** The fragment shown on top in the selected tab of the main screen: one added over the shown screen (a facet's filter screen), or the shown screen. */
fun AppScreens.topFragment(activity: Activity): androidx.fragment.app.Fragment? =
    shownFragment(activity)?.parentFragmentManager?.fragments?.lastOrNull { it.isVisible && it.view != null }

/** Taps the shown view with the id [name] inside the top fragment, not one of the same id on a screen underneath. */
fun AppScreens.tapOnTop(activity: Activity, name: String) {
    val id = activity.resources.getIdentifier(name, "id", activity.packageName)
    val match = { v: View -> v.id == id && v.isShown }
    check(waitUntil { topFragment(activity)?.view?.let { find(it, match) } != null }) { "no $name on top: " + texts(activity) }
    find(topFragment(activity)!!.requireView(), match)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the search tab of the bottom navigation and, once its first categories show, the category tree of its gender tab [tab] (0 women, 1 men, 2 kids). */
fun SearchScreens.openSearchCategories(main: Activity, tab: Int) {
    AppScreens.tap(main, "nav_search")
    val search = { AppScreens.shownFragment(main) as? com.garnelia.levelshoes.ui.search.SearchFragment }
    val loaded = { search()?.searchViewModel?.searchResults?.value?.value?.data != null }
    check(AppScreens.waitUntil { loaded() }) { "no search categories: " + AppScreens.texts(main) }
    (AppScreens.view(main, "category_slider_tab_layout") as com.google.android.material.tabs.TabLayout).getTabAt(tab)!!.select()
    check(AppScreens.waitUntil { loaded() }) { "no categories of tab $tab: " + AppScreens.texts(main) }
}

/** From the order review: adds a delivery address, picks card payment and taps "Place order", which opens the card form for a card not yet entered. */
fun AppScreens.openCardForm(main: Activity) {
    addDeliveryAddress(main)
    openPaymentMethods(main)
    tapInDialog("Credit or debit card")
    tapText(main, "Place order")
    check(waitUntil { view(main, "viewCustomCreditCardCvv") != null }) { "no card form: " + texts(main) }
}

/** Taps the end icon (as of a text input layout) shown inside the view with the id [name]. */
fun AppScreens.tapEndIcon(activity: Activity, name: String) {
    val iconId = activity.resources.getIdentifier("text_input_end_icon", "id", activity.packageName)
    val shownIcon = { view(activity, name)?.let { field -> find(field) { it.id == iconId && it.isShown } } }
    check(waitUntil { shownIcon() != null }) { "no end icon in $name: " + texts(activity) }
    shownIcon()!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Fills the open delivery address form of the order review with a [mobile] number and [area] of the store's own, and saves it. */
fun AppScreens.fillDeliveryAddress(main: Activity, mobile: String, area: String, email: String = "ada@example.com") {
    for ((hint, text) in listOf("First name" to "Ada", "Last name" to "Lane", "Email" to email,
            "Mobile number" to mobile, "Street and building" to "1 Palm Street", "Area" to area))
        enterHint(main, hint, text)
    tapText(main, "Save address")
}

/** From the order review with a delivery address: picks the redirect payment [method], places the order and waits for the payment page. */
fun AppScreens.payByRedirect(main: Activity, method: String): com.garnelia.levelshoes.ui.payment.WebPaymentFragment {
    waitUntil { texts(main).any { it.contains("1 Palm Street") } }
    openPaymentMethods(main)
    tapInDialog(method)
    waitUntil { texts(main).any { it.startsWith(method) } }
    tapText(main, "Place order")
    val payment = { shownFragment(main) as? com.garnelia.levelshoes.ui.payment.WebPaymentFragment }
    check(waitUntil { payment()?.binding?.webView?.url != null }) { "no payment page: " + texts(main) }
    return payment()!!
}

/** As placeOrder, in the Kuwait store (its server addresses under kw/), delivered to a Kuwait address; returns the order's id. */
fun AppScreens.placeKuwaitOrder(token: String, vpn: String = "NA-W-CLR01", sizeId: String = "100136"): String {
    val me = org.json.JSONObject(api("PUT", "kw/rest/V1/customers/me", """{"customer":{"addresses":[{"firstname":"Ada","lastname":"Lane","street":["1 Gulf Road"],"city":"Salmiya","country_id":"KW","telephone":"+965 51234567"}]}}""", token))
    val addressId = me.getJSONArray("addresses").getJSONObject(0).get("id").toString()
    api("POST", "kw/checkout/cart/add/item/v1", """{"vpn":"$vpn","sizeID":"$sizeId","quantity":1}""", token)
    api("POST", "kw/checkout/cart/deliveryAddress/select/v1", """{"addressID":"$addressId"}""", token)
    return org.json.JSONObject(api("POST", "kw/checkout/payment/start/v1", """{"type":"cashOnDelivery"}""", token)).getString("orderID")
}

/**
 * Waits until the start-up work that [main] runs from its creation (startViewModelWork, from onCreate and again
 * when the cart count becomes 1, its last step the start-up customer check) has ended: the activity's lifecycle
 * scope then holds only the cart count's collection. A customer answer of that work that came after a sign-in
 * would put back what the shopper changed since.
 */
fun AppScreens.waitForStartUp(main: Activity) = check(waitUntil {
    (main as androidx.lifecycle.LifecycleOwner).lifecycleScope.coroutineContext[kotlinx.coroutines.Job]!!.children.count() == 1
}) { "the start-up work goes on" }

/**
 * On the shown product list, taps the tile of the product named [name] as a shopper does (its image, or its
 * name when [byName]) and waits for the product page that opens; returns that screen.
 */
fun AppScreens.tapProductTile(main: com.garnelia.levelshoes.ui.MainActivity, name: String, byName: Boolean = false): androidx.fragment.app.Fragment {
    val label = { find(main.window.decorView) { it is TextView && it.isShown && it.text.toString() == name } }
    check(waitUntil { label() != null }) { "no tile \"$name\": " + texts(main) }
    if (byName) label()!!.performClick() else {
        // the tile's first image, found anew each time: a rebound list may show the tile in another view
        val image = {
            var tile = label()
            while (tile != null && find(tile) { it is androidx.viewpager2.widget.ViewPager2 } == null) tile = tile.parent as? View
            ((tile?.let { find(it) { v -> v is androidx.viewpager2.widget.ViewPager2 } } as ViewGroup?)?.getChildAt(0) as androidx.recyclerview.widget.RecyclerView?)
                ?.findViewHolderForAdapterPosition(0)?.itemView
        }
        check(waitUntil { image() != null }) { "no image on the tile \"$name\"" }
        image()!!.performClick()
    }
    val nav = main.navSelection!!.value!!
    check(waitUntil { nav.currentDestination?.id == com.levelshoes.R.id.productDetailsScreen }) { "no product page: " + texts(main) }
    return main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
}
