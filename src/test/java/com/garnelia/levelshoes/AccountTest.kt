/*
 * Drives the app's account tab end to end under Robolectric with the AppScreens helpers. Each test
 * starts the main screen as a shopper, taps and types by view id, hint or text, and then checks
 * both what the screen shows and what the server holds through api and serverGet. Steps that
 * finish asynchronously are wrapped in waitUntil, and the assertion checks its Boolean result.
 * Most tests first call registerCustomer, whose returned token authorises the REST reads, and each
 * test uses its own email so that no two tests register the same customer. Some tests read the
 * app's cache preferences, and withStoreCredit sets a remote flag for the length of its test.
 */
package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.api
import com.garnelia.levelshoes.AppScreens.dialogTexts
import com.garnelia.levelshoes.AppScreens.enter
import com.garnelia.levelshoes.AppScreens.openAccount
import com.garnelia.levelshoes.AppScreens.registerCustomer
import com.garnelia.levelshoes.AppScreens.signIn
import com.garnelia.levelshoes.AppScreens.startAsShopper
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapInDialog
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Sign-in, registration and my account, reached from the main screen's account tab. */
@RunWith(AppTestRunner::class)
class AccountTest {

    @Test
    fun accountTabOffersSignInAndRegister() {
        // startAsShopper returns the main activity, and each later helper call takes it as its
        // first argument.
        val main = startAsShopper()
        openAccount(main)
        assertTrue(texts(main).containsAll(listOf("My account", "Sign in", "Register")))
    }

    @Test
    fun registerCreatesTheCustomer() {
        val main = startAsShopper()
        openAccount(main)
        // Registration is reached through the sign-in form, not straight from the tab.
        tap(main, "button_sign_in")
        tapText(main, "Register")
        enter(main, "input_first_name", "Ada")
        enter(main, "input_last_name", "Lane")
        enter(main, "input_mobile_number", "501234567")
        enter(main, "view_password", "Secret#123")
        // a confirmation that doesn't match is told under its field
        enter(main, "view_confirm_password", "Secret#124")
        // find searches the view under the confirm id for the TextInputLayout that carries the
        // field's error text.
        val confirm = AppScreens.find(view(main, "view_confirm_password")!!) { it is com.google.android.material.textfield.TextInputLayout } as com.google.android.material.textfield.TextInputLayout
        // The actual error is the failure message, so a wrong text shows in the report.
        assertTrue(confirm.error.toString(), confirm.error == "Passwords do not match")
        // The confirmation is retyped to match before the last field is filled.
        enter(main, "view_confirm_password", "Secret#123")
        // the email typed last turns the button on
        enter(main, "input_email", "reg@example.com")
        assertTrue(view(main, "button_create_account")!!.isEnabled)
        tap(main, "button_create_account")
        // A bottom sheet dialog is taken as the sign that the create request came back.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog })
        // A token request with the new credentials answers with a JSON string, which starts with a
        // quote, once the account exists. runCatching turns a request that throws into false, so
        // waitUntil keeps trying.
        assertTrue(waitUntil { runCatching { api("POST", "rest/V1/integration/customer/token", """{"username":"reg@example.com","password":"Secret#123"}""").startsWith("\"") }.getOrDefault(false) })
    }

    @Test
    fun wrongPasswordIsRefusedAndShown() {
        // The customer is registered before the app starts, so only the sign-in is done on screen.
        registerCustomer("wrong@example.com")
        val main = startAsShopper()
        // The password given is not the one registerCustomer used.
        signIn(main, "wrong@example.com", "Wrong#1234")
        // The refusal shows in a dialog, and the form behind it stays on the returning-customer
        // view.
        assertTrue(waitUntil { dialogTexts().any { it.contains("sign-in was incorrect") } })
        assertTrue(texts(main).contains("Returning customer"))
    }

    @Test
    fun signInShowsTheCustomer() {
        registerCustomer("signin@example.com")
        val main = startAsShopper()
        signIn(main, "signin@example.com")
        // Once signed in, the tab greets the customer by the registered first name and shows the
        // email.
        assertTrue(waitUntil { texts(main).containsAll(listOf("Hello Ada", "signin@example.com")) })
    }

    @Test
    fun signOutReturnsToGuest() {
        registerCustomer("signout@example.com")
        val main = startAsShopper()
        signIn(main, "signout@example.com")
        // Once signed in, view_sign_in opens the customer's own account screen, and sign-out sits
        // there.
        tap(main, "view_sign_in")
        tap(main, "textSignOut")
        // Signing out asks first, and Confirm goes ahead.
        tapInDialog("Confirm")
        // the account tab, as the shopper finds it after signing out
        openAccount(main)
        // The current texts are the failure message.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("My account", "Sign in", "Register")) })
    }

