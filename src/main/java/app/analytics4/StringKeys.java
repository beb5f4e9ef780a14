/*
 * Each constant joins an Android string resource id, as the pair's first component, with a text
 * key, as its second, read as getFirst() and getSecond(). The class is abstract and declares only
 * static final fields, so it is used through its constants and never needs an instance. Several
 * entries repeat a resource id under a second key, or repeat both parts in a fresh pair, while the
 * block of camel-case aliases holds references to upper-case pairs declared above it. Java rejects
 * a simple-name forward reference in a static initialiser, so each alias must stay below its
 * target.
 */
package app.analytics4;

import com.levelshoes.R;

import kotlin.Pair;

/** String resources paired with their lookup keys. */
public abstract class StringKeys {

    /**
     * The resource id is an int from the generated R class, boxed to Integer when the pair is
     * built; the key is the resource's own name, the pattern most entries follow.
     * registerSigninDescription further down is this same object, not a copy.
     */
    public static final Pair<Integer, String> REGISTER_SIGNIN_DESCRIPTION= new Pair<>(R.string.register_signin_description,"register_signin_description");
    /**
     * Reading getFirst() gives an Integer, so compare ids with equals or after unboxing, since ==
     * on two Integer objects compares references. No camel-case alias in this class refers to this
     * pair.
     */
    public static final Pair<Integer, String> APP_NAME= new Pair<>(R.string.app_name,"app_name");

    /**
     * Kotlin's Pair is a data class, so equals and hashCode compare both components; two pairs
     * built from the same id and key are equal even when they are different objects, which matters
     * for the duplicated entries further down.
     */
    public static final Pair<Integer, String> TEXT_CONTINUE = new Pair<>(
            R.string.text_continue,
                            "text_continue"
    );

    /**
     * WOMEN, MEN, KIDS and HOME follow the one-to-one pattern, key equal to resource name, and
     * none of them has an alias.
     */
    public static final Pair<Integer, String> WOMEN = new Pair<>(
            R.string.women,
                            "women"
    );

    public static final Pair<Integer, String> MEN = new Pair<>(
            R.string.men,
                            "men"
    );

    public static final Pair<Integer, String> KIDS = new Pair<>(
            R.string.kids,
                            "kids"
    );

    public static final Pair<Integer, String> HOME = new Pair<>(
            R.string.home,
                            "home"
    );

    /**
     * signIn further down refers to this exact instance, so signIn == SIGN_IN holds;
     * SIGN_IN_REGISTER is a separate resource and key with no alias.
     */
    public static final Pair<Integer, String> SIGN_IN = new Pair<>(
            R.string.sign_in,
                            "sign_in"
    );

    public static final Pair<Integer, String> SIGN_IN_REGISTER = new Pair<>(
            R.string.sign_in_register,
                            "sign_in_register"
    );

    public static final Pair<Integer, String> FILTERS = new Pair<>(
            R.string.filters,
                            "filters"
    );

    /**
     * MY_ACCOUNT_TITLE holds the same resource id and key in a new Pair, so it equals this one but
     * is not the same reference; the myAccountTitle alias points at MY_ACCOUNT_TITLE, not here.
     */
    public static final Pair<Integer, String> MY_ACCOUNT = new Pair<>(
            R.string.my_account,
                            "my_account"
    );

    /**
     * CHOOSE_LANGUAGE repeats this resource and key in its own Pair, and chooseLanguage refers to
     * CHOOSE_LANGUAGE, so == between that alias and this field is false although equals is true.
     */
    public static final Pair<Integer, String> MY_LANGUAGE = new Pair<>(
            R.string.my_language,
                            "my_language"
    );

    public static final Pair<Integer, String> SEARCH_HERE = new Pair<>(
            R.string.search_here,
                            "search_here"
    );

    public static final Pair<Integer, String> NHP_SEARCH = new Pair<>(
            R.string.nhp_search,
                            "nhp_search"
    );

    public static final Pair<Integer, String> CANCEL_BTN_SEARCH = new Pair<>(
            R.string.cancel_btn_search,
                            "cancel_btn_search"
    );

    public static final Pair<Integer, String> ADD_TO_BAG = new Pair<>(
            R.string.add_to_bag,
                            "add_to_bag"
    );

    public static final Pair<Integer, String> PRODUCT_DETAILS = new Pair<>(
            R.string.product_details,
                            "product_details"
    );

    public static final Pair<Integer, String> NON_RETURN_TEXT = new Pair<>(
            R.string.non_return_text,
                            "non_return_text"
    );

    public static final Pair<Integer, String> ABOUT_THE_PRODUCT = new Pair<>(
            R.string.about_the_product,
                            "about_the_product"
    );

    public static final Pair<Integer, String> ACTIVE_FILTERS = new Pair<>(
            R.string.active_filters,
                            "active_filters"
    );

    public static final Pair<Integer, String> NO_SEARCH_RESULTS_TITLE = new Pair<>(
            R.string.no_search_results_title,
                            "no_search_results_title"
    );

    public static final Pair<Integer, String> NO_SEARCH_RESULTS_BODY = new Pair<>(
            R.string.no_search_results_body,
                            "no_search_results_body"
    );

    /**
     * The register alias further down is this same instance.
     */
    public static final Pair<Integer, String> REGISTER = new Pair<>(
            R.string.register,
                            "register"
    );

    public static final Pair<Integer, String> INFORMATION_HELP = new Pair<>(
            R.string.information_help,
                            "information_help"
    );

    public static final Pair<Integer, String> ACCOUNT_CATEGORY = new Pair<>(
            R.string.account_category,
                            "account_category"
    );

