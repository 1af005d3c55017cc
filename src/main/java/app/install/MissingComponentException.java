package app.install;

import com.google.android.gms.common.Feature;

/**
 * Thrown when a required module is missing.
 */
public final class MissingComponentException extends UnsupportedOperationException
{
	public final Feature key;

	public MissingComponentException(Feature key)
	{
		this.key = key;
	}

	/**
	 * Built on each call from the key's string form; a null key gives "Missing null".
	 */
	@Override
	public String getMessage()
	{
		return "Missing " + key;
	}
}
