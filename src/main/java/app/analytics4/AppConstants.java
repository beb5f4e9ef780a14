/*
 * Shared string constants: product field names, gender choices, English and Arabic titles, and
 * sets of address labels in both languages. The arrays and sets are public, static and mutable, so
 * a change made anywhere is seen by every reader. fieldNames lists some names more than once
 * (configurable_options, media_gallery, lvl_non_purchasable), so code that builds on it has to
 * tolerate repeats.
 */
package app.analytics4;

import java.util.HashSet;

import kotlin.collections.ArraysKt;

/**
 * App-wide constants.
 */
public abstract class AppConstants {

    /** Where a payment page sends the app back once the payment is done. */
    public static final String PAYMENT_DEEP_LINK = "com.levelshoes://payment/result";

    // Product attribute fields
    public static final String[] fieldNames = new String[]{
            "name",
            "final_price",
            "regular_price",
            "media_gallery",
            "configurable_options",
            "thumbnail",
            "configurable_children",
            "size_options",
            "size",
            "description",
            "meta_description",
            "image",
            "manufacturer",
            "color",
            "configurable_children.sku",
            "configurable_options",
            "material",
            "media_gallery",
            "lvl_category",
            "lvl_concession_type",
            "sku",
            "stock",
            "country_of_manufacture",
            "manufacturer_label",
            "country_of_manufacture_label",
            "size_label",
            "color_label",
            "id",
            "badge_name",
            "special_to_date",
            "lvl_non_purchasable",
            "special_from_date",
            "lvl_category_label",
            "heelsize_label",
            "primaryvpn",
            "lvl_non_purchasable",
            "lvl_size_fit",
            "is_pre_order",
            "pre_order_expected_date",
            "group_price",
            "image_app",
            "is_preloved",
            "condition",
            "preloved_promise",
            "preloved_location",
            "percent",
            "gender",
            "url_path",
            "dimension",
            "analytics",
            "imagePreviewGallery",
            "is_returnable",
            "muse"
    };
    // Gender Selection
    public static final String[] genders = new String[]{"Male",
            "Female","Not Specified"};
    /**
     * Holds the same three strings in the same order as genders, but as a separate array instance.
     */
    public static final String[] genderValues =  new String[]{"Male",
            "Female" ,
            "Not Specified" };
    /**
     * Three English titles. arabicTitles also has three entries.
     */
    public static final String[] titles = new String[]{
            "Mr",
            "Ms",
            "Mrs"
    };
    public static final String[] arabicTitles = new String[]{
            "السيد",
            "الآنسة",
            "السيدة"
    };

    /**
     * Kotlin's ArraysKt.toHashSet copies the array into a raw HashSet. Each set holds one English
     * and one Arabic label, and contains() matches only exact, case-sensitive strings, so "Work"
     * is not found.
     */
    public static final HashSet workAddressLabels = ArraysKt.toHashSet(new String[]{"work", "العمل"});
    /**
     * Built the same way as workAddressLabels, with its own two labels.
     */
    public static final HashSet otherAddressLabels = ArraysKt.toHashSet(new String[]{"other", "أخرى"});
    /**
     * Built the same way as workAddressLabels, with its own two labels.
     */
    public static final HashSet homeAddressLabels = ArraysKt.toHashSet(new String[]{"home", "المنزل"});
}
