/*
 * Static pass-through that adds a list of dynamic shortcuts through a ShortcutManager.
 */
package evlador;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static void addShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
