/*
 * Maps each weekday to a stored number, from Sunday as 1 to Saturday as 7, and back again by
 * linear search.
 */
package net.sylano.judo.data

enum class Day(val legacyValue: Int) {
	Sunday(legacyValue = 1),
	Monday(legacyValue = 2),
	Tuesday(legacyValue = 3),
	Wednesday(legacyValue = 4),
	Thursday(legacyValue = 5),
	Friday(legacyValue = 6),
	Saturday(legacyValue = 7);

	companion object {
		fun fromLegacyValue(legacyValue: Int): Day {
			values().forEach { day ->
				if (day.legacyValue == legacyValue) {
					return day
				}
			}

			// A number outside 1 to 7, such as 0, throws here instead of returning null.
			throw IllegalStateException("$legacyValue does not map to a ${Day::class.simpleName}")
		}
	}
}
