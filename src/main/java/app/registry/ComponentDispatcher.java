/*
 * Packs many small callback implementations into one final class whose behaviour is picked by an
 * integer type fixed at construction. Every interface method switches on that type, so one
 * instance gives the branch for its type in whichever interface a caller uses it through. The
 * largest method, fromBundle, rebuilds playback and media value objects from Android Bundles. It
 * reads each key with a fallback and decodes nested bundles through their own creators; type 22
 * builds a second dispatcher of type 23 to decode its stream keys. createComponent builds objects
 * from a factory that resolves dependencies by class, and the other methods supply small numeric,
 * value and rectangle predicates.
 */
package app.registry;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import session.ResponseHandler;
import session.SessionUtil;

import controller.ControllerLogMessage;

import home.HomePageConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import components.BackCallbackOwner;
import components.ComponentFactory;

import design.ElevationTokens;

import app.event.MediaFormat;
import app.event.HeartRatingValue;
import app.event.AddressFormMode;
import app.event.SuccessMessage;
import app.event.FieldType;
import app.event.SimilarProductsUpdate;
import app.event.ClipRange;
import app.event.ClipRangeProperties;
import app.event.ValidationType;
import app.event.ViewPagerPageCallback;
import app.event.ClickableViewSearchAdapter;
import app.event.LiveOffsetConfig;
import app.event.OutOfStockHeaderUpdate;
import app.event.PlaybackSource;
import app.event.DeactivateCoroutine;
import app.event.ProductInformationUpdater;
import app.event.WishListTopBarUpdate;
import app.event.DismissEffect;
import app.event.AppSession;
import app.event.SwipeItemContent;
import app.event.SwipeableProductUpdater;
import app.event.DrmInitInfo;
import app.event.DismissProgressState;
import app.event.SearchAdapter;
import app.event.PlaybackGroup;
import app.event.PlaybackGroupState;
import app.event.DrmSettings;
import app.event.TrackStreamKey;
import app.event.RequestInfoBuilder;
import app.event.SubtitleInfoBuilder;

import ads.TagUriBuilder;

import base.LocalElevationTokens;
import base.HomeScreen;

import events.EventSource;

import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatController;

import inject.DeferredCallback;
import inject.ValueProvider;

import platform.LibraryVersionInfo;
import platform.UserAgentBuilder;
import platform.VersionRegistry;

import supply.SuppliedInstance;

import transform.TransformDefaults;
import transform.TransformInput;

import util.ArrayUtil;
import util.BundleLists;
import util.Checks;
import util.ChooseContinuation;
import util.ResponseSource;
import util.WishListPreviews;

import collect.ArrayBackedList;
import collect.ArrayBackedMap;
import collect.ClickAdapter;
import collect.GiftWrapBinding;
import collect.ReadOnlyListIterator;

/**
 * A type with no case of its own in a switch falls to that switch's default branch, so an
 * unexpected number quietly gets the last behaviour rather than an error.
 */
public final class ComponentDispatcher implements DeferredCallback, DoubleFunction, TextInclusionStrategy, ElevationTokens, ClickableViewSearchAdapter, HomeScreen, LocalElevationTokens, WishListPreviews, ChooseContinuation, BackCallbackOwner {
    /**
     * Selector read by every switch below, with a different meaning in each method; for example, 3
     * picks the heartbeat factory in createComponent but predicate a in isIncluded, and fromBundle
     * handles 9, 10, 12 and 15 to 27, with all other values going to its default.
     */
    public final int type;

    public ComponentDispatcher(int type) {
        this.type = type;
    }

    @Override
    public double invoke(double value) {
        // Types 0 and 1 each pick one of two ColorSpaces functions; any other type, including
        // negative ones, uses Rgb.g.
        switch (type) {
            case 0:
                return ColorSpaces.a(value);
            case 1:
                return ColorSpaces.b(value);
            default:
                return Rgb.g(value);
        }
    }

    public ComponentDispatcher(EventSource source, ControllerLogMessage message, int type) {
        this.type = type;
    }

    /**
     * Passes this instance's type to the listener; an argument that is not a ViewPagerPageCallback
     * makes the cast throw ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((ViewPagerPageCallback) listener).onModeChanged(type);
    }

    /**
     * Stores the type on the target, which must be a HomePageConstants or the cast throws.
     */
    @Override
    public void accept(Object target) {
        ((HomePageConstants) target).setType(type);
    }

    @Override
    public Object apply(Object input) {
        // Type 0 wraps the input in a new ResponseHandler; every other type returns the same input
        // object, after the cast has checked that it is a TransformInput.
        switch (type) {
            case 0:
                return new ResponseHandler((ResponseSource) input);
            default:
                {
                    TransformInput transformInput = (TransformInput) input;
                    int defaultValue = TransformDefaults.DEFAULT_VALUE;
                    return transformInput;
                }
        }
    }

