// Stand-in for CDT's C stack frame.
package org.eclipse.cdt.debug.core.model;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IStackFrame;

public interface ICStackFrame extends IStackFrame
{
	void runToLine(IFile file, int lineNumber, boolean skipBreakpoints) throws DebugException;

	String evaluateExpressionToString(String expression) throws DebugException;
}
