/*
 * Pairs an optional generic name with an optional id, and either may be null.
 */
package com.jalnomex.drugs.domain.drugs

data class AnalogsParams(
    val generic: String?,
    val id: Int?,
)