    @Test
    fun editedPersonalDetailsAreSaved() {
        // The token lets the test read the customer back from the server after the save.
        val token = registerCustomer("details@example.com")
        val main = startAsShopper()
        signIn(main, "details@example.com")
        tap(main, "view_sign_in")
        // The country code and mobile are typed here. The title-and-birth-date test instead puts a
        // telephone on the server first.
        enter(main, "chooseCountryCodeAutocomplete", "971")
        enter(main, "input_mobile_number", "501234567")
        // The title is picked from the salutation dropdown's list, not typed.
        AppScreens.chooseInDropdown(main, "input_salutation", "Ms")
        enter(main, "input_date_of_birth", "1988-07-21")
        enter(main, "input_first_name", "Grace")
        tap(main, "save_changes_button")
        // Each saved field is matched as raw key-value text in the server's customer JSON.
        val saved = listOf("\"firstname\":\"Grace\"", "\"prefix\":\"Ms\"", "\"dob\":\"1988-07-21\"")
        // Passes only when the GET body holds all three fields, so a partial save keeps it
        // waiting.
        assertTrue(waitUntil { api("GET", "rest/V1/customers/me", token = token).let { me -> saved.all { it in me } } })
        // the sheet swiped away and back to my account, the details open again on what was saved
        assertTrue(waitUntil { dialogTexts().isNotEmpty() })
        // Closes the confirmation sheet that the save opened.
        ShadowDialog.getLatestDialog().dismiss()
        // Leaves the details screen, so the next tap opens it again from what the app now holds.
        main.onBackPressed()
        tap(main, "view_sign_in")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Ms", "1988-07-21", "Grace")) })
    }

    @Test
    fun titleAndBirthDateAloneAreSaved() {
        val token = registerCustomer("titledob@example.com")
        // A telephone, the country code and number joined by a space, is put on the customer
        // before the app starts, so the form has a mobile without one being typed.
        api("PUT", "rest/V1/customers/me", """{"customer":{"custom_attributes":[{"attribute_code":"telephone","value":"+971 501234567"}]}}""", token = token)
        val main = startAsShopper()
        signIn(main, "titledob@example.com")
        tap(main, "view_sign_in")
        // Only the title and the birth date are changed on screen.
        AppScreens.chooseInDropdown(main, "input_salutation", "Mrs")
        enter(main, "input_date_of_birth", "1990-02-03")
        tap(main, "save_changes_button")
        // A save that still required the typed mobile would never put these on the server, and the
        // wait would fail.
        val saved = listOf("\"prefix\":\"Mrs\"", "\"dob\":\"1990-02-03\"")
        assertTrue(waitUntil { api("GET", "rest/V1/customers/me", token = token).let { me -> saved.all { it in me } } })
        assertTrue(waitUntil { dialogTexts().isNotEmpty() })
        ShadowDialog.getLatestDialog().dismiss()
        main.onBackPressed()
        tap(main, "view_sign_in")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Mrs", "1990-02-03")) })
    }

    @Test
    fun clearedGenderIsRefusedWithItsError() {
        // The token is kept to prove later that nothing reached the server.
        val token = registerCustomer("account-nogender@example.com")
        val main = startAsShopper()
        signIn(main, "account-nogender@example.com")
        tap(main, "view_sign_in")
        enter(main, "chooseCountryCodeAutocomplete", "971")
        enter(main, "input_mobile_number", "501234567")
        enter(main, "input_date_of_birth", "1988-07-21")
        // Gender is cleared to empty while the mobile and birth date are filled, so the gender
        // check is the one that refuses.
        enter(main, "input_gender", "")
        tap(main, "save_changes_button")
        // A lambda, so each call reads the error afresh while the save is handled.
        val error = { (view(main, "input_gender") as com.google.android.material.textfield.TextInputLayout).error?.toString() }
        assertTrue(error().toString(), waitUntil { error() == "Gender is required" })
        // The birth date typed before the refused save must be absent from the server's customer.
        assertTrue("1988-07-21" !in api("GET", "rest/V1/customers/me", token = token))
    }

