/*
 * Copies a stored RusDrug row, field by field, into the RusDrugItem that the UI shows.
 */
package rus

import app.drugs.RusDrug

object RusDrugMapper {
    fun map(drug: RusDrug) = RusDrugItem(
        name = drug.tradeName,
        caption = drug.rusGeneric,
        title = drug.latGeneric,
    )
}
