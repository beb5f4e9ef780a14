// Stands in for remote config's fetched-values container (not served): the values [a] and the time [c] they were
// fetched, as app/work/TransportTask's activation step compares them.
package gd

import java.util.Date

class d_2(@JvmField val a: Map<String, String>, @JvmField val c: Date)