    @Test
    fun changedPasswordSignsIn() {
        registerCustomer("password@example.com")
        val main = startAsShopper()
        signIn(main, "password@example.com")
        tap(main, "view_sign_in")
        tap(main, "change_password_button")
        // The current password is the one registerCustomer set.
        enter(main, "view_current_password", "Secret#123")
        enter(main, "view_new_password", "Newer#4567")
        enter(main, "view_confirm_password", "Newer#4567")
        tap(main, "button_change_password")
        // Success is the new password getting a token, which is a JSON string starting with a
        // quote.
        assertTrue(waitUntil { api("POST", "rest/V1/integration/customer/token", """{"username":"password@example.com","password":"Newer#4567"}""").startsWith("\"") })
    }

    /** Registers [email], then asks for its reset code from the sign-in form's forgotten-password link. */
    private fun askForResetCode(email: String): android.app.Activity {
        // The account must exist before the app asks the server for its reset code.
        registerCustomer(email)
        val main = startAsShopper()
        openAccount(main)
        tap(main, "button_sign_in")
        tap(main, "forgot_password")
        enter(main, "input_email", email)
        tap(main, "button_reset_password")
        // The activity comes back with the reset request sent, and the code screen may not be
        // shown yet.
        return main
    }

    @Test
    fun resetPasswordWithTheEmailedCode() {
        val main = askForResetCode("reset@example.com")
        // the code the customer gets by email, as the app keeps it to check
        val prefs = main.getSharedPreferences("level_shoes_cache", android.content.Context.MODE_PRIVATE)
        // Waits both for the four digit fields and for key_otp to hold four characters. The empty
        // default keeps the !! from failing while the key is absent.
        assertTrue(waitUntil { view(main, "input_first_digit") != null && prefs.getString("key_otp", "")!!.length == 4 })
        // Read only after the wait, so it holds the full code.
        val code = prefs.getString("key_otp", "")!!
        // The code's first character goes into input_first_digit, and so on through the fourth.
        listOf("input_first_digit", "input_second_digit", "input_third_digit", "input_four_digit").forEachIndexed { i, id -> enter(main, id, code[i].toString()) }
        // Verifying opens the new-password form, whose ids match those of change password.
        tap(main, "button_verify_proceed")
        enter(main, "view_new_password", "Reset#4567")
        enter(main, "view_confirm_password", "Reset#4567")
        tap(main, "button_change_password")
        assertTrue(waitUntil { api("POST", "rest/V1/integration/customer/token", """{"username":"reset@example.com","password":"Reset#4567"}""").startsWith("\"") })
    }

