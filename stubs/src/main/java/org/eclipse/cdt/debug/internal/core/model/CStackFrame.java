// Stand-in for CDT's C stack frame: runs to a line of a file and evaluates the host's variables while suspended.
package org.eclipse.cdt.debug.internal.core.model;

import java.util.Map;

import org.eclipse.cdt.debug.core.model.ICStackFrame;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;

public class CStackFrame implements ICStackFrame
{
	private Map<String, String> m_variables;
	private boolean m_suspended = true;
	private IFile m_file;
	private int m_line;

	public CStackFrame(int line, Map<String, String> variables)
	{
		m_line = line;
		m_variables = variables;
	}

	public <T> T getAdapter(Class<T> adapter)
	{
		return adapter.isInstance(this) ? adapter.cast(this) : null;
	}

	public void setSuspended(boolean suspended)
	{
		m_suspended = suspended;
	}

	public IFile getFile()
	{
		return m_file;
	}

	public int getLineNumber() throws DebugException
	{
		checkSuspended();
		return m_line;
	}

	/** The target runs and suspends again at the line. */
	public void runToLine(IFile file, int lineNumber, boolean skipBreakpoints) throws DebugException
	{
		checkSuspended();
		// No code runs and skipBreakpoints is ignored; only the frame's file and line change.
		m_file = file;
		m_line = lineNumber;
	}

	public String evaluateExpressionToString(String expression) throws DebugException
	{
		checkSuspended();
		// Only a bare name in the map resolves; CDT's debugger evaluates any expression.
		String value = m_variables.get(expression.trim());
		if (value == null)
		{
			throw error("No symbol \"" + expression + "\" in current context.");
		}
		return value;
	}

	private void checkSuspended() throws DebugException
	{
		if (!m_suspended)
		{
			throw error("Target is not suspended");
		}
	}

	private static DebugException error(String message)
	{
		return new DebugException(new Status(IStatus.ERROR, "org.eclipse.cdt.debug.core", message));
	}
}