    /**
     * MY_LOCATION builds an equal pair from the same resource and key, and myLocation refers to
     * MY_LOCATION rather than to this field.
     */
    public static final Pair<Integer, String> ACCOUNT_LOCATION = new Pair<>(
            R.string.account_location,
                            "account_location"
    );

    /**
     * PUSH_NOTIFICATION and PUSH_NOTIFICATION_DESCRIPTION rebuild this pair and the next one with
     * identical contents, and the pushNotification aliases point at those copies rather than at
     * these fields.
     */
    public static final Pair<Integer, String> ACCOUNT_PUSH_NOTIFICATION = new Pair<>(
            R.string.account_push_notification,
                            "account_push_notification"
    );

    public static final Pair<Integer, String> ACCOUNT_PUSH_NOTIFICATION_DESCRIPTION = new Pair<>(
            R.string.account_push_notification_description,
                            "account_push_notification_description"
    );

    public static final Pair<Integer, String> PERSONAL_DETAILS = new Pair<>(
            R.string.personal_details,
                            "personal_details"
    );

    public static final Pair<Integer, String> FIRST_NAME = new Pair<>(
            R.string.first_name,
                            "first_name"
    );

    public static final Pair<Integer, String> LAST_NAME = new Pair<>(
            R.string.last_name,
                            "last_name"
    );

    public static final Pair<Integer, String> MOBILE_NUMBER = new Pair<>(
            R.string.mobile_number,
                            "mobile_number"
    );

    public static final Pair<Integer, String> EMAIL = new Pair<>(
            R.string.email,
                            "email"
    );

    /**
     * SELECT_GENDER repeats this resource and key, and the gender and selectGender aliases each
     * point at a different one of the two equal pairs.
     */
    public static final Pair<Integer, String> GENDER = new Pair<>(
            R.string.gender,
                            "gender"
    );

    public static final Pair<Integer, String> SAVE_CHANGES = new Pair<>(
            R.string.save_changes,
                            "save_changes"
    );

    public static final Pair<Integer, String> CHANGE_PASSWORD = new Pair<>(
            R.string.change_password,
                            "change_password"
    );

    public static final Pair<Integer, String> ADD_NEW_ADDRESS = new Pair<>(
            R.string.add_new_address,
                            "add_new_address"
    );

    public static final Pair<Integer, String> ORDER_DETAILS = new Pair<>(
            R.string.order_details,
                            "order_details"
    );

    public static final Pair<Integer, String> BILLING_ADD = new Pair<>(
            R.string.billing_add,
                            "billing_add"
    );

    public static final Pair<Integer, String> YOUR_ITEMS = new Pair<>(
            R.string.your_items,
                            "your_items"
    );

    public static final Pair<Integer, String> ORDER_SUMMARY = new Pair<>(
            R.string.order_summary,
                            "order_summary"
    );

    public static final Pair<Integer, String> CREATE_AN_ACCOUNT = new Pair<>(
            R.string.create_an_account,
                            "create_an_account"
    );

    public static final Pair<Integer, String> CREATE_ACCOUNT = new Pair<>(
            R.string.create_account,
                            "create_account"
    );

    public static final Pair<Integer, String> REGISTER_LBL_NOTIFICATION = new Pair<>(
            R.string.register_lbl_notification,
                            "register_lbl_notification"
    );

    /**
     * This pair has its own resource and key, while CONFIRM_PASSWORD reuses the
     * verify_new_password resource, so the two are not equal. The conformPassword alias points
     * here.
     */
    public static final Pair<Integer, String> CONFORM_PASSWORD = new Pair<>(
            R.string.conform_password,
                            "conform_password"
    );

    public static final Pair<Integer, String> PASSWORD = new Pair<>(
            R.string.password,
                            "password"
    );

    public static final Pair<Integer, String> COUNTRY_CODE = new Pair<>(
            R.string.country_code,
                            "country_code"
    );

    public static final Pair<Integer, String> COUNTRY_CODE_MESSAGE = new Pair<>(
            R.string.country_code_message,
                            "country_code_message"
    );

    public static final Pair<Integer, String> START_SHOPPING = new Pair<>(
            R.string.start_shopping,
                            "start_shopping"
    );

    public static final Pair<Integer, String> SALUTATION = new Pair<>(
            R.string.salutation,
                            "salutation"
    );

    public static final Pair<Integer, String> SALUTATION_MESSAGE = new Pair<>(
            R.string.salutation_message,
                            "salutation_message"
    );

    public static final Pair<Integer, String> FIRST_NAME_MESSAGE = new Pair<>(
            R.string.first_name_message,
                            "first_name_message"
    );

    public static final Pair<Integer, String> LAST_NAME_MESSAGE = new Pair<>(
            R.string.last_name_message,
                            "last_name_message"
    );

    public static final Pair<Integer, String> EMAIL_MESSAGE = new Pair<>(
            R.string.email_message,
                            "email_message"
    );

    public static final Pair<Integer, String> VALID_EMAIL_MESSAGE = new Pair<>(
            R.string.valid_email_message,
                            "valid_email_message"
    );

    public static final Pair<Integer, String> MOBILE_MESSAGE = new Pair<>(
            R.string.mobile_message,
                            "mobile_message"
    );

    public static final Pair<Integer, String> VALID_MOBILE_MESSAGE = new Pair<>(
            R.string.valid_mobile_message,
                            "valid_mobile_message"
    );

    public static final Pair<Integer, String> PASSWORD_MESSAGE = new Pair<>(
            R.string.password_message,
                            "password_message"
    );

