/*
 * Offer row flattened, rowid first, into parallel non-null key and value arrays.
 */
package ru.privitro.mega.data.tables.virtual

data class VirtualOffer(
	var name: String,
	var categories: String,
	var description: String
) {

	/**
	 * Declared in the body, so data-class equality and copy ignore it.
	 */
	var rowid: Long = 0

	fun toKeyValuePairs(): Pair<Array<String>, Array<String>> {
		val keys = arrayOf(
				"rowid",
				"name",
				"categories",
				"description"
		)
		val values = arrayOf(
				rowid.toString(),
				name,
				categories,
				description
		)

		return Pair(keys, values)
	}

	companion object {
		const val TABLE_NAME = "virtual_offer"
	}
}
