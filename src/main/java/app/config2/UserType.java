package app.config2;

import app.cardutils.SdkUtils;

import enums.EntryList;

import runtime.LazyFactory;
import runtime.LazyHolder;
import runtime.LazyMode;

import serial.SerializableType;

@SerializableType
public enum UserType {
    NEW,
    RETURNING;

    private static final EntryList entries;
    public static final UserTypeCompanion Companion;
    static final LazyHolder cachedSerializerDelegate;

    static {
        entries = SdkUtils.enumEntries(UserType.values());
        Companion = new UserTypeCompanion(0);
        // Only the holder is created here. The provider runs on the first getValue call, not at
        // class load.
        cachedSerializerDelegate = LazyFactory.lazy(LazyMode.PUBLICATION, UserTypeSerializerProvider.INSTANCE);
    }

    
    public static EntryList getEntries() {
        return entries;
    }

    
}
