package app.analytics4;

import com.levelshoes.R;

import localization.StringKey;

/** String resources paired with their lookup keys. */
public abstract class StringKeys {

    /**
     * Each constant pairs an R.string id with a key literal typed out by hand. The key is not
     * derived from the id, so renaming a resource leaves its key unchanged and the two must be
     * edited together.
     */
    public static final StringKey REGISTER_SIGNIN_DESCRIPTION= new  StringKey(R.string.register_signin_description,"register_signin_description");
    /**
     * All constants here are static finals, built once, in declaration order, when the class is
     * first initialized; nothing is created per lookup.
     */
    public static final StringKey APP_NAME= new  StringKey(R.string.app_name,"app_name");

    public static final StringKey TEXT_CONTINUE = new StringKey(
            R.string.text_continue,
                            "text_continue"
    );

    public static final StringKey WOMEN = new StringKey(
            R.string.women,
                            "women"
    );

    public static final StringKey MEN = new StringKey(
            R.string.men,
                            "men"
    );

    public static final StringKey KIDS = new StringKey(
            R.string.kids,
                            "kids"
    );

    public static final StringKey HOME = new StringKey(
            R.string.home,
                            "home"
    );

    public static final StringKey SIGN_IN = new StringKey(
            R.string.sign_in,
                            "sign_in"
    );

    /**
     * SIGN_IN_REGISTER and SIGN_IN are separate resources with separate keys, so changing one
     * leaves the other's text and key as they are.
     */
    public static final StringKey SIGN_IN_REGISTER = new StringKey(
            R.string.sign_in_register,
                            "sign_in_register"
    );

    public static final StringKey FILTERS = new StringKey(
            R.string.filters,
                            "filters"
    );

    public static final StringKey MY_ACCOUNT = new StringKey(
            R.string.my_account,
                            "my_account"
    );

    public static final StringKey MY_LANGUAGE = new StringKey(
            R.string.my_language,
                            "my_language"
    );

    public static final StringKey SEARCH_HERE = new StringKey(
            R.string.search_here,
                            "search_here"
    );

    public static final StringKey NHP_SEARCH = new StringKey(
            R.string.nhp_search,
                            "nhp_search"
    );

    public static final StringKey CANCEL_BTN_SEARCH = new StringKey(
            R.string.cancel_btn_search,
                            "cancel_btn_search"
    );

    public static final StringKey ADD_TO_BAG = new StringKey(
            R.string.add_to_bag,
                            "add_to_bag"
    );

    public static final StringKey PRODUCT_DETAILS = new StringKey(
            R.string.product_details,
                            "product_details"
    );

    public static final StringKey NON_RETURN_TEXT = new StringKey(
            R.string.non_return_text,
                            "non_return_text"
    );

    public static final StringKey ABOUT_THE_PRODUCT = new StringKey(
            R.string.about_the_product,
                            "about_the_product"
    );

    public static final StringKey ACTIVE_FILTERS = new StringKey(
            R.string.active_filters,
                            "active_filters"
    );

    public static final StringKey NO_SEARCH_RESULTS_TITLE = new StringKey(
            R.string.no_search_results_title,
                            "no_search_results_title"
    );

    public static final StringKey NO_SEARCH_RESULTS_BODY = new StringKey(
            R.string.no_search_results_body,
                            "no_search_results_body"
    );

    public static final StringKey REGISTER = new StringKey(
            R.string.register,
                            "register"
    );

    public static final StringKey INFORMATION_HELP = new StringKey(
            R.string.information_help,
                            "information_help"
    );

    public static final StringKey ACCOUNT_CATEGORY = new StringKey(
            R.string.account_category,
                            "account_category"
    );

    public static final StringKey ACCOUNT_LOCATION = new StringKey(
            R.string.account_location,
                            "account_location"
    );

    public static final StringKey ACCOUNT_PUSH_NOTIFICATION = new StringKey(
            R.string.account_push_notification,
                            "account_push_notification"
    );

    public static final StringKey ACCOUNT_PUSH_NOTIFICATION_DESCRIPTION = new StringKey(
            R.string.account_push_notification_description,
                            "account_push_notification_description"
    );

    public static final StringKey PERSONAL_DETAILS = new StringKey(
            R.string.personal_details,
                            "personal_details"
    );

    public static final StringKey FIRST_NAME = new StringKey(
            R.string.first_name,
                            "first_name"
    );

    public static final StringKey LAST_NAME = new StringKey(
            R.string.last_name,
                            "last_name"
    );

    public static final StringKey MOBILE_NUMBER = new StringKey(
            R.string.mobile_number,
                            "mobile_number"
    );

