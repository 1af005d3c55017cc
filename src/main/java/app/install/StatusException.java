package app.install;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a {@link Status} so that it can be thrown as an {@link Exception}.
 */
public class StatusException extends Exception
{
	/**
	 * The wrapped status.
	 */
	public final Status status;

	public StatusException(Status status)
	{
		// A null message adds an empty suffix rather than the text null.
		super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
		this.status = status;
	}
}