    public static final Pair<Integer, String> RETURNING_CUSTOMER = new Pair<>(
            R.string.returning_customer,
                            "returning_customer"
    );

    public static final Pair<Integer, String> FORGOT_PASSWORD = new Pair<>(
            R.string.forgot_password,
                            "forgot_password"
    );

    public static final Pair<Integer, String> FORGOT_PASSWORD_LABEL = new Pair<>(
            R.string.forgot_password_label,
                            "forgot_password_label"
    );

    public static final Pair<Integer, String> EMAIL_DESCRIPTION_LABEL = new Pair<>(
            R.string.email_description_label,
                            "email_description_label"
    );

    /**
     * RESET_CODE_TOOLBAR_TITLE rebuilds this pair with the same resource and key, so the two
     * compare equal.
     */
    public static final Pair<Integer, String> RESET_PASSWORD = new Pair<>(
                R.string.reset_password,
                "reset_password"
        );

    public static final Pair<Integer, String> CODE_VALIDATION = new Pair<>(
                R.string.code_validation,
                "code_validation"
        );

    /**
     * CONFIRM_PASSWORD is an equal copy of this pair, built from the same resource and key.
     */
    public static final Pair<Integer, String> VERIFY_NEW_PASSWORD = new Pair<>(
                R.string.verify_new_password,
                "verify_new_password"
        );

    public static final Pair<Integer, String> ENTER_FOUR_DIGIT_CODE = new Pair<>(
                R.string.enter_four_digit_code,
                "enter_four_digit_code"
        );

    /**
     * RESET_CODE_SUBMIT repeats this resource and key in a separate, equal pair.
     */
    public static final Pair<Integer, String> VERIFY_PROCEED = new Pair<>(
                R.string.verify_proceed,
                "verify_proceed"
        );

    public static final Pair<Integer, String> CODE_EXPIRES_IN = new Pair<>(
                R.string.code_expires_in,
                "code_expires_in"
        );

    public static final Pair<Integer, String> ENTER_YOUR_NEW_PASSWORD = new Pair<>(
                R.string.enter_your_new_password,
                "enter_your_new_password"
        );

    /**
     * The field name is shortened, but the key keeps the full resource name, so code looking up by
     * key must use the long form. CONTINUE_ACCOUNT_ENTER_NEW_PASSWORD below has the same shape.
     */
    public static final Pair<Integer, String> USE_ACCOUNT_ENTER_NEW_PASSWORD = new Pair<>(
                R.string.to_use_your_level_account_please_enter_a_new_password,
                "to_use_your_level_account_please_enter_a_new_password"
        );

    public static final Pair<Integer, String> PASSWORD_CHANGE = new Pair<>(
                R.string.password_change,
                "password_change"
        );

    /**
     * PASSWORD_CHANGED_MESSAGE is an equal copy of this pair; PASSWORD_CHANGED_TITLE, by contrast,
     * has a resource of its own.
     */
    public static final Pair<Integer, String> PASSWORD_CHANGE_SUCCESS_MESSAGE = new Pair<>(
                R.string.password_change_success_message,
                "password_change_success_message"
        );

    public static final Pair<Integer, String> NEW_CUSTOMER = new Pair<>(
                R.string.new_customer,
                "new_customer"
        );

    /**
     * The alias named or further down is legal Java, since or is not a keyword, and it is this
     * same object.
     */
    public static final Pair<Integer, String> OR = new Pair<>(R.string.or, "or");

    public static final Pair<Integer, String> NEW_CUSTOMER_DESCRIPTION = new Pair<>(R.string.new_customer_description, "new_customer_description");

    public static final Pair<Integer, String> PREFERENCES = new Pair<>(R.string.preferences, "preferences");

    public static final Pair<Integer, String> CONTINUE_ACCOUNT_ENTER_NEW_PASSWORD = new Pair<>(R.string.to_continue_using_your_level_account_please_enter_a_new_password, "to_continue_using_your_level_account_please_enter_a_new_password");

    public static final Pair<Integer, String> CURRENT_PASSWORD = new Pair<>(R.string.current_password, "current_password");

    /**
     * Its alias is spelled ordersAndReturns, so the camel-case name does not mirror the upper-case
     * one letter for letter.
     */
    public static final Pair<Integer, String> ORDERS_RETURNS = new Pair<>(R.string.orders_returns, "orders_returns");

    public static final Pair<Integer, String> ACCOUNT_INFORMATION = new Pair<>(R.string.account_information, "account_information");

    public static final Pair<Integer, String> SECURE_DETAILS = new Pair<>(R.string.secure_details, "secure_details");

    public static final Pair<Integer, String> ADDRESS_DETAILS = new Pair<>(R.string.address_details, "address_details");

    public static final Pair<Integer, String> ADDRESS_NAME = new Pair<>(R.string.address_name, "address_name");

    public static final Pair<Integer, String> WORK = new Pair<>(R.string.work, "work");

    public static final Pair<Integer, String> OTHER = new Pair<>(R.string.other, "other");

    public static final Pair<Integer, String> CITY = new Pair<>(R.string.city, "city");

    public static final Pair<Integer, String> ADDRESS_LINE_ONE = new Pair<>(R.string.address_line_one, "address_line_one");

    public static final Pair<Integer, String> ADDRESS_LINE_TWO = new Pair<>(R.string.address_line_two, "address_line_two");

    public static final Pair<Integer, String> USE_THIS_AS_MY_DEFAULT_BILLING_ADDRESS = new Pair<>(R.string.use_this_as_my_default_billing_address, "use_this_as_my_default_billing_address");

