package ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Hides Android's [StringRes]s from the UI layer. This helps achieving a de-coupling between
 * Platform and Business logic, therefore, cleaner and easier to analyze code.
 *
 * Use [asString] to get the string value.
 */
@JvmInline
value class UIString internal constructor(val stringResId: Int) {

    /**
     * Resolves the string represented by this [UIString].
     *
     * @return String represented by the this [UIString] in the given Composition Local [Context].
     */
    @Composable
    internal fun asString(): String {
        // Reading LocalContext.current needs an active composition, which is why asString is
        // @Composable.
        val context = LocalContext.current
        // getString throws Resources.NotFoundException if stringResId names no string resource.
        return context.getString(stringResId)
    }
}
