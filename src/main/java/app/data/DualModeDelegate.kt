/*
 * Serves two unrelated roles, a time-indexed cue lookup and a snapshot listener, with kind
 * deciding how source and data are cast. For the lookups, kind 0 reads times from a List<Long> and
 * cues from a parallel list of cue lists in source. Other kinds use a LongArray with an Array<Cue>
 * in source. The binary searches assume the times are sorted ascending. For snapshots, kind 0
 * updates subscription registrations and forwards to source, and kind 1 shows or hides sign-in
 * feature views. Other kinds handle a home-page link flag. The secondary constructor fixes kind at
 * 0 with the factory as data.
 */
package app.data

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import events.EventRegistry
import events.Subscription
import events.SubscriptionKey
import extractor.SeekMap
import app.core4.RemoteConfigListener
import app.registration.SignInFragment
import remote.ListenerCallback
import remote.LoadError
import remote.LoadErrorListener
import remote.MediaSourceFactory
import remote.Snapshot
import remote.Subscriber
import spec.ConfigKey
import tasks.Task
import text.Cue
import util.ArrayUtil
import util.Assertions
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

/**
 * The properties are untyped, so a mismatched kind, source and data throw ClassCastException on
 * the first call that casts them.
 */
class DualModeDelegate(
    val kind: Int,
    val source: Any,
    val data: Any
) : SeekMap, LoadErrorListener {

    constructor(factory: MediaSourceFactory, mediaSource: RemoteConfigListener) :
            this(kind = 0, source = mediaSource, data = factory)

    override fun findIndex(timeUs: Long): Int {
        return when (kind) {
            0 -> {
                // First index whose time is after timeUs
                val timesUs = data as List<Long>
                // A miss gives -(insertion point)-1, which inv() turns back into the insertion
                // point. A hit is walked right past equal entries. With times [0,10,10,20], timeUs
                // 10 ends at 3 and timeUs 5 gives -2, which becomes 1.
                var index = Collections.binarySearch(timesUs, timeUs)
                if (index < 0) {
                    index = index.inv()
                } else {
                    val size = timesUs.size
                    while (++index < size && timesUs[index].compareTo(timeUs) == 0) {
                    }
                }
                // No later time yields -1. For example, timeUs 20 in the list above reaches index
                // 4, which equals the size.
                if (index < timesUs.size) index else -1
            }

            else -> {
                val timesUs = data as LongArray
                ArrayUtil.binarySearchCeil(timesUs, timeUs, false)
                    .let { if (it < timesUs.size) it else -1 }
            }
        }
    }

    override fun getTimeUs(index: Int): Long {
        return when (kind) {
            0 -> {
                // The index must lie in 0 until size, and both checks run before the element is
                // read.
                Assertions.checkArgument(index >= 0)
                data as List<Long>
                Assertions.checkArgument(index < data.size)
                data[index]
            }

            else -> {
                Assertions.checkArgument(index >= 0)
                (data as LongArray).let {
                    Assertions.checkArgument(index < it.size)
                    it[index]
                }
            }
        }
    }

    override fun getCuesAt(timeUs: Long): List<Cue> {
        return when (kind) {
            0 -> {
                // Index of the first time equal to timeUs, else of the last time before it
                val timesUs = data as List<Long>
                var holder = Collections.binarySearch(timesUs, timeUs)
                // On a hit, the search steps left to the first equal time, so a hit on index 2 of
                // [0,10,10,20] for 10 becomes 1.
                if (holder >= 0) {
                    while (true) {
                        val previous = holder - 1
                        if (previous < 0 || timesUs[previous].compareTo(timeUs) != 0) {
                            break
                        }
                        holder = previous
                    }
                } else {
                    // On a miss, -(r+2) is the insertion point minus one, the last earlier time.
                    // For 15, r is -4, giving 2. For -5, r is -1, giving -1.
                    holder = -(holder + 2)
                }
                // The times index is reused on source, so the cue lists must run parallel to the
                // times.
                if (holder == -1) Collections.emptyList() else (source as List<List<Cue>>)[holder]
            }

            else -> {
                val index = ArrayUtil.binarySearchFloor(data as LongArray, timeUs, false)
                // A -1 result means no time at or before timeUs was found, and an empty list is
                // returned.
                if (index == -1) Collections.emptyList()
                else (source as Array<Cue>).let {
                    // Slots holding Cue.EMPTY, compared by identity, count as having no cue.
                    if (it[index] !== Cue.EMPTY) Collections.singletonList(
                        it[index]
                    ) else Collections.emptyList()
                }
            }
        }
    }

    override fun getSize(): Int {
        return when (kind) {
            0 -> (data as List<*>).size
            else -> (data as LongArray).size
        }
    }

    override fun onSnapshot(dataSnapshot: Snapshot) {


        when (kind) {
            0 -> {
                val subscriber = data as Subscriber
                val repository = subscriber.repository
                // The key combines the repository, this listener, and the subscriber's path and
                // params, so it matches the registration made for this listener.
                val key = SubscriptionKey(repository, this, ConfigKey(subscriber.path, subscriber.params))
                val registry = EventRegistry.instance
                // Locking the registrations map keeps the lookup and marking from interleaving
                // with other code that locks the same map.
                synchronized(registry.registrations) {
                    val list = registry.registrations.get(key) as List<*>?
                    if (list != null && !list.isEmpty()) {
                        // For a default spec, the last registration of each distinct spec is
                        // marked. With specs [A,B,A], indices 2 and 1 are marked and index 0 is
                        // skipped. Otherwise only the first entry is marked.
                        if (key.spec.isDefault()) {
                            // Mark each distinct spec once, walking from the end of the list
                            val seen = HashSet<Any?>()
                            for (i in list.size - 1 downTo 0) {
                                val subscription = list[i] as Subscription
                                if (!seen.contains(subscription.getSpec())) {
                                    seen.add(subscription.getSpec())
                                    subscription.markRemoved()
                                }
                            }
                        } else {
                            (list[0] as Subscription).markRemoved()
                        }
                    }
                }
                // The callback is scheduled on the repository before the snapshot is passed on to
                // source.
                subscriber.repository.schedule(ListenerCallback(subscriber, key, 0))
                (source as LoadErrorListener).onSnapshot(dataSnapshot)
            }

            1 -> {
                if (dataSnapshot.exists()) {
                    val children = dataSnapshot.getChildren()
                    for (children1 in children) {
                        // Only the child keyed by the source string counts. Its value's string
                        // form must equal "true" to show the four views, and any other value hides
                        // them.
                        if (children1.reference.getKey()?.equals(source as String) == true) {
                            val ads = children1.getValue().toString().equals("true")
                            if (ads) {
                                (data as SignInFragment).binding.featureHeader.setVisibility(View.VISIBLE)
                                ((data as SignInFragment).binding.featureLabel as MaterialTextView).setVisibility(View.VISIBLE)
                                (data as SignInFragment).binding.featureSeparator.setVisibility(View.VISIBLE)
                                (data as SignInFragment).binding.featureContent.setVisibility(View.VISIBLE)
                            } else {

                                (data as SignInFragment).binding.featureHeader.setVisibility(View.GONE)
                                ((data as SignInFragment).binding.featureLabel as MaterialTextView).setVisibility(View.GONE)
                                (data as SignInFragment).binding.featureSeparator.setVisibility(View.GONE)
                                (data as SignInFragment).binding.featureContent.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }

            else -> {
                if (dataSnapshot.exists()) {
                    val children = dataSnapshot.getChildren()
                    for (children1 in children) {
                        if (children1.reference.getKey()?.equals("android_universal_linking") == true) {
                            // The child's value is cast to Boolean, so a value of another type
                            // throws here.
                            if (children1.getValue() as Boolean) {
                                val isLink = Ref.BooleanRef()
                                isLink.element = true;
                                // isLink starts true and is cleared when the uri string equals any
                                // stored entry, ignoring case. A missing set falls back to an
                                // empty HashSet.
                                val excludedLinkArray = (source as NewHomePageRevamp).viewModel.repository.preferences.appPreferenceData.getStringSet("key_exclude_ul_list", HashSet<String>())

                                if (excludedLinkArray != null) {
                                    for (excludedUl in excludedLinkArray) {
                                        if (excludedUl.equals(
                                                (data as Uri).toString(),
                                                ignoreCase = true
                                            )
                                        )
                                            isLink.element = false;
                                    }
                                }
                                // After 500 ms on this thread's looper, the Task receives the
                                // flag, page and uri. myLooper()!! throws on a thread without a
                                // looper.
                                Handler(Looper.myLooper()!!).postDelayed(
                                    Task(15, isLink, source as NewHomePageRevamp, data as Uri),
                                    500
                                )

                            } else {
                                // The pending deep link is read and then cleared before being
                                // opened in a browser selector.
                                val path =
                                    (source as NewHomePageRevamp).mainViewModel.urlDeepLink.getValue() as Uri?
                                (source as NewHomePageRevamp).mainViewModel.urlDeepLink.setValue(
                                    null
                                );
                                val intent = Intent.makeMainSelectorActivity(
                                    Intent.ACTION_MAIN,
                                    Intent.CATEGORY_APP_BROWSER
                                )
                                intent.data = Uri.parse(path.toString())

                                (source as NewHomePageRevamp).startActivity(intent)
                                // The process ends right after the browser activity is started.
                                exitProcess(0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onError(error: LoadError) {
        when (kind) {
            // Only kind 0 forwards errors, and other kinds ignore them.
            0 -> (source as LoadErrorListener).onError(error)
        }
    }
}