    public static final Pair<Integer, String> COMPANY = new Pair<>(R.string.company, "company");

    public static final Pair<Integer, String> SAVE_ADDRESS = new Pair<>(R.string.save_address, "save_address");

    public static final Pair<Integer, String> FAQS = new Pair<>(R.string.faqs, "faqs");

    /**
     * The alias for this pair is named service, in the singular.
     */
    public static final Pair<Integer, String> SERVICES = new Pair<>(R.string.services, "services");

    public static final Pair<Integer, String> ABOUT_US = new Pair<>(R.string.about_us, "about_us");

    public static final Pair<Integer, String> PRIVACY_POLICY = new Pair<>(R.string.privacy_policy, "privacy_policy");

    public static final Pair<Integer, String> PLEASE_ENTER_ADDRESS_LINE_ONE = new Pair<>(R.string.please_enter_address_line_one, "please_enter_address_line_one");

    public static final Pair<Integer, String> PLEASE_ENTER_COMPANY_NAME = new Pair<>(R.string.please_enter_company_name, "please_enter_company_name");

    public static final Pair<Integer, String> THANKS = new Pair<>(R.string.thanks, "thanks");

    public static final Pair<Integer, String> PROFILE_UPDATED = new Pair<>(R.string.profile_updated, "profile_updated");

    /**
     * QUANTITY reuses this resource id under the key quantity, so the two pairs share getFirst()
     * but differ in getSecond() and are not equal.
     */
    public static final Pair<Integer, String> QUANTITY_COLON = new Pair<>(R.string.quantity_colon, "quantity_colon");

    public static final Pair<Integer, String> FREE_DELIVERY_ON_ORDERS = new Pair<>(R.string.free_delivery_on_orders, "free_delivery_on_orders");

    public static final Pair<Integer, String> GIFT_WRAPPING = new Pair<>(R.string.gift_wrapping, "gift_wrapping");

    public static final Pair<Integer, String> FREE_SERVICE = new Pair<>(R.string.free_service, "free_service");

    public static final Pair<Integer, String> MY_ORDER = new Pair<>(R.string.my_order, "my_order");

    public static final Pair<Integer, String> CART_SUBTOTAL = new Pair<>(R.string.cart_subtotal, "cart_subtotal");

    public static final Pair<Integer, String> GRAND_TOTAL = new Pair<>(R.string.grand_total, "grand_total");

    public static final Pair<Integer, String> DISCOUNT = new Pair<>(R.string.discount, "discount");

    public static final Pair<Integer, String> MORE_DETAILS = new Pair<>(R.string.more_details, "more_details");

    public static final Pair<Integer, String> GIFT_CARD = new Pair<>(R.string.gift_card, "gift_card");

    public static final Pair<Integer, String> CONTINUE_SHOPPING = new Pair<>(R.string.continue_shopping, "continue_shopping");

    public static final Pair<Integer, String> GO_TO_BAG = new Pair<>(R.string.go_to_bag, "go_to_bag");

    public static final Pair<Integer, String> ADDED_TO_YOUR_BAG = new Pair<>(R.string.added_to_your_bag, "added_to_your_bag");

    /**
     * SIZE pairs the same resource with the key size; as with QUANTITY_COLON, equal ids alone do
     * not make the pairs equal.
     */
    public static final Pair<Integer, String> SIZE_COLON = new Pair<>(R.string.size_colon, "size_colon");

    public static final Pair<Integer, String> WHATS_ON = new Pair<>(R.string.whats_on, "whats_on");

    public static final Pair<Integer, String> WOMENS_SIZE = new Pair<>(R.string.womens_size, "womens_size");

    public static final Pair<Integer, String> MENS_SIZE = new Pair<>(R.string.mens_size, "mens_size");

    public static final Pair<Integer, String> TODDLER_AND_KIDS_SIZES = new Pair<>(R.string.toddler_and_kids_sizes, "toddler_and_kids_sizes");

    public static final Pair<Integer, String> BABY_SIZES = new Pair<>(R.string.baby_sizes, "baby_sizes");

    public static final Pair<Integer, String> RETURN_REQUEST = new Pair<>(R.string.return_request, "return_request");

    /**
     * From here to REASON_FOR_RETURNING_THE_ITEM the keys are shorter than the resource names,
     * e.g. resource select_item_fragment_schedule_pick_up with key schedule_pick_up.
     * schedulePickUp near the end uses the same resource with the full name as key, so the two
     * pairs carry different keys and are not equal.
     */
    public static final Pair<Integer, String> SCHEDULE_PICK_UP = new Pair<>(R.string.select_item_fragment_schedule_pick_up, "schedule_pick_up");

    public static final Pair<Integer, String> BOOK_YOUR_RETURN = new Pair<>(R.string.schedule_pick_up_fragment_book_your_return, "book_your_return");

    public static final Pair<Integer, String> RETURNING_ITEMS = new Pair<>(R.string.select_item_fragment_returning_items, "returning_items");

    public static final Pair<Integer, String> PICK_UP_ADDRESS = new Pair<>(R.string.schedule_pick_up_fragment_pick_up_address, "pick_up_address");

    public static final Pair<Integer, String> SELECT_AND_SCHEDULE_PICK_UP = new Pair<>(R.string.return_item_picker_fragment_select_and_schedule_pick_up, "select_and_schedule_pick_up");

    public static final Pair<Integer, String> REFUND_TOTAL = new Pair<>(R.string.schedule_pick_up_fragment_refund_total, "refund_total");