    public static final StringKey EMAIL = new StringKey(
            R.string.email,
                            "email"
    );

    public static final StringKey GENDER = new StringKey(
            R.string.gender,
                            "gender"
    );

    public static final StringKey SAVE_CHANGES = new StringKey(
            R.string.save_changes,
                            "save_changes"
    );

    public static final StringKey CHANGE_PASSWORD = new StringKey(
            R.string.change_password,
                            "change_password"
    );

    public static final StringKey ADD_NEW_ADDRESS = new StringKey(
            R.string.add_new_address,
                            "add_new_address"
    );

    public static final StringKey ORDER_DETAILS = new StringKey(
            R.string.order_details,
                            "order_details"
    );

    public static final StringKey BILLING_ADD = new StringKey(
            R.string.billing_add,
                            "billing_add"
    );

    public static final StringKey YOUR_ITEMS = new StringKey(
            R.string.your_items,
                            "your_items"
    );

    public static final StringKey ORDER_SUMMARY = new StringKey(
            R.string.order_summary,
                            "order_summary"
    );

    /**
     * CREATE_AN_ACCOUNT and CREATE_ACCOUNT differ by one word but are distinct resources and keys;
     * merging them would change which text each caller shows.
     */
    public static final StringKey CREATE_AN_ACCOUNT = new StringKey(
            R.string.create_an_account,
                            "create_an_account"
    );

    public static final StringKey CREATE_ACCOUNT = new StringKey(
            R.string.create_account,
                            "create_account"
    );

    public static final StringKey REGISTER_LBL_NOTIFICATION = new StringKey(
            R.string.register_lbl_notification,
                            "register_lbl_notification"
    );

    /**
     * The key copies the resource name letter for letter; correcting the spelling in only one of
     * the two places breaks the match between them.
     */
    public static final StringKey CONFORM_PASSWORD = new StringKey(
            R.string.conform_password,
                            "conform_password"
    );

    public static final StringKey PASSWORD = new StringKey(
            R.string.password,
                            "password"
    );

    public static final StringKey COUNTRY_CODE = new StringKey(
            R.string.country_code,
                            "country_code"
    );

    public static final StringKey COUNTRY_CODE_MESSAGE = new StringKey(
            R.string.country_code_message,
                            "country_code_message"
    );

    public static final StringKey START_SHOPPING = new StringKey(
            R.string.start_shopping,
                            "start_shopping"
    );

    public static final StringKey SALUTATION = new StringKey(
            R.string.salutation,
                            "salutation"
    );

    public static final StringKey SALUTATION_MESSAGE = new StringKey(
            R.string.salutation_message,
                            "salutation_message"
    );

    public static final StringKey FIRST_NAME_MESSAGE = new StringKey(
            R.string.first_name_message,
                            "first_name_message"
    );

    public static final StringKey LAST_NAME_MESSAGE = new StringKey(
            R.string.last_name_message,
                            "last_name_message"
    );

    public static final StringKey EMAIL_MESSAGE = new StringKey(
            R.string.email_message,
                            "email_message"
    );

    public static final StringKey VALID_EMAIL_MESSAGE = new StringKey(
            R.string.valid_email_message,
                            "valid_email_message"
    );

    public static final StringKey MOBILE_MESSAGE = new StringKey(
            R.string.mobile_message,
                            "mobile_message"
    );

    public static final StringKey VALID_MOBILE_MESSAGE = new StringKey(
            R.string.valid_mobile_message,
                            "valid_mobile_message"
    );

    public static final StringKey PASSWORD_MESSAGE = new StringKey(
            R.string.password_message,
                            "password_message"
    );

    public static final StringKey RETURNING_CUSTOMER = new StringKey(
            R.string.returning_customer,
                            "returning_customer"
    );

    public static final StringKey FORGOT_PASSWORD = new StringKey(
            R.string.forgot_password,
                            "forgot_password"
    );

    public static final StringKey FORGOT_PASSWORD_LABEL = new StringKey(
            R.string.forgot_password_label,
                            "forgot_password_label"
    );

    public static final StringKey EMAIL_DESCRIPTION_LABEL = new StringKey(
            R.string.email_description_label,
                            "email_description_label"
    );

    public static final StringKey RESET_PASSWORD = new StringKey(
                R.string.reset_password,
                "reset_password"
        );

    public static final StringKey CODE_VALIDATION = new StringKey(
                R.string.code_validation,
                "code_validation"
        );

    public static final StringKey VERIFY_NEW_PASSWORD = new StringKey(
                R.string.verify_new_password,
                "verify_new_password"
        );

