package rus

/**
 * One row of the Russian drug list. The caption is the Russian generic; the title is the Latin
 * generic, under which the Egyptian analogs are searched.
 */
data class RusDrugItem(
    val name: String?,
    val caption: String?,
    val title: String?,
)
