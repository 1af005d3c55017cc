package app.install;

import com.google.android.gms.common.api.Status;

import playcore.InstallErrorMessages;

import java.util.HashMap;
import java.util.Locale;

/**
 * Install failure carrying a non-zero error code.
 */
public final class InstallException extends StatusException
{
	public InstallException(int errorCode)
	{
		super(new Status(errorCode, buildMessage(errorCode), null, null));
		// Java requires super() first, so the status and its message are already built before a
		// zero code is rejected.
		if (errorCode == 0)
		{
			throw new IllegalArgumentException("errorCode should not be 0.");
		}
	}

	/**
	 * Always yields "Install Error(code): hint"; for a code with no known text the hint is empty,
	 * e.g. "Install Error(-2): ".
	 */
	private static String buildMessage(int errorCode)
	{
		Locale locale = Locale.getDefault();
		HashMap messages = InstallErrorMessages.messages;
		HashMap codeNames;
		String hint;
		// The hint links to the documented error code only when both its text and its name are known.
		if (messages.containsKey(errorCode) && (codeNames = InstallErrorMessages.codeNames).containsKey(errorCode))
		{
			hint = (String) messages.get(errorCode)
				+ " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
				+ (String) codeNames.get(errorCode) + ")";
		}
		else
		{
			hint = "";
		}
		return String.format(
			locale,
			"Install Error(%d): %s",
			errorCode,
			hint);
	}

	/**
	 * Wraps an existing status as is; the zero check above does not run here.
	 */
	public InstallException(Status status)
	{
		super(status);
	}
}