    /**
     * PICK_UP_TIME and AMOUNT_REFUND keep the shortened-key pattern but have no camel-case
     * counterpart; amountRefundDescription uses a different resource.
     */
    public static final Pair<Integer, String> PICK_UP_TIME = new Pair<>(R.string.schedule_pick_up_fragment_pick_up_time, "pick_up_time");

    public static final Pair<Integer, String> AMOUNT_REFUND = new Pair<>(R.string.schedule_pick_up_fragment_amount_refund, "amount_refund");

    public static final Pair<Integer, String> REASON_FOR_RETURNING_THE_ITEM = new Pair<>(R.string.select_item_fragment_reason_for_returning_item, "reason_for_returning_the_item");

    public static final Pair<Integer, String> MAINTENANCE = new Pair<>(R.string.maintenance, "maintenance");

    public static final Pair<Integer, String> EXIT = new Pair<>(R.string.exit, "exit");

    public static final Pair<Integer, String> MAINTENANCE_DESCRIPTION = new Pair<>(R.string.maintenance_description, "maintenance_description");

    public static final Pair<Integer, String> FORCE_UPDATE = new Pair<>(R.string.force_update, "force_update");

    public static final Pair<Integer, String> NEW_VERSION_AVAILABLE = new Pair<>(R.string.new_version_available, "new_version_available");

    public static final Pair<Integer, String> GET_NEW_VERSION = new Pair<>(R.string.get_new_version, "get_new_version");

    public static final Pair<Integer, String> COUNTRY = new Pair<>(R.string.country, "country");

    public static final Pair<Integer, String> PLEASE_LOGIN_ONCE_AGAIN = new Pair<>(R.string.please_login_once_again, "please_login_once_again");

    public static final Pair<Integer, String> VERIFICATION_CODE_RESENT = new Pair<>(R.string.verification_code_resent, "verification_code_resent");

    public static final Pair<Integer, String> PRE_ORDER = new Pair<>(R.string.pre_order, "pre_order");

    public static final Pair<Integer, String> PRE_ORDERS = new Pair<>(R.string.pre_orders, "pre_orders");

    public static final Pair<Integer, String> PRE_ORDER_DELIVERY = new Pair<>(R.string.pre_order_delivery, "pre_order_delivery");

    public static final Pair<Integer, String> PRE_LOVED_DELIVERY = new Pair<>(R.string.pre_loved_delivery, "pre_loved_delivery");

    public static final Pair<Integer, String> ESTIMATED_DELIVERY_ON = new Pair<>(R.string.estimated_delivery_on, "estimated_delivery_on");

    /**
     * PRE_ORDER_LEARN_MORE reuses this resource under the key pre_order_learn_more, so one text
     * resource backs two keys.
     */
    public static final Pair<Integer, String> LEARN_MORE = new Pair<>(R.string.learn_more, "learn_more");

    public static final Pair<Integer, String> PRE_ORDER_PRODUCT_ALERT = new Pair<>(R.string.pre_order_product_alert, "pre_order_product_alert");

    public static final Pair<Integer, String> PRE_LOVED_PRODUCT_ALERT = new Pair<>(R.string.pre_loved_product_alert, "pre_loved_product_alert");

    /**
     * The six PRE_ORDER_CTA entries differ only in their two-letter suffix; each key copies the
     * resource name exactly, upper-case CTA included, and String comparison is case-sensitive, so
     * that case must be kept.
     */
    public static final Pair<Integer, String> PRE_ORDER_CTA_AE = new Pair<>(R.string.pre_order_CTA_ae, "pre_order_CTA_ae");

    public static final Pair<Integer, String> PRE_ORDER_CTA_SA = new Pair<>(R.string.pre_order_CTA_sa, "pre_order_CTA_sa");

    public static final Pair<Integer, String> PRE_ORDER_CTA_KU = new Pair<>(R.string.pre_order_CTA_ku, "pre_order_CTA_ku");

    public static final Pair<Integer, String> PRE_ORDER_CTA_OM = new Pair<>(R.string.pre_order_CTA_om, "pre_order_CTA_om");

    public static final Pair<Integer, String> PRE_ORDER_CTA_BH = new Pair<>(R.string.pre_order_CTA_bh, "pre_order_CTA_bh");

    public static final Pair<Integer, String> PRE_ORDER_CTA_QA = new Pair<>(R.string.pre_order_CTA_qa, "pre_order_CTA_qa");

    public static final Pair<Integer, String> TABBY_LEARN_MORE = new Pair<>(R.string.tabby_learn_more, "");

    public static final Pair<Integer, String> GUEST_CHECK_OUT = new Pair<>(R.string.guest_check_out, "guest_check_out");

    public static final Pair<Integer, String> GOOGLE_ONE_TAP = new Pair<>(R.string.google_one_tap, "google_one_tap");

    /**
     * upToDate, of and resultsPlp further down are new pairs with the same contents as UP_TO_DATE,
     * OF and RESULTS_PLP, so they equal these fields without being the same objects, unlike the
     * aliases.
     */
    public static final Pair<Integer, String> UP_TO_DATE = new Pair<>(R.string.up_to_date, "up_to_date");

    public static final Pair<Integer, String> READ_MORE = new Pair<>(R.string.read_more, "read_more");

    public static final Pair<Integer, String> READ_LESS = new Pair<>(R.string.read_less, "read_less");

    /**
     * Java field names are case-sensitive, so OF here and of below are two distinct fields that
     * merely hold equal pairs.
     */
    public static final Pair<Integer, String> OF = new Pair<>(R.string.of, "of");

    public static final Pair<Integer, String> RESULTS_PLP = new Pair<>(R.string.results_plp, "results_plp");

