/*
 * The field constructor rejects a minDigits outside 0 to 9 with IllegalArgumentException; the
 * others check nothing.
 */
package app.format

import sp.k_2

class MinDigitsFormat : FormatOption {

    constructor()

    constructor(string: String)

    constructor(field: k_2, minDigits: Int) {
        require(minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        require(minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }
}