    public static final StringKey ENTER_FOUR_DIGIT_CODE = new StringKey(
                R.string.enter_four_digit_code,
                "enter_four_digit_code"
        );

    public static final StringKey VERIFY_PROCEED = new StringKey(
                R.string.verify_proceed,
                "verify_proceed"
        );

    public static final StringKey CODE_EXPIRES_IN = new StringKey(
                R.string.code_expires_in,
                "code_expires_in"
        );

    public static final StringKey ENTER_YOUR_NEW_PASSWORD = new StringKey(
                R.string.enter_your_new_password,
                "enter_your_new_password"
        );

    /**
     * The field name is shorter than the resource name, but the key still repeats the full
     * resource name, "to_use_your_level_account_please_enter_a_new_password". Search by key or
     * resource name, not by field name.
     */
    public static final StringKey USE_ACCOUNT_ENTER_NEW_PASSWORD = new StringKey(
                R.string.to_use_your_level_account_please_enter_a_new_password,
                "to_use_your_level_account_please_enter_a_new_password"
        );

    /**
     * PASSWORD_CHANGE and CHANGE_PASSWORD (above) are distinct entries with distinct keys despite
     * using the same words.
     */
    public static final StringKey PASSWORD_CHANGE = new StringKey(
                R.string.password_change,
                "password_change"
        );

    public static final StringKey PASSWORD_CHANGE_SUCCESS_MESSAGE = new StringKey(
                R.string.password_change_success_message,
                "password_change_success_message"
        );

    public static final StringKey NEW_CUSTOMER = new StringKey(
                R.string.new_customer,
                "new_customer"
        );

    public static final StringKey OR = new StringKey(R.string.or, "or");

    public static final StringKey NEW_CUSTOMER_DESCRIPTION = new StringKey(R.string.new_customer_description, "new_customer_description");

    public static final StringKey PREFERENCES = new StringKey(R.string.preferences, "preferences");

    /**
     * As with USE_ACCOUNT_ENTER_NEW_PASSWORD, the field name is shortened while the key repeats
     * the full resource name.
     */
    public static final StringKey CONTINUE_ACCOUNT_ENTER_NEW_PASSWORD = new StringKey(R.string.to_continue_using_your_level_account_please_enter_a_new_password, "to_continue_using_your_level_account_please_enter_a_new_password");

    public static final StringKey CURRENT_PASSWORD = new StringKey(R.string.current_password, "current_password");

    public static final StringKey ORDERS_RETURNS = new StringKey(R.string.orders_returns, "orders_returns");

    public static final StringKey ACCOUNT_INFORMATION = new StringKey(R.string.account_information, "account_information");

    public static final StringKey SECURE_DETAILS = new StringKey(R.string.secure_details, "secure_details");

    public static final StringKey ADDRESS_DETAILS = new StringKey(R.string.address_details, "address_details");

    public static final StringKey ADDRESS_NAME = new StringKey(R.string.address_name, "address_name");

    public static final StringKey WORK = new StringKey(R.string.work, "work");

    public static final StringKey OTHER = new StringKey(R.string.other, "other");

    public static final StringKey CITY = new StringKey(R.string.city, "city");

    public static final StringKey ADDRESS_LINE_ONE = new StringKey(R.string.address_line_one, "address_line_one");

    public static final StringKey ADDRESS_LINE_TWO = new StringKey(R.string.address_line_two, "address_line_two");

    public static final StringKey USE_THIS_AS_MY_DEFAULT_BILLING_ADDRESS = new StringKey(R.string.use_this_as_my_default_billing_address, "use_this_as_my_default_billing_address");

    public static final StringKey COMPANY = new StringKey(R.string.company, "company");

    public static final StringKey SAVE_ADDRESS = new StringKey(R.string.save_address, "save_address");

    public static final StringKey FAQS = new StringKey(R.string.faqs, "faqs");

    public static final StringKey SERVICES = new StringKey(R.string.services, "services");

    public static final StringKey ABOUT_US = new StringKey(R.string.about_us, "about_us");

    public static final StringKey PRIVACY_POLICY = new StringKey(R.string.privacy_policy, "privacy_policy");

    public static final StringKey PLEASE_ENTER_ADDRESS_LINE_ONE = new StringKey(R.string.please_enter_address_line_one, "please_enter_address_line_one");

    public static final StringKey PLEASE_ENTER_COMPANY_NAME = new StringKey(R.string.please_enter_company_name, "please_enter_company_name");

    public static final StringKey THANKS = new StringKey(R.string.thanks, "thanks");

    public static final StringKey PROFILE_UPDATED = new StringKey(R.string.profile_updated, "profile_updated");

