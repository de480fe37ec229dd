/*
 * enableEphemeralBrowsing returns a builder, so calls chain before build.
 */
package unnamed;

/** Builds an auth tab launcher. */
public interface AuthLauncherBuilder {
    AuthLauncher build();

    AuthLauncherBuilder enableEphemeralBrowsing();
}
