package foreign

/**
 * One row of the Egyptian drug list: the trade name, the price as stored, and the generic name
 * shown as the caption.
 */
data class ForeignDrugItem(
    val name: String?,
    val price: String?,
    val caption: String?,
)
