// Stand-in for a Play services install/cache option object: compared by identity.
package install;

public final class InstallConfig {
}
