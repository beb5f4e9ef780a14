// Stands in for datatransport's default scheduler (DefaultScheduler, whose fields are private in the library): the
// work scheduler [a] and the event store [d] that app/work/TransportTask's store-and-schedule step uses.
package a8

import c8.s_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

class a_2(@JvmField val a: WorkScheduler, @JvmField val d: s_2)
