package base

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.ContainerHost

/** A screen's view model: an Orbit container host that takes the screen's actions. */
abstract class BaseViewModel<STATE : Any, SIDE_EFFECT : Any, ACTION> : ViewModel(),
    ContainerHost<STATE, SIDE_EFFECT> {

    abstract fun obtainAction(action: ACTION)
}
