/*
 * Binds the delivery options layout, a merge layout whose 27 views are placed straight into the
 * caller's container. inflate adds them to the given parent and then calls bind on that parent, so
 * the binding's root is the caller's own view, not a view the layout creates. bind looks up each
 * id in a fixed order and throws on the first one it does not find. The order runs from the
 * background views and radio icons, through the titles, notes, charges, time slot inputs and
 * dropdowns, to four Groups. Unlike the layouts with their own root, the root is kept as a plain
 * View and never cast.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.levelshoes.R;

/**
 * Binding of view_delivery_options, a merge layout: its views are added straight to the parent it is
 * inflated into, which is also its root.
 */
public final class ViewDeliveryOptionsBinding implements ViewBinding {
    /**
     * The parent the merged views were inflated into, or the view passed to bind. It can hold
     * other children besides these.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bgToday;

    @NonNull
    public final View bgTomorrow;

    @NonNull
    public final View bg100Minutes;

    @NonNull
    public final AppCompatImageView icRadioToday;

    @NonNull
    public final AppCompatImageView icRadioTomorrow;

    @NonNull
    public final AppCompatImageView icRadioMinutes;

    @NonNull
    public final MaterialTextView deliveryTitle;

    @NonNull
    public final MaterialTextView deliveryType;

    @NonNull
    public final MaterialTextView todayTitle;

    @NonNull
    public final MaterialTextView tomorrowTitle;

    @NonNull
    public final MaterialTextView hundredMinutesTitle;

    @NonNull
    public final MaterialTextView todayShippingNote;

    @NonNull
    public final MaterialTextView tomorrowShippingNote;

    @NonNull
    public final MaterialTextView hundredMinutesShippingNote;

    @NonNull
    public final MaterialTextView todayShippingCharges;

    @NonNull
    public final MaterialTextView tomorrowShippingCharges;

    @NonNull
    public final MaterialTextView shippingCharges;

    @NonNull
    public final MaterialTextView todayTimeslotTitle;

    @NonNull
    public final MaterialTextView tomorrowTimeslotTitle;

    @NonNull
    public final TextInputLayout textInput;

    @NonNull
    public final TextInputLayout tomorrowTextInput;

    /**
     * An editable text view that can offer choices from an adapter. No adapter is set in this
     * class.
     */
    @NonNull
    public final MaterialAutoCompleteTextView chooseTodayTimeAutocomplete;

    @NonNull
    public final MaterialAutoCompleteTextView chooseTomorrowTimeAutocomplete;

    /**
     * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
     * references in the layout XML.
     */
    @NonNull
    public final Group allComponentsGroup;

    @NonNull
    public final Group groupDelivery;

    @NonNull
    public final Group groupToday;

    @NonNull
    public final Group groupTomorrow;

