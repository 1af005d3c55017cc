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
		// A null o_2 adds an empty suffix rather than the text null.
		super(status.n + ": " + (status.o_2 == null ? "" : status.o_2));
		this.status = status;
	}
}
