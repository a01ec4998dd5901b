// Stand-in for Eclipse's debug platform: the host's registered breakpoints and its expressions.
package org.eclipse.debug.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IExpression;
import org.eclipse.debug.core.model.IWatchExpression;

public class DebugPlugin
{
	private static final DebugPlugin s_default = new DebugPlugin();
	private List<IBreakpoint> m_breakpoints = new ArrayList<>();
	private List<IExpression> m_expressions = new ArrayList<>();

	public static DebugPlugin getDefault()
	{
		return s_default;
	}

	/**
	 * A raw list; changes notify no one, unlike Eclipse's breakpoint manager, which fires events
	 * to listeners.
	 */
	public List<IBreakpoint> getBreakpoints()
	{
		return m_breakpoints;
	}

	public IExpressionManager getExpressionManager()
	{
		return new IExpressionManager()
		{
			public IWatchExpression newWatchExpression(String expressionText)
			{
				return () -> expressionText;
			}

			public void addExpression(IExpression expression)
			{
				m_expressions.add(expression);
			}

			public IExpression[] getExpressions()
			{
				return m_expressions.toArray(new IExpression[0]);
			}
		};
	}
}