    /**
     * Private, and bind is its only caller. The arguments arrive in the same order as the fields,
     * so each view lands in the field of the same name.
     */
    private ViewDeliveryOptionsBinding(@NonNull View rootView, @NonNull View bgToday, @NonNull View bgTomorrow, @NonNull View bg100Minutes, @NonNull AppCompatImageView icRadioToday, @NonNull AppCompatImageView icRadioTomorrow, @NonNull AppCompatImageView icRadioMinutes, @NonNull MaterialTextView deliveryTitle, @NonNull MaterialTextView deliveryType, @NonNull MaterialTextView todayTitle, @NonNull MaterialTextView tomorrowTitle, @NonNull MaterialTextView hundredMinutesTitle, @NonNull MaterialTextView todayShippingNote, @NonNull MaterialTextView tomorrowShippingNote, @NonNull MaterialTextView hundredMinutesShippingNote, @NonNull MaterialTextView todayShippingCharges, @NonNull MaterialTextView tomorrowShippingCharges, @NonNull MaterialTextView shippingCharges, @NonNull MaterialTextView todayTimeslotTitle, @NonNull MaterialTextView tomorrowTimeslotTitle, @NonNull TextInputLayout textInput, @NonNull TextInputLayout tomorrowTextInput, @NonNull MaterialAutoCompleteTextView chooseTodayTimeAutocomplete, @NonNull MaterialAutoCompleteTextView chooseTomorrowTimeAutocomplete, @NonNull Group allComponentsGroup, @NonNull Group groupDelivery, @NonNull Group groupToday, @NonNull Group groupTomorrow) {
        this.rootView = rootView;
        this.bgToday = bgToday;
        this.bgTomorrow = bgTomorrow;
        this.bg100Minutes = bg100Minutes;
        this.icRadioToday = icRadioToday;
        this.icRadioTomorrow = icRadioTomorrow;
        this.icRadioMinutes = icRadioMinutes;
        this.deliveryTitle = deliveryTitle;
        this.deliveryType = deliveryType;
        this.todayTitle = todayTitle;
        this.tomorrowTitle = tomorrowTitle;
        this.hundredMinutesTitle = hundredMinutesTitle;
        this.todayShippingNote = todayShippingNote;
        this.tomorrowShippingNote = tomorrowShippingNote;
        this.hundredMinutesShippingNote = hundredMinutesShippingNote;
        this.todayShippingCharges = todayShippingCharges;
        this.tomorrowShippingCharges = tomorrowShippingCharges;
        this.shippingCharges = shippingCharges;
        this.todayTimeslotTitle = todayTimeslotTitle;
        this.tomorrowTimeslotTitle = tomorrowTimeslotTitle;
        this.textInput = textInput;
        this.tomorrowTextInput = tomorrowTextInput;
        this.chooseTodayTimeAutocomplete = chooseTodayTimeAutocomplete;
        this.chooseTomorrowTimeAutocomplete = chooseTomorrowTimeAutocomplete;
        this.allComponentsGroup = allComponentsGroup;
        this.groupDelivery = groupDelivery;
        this.groupToday = groupToday;
        this.groupTomorrow = groupTomorrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the container, not a view owned by this layout, so removing it removes
        // everything else it holds as well.
        return rootView;
    }

