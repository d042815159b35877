/*
 * Forwards each lifecycle state change, with its source owner and event, to a static callback on a
 * stored navigation or saved-state object. A fixed action code picks the callback.
 */
package evlador;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

/**
 * Lifecycle observer that forwards state changes to the library callback selected by
 * {@code action}.
 */
public final class NavigationLifecycleObserver implements LifecycleEventObserver {
  public final int action;
  public final Object target;

  public NavigationLifecycleObserver(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // The target's type must match the code: 0 expects a NavController, 1 a
    // DialogFragmentNavigator and any other value a SavedStateRegistry. A mismatch throws
    // ClassCastException on the first event.
    switch (action) {
      case 0: NavController.a((NavController) target, source, event); break;
      case 1: DialogFragmentNavigator.b((DialogFragmentNavigator) target, source, event); break;
      default: SavedStateRegistry.a((SavedStateRegistry) target, source, event); break;
    }
  }
}
