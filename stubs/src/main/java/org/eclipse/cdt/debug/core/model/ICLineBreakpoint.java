// Stand-in for CDT's C line breakpoint.
package org.eclipse.cdt.debug.core.model;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.ILineBreakpoint;

public interface ICLineBreakpoint extends ILineBreakpoint
{
	String getFileName() throws CoreException;
}
