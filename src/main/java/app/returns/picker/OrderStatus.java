/*
 * Enumerates order states, each holding the id text it is matched by, a string resource for its
 * title and a colour resource. Several states share a title; OPEN, PICKED and CREATED all show the
 * processing string, so a title alone does not identify a state. Lookups by raw id go through
 * ReturnStatusResources, which is also exposed as Companion.
 */
package app.returns.picker;

import com.levelshoes.R;

import kotlin.enums.EnumEntries;

public enum OrderStatus {
	OPEN("Open", R.string.processing, R.color.black_161515),
	NEW_ORDER("New Order", R.string.processing, R.color.yellow),
	PICKED("Picked", R.string.processing, R.color.yellow),
	PACKED("Packed", R.string.processing, R.color.green),
	PROCESSED("Processed", R.string.shipped, R.color.green),
	DELIVERED("Delivered", R.string.delivered, R.color.green),
	RETURN_INITIATED("Return initiated", R.string.returned_requested, R.color.yellow),
	RETURN_RECEIVED("Return received", R.string.returned_received, R.color.yellow),
	RETURN_PROCESSED("Return Processed", R.string.returned, R.color.black_161515),
	RETURNED("Returned", R.string.returned, R.color.yellow),
	READY_FOR_COLLECTION("Ready for Collection", R.string.ready_for_collection, R.color.yellow),
	PICKING("Picking", R.string.processing, R.color.red),
	WITH_CUSTOMER_SERVICE("With Customer Service", R.string.processing, R.color.black_161515),
	OUT_FOR_DELIVERY("Out for Delivery", R.string.on_the_way, R.color.black_161515),
	CREATED("Created", R.string.processing, R.color.black_161515);
	
	private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());	
	/**
	 * The same singleton that getTitleRes and getColorRes delegate to.
	 */
	public static final ReturnStatusResources Companion = ReturnStatusResources.INSTANCE;
	
	private final int color;
	private final String id;
	/**
	 * Holds the title string resource, for example R.string.shipped for PROCESSED, not a state
	 * code.
	 */
	private final int status;

	/**
	 * Arguments come in the order id, title, colour, which differs from the field order of colour,
	 * id, status.
	 */
	OrderStatus(String id, int status, int color) {
		this.id = id;
		this.status = status;
		this.color = color;		
	}

	public static EnumEntries getEntries() {
		return ENTRIES;
	}

	public final int getColor() {
		return color;
	}

	public final String getId() {
		return this.id;
	}

	public final int getStatus() {
		return status;
	}

	/** The status title of an order status id; unknown ids read as processing. */
	public static int getTitleRes(String status) {
		return ReturnStatusResources.INSTANCE.getStatusResource(status);
	}

	/** The colour of an order status id; unknown ids are green. */
	public static int getColorRes(String status) {
		return ReturnStatusResources.INSTANCE.getColorResource(status);
	}
}
