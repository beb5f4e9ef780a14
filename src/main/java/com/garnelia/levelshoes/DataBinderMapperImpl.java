package com.garnelia.levelshoes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.utils.ContactInfoExpandableHeader;
import com.levelshoes.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActionButtonsBinding;
import app.databinding.AddedToBagBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.AddressItemBinding;
import app.databinding.DeliverAddressItemBinding;
import app.databinding.ArrowLabelItemBinding;
import app.databinding.ArrowLinkBinding;
import app.databinding.BannerCarouselBinding;
import app.databinding.BannerCarouselBinding2;
import app.databinding.CarouselBannerBinding;
import app.databinding.CarouselSectionBinding;
import app.databinding.CarouselSectionBindingImpl;
import app.databinding.CategoriesBinding;
import app.databinding.CategoryHeaderBinding;
import app.databinding.CategorySearchBinding;
import app.databinding.CategorySearchBindingImpl;
import app.databinding.ColorSwatchBinding;
import app.databinding.ContactInfoHeaderBindingImpl;
import app.databinding.CountryCodePickerBinding;
import app.databinding.CountrySelectionBinding;
import app.databinding.CreditCardFormBinding;
import app.databinding.DeliveryPromiseBinding;
import app.databinding.DeviceInfoDialogBinding;
import app.databinding.EditProfileBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterSearchBinding;
import app.databinding.FragmentChooseGenderBinding;
import app.databinding.FragmentTabbyLearnMoreBinding;
import app.databinding.GenderButtonsItemBinding;
import app.databinding.GiftCardBalanceBinding;
import app.databinding.GiftLabelBinding;
import app.databinding.HeaderTextsItemBinding;
import app.databinding.HeaderTitleCheckBinding;
import app.databinding.HeadingSubheadingCtaBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.ImageTitleCheckBinding;
import app.databinding.SearchFallbackSectionBinding;
import app.databinding.ProductSummaryBinding2;
import app.databinding.ItemCardImagesBinding;
import app.databinding.RewardsUserBindingImpl;
import app.databinding.ItemServicesBinding;
import app.databinding.ClickableCategoryItemBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LineSeparatorBinding;
import app.databinding.LinkArrowBinding;
import app.databinding.LinkItemBinding;
import app.databinding.LinkRowBinding;
import app.databinding.LinkTextBinding;
import app.databinding.LinkTextBindingImpl;
import app.databinding.ListProgressBindingImpl;
import app.databinding.LoaderContainerBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MuseLearnMoreBinding;
import androidx.databinding.DataBindingComponent;
import app.databinding.NotificationItemBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderItemBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PriceFilterBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding2;
import java.util.HashMap;
import app.databinding.ProductCardBinding4;
import app.databinding.ProductCardBinding5;
import app.databinding.ProductCardBinding6;
import app.databinding.ProductChipCardBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductFiltersBinding;
import app.databinding.ProductGiftBinding;
import app.databinding.ProductInfoBindingImpl;
import app.databinding.ProductItemBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductListBinding2;
import app.databinding.ProductListHeaderBinding;
import app.databinding.ProductRowBinding;
import app.databinding.ProductSizeBinding;
import app.databinding.ProductSummaryBinding;
import app.databinding.ProductSummaryBinding3;
import app.databinding.ProductTabsBindingImpl;
import app.databinding.PromoBannerBinding;
import app.databinding.PromoBoxBinding;
import app.databinding.PromoDetailBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchCategoryItemBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchSuggestionBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ServicesListBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.SisCardBinding;
import app.databinding.SisCardBindingImpl;
import app.databinding.SisGridBinding;
import app.databinding.SisGridBinding2;
import app.databinding.SisGridBinding3;
import app.databinding.SisListBinding;
import app.databinding.SizeGuideBinding;
import app.databinding.SizeGuideSheetBinding;
import app.databinding.SizeSelectorItemBinding;
import app.databinding.SortOptionsBinding;
import app.databinding.SpecialCareBindingImpl;
import app.databinding.SuccessMessageBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.TamaraLearnMoreBinding;
import app.databinding.TitleArrowBinding;
import app.databinding.TitleCloseBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.ToolbarDescriptionBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.VerifyCodeBindingImpl;
import app.databinding.VerticalStackHeaderBinding;
import app.databinding.VideoCardBindingImpl;
import app.databinding.VideoPromoBindingImpl;
import app.databinding.VideoSpotlightBinding;
import app.databinding.VideoStackItemBinding;
import app.databinding.ViewDismissibleCardBinding;
import app.databinding.WebPageBinding;
import app.databinding.WhatsOnBinding;
import app.databinding.WhatsOnItemBinding;

