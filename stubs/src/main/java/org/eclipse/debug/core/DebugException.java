// Stand-in for Eclipse's debug failure.
package org.eclipse.debug.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class DebugException extends CoreException
{
	public DebugException(IStatus status)
	{
		super(status);
	}
}