    /**
     * NON_RETURNABLE reuses this resource with the key non_returnable, giving two unequal pairs
     * over one text.
     */
    public static final Pair<Integer, String> NON_RETURNABLE_ALERT_MESSAGE = new Pair<>(R.string.non_returnable_alert_message, "non_returnable_alert_message");

    public static final Pair<Integer, String> MY_ACCOUNT_BALANCE_IS = new Pair<>(R.string.my_account_balance_is, "my_account_balance_is");

    public static final Pair<Integer, String> CREDIT_DESCRIPTION = new Pair<>(R.string.credit_description, "credit_description");

    public static final Pair<Integer, String> REDEEM_GIFT_CARD_LABEL_TEXT = new Pair<>(R.string.redeem_gift_card_label_text, "redeem_gift_card_label_text");

    public static final Pair<Integer, String> GIFT_CARD_DESCRIPTION = new Pair<>(R.string.gift_card_description, "gift_card_description");

    public static final Pair<Integer, String> ADD_GIFT_CARD = new Pair<>(R.string.add_gift_card, "add_gift_card");

    public static final Pair<Integer, String> BALANCE_HISTORY_TEXT = new Pair<>(R.string.balance_history_text, "balance_history_text");

    public static final Pair<Integer, String> ACCOUNT_CREDIT = new Pair<>(R.string.account_credit, "account_credit");

    /**
     * Same contents as MY_LANGUAGE, built as a separate pair; chooseLanguage points here.
     */
    public static final Pair<Integer, String> CHOOSE_LANGUAGE = new Pair<>(R.string.my_language, "my_language");

    /**
     * Built from the verify_new_password resource and key, so it equals VERIFY_NEW_PASSWORD and
     * not CONFORM_PASSWORD.
     */
    public static final Pair<Integer, String> CONFIRM_PASSWORD = new Pair<>(R.string.verify_new_password, "verify_new_password");

    /**
     * The invalid-number and required-field messages are one-to-one entries, key equal to resource
     * name, with no aliases.
     */
    public static final Pair<Integer, String> INVALID_PHONE_NUMBER = new Pair<>(R.string.invalid_phone_number, "invalid_phone_number");
    public static final Pair<Integer, String> FIRST_NAME_REQUIRED = new Pair<>(R.string.first_name_required, "first_name_required");
    public static final Pair<Integer, String> LAST_NAME_REQUIRED = new Pair<>(R.string.last_name_required, "last_name_required");
    public static final Pair<Integer, String> PHONE_REQUIRED = new Pair<>(R.string.phone_required, "phone_required");
    public static final Pair<Integer, String> DATE_OF_BIRTH_REQUIRED = new Pair<>(R.string.date_of_birth_required, "date_of_birth_required");
    public static final Pair<Integer, String> COUNTRY_CODE_REQUIRED = new Pair<>(R.string.country_code_required, "country_code_required");
    public static final Pair<Integer, String> GENDER_REQUIRED = new Pair<>(R.string.gender_required, "gender_required");

    /**
     * An equal copy of MY_ACCOUNT; myAccountTitle refers to this instance.
     */
    public static final Pair<Integer, String> MY_ACCOUNT_TITLE = new Pair<>(R.string.my_account, "my_account");

    /**
     * An equal copy of ACCOUNT_LOCATION; myLocation refers to this instance.
     */
    public static final Pair<Integer, String> MY_LOCATION = new Pair<>(R.string.account_location, "account_location");

    public static final Pair<Integer, String> NEW_PASSWORD = new Pair<>(R.string.new_password, "new_password");

    public static final Pair<Integer, String> NEW_PASSWORD_DESCRIPTION = new Pair<>(R.string.new_password_description, "new_password_description");

    public static final Pair<Integer, String> PASSWORD_CHANGED_MESSAGE = new Pair<>(R.string.password_change_success_message, "password_change_success_message");

    public static final Pair<Integer, String> PASSWORD_CHANGED_TITLE = new Pair<>(R.string.password_changed_title, "password_changed_title");

    public static final Pair<Integer, String> PERSONAL_DETAILS_BUTTON = new Pair<>(R.string.personal_details_button, "personal_details_button");

    public static final Pair<Integer, String> PREFERENCES_BUTTON = new Pair<>(R.string.preferences_button, "preferences_button");

    /**
     * This and the next pair copy the ACCOUNT_PUSH_NOTIFICATION entries, and the pushNotification
     * aliases point at these copies.
     */
    public static final Pair<Integer, String> PUSH_NOTIFICATION = new Pair<>(R.string.account_push_notification, "account_push_notification");

    public static final Pair<Integer, String> PUSH_NOTIFICATION_DESCRIPTION = new Pair<>(R.string.account_push_notification_description, "account_push_notification_description");

    public static final Pair<Integer, String> REGISTER_CHECKBOX = new Pair<>(R.string.register_checkbox, "register_checkbox");

    public static final Pair<Integer, String> RESET_CODE_MESSAGE = new Pair<>(R.string.reset_code_message, "reset_code_message");

    /**
     * RESET_CODE_SUBMIT and RESET_CODE_TOOLBAR_TITLE reuse the VERIFY_PROCEED and RESET_PASSWORD
     * contents, while RESET_CODE_SUBTITLE and RESET_CODE_TITLE have resources of their own.
     */
    public static final Pair<Integer, String> RESET_CODE_SUBMIT = new Pair<>(R.string.verify_proceed, "verify_proceed");

    public static final Pair<Integer, String> RESET_CODE_SUBTITLE = new Pair<>(R.string.reset_code_subtitle, "reset_code_subtitle");

