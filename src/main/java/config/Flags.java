/*
 * Exposes one shared Toggle whose isEnabled returns a private static flag that starts true.
 */
package config;

public interface Flags {
    Toggle toggles = Toggle.INSTANCE;

    final class Toggle {

        static final Toggle INSTANCE = new Toggle();
        private static boolean enabled = true;

        private Toggle() {
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
