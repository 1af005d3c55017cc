/*
 * Contract for an install session: starting and stopping it, querying its state and status code,
 * managing callbacks and listeners, requesting modules, and reading its modules, pending splits
 * and id.
 */
package app.install;

import app.flow.FlowHandle;

import com.google.android.gms.common.Feature;

import java.util.Set;

import playcore.SessionCallback;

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

	void registerListener(StateListener stateListener, Set moduleNames);

	Feature[] getModules();

	Set getPendingSplits();

	String getSessionId();
}
