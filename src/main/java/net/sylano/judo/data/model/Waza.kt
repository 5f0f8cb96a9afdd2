/*
 * Numbers six technique categories from 0 to 5 and looks one up by number.
 */
package net.sylano.judo.data.model

enum class Waza(val value: Long) {
    ukemi(0),
    tachi(1),
    ne(2),
    kumiKata(3),
    shimi(4),
    kansetsu(5);

    companion object {
        fun fromValue(value: Long): Waza? {
            values().forEach {
                if (it.value == value)
                    return it
            }

            // An unknown number gives null rather than an exception.
            return null
        }
    }
}