    @Test
    fun resetCodeTypedDigitByDigitFillsItsFieldsInOrder() {
        val main = askForResetCode("reset-typed@example.com")
        // Only the fields need to be there. The code itself is not read in this test.
        assertTrue(waitUntil { view(main, "input_first_digit") != null })
        // each digit typed where the focus is, from the first field on
        val fields = listOf("input_first_digit", "input_second_digit", "input_third_digit", "input_four_digit")
        // Each call searches the named view for its EditText again, so it sees the current text.
        val field = { name: String -> AppScreens.find(view(main, name)!!) { it is android.widget.EditText } as android.widget.EditText }
        // Focus starts on the first field, as the shopper would begin.
        field(fields[0]).requestFocus()
        // Each digit goes into whichever EditText holds focus at that moment, so the fields only
        // fill in order if the app moves the focus on.
        for (digit in "1234") {
            (main.window.decorView.findFocus() as android.widget.EditText).setText(digit.toString())
            // Idling the main looper runs the app's text and focus handlers before the next digit
            // is set.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // The first join is only the failure message. The second must spell 1234 in field order.
        assertTrue(fields.joinToString { field(it).text }, fields.joinToString("") { field(it).text } == "1234")
        // the last digit leaves the focus on the last field
        assertTrue(main.window.decorView.findFocus() === field(fields[3]))
    }

    /** Registers [email] with addresses at [streets], signs it in and opens its address book, once it lists them; the customer's token and the main screen. */
    private fun openAddressBookWith(email: String, vararg streets: String): Pair<String, android.app.Activity> {
        // The token is both returned and used to put the addresses.
        val token = registerCustomer(email)
        // The addresses exist on the server before the app starts, so the book loads them on
        // sign-in.
        AppScreens.putAddresses(token, *streets)
        val main = startAsShopper()
        signIn(main, email)
        AppScreens.openAddressBook(main)
        // Matched with contains, since a street may sit inside a longer shown text. With no
        // streets the check is true at once, which openNewAddressForm relies on.
        assertTrue(texts(main).toString(), waitUntil { streets.all { street -> texts(main).any { it.contains(street) } } })
        // The token comes first and the activity second, as the callers destructure them.
        return token to main
    }

    /** Registers [email], signs it in and opens a new address form from its address book; the customer's token and the main screen. */
    private fun openNewAddressForm(email: String) = openAddressBookWith(email).also { tap(it.second, "add_new_address_button") }

    /** The streets of the signed-in customer's addresses on the server replacement, with their default-shipping flags. */
    private fun serverAddresses(token: String): Map<String, Boolean> =
        serverGet("rest/V1/customers/me", token)["addresses"].asJsonArray.associate {
            // Keys on the first street line. Two addresses sharing a first line would collapse
            // into one entry.
            it.asJsonObject["street"].asJsonArray[0].asString to it.asJsonObject["default_shipping"].asBoolean
        }

    @Test
    fun addedAddressIsSavedAndListed() {
        val (token, main) = openAddressBookWith("account-add@example.com", "1 Old Street")
        // The one preexisting address makes this the second address on the server.
        tap(main, "add_new_address_button")
        // billing is the same as shipping until the shopper says otherwise
        assertTrue(waitUntil { texts(main).contains("Save address") } && view(main, "input_city_billing") == null)
        // once the store's regions load, the region picker shows beside the city
        assertTrue(waitUntil { view(main, "textInputState") != null && view(main, "input_city") != null })
        // enterHint finds the field by its hint text, here the city input shown with the region
        // picker.
        AppScreens.enterHint(main, "City *", "Abu Dhabi")
        // Work is the address type, and the company is entered with it.
        tapText(main, "Work")
        AppScreens.enterHint(main, "Company *", "Account Works")
        // saveAddressForm is given the street line for the form and saves it.
        AppScreens.saveAddressForm(main, "7 Account Street")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("7 Account Street") } })
        // the added address is the one default address
        assertTrue(serverAddresses(token).toString(), serverAddresses(token) == mapOf("1 Old Street" to false, "7 Account Street" to true))
        // Index 1 is read as the new address, after the one the book started with.
        val saved = serverGet("rest/V1/customers/me", token)["addresses"].asJsonArray[1].asJsonObject
        // The postcode must not be the text "null", which a null turned into a string would give.
        assertTrue(saved.toString(), saved["company"].asString == "Account Works" && saved["postcode"].asString != "null" && saved["city"].asString == "Abu Dhabi")
        // No mobile is typed on this form, yet the saved address must carry this telephone.
        assertTrue(saved.toString(), saved["telephone"].asString == "+971 501234567")
    }

    @Test
    fun editedAddressIsSavedAsTheDefault() {
        val (token, main) = openAddressBookWith("account-edit@example.com", "1 First Street", "2 Second Street")
        // tapOver taps edit_your_address on the card whose text holds the second street.
        AppScreens.tapOver(main, texts(main).first { it.contains("2 Second Street") }, "edit_your_address")
        AppScreens.saveAddressForm(main, "3 Third Street")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("3 Third Street") } })
        // Editing replaces the second street and makes that address the default shipping one,
        // while the first stays non-default.
        assertTrue(serverAddresses(token).toString(), serverAddresses(token) == mapOf("1 First Street" to false, "3 Third Street" to true))
        // the edited address keeps the city it had
        assertTrue(serverGet("rest/V1/customers/me", token).toString(), serverGet("rest/V1/customers/me", token)["addresses"].asJsonArray.all { it.asJsonObject["city"].asString == "Dubai" })
    }

    @Test
    fun editedWorkAddressStaysWorkWithItsCompany() {
        val token = registerCustomer("account-work@example.com")
        // The work address, with its company and its lvl_address_type attribute, is on the server
        // before the app starts, so the form opens on a saved work address.
        api("PUT", "rest/V1/customers/me", """{"customer":{"addresses":[{"firstname":"Ada","lastname":"Lane","street":["4 Work Street"],"city":"Dubai","region_id":1,"country_id":"AE","telephone":"+971 501234567","company":"Oasis Trading","custom_attributes":[{"attribute_code":"lvl_address_type","value":"Work"}]}]}}""", token)
        val main = startAsShopper()
        signIn(main, "account-work@example.com")
        AppScreens.openAddressBook(main)
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("4 Work Street") } })
        AppScreens.tapOver(main, texts(main).first { it.contains("4 Work Street") }, "edit_your_address")
        AppScreens.saveAddressForm(main, "5 Work Street")
        // A lambda, so each check reads the server again.
        val saved = { serverGet("rest/V1/customers/me", token)["addresses"].asJsonArray[0].asJsonObject }
        // Waits for the new street before the type and company are checked.
        assertTrue(saved().toString(), waitUntil { saved()["street"].asJsonArray[0].asString == "5 Work Street" })
        // Saving under a new street must not drop the company or turn the address type away from
        // Work.
        assertTrue(saved().toString(), saved()["company"].asString == "Oasis Trading" && saved()["custom_attributes"].asJsonArray[0].asJsonObject["value"].asString == "Work")
    }

    @Test
    fun removedAddressLeavesTheBook() {
        val (token, main) = openAddressBookWith("account-remove@example.com", "1 Kept Street", "2 Gone Street")
        // Two addresses are listed, and the test expects the Remove it taps to take the second
        // one.
        tapText(main, "Remove")
        // Removal asks first, and Yes goes ahead.
        tapInDialog("Yes")
        assertTrue(texts(main).toString(), waitUntil { texts(main).none { it.contains("2 Gone Street") } })
        // Only the kept street is left on the server.
        assertTrue(serverAddresses(token).toString(), serverAddresses(token).keys == setOf("1 Kept Street"))
    }

    @Test
    fun deletedAccountIsRemovedAndTheAppReturnsToGuest() {
        registerCustomer("account-delete@example.com")
        val main = startAsShopper()
        signIn(main, "account-delete@example.com")
        tap(main, "view_sign_in")
        tap(main, "textDeleteAccount")
        // Waits for the delete button to turn enabled before tapping it.
        assertTrue(texts(main).toString(), waitUntil { view(main, "buttonDeleteAccount")?.isEnabled == true })
        tap(main, "buttonDeleteAccount")
        // Yes confirms the deletion, and OK closes the dialog that follows.
        tapInDialog("Yes")
        tapInDialog("OK")
        // The result is not asserted. The wait only gives the delete screen time to close.
        waitUntil { view(main, "buttonDeleteAccount") == null }
        openAccount(main)
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("My account", "Sign in", "Register")) })
        // The deleted customer gets the refusal message instead of a token.
        assertTrue(api("POST", "rest/V1/integration/customer/token", """{"username":"account-delete@example.com","password":"Secret#123"}""").contains("sign-in was incorrect"))
    }

    @Test
    fun genderAndNewsletterSavedInPreferencesAreKept() {
        val token = registerCustomer("account-gender@example.com")
        // The argument is the shopper's choice at start-up, which Preferences is expected to show
        // as selected.
        val main = startAsShopper("Women")
        signIn(main, "account-gender@example.com")
        tapText(main, "Preferences")
        // the shopper's Women is the button shown chosen
        assertTrue(waitUntil { view(main, "women")?.isSelected == true && view(main, "kids")?.isSelected == false })
        tapText(main, "Kids")
        // Turns the newsletter subscription on.
        tap(main, "switch_news_letter_description")
        tapText(main, "Save changes")
        assertTrue(dialogTexts().toString(), waitUntil { dialogTexts().contains("Details updated") })
        // The server must hold the subscription, not just the screen.
        assertTrue(waitUntil { api("GET", "rest/V1/customers/me", token = token).contains("\"is_subscribed\":true") })
        val prefs = main.getSharedPreferences("level_shoes_cache", android.content.Context.MODE_PRIVATE)
        // Kids is kept in the preferences under key_gender as its landing code.
        assertTrue(prefs.getString("key_gender", "") == "mobileapp_landing_kids")
        // the customer the server answered with, which the switch opens on, is kept
        assertTrue(waitUntil { prefs.getString("key_user_information", "")!!.contains("\"is_subscribed\":true") })
        // the sheet swiped away and back to my account, the preferences open again on Kids
        ShadowDialog.getLatestDialog().dismiss()
        main.onBackPressed()
        tapText(main, "Preferences")
        assertTrue(waitUntil { view(main, "kids")?.isSelected == true && view(main, "women")?.isSelected == false })
        // Read through Checkable, so the check holds whatever class the switch is.
        assertTrue((view(main, "switch_news_letter_description") as android.widget.Checkable).isChecked)
    }

    @Test
    fun preferencesSavedSheetShowsItsTextsAgainAfterTheScreenTurns() {
        registerCustomer("account-turn@example.com")
        val main = startAsShopper("Women")
        signIn(main, "account-turn@example.com")
        tapText(main, "Preferences")
        tapText(main, "Save changes")
        assertTrue(dialogTexts().toString(), waitUntil { dialogTexts().contains("Details updated") })
        // the screen turns: the activity is made anew with the sheet still open on its texts
        main.recreate()
        // The sheet's title, message and heading must all still be there on the new activity.
        assertTrue(dialogTexts().toString(), waitUntil { dialogTexts().containsAll(listOf("Details updated", "Your details have been updated.", "Preferences")) })
    }

    @Test
    fun storeChosenOnTheAccountTabBecomesTheAppStore() {
        val main = startAsShopper()
        // Leaves a guest cart, whose quote id guestQuoteId reads next.
        AppScreens.openBagWith(main)
        // Taken before the switch so it can be compared with the id stored afterwards.
        val guestCart = AppScreens.guestQuoteId(main)
        // switchStore returns the activity the app restarted into, and the checks after this use
        // it.
        val restarted = AppScreens.switchStore(main, "Saudi Arabia")
        val prefs = main.getSharedPreferences("level_shoes_cache", android.content.Context.MODE_PRIVATE)
        // key_country holds JSON whose storecode must be sa. The raw preference is the failure
        // message.
        assertTrue(prefs.getString("key_country", ""), com.google.gson.JsonParser.parseString(prefs.getString("key_country", "")).asJsonObject["storecode"].asString == "sa")
        // the guest's cart of the old store is not carried into the restarted app
        assertTrue(guestCart.isNotEmpty() && prefs.getString("key_quote_id", "") != guestCart)
        openAccount(restarted)
        // The account tab names the store now chosen.
        assertTrue(texts(restarted).toString(), waitUntil { texts(restarted).contains("Saudi Arabia") })
        // the store's server addresses answer in its own currency
        com.garnelia.levelshoes.SearchScreens.typeSearch(restarted, "loafers")
        // A search in the new store shows the product priced in its currency.
        assertTrue(texts(restarted).toString(), waitUntil { texts(restarted).containsAll(listOf("Riviera Penny Loafers", "SAR 2,400")) })
    }

    @Test
    fun languageChosenOnTheAccountTabRestartsTheAppInIt() {
        val main = startAsShopper()
        openAccount(main)
        // scrollToText reports whether scrolling the languages list brought the Arabic option into
        // view.
        assertTrue(AppScreens.scrollToText(main, "languages", "العربية"))
        tapText(main, "العربية")
        // the app asks before it restarts in the other language
        assertTrue(dialogTexts().toString(), waitUntil { dialogTexts().contains("Changing the language will restart the app. Do you want to continue?") })
        // Only after Yes does the app start the restarted activity.
        tapInDialog("Yes")
        // The restart shows as the next started activity on the old activity's shadow.
        assertTrue(waitUntil { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null })
        // follow gives the activity that was started, and the checks after this use it.
        val restarted = AppScreens.follow(main)!!
        // The new activity's first locale must have the language code ar.
        assertTrue(restarted.resources.configuration.locales[0].language == "ar")
        openAccount(restarted)
        // the store's name in the new language
        assertTrue(texts(restarted).toString(), waitUntil { texts(restarted).contains("الإمارات العربية المتحدة") })
    }

    @Test
    fun billingAddressOtherThanShippingIsSavedWithItsOwnValues() {
        val (token, main) = openNewAddressForm("account-billing@example.com")
        // The city input only appears once the store's regions have loaded.
        assertTrue(waitUntil { view(main, "textInputState") != null && view(main, "input_city") != null })
        AppScreens.enterHint(main, "City *", "Abu Dhabi")
        // Turning the switch makes billing differ from shipping, and a separate billing form
        // appears.
        tap(main, "switch_default_billing_address")
        // billing takes its own address, laid out for the store (a city, no US postcode)
        assertTrue(texts(main).toString(), view(main, "input_city_billing") != null && view(main, "inputPostalCodeBilling") == null)
        // The billing fields are reached by their _billing ids.
        for ((name, text) in listOf("input_salutation_billing" to "Ms", "input_first_name_billing" to "Bea", "input_last_name_billing" to "Bills",
                "input_city_billing" to "Sharjah", "input_address_line_one_billing" to "9 Billing Road"))
            enter(main, name, text)
        // Collects every shown input_mobile_number view. The visitor returns false, so the walk
        // never stops early. The second view found, at index 1, is taken as the billing mobile and
        // set to its own number.
        val mobiles = ArrayList<android.view.View>()
        AppScreens.find(main.window.decorView) { if (it.id == com.levelshoes.R.id.input_mobile_number && it.isShown) mobiles.add(it); false }
        (AppScreens.find(mobiles[1]) { it is android.widget.EditText } as android.widget.EditText).setText("509876543")
        // Saving stores a shipping address and a billing address.
        AppScreens.saveAddressForm(main, "8 Shipping Street")
        val saved = serverGet("rest/V1/customers/me", token)["addresses"].asJsonArray.map { it.asJsonObject }
        // The billing address is the saved one flagged default_billing, wherever it falls in the
        // list.
        val billing = saved.firstOrNull { it["default_billing"].asBoolean }
        assertTrue(saved.toString(), billing != null && billing["street"].asJsonArray[0].asString == "9 Billing Road" &&
            billing["firstname"].asString == "Bea" && billing["prefix"].asString == "Ms" && billing["lastname"].asString == "Bills" && billing["city"].asString == "Sharjah")
        // The billing telephone joins the country code and the typed billing number with a space.
        assertTrue(saved.toString(), billing!!["telephone"].asString == "+971 509876543")
        assertTrue(saved.toString(), saved.any { it["default_shipping"].asBoolean && it["street"].asJsonArray[0].asString == "8 Shipping Street" && it["city"].asString == "Abu Dhabi" })
    }

    @Test
    fun emptyAddressFormShowsEachNameItsOwnError() {
        val (_, main) = openNewAddressForm("account-empty@example.com")
        // check throws with the current texts if the form never opens, which keeps that apart from
        // the errors under test.
        check(waitUntil { texts(main).contains("Save address") }) { texts(main).toString() }
        tapText(main, "Save address")
        // A lambda, so each name's error is read afresh.
        val error = { name: String -> (view(main, name) as com.google.android.material.textfield.TextInputLayout).error?.toString() }
        // The first-name error is waited for. The last-name error is then read once.
        assertTrue(waitUntil { error("input_first_name") == "Please enter your first name" })
        assertTrue(error("input_last_name").toString(), error("input_last_name") == "Please enter your last name")
        // the form filled in after the refused Save is taken
        assertTrue(waitUntil { view(main, "textInputState") != null && view(main, "input_city") != null })
        AppScreens.enterHint(main, "City *", "Abu Dhabi")
        // A save after the refusal must still go through.
        AppScreens.saveAddressForm(main, "6 Retry Street")
    }

    @Test
    fun saudiAddressFormOffersTheStoresRegionsAndCities() {
        val token = registerCustomer("srv-saudi-address@example.com")
        // Later steps use the activity the store switch restarted into.
        val main = AppScreens.switchStore(startAsShopper(), "Saudi Arabia")
        signIn(main, "srv-saudi-address@example.com")
        AppScreens.openAddressBook(main)
        tap(main, "add_new_address_button")
        // the store's own regions and cities, not the emirates
        val cities = { view(main, "input_city")?.let { AppScreens.find(it) { v -> v is android.widget.AutoCompleteTextView } as android.widget.AutoCompleteTextView? }?.adapter }
        // Riyadh is the region shown by default, and the city list must be ready before one is
        // picked.
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Riyadh") && cities() != null })
        // Jeddah is picked from the store's own city list.
        AppScreens.chooseInDropdown(main, "input_city", "Jeddah")
        AppScreens.saveAddressForm(main, "4 Tahlia Street")
        val saved = serverGet("rest/V1/customers/me", token)["addresses"].asJsonArray[0].asJsonObject
        assertTrue(saved.toString(), saved["city"].asString == "Jeddah")
    }

    /** Turns store credit on for the UAE store in the remote database, as the shop's console would, runs [test], then turns it off. */
    private fun withStoreCredit(test: () -> Unit) {
        // The flag sits under configuration/store_credit_enable and is keyed by store code.
        val flag = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("configuration").child("store_credit_enable")
        // Turns store credit on for the ae store.
        flag.setValue(hashMapOf("ae" to true))
        try {
            test()
        } finally {
            // finally clears the flag even when the test fails, so later tests start without store
            // credit.
            flag.setValue(null)
        }
    }

    @Test
    fun accountCreditShowsTheBalanceAndItsHistory() = withStoreCredit {
        val token = registerCustomer("acct-credit@example.com")
        // buyGiftCard returns the code of a card worth 750 for this customer.
        val code = AppScreens.buyGiftCard(token, 750)
        // The card is redeemed through the API, so the screen only has to show the result.
        api("POST", "rest/V1/customers/me/store-credits/redeem-giftcard", """{"gift_code":"$code"}""", token)
        val main = startAsShopper()
        signIn(main, "acct-credit@example.com")
        tapText(main, "Account credit")
        // the balance, and the redeemed gift card in the balance history
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("AED 750", "Gift card $code")) })
        // each heading over its own part of the screen
        val heading = { name: String -> (view(main, name) as android.widget.TextView).text.toString() }
        // Each label is read by its id, so a heading swapped onto the other part would fail.
        assertTrue(heading("my_account_balance_txt") == "My account balance is" && heading("balance_history_label") == "Balance history")
    }

    @Test
    fun giftCardRedeemedOnTheAccountCreditScreenAddsToTheCredit() = withStoreCredit {
        val token = registerCustomer("acct-redeem@example.com")
        val code = AppScreens.buyGiftCard(token, 400)
        val main = startAsShopper()
        signIn(main, "acct-redeem@example.com")
        tapText(main, "Account credit")
        // check makes sure the balance starts at AED 0 before the card is added.
        check(waitUntil { texts(main).contains("AED 0") }) { texts(main).toString() }
        enter(main, "input_gift_card_layout", code)
        tap(main, "add_gift_card")
        // The confirmation names the amount the card added.
        assertTrue(dialogTexts().toString(), waitUntil { dialogTexts().contains("AED 400 was added to your store credit.") })
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("AED 400", "Gift card $code")) })
        // The server's balance must match what the screen shows.
        assertTrue(serverGet("rest/V1/customers/me/store-credits/balance", token)["balance"].asString == "AED 400")
    }

    @Test
    fun continueWithGoogleOpensTheProvidersSignIn() {
        val main = startAsShopper()
        openAccount(main)
        tap(main, "button_sign_in")
        tap(main, "button_one_tap")
        // among the screens the app started for a result (the start-up's permission request too), the provider's sign-in
        val started = generateSequence { org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult }.map { it.intent }.toList()
        // The provider's sign-in is picked out by its activity class name.
        val signIn = started.firstOrNull { it.component?.className == "com.google.android.gms.auth.api.signin.internal.SignInHubActivity" }
        // The intent must also resolve to an activity, so it could really be started.
        assertTrue(started.toString(), signIn != null && main.packageManager.resolveActivity(signIn, 0) != null)
        // The app stays on the sign-in form while the provider's screen is out.
        assertTrue(texts(main).contains("Returning customer"))
    }

    @Test
    fun workBillingAddressDoesNotLetAShippingAddressWithoutItsMobileThrough() {
        val (token, main) = openNewAddressForm("account-billing-work@example.com")
        // Waits for the city input before typing into it.
        assertTrue(waitUntil { view(main, "textInputState") != null && view(main, "input_city") != null })
        AppScreens.enterHint(main, "City *", "Abu Dhabi")
        // The shipping fields are filled by hint, but its mobile is left empty.
        for ((hint, text) in listOf("Title *" to "Mr", "First name *" to "Ada", "Last name *" to "Lane", "Address line 1 *" to "8 Shipping Street"))
            AppScreens.enterHint(main, hint, text)
        // Shows the separate billing form.
        tap(main, "switch_default_billing_address")
        // Makes billing a work address.
        tap(main, "work_billing")
        // billing is filled in whole, as a work address; the shipping mobile stays empty
        for ((name, text) in listOf("input_salutation_billing" to "Ms", "input_first_name_billing" to "Bea",
                "input_last_name_billing" to "Bills", "input_city_billing" to "Sharjah", "input_address_line_one_billing" to "9 Billing Road"))
            enter(main, name, text)
        val mobiles = ArrayList<android.view.View>()
        // Collects the shown mobile views as the other billing test does, and sets only the
        // second, the billing one.
        AppScreens.find(main.window.decorView) { if (it.id == com.levelshoes.R.id.input_mobile_number && it.isShown) mobiles.add(it); false }
        (AppScreens.find(mobiles[1]) { it is android.widget.EditText } as android.widget.EditText).setText("509876543")
        // Saved by its button text, since this save is expected to fail.
        tapText(main, "Save address")
        // The wait, given 30, must run out with no address on the server, and the form must still
        // be open.
        assertTrue(serverAddresses(token).toString(), !waitUntil(30) { serverAddresses(token).isNotEmpty() } && texts(main).contains("Save address"))
    }
}