/**
 * Maps each of this module's layout resource ids to a local number from 1 to 124, then builds the
 * generated binding class for a view whose tag names that layout. A layout id this class does not
 * own yields null instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 124 with no gaps. 0 is never used because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder treats 0 as "not ours". It picks a switch by value in
     * blocks of 50, so renumbering a constant can move it into a switch that has no case for it.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYMAINTENANCE = 2;

    private static final int LAYOUT_ACTIVITYONBOARDING = 3;

    private static final int LAYOUT_ACTIVITYSIZEGUIDE = 4;

    private static final int LAYOUT_BANNERPOPUPBOTTOMSHEET = 5;

    private static final int LAYOUT_BOTTOMSHEETMINIBAG = 6;

    private static final int LAYOUT_BOTTOMSHEETSIZESELECTOR = 7;

    private static final int LAYOUT_BOTTOMSHEETSTORYPRODUCTS = 8;

    private static final int LAYOUT_FRAGMENTATOZ = 9;

    private static final int LAYOUT_FRAGMENTABOUTUS = 10;

    private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 11;

    private static final int LAYOUT_FRAGMENTCHOOSEGENDER = 12;

    private static final int LAYOUT_FRAGMENTFILTERS = 13;

    private static final int LAYOUT_FRAGMENTFILTERSDESIGNER = 14;

    private static final int LAYOUT_FRAGMENTFILTERSPRICE = 15;

    private static final int LAYOUT_FRAGMENTFILTERSSELECTION = 16;

    private static final int LAYOUT_FRAGMENTKSANATIONALLANDING = 17;

    private static final int LAYOUT_FRAGMENTMUSELEARNMORE = 18;

    private static final int LAYOUT_FRAGMENTMYACCOUNTCREDIT = 19;

    private static final int LAYOUT_FRAGMENTNEWHOMPPAGEREVAMPPAGE = 20;

    private static final int LAYOUT_FRAGMENTORDERDETAILS = 21;

    private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 22;

    private static final int LAYOUT_FRAGMENTPRIVACYANDCOOKIEPOLICY = 23;

    private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 24;

    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 25;

    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 26;

    private static final int LAYOUT_FRAGMENTRESETPASSWORDCODEVALIDATION = 27;

    private static final int LAYOUT_FRAGMENTSEARCH = 28;

    private static final int LAYOUT_FRAGMENTSERVICEDETAILS = 29;

    private static final int LAYOUT_FRAGMENTSERVICES = 30;

    private static final int LAYOUT_FRAGMENTSHOPINSHOPPAGE = 31;

    private static final int LAYOUT_FRAGMENTSLIDERITEM = 32;

    private static final int LAYOUT_FRAGMENTSUBCATEGORY = 33;

    private static final int LAYOUT_FRAGMENTTABBYLEARNMORE = 34;

    private static final int LAYOUT_FRAGMENTTAMARALEARNMORE = 35;

    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 36;

    private static final int LAYOUT_FRAGMENTWHATSON = 37;

    private static final int LAYOUT_GRIDITEMLAYOUT = 38;

    private static final int LAYOUT_GUESTCHECKOUTFRAGMENT = 39;

    private static final int LAYOUT_HOMEPAGEBANNERWITHTEXTITEMLAYOUT = 40;

    private static final int LAYOUT_HOMEPAGEGRIDITEMLAYOUT = 41;

    private static final int LAYOUT_HOMEPAGESPOTLIGHTBANNERITEMLAYOUT = 42;

    private static final int LAYOUT_ITEMACTIVEFILTER = 43;

    private static final int LAYOUT_ITEMADDITIONALPRODUCT = 44;

    private static final int LAYOUT_ITEMBALANCEHISTORY = 45;

    private static final int LAYOUT_ITEMBOXVIEW = 46;

    private static final int LAYOUT_ITEMBOXVIEWKSA = 47;

    private static final int LAYOUT_ITEMCARDIMAGES = 48;

    private static final int LAYOUT_ITEMCATEGORYBANNER = 49;

    private static final int LAYOUT_ITEMCATEGORYSEARCH = 50;

    private static final int LAYOUT_ITEMCHECKOUTDELIVERYHEADERRECYCLERVIEW = 51;

    private static final int LAYOUT_ITEMCHECKOUTDELIVERYPRODUCT = 52;

    private static final int LAYOUT_ITEMCHECKOUTMULTIPLEPRODUCT = 53;

    private static final int LAYOUT_ITEMCHECKOUTSINGLEPRODUCT = 54;

    private static final int LAYOUT_ITEMCLICKABLEVIEWCATEGORYSEARCH = 55;

    private static final int LAYOUT_ITEMCONTACTINFO = 56;

    private static final int LAYOUT_ITEMDELIVERADDRESS = 57;

    private static final int LAYOUT_ITEMDESIGNER = 58;

    private static final int LAYOUT_ITEMFILTERSSELECTION = 59;

    private static final int LAYOUT_ITEMFILTERSSORTBY = 60;

    private static final int LAYOUT_ITEMHOMEPAGEREVAMPBANNERWITHTEXTGRIDVIEW = 61;

    private static final int LAYOUT_ITEMHOMEPAGEREVAMPGRIDVIEW = 62;

    private static final int LAYOUT_ITEMLEARNMORE = 63;

    private static final int LAYOUT_ITEMNEWCATEGORYSEARCH = 64;

    private static final int LAYOUT_ITEMNEWHOMEPAGEREVAMPTEXTLAYOUT = 65;

    private static final int LAYOUT_ITEMNHPBANNERCAROUSELSIMILARPRODUCTLIST = 66;

    private static final int LAYOUT_ITEMNHPBANNERCAROUSELVIEW = 67;

    private static final int LAYOUT_ITEMNHPLINESEPARATORLAYOUT = 68;

    private static final int LAYOUT_ITEMNHPPRODUCTCAROUSELVIEW = 69;

    private static final int LAYOUT_ITEMNHPSIMILARPRODUCTINLIST = 70;

    private static final int LAYOUT_ITEMNHPSIMILARPRODUCTSVIEWALLLINK = 71;

    private static final int LAYOUT_ITEMNHPSPECIALCAROUSELSIMILARPRODUCTINLIST = 72;

    private static final int LAYOUT_ITEMNHPSPECIALCAROUSELSIMILARPRODUCTSVIEWALLLINK = 73;

    private static final int LAYOUT_ITEMNHPSPECIALCAROUSELTEXTCONTENTLAYOUT = 74;

    private static final int LAYOUT_ITEMNHPSPECIALCAROUSELVIEW = 75;

    private static final int LAYOUT_ITEMNHPVERTICALPRODUCTLISTITEMS = 76;

    private static final int LAYOUT_ITEMNHPVERTICALPRODUCTLISTVIEW = 77;

    private static final int LAYOUT_ITEMNHPVERTICALSTACKITEMS = 78;

    private static final int LAYOUT_ITEMNHPVERTICALSTACKVIEW = 79;

    private static final int LAYOUT_ITEMNOCONTENT = 80;

    private static final int LAYOUT_ITEMNOTIFICATIONS = 81;

    private static final int LAYOUT_ITEMORDER = 82;

    private static final int LAYOUT_ITEMPLP = 83;

    private static final int LAYOUT_ITEMPRODUCTINLIST = 84;

    private static final int LAYOUT_ITEMPRODUCTVIEW = 85;

    private static final int LAYOUT_ITEMREGISTERSUCCESSBOTTOMSHEETDIALOG = 86;

    private static final int LAYOUT_ITEMSEARCHCATEGRIESLIST = 87;

    private static final int LAYOUT_ITEMSEARCHMAINCATEGRIESLIST = 88;

    private static final int LAYOUT_ITEMSEARCHPRODUCTS = 89;

    private static final int LAYOUT_ITEMSERVICES = 90;

    private static final int LAYOUT_ITEMSHOWADDRESS = 91;

    private static final int LAYOUT_ITEMSIMILARPRODUCTINLIST = 92;

    private static final int LAYOUT_ITEMSIMILARPRODUCTSVIEWALLLINK = 93;

    private static final int LAYOUT_ITEMSISGRIDVIEW = 94;

    private static final int LAYOUT_ITEMSISPRODUCTCAROUSELVIEW = 95;

    private static final int LAYOUT_ITEMSISSIMILARPRODUCTINLIST = 96;

    private static final int LAYOUT_ITEMSISSIMILARPRODUCTSVIEWALLLINK = 97;

    private static final int LAYOUT_ITEMSISTEXTLAYOUT = 98;

    private static final int LAYOUT_ITEMSIZEGUIDE = 99;

    private static final int LAYOUT_ITEMSIZEINFO = 100;

    private static final int LAYOUT_ITEMSTORYPRODUCTS = 101;

    private static final int LAYOUT_ITEMTYPEDVIEWPRODUCTSFALLSBACK = 102;

    private static final int LAYOUT_ITEMTYPEDVIEWSEARCHRESULT = 103;

    private static final int LAYOUT_ITEMVIEWALLCOLLECTION = 104;

    private static final int LAYOUT_ITEMVIEWSHIMMERPRODUCTGRID = 105;

    private static final int LAYOUT_ITEMWHATSON = 106;

    private static final int LAYOUT_ITEMWISHLIST = 107;

    private static final int LAYOUT_ITEMWISHLISTVIEWALL = 108;

    private static final int LAYOUT_ITEMWISHLISTMYACCOUNT = 109;

    private static final int LAYOUT_MYACCOUNTITEMWISHLISTVIEWALL = 110;

    private static final int LAYOUT_MYACCOUNTWISHLISTITEMSIMILARPRODUCTINLIST = 111;

    private static final int LAYOUT_NHPITEMPRODUCTINSEARCH = 112;

    private static final int LAYOUT_PLPSEARCHITEMFILTERSSELECTION = 113;

    private static final int LAYOUT_PREORDERLEARNMOREFRAGMENT = 114;

    private static final int LAYOUT_PROGRESSSTORYVIEW = 115;

    private static final int LAYOUT_STORYCOMPONENTFRAGMENT = 116;

    private static final int LAYOUT_VIEWDISMISSIBLECARD = 117;

    private static final int LAYOUT_VIEWEXPIRYDATE = 118;

    private static final int LAYOUT_VIEWGENDERSELECTION = 119;

    private static final int LAYOUT_VIEWMEDIABUTTON = 120;

    private static final int LAYOUT_VIEWMOBILENUMBER = 121;

    private static final int LAYOUT_VIEWMOBILENUMBERADDRESS = 122;

    private static final int LAYOUT_VIEWMUSELEARNMORELOGIN = 123;

    private static final int LAYOUT_VIEWSHIMMERLOADING = 124;

    /**
     * The initial capacity of 124 equals the number of put calls below. Each key is an R.layout id
     * and each value is one of the local constants. A second put for the same key would silently
     * replace the first.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

    static {
        // Every constant above needs exactly one entry here. A constant with no entry can never be
        // reached, because the lookup returns 0 for its layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.activity_size_guide, LAYOUT_ACTIVITYSIZEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.banner_popup_bottom_sheet, LAYOUT_BANNERPOPUPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.bottom_sheet_mini_bag, LAYOUT_BOTTOMSHEETMINIBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.bottom_sheet_size_selector, LAYOUT_BOTTOMSHEETSIZESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.bottom_sheet_story_products, LAYOUT_BOTTOMSHEETSTORYPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_a_to_z, LAYOUT_FRAGMENTATOZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_choose_gender, LAYOUT_FRAGMENTCHOOSEGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_filters_designer, LAYOUT_FRAGMENTFILTERSDESIGNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_filters_price, LAYOUT_FRAGMENTFILTERSPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_filters_selection, LAYOUT_FRAGMENTFILTERSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_k_s_a_national_landing, LAYOUT_FRAGMENTKSANATIONALLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_muse_learn_more, LAYOUT_FRAGMENTMUSELEARNMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_my_account_credit, LAYOUT_FRAGMENTMYACCOUNTCREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_new_homppage_revamp_page, LAYOUT_FRAGMENTNEWHOMPPAGEREVAMPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_privacy_and_cookie_policy, LAYOUT_FRAGMENTPRIVACYANDCOOKIEPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_reset_password_code_validation, LAYOUT_FRAGMENTRESETPASSWORDCODEVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_shop_in_shop_page, LAYOUT_FRAGMENTSHOPINSHOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_slider_item, LAYOUT_FRAGMENTSLIDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_tabby_learn_more, LAYOUT_FRAGMENTTABBYLEARNMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_tamara_learn_more, LAYOUT_FRAGMENTTAMARALEARNMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.fragment_whats_on, LAYOUT_FRAGMENTWHATSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.grid_item_layout, LAYOUT_GRIDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.guest_checkout_fragment, LAYOUT_GUESTCHECKOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.home_page_banner_with_text_item_layout, LAYOUT_HOMEPAGEBANNERWITHTEXTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.home_page_grid_item_layout, LAYOUT_HOMEPAGEGRIDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.home_page_spot_light_banner_item_layout, LAYOUT_HOMEPAGESPOTLIGHTBANNERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_active_filter, LAYOUT_ITEMACTIVEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_additional_product, LAYOUT_ITEMADDITIONALPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_balance_history, LAYOUT_ITEMBALANCEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_box_view, LAYOUT_ITEMBOXVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_box_view_ksa, LAYOUT_ITEMBOXVIEWKSA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_card_images, LAYOUT_ITEMCARDIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_category_banner, LAYOUT_ITEMCATEGORYBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_category_search, LAYOUT_ITEMCATEGORYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_check_out_delivery_header_recyclerview, LAYOUT_ITEMCHECKOUTDELIVERYHEADERRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_check_out_delivery_product, LAYOUT_ITEMCHECKOUTDELIVERYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_check_out_multiple_product, LAYOUT_ITEMCHECKOUTMULTIPLEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_check_out_single_product, LAYOUT_ITEMCHECKOUTSINGLEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_clickable_view_category_search, LAYOUT_ITEMCLICKABLEVIEWCATEGORYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_contact_info, LAYOUT_ITEMCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_deliver_address, LAYOUT_ITEMDELIVERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_designer, LAYOUT_ITEMDESIGNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_filters_selection, LAYOUT_ITEMFILTERSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_filters_sort_by, LAYOUT_ITEMFILTERSSORTBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_home_page_revamp_banner_with_text_grid_view, LAYOUT_ITEMHOMEPAGEREVAMPBANNERWITHTEXTGRIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_home_page_revamp_grid_view, LAYOUT_ITEMHOMEPAGEREVAMPGRIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_learn_more, LAYOUT_ITEMLEARNMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_new_category_search, LAYOUT_ITEMNEWCATEGORYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_new_home_page_revamp_text_layout, LAYOUT_ITEMNEWHOMEPAGEREVAMPTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_banner_carousel_similar_product_list, LAYOUT_ITEMNHPBANNERCAROUSELSIMILARPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_banner_carousel_view, LAYOUT_ITEMNHPBANNERCAROUSELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_line_separator_layout, LAYOUT_ITEMNHPLINESEPARATORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_product_carousel_view, LAYOUT_ITEMNHPPRODUCTCAROUSELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_similar_product_in_list, LAYOUT_ITEMNHPSIMILARPRODUCTINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_similar_products_view_all_link, LAYOUT_ITEMNHPSIMILARPRODUCTSVIEWALLLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_special_carousel_similar_product_in_list, LAYOUT_ITEMNHPSPECIALCAROUSELSIMILARPRODUCTINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_special_carousel_similar_products_view_all_link, LAYOUT_ITEMNHPSPECIALCAROUSELSIMILARPRODUCTSVIEWALLLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_special_carousel_text_content_layout, LAYOUT_ITEMNHPSPECIALCAROUSELTEXTCONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_special_carousel_view, LAYOUT_ITEMNHPSPECIALCAROUSELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_vertical_product_list_items, LAYOUT_ITEMNHPVERTICALPRODUCTLISTITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_vertical_product_list_view, LAYOUT_ITEMNHPVERTICALPRODUCTLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_vertical_stack_items, LAYOUT_ITEMNHPVERTICALSTACKITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_nhp_vertical_stack_view, LAYOUT_ITEMNHPVERTICALSTACKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_no_content, LAYOUT_ITEMNOCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_plp, LAYOUT_ITEMPLP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_product_in_list, LAYOUT_ITEMPRODUCTINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_product_view, LAYOUT_ITEMPRODUCTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_register_success_bottom_sheet_dialog, LAYOUT_ITEMREGISTERSUCCESSBOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_search_categries_list, LAYOUT_ITEMSEARCHCATEGRIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_search_main_categries_list, LAYOUT_ITEMSEARCHMAINCATEGRIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_search_products, LAYOUT_ITEMSEARCHPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_services, LAYOUT_ITEMSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_show_address, LAYOUT_ITEMSHOWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_similar_product_in_list, LAYOUT_ITEMSIMILARPRODUCTINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_similar_products_view_all_link, LAYOUT_ITEMSIMILARPRODUCTSVIEWALLLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_sis_grid_view, LAYOUT_ITEMSISGRIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_sis_product_carousel_view, LAYOUT_ITEMSISPRODUCTCAROUSELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_sis_similar_product_in_list, LAYOUT_ITEMSISSIMILARPRODUCTINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_sis_similar_products_view_all_link, LAYOUT_ITEMSISSIMILARPRODUCTSVIEWALLLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_sis_text_layout, LAYOUT_ITEMSISTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_size_guide, LAYOUT_ITEMSIZEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_size_info, LAYOUT_ITEMSIZEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_story_products, LAYOUT_ITEMSTORYPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_typed_view_products_fallsback, LAYOUT_ITEMTYPEDVIEWPRODUCTSFALLSBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_typed_view_search_result, LAYOUT_ITEMTYPEDVIEWSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_view_all_collection, LAYOUT_ITEMVIEWALLCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_view_shimmer_product_grid, LAYOUT_ITEMVIEWSHIMMERPRODUCTGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_whats_on, LAYOUT_ITEMWHATSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_wish_list, LAYOUT_ITEMWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_wish_list_view_all, LAYOUT_ITEMWISHLISTVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.item_wishlist_my_account, LAYOUT_ITEMWISHLISTMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.my_account_item_wish_list_view_all, LAYOUT_MYACCOUNTITEMWISHLISTVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.my_account_wishlist_item_similar_product_in_list, LAYOUT_MYACCOUNTWISHLISTITEMSIMILARPRODUCTINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.nhp_item_product_in_search, LAYOUT_NHPITEMPRODUCTINSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.plp_search_item_filters_selection, LAYOUT_PLPSEARCHITEMFILTERSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.pre_order_learn_more_fragment, LAYOUT_PREORDERLEARNMOREFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.progress_story_view, LAYOUT_PROGRESSSTORYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.story_component_fragment, LAYOUT_STORYCOMPONENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_dismissible_card, LAYOUT_VIEWDISMISSIBLECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_expiry_date, LAYOUT_VIEWEXPIRYDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_gender_selection, LAYOUT_VIEWGENDERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_media_button, LAYOUT_VIEWMEDIABUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_mobile_number, LAYOUT_VIEWMOBILENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_mobile_number_address, LAYOUT_VIEWMOBILENUMBERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_muse_learn_more_login, LAYOUT_VIEWMUSELEARNMORELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.levelshoes.R.layout.view_shimmer_loading, LAYOUT_VIEWSHIMMERLOADING);
    }

    // Handles the layouts numbered 51 to 100.
    public static ViewDataBinding getDataBinderForLayouts51To100(View view, int localizedLayoutId, Object tag) {
        // Any tag mismatch in this switch throws. When getDataBinder calls this method, a null tag has
        // already been rejected. A direct caller that passes a null tag gets an
        // IllegalArgumentException reading "Received: null", because equals(null) is false.
        switch(localizedLayoutId) {
            case  LAYOUT_ITEMCHECKOUTDELIVERYHEADERRECYCLERVIEW: {
                // The expected tag is "layout/", then the resource name, then "_0". Any other
                // value throws, so a view inflated from a different layout is never paired with
                // this binding class.
                if ("layout/item_check_out_delivery_header_recyclerview_0".equals(tag)) {
                    return new DeliveryPromiseBinding(view);
                }
                // The message includes the received tag, so a wrong layout can be identified from
                // the exception alone.
                throw new IllegalArgumentException("The tag for item_check_out_delivery_header_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTDELIVERYPRODUCT: {
                if ("layout/item_check_out_delivery_product_0".equals(tag)) {
                    return new ProductGiftBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_check_out_delivery_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTMULTIPLEPRODUCT: {
                if ("layout/item_check_out_multiple_product_0".equals(tag)) {
                    return new GiftLabelBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_check_out_multiple_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTSINGLEPRODUCT: {
                if ("layout/item_check_out_single_product_0".equals(tag)) {
                    return new ProductItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_check_out_single_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCLICKABLEVIEWCATEGORYSEARCH: {
                if ("layout/item_clickable_view_category_search_0".equals(tag)) {
                    return new SearchSuggestionBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_clickable_view_category_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONTACTINFO: {
                if ("layout/item_contact_info_0".equals(tag)) {
                    return new ContactInfoHeaderBindingImpl(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Only slot 0 is read, and it is cast to ContactInfoExpandableHeader rather
                    // than ConstraintLayout. This layout's root must therefore be that class, or
                    // the cast throws ClassCastException.
                    ContactInfoExpandableHeader header = (ContactInfoExpandableHeader) ViewDataBinding.j(view, 1, null, null)[0];
                    // The header taken from slot 0 is passed in as this binding's root view.
                    ContactInfoHeaderBindingImpl binding = new ContactInfoHeaderBindingImpl(null, view, header);
                    // -1L sets all 64 bits of dirtyFlags. It is set before the binding is stored
                    // on the view and invalidated, so nothing runs against a partly initialised
                    // flag word.
                    binding.dirtyFlags = -1L;
                    // This runs after the tag check at 567. If boundView is the same object as
                    // view, a repeat call on that view finds a null tag and b() throws "view must
                    // have a tag".
                    binding.boundView.setTag(null);
                    // The binding is stored under the R.id.dataBinding key. A keyed tag is
                    // separate from the plain tag cleared above, so clearing that tag does not
                    // remove the binding.
                    view.setTag(R.id.dataBinding, binding);
                    // This comes last, after the flags are set and the binding is stored on the
                    // view.
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_contact_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDELIVERADDRESS: {
                if ("layout/item_deliver_address_0".equals(tag)) {
                    return new DeliverAddressItemBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Seven slots, 0 to 6. The highest index read below is 6, so the count must
                    // stay above the largest slot used. Slot 0 is cast to the root
                    // ConstraintLayout.
                    Object[] bindings = ViewDataBinding.j(view, 7, null, DeliverAddressItemBinding.viewsWithIds);
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    View view3 = (View) bindings[3];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    View view6 = (View) bindings[6];
                    View view5 = (View) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    // Only the root layout from slot 0 is passed to the constructor. The other
                    // slots are read and cast but not passed.
                    DeliverAddressItemBinding binding = new DeliverAddressItemBinding(null, view, rootLayout, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.boundView).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_deliver_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDESIGNER: {
                if ("layout/item_designer_0".equals(tag)) {
                    return new HeaderTitleCheckBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_designer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERSSELECTION: {
                if ("layout/item_filters_selection_0".equals(tag)) {
                    return new SelectableItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_filters_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERSSORTBY: {
                if ("layout/item_filters_sort_by_0".equals(tag)) {
                    return new SortOptionsBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_filters_sort_by is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEPAGEREVAMPBANNERWITHTEXTGRIDVIEW: {
                if ("layout/item_home_page_revamp_banner_with_text_grid_view_0".equals(tag)) {
                    return new SisGridBinding2(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Two slots: slot 0 is the root and slot 1 is the RecyclerView passed to the
                    // binding.
                    Object[] bindings = ViewDataBinding.j(view, 2, null, SisGridBinding2.viewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    SisGridBinding2 binding = new SisGridBinding2(view, rootLayout, recyclerView1, null);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_home_page_revamp_banner_with_text_grid_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEPAGEREVAMPGRIDVIEW: {
                if ("layout/item_home_page_revamp_grid_view_0".equals(tag)) {
                    return new SisGridBinding3(view);
                }
                throw new IllegalArgumentException("The tag for item_home_page_revamp_grid_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEARNMORE: {
                if ("layout/item_learn_more_0".equals(tag)) {
                    return new TitleDescriptionBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_learn_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWCATEGORYSEARCH: {
                if ("layout/item_new_category_search_0".equals(tag)) {
                    return new SearchCategoryItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_new_category_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWHOMEPAGEREVAMPTEXTLAYOUT: {
                if ("layout/item_new_home_page_revamp_text_layout_0".equals(tag)) {
                    return new HeaderTextsItemBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Seven slots, 0 to 6. Slot 1 is read but not passed; the text views from
                    // slots 2 to 6 and the root from slot 0 are passed.
                    Object[] bindings = ViewDataBinding.j(view, 7, null, HeaderTextsItemBinding.viewsWithIds);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView6 = (MaterialTextView) bindings[6];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    HeaderTextsItemBinding binding = new HeaderTextsItemBinding(null, view, textView2, textView3, textView6, textView4, textView5, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_new_home_page_revamp_text_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPBANNERCAROUSELSIMILARPRODUCTLIST: {
                if ("layout/item_nhp_banner_carousel_similar_product_list_0".equals(tag)) {
                    return new BannerCarouselBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_nhp_banner_carousel_similar_product_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPBANNERCAROUSELVIEW: {
                if ("layout/item_nhp_banner_carousel_view_0".equals(tag)) {
                    return new BannerCarouselBinding2(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Six slots, 0 to 5. The RecyclerView sits at the highest index, 5.
                    Object[] bindings = ViewDataBinding.j(view, 6, null, BannerCarouselBinding2.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    View view4 = (View) bindings[4];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    BannerCarouselBinding2 binding = new BannerCarouselBinding2(view, rootLayout, layout1, recyclerView5, textView2, textView3, null);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_banner_carousel_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPLINESEPARATORLAYOUT: {
                if ("layout/item_nhp_line_separator_layout_0".equals(tag)) {
                    return new LineSeparatorBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Two slots. Only the root from slot 0 reaches the constructor.
                    Object[] bindings = ViewDataBinding.j(view, 2, null, LineSeparatorBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    View view1 = (View) bindings[1];
                    LineSeparatorBinding binding = new LineSeparatorBinding(null, view, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_line_separator_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPPRODUCTCAROUSELVIEW: {
                if ("layout/item_nhp_product_carousel_view_0".equals(tag)) {
                    return new CarouselSectionBindingImpl(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Six slots, 0 to 5. Here the View from slot 4 is passed to the binding,
                    // unlike the similar layout at 674.
                    Object[] bindings = ViewDataBinding.j(view, 6, null, CarouselSectionBindingImpl.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    View view4 = (View) bindings[4];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    CarouselSectionBindingImpl binding = new CarouselSectionBindingImpl(view, view4, rootLayout, layout1, recyclerView5, textView2, textView3, null);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_product_carousel_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPSIMILARPRODUCTINLIST: {
                if ("layout/item_nhp_similar_product_in_list_0".equals(tag)) {
                    return new ProductSummaryBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_nhp_similar_product_in_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPSIMILARPRODUCTSVIEWALLLINK: {
                if ("layout/item_nhp_similar_products_view_all_link_0".equals(tag)) {
                    return new LinkArrowBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Three slots, 0 to 2. Slot 1 (the text) and slot 0 (the root) are passed.
                    Object[] bindings = ViewDataBinding.j(view, 3, null, LinkArrowBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    LinkArrowBinding binding = new LinkArrowBinding(null, view, textView1, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_similar_products_view_all_link is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPSPECIALCAROUSELSIMILARPRODUCTINLIST: {
                if ("layout/item_nhp_special_carousel_similar_product_in_list_0".equals(tag)) {
                    return new ProductCardBinding5(view);
                }
                throw new IllegalArgumentException("The tag for item_nhp_special_carousel_similar_product_in_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPSPECIALCAROUSELSIMILARPRODUCTSVIEWALLLINK: {
                if ("layout/item_nhp_special_carousel_similar_products_view_all_link_0".equals(tag)) {
                    return new LinkItemBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Three slots, 0 to 2, laid out the same way as at 730 but with a different
                    // binding class.
                    Object[] bindings = ViewDataBinding.j(view, 3, null, LinkItemBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    LinkItemBinding binding = new LinkItemBinding(null, view, textView1, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_special_carousel_similar_products_view_all_link is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPSPECIALCAROUSELTEXTCONTENTLAYOUT: {
                if ("layout/item_nhp_special_carousel_text_content_layout_0".equals(tag)) {
                    return new SpecialCareBindingImpl(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Four slots, 0 to 3. The text views from slots 3, 1 and 2 are passed in that
                    // order, followed by the root.
                    Object[] bindings = ViewDataBinding.j(view, 4, null, SpecialCareBindingImpl.viewsWithIds);
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    SpecialCareBindingImpl binding = new SpecialCareBindingImpl(null, view, textView3, textView1, textView2, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_special_carousel_text_content_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPSPECIALCAROUSELVIEW: {
                if ("layout/item_nhp_special_carousel_view_0".equals(tag)) {
                    return new CarouselSectionBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Six slots, 0 to 5. The image button in slot 3 is the first view passed after
                    // the view argument.
                    Object[] bindings = ViewDataBinding.j(view, 6, null, CarouselSectionBinding.viewsWithIds);
                    AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[3];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    CarouselSectionBinding binding = new CarouselSectionBinding(null, view, imageButton3, textView1, rootLayout, recyclerView5, textView4);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_special_carousel_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPVERTICALPRODUCTLISTITEMS: {
                if ("layout/item_nhp_vertical_product_list_items_0".equals(tag)) {
                    return new ProductRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_nhp_vertical_product_list_items is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPVERTICALPRODUCTLISTVIEW: {
                if ("layout/item_nhp_vertical_product_list_view_0".equals(tag)) {
                    return new ProductListHeaderBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Nine slots, 0 to 8. The RecyclerView in slot 8 is the highest index read.
                    Object[] bindings = ViewDataBinding.j(view, 9, null, ProductListHeaderBinding.viewsWithIds);
                    AppCompatImageButton imageButton4 = (AppCompatImageButton) bindings[4];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    RecyclerView recyclerView8 = (RecyclerView) bindings[8];
                    View view7 = (View) bindings[7];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ProductListHeaderBinding binding = new ProductListHeaderBinding(null, view, textView2, layout1, recyclerView8, view7, textView5, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_vertical_product_list_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPVERTICALSTACKITEMS: {
                if ("layout/item_nhp_vertical_stack_items_0".equals(tag)) {
                    return new VideoStackItemBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Sixteen slots, 0 to 15. Slot 15 is the highest index read, so the count must
                    // stay at least 16.
                    Object[] bindings = ViewDataBinding.j(view, 16, null, VideoStackItemBinding.viewsWithIds);
                    View view15 = (View) bindings[15];
                    MaterialTextView textView10 = (MaterialTextView) bindings[10];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                    PlayerView playerView3 = (PlayerView) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageButton imageButton6 = (AppCompatImageButton) bindings[6];
                    AppCompatImageButton imageButton5 = (AppCompatImageButton) bindings[5];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    LottieAnimationView lottieView4 = (LottieAnimationView) bindings[4];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    MaterialTextView textView12 = (MaterialTextView) bindings[12];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    // Slots 15, 6 and 5 are read but not passed. Constructor arguments follow the
                    // order of the constructor's parameters, not the slot order.
                    VideoStackItemBinding binding = new VideoStackItemBinding(null, view, textView10, textView8, textView9, layout7, rootLayout, layout11, playerView3, layout1,
                            textView13, lottieView4, imageView2, textView12, textView14);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_vertical_stack_items is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNHPVERTICALSTACKVIEW: {
                if ("layout/item_nhp_vertical_stack_view_0".equals(tag)) {
                    return new VerticalStackHeaderBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Eight slots, 0 to 7. The RecyclerView in slot 7 is passed last.
                    Object[] bindings = ViewDataBinding.j(view, 8, null, VerticalStackHeaderBinding.viewsWithIds);
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    View view6 = (View) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView7 = (RecyclerView) bindings[7];
                    VerticalStackHeaderBinding binding = new VerticalStackHeaderBinding(null, view, view6, layout1, textView2, textView4, rootLayout, recyclerView7);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_nhp_vertical_stack_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOCONTENT: {
                if ("layout/item_no_content_0".equals(tag)) {
                    return new PlaceholderBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_no_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTIFICATIONS: {
                if ("layout/item_notifications_0".equals(tag)) {
                    return new NotificationItemBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Seven slots, 0 to 6. Only the root from slot 0 is passed; the binding's
                    // boundView is cast back to ConstraintLayout to clear its tag.
                    Object[] bindings = ViewDataBinding.j(view, 7, null, NotificationItemBinding.viewsWithIds);
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    View view6 = (View) bindings[6];
                    View view1 = (View) bindings[1];
                    NotificationItemBinding binding = new NotificationItemBinding(null, view, rootLayout, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.boundView).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDER: {
                if ("layout/item_order_0".equals(tag)) {
                    return new OrderItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLP: {
                if ("layout/item_plp_0".equals(tag)) {
                    return new ProductTabsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_plp is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPRODUCTINLIST: {
                if ("layout/item_product_in_list_0".equals(tag)) {
                    return new ProductChipCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_product_in_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPRODUCTVIEW: {
                if ("layout/item_product_view_0".equals(tag)) {
                    return new ProductCardBinding4(view);
                }
                throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREGISTERSUCCESSBOTTOMSHEETDIALOG: {
                if ("layout/item_register_success_bottom_sheet_dialog_0".equals(tag)) {
                    return new SuccessMessageBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_register_success_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHCATEGRIESLIST: {
                if ("layout/item_search_categries_list_0".equals(tag)) {
                    return new CategorySearchBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Four slots, 0 to 3. The RecyclerView in slot 3 is passed before the two text
                    // views from slots 2 and 1.
                    Object[] bindings = ViewDataBinding.j(view, 4, null, CategorySearchBinding.viewsWithIds);
                    RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    CategorySearchBinding binding = new CategorySearchBinding(view, rootLayout, recyclerView3, textView2, textView1, null);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_search_categries_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHMAINCATEGRIESLIST: {
                if ("layout/item_search_main_categries_list_0".equals(tag)) {
                    return new CategorySearchBindingImpl(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Two slots. The RecyclerView in slot 1 is passed after the root.
                    Object[] bindings = ViewDataBinding.j(view, 2, null, CategorySearchBindingImpl.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    CategorySearchBindingImpl binding = new CategorySearchBindingImpl(view, rootLayout, recyclerView1, null);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_search_main_categries_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHPRODUCTS: {
                if ("layout/item_search_products_0".equals(tag)) {
                    return new SearchResultsBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Four slots, 0 to 3, in the same order as at 931 but with a different binding
                    // class.
                    Object[] bindings = ViewDataBinding.j(view, 4, null, SearchResultsBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                    SearchResultsBinding binding = new SearchResultsBinding(view, rootLayout, recyclerView3, textView2, textView1, null);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_search_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSERVICES: {
                if ("layout/item_services_0".equals(tag)) {
                    return new ItemServicesBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_services is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOWADDRESS: {
                if ("layout/item_show_address_0".equals(tag)) {
                    return new AddressItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_show_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIMILARPRODUCTINLIST: {
                if ("layout/item_similar_product_in_list_0".equals(tag)) {
                    return new ProductCardBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_similar_product_in_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIMILARPRODUCTSVIEWALLLINK: {
                if ("layout/item_similar_products_view_all_link_0".equals(tag)) {
                    return new LinkTextBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Three slots, 0 to 2. Only the root from slot 0 reaches the constructor.
                    Object[] bindings = ViewDataBinding.j(view, 3, null, LinkTextBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    LinkTextBinding binding = new LinkTextBinding(null, view, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_similar_products_view_all_link is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSISGRIDVIEW: {
                if ("layout/item_sis_grid_view_0".equals(tag)) {
                    return new SisGridBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_sis_grid_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSISPRODUCTCAROUSELVIEW: {
                if ("layout/item_sis_product_carousel_view_0".equals(tag)) {
                    return new CarouselBannerBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Six slots, 0 to 5. The text view in slot 2 is read but not passed.
                    Object[] bindings = ViewDataBinding.j(view, 6, null, CarouselBannerBinding.viewsWithIds);
                    AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    View view4 = (View) bindings[4];
                    CarouselBannerBinding binding = new CarouselBannerBinding(null, view, imageButton3, rootLayout, recyclerView5, textView1, view4);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_sis_product_carousel_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSISSIMILARPRODUCTINLIST: {
                if ("layout/item_sis_similar_product_in_list_0".equals(tag)) {
                    return new ProductInfoBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_sis_similar_product_in_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSISSIMILARPRODUCTSVIEWALLLINK: {
                if ("layout/item_sis_similar_products_view_all_link_0".equals(tag)) {
                    return new ArrowLinkBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Three slots, 0 to 2. The text view from slot 1 and the root are passed.
                    Object[] bindings = ViewDataBinding.j(view, 3, null, ArrowLinkBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ArrowLinkBinding binding = new ArrowLinkBinding(null, view, textView1, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_sis_similar_products_view_all_link is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSISTEXTLAYOUT: {
                if ("layout/item_sis_text_layout_0".equals(tag)) {
                    return new HeadingSubheadingCtaBinding(view);
                    /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                    // Four slots, 0 to 3. The text views are passed in slot order 3, 1, 2,
                    // followed by the root.
                    Object[] bindings = ViewDataBinding.j(view, 4, null, HeadingSubheadingCtaBinding.viewsWithIds);
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    HeadingSubheadingCtaBinding binding = new HeadingSubheadingCtaBinding(null, view, textView3, textView1, textView2, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                    */
                }
                throw new IllegalArgumentException("The tag for item_sis_text_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIZEGUIDE: {
                if ("layout/item_size_guide_0".equals(tag)) {
                    return new SizeSelectorItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_size_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIZEINFO: {
                if ("layout/item_size_info_0".equals(tag)) {
                    return new ProductSizeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_size_info is invalid. Received: " + tag);
            }
            // Returns null for any number outside 51 to 100, including numbers from the other
            // groups. Every number from 51 to 100 has a case above.
            default:
                return null;
        }
    }

    /**
     * Returns the androidx data binding base-adapters mapper as the only dependency. The list's
     * initial capacity of 1 matches that single entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** Returns the layout id for a "layout/<name>_0" tag, or 0 for a tag of no layout of this module. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** This module declares no binding variables of its own (no BR ids), so every id is left to the other mappers. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /** The tag each layout of INTERNAL_LAYOUT_ID_LOOKUP carries on its root, mapped to its R.layout id. */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

        static {
            sKeys.put("layout/activity_main_0", com.levelshoes.R.layout.activity_main);
            sKeys.put("layout/activity_maintenance_0", com.levelshoes.R.layout.activity_maintenance);
            sKeys.put("layout/activity_onboarding_0", com.levelshoes.R.layout.activity_onboarding);
            sKeys.put("layout/activity_size_guide_0", com.levelshoes.R.layout.activity_size_guide);
            sKeys.put("layout/banner_popup_bottom_sheet_0", com.levelshoes.R.layout.banner_popup_bottom_sheet);
            sKeys.put("layout/bottom_sheet_mini_bag_0", com.levelshoes.R.layout.bottom_sheet_mini_bag);
            sKeys.put("layout/bottom_sheet_size_selector_0", com.levelshoes.R.layout.bottom_sheet_size_selector);
            sKeys.put("layout/bottom_sheet_story_products_0", com.levelshoes.R.layout.bottom_sheet_story_products);
            sKeys.put("layout/fragment_a_to_z_0", com.levelshoes.R.layout.fragment_a_to_z);
            sKeys.put("layout/fragment_about_us_0", com.levelshoes.R.layout.fragment_about_us);
            sKeys.put("layout/fragment_add_new_address_0", com.levelshoes.R.layout.fragment_add_new_address);
            sKeys.put("layout/fragment_choose_gender_0", com.levelshoes.R.layout.fragment_choose_gender);
            sKeys.put("layout/fragment_filters_0", com.levelshoes.R.layout.fragment_filters);
            sKeys.put("layout/fragment_filters_designer_0", com.levelshoes.R.layout.fragment_filters_designer);
            sKeys.put("layout/fragment_filters_price_0", com.levelshoes.R.layout.fragment_filters_price);
            sKeys.put("layout/fragment_filters_selection_0", com.levelshoes.R.layout.fragment_filters_selection);
            sKeys.put("layout/fragment_k_s_a_national_landing_0", com.levelshoes.R.layout.fragment_k_s_a_national_landing);
            sKeys.put("layout/fragment_muse_learn_more_0", com.levelshoes.R.layout.fragment_muse_learn_more);
            sKeys.put("layout/fragment_my_account_credit_0", com.levelshoes.R.layout.fragment_my_account_credit);
            sKeys.put("layout/fragment_new_homppage_revamp_page_0", com.levelshoes.R.layout.fragment_new_homppage_revamp_page);
            sKeys.put("layout/fragment_order_details_0", com.levelshoes.R.layout.fragment_order_details);
            sKeys.put("layout/fragment_personal_details_0", com.levelshoes.R.layout.fragment_personal_details);
            sKeys.put("layout/fragment_privacy_and_cookie_policy_0", com.levelshoes.R.layout.fragment_privacy_and_cookie_policy);
            sKeys.put("layout/fragment_product_details_0", com.levelshoes.R.layout.fragment_product_details);
            sKeys.put("layout/fragment_product_list_0", com.levelshoes.R.layout.fragment_product_list);
            sKeys.put("layout/fragment_reset_password_0", com.levelshoes.R.layout.fragment_reset_password);
            sKeys.put("layout/fragment_reset_password_code_validation_0", com.levelshoes.R.layout.fragment_reset_password_code_validation);
            sKeys.put("layout/fragment_search_0", com.levelshoes.R.layout.fragment_search);
            sKeys.put("layout/fragment_service_details_0", com.levelshoes.R.layout.fragment_service_details);
            sKeys.put("layout/fragment_services_0", com.levelshoes.R.layout.fragment_services);
            sKeys.put("layout/fragment_shop_in_shop_page_0", com.levelshoes.R.layout.fragment_shop_in_shop_page);
            sKeys.put("layout/fragment_slider_item_0", com.levelshoes.R.layout.fragment_slider_item);
            sKeys.put("layout/fragment_sub_category_0", com.levelshoes.R.layout.fragment_sub_category);
            sKeys.put("layout/fragment_tabby_learn_more_0", com.levelshoes.R.layout.fragment_tabby_learn_more);
            sKeys.put("layout/fragment_tamara_learn_more_0", com.levelshoes.R.layout.fragment_tamara_learn_more);
            sKeys.put("layout/fragment_terms_and_conditions_0", com.levelshoes.R.layout.fragment_terms_and_conditions);
            sKeys.put("layout/fragment_whats_on_0", com.levelshoes.R.layout.fragment_whats_on);
            sKeys.put("layout/grid_item_layout_0", com.levelshoes.R.layout.grid_item_layout);
            sKeys.put("layout/guest_checkout_fragment_0", com.levelshoes.R.layout.guest_checkout_fragment);
            sKeys.put("layout/home_page_banner_with_text_item_layout_0", com.levelshoes.R.layout.home_page_banner_with_text_item_layout);
            sKeys.put("layout/home_page_grid_item_layout_0", com.levelshoes.R.layout.home_page_grid_item_layout);
            sKeys.put("layout/home_page_spot_light_banner_item_layout_0", com.levelshoes.R.layout.home_page_spot_light_banner_item_layout);
            sKeys.put("layout/item_active_filter_0", com.levelshoes.R.layout.item_active_filter);
            sKeys.put("layout/item_additional_product_0", com.levelshoes.R.layout.item_additional_product);
            sKeys.put("layout/item_balance_history_0", com.levelshoes.R.layout.item_balance_history);
            sKeys.put("layout/item_box_view_0", com.levelshoes.R.layout.item_box_view);
            sKeys.put("layout/item_box_view_ksa_0", com.levelshoes.R.layout.item_box_view_ksa);
            sKeys.put("layout/item_card_images_0", com.levelshoes.R.layout.item_card_images);
            sKeys.put("layout/item_category_banner_0", com.levelshoes.R.layout.item_category_banner);
            sKeys.put("layout/item_category_search_0", com.levelshoes.R.layout.item_category_search);
            sKeys.put("layout/item_check_out_delivery_header_recyclerview_0", com.levelshoes.R.layout.item_check_out_delivery_header_recyclerview);
            sKeys.put("layout/item_check_out_delivery_product_0", com.levelshoes.R.layout.item_check_out_delivery_product);
            sKeys.put("layout/item_check_out_multiple_product_0", com.levelshoes.R.layout.item_check_out_multiple_product);
            sKeys.put("layout/item_check_out_single_product_0", com.levelshoes.R.layout.item_check_out_single_product);
            sKeys.put("layout/item_clickable_view_category_search_0", com.levelshoes.R.layout.item_clickable_view_category_search);
            sKeys.put("layout/item_contact_info_0", com.levelshoes.R.layout.item_contact_info);
            sKeys.put("layout/item_deliver_address_0", com.levelshoes.R.layout.item_deliver_address);
            sKeys.put("layout/item_designer_0", com.levelshoes.R.layout.item_designer);
            sKeys.put("layout/item_filters_selection_0", com.levelshoes.R.layout.item_filters_selection);
            sKeys.put("layout/item_filters_sort_by_0", com.levelshoes.R.layout.item_filters_sort_by);
            sKeys.put("layout/item_home_page_revamp_banner_with_text_grid_view_0", com.levelshoes.R.layout.item_home_page_revamp_banner_with_text_grid_view);
            sKeys.put("layout/item_home_page_revamp_grid_view_0", com.levelshoes.R.layout.item_home_page_revamp_grid_view);
            sKeys.put("layout/item_learn_more_0", com.levelshoes.R.layout.item_learn_more);
            sKeys.put("layout/item_new_category_search_0", com.levelshoes.R.layout.item_new_category_search);
            sKeys.put("layout/item_new_home_page_revamp_text_layout_0", com.levelshoes.R.layout.item_new_home_page_revamp_text_layout);
            sKeys.put("layout/item_nhp_banner_carousel_similar_product_list_0", com.levelshoes.R.layout.item_nhp_banner_carousel_similar_product_list);
            sKeys.put("layout/item_nhp_banner_carousel_view_0", com.levelshoes.R.layout.item_nhp_banner_carousel_view);
            sKeys.put("layout/item_nhp_line_separator_layout_0", com.levelshoes.R.layout.item_nhp_line_separator_layout);
            sKeys.put("layout/item_nhp_product_carousel_view_0", com.levelshoes.R.layout.item_nhp_product_carousel_view);
            sKeys.put("layout/item_nhp_similar_product_in_list_0", com.levelshoes.R.layout.item_nhp_similar_product_in_list);
            sKeys.put("layout/item_nhp_similar_products_view_all_link_0", com.levelshoes.R.layout.item_nhp_similar_products_view_all_link);
            sKeys.put("layout/item_nhp_special_carousel_similar_product_in_list_0", com.levelshoes.R.layout.item_nhp_special_carousel_similar_product_in_list);
            sKeys.put("layout/item_nhp_special_carousel_similar_products_view_all_link_0", com.levelshoes.R.layout.item_nhp_special_carousel_similar_products_view_all_link);
            sKeys.put("layout/item_nhp_special_carousel_text_content_layout_0", com.levelshoes.R.layout.item_nhp_special_carousel_text_content_layout);
            sKeys.put("layout/item_nhp_special_carousel_view_0", com.levelshoes.R.layout.item_nhp_special_carousel_view);
            sKeys.put("layout/item_nhp_vertical_product_list_items_0", com.levelshoes.R.layout.item_nhp_vertical_product_list_items);
            sKeys.put("layout/item_nhp_vertical_product_list_view_0", com.levelshoes.R.layout.item_nhp_vertical_product_list_view);
            sKeys.put("layout/item_nhp_vertical_stack_items_0", com.levelshoes.R.layout.item_nhp_vertical_stack_items);
            sKeys.put("layout/item_nhp_vertical_stack_view_0", com.levelshoes.R.layout.item_nhp_vertical_stack_view);
            sKeys.put("layout/item_no_content_0", com.levelshoes.R.layout.item_no_content);
            sKeys.put("layout/item_notifications_0", com.levelshoes.R.layout.item_notifications);
            sKeys.put("layout/item_order_0", com.levelshoes.R.layout.item_order);
            sKeys.put("layout/item_plp_0", com.levelshoes.R.layout.item_plp);
            sKeys.put("layout/item_product_in_list_0", com.levelshoes.R.layout.item_product_in_list);
            sKeys.put("layout/item_product_view_0", com.levelshoes.R.layout.item_product_view);
            sKeys.put("layout/item_register_success_bottom_sheet_dialog_0", com.levelshoes.R.layout.item_register_success_bottom_sheet_dialog);
            sKeys.put("layout/item_search_categries_list_0", com.levelshoes.R.layout.item_search_categries_list);
            sKeys.put("layout/item_search_main_categries_list_0", com.levelshoes.R.layout.item_search_main_categries_list);
            sKeys.put("layout/item_search_products_0", com.levelshoes.R.layout.item_search_products);
            sKeys.put("layout/item_services_0", com.levelshoes.R.layout.item_services);
            sKeys.put("layout/item_show_address_0", com.levelshoes.R.layout.item_show_address);
            sKeys.put("layout/item_similar_product_in_list_0", com.levelshoes.R.layout.item_similar_product_in_list);
            sKeys.put("layout/item_similar_products_view_all_link_0", com.levelshoes.R.layout.item_similar_products_view_all_link);
            sKeys.put("layout/item_sis_grid_view_0", com.levelshoes.R.layout.item_sis_grid_view);
            sKeys.put("layout/item_sis_product_carousel_view_0", com.levelshoes.R.layout.item_sis_product_carousel_view);
            sKeys.put("layout/item_sis_similar_product_in_list_0", com.levelshoes.R.layout.item_sis_similar_product_in_list);
            sKeys.put("layout/item_sis_similar_products_view_all_link_0", com.levelshoes.R.layout.item_sis_similar_products_view_all_link);
            sKeys.put("layout/item_sis_text_layout_0", com.levelshoes.R.layout.item_sis_text_layout);
            sKeys.put("layout/item_size_guide_0", com.levelshoes.R.layout.item_size_guide);
            sKeys.put("layout/item_size_info_0", com.levelshoes.R.layout.item_size_info);
            sKeys.put("layout/item_story_products_0", com.levelshoes.R.layout.item_story_products);
            sKeys.put("layout/item_typed_view_products_fallsback_0", com.levelshoes.R.layout.item_typed_view_products_fallsback);
            sKeys.put("layout/item_typed_view_search_result_0", com.levelshoes.R.layout.item_typed_view_search_result);
            sKeys.put("layout/item_view_all_collection_0", com.levelshoes.R.layout.item_view_all_collection);
            sKeys.put("layout/item_view_shimmer_product_grid_0", com.levelshoes.R.layout.item_view_shimmer_product_grid);
            sKeys.put("layout/item_whats_on_0", com.levelshoes.R.layout.item_whats_on);
            sKeys.put("layout/item_wish_list_0", com.levelshoes.R.layout.item_wish_list);
            sKeys.put("layout/item_wish_list_view_all_0", com.levelshoes.R.layout.item_wish_list_view_all);
            sKeys.put("layout/item_wishlist_my_account_0", com.levelshoes.R.layout.item_wishlist_my_account);
            sKeys.put("layout/my_account_item_wish_list_view_all_0", com.levelshoes.R.layout.my_account_item_wish_list_view_all);
            sKeys.put("layout/my_account_wishlist_item_similar_product_in_list_0", com.levelshoes.R.layout.my_account_wishlist_item_similar_product_in_list);
            sKeys.put("layout/nhp_item_product_in_search_0", com.levelshoes.R.layout.nhp_item_product_in_search);
            sKeys.put("layout/plp_search_item_filters_selection_0", com.levelshoes.R.layout.plp_search_item_filters_selection);
            sKeys.put("layout/pre_order_learn_more_fragment_0", com.levelshoes.R.layout.pre_order_learn_more_fragment);
            sKeys.put("layout/progress_story_view_0", com.levelshoes.R.layout.progress_story_view);
            sKeys.put("layout/story_component_fragment_0", com.levelshoes.R.layout.story_component_fragment);
            sKeys.put("layout/view_dismissible_card_0", com.levelshoes.R.layout.view_dismissible_card);
            sKeys.put("layout/view_expiry_date_0", com.levelshoes.R.layout.view_expiry_date);
            sKeys.put("layout/view_gender_selection_0", com.levelshoes.R.layout.view_gender_selection);
            sKeys.put("layout/view_media_button_0", com.levelshoes.R.layout.view_media_button);
            sKeys.put("layout/view_mobile_number_0", com.levelshoes.R.layout.view_mobile_number);
            sKeys.put("layout/view_mobile_number_address_0", com.levelshoes.R.layout.view_mobile_number_address);
            sKeys.put("layout/view_muse_learn_more_login_0", com.levelshoes.R.layout.view_muse_learn_more_login);
            sKeys.put("layout/view_shimmer_loading_0", com.levelshoes.R.layout.view_shimmer_loading);
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id not in the table this is 0, so the method falls through to the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the local numbers 1 to 124 pass this check. Unknown ids return null rather than
        // throwing, which leaves them to other mappers, such as the one added in
        // collectDependencies.
        if(localizedLayoutId > 0) {
            // The tag is read once, before any group dispatch. Every case below compares its
            // expected string against this value.
            final Object tag = view.getTag();
            // A view without a tag fails here for every layout, before any case runs. The
            // case-level checks then only have to handle a tag that is present but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50.
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 covers the local numbers 1 to 50. Each of them has a case in this switch.
            if (group == 0) {
                switch(localizedLayoutId) {
                    case  LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainNavigationBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMAINTENANCE: {
                        if ("layout/activity_maintenance_0".equals(tag)) {
                            return new MaintenanceBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYONBOARDING: {
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new CountrySelectionBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSIZEGUIDE: {
                        if ("layout/activity_size_guide_0".equals(tag)) {
                            return new SizeGuideBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_size_guide is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BANNERPOPUPBOTTOMSHEET: {
                        if ("layout/banner_popup_bottom_sheet_0".equals(tag)) {
                            return new PromoBannerBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Six slots, 0 to 5. The layout in slot 2 is read but not passed.
                            Object[] bindings = ViewDataBinding.j(view, 6, null, PromoBannerBinding.viewsWithIds);
                            MaterialTextView textView5 = (MaterialTextView) bindings[5];
                            MaterialTextView textView4 = (MaterialTextView) bindings[4];
                            MaterialTextView textView3 = (MaterialTextView) bindings[3];
                            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                            PromoBannerBinding binding = new PromoBannerBinding(null, view, textView5, textView4, textView3, imageView1, rootLayout);
                            binding.dirtyFlags = -1L;
                            // Same sequence as in the 51 to 100 method: all dirty flags set, the
                            // root's plain tag cleared, the binding stored under R.id.dataBinding,
                            // then invalidateAll. Keep this order when adding a case.
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for banner_popup_bottom_sheet is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETMINIBAG: {
                        if ("layout/bottom_sheet_mini_bag_0".equals(tag)) {
                            return new AddedToBagBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_mini_bag is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETSIZESELECTOR: {
                        if ("layout/bottom_sheet_size_selector_0".equals(tag)) {
                            return new SizeGuideSheetBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_size_selector is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETSTORYPRODUCTS: {
                        if ("layout/bottom_sheet_story_products_0".equals(tag)) {
                            return new ProductListBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_story_products is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTATOZ: {
                        if ("layout/fragment_a_to_z_0".equals(tag)) {
                            return new SearchBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_a_to_z is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTABOUTUS: {
                        if ("layout/fragment_about_us_0".equals(tag)) {
                            return new WebPageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTADDNEWADDRESS: {
                        if ("layout/fragment_add_new_address_0".equals(tag)) {
                            return new AddressFormBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCHOOSEGENDER: {
                        if ("layout/fragment_choose_gender_0".equals(tag)) {
                            return new FragmentChooseGenderBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Four slots, 0 to 3. The three buttons are passed in slot order 3, 2,
                            // 1, followed by the root.
                            Object[] bindings = ViewDataBinding.j(view, 4, null, FragmentChooseGenderBinding.viewsWithIds);
                            MaterialButton button3 = (MaterialButton) bindings[3];
                            MaterialButton button2 = (MaterialButton) bindings[2];
                            MaterialButton button1 = (MaterialButton) bindings[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            FragmentChooseGenderBinding binding = new FragmentChooseGenderBinding(null, view, button3, button2, button1, rootLayout);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for fragment_choose_gender is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFILTERS: {
                        if ("layout/fragment_filters_0".equals(tag)) {
                            return new ProductFiltersBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFILTERSDESIGNER: {
                        if ("layout/fragment_filters_designer_0".equals(tag)) {
                            return new FilterSearchBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filters_designer is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFILTERSPRICE: {
                        if ("layout/fragment_filters_price_0".equals(tag)) {
                            return new PriceFilterBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filters_price is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFILTERSSELECTION: {
                        if ("layout/fragment_filters_selection_0".equals(tag)) {
                            return new FilterBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filters_selection is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTKSANATIONALLANDING: {
                        if ("layout/fragment_k_s_a_national_landing_0".equals(tag)) {
                            return new ListProgressBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_k_s_a_national_landing is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTMUSELEARNMORE: {
                        if ("layout/fragment_muse_learn_more_0".equals(tag)) {
                            return new MuseLearnMoreBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_muse_learn_more is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTMYACCOUNTCREDIT: {
                        if ("layout/fragment_my_account_credit_0".equals(tag)) {
                            return new GiftCardBalanceBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_account_credit is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTNEWHOMPPAGEREVAMPPAGE: {
                        if ("layout/fragment_new_homppage_revamp_page_0".equals(tag)) {
                            return new HomeScreenBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_new_homppage_revamp_page is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTORDERDETAILS: {
                        if ("layout/fragment_order_details_0".equals(tag)) {
                            return new OrderDetailsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPERSONALDETAILS: {
                        if ("layout/fragment_personal_details_0".equals(tag)) {
                            return new EditProfileBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPRIVACYANDCOOKIEPOLICY: {
                        if ("layout/fragment_privacy_and_cookie_policy_0".equals(tag)) {
                            return new ToolbarProgressBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_privacy_and_cookie_policy is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
                        if ("layout/fragment_product_details_0".equals(tag)) {
                            return new app.databinding.FragmentProductDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPRODUCTLIST: {
                        if ("layout/fragment_product_list_0".equals(tag)) {
                            return new ProductListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTRESETPASSWORD: {
                        if ("layout/fragment_reset_password_0".equals(tag)) {
                            return new ResetPasswordBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTRESETPASSWORDCODEVALIDATION: {
                        if ("layout/fragment_reset_password_code_validation_0".equals(tag)) {
                            return new VerifyCodeBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reset_password_code_validation is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSEARCH: {
                        if ("layout/fragment_search_0".equals(tag)) {
                            return new SearchBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSERVICEDETAILS: {
                        if ("layout/fragment_service_details_0".equals(tag)) {
                            return new ToolbarDescriptionBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSERVICES: {
                        if ("layout/fragment_services_0".equals(tag)) {
                            return new ServicesListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSHOPINSHOPPAGE: {
                        if ("layout/fragment_shop_in_shop_page_0".equals(tag)) {
                            return new SisListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_shop_in_shop_page is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSLIDERITEM: {
                        if ("layout/fragment_slider_item_0".equals(tag)) {
                            return new VideoPromoBindingImpl(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Seven slots, 0 to 6. Only the root from slot 0 is passed to the
                            // binding.
                            Object[] bindings = ViewDataBinding.j(view, 7, null, VideoPromoBindingImpl.viewsWithIds);
                            MaterialButton button5 = (MaterialButton) bindings[5];
                            MaterialButton button6 = (MaterialButton) bindings[6];
                            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                            MaterialTextView textView3 = (MaterialTextView) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            MaterialTextView textView4 = (MaterialTextView) bindings[4];
                            PlayerView playerView1 = (PlayerView) bindings[1];
                            VideoPromoBindingImpl binding = new VideoPromoBindingImpl(null, view, rootLayout);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) binding.boundView).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for fragment_slider_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSUBCATEGORY: {
                        if ("layout/fragment_sub_category_0".equals(tag)) {
                            return new CategoriesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTTABBYLEARNMORE: {
                        if ("layout/fragment_tabby_learn_more_0".equals(tag)) {
                            return new FragmentTabbyLearnMoreBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_tabby_learn_more is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTTAMARALEARNMORE: {
                        if ("layout/fragment_tamara_learn_more_0".equals(tag)) {
                            return new TamaraLearnMoreBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_tamara_learn_more is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
                        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
                            return new DeviceInfoDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTWHATSON: {
                        if ("layout/fragment_whats_on_0".equals(tag)) {
                            return new WhatsOnBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_whats_on is invalid. Received: " + tag);
                    }
                    case  LAYOUT_GRIDITEMLAYOUT: {
                        if ("layout/grid_item_layout_0".equals(tag)) {
                            return new SisCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for grid_item_layout is invalid. Received: " + tag);
                    }
                    case  LAYOUT_GUESTCHECKOUTFRAGMENT: {
                        if ("layout/guest_checkout_fragment_0".equals(tag)) {
                            return new TabsPagerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for guest_checkout_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_HOMEPAGEBANNERWITHTEXTITEMLAYOUT: {
                        if ("layout/home_page_banner_with_text_item_layout_0".equals(tag)) {
                            return new VideoCardBindingImpl(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Fifteen slots, 0 to 14. Slot 14 is the highest index read, so the
                            // count must stay at least 15.
                            Object[] bindings = ViewDataBinding.j(view, 15, null, VideoCardBindingImpl.viewsWithIds);
                            MaterialTextView textView14 = (MaterialTextView) bindings[14];
                            ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                            MaterialTextView textView13 = (MaterialTextView) bindings[13];
                            LottieAnimationView lottieView4 = (LottieAnimationView) bindings[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            MaterialTextView textView10 = (MaterialTextView) bindings[10];
                            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                            MaterialTextView textView8 = (MaterialTextView) bindings[8];
                            MaterialTextView textView9 = (MaterialTextView) bindings[9];
                            ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                            ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                            MaterialTextView textView12 = (MaterialTextView) bindings[12];
                            PlayerView playerView3 = (PlayerView) bindings[3];
                            AppCompatImageButton imageButton6 = (AppCompatImageButton) bindings[6];
                            AppCompatImageButton imageButton5 = (AppCompatImageButton) bindings[5];
                            // The image buttons in slots 6 and 5 are read but not passed.
                            VideoCardBindingImpl binding = new VideoCardBindingImpl(view, imageView2, layout1, rootLayout, layout11, layout7, playerView3, lottieView4, textView14,
                                    textView13, textView10, textView8, textView9, textView12, null);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for home_page_banner_with_text_item_layout is invalid. Received: " + tag);
                    }
                    case  LAYOUT_HOMEPAGEGRIDITEMLAYOUT: {
                        if ("layout/home_page_grid_item_layout_0".equals(tag)) {
                            return new SisCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for home_page_grid_item_layout is invalid. Received: " + tag);
                    }
                    case  LAYOUT_HOMEPAGESPOTLIGHTBANNERITEMLAYOUT: {
                        if ("layout/home_page_spot_light_banner_item_layout_0".equals(tag)) {
                            return new VideoSpotlightBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Fourteen slots, 0 to 13. Slot 13 is the highest index read, so the
                            // count must stay at least 14.
                            Object[] bindings = ViewDataBinding.j(view, 14, null, VideoSpotlightBinding.viewsWithIds);
                            MaterialTextView textView10 = (MaterialTextView) bindings[10];
                            MaterialTextView textView13 = (MaterialTextView) bindings[13];
                            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                            MaterialTextView textView9 = (MaterialTextView) bindings[9];
                            MaterialTextView textView12 = (MaterialTextView) bindings[12];
                            LottieAnimationView lottieView6 = (LottieAnimationView) bindings[6];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                            MaterialTextView textView2 = (MaterialTextView) bindings[2];
                            ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                            MaterialTextView textView1 = (MaterialTextView) bindings[1];
                            PlayerView playerView5 = (PlayerView) bindings[5];
                            AppCompatImageButton imageButton8 = (AppCompatImageButton) bindings[8];
                            AppCompatImageButton imageButton7 = (AppCompatImageButton) bindings[7];
                            // Slots 13, 12, 11, 8 and 7 are read but not passed.
                            VideoSpotlightBinding binding = new VideoSpotlightBinding(null, view, textView10, layout3, textView9, lottieView6, rootLayout, imageView4, textView2, textView1,
                                    playerView5);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for home_page_spot_light_banner_item_layout is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMACTIVEFILTER: {
                        if ("layout/item_active_filter_0".equals(tag)) {
                            return new TitleCloseBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_active_filter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMADDITIONALPRODUCT: {
                        if ("layout/item_additional_product_0".equals(tag)) {
                            return new ProductRowBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_additional_product is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMBALANCEHISTORY: {
                        if ("layout/item_balance_history_0".equals(tag)) {
                            return new HistoryItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_balance_history is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMBOXVIEW: {
                        if ("layout/item_box_view_0".equals(tag)) {
                            return new PromoBoxBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_box_view is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMBOXVIEWKSA: {
                        if ("layout/item_box_view_ksa_0".equals(tag)) {
                            return new PromoBoxBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_box_view_ksa is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCARDIMAGES: {
                        if ("layout/item_card_images_0".equals(tag)) {
                            return new ItemCardImagesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_card_images is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCATEGORYBANNER: {
                        if ("layout/item_category_banner_0".equals(tag)) {
                            return new CategoryHeaderBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Six slots, 0 to 5. The image view in slot 4 is read but not passed.
                            Object[] bindings = ViewDataBinding.j(view, 6, null, CategoryHeaderBinding.viewsWithIds);
                            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                            MaterialTextView textView3 = (MaterialTextView) bindings[3];
                            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            View view2 = (View) bindings[2];
                            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                            CategoryHeaderBinding binding = new CategoryHeaderBinding(null, view, imageView1, textView3, rootLayout, view2, recyclerView5);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCATEGORYSEARCH: {
                        if ("layout/item_category_search_0".equals(tag)) {
                            return new ArrowLabelItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_category_search is invalid. Received: " + tag);
                    }
                    // Reached only by a number from 1 to 50 that has no case. Every current
                    // constant in that range has one.
                    default:
                        return null;
                }
            }
            // Group 1 (the numbers 51 to 100) lives in a separate static method. The tag passed
            // along has already been checked for null.
            if (group == 1) {
                return getDataBinderForLayouts51To100(view, localizedLayoutId, tag);
            }
            // Group 2 covers the numbers 101 to 150, but only 101 to 124 exist. A number of 151 or
            // more would make group 3, which matches no branch and returns null at the end.
            if (group == 2) {
                switch(localizedLayoutId) {
                    case  LAYOUT_ITEMSTORYPRODUCTS: {
                        if ("layout/item_story_products_0".equals(tag)) {
                            return new ProductCardBinding6(view);
                        }
                        throw new IllegalArgumentException("The tag for item_story_products is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMTYPEDVIEWPRODUCTSFALLSBACK: {
                        if ("layout/item_typed_view_products_fallsback_0".equals(tag)) {
                            return new SearchFallbackSectionBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Five slots, 0 to 4. Slot 1 holds the root of an included layout and
                            // is kept as Object until it is checked for null.
                            Object[] bindings = ViewDataBinding.j(view, 5, null, ItemTypedViewProductsFallsbackBinding.viewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            MaterialTextView textView3 = (MaterialTextView) bindings[3];
                            MaterialTextView textView2 = (MaterialTextView) bindings[2];
                            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                            Object includedView = bindings[1];
                            // A null slot leaves the included binding null instead of calling bind
                            // with null. The outer binding receives whichever value results.
                            IncludedViewBinding included = includedView != null ? IncludedViewBinding.bind((View) includedView) : null;
                            ItemTypedViewProductsFallsbackBinding binding = new ItemTypedViewProductsFallsbackBinding(null, view, rootLayout, textView3, textView2, recyclerView4, included);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for item_typed_view_products_fallsback is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMTYPEDVIEWSEARCHRESULT: {
                        if ("layout/item_typed_view_search_result_0".equals(tag)) {
                            return new ClickableCategoryItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_typed_view_search_result is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMVIEWALLCOLLECTION: {
                        if ("layout/item_view_all_collection_0".equals(tag)) {
                            return new TitleArrowBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_view_all_collection is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMVIEWSHIMMERPRODUCTGRID: {
                        if ("layout/item_view_shimmer_product_grid_0".equals(tag)) {
                            return new ProductCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_view_shimmer_product_grid is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMWHATSON: {
                        if ("layout/item_whats_on_0".equals(tag)) {
                            return new WhatsOnItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_whats_on is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMWISHLIST: {
                        if ("layout/item_wish_list_0".equals(tag)) {
                            return new ProductSummaryBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMWISHLISTVIEWALL: {
                        if ("layout/item_wish_list_view_all_0".equals(tag)) {
                            return new LinkRowBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Three slots, 0 to 2. Only the root from slot 0 is passed.
                            Object[] bindings = ViewDataBinding.j(view, 3, null, LinkRowBinding.viewsWithIds);
                            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                            MaterialTextView textView1 = (MaterialTextView) bindings[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            LinkRowBinding binding = new LinkRowBinding(null, view, rootLayout);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for item_wish_list_view_all is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMWISHLISTMYACCOUNT: {
                        if ("layout/item_wishlist_my_account_0".equals(tag)) {
                            return new ColorSwatchBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wishlist_my_account is invalid. Received: " + tag);
                    }
                    case  LAYOUT_MYACCOUNTITEMWISHLISTVIEWALL: {
                        if ("layout/my_account_item_wish_list_view_all_0".equals(tag)) {
                            return new LinkTextBindingImpl(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Two slots. Only the root from slot 0 is passed.
                            Object[] bindings = ViewDataBinding.j(view, 2, null, LinkTextBindingImpl.viewsWithIds);
                            MaterialTextView textView1 = (MaterialTextView) bindings[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            LinkTextBindingImpl binding = new LinkTextBindingImpl(null, view, rootLayout);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for my_account_item_wish_list_view_all is invalid. Received: " + tag);
                    }
                    case  LAYOUT_MYACCOUNTWISHLISTITEMSIMILARPRODUCTINLIST: {
                        if ("layout/my_account_wishlist_item_similar_product_in_list_0".equals(tag)) {
                            return new ProductInfoBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for my_account_wishlist_item_similar_product_in_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_NHPITEMPRODUCTINSEARCH: {
                        if ("layout/nhp_item_product_in_search_0".equals(tag)) {
                            return new ProductSummaryBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for nhp_item_product_in_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_PLPSEARCHITEMFILTERSSELECTION: {
                        if ("layout/plp_search_item_filters_selection_0".equals(tag)) {
                            return new ImageTitleCheckBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for plp_search_item_filters_selection is invalid. Received: " + tag);
                    }
                    case  LAYOUT_PREORDERLEARNMOREFRAGMENT: {
                        if ("layout/pre_order_learn_more_fragment_0".equals(tag)) {
                            return new LearnMoreBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for pre_order_learn_more_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_PROGRESSSTORYVIEW: {
                        if ("layout/progress_story_view_0".equals(tag)) {
                            return new LoaderContainerBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Six slots, 0 to 5. The root and all five child views are passed in
                            // the order the constructor expects.
                            Object[] bindings = ViewDataBinding.j(view, 6, null, LoaderContainerBinding.viewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                            FrameLayout frameLayout4 = (FrameLayout) bindings[4];
                            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                            ProgressBar progressBar3 = (ProgressBar) bindings[3];
                            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
                            LoaderContainerBinding binding = new LoaderContainerBinding(null, view, rootLayout, linearLayout1, frameLayout4, linearLayout2, progressBar3, frameLayout5);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for progress_story_view is invalid. Received: " + tag);
                    }
                    case  LAYOUT_STORYCOMPONENTFRAGMENT: {
                        if ("layout/story_component_fragment_0".equals(tag)) {
                            return new PromoDetailBindingImpl(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Eight slots, 0 to 7. The progress bar in slot 7 is the highest index
                            // read.
                            Object[] bindings = ViewDataBinding.j(view, 8, null, PromoDetailBindingImpl.viewsWithIds);
                            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                            ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                            MaterialTextView textView5 = (MaterialTextView) bindings[5];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            ProgressBar progressBar7 = (ProgressBar) bindings[7];
                            MaterialTextView textView4 = (MaterialTextView) bindings[4];
                            MaterialTextView textView6 = (MaterialTextView) bindings[6];
                            PromoDetailBindingImpl binding = new PromoDetailBindingImpl(null, view, imageView2, layout1, layout3, textView5, rootLayout, progressBar7, textView4, textView6);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for story_component_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWDISMISSIBLECARD: {
                        if ("layout/view_dismissible_card_0".equals(tag)) {
                            return new ViewDismissibleCardBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Six slots, 0 to 5. Only the root from slot 0 reaches the
                            // constructor.
                            Object[] bindings = ViewDataBinding.j(view, 6, null, ViewDismissibleCardBinding.viewsWithIds);
                            MaterialButton button4 = (MaterialButton) bindings[4];
                            MaterialButton button5 = (MaterialButton) bindings[5];
                            MaterialTextView textView3 = (MaterialTextView) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                            MaterialTextView textView1 = (MaterialTextView) bindings[1];
                            ViewDismissibleCardBinding binding = new ViewDismissibleCardBinding(null, view, rootLayout);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for view_dismissible_card is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWEXPIRYDATE: {
                        if ("layout/view_expiry_date_0".equals(tag)) {
                            return new CreditCardFormBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Six slots, 0 to 5. Only the root is passed, followed by the literal
                            // 0.
                            Object[] bindings = ViewDataBinding.j(view, 6, null, CreditCardFormBinding.viewsWithIds);
                            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                            MaterialTextView textView1 = (MaterialTextView) bindings[1];
                            TextInputLayout inputLayout4 = (TextInputLayout) bindings[4];
                            TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
                            TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            CreditCardFormBinding binding = new CreditCardFormBinding(null, view, rootLayout, 0);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for view_expiry_date is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWGENDERSELECTION: {
                        if ("layout/view_gender_selection_0".equals(tag)) {
                            return new GenderButtonsItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for view_gender_selection is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWMEDIABUTTON: {
                        if ("layout/view_media_button_0".equals(tag)) {
                            // The single view is wrapped in a one-element array so that this path
                            // uses the same array constructor as getDataBinder(View[]) for this layout.
                            return new ActionButtonsBinding(new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for view_media_button is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWMOBILENUMBER: {
                        if ("layout/view_mobile_number_0".equals(tag)) {
                            return new CountryCodePickerBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Five slots, 0 to 4. The input layout in slot 1 is read but not
                            // passed here.
                            Object[] bindings = ViewDataBinding.j(view, 5, null, CountryCodePickerBinding.viewsWithIds);
                            MaterialAutoCompleteTextView autoComplete2 = (MaterialAutoCompleteTextView) bindings[2];
                            TextInputLayout inputLayout1 = (TextInputLayout) bindings[1];
                            MaterialTextView textView4 = (MaterialTextView) bindings[4];
                            TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            CountryCodePickerBinding binding = new CountryCodePickerBinding(null, view, autoComplete2, textView4, inputLayout3, rootLayout);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for view_mobile_number is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWMOBILENUMBERADDRESS: {
                        if ("layout/view_mobile_number_address_0".equals(tag)) {
                            return new PhoneInputBinding(view);
                            /* Generated inline form, kept for reference: it calls ViewDataBinding internals (mapBindings is protected), so the binding's own constructor above maps the views instead.
                            // Five slots, 0 to 4. Unlike at 1705, slot 1 is passed and slot 4 is
                            // not.
                            Object[] bindings = ViewDataBinding.j(view, 5, null, PhoneInputBinding.viewsWithIds);
                            MaterialAutoCompleteTextView autoComplete2 = (MaterialAutoCompleteTextView) bindings[2];
                            TextInputLayout inputLayout1 = (TextInputLayout) bindings[1];
                            MaterialTextView textView4 = (MaterialTextView) bindings[4];
                            TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            PhoneInputBinding binding = new PhoneInputBinding(null, view, autoComplete2, inputLayout1, inputLayout3, rootLayout);
                            binding.dirtyFlags = -1L;
                            binding.boundView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                            */
                        }
                        throw new IllegalArgumentException("The tag for view_mobile_number_address is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWMUSELEARNMORELOGIN: {
                        if ("layout/view_muse_learn_more_login_0".equals(tag)) {
                            return new RewardsUserBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for view_muse_learn_more_login is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWSHIMMERLOADING: {
                        if ("layout/view_shimmer_loading_0".equals(tag)) {
                            return new ShimmerListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for view_shimmer_loading is invalid. Received: " + tag);
                    }
                    // Reached only by a number from 101 to 150 that has no case. With the current
                    // constants that means 125 to 150, which are unassigned.
                    default:
                        return null;
                }
            }
        }
        // Returned for a layout id missing from the lookup table, or for a computed group above 2.
        return null;
    }

    /**
     * Handles layouts inflated with more than one root view. Only view_media_button is handled
     * this way.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are passed to the
            // binding without any check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Any other known layout returns null from this method, even though getDataBinder(View) builds a
            // binding for it from a single view.
            if (localizedLayoutId == LAYOUT_VIEWMEDIABUTTON) {
                if ("layout/view_media_button_0".equals(tag)) {
                    return new ActionButtonsBinding(views);
                }
                throw new IllegalArgumentException("The tag for view_media_button is invalid. Received: " + tag);
            }
        }
        return null;
    }
}
