/*
 * Wraps one work generational ID as a read-only property.
 */
package app.lifecycle2

import app.work.WorkGenerationalId

class GenerationalIdHolder(val id: WorkGenerationalId)
