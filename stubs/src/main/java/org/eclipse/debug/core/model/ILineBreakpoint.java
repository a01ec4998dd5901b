// Stand-in for Eclipse's line breakpoint.
package org.eclipse.debug.core.model;

import org.eclipse.core.runtime.CoreException;

public interface ILineBreakpoint extends IBreakpoint
{
	int getLineNumber() throws CoreException;
}
