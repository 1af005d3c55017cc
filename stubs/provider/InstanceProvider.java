// Stand-in for javax.inject.Provider under another name.
package provider;

public interface InstanceProvider extends javax.inject.Provider {
}
