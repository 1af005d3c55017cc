package app.install;

import modules.ModuleDescriptor;

/**
 * Thrown when a required module is missing.
 */
public final class MissingComponentException extends UnsupportedOperationException
{
	public final ModuleDescriptor key;

	public MissingComponentException(ModuleDescriptor key)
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
