// The test in-app session's version, app/nortavan/NortaVanMeta's nortaVanVersion, under the name the
// test in-app payload of this package reads.
package app.actions2

import app.nortavan.NortaVanMeta

internal val NortaVanMeta.version: String
    get() = nortaVanVersion
