// Stand-in for the GarriNo editor plug-in's breakpoint provider.
package com.garrino.eclipse.model;

import com.garrino.swt.VisualSlickEditorPart;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.ISuspendResume;

public interface IBreakpointUIProvider
{
	void showBreakpointPropertiesDialog(ILineBreakpoint bp);

	void runToLine(IFile file, int lineNum, ISuspendResume target);

	void createLineBreakpoint(IFile file, int line, int markerStart, int markerEnd, boolean enabled);

	ILineBreakpoint breakpointExists(IFile file, int line);

	boolean canAddBreakpoint(VisualSlickEditorPart part, int lineNumber);

	String evaluateExpression(String expression);
}