    public static final Pair<Integer, String> RESET_CODE_TITLE = new Pair<>(R.string.reset_code_title, "reset_code_title");

    public static final Pair<Integer, String> RESET_CODE_TOOLBAR_TITLE = new Pair<>(R.string.reset_password, "reset_password");

    /**
     * An equal copy of GENDER; selectGender refers here and gender to GENDER.
     */
    public static final Pair<Integer, String> SELECT_GENDER = new Pair<>(R.string.gender, "gender");

    /**
     * The key follows the resource name terms_conditions, not the field name.
     */
    public static final Pair<Integer, String> TERMS_AND_CONDITION = new Pair<>(R.string.terms_conditions, "terms_conditions");

    public static final Pair<Integer, String> UPDATE_SUCCESS_MESSAGE = new Pair<>(R.string.update_success_message, "update_success_message");

    public static final Pair<Integer, String> UPDATE_SUCCESS_TITLE = new Pair<>(R.string.update_success_title, "update_success_title");

    public static final Pair<Integer, String> NO_RESULTS_TITLE = new Pair<>(R.string.no_results_title, "no_results_title");

    public static final Pair<Integer, String> NO_RESULTS_DESCRIPTION = new Pair<>(R.string.no_results_description, "no_results_description");

    /**
     * The same keys under the camel-case names the account and sign-in screens use.
     */
    public static final Pair<Integer, String> aboutUs = ABOUT_US;
    /**
     * Each alias holds its target's reference, so alias == target is true and both names reach one
     * object; as every field is final, the two can never diverge. A target declared below its
     * alias would fail to compile as an illegal forward reference.
     */
    public static final Pair<Integer, String> accountCredit = ACCOUNT_CREDIT;
    public static final Pair<Integer, String> accountInformation = ACCOUNT_INFORMATION;
    public static final Pair<Integer, String> addNewAddress = ADD_NEW_ADDRESS;
    public static final Pair<Integer, String> addressDetails = ADDRESS_DETAILS;
    public static final Pair<Integer, String> changePassword = CHANGE_PASSWORD;
    /**
     * chooseLanguage follows CHOOSE_LANGUAGE, so it equals MY_LANGUAGE by content but is a
     * different object.
     */
    public static final Pair<Integer, String> chooseLanguage = CHOOSE_LANGUAGE;
    /**
     * conformPassword and CONFIRM_PASSWORD name different resources, so they are not
     * interchangeable.
     */
    public static final Pair<Integer, String> conformPassword = CONFORM_PASSWORD;
    public static final Pair<Integer, String> countryCode = COUNTRY_CODE;
    public static final Pair<Integer, String> createAccount = CREATE_ACCOUNT;
    public static final Pair<Integer, String> createAnAccount = CREATE_AN_ACCOUNT;
    public static final Pair<Integer, String> email = EMAIL;
    public static final Pair<Integer, String> faqs = FAQS;
    public static final Pair<Integer, String> firstName = FIRST_NAME;
    public static final Pair<Integer, String> forgotPassword = FORGOT_PASSWORD;
    public static final Pair<Integer, String> gender = GENDER;
    public static final Pair<Integer, String> googleOneTap = GOOGLE_ONE_TAP;
    public static final Pair<Integer, String> guestCheckOut = GUEST_CHECK_OUT;
    public static final Pair<Integer, String> informationHelp = INFORMATION_HELP;
    public static final Pair<Integer, String> lastName = LAST_NAME;
    public static final Pair<Integer, String> mobileNumber = MOBILE_NUMBER;
    /**
     * myAccountTitle points at MY_ACCOUNT_TITLE, not at MY_ACCOUNT, though the two are equal.
     */
    public static final Pair<Integer, String> myAccountTitle = MY_ACCOUNT_TITLE;
    public static final Pair<Integer, String> myLocation = MY_LOCATION;
    public static final Pair<Integer, String> newCustomer = NEW_CUSTOMER;
    public static final Pair<Integer, String> newCustomerDescription = NEW_CUSTOMER_DESCRIPTION;
    /**
     * or is the same object as OR.
     */
    public static final Pair<Integer, String> or = OR;
    public static final Pair<Integer, String> ordersAndReturns = ORDERS_RETURNS;
    public static final Pair<Integer, String> password = PASSWORD;
    public static final Pair<Integer, String> personalDetails = PERSONAL_DETAILS;
    public static final Pair<Integer, String> preferences = PREFERENCES;
    public static final Pair<Integer, String> privacyPolicy = PRIVACY_POLICY;
    /**
     * These two follow PUSH_NOTIFICATION and PUSH_NOTIFICATION_DESCRIPTION, the copies, not the
     * ACCOUNT_PUSH_NOTIFICATION originals.
     */
    public static final Pair<Integer, String> pushNotification = PUSH_NOTIFICATION;
    public static final Pair<Integer, String> pushNotificationDescription = PUSH_NOTIFICATION_DESCRIPTION;
    public static final Pair<Integer, String> register = REGISTER;
    public static final Pair<Integer, String> registerCheckbox = REGISTER_CHECKBOX;
    public static final Pair<Integer, String> registerSigninDescription = REGISTER_SIGNIN_DESCRIPTION;
    public static final Pair<Integer, String> returningCustomer = RETURNING_CUSTOMER;
    public static final Pair<Integer, String> salutation = SALUTATION;
    public static final Pair<Integer, String> saveChanges = SAVE_CHANGES;
    public static final Pair<Integer, String> secureDetails = SECURE_DETAILS;
    public static final Pair<Integer, String> selectGender = SELECT_GENDER;
    /**
     * service is singular, yet refers to SERVICES.
     */
    public static final Pair<Integer, String> service = SERVICES;
    public static final Pair<Integer, String> signIn = SIGN_IN;
    public static final Pair<Integer, String> termsAndCondition = TERMS_AND_CONDITION;
    /**
     * Unlike upToDate, of and resultsPlp below, these three are true aliases of existing pairs.
     */
    public static final Pair<Integer, String> pleaseLoginOnceAgain = PLEASE_LOGIN_ONCE_AGAIN;
    public static final Pair<Integer, String> readMore = READ_MORE;
    public static final Pair<Integer, String> readLess = READ_LESS;