    /**
     * Decodes one value object from a Bundle, with the object kind chosen by type. Branches read
     * most keys with a fallback so bundles written without optional keys still decode, and nested
     * objects go through their own BUNDLE_CREATOR.
     */
    @Override
    public OutOfStockHeaderUpdate fromBundle(Bundle bundle) {
        int kind = type;
        // ok stays true, so each checkArgument ternary below reduces to whether its own condition
        // holds.
        boolean ok = true;
        // Typed nulls used as the result for optional parts that are absent from the bundle.
        AddressFormMode noAds = null;
        PlaybackSource noSource = null;
        byte[] noBytes = null;
        // Counter for the numbered initialization-data keys read in type 15.
        int index = 0;
        switch (kind) {
            case 9:
                {
                    ArrayList groupBundles = bundle.getParcelableArrayList(PlaybackGroupState.KEY_GROUPS);
                    PlaybackGroup[] groups;
                    // A missing group list yields a zero-length array, so the state object gets an
                    // array rather than null.
                    if (groupBundles == null) {
                        groups = new PlaybackGroup[0];
                    } else {
                        groups = new PlaybackGroup[groupBundles.size()];
                        for (int j = 0; j < groupBundles.size(); j++) {
                            // Each element is itself a Bundle, decoded by PlaybackGroup's creator
                            // and stored at the same index.
                            groups[j] = (PlaybackGroup) PlaybackGroup.BUNDLE_CREATOR.fromBundle((Bundle) groupBundles.get(j));
                        }
                    }
                    long positionUs = bundle.getLong(PlaybackGroupState.KEY_POSITION_US, 0L);
                    // An absent duration takes this fixed negative fallback, while an absent
                    // position and an absent removed count both fall back to 0.
                    long durationUs = bundle.getLong(PlaybackGroupState.KEY_DURATION_US, -9223372036854775807L);
                    int removedCount = bundle.getInt(PlaybackGroupState.KEY_REMOVED_COUNT, 0);
                    return new PlaybackGroupState(groups, positionUs, durationUs, removedCount);
                }
            case 10:
                {
                    // These scalars have no fallback, so absent keys give the Bundle's zero
                    // values, 0 or false.
                    long timeUs = bundle.getLong(PlaybackGroup.KEY_TIME_US);
                    int count = bundle.getInt(PlaybackGroup.KEY_COUNT);
                    int originalCount = bundle.getInt(PlaybackGroup.KEY_ORIGINAL_COUNT);
                    ArrayList uriList = bundle.getParcelableArrayList(PlaybackGroup.KEY_URIS);
                    int[] stateArray = bundle.getIntArray(PlaybackGroup.KEY_STATES);
                    long[] durationArray = bundle.getLongArray(PlaybackGroup.KEY_DURATIONS_US);
                    long resumeOffsetUs = bundle.getLong(PlaybackGroup.KEY_RESUME_OFFSET_US);
                    boolean serverSideInserted = bundle.getBoolean(PlaybackGroup.KEY_SERVER_SIDE_INSERTED);
                    // Absent arrays become empty arrays, so the constructor never receives null
                    // for states, URIs or durations.
                    int[] states = stateArray == null ? new int[0] : stateArray;
                    Uri[] uris = uriList == null ? new Uri[0]
                            : (Uri[]) uriList.toArray(new Uri[0]);
                    long[] durationsUs = durationArray == null ? new long[0] : durationArray;
                    return new PlaybackGroup(timeUs, count, originalCount, states, uris, durationsUs, resumeOffsetUs, serverSideInserted);
                }
            case 12:
                {
                    Object defaults = WishListTopBarUpdate.DEFAULT;
                    // Each absent colour field falls back to -1, while the static info byte array
                    // stays null when absent.
                    int colorSpace = bundle.getInt(WishListTopBarUpdate.KEY_COLOR_SPACE, -1);
                    int colorRange = bundle.getInt(WishListTopBarUpdate.KEY_COLOR_RANGE, -1);
                    int colorTransfer = bundle.getInt(WishListTopBarUpdate.KEY_COLOR_TRANSFER, -1);
                    byte[] hdrStaticInfo = bundle.getByteArray(WishListTopBarUpdate.KEY_HDR_STATIC_INFO);
                    return new WishListTopBarUpdate(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
                }
            case 15:
                {
                    MediaFormat unusedDefaults = MediaFormat.DEFAULT;
                    SearchAdapter builder = new SearchAdapter();
                    if (bundle != null) {
                        // Setting the class loader lets the getParcelable calls below resolve the
                        // app's own Parcelable classes, such as the metadata and the DRM data.
                        ClassLoader classLoader = BundleLists.class.getClassLoader();
                        int sdkInt = ArrayUtil.SDK_INT;
                        bundle.setClassLoader(classLoader);
                    }
                    String id = bundle.getString(MediaFormat.KEY_ID);
                    // Absent strings take the matching field of MediaFormat.DEFAULT, and ints and
                    // floats pass that field as the getInt or getFloat fallback.
                    MediaFormat defaults = MediaFormat.DEFAULT;
                    String defaultId = defaults.id;
                    builder.id = id == null ? defaultId : id;
                    String label = bundle.getString(MediaFormat.KEY_LABEL);
                    builder.label = label == null ? defaults.label : label;
                    String language = bundle.getString(MediaFormat.KEY_LANGUAGE);
                    builder.language = language == null ? defaults.language : language;
                    builder.selectionFlags = bundle.getInt(MediaFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(MediaFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                    builder.averageBitrate = bundle.getInt(MediaFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(MediaFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                    String codecs = bundle.getString(MediaFormat.KEY_CODECS);
                    builder.codecs = codecs == null ? defaults.codecs : codecs;
                    DismissProgressState metadata = (DismissProgressState) bundle.getParcelable(MediaFormat.KEY_METADATA);
                    builder.metadata = metadata == null ? defaults.metadata : metadata;
                    String containerMimeType = bundle.getString(MediaFormat.KEY_CONTAINER_MIME_TYPE);
                    builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                    String sampleMimeType = bundle.getString(MediaFormat.KEY_SAMPLE_MIME_TYPE);
                    builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                    builder.maxInputSize = bundle.getInt(MediaFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                    ArrayList initializationData = new ArrayList<>();
                    // Initialization data entries are stored under numbered keys until the first missing one.
                    while (true) {
                        // The key is the base key, an underscore and the index in base 36; for
                        // example, index 0 gives suffix _0 and index 10 gives _a. Reading stops at
                        // the first missing index, so an entry after a gap is never read.
                        byte[] data = bundle.getByteArray(MediaFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                        if (data == null) {
                            // Once the list is complete, the remaining fields are read and the
                            // loop ends by returning the built format.
                            builder.initializationData = initializationData;
                            builder.drmInitData = (DrmInitInfo) bundle.getParcelable(MediaFormat.KEY_DRM_INIT_DATA);
                            builder.subsampleOffsetUs = bundle.getLong(MediaFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                            builder.width = bundle.getInt(MediaFormat.KEY_WIDTH, defaults.width);
                            builder.height = bundle.getInt(MediaFormat.KEY_HEIGHT, defaults.height);
                            builder.frameRate = bundle.getFloat(MediaFormat.KEY_FRAME_RATE, defaults.frameRate);
                            builder.rotationDegrees = bundle.getInt(MediaFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                            builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                            // Projection data has no fallback and stays null when absent.
                            builder.projectionData = bundle.getByteArray(MediaFormat.KEY_PROJECTION_DATA);
                            builder.stereoMode = bundle.getInt(MediaFormat.KEY_STEREO_MODE, defaults.stereoMode);
                            Bundle colorInfoBundle = bundle.getBundle(MediaFormat.KEY_COLOR_INFO);
                            // Colour info is set only when its nested bundle exists; otherwise the
                            // builder keeps its initial value.
                            if (colorInfoBundle != null) {
                                builder.colorInfo = (WishListTopBarUpdate) WishListTopBarUpdate.BUNDLE_CREATOR.fromBundle(colorInfoBundle);
                            }
                            builder.channelCount = bundle.getInt(MediaFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                            builder.sampleRate = bundle.getInt(MediaFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                            builder.pcmEncoding = bundle.getInt(MediaFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                            builder.encoderDelay = bundle.getInt(MediaFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                            builder.encoderPadding = bundle.getInt(MediaFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                            builder.accessibilityChannel = bundle.getInt(MediaFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                            builder.tileCountHorizontal = bundle.getInt(MediaFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                            builder.tileCountVertical = bundle.getInt(MediaFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                            builder.cryptoType = bundle.getInt(MediaFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                            return new MediaFormat(builder);
                        }
                        // Entries are appended in index order, so a list position matches its
                        // numbered key.
                        initializationData.add(data);
                        index++;
                    }
                }
            case 16:
                {
                    String ratedKey = HeartRatingValue.KEY_RATED;
                    // Accepts only a rating-type field of 0; a missing field reads as -1 and fails
                    // the check.
                    Checks.checkArgument(bundle.getInt(DeactivateCoroutine.KEY_RATING_TYPE, -1) != 0 ? false : ok);
                    HeartRatingValue rating;
                    // An unrated bundle gives the no-argument rating; a rated one carries the
                    // heart flag, which falls back to false.
                    if (bundle.getBoolean(HeartRatingValue.KEY_RATED, false)) {
                        boolean isHeart = bundle.getBoolean(HeartRatingValue.KEY_IS_HEART, false);
                        rating = new HeartRatingValue(isHeart);
                    } else {
                        rating = new HeartRatingValue();
                    }
                    return rating;
                }
            case 17:
                {
                    // A missing or null media id is replaced by the fallback passed to getString.
                    String mediaId = bundle.getString(AppSession.KEY_MEDIA_ID, "");
                    mediaId.getClass();
                    Bundle liveBundle = bundle.getBundle(AppSession.KEY_LIVE_CONFIG);
                    // Each nested part decodes through its creator when present and otherwise uses
                    // a shared UNSET or EMPTY constant; only the playback source is left null when
                    // absent.
                    LiveOffsetConfig liveConfig = liveBundle == null ? LiveOffsetConfig.UNSET : (LiveOffsetConfig) LiveOffsetConfig.BUNDLE_CREATOR.fromBundle(liveBundle);
                    Bundle metadataBundle = bundle.getBundle(AppSession.KEY_METADATA);
                    SwipeableProductUpdater metadata = metadataBundle == null ? SwipeableProductUpdater.EMPTY : (SwipeableProductUpdater) SwipeableProductUpdater.BUNDLE_CREATOR.fromBundle(metadataBundle);
                    Bundle clipBundle = bundle.getBundle(AppSession.KEY_CLIP_RANGE);
                    ClipRangeProperties clipRange = clipBundle == null ? ClipRangeProperties.UNSET : (ClipRangeProperties) ClipRange.BUNDLE_CREATOR.fromBundle(clipBundle);
                    Bundle requestBundle = bundle.getBundle(AppSession.KEY_REQUEST_INFO);
                    ProductInformationUpdater requestInfo = requestBundle == null ? ProductInformationUpdater.EMPTY : (ProductInformationUpdater) ProductInformationUpdater.BUNDLE_CREATOR.fromBundle(requestBundle);
                    Bundle sourceBundle = bundle.getBundle(AppSession.KEY_SOURCE);
                    PlaybackSource source = sourceBundle != null ? (PlaybackSource) PlaybackSource.BUNDLE_CREATOR.fromBundle(sourceBundle) : noSource;
                    return new AppSession(mediaId, clipRange, source, liveConfig, metadata, requestInfo);
                }
            case 18:
                {
                    Uri tagUri = (Uri) bundle.getParcelable(AddressFormMode.KEY_TAG_URI);
                    // The tag URI is required: when it is missing, getClass throws
                    // NullPointerException before any builder is made.
                    tagUri.getClass();
                    TagUriBuilder tagBuilder = new TagUriBuilder(tagUri);
                    return new AddressFormMode(tagBuilder);
                }
            case 19:
                {
                    ClipRangeProperties unusedDefault = ClipRange.DEFAULT;
                    FieldType builder = new FieldType();
                    ClipRange defaults = ClipRange.DEFAULT;
                    long defaultStartMs = defaults.startMs;
                    // An absent start takes the start of ClipRange.DEFAULT, and the value must
                    // then be zero or more.
                    long startMs = bundle.getLong(ClipRange.KEY_START_MS, defaultStartMs);
                    Checks.checkArgument(startMs >= 0L);
                    builder.startMs = startMs;
                    long defaultEndMs = defaults.endMs;
                    long endMs = bundle.getLong(ClipRange.KEY_END_MS, defaultEndMs);
                    // The end must be zero or more unless it equals Long.MIN_VALUE, which also
                    // passes; for example, -5 fails while Long.MIN_VALUE is accepted.
                    Checks.checkArgument(endMs != Long.MIN_VALUE && endMs < 0L ? false : ok);
                    builder.endMs = endMs;
                    boolean relativeToLiveWindow = defaults.relativeToLiveWindow;
                    // The three flags fall back to the matching flags of ClipRange.DEFAULT.
                    builder.relativeToLiveWindow = bundle.getBoolean(ClipRange.KEY_RELATIVE_TO_LIVE_WINDOW, relativeToLiveWindow);
                    boolean relativeToDefaultPosition = defaults.relativeToDefaultPosition;
                    builder.relativeToDefaultPosition = bundle.getBoolean(ClipRange.KEY_RELATIVE_TO_DEFAULT_POSITION, relativeToDefaultPosition);
                    boolean startsAtKeyFrame = defaults.startsAtKeyFrame;
                    builder.startsAtKeyFrame = bundle.getBoolean(ClipRange.KEY_STARTS_AT_KEY_FRAME, startsAtKeyFrame);
                    return new ClipRangeProperties(builder);
                }
            case 20:
                {
                    String uuidString = bundle.getString(DrmSettings.KEY_SCHEME_UUID);
                    // The scheme UUID is required: a missing value throws at getClass, and a
                    // malformed one throws IllegalArgumentException from UUID.fromString.
                    uuidString.getClass();
                    UUID schemeUuid = UUID.fromString(uuidString);
                    Uri licenseUri = (Uri) bundle.getParcelable(DrmSettings.KEY_LICENSE_URI);
                    BaseBundle emptyBundle = Bundle.EMPTY;
                    BaseBundle headersBundle = bundle.getBundle(DrmSettings.KEY_REQUEST_HEADERS);
                    // Absent headers are replaced by Bundle.EMPTY, so the identity test below can
                    // choose the shared empty map without building one.
                    if (headersBundle == null) {
                        headersBundle = emptyBundle;
                    }
                    GiftWrapBinding headers;
                    if (headersBundle == emptyBundle) {
                        headers = ArrayBackedMap.EMPTY;
                    } else {
                        HashMap map = new HashMap<>();
                        if (headersBundle != emptyBundle) {
                            // Only keys whose value is a non-null string are copied; getString
                            // returns null for other value types, so those entries are dropped.
                            for (String key : headersBundle.keySet()) {
                                String value = headersBundle.getString(key);
                                if (value != null) {
                                    map.put(key, value);
                                }
                            }
                        }
                        headers = GiftWrapBinding.copyOf(map);
                    }
                    boolean multiSession = bundle.getBoolean(DrmSettings.KEY_MULTI_SESSION, false);
                    boolean playClearContentWithoutKey = bundle.getBoolean(DrmSettings.KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                    boolean forceDefaultLicenseUri = bundle.getBoolean(DrmSettings.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                    ArrayList emptyTrackTypes = new ArrayList<>();
                    ArrayList<Integer> trackTypeList = bundle.getIntegerArrayList(DrmSettings.KEY_FORCED_SESSION_TRACK_TYPES);
                    // A missing track-type list becomes a copy of an empty list.
                    ClickAdapter trackTypes = ClickAdapter.copyOf(trackTypeList != null ? trackTypeList : emptyTrackTypes);
                    byte[] keySetId = bundle.getByteArray(DrmSettings.KEY_KEY_SET_ID);
                    ValidationType builder = new ValidationType(0, 0);
                    builder.schemeUuid = schemeUuid;
                    builder.requestHeaders = ArrayBackedMap.EMPTY;
                    builder.forcedSessionTrackTypes = ArrayBackedList.EMPTY;
                    builder.licenseUri = licenseUri;
                    builder.requestHeaders = GiftWrapBinding.copyOf(headers);
                    builder.multiSession = multiSession;
                    builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                    builder.playClearContentWithoutKey = playClearContentWithoutKey;
                    builder.forcedSessionTrackTypes = ClickAdapter.copyOf(trackTypes);
                    // The key-set id is copied, so the settings do not share the array held in the
                    // bundle; when absent it stays null.
                    builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : noBytes;
                    return new DrmSettings(builder);
                }
            case 21:
                {
                    Object unusedUnset = LiveOffsetConfig.UNSET;
                    LiveOffsetConfig defaults = LiveOffsetConfig.UNSET;
                    long defaultTargetOffsetMs = defaults.targetOffsetMs;
                    // Each absent field falls back to the matching field of
                    // LiveOffsetConfig.UNSET.
                    long targetOffsetMs = bundle.getLong(LiveOffsetConfig.KEY_TARGET_OFFSET_MS, defaultTargetOffsetMs);
                    long minOffsetMs = bundle.getLong(LiveOffsetConfig.KEY_MIN_OFFSET_MS, defaults.minOffsetMs);
                    long maxOffsetMs = bundle.getLong(LiveOffsetConfig.KEY_MAX_OFFSET_MS, defaults.maxOffsetMs);
                    float minPlaybackSpeed = bundle.getFloat(LiveOffsetConfig.KEY_MIN_PLAYBACK_SPEED, defaults.minPlaybackSpeed);
                    float maxPlaybackSpeed = bundle.getFloat(LiveOffsetConfig.KEY_MAX_PLAYBACK_SPEED, defaults.maxPlaybackSpeed);
                    return new LiveOffsetConfig(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
                }
            case 22:
                {
                    Bundle drmBundle = bundle.getBundle(PlaybackSource.KEY_DRM);
                    // DRM and ad settings are optional and stay null when their nested bundles are
                    // absent.
                    DrmSettings drm = drmBundle == null ? null : (DrmSettings) DrmSettings.BUNDLE_CREATOR.fromBundle(drmBundle);
                    Bundle adsBundle = bundle.getBundle(PlaybackSource.KEY_ADS);
                    AddressFormMode ads = adsBundle != null ? (AddressFormMode) AddressFormMode.BUNDLE_CREATOR.fromBundle(adsBundle) : noAds;
                    ArrayList streamKeyBundles = bundle.getParcelableArrayList(PlaybackSource.KEY_STREAM_KEYS);
                    ArrayBackedList streamKeys;
                    // A missing list uses the shared empty list instead of null.
                    if (streamKeyBundles == null) {
                        ReadOnlyListIterator emptyIterator = ClickAdapter.EMPTY_ITERATOR;
                        streamKeys = ArrayBackedList.EMPTY;
                    } else {
                        // Stream keys decode through a new dispatcher of type 23, whose fromBundle
                        // branch builds a TrackStreamKey from each element bundle.
                        streamKeys = BundleLists.fromBundleList(new ComponentDispatcher(23), streamKeyBundles);
                    }
                    ArrayList subtitleBundles = bundle.getParcelableArrayList(PlaybackSource.KEY_SUBTITLES);
                    ArrayBackedList subtitles;
                    if (subtitleBundles == null) {
                        ReadOnlyListIterator emptyIterator = ClickAdapter.EMPTY_ITERATOR;
                        subtitles = ArrayBackedList.EMPTY;
                    } else {
                        // Subtitle bundles go through DismissEffect's creator, one element at a
                        // time.
                        subtitles = BundleLists.fromBundleList(DismissEffect.BUNDLE_CREATOR, subtitleBundles);
                    }
                    Uri uri = (Uri) bundle.getParcelable(PlaybackSource.KEY_URI);
                    // The URI is the one required field here. When it is missing, getClass throws
                    // NullPointerException, and by then the optional parts have already been
                    // decoded.
                    uri.getClass();
                    String mimeType = bundle.getString(PlaybackSource.KEY_MIME_TYPE);
                    String customCacheKey = bundle.getString(PlaybackSource.KEY_CUSTOM_CACHE_KEY);
                    return new PlaybackSource(uri, mimeType, drm, ads, streamKeys, customCacheKey, subtitles);
                }
            case 23:
                {
                    Object parcelCreator = TrackStreamKey.CREATOR;
                    // Each of the three indices falls back to 0 when absent.
                    int periodIndex = bundle.getInt(TrackStreamKey.KEY_PERIOD_INDEX, 0);
                    int groupIndex = bundle.getInt(TrackStreamKey.KEY_GROUP_INDEX, 0);
                    int streamIndex = bundle.getInt(TrackStreamKey.KEY_STREAM_INDEX, 0);
                    return new TrackStreamKey(periodIndex, groupIndex, streamIndex);
                }
            case 24:
                {
                    ProductInformationUpdater unusedEmpty = ProductInformationUpdater.EMPTY;
                    RequestInfoBuilder builder = new RequestInfoBuilder();
                    builder.mediaUri = (Uri) bundle.getParcelable(ProductInformationUpdater.KEY_MEDIA_URI);
                    builder.searchQuery = bundle.getString(ProductInformationUpdater.KEY_SEARCH_QUERY);
                    bundle.getBundle(ProductInformationUpdater.KEY_EXTRAS);
                    return new ProductInformationUpdater(builder);
                }
            case 25:
                {
                    Uri uri = (Uri) bundle.getParcelable(DismissEffect.KEY_URI);
                    // The URI is required; the two flag fields fall back to 0 and the strings stay
                    // null when absent.
                    uri.getClass();
                    String mimeType = bundle.getString(DismissEffect.KEY_MIME_TYPE);
                    String language = bundle.getString(DismissEffect.KEY_LANGUAGE);
                    int selectionFlags = bundle.getInt(DismissEffect.KEY_SELECTION_FLAGS, 0);
                    int roleFlags = bundle.getInt(DismissEffect.KEY_ROLE_FLAGS, 0);
                    String label = bundle.getString(DismissEffect.KEY_LABEL);
                    String id = bundle.getString(DismissEffect.KEY_ID);
                    SubtitleInfoBuilder builder = new SubtitleInfoBuilder();
                    builder.uri = uri;
                    builder.mimeType = mimeType;
                    builder.language = language;
                    builder.selectionFlags = selectionFlags;
                    builder.roleFlags = roleFlags;
                    builder.label = label;
                    builder.id = id;
                    return new DismissEffect(builder);
                }
            case 26:
                {
                    SwipeableProductUpdater unusedEmpty = SwipeableProductUpdater.EMPTY;
                    SwipeItemContent builder = new SwipeItemContent();
                    // Text fields are read as CharSequence and stay null when absent.
                    builder.title = bundle.getCharSequence(SwipeableProductUpdater.KEY_TITLE);
                    builder.artist = bundle.getCharSequence(SwipeableProductUpdater.KEY_ARTIST);
                    builder.albumTitle = bundle.getCharSequence(SwipeableProductUpdater.KEY_ALBUM_TITLE);
                    builder.albumArtist = bundle.getCharSequence(SwipeableProductUpdater.KEY_ALBUM_ARTIST);
                    builder.displayTitle = bundle.getCharSequence(SwipeableProductUpdater.KEY_DISPLAY_TITLE);
                    builder.subtitle = bundle.getCharSequence(SwipeableProductUpdater.KEY_SUBTITLE);
                    builder.description = bundle.getCharSequence(SwipeableProductUpdater.KEY_DESCRIPTION);
                    byte[] artworkData = bundle.getByteArray(SwipeableProductUpdater.KEY_ARTWORK_DATA);
                    String artworkDataTypeKey = SwipeableProductUpdater.KEY_ARTWORK_DATA_TYPE;
                    // containsKey tells an absent type, kept as null, apart from a stored 0, which
                    // getInt alone cannot do.
                    Integer artworkDataType = bundle.containsKey(artworkDataTypeKey) ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
                    // The artwork bytes are cloned, so the metadata owns its array.
                    builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : noBytes;
                    builder.artworkDataType = artworkDataType;
                    builder.artworkUri = (Uri) bundle.getParcelable(SwipeableProductUpdater.KEY_ARTWORK_URI);
                    builder.writer = bundle.getCharSequence(SwipeableProductUpdater.KEY_WRITER);
                    builder.composer = bundle.getCharSequence(SwipeableProductUpdater.KEY_COMPOSER);
                    builder.conductor = bundle.getCharSequence(SwipeableProductUpdater.KEY_CONDUCTOR);
                    builder.genre = bundle.getCharSequence(SwipeableProductUpdater.KEY_GENRE);
                    builder.compilation = bundle.getCharSequence(SwipeableProductUpdater.KEY_COMPILATION);
                    builder.station = bundle.getCharSequence(SwipeableProductUpdater.KEY_STATION);
                    builder.extras = bundle.getBundle(SwipeableProductUpdater.KEY_EXTRAS);
                    String userRatingKey = SwipeableProductUpdater.KEY_USER_RATING;
                    // A rating is decoded only when its key exists and holds a non-null bundle.
                    if (bundle.containsKey(userRatingKey)) {
                        Bundle ratingBundle = bundle.getBundle(userRatingKey);
                        if (ratingBundle != null) {
                            builder.userRating = (DeactivateCoroutine) DeactivateCoroutine.BUNDLE_CREATOR.fromBundle(ratingBundle);
                        }
                    }
                    String overallRatingKey = SwipeableProductUpdater.KEY_OVERALL_RATING;
                    if (bundle.containsKey(overallRatingKey)) {
                        Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                        if (ratingBundle != null) {
                            builder.overallRating = (DeactivateCoroutine) DeactivateCoroutine.BUNDLE_CREATOR.fromBundle(ratingBundle);
                        }
                    }
                    // Numeric and boolean fields are set only when their keys exist, so the
                    // builder keeps its own initial values instead of the 0 or false that getInt
                    // and getBoolean return for a missing key.
                    String trackNumberKey = SwipeableProductUpdater.KEY_TRACK_NUMBER;
                    if (bundle.containsKey(trackNumberKey)) {
                        builder.trackNumber = bundle.getInt(trackNumberKey);
                    }
                    String totalTrackCountKey = SwipeableProductUpdater.KEY_TOTAL_TRACK_COUNT;
                    if (bundle.containsKey(totalTrackCountKey)) {
                        builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                    }
                    String folderTypeKey = SwipeableProductUpdater.KEY_FOLDER_TYPE;
                    if (bundle.containsKey(folderTypeKey)) {
                        builder.folderType = bundle.getInt(folderTypeKey);
                    }
                    String isBrowsableKey = SwipeableProductUpdater.KEY_IS_BROWSABLE;
                    if (bundle.containsKey(isBrowsableKey)) {
                        builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
                    }
                    String isPlayableKey = SwipeableProductUpdater.KEY_IS_PLAYABLE;
                    if (bundle.containsKey(isPlayableKey)) {
                        builder.isPlayable = bundle.getBoolean(isPlayableKey);
                    }
                    String recordingYearKey = SwipeableProductUpdater.KEY_RECORDING_YEAR;
                    if (bundle.containsKey(recordingYearKey)) {
                        builder.recordingYear = bundle.getInt(recordingYearKey);
                    }
                    String recordingMonthKey = SwipeableProductUpdater.KEY_RECORDING_MONTH;
                    if (bundle.containsKey(recordingMonthKey)) {
                        builder.recordingMonth = bundle.getInt(recordingMonthKey);
                    }
                    String recordingDayKey = SwipeableProductUpdater.KEY_RECORDING_DAY;
                    if (bundle.containsKey(recordingDayKey)) {
                        builder.recordingDay = bundle.getInt(recordingDayKey);
                    }
                    String releaseYearKey = SwipeableProductUpdater.KEY_RELEASE_YEAR;
                    if (bundle.containsKey(releaseYearKey)) {
                        builder.releaseYear = bundle.getInt(releaseYearKey);
                    }
                    String releaseMonthKey = SwipeableProductUpdater.KEY_RELEASE_MONTH;
                    if (bundle.containsKey(releaseMonthKey)) {
                        builder.releaseMonth = bundle.getInt(releaseMonthKey);
                    }
                    String releaseDayKey = SwipeableProductUpdater.KEY_RELEASE_DAY;
                    if (bundle.containsKey(releaseDayKey)) {
                        builder.releaseDay = bundle.getInt(releaseDayKey);
                    }
                    String discNumberKey = SwipeableProductUpdater.KEY_DISC_NUMBER;
                    if (bundle.containsKey(discNumberKey)) {
                        builder.discNumber = bundle.getInt(discNumberKey);
                    }
                    String totalDiscCountKey = SwipeableProductUpdater.KEY_TOTAL_DISC_COUNT;
                    if (bundle.containsKey(totalDiscCountKey)) {
                        builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                    }
                    String mediaTypeKey = SwipeableProductUpdater.KEY_MEDIA_TYPE;
                    if (bundle.containsKey(mediaTypeKey)) {
                        builder.mediaType = bundle.getInt(mediaTypeKey);
                    }
                    return new SwipeableProductUpdater(builder);
                }
            case 27:
                {
                    String percentKey = SuccessMessage.KEY_PERCENT;
                    // Accepts only a rating-type field of 1; a missing field reads as -1 and
                    // fails.
                    Checks.checkArgument(bundle.getInt(DeactivateCoroutine.KEY_RATING_TYPE, -1) != 1 ? false : ok);
                    float percent = bundle.getFloat(SuccessMessage.KEY_PERCENT, -1.0F);
                    // A percent of -1, which is also the fallback for a missing key, selects the
                    // unrated no-argument constructor; for example, 42.5 builds a rated value.
                    return percent == -1.0F ? new SuccessMessage() : new SuccessMessage(percent);
                }
            default:
                {
                    // Types without their own case, such as 11, 13 or 14, land here; speed and
                    // pitch each fall back to 1.0.
                    float speed = bundle.getFloat(SimilarProductsUpdate.KEY_SPEED, 1.0F);
                    float pitch = bundle.getFloat(SimilarProductsUpdate.KEY_PITCH, 1.0F);
                    return new SimilarProductsUpdate(speed, pitch);
                }
        }
    }

    @Override
    public Object createComponent(ComponentFactory componentFactory) {
        // Types 0, 1, 2 and 4 and the default hand the factory to a registrar function; types 3
        // and 5 build their objects here from dependencies looked up on the factory.
        switch (type) {
            case 0:
                return AbtRegistrar.a(componentFactory);
            case 1:
                return DatabaseRegistrar.a(componentFactory);
            case 2:
                return TransportRegistrar.a(componentFactory);
            case 3:
                {
                    // The heartbeat controller gets the Context plus the set of every registered
                    // HeartbeatConsumer.
                    Context context = (Context) componentFactory.get(Context.class);
                    Set consumers = componentFactory.getAll(HeartbeatConsumer.class);
                    return new HeartbeatController(context, consumers);
                }
            case 4:
                return FirebaseInstallationsRegistrar.a(componentFactory);
            case 5:
                {
                    Set versions = componentFactory.getAll(LibraryVersionInfo.class);
                    // The registry is created on first use. It is checked outside the class lock
                    // and again inside it, so callers that race on first use create one instance,
                    // and once it exists later calls skip the lock.
                    VersionRegistry registry = VersionRegistry.instance;
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry();
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    // Each call returns a new UserAgentBuilder that is given the single shared
                    // registry.
                    return new UserAgentBuilder(versions, registry);
                }
            default:
                return RemoteConfigRegistrar.a(componentFactory);
        }
    }

    @Override
    public boolean isLazy() {
        // Returns false for every type.
        return false;
    }

    @Override
    public void fail(ValueProvider provider) {
        switch (type) {
            case 0:
                android.support.v4.media.session.a_2.z(provider.get());
                throw null;
            default:
                android.support.v4.media.session.a_2.z(provider.get());
                throw null;
        }
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                // Type 0 creates a new SuppliedInstance on each call.
                return new SuppliedInstance();
            default:
                {
                    // Every other type returns a new random identifier: 12 bytes from the shared
                    // SessionUtil generator, which encode to 16 Base64 characters.
                    byte[] bytes = new byte[12];
                    SessionUtil.RANDOM.nextBytes(bytes);
                    return Base64.encodeToString(bytes, 10);
                }
        }
    }

    @Override
    public boolean isIncluded(Rect first, Rect second) {
        // Types 3 and 4 choose companion predicates a and c; all other types use b.
        switch (type) {
            case 3:
                return TextInclusionStrategy.Companion.a(first, second);
            case 4:
                return TextInclusionStrategy.Companion.c(first, second);
            default:
                return TextInclusionStrategy.Companion.b(first, second);
        }
    }
}
