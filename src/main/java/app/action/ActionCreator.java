/*
 * Rebuilds ParcelableAction objects from a Parcel by handing it to the parcel constructor, and
 * allocates typed arrays of the requested size.
 */
package app.action;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionCreator implements Parcelable.Creator<ParcelableAction> {
    @Override // android.os.Parcelable.Creator
    public ParcelableAction createFromParcel(Parcel source) {
        return new ParcelableAction(source);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableAction[] newArray(int size) {
        return new ParcelableAction[size];
    }
}