    public static final StringKey QUANTITY_COLON = new StringKey(R.string.quantity_colon, "quantity_colon");

    public static final StringKey FREE_DELIVERY_ON_ORDERS = new StringKey(R.string.free_delivery_on_orders, "free_delivery_on_orders");

    public static final StringKey GIFT_WRAPPING = new StringKey(R.string.gift_wrapping, "gift_wrapping");

    public static final StringKey FREE_SERVICE = new StringKey(R.string.free_service, "free_service");

    public static final StringKey MY_ORDER = new StringKey(R.string.my_order, "my_order");

    public static final StringKey CART_SUBTOTAL = new StringKey(R.string.cart_subtotal, "cart_subtotal");

    public static final StringKey GRAND_TOTAL = new StringKey(R.string.grand_total, "grand_total");

    public static final StringKey DISCOUNT = new StringKey(R.string.discount, "discount");

    public static final StringKey MORE_DETAILS = new StringKey(R.string.more_details, "more_details");

    public static final StringKey GIFT_CARD = new StringKey(R.string.gift_card, "gift_card");

    public static final StringKey CONTINUE_SHOPPING = new StringKey(R.string.continue_shopping, "continue_shopping");

    public static final StringKey GO_TO_BAG = new StringKey(R.string.go_to_bag, "go_to_bag");

    public static final StringKey ADDED_TO_YOUR_BAG = new StringKey(R.string.added_to_your_bag, "added_to_your_bag");

    public static final StringKey SIZE_COLON = new StringKey(R.string.size_colon, "size_colon");

    public static final StringKey WHATS_ON = new StringKey(R.string.whats_on, "whats_on");

    public static final StringKey WOMENS_SIZE = new StringKey(R.string.womens_size, "womens_size");

    public static final StringKey MENS_SIZE = new StringKey(R.string.mens_size, "mens_size");

    public static final StringKey TODDLER_AND_KIDS_SIZES = new StringKey(R.string.toddler_and_kids_sizes, "toddler_and_kids_sizes");

    public static final StringKey BABY_SIZES = new StringKey(R.string.baby_sizes, "baby_sizes");

    public static final StringKey RETURN_REQUEST = new StringKey(R.string.return_request, "return_request");

    /**
     * From here through REASON_FOR_RETURNING_THE_ITEM, the resource names carry a screen prefix
     * that the keys drop. For example, select_item_fragment_schedule_pick_up pairs with
     * "schedule_pick_up". Moving a string to another screen prefix changes the id but not the key.
     */
    public static final StringKey SCHEDULE_PICK_UP = new StringKey(R.string.select_item_fragment_schedule_pick_up, "schedule_pick_up");

    public static final StringKey BOOK_YOUR_RETURN = new StringKey(R.string.schedule_pick_up_fragment_book_your_return, "book_your_return");

    public static final StringKey RETURNING_ITEMS = new StringKey(R.string.select_item_fragment_returning_items, "returning_items");

    public static final StringKey PICK_UP_ADDRESS = new StringKey(R.string.schedule_pick_up_fragment_pick_up_address, "pick_up_address");

    public static final StringKey SELECT_AND_SCHEDULE_PICK_UP = new StringKey(R.string.return_item_picker_fragment_select_and_schedule_pick_up, "select_and_schedule_pick_up");

    public static final StringKey REFUND_TOTAL = new StringKey(R.string.schedule_pick_up_fragment_refund_total, "refund_total");

    public static final StringKey PICK_UP_TIME = new StringKey(R.string.schedule_pick_up_fragment_pick_up_time, "pick_up_time");

    public static final StringKey AMOUNT_REFUND = new StringKey(R.string.schedule_pick_up_fragment_amount_refund, "amount_refund");

    /**
     * Here the key and the resource name differ by more than the prefix. The resource ends
     * "reason_for_returning_item", while the key reads "reason_for_returning_the_item", so neither
     * can be rebuilt from the other.
     */
    public static final StringKey REASON_FOR_RETURNING_THE_ITEM = new StringKey(R.string.select_item_fragment_reason_for_returning_item, "reason_for_returning_the_item");

    public static final StringKey MAINTENANCE = new StringKey(R.string.maintenance, "maintenance");

    public static final StringKey EXIT = new StringKey(R.string.exit, "exit");

    public static final StringKey MAINTENANCE_DESCRIPTION = new StringKey(R.string.maintenance_description, "maintenance_description");

    public static final StringKey FORCE_UPDATE = new StringKey(R.string.force_update, "force_update");

    public static final StringKey NEW_VERSION_AVAILABLE = new StringKey(R.string.new_version_available, "new_version_available");

