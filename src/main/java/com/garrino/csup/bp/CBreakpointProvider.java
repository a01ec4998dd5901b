/*
 * Connects the editor's breakpoint and debug actions to the CDT debug model. The breakpoint
 * methods resolve an IFile to a path and then query, create or probe C line breakpoints through
 * CDIDebugModel. runToLine and evaluateExpression act on the C stack frame adapted from the
 * current debug context, and do nothing when no C frame is selected. The properties dialog reads
 * its breakpoint from the m_bp field through a one-off selection provider. Each method catches its
 * checked CoreException or DebugException and logs it or returns null, false or an empty string.
 */
package com.garrino.csup.bp;

import com.garrino.core.CoreTrace;
import com.garrino.eclipse.model.IBreakpointUIProvider;
import com.garrino.swt.VisualSlickEditorPart;

import org.eclipse.cdt.debug.core.CDIDebugModel;
import org.eclipse.cdt.debug.core.model.ICLineBreakpoint;
import org.eclipse.cdt.debug.core.model.ICStackFrame;
import org.eclipse.cdt.debug.ui.CDebugUIPlugin;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.ISuspendResume;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.SameShellProvider;
import org.eclipse.ui.dialogs.PropertyDialogAction;

public class CBreakpointProvider implements IBreakpointUIProvider
{
	@Override
	public void showBreakpointPropertiesDialog(ILineBreakpoint bp)
	{
		if(bp == null) return;
		// Each call overwrites the stored breakpoint, and the anonymous provider's getSelection
		// reads it from there.
		this.m_bp = bp;
		PropertyDialogAction propertyAction = new PropertyDialogAction(
                new SameShellProvider(CDebugUIPlugin.getActiveWorkbenchShell()),
                new ISelectionProvider() 
                {
                    // The selection never changes while the dialog is open, so listener
                    // registration and setSelection are ignored.
                    public void addSelectionChangedListener(ISelectionChangedListener listener) {}

                    public ISelection getSelection()
                    {
                        // Wrapping the breakpoint in a StructuredSelection lets
                        // PropertyDialogAction show the property pages registered for that
                        // breakpoint.
                        return new StructuredSelection(m_bp);
                    }
                    public void removeSelectionChangedListener(ISelectionChangedListener listener) {}
                    public void setSelection(ISelection selection) {}
                });
		propertyAction.run();

	}

	@Override
	public void runToLine(IFile file, int lineNum, ISuspendResume target)
	{
		IAdaptable debugContext = DebugUITools.getDebugContext();
		if (debugContext != null) 
		{
			// A null adapter fails the instanceof check, so a missing frame and a non-C frame are
			// both skipped without error.
			IStackFrame sf= debugContext.getAdapter(IStackFrame.class);
			if (sf instanceof ICStackFrame)
			{
				try
				{
					((ICStackFrame) sf).runToLine(file, lineNum, true);
				}
				catch (DebugException e)
				{
					CoreTrace.debug("Error performing C runToLine.", e);
				}
			}
		}

	}

	@Override
	public void createLineBreakpoint(IFile file, int line, int markerStart, int markerEnd, boolean enabled)
	{
		try
		{
			// getLocation is null when the workspace file has no local file system path, and then
			// no breakpoint is created and nothing is reported.
			if(file.getLocation() != null)
			{
				CDIDebugModel.createLineBreakpoint(file.getLocation().toOSString(),
						file, line, true, 0, "", true);
			}
		}
		catch (CoreException ex) 
		{
			CoreTrace.debug("Error adding C Breakpoint.", ex);
		}	
	}

	@Override
	public ILineBreakpoint breakpointExists(IFile file, int line)
	{
		try
		{
			// A null result means no breakpoint exists on that line, and it also covers a missing
			// file or location.
			if(file == null || file.getLocation() == null) return null;
			return CDIDebugModel.lineBreakpointExists(file.getLocation().toOSString(),file,line);
		}
		catch(CoreException e)
		{
			// A failed lookup is reported to callers as "no breakpoint".
			return null;
		}
	}

	@Override
	public boolean canAddBreakpoint(VisualSlickEditorPart part, int lineNumber)
	{
		try
		{
			IFile file = part.getFile();
			if (file == null)
				return false;
			// Probe by creating an unregistered breakpoint and deleting it again
			ICLineBreakpoint p = CDIDebugModel.createLineBreakpoint(
					file.getFullPath().toOSString(),
					file,
					lineNumber,
					false, 0, "", false);
			// Deleting the probe removes it again, so the only lasting effect is the answer; a
			// CoreException from either the create or the delete step yields false.
			p.delete();
			return true;
		}
		catch(CoreException e)
		{
			return false;
		}
	}

	@Override
	public String evaluateExpression(String expression)
	{
		String value = "";
		IAdaptable debugContext = DebugUITools.getDebugContext();
		if (debugContext != null) 
		{
			IStackFrame sf= debugContext.getAdapter(IStackFrame.class);
			if (sf instanceof ICStackFrame)
			{
				try
				{
					// If evaluation throws, value keeps its empty string, so callers get "" both
					// on failure and when there is no C frame.
					value = ((ICStackFrame) sf).evaluateExpressionToString(expression);
				}
				catch (DebugException ex) {}
			}
		}
		return value;
	}
	//
	// Members
	//
	protected ILineBreakpoint m_bp;
	
}