    // The product page's texts.
    public static final Pair<Integer, String> INFO_TEXT = new Pair<>(R.string.info_text, "info_text");
    /**
     * This pairs the non_returnable_alert_message resource with the key non_returnable, so it is
     * not equal to NON_RETURNABLE_ALERT_MESSAGE.
     */
    public static final Pair<Integer, String> NON_RETURNABLE = new Pair<>(R.string.non_returnable_alert_message, "non_returnable");
    public static final Pair<Integer, String> PRE_ORDER_EXPECTED = new Pair<>(R.string.pre_order_expected, "pre_order_expected");
    /**
     * Reuses the learn_more resource under its own key, pre_order_learn_more, so it differs from
     * LEARN_MORE.
     */
    public static final Pair<Integer, String> PRE_ORDER_LEARN_MORE = new Pair<>(R.string.learn_more, "pre_order_learn_more");
    /**
     * The three shipping entries are numbered resources with matching keys.
     */
    public static final Pair<Integer, String> SHIPPING_INFO_1 = new Pair<>(R.string.shipping_info_1, "shipping_info_1");
    public static final Pair<Integer, String> SHIPPING_INFO_2 = new Pair<>(R.string.shipping_info_2, "shipping_info_2");
    public static final Pair<Integer, String> SHIPPING_INFO_3 = new Pair<>(R.string.shipping_info_3, "shipping_info_3");

    // The product list's counter: "12 of 240 results", or the end-of-list message.
    public static final Pair<Integer, String> upToDate = new Pair<>(R.string.up_to_date, "up_to_date");
    /**
     * of and resultsPlp, like upToDate above, are fresh pairs equal in content to OF and
     * RESULTS_PLP; == between them is false.
     */
    public static final Pair<Integer, String> of = new Pair<>(R.string.of, "of");
    public static final Pair<Integer, String> resultsPlp = new Pair<>(R.string.results_plp, "results_plp");

    // The order summary's labels.
    public static final Pair<Integer, String> VOUCHER = new Pair<>(R.string.voucher, "voucher");
    /**
     * VOUCHER and COUPON are one-to-one entries with no upper-case or camel-case twin elsewhere.
     */
    public static final Pair<Integer, String> COUPON = new Pair<>(R.string.coupon, "coupon");
    /**
     * SIZE and QUANTITY reuse the colon-suffixed resources with shorter keys, so they are not
     * equal to SIZE_COLON or QUANTITY_COLON.
     */
    public static final Pair<Integer, String> SIZE = new Pair<>(R.string.size_colon, "size");
    public static final Pair<Integer, String> QUANTITY = new Pair<>(R.string.quantity_colon, "quantity");

    // The return screens: picking the items and reasons, then scheduling the pick-up.
    public static final Pair<Integer, String> schedulePickUp = new Pair<>(R.string.select_item_fragment_schedule_pick_up, "select_item_fragment_schedule_pick_up");
    /**
     * This block keys every pair by its full resource name; schedulePickUpExpress and
     * amountRefundDescription have no upper-case twin, while the rest share a resource id with a
     * shortened-key field above and so are not equal to it.
     */
    public static final Pair<Integer, String> schedulePickUpExpress = new Pair<>(R.string.schedule_pick_up_fragment_schedule_pick_up_express, "schedule_pick_up_fragment_schedule_pick_up_express");
    public static final Pair<Integer, String> selectAndSchedulePickUp = new Pair<>(R.string.return_item_picker_fragment_select_and_schedule_pick_up, "return_item_picker_fragment_select_and_schedule_pick_up");
    public static final Pair<Integer, String> reasonForReturningTheItem = new Pair<>(R.string.select_item_fragment_reason_for_returning_item, "select_item_fragment_reason_for_returning_item");
    public static final Pair<Integer, String> returningItems = new Pair<>(R.string.select_item_fragment_returning_items, "select_item_fragment_returning_items");
    public static final Pair<Integer, String> pickUpAddress = new Pair<>(R.string.schedule_pick_up_fragment_pick_up_address, "schedule_pick_up_fragment_pick_up_address");
    public static final Pair<Integer, String> refundTotal = new Pair<>(R.string.schedule_pick_up_fragment_refund_total, "schedule_pick_up_fragment_refund_total");
    /**
     * Its resource is the amount_refund_description one, not AMOUNT_REFUND's, so the two entries
     * are unrelated.
     */
    public static final Pair<Integer, String> amountRefundDescription = new Pair<>(R.string.schedule_pick_up_fragment_amount_refund_description, "schedule_pick_up_fragment_amount_refund_description");
    /**
     * bookYourReturn and BOOK_YOUR_RETURN share the resource but use different keys, full name
     * against book_your_return, so they are not equal.
     */
    public static final Pair<Integer, String> bookYourReturn = new Pair<>(R.string.schedule_pick_up_fragment_book_your_return, "schedule_pick_up_fragment_book_your_return");

}