    public static final StringKey GET_NEW_VERSION = new StringKey(R.string.get_new_version, "get_new_version");

    public static final StringKey COUNTRY = new StringKey(R.string.country, "country");

    public static final StringKey PLEASE_LOGIN_ONCE_AGAIN = new StringKey(R.string.please_login_once_again, "please_login_once_again");

    public static final StringKey VERIFICATION_CODE_RESENT = new StringKey(R.string.verification_code_resent, "verification_code_resent");

    /**
     * PRE_ORDER and PRE_ORDERS are separate resources and keys; the plural is not produced from
     * the singular.
     */
    public static final StringKey PRE_ORDER = new StringKey(R.string.pre_order, "pre_order");

    public static final StringKey PRE_ORDERS = new StringKey(R.string.pre_orders, "pre_orders");

    public static final StringKey PRE_ORDER_DELIVERY = new StringKey(R.string.pre_order_delivery, "pre_order_delivery");

    public static final StringKey PRE_LOVED_DELIVERY = new StringKey(R.string.pre_loved_delivery, "pre_loved_delivery");

    public static final StringKey ESTIMATED_DELIVERY_ON = new StringKey(R.string.estimated_delivery_on, "estimated_delivery_on");

    public static final StringKey LEARN_MORE = new StringKey(R.string.learn_more, "learn_more");

    public static final StringKey PRE_ORDER_PRODUCT_ALERT = new StringKey(R.string.pre_order_product_alert, "pre_order_product_alert");

    public static final StringKey PRE_LOVED_PRODUCT_ALERT = new StringKey(R.string.pre_loved_product_alert, "pre_loved_product_alert");

    /**
     * The six CTA keys copy the resource names exactly, including the upper-case "CTA" and the
     * lower-case suffix. A key in any other case is a different Java string.
     */
    public static final StringKey PRE_ORDER_CTA_AE = new StringKey(R.string.pre_order_CTA_ae, "pre_order_CTA_ae");

    public static final StringKey PRE_ORDER_CTA_SA = new StringKey(R.string.pre_order_CTA_sa, "pre_order_CTA_sa");

    public static final StringKey PRE_ORDER_CTA_KU = new StringKey(R.string.pre_order_CTA_ku, "pre_order_CTA_ku");

    public static final StringKey PRE_ORDER_CTA_OM = new StringKey(R.string.pre_order_CTA_om, "pre_order_CTA_om");

    public static final StringKey PRE_ORDER_CTA_BH = new StringKey(R.string.pre_order_CTA_bh, "pre_order_CTA_bh");

    public static final StringKey PRE_ORDER_CTA_QA = new StringKey(R.string.pre_order_CTA_qa, "pre_order_CTA_qa");

    public static final StringKey TABBY_LEARN_MORE = new StringKey(R.string.tabby_learn_more, "");

    public static final StringKey GUEST_CHECK_OUT = new StringKey(R.string.guest_check_out, "guest_check_out");

    public static final StringKey GOOGLE_ONE_TAP = new StringKey(R.string.google_one_tap, "google_one_tap");

    public static final StringKey UP_TO_DATE = new StringKey(R.string.up_to_date, "up_to_date");

    public static final StringKey READ_MORE = new StringKey(R.string.read_more, "read_more");

    public static final StringKey READ_LESS = new StringKey(R.string.read_less, "read_less");

    public static final StringKey OF = new StringKey(R.string.of, "of");

    public static final StringKey RESULTS_PLP = new StringKey(R.string.results_plp, "results_plp");

    public static final StringKey NON_RETURNABLE_ALERT_MESSAGE = new StringKey(R.string.non_returnable_alert_message, "non_returnable_alert_message");

    public static final StringKey MY_ACCOUNT_BALANCE_IS = new StringKey(R.string.my_account_balance_is, "my_account_balance_is");

    public static final StringKey CREDIT_DESCRIPTION = new StringKey(R.string.credit_description, "credit_description");

    public static final StringKey REDEEM_GIFT_CARD_LABEL_TEXT = new StringKey(R.string.redeem_gift_card_label_text, "redeem_gift_card_label_text");

    public static final StringKey GIFT_CARD_DESCRIPTION = new StringKey(R.string.gift_card_description, "gift_card_description");

    public static final StringKey ADD_GIFT_CARD = new StringKey(R.string.add_gift_card, "add_gift_card");

    public static final StringKey BALANCE_HISTORY_TEXT = new StringKey(R.string.balance_history_text, "balance_history_text");

    public static final StringKey ACCOUNT_CREDIT = new StringKey(R.string.account_credit, "account_credit");

}
