/*
 * Copies a Drug's trade name, price and generic name into its list row.
 */
package foreign

import app.drugs.Drug

object ForeignDrugMapper {
    fun map(drug: Drug) = ForeignDrugItem(
        name = drug.tradeName,
        price = drug.price,
        caption = drug.genericName,
    )
}