    @NonNull
    public static ViewDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check is explicit because @NonNull is only an annotation. A null parent would
        // otherwise reach LayoutInflater, which rejects a merge layout with no root by throwing
        // InflateException.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this overload attaches: the merged views become direct
        // children of parent. The returned view is the parent itself, so it is ignored.
        inflater.inflate(R.layout.view_delivery_options, parent);
        // bind searches below parent. If this layout was already inflated into the same parent,
        // lookups can return views from the earlier inflation instead of the new ones.
        return bind(parent);
    }

    @NonNull
    public static ViewDeliveryOptionsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can report which
        // view was absent.
        int id;
        missingId: {
            // Lookups run in this order, and the first one missing ends the block. If both
            // bg100Minutes and groupTomorrow are absent, the error names bg100Minutes, which is
            // looked up third.
            id = R.id.bgToday;
            View bgToday = ViewBindings.findChildViewById(rootView, id);
            if (bgToday == null) {
                break missingId;
            }

            id = R.id.bgTomorrow;
            View bgTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (bgTomorrow == null) {
                break missingId;
            }

            id = R.id.bg100Minutes;
            View bg100Minutes = ViewBindings.findChildViewById(rootView, id);
            if (bg100Minutes == null) {
                break missingId;
            }

            id = R.id.icRadioToday;
            AppCompatImageView icRadioToday = ViewBindings.findChildViewById(rootView, id);
            if (icRadioToday == null) {
                break missingId;
            }

            id = R.id.icRadioTomorrow;
            AppCompatImageView icRadioTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (icRadioTomorrow == null) {
                break missingId;
            }

            id = R.id.icRadioMinutes;
            AppCompatImageView icRadioMinutes = ViewBindings.findChildViewById(rootView, id);
            if (icRadioMinutes == null) {
                break missingId;
            }

            id = R.id.deliveryTitle;
            MaterialTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTitle == null) {
                break missingId;
            }

            id = R.id.deliveryType;
            MaterialTextView deliveryType = ViewBindings.findChildViewById(rootView, id);
            if (deliveryType == null) {
                break missingId;
            }

            id = R.id.todayTitle;
            MaterialTextView todayTitle = ViewBindings.findChildViewById(rootView, id);
            if (todayTitle == null) {
                break missingId;
            }

            id = R.id.tomorrowTitle;
            MaterialTextView tomorrowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowTitle == null) {
                break missingId;
            }

            id = R.id.hundredMinutesTitle;
            MaterialTextView hundredMinutesTitle = ViewBindings.findChildViewById(rootView, id);
            if (hundredMinutesTitle == null) {
                break missingId;
            }

            id = R.id.todayShippingNote;
            MaterialTextView todayShippingNote = ViewBindings.findChildViewById(rootView, id);
            if (todayShippingNote == null) {
                break missingId;
            }

            id = R.id.tomorrowShippingNote;
            MaterialTextView tomorrowShippingNote = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowShippingNote == null) {
                break missingId;
            }

            id = R.id.hundredMinutesShippingNote;
            MaterialTextView hundredMinutesShippingNote = ViewBindings.findChildViewById(rootView, id);
            if (hundredMinutesShippingNote == null) {
                break missingId;
            }

            id = R.id.todayShippingCharges;
            MaterialTextView todayShippingCharges = ViewBindings.findChildViewById(rootView, id);
            if (todayShippingCharges == null) {
                break missingId;
            }

            id = R.id.tomorrowShippingCharges;
            MaterialTextView tomorrowShippingCharges = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowShippingCharges == null) {
                break missingId;
            }

            id = R.id.shippingCharges;
            MaterialTextView shippingCharges = ViewBindings.findChildViewById(rootView, id);
            if (shippingCharges == null) {
                break missingId;
            }

            id = R.id.todayTimeslotTitle;
            MaterialTextView todayTimeslotTitle = ViewBindings.findChildViewById(rootView, id);
            if (todayTimeslotTitle == null) {
                break missingId;
            }

            id = R.id.tomorrowTimeslotTitle;
            MaterialTextView tomorrowTimeslotTitle = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowTimeslotTitle == null) {
                break missingId;
            }

            id = R.id.textInput;
            TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.tomorrowTextInput;
            TextInputLayout tomorrowTextInput = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowTextInput == null) {
                break missingId;
            }

            id = R.id.chooseTodayTimeAutocomplete;
            MaterialAutoCompleteTextView chooseTodayTimeAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (chooseTodayTimeAutocomplete == null) {
                break missingId;
            }

            id = R.id.chooseTomorrowTimeAutocomplete;
            MaterialAutoCompleteTextView chooseTomorrowTimeAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (chooseTomorrowTimeAutocomplete == null) {
                break missingId;
            }

            // The four Groups are looked up like any other view and must exist, even though a
            // Group draws nothing itself.
            id = R.id.allComponentsGroup;
            Group allComponentsGroup = ViewBindings.findChildViewById(rootView, id);
            if (allComponentsGroup == null) {
                break missingId;
            }

            id = R.id.groupDelivery;
            Group groupDelivery = ViewBindings.findChildViewById(rootView, id);
            if (groupDelivery == null) {
                break missingId;
            }

            id = R.id.groupToday;
            Group groupToday = ViewBindings.findChildViewById(rootView, id);
            if (groupToday == null) {
                break missingId;
            }

            id = R.id.groupTomorrow;
            Group groupTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (groupTomorrow == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded. rootView is passed through as it is, so
            // no cast is needed here.
            return new ViewDeliveryOptionsBinding(rootView, bgToday, bgTomorrow, bg100Minutes, icRadioToday, icRadioTomorrow, icRadioMinutes, deliveryTitle, deliveryType, todayTitle, tomorrowTitle, hundredMinutesTitle, todayShippingNote, tomorrowShippingNote, hundredMinutesShippingNote, todayShippingCharges, tomorrowShippingCharges, shippingCharges, todayTimeslotTitle, tomorrowTimeslotTitle, textInput, tomorrowTextInput, chooseTodayTimeAutocomplete, chooseTomorrowTimeAutocomplete, allComponentsGroup, groupDelivery, groupToday, groupTomorrow);
        }
        // Names the last id assigned before the break, which is the first view in lookup order
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
