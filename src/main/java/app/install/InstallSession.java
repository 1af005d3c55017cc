package app.install;

import app.flow.FlowHandle;

import java.util.Set;

import listener.SessionCallback;
import listener.SessionListener;

import modules.ModuleDescriptor;

/**
 * Contract for an install session: lifecycle, status queries, callback and listener registration,
 * module requests and session identity.
 */
public interface InstallSession
{
	void start();

	void stop();

	boolean isInstalling();

	boolean isReady();

	boolean isCancelled();

	int getStatus();

	void addCallback(FlowHandle callback);

	void removeCallback(SessionCallback callback);

	void requestModule(String moduleName);

	void registerListener(SessionListener stateListener, Set moduleNames);

	ModuleDescriptor[] getModules();

	Set getPendingSplits();

	String getSessionId();
}
