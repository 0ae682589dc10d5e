/*
 * Constraint block, usable wherever a ConstrainScope lambda is expected, that puts an element
 * after the given button and stretches it to the parent's top, end and bottom.
 */
package com.jalnomex.drugs.feature.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ButtonConstraints(
    private val button: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Start follows the button's end, so placement respects layout direction.
            start.linkTo(anchor = button.end)
            top.linkTo(anchor = parent.top)
            end.linkTo(anchor = parent.end)
            bottom.linkTo(anchor = parent.bottom)
        }
    }
}
