// Stand-in for Dagger's Factory (dagger.internal.Factory) under another name.
package factory;

import provider.InstanceProvider;

public interface InstanceFactory extends dagger.internal.Factory, InstanceProvider {
}
